/*
 * Models a session manager that carries a persistence-type attribute and two nested beans, manager
 * properties and store properties, all kept in the SunBaseBean tables. The attribute is not
 * created in this class. Its accessors reach it through setAttributeValue and getAttributeValue
 * under the PersistenceType name, which SessionConfig registers on its session-manager property.
 * The constructor builds the two child properties before initialize, which may set the attribute
 * to memory depending on the options. dump walks only the two children.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionManager extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager {
    /**
     * Comparator list shared by every SessionManager and handed to each instance's base
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Key for an attribute rather than a child element; it is the same string SessionConfig passes
     * to createAttribute for persistence-type.
     */
    public static final String PERSISTENCETYPE = "PersistenceType";	// NOI18N

    public static final String MANAGER_PROPERTIES = "ManagerProperties";	// NOI18N
    public static final String STORE_PROPERTIES = "StoreProperties";	// NOI18N

    
    public SessionManager() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SessionManager(int options) {
    	super(comparators, runtimeVersion);
        // Two table slots, one for each createProperty call below.
        this.initPropertyTables(2);
        // Both children are bean types from this package; the numeric argument is a flag word
        // passed through unchanged.
        this.createProperty("manager-properties", 
            MANAGER_PROPERTIES, 
            66064, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.ManagerProperties.class);
        this.createProperty("store-properties", 
            STORE_PROPERTIES, 
            66064, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.StoreProperties.class);
        // initialize runs only after both child properties are created.
        this.initialize(options);
    }

    /**
     * For example, options 1 or 3 set memory while 0 or 2 leave the attribute as it is; whether
     * the no-argument constructor sets it depends on the bit value of USE_DEFAULT_VALUES.
     */
    void initialize(int options) {
        // Option bit 1 requests the default persistence type
        if ((options & 1) == 1)
           this.setPersistenceType("memory");	// NOI18N
    }

    /**
     * Stores the string as given; this method does not compare it against the values SessionConfig
     * lists.
     */
    public void setPersistenceType(String value) {
        this.setAttributeValue(PERSISTENCETYPE, value);
    }

    public String getPersistenceType() {
        return this.getAttributeValue(PERSISTENCETYPE);
    }

    /**
     * The cast accepts null, but any other ManagerProperties implementation throws
     * ClassCastException; setStoreProperties casts the same way.
     */
    public void setManagerProperties(org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties value) {
        this.setValue(MANAGER_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.ManagerProperties) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties getManagerProperties() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.ManagerProperties)this.getValue(MANAGER_PROPERTIES);
    }

    public void setStoreProperties(org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties value) {
        this.setValue(STORE_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.StoreProperties) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties getStoreProperties() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.StoreProperties)this.getValue(STORE_PROPERTIES);
    }

    /**
     * Creates a detached child; it only belongs to this manager once passed to the matching
     * setter, and newStoreProperties works the same way.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties newManagerProperties() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.ManagerProperties();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties newStoreProperties() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.StoreProperties();
    }

    /**
     * Edits the static list used by each later SessionManager constructor.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks, so it returns normally for any content.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        // The persistence-type attribute is not printed by this method; output covers the two
        // children, each as its own dump or null, plus their index-0 attributes.
        str.append(indent);
        str.append("ManagerProperties");	// NOI18N
        n = (BaseBean) this.getManagerProperties();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(MANAGER_PROPERTIES, 0, str, indent);

        str.append(indent);
        str.append("StoreProperties");	// NOI18N
        n = (BaseBean) this.getStoreProperties();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(STORE_PROPERTIES, 0, str, indent);
    }

    /**
     * Dumps the contents of this bean returning it in a String
     * in a "pretty print" format.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        // The class name heads the text, and dump then starts each entry on a new line indented by
        // two spaces.
        str.append("SessionManager\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
