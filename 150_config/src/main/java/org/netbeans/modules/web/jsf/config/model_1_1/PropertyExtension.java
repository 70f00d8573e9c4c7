package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

/**
 * PropertyExtension element.  
 */
public class PropertyExtension extends org.netbeans.modules.schema2beans.BaseBean {
    
    /**
     * This list belongs to PropertyExtension only. Comparators added through Property do not reach
     * it.
     */
    static  Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /** Name of the optional string identifier attribute of this element */
    public static final String ID = "Id";	// NOI18N
    public static final String ANY = "Any";		// NOI18N
    
    /**
     * Constructor
     */
    public PropertyExtension() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /**
     * Constructor
     * @param options The options to use when building the PropertyExtension
     */
    public PropertyExtension(int options) {
        super(comparators, runtimeVersion);
        // Register the single child property
        this.initPropertyTables(1);
        // The element is registered under the name "ANY" as written. Its content is handled as a
        // plain String.
        this.createProperty("ANY", 	// NOI18N
                ANY, 
                65824, String.class);
        this.initialize(options);
    }
    
    // No default values to set
    void initialize(int options) {
    }
    
    /**
     * Setter for ID - an optional string identifier
     * @param value The value to set the attribute to
     */
    public void setId(java.lang.String value) {
        // This id belongs to the property-extension element itself. The child content has no
        // attributes of its own.
        this.setAttributeValue(ID, value);
    }
    
    /**
     * Getter for ID - an optional string identifier
     * @return The value of the attribute
     */
    public java.lang.String getId() {
        return this.getAttributeValue(ID);
    }
    
    /**
     * Setter for any
     * @param value The value to set
     */
    public void setAny(java.lang.String value) {
        this.setValue(ANY, value);
    }
    
    /**
     * Getter for any
     * @return The value
     */
    public java.lang.String getAny() {
        return (java.lang.String) this.getValue(ANY);
    }
    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Always succeeds: nothing is checked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // No constraints are checked.
    }
    
    /**
     * Dump the contents of this PropertyExtension into a string
     * @param str the String buffer to store the dump
     * @param indent the prefix written before each line of output
     */
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Any");
        str.append(indent+"\t");
        str.append("<");
        Object o = this.getAny();
        str.append((o==null)?"null":o.toString().trim()); // NOI18N
        str.append(">\n"); // NOI18N
        // The single child has one slot, so its attributes are dumped at index 0.
        this.dumpAttributes(ANY, 0, str, indent);
    }
    
    /**
     * Dump the PropertyExtension into a string
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        
        str.append("PropertyExtension\n"); // NOI18N
        // The leading newline in the indent puts the Any entry on its own line below the header.
        this.dump(str, "\n  "); // NOI18N
        
        return str.toString();
    }
    
}
