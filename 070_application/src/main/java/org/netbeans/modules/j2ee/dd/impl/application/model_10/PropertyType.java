/*
 * Models an element with a required name and value, plus optional repeating descriptions that each
 * carry an xml:lang attribute, all stored in a schema2beans BaseBean. The constructor registers
 * the three element properties and the description attribute. The accessors then read and write
 * the base's values by the name constants, and the description accessors work either by index or
 * on the whole array. validate requires name and value, and dump and dumpBeanNode render every
 * field as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PropertyType extends BaseBean {

	/**
	 * Static and shared: every instance passes this list to BaseBean, and addComparator and
	 * removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTION_XML_LANG = "DescriptionXmlLang";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N

	public PropertyType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public PropertyType(int options) {
		super(comparators, runtimeVersion);
		// The count 3 matches the description, name and value properties; xml:lang is attached to
		// description as an attribute, not added as a fourth property.
		initPropertyTables(3);
		// Description uses a different flag value from name and value, and the accessors below
		// treat it as an indexed list.
		createProperty("description", DESCRIPTION, 65840, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		createProperty("name", NAME, 65824, String.class);	// NOI18N
		createProperty("value", VALUE, 65824, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(int index, String value) {
		setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String) getValue(DESCRIPTION, index);
	}

	public int sizeDescription() {
		return size(DESCRIPTION);
	}

	public void setDescription(String[] value) {
		setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[]) getValues(DESCRIPTION);
	}

	public int addDescription(String value) {
		return addValue(DESCRIPTION, value);
	}

	public int removeDescription(String value) {
		return removeValue(DESCRIPTION, value);
	}

	public void setDescriptionXmlLang(int index, String value) {
		// The attribute needs a description to sit on, so with none present an empty one is added
		// first, leaving 0 as the only valid index.
		if (size(DESCRIPTION) == 0)
			addValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		// Returns null when there are no descriptions instead of indexing into an empty list.
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	public int sizeDescriptionXmlLang() {
		// Each description has one attribute slot, so this is simply the description count.
		return size(DESCRIPTION);
	}

	public void setName(String value) {
		setValue(NAME, value);
	}

	public String getName() {
		return (String) getValue(NAME);
	}

	/**
	 * Sets the value element; the two-argument setValue it calls is the inherited BaseBean method,
	 * not this one.
	 */
	public void setValue(String value) {
		setValue(VALUE, value);
	}

	public String getValue() {
		return (String) getValue(VALUE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Name is checked before value, so with both null only the name failure is reported;
		// descriptions are never checked.
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		if (getValue() == null)
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description[" + sizeDescription() + "]");	// NOI18N
		for (int i = 0; i < sizeDescription(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			// Unlike name and value, descriptions are not trimmed and a null prints as <null>; two
			// descriptions give Description[2] followed by #0: and #1: entries, each on a new line
			// indented by indent plus a tab.
			str.append("<" + getDescription(i) + ">");	// NOI18N
			dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("Name");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append("Value");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getValue();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(VALUE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("PropertyType\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
