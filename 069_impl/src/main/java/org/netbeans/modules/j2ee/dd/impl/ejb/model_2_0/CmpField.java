/*
 * Holds one container-managed field entry as a schema2beans bean with an optional description and
 * a required field name, each text child carrying an id attribute, plus an id on the bean. The
 * constructor registers both properties, the accessors go through the base class by property name,
 * and validate and dump follow the same order; the class implements the API CmpField interface so
 * callers never see the base class.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmpField extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.CmpField {

	/**
	 * Shared comparator list for every CmpField instance, changed only through the static add and
	 * remove methods.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String FIELD_NAME = "FieldName";	// NOI18N
	public static final String FIELDNAMEID = "FieldNameId";	// NOI18N

	public CmpField() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CmpField(int options) {
		super(comparators, runtimeVersion);
		// Two property slots for description and field-name; each createAttribute call attaches id
		// to the property created just before it.
		initPropertyTables(2);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("field-name", FIELD_NAME, 65824, String.class);	// NOI18N
		createAttribute(FIELD_NAME, "id", "Id", 516, null, null);	// NOI18N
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

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	/**
	 * Creates an empty description when none exists so the attribute has an element to live on; an
	 * existing description is left untouched.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * No description element means no attribute, so this returns null instead of querying the base
	 * class.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setFieldName(String value) {
		setValue(FIELD_NAME, value);
	}

	public String getFieldName() {
		return (String) getValue(FIELD_NAME);
	}

	public void setFieldNameId(String value) {
		// Same rule for field-name: setting its id on a bean without a field name makes
		// getFieldName return "", which then satisfies validate.
		if (size(FIELD_NAME) == 0)
			setValue(FIELD_NAME, "");
		setAttributeValue(FIELD_NAME, "Id", value);
	}

	public String getFieldNameId() {
		if (size(FIELD_NAME) == 0)
			return null;
		return getAttributeValue(FIELD_NAME, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// The field name is the only required value; a missing description is allowed.
		if (getFieldName() == null)
			throw new ValidateException("getFieldName() == null", ValidateException.FailureType.NULL_VALUE, "fieldName", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		// Text is trimmed before printing, so a field name of " price " appears as "<price>"; an
		// absent value prints as "<null>".
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("FieldName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getFieldName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(FIELD_NAME, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CmpField\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
