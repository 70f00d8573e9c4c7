/*
 * Models a list of property elements as a schema2beans bean, holding each one as a Property bean
 * under the single indexed property PROPERTY2. The constructor registers that property with its
 * name and value attributes. Every accessor, adder and remover then goes through the base bean's
 * indexed value store with that key. validate and dump walk the same list in index order and hand
 * each element to the Property bean's own validate or dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import org.netbeans.modules.schema2beans.BeanComparator;

public class Properties extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties	
{

	/**
	 * Static, so addComparator and removeComparator act on the one vector that every Properties
	 * constructor hands to the base bean.
	 */
	static java.util.Vector comparators = new java.util.Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
		new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String PROPERTY2 = "Property2";	// NOI18N

	public Properties()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Properties(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for one property, which createProperty registers next; both attributes attach to
		// it through the key PROPERTY2.
		this.initPropertyTables(1);
		this.createProperty("property", 	// NOI18N
			PROPERTY2,
			66096,
			Property.class);
		this.createAttribute(PROPERTY2, "name", "Name",
						257,
						null, null);
		this.createAttribute(PROPERTY2, "value", "Value",
						257,
						null, null);
		// The options reach only initialize, which does nothing in this class.
		this.initialize(options);
	}

	void initialize(int options)
	{


	}

	// This attribute is an array, possibly empty
	@Override
	public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property value) {
		// The cast requires this package's Property, so any other implementation of the common
		// interface throws ClassCastException.
		this.setValue(PROPERTY2, index, (Property)value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	@Override
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	@Override
	public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property value) {
		// Same cast rule as setProperty2; the base bean returns the index the element was stored
		// at.
		return  this.addValue(PROPERTY2, (Property)value);
	}

	//  Remove an element using its reference
	@Override
	public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property value) {
		return this.removeValue(PROPERTY2, (Property)value);
	}

	// Return a new empty Java bean of type org.netbeans.modules.j2ee.persistence.dd.common.Property
	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
		return new Property();
	}

	// Add a comparator
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	// Remove a comparator
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validate this bean and its sub-beans.
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		// Null entries are skipped, and the first element that fails throws. With three elements
		// where the second lacks a value, the first passes, the second throws and the third is
		// never checked.
		for (int i0 = 0; i0 < this.sizeProperty2(); ++i0) {
			Property e0 = (Property)this.getProperty2(i0);
			if (e0 != null)
				((Property)e0).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean sub;

		str.append(indent);
		// Writes a header such as "Property2[2]" for two elements before listing them.
		str.append(PROPERTY2+"["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			sub = (this.getProperty2(i) != null) ? ((org.netbeans.modules.schema2beans.BaseBean)this.getProperty2(i)) : null ;	// NOI18N
			if (sub != null)
				sub.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Property.dump appends nothing, so an element's name and value appear only through
			// this attribute dump.
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Properties\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
