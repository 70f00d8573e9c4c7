package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

public class WebProperty
    extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty {

    /**
     * Shared by every WebProperty instance through the base bean, so comparator changes reach all
     * of them.
     */
    static java.util.Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	// This attribute is mandatory
	public static final String NAME = "Name";	// NOI18N
	
	// This attribute is mandatory
	public static final String VALUE = "Value";	// NOI18N
        
	// This attribute is an simple type (String, Integer, ...,org.netbeans.modules.schema2beans.BaseBean)
	public static final String DESCRIPTION = "Description";	// NOI18N
        
	

    public WebProperty() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Only description is declared here. Name and Value are attributes that the parent declares on
     * its "property" element.
     */
    public WebProperty(int options)
    {
	super(comparators, runtimeVersion);
	// The 1 matches the one createProperty call below.
	this.initPropertyTables(1);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65808, 
                String.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    //
    // This method is useful to add a new comparator.
    //
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }

    //
    // No semantic checks are performed for this bean
    //
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    
    //
    // Dump the content of this bean into the given buffer
    //
    public void dump(StringBuffer str, String indent){
	// Only Description is printed here. Name and Value are printed by the parent's dumpAttributes
	// for this entry. A missing description prints "null"; otherwise it is trimmed.
	Object o;
	str.append(indent);
	str.append("Description");
	str.append(indent+"\t");
	str.append("<");
	o = this.getDescription();
	str.append(o == null ? "null" : o.toString().trim());
	str.append(">\n");
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("WebProperty\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

	/**
	 * Set the value of the Name property
	 */
	public void setName(java.lang.String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
	 * Return the value of the Name property
	 * @return java.lang.String
	 */
	public java.lang.String getName() {
				return this.getAttributeValue(NAME);
	}



	/**
	 * Set the value of the Value property
	 */
	public void setValue(java.lang.String value) {
		// This one-argument setValue writes the Value attribute. The inherited two-argument
		// setValue(name, value) used in setDescription writes a property instead, so the two must
		// not be confused.
		this.setAttributeValue(VALUE, value);
	}

	/**
	 * Return the value of the Value property
	 * @return java.lang.String
	 */
	public java.lang.String getValue() {
				return this.getAttributeValue(VALUE);
	}



	/**
	 * Set the value of the description property
	 */
	public void setDescription(java.lang.String value) {
	// Two-argument inherited form: it stores the description property, not the Value attribute.
	this.setValue(DESCRIPTION, value);
	}

	/**
	 * Return the value of the description property
	 * @return java.lang.String
	 */
	public java.lang.String getDescription() {
	// Inherited getValue(name), unlike the no-argument getValue() that reads the Value attribute.
	return (java.lang.String)this.getValue(DESCRIPTION);
	}

}
