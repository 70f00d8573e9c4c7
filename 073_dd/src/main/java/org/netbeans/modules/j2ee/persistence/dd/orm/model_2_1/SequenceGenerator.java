/*
 * Models one element with a required Name attribute, optional SequenceName, Catalog and Schema
 * attributes, two integer attributes, and an optional description child. It implements the orm
 * metadata SequenceGenerator interface. All attributes are stored as strings by BaseBean, so the
 * int accessors convert to and from decimal text. The constructor registers the description
 * property, and validate checks only the name. dumpBeanNode renders the class name, then the
 * description and the attributes through dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class SequenceGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator
{
	/**
	 * Shared through the super constructor by all SequenceGenerator instances, so addComparator
	 * affects every one of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String SEQUENCENAME = "SequenceName";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String INITIALVALUE = "InitialValue";	// NOI18N
	public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public SequenceGenerator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SequenceGenerator(int options)
	{
		super(comparators, runtimeVersion);
		// Only description is a table property; the six other values are attributes and need no
		// slot.
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
				65808, 
				String.class);

		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is mandatory
	public void setName(String value) {
		// Name is the only attribute that validate insists on.
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setSequenceName(String value) {
		this.setAttributeValue(SEQUENCENAME, value);
	}

	public String getSequenceName() {
		return getAttributeValue(SEQUENCENAME);
	}

	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	public void setInitialValue(int value) {
		// Stored as decimal text, for example setInitialValue(-3) stores "-3".
		this.setAttributeValue(INITIALVALUE, ""+value);
	}

	public int getInitialValue() {
		// An absent attribute reads as 0, which cannot be told apart from an explicit 0.
		// Non-numeric text such as "ten" makes Integer.parseInt throw NumberFormatException.
		return getAttributeValue(INITIALVALUE)==null?0:Integer.parseInt(getAttributeValue(INITIALVALUE));
	}

	public void setAllocationSize(int value) {
		this.setAttributeValue(ALLOCATIONSIZE, ""+value);
	}

	public int getAllocationSize() {
		// The same conversion as getInitialValue: setAllocationSize(50) stores "50", this returns
		// 50, and a missing attribute returns 0.
		return getAttributeValue(ALLOCATIONSIZE)==null?0:Integer.parseInt(getAttributeValue(ALLOCATIONSIZE));
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

//
// Comparators section
//
	/**
	 * Add a comparator for this object
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	/**
	 * Remove a comparator for this object
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}


//
// Validation methods
//
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// SequenceName, Catalog, Schema, the integer attributes and the description are not
			// checked, so only a missing name fails.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	//
	// Dump the content of this bean into the given buffer
	//
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		// A null description prints as null, and other text is trimmed, so "  seq " becomes <seq>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SequenceGenerator\n");	// NOI18N
		// With indent "\n  ", the Description label starts on a new line, and its value line adds
		// a tab after the two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
