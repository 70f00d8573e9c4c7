package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Represents SessionProperties object.
 */
public class SessionProperties extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties {
    static java.util.Vector comparators = new java.util.Vector();

    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * The constant is called PROPERTY but holds "WebProperty". The XML element name is "property".
     */
    public static final String PROPERTY = "WebProperty";	// NOI18N

    public SessionProperties() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

   /**
    * Constructor.
    *
    * @param  options initialization options
    */
    public SessionProperties(int options) {
        super(comparators, runtimeVersion);
        // One table slot for the single repeated property.
        initPropertyTables(1);
        this.createProperty("property", PROPERTY, 
            66096,
            WebProperty.class);
        // Every property element carries both a name and a value attribute.
        this.createAttribute(PROPERTY, "name", "Name", 257, null, null);
        this.createAttribute(PROPERTY, "value", "Value", 257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Setter for <code>WebProperties</code> property.
     * @param index position of element in array property
     * @param valueInterface WebProperty object
     */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        // Only this package's WebProperty is accepted; any other implementation throws
        // ClassCastException.
        WebProperty value = (WebProperty) valueInterface;
        setValue(PROPERTY, index, value);
    }

    /**
     * Getter for <code>WebProperties</code> property.
     * @param index position of element in array property
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (WebProperty)getValue(PROPERTY, index);
    }

    /**
     * Getter for <code>WebProperties</code> property.
     * @return the size of array property.
     */
    public int sizeWebProperty() {
        return size(PROPERTY);
    }

    /**
     * Setter for <code>WebProperties</code> property.
     * @param  value property value
     */
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        // Replaces the entire list of properties at once.
        setValue(PROPERTY, (Object[])value);
    }

    /**
     * Getter for <code>WebProperties</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (WebProperty[]) getValues(PROPERTY);
    }

    /**
     * Add <code>WebProperties</code> property.
     * @param valueInterface property value
     */
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        WebProperty value = (WebProperty) valueInterface;
        // The index returned is where the new entry now sits in the list.
        int positionOfNewItem = addValue(PROPERTY, value);
        return positionOfNewItem;
    }

    /**
     * Remove <code>WebProperties</code> property.
     * @param valueInterface property value
     */
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        WebProperty value = (WebProperty) valueInterface;
        return removeValue(PROPERTY, value);
    }

    /**
     * Create the new <code>WebProperties</code> property.
     * 
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        // The new WebProperty is detached until it is passed to add or set.
        return new WebProperty();
    }


    /**
     * Add comparator for all properties defined in this class.
     * 
     * @param  c added comparator
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove comparator for all properties defined in this class.
     * 
     * @param  c removed comparator
     */
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no validation.
     *
     * @throws ValidateException never
     */
    public void validate() throws ValidateException {
    }

    /**
     * Dump the content of this bean into the given buffer.
     *
     * @param str buffer to append to
     * @param indent indentation prefix
     */
    public void dump(StringBuffer str, String indent){
        // With two entries the header reads "WebProperty[2]", followed by "#0:" and "#1:" blocks
        // one tab deeper. A null entry prints "null".
        str.append(indent);
        str.append(PROPERTY + "["+this.sizeWebProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeWebProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            org.netbeans.modules.schema2beans.BaseBean s1 = (org.netbeans.modules.schema2beans.BaseBean) this.getWebProperty(i);
            if(s1 != null)
                s1.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(PROPERTY, i, str, indent);
        }
    }
    
    /**
     * Dump the content of this bean returning it as String.
     *
     * @return String representation
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SessionProperties\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
