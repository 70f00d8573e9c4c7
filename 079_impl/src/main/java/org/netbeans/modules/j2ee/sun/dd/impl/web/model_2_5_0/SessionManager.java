package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Represents SessionManager object.
 */
public class SessionManager extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager {
    /**
     * Shared across all SessionManager instances; comparator changes are global to this class.
     */
    static java.util.Vector comparators = new java.util.Vector();

    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * This is an attribute name, not a property. No createProperty call is made for it, and the
     * accessors use the single-argument attribute forms.
     */
    public static final String PERSISTENCETYPE = "PersistenceType";
    public static final String MANAGER_PROPERTIES = "ManagerProperties";
    public static final String STORE_PROPERTIES = "StoreProperties";

    public SessionManager() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

   /**
    * Constructor.
    *
    * @param  options initialization options; bit 1 applies default values
    */
    public SessionManager(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two createProperty calls below; keep it in step with them.
        initPropertyTables(2);
        this.createProperty("manager-properties", MANAGER_PROPERTIES, 
            66064,
            ManagerProperties.class);
        this.createProperty("store-properties", STORE_PROPERTIES, 
            66064,
            StoreProperties.class);
        // The default constructor passes 1, so a new SessionManager starts with persistenceType
        // "memory". Pass 0 to leave the attribute unset.
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
        // Only bit 1 is tested; other bits in options are ignored.
        if ((options & 1) == 1) {
            setPersistenceType("memory"); // NOI18N
        }
    }

    /**
     * Set <code>persistenceType</code> attribute.
     * @param value property value
     */
    public void setPersistenceType(String value) {
        // Uses the same attribute name, "PersistenceType", that SessionConfig registers for the
        // session-manager element.
        setAttributeValue(PERSISTENCETYPE, value);
    }

    /**
     * Get <code>persistenceType</code> attribute.
     * @return property value
     */
    public String getPersistenceType() {
            return getAttributeValue(PERSISTENCETYPE);
    }

    /**
     * Setter for <code>ManagerProperties</code> property.
     * @param valueInterface property value
     */
    public void setManagerProperties(org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties valueInterface) {
        ManagerProperties value = (ManagerProperties) valueInterface;
        setValue(MANAGER_PROPERTIES, value);
    }

    /**
     * Getter for <code>ManagerProperties</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties getManagerProperties() {
        return (ManagerProperties) getValue(MANAGER_PROPERTIES);
    }

    /**
     * Setter for <code>StoreProperties</code> property.
     * @param valueInterface property value
     */
    public void setStoreProperties(org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties valueInterface) {
        StoreProperties value = (StoreProperties) valueInterface;
        setValue(STORE_PROPERTIES, value);
    }

    /**
     * Getter for <code>StoreProperties</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties getStoreProperties() {
        return (StoreProperties)getValue(STORE_PROPERTIES);
    }

    /**
     * Create the new <code>ManagerProperties</code> property.
     *
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties newManagerProperties() {
        return new ManagerProperties();
    }

    /**
     * Create the new <code>StoreProperties</code> property.
     *
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties newStoreProperties() {
        return new StoreProperties();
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
        // Only the two child properties are written; the persistenceType attribute is not printed
        // by the lines here.
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append(MANAGER_PROPERTIES);	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getManagerProperties();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(MANAGER_PROPERTIES, 0, str, indent);
        str.append(indent);
        str.append(STORE_PROPERTIES);	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getStoreProperties();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(STORE_PROPERTIES, 0, str, indent);
    }
    
    /**
     * Dump the content of this bean returning it as String.
     *
     * @return String representation
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SessionManager\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
