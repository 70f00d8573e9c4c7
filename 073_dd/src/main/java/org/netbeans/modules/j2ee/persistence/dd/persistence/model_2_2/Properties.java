package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_2;

import java.util.Vector;

/**
 * Generated bean for the list of property elements. Every instance passes the same static
 * comparators Vector to its superclass constructor.
 */
public class Properties extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties
{
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	public static final String PROPERTY2 = "Property2";	
	
	public Properties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Properties(int options)
	{
		super(comparators, runtimeVersion);
		// Create the properties
		this.initPropertyTables(1);
		// property
		this.createProperty("property", 
			PROPERTY2, 
			66096, 
			Property.class);
			// Name
		this.createAttribute(PROPERTY2, "name", "Name", 
				257, 
				null, null);
			// Value
		this.createAttribute(PROPERTY2, "value", "Value", 
				257, 
				null, null);
		
		this.initialize(options);
	}
	
	void initialize(int options) {
	}

	/**
	 * The cast requires this package's Property. Any other implementation of the common interface
	 * throws ClassCastException.
	 */
	public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		Property value = (Property)valueInterface;
		this.setValue(PROPERTY2, index, value);
	}
	
	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}
	
	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}
	
	// This attribute is an array, possibly empty
	public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
		this.setValue(PROPERTY2, value);
	}
	
	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		Property value = (Property)valueInterface;
		return this.addValue(PROPERTY2, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		Property value = (Property)valueInterface;
		return this.removeValue(PROPERTY2, value);
	}
	
	/**
	 * Returns a detached Property. It is not in the list until it is passed to addProperty2 or
	 * setProperty2.
	 */
	public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
		return new Property();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
	// Validating property properties
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Null entries are skipped. The first element that fails validation throws and stops the
		// loop.
		for (int _index = 0; _index < this.sizeProperty2(); ++_index)
		{
			Property element = (Property)this.getProperty2(_index);
			if (element != null)
			{
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	// Writes the count first, then one "#i:" entry per element. A null element is written as the
	// text "null".
	str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N

			// Each element's attributes are dumped after its content.
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}
	}
	
	// Returns the dump of this bean as a String
        public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("Properties\n");	// NOI18N
            // The indent begins with a newline, so every dumped entry starts on its own line.
            this.dump(str, "\n  ");	// NOI18N
            return str.toString();
        }

	
}
