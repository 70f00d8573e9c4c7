/*
 * Holds one environment entry in the schema2beans BaseBean store: description, name, type and
 * value, all as strings, each with an optional "id" attribute. The constructor declares these
 * properties; the accessors then go through BaseBean by the name constants. The *Id setters first
 * create an empty element when none exists. validate() requires only name and type. dump() and
 * dumpBeanNode() print every value and its attributes as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EnvEntry extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.EnvEntry {

	/**
	 * Static list shared by every EnvEntry and passed by reference into each BaseBean constructor.
	 * addComparator and removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * The property names below are the keys used by every value and size call. ID keys the
	 * attribute on this entry's own element.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String ENV_ENTRY_NAME = "EnvEntryName";	// NOI18N
	public static final String ENVENTRYNAMEID = "EnvEntryNameId";	// NOI18N
	public static final String ENV_ENTRY_TYPE = "EnvEntryType";	// NOI18N
	public static final String ENVENTRYTYPEID = "EnvEntryTypeId";	// NOI18N
	public static final String ENV_ENTRY_VALUE = "EnvEntryValue";	// NOI18N
	public static final String ENVENTRYVALUEID = "EnvEntryValueId";	// NOI18N

	public EnvEntry() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Four properties match initPropertyTables(4), each followed by an "id" attribute reachable as
	 * "Id". Name and type share one flag value, and description and value share another. Only name
	 * and type are checked in validate().
	 */
	public EnvEntry(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(4);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("env-entry-name", ENV_ENTRY_NAME, 65824, String.class);	// NOI18N
		createAttribute(ENV_ENTRY_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("env-entry-type", ENV_ENTRY_TYPE, 65824, String.class);	// NOI18N
		createAttribute(ENV_ENTRY_TYPE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("env-entry-value", ENV_ENTRY_VALUE, 65808, String.class);	// NOI18N
		createAttribute(ENV_ENTRY_VALUE, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	/**
	 * Empty, so the options argument has no effect beyond being passed here.
	 */
	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	/**
	 * The attribute can only sit on an existing element, so an absent description is created as ""
	 * first. For example, setDescriptionId("e1") on a new entry leaves getDescription() as "" and
	 * its Id as "e1".
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * Returns null when the element is absent, without querying BaseBean for the attribute.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setEnvEntryName(String value) {
		setValue(ENV_ENTRY_NAME, value);
	}

	public String getEnvEntryName() {
		return (String) getValue(ENV_ENTRY_NAME);
	}

	/**
	 * Creating the name as "" here means that getEnvEntryName() is no longer null, so the name
	 * check in validate() passes.
	 */
	public void setEnvEntryNameId(String value) {
		if (size(ENV_ENTRY_NAME) == 0)
			setValue(ENV_ENTRY_NAME, "");
		setAttributeValue(ENV_ENTRY_NAME, "Id", value);
	}

	public String getEnvEntryNameId() {
		if (size(ENV_ENTRY_NAME) == 0)
			return null;
		return getAttributeValue(ENV_ENTRY_NAME, "Id");
	}

	public void setEnvEntryType(String value) {
		setValue(ENV_ENTRY_TYPE, value);
	}

	public String getEnvEntryType() {
		return (String) getValue(ENV_ENTRY_TYPE);
	}

	/**
	 * Same create-then-tag order for the type, and it has the same effect on validate().
	 */
	public void setEnvEntryTypeId(String value) {
		if (size(ENV_ENTRY_TYPE) == 0)
			setValue(ENV_ENTRY_TYPE, "");
		setAttributeValue(ENV_ENTRY_TYPE, "Id", value);
	}

	public String getEnvEntryTypeId() {
		if (size(ENV_ENTRY_TYPE) == 0)
			return null;
		return getAttributeValue(ENV_ENTRY_TYPE, "Id");
	}

	public void setEnvEntryValue(String value) {
		setValue(ENV_ENTRY_VALUE, value);
	}

	public String getEnvEntryValue() {
		return (String) getValue(ENV_ENTRY_VALUE);
	}

	/**
	 * The value is optional, but this call still creates it as "" when absent, so
	 * getEnvEntryValue() then returns "" instead of null.
	 */
	public void setEnvEntryValueId(String value) {
		if (size(ENV_ENTRY_VALUE) == 0)
			setValue(ENV_ENTRY_VALUE, "");
		setAttributeValue(ENV_ENTRY_VALUE, "Id", value);
	}

	public String getEnvEntryValueId() {
		if (size(ENV_ENTRY_VALUE) == 0)
			return null;
		return getAttributeValue(ENV_ENTRY_VALUE, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Name is checked before type and the first null throws, so an entry missing both reports only
	 * envEntryName. Description and value may be null.
	 */
	public void validate() throws ValidateException {
		if (getEnvEntryName() == null)
			throw new ValidateException("getEnvEntryName() == null", ValidateException.FailureType.NULL_VALUE, "envEntryName", this);	// NOI18N
		if (getEnvEntryType() == null)
			throw new ValidateException("getEnvEntryType() == null", ValidateException.FailureType.NULL_VALUE, "envEntryType", this);	// NOI18N
	}

	/**
	 * Emits four blocks in declaration order. Each block is the indent, the property name, the
	 * indent plus a tab, then the trimmed value in angle brackets (or "null") and a newline,
	 * followed by the element's attributes. For example, a value of " 42 " prints as "<42>".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("EnvEntryName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEnvEntryName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ENV_ENTRY_NAME, 0, str, indent);
		str.append(indent);
		str.append("EnvEntryType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEnvEntryType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ENV_ENTRY_TYPE, 0, str, indent);
		str.append(indent);
		str.append("EnvEntryValue");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEnvEntryValue();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ENV_ENTRY_VALUE, 0, str, indent);
	}

	/**
	 * With "\n  " as the indent, each property begins on its own line, two spaces in, after the
	 * "EnvEntry" title.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EnvEntry\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
