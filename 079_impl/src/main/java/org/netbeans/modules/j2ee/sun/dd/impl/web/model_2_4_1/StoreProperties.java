package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

public class StoreProperties
    extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties {

    /**
     * Shared by every StoreProperties instance. The constructor hands this same Vector to the base
     * bean, so addComparator and removeComparator affect all instances, both existing and future.
     */
    static java.util.Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    // This attribute is an array, possibly empty
	public static final String PROPERTY = "WebProperty";	// NOI18N

        
    /**
     * Passes options 1. initialize here is empty, so the options value has no effect for this
     * bean.
     */
    public StoreProperties() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public StoreProperties(int options)
    {
	super(comparators, runtimeVersion);
	// The 1 matches the single createProperty call below.
	this.initPropertyTables(1);
        // The XML element is "property", but the bean-side name is PROPERTY ("WebProperty"). Every
        // accessor below uses the bean-side name.
        this.createProperty("property", 	// NOI18N
        	PROPERTY, 
		66096, 
                WebProperty.class);
	// name and value are attributes of each property element, so they are declared after that
	// property exists. Their bean names "Name" and "Value" match WebProperty.NAME and
	// WebProperty.VALUE.
	this.createAttribute(PROPERTY, "name", "Name", 
		257,
                null, null);
	this.createAttribute(PROPERTY, "value", "Value",
		257,
                null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

//===============================================
    /**
     * Set a new property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeWebProperty()). 
     * @param valueInterface Property.
    */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        // Only this package's WebProperty gets past this cast. Any other implementation of the API
        // interface throws ClassCastException here. A null passes the cast.
        WebProperty value = (WebProperty)valueInterface;
	this.setValue(PROPERTY, index, value);
    }

    /**
     * Get the property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeWebProperty()). 
     * @return A property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
	return (WebProperty)this.getValue(PROPERTY, index);
    }
    
    public int sizeWebProperty() {
	return this.size(PROPERTY);
    }

    /**
     * Set the properties list.
     * @param value Property[].
    */
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
	this.setValue(PROPERTY, value);
    }

    /**
     * Get the properties list.
     * @return Property[].
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
	// Succeeds only if getValues returns an array whose runtime type is WebProperty[]. A plain
	// Object[] would throw ClassCastException.
	return (WebProperty[])this.getValues(PROPERTY);
    }

    /**
     * Add a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        WebProperty value = (WebProperty)valueInterface;
	int positionOfNewItem = this.addValue(PROPERTY, value);
	return positionOfNewItem;
    }

    /**
     * Remove a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
	WebProperty value = (WebProperty)valueInterface;
	return this.removeValue(PROPERTY, value);
    }
    
    /**
     * Create a property.
     * @return A Property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty(){
        return new WebProperty();
    }
//===============================================
        
	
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
	org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("WebProperty["+this.sizeWebProperty()+"]");	// NOI18N
        // The size is re-read on each pass. A null entry prints "null" instead of failing, and the
        // attributes of entry i are printed after it.
        for(int i=0; i<this.sizeWebProperty(); i++)
        {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getWebProperty(i);
        if (n != null) n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(PROPERTY, i, str, indent);
        }
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
        str.append("StoreProperties\n");	// NOI18N
	// The indent starts with a newline, so every appended indent begins a new line.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    
}
