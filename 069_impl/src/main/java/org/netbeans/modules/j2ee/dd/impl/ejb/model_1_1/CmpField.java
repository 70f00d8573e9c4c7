/*
 * Holds one CMP field entry as a schema2beans bean: an optional description string and a mandatory
 * field-name string, each of which can carry its own "id" attribute, plus an "Id" attribute on the
 * bean itself. The constructor registers both properties and their attributes with BaseBean before
 * initialize runs, and every accessor depends on that registration. Getters and setters store
 * values in BaseBean's property and attribute tables. validate checks only the field name, and
 * dump and dumpBeanNode render both values as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmpField extends BaseBean {
	/**
	 * Static, so every CmpField shares this one list; it is handed to BaseBean in each
	 * constructor, and addComparator and removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// optional attribute of DESCRIPTION
	public static final String FIELD_NAME = "FieldName";	// NOI18N
	public static final String FIELDNAMEID = "FieldNameId";	// optional attribute of FIELD_NAME

	
	public CmpField() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CmpField(int options)
	{
		super(comparators, runtimeVersion);
		// The count matches the two createProperty calls that follow.
		initPropertyTables(2);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("field-name", 	// NOI18N
			FIELD_NAME, 
			65824,
			String.class);
		this.createAttribute(FIELD_NAME, "id", "Id",
						516,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {}
	
	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
		// The id attribute hangs off the description value, so an empty description is stored
		// first when none exists; after this call getDescription returns "" rather than null.
		if (this.size(DESCRIPTION) == 0) {
			this.setValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		// Returns null while no description value exists instead of asking BaseBean for the
		// attribute.
		if (this.size(DESCRIPTION) == 0) return null;
		return this.getAttributeValue(DESCRIPTION, "Id");
	}

	// This attribute is mandatory
	public void setFieldName(String value) {
		this.setValue(FIELD_NAME, value);
	}

	public String getFieldName() {
		return (String)this.getValue(FIELD_NAME);
	}

	// This attribute is optional
	public void setFieldNameId(String value) {
		// Same pattern as setDescriptionId: a missing field name becomes "", which also lets
		// validate pass, since "" is not null.
		if (this.size(FIELD_NAME) == 0) {
			this.setValue(FIELD_NAME, "");
		}
		this.setAttributeValue(FIELD_NAME, "Id", value);
	}

	public String getFieldNameId() {
		if (this.size(FIELD_NAME) == 0) return null;
		return this.getAttributeValue(FIELD_NAME, "Id");
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property fieldName
		if (this.getFieldName() == null)
			throw new ValidateException("getFieldName() == null", ValidateException.FailureType.NULL_VALUE, "fieldName", this);	// NOI18N
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		Object o = this.getDescription();
		// A null value prints as the word null; other values are trimmed, so "  x " prints as <x>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("FieldName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getFieldName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(FIELD_NAME, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CmpField\n");	// NOI18N
		// The indent starts with a newline, so each label in dump begins on its own line, two
		// spaces in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
