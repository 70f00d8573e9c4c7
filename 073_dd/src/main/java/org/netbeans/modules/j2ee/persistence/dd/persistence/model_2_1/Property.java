package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1;

import java.util.Vector;

/**
 * Generated bean holding only two attributes, name and value. It has no child elements, so no
 * property tables are created.
 */
public class Property extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Property
{
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	
	public Property() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Property(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(0);
		
		this.initialize(options);
	}

	/**
	 * No defaults are applied, whatever the options.
	 */
	void initialize(int options)
	{
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	
	// This attribute is mandatory
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	
	// This attribute is mandatory
	public void setValue(String value) {
		this.setAttributeValue(VALUE, value);
	}
	
	// This attribute is mandatory
	public String getValue() {
		return (String)this.getAttributeValue(VALUE);
	}
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
	// Validating properties name and value
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Name is checked before value. Validation stops at the first missing attribute.
		if (this.getName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		if (this.getValue() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getValue() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
	}
	
	// Returns the dump of this bean as a String
        public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("Property\n");	// NOI18N
            // This dump appends nothing, so the result is only the "Property\n" header.
            this.dump(str, "\n  ");	// NOI18N
            return str.toString();
        }

	
}
