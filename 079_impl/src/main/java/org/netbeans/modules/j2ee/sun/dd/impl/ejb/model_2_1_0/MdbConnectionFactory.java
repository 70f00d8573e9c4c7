/*
 * Holds a JNDI name string and an optional default resource principal bean as properties of a
 * schema2beans bean. The constructor registers both under public key constants, and the setters
 * and getters read and write the superclass store through those keys. Outside code sees the
 * principal through the API interface, but it is stored as the implementation class from the
 * common model_2_1_0 package. dump renders the name inline and the principal as a nested, further
 * indented block.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MdbConnectionFactory extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory {

    /**
     * Shared by every instance and handed to each superclass constructor; addComparator and
     * removeComparator edit this one list.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /** to hold the JMS (Java Messaging Service) backend jndi name
     */
    public static final String JNDI_NAME = "JndiName";	// NOI18N

    /** to hold the defaultResourcePrincipal
     */
    public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N


    public MdbConnectionFactory() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * The tables are sized for the two properties created next, and initialize runs only after
     * both exist.
     */
    public MdbConnectionFactory(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(2);
        // 65824: required string key property
        this.createProperty("jndi-name", JNDI_NAME, 
            65824,
            java.lang.String.class);
        // 66064: optional bean key property
        this.createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 
            66064,
            org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    
    // Getting the JMS (Java Messaging Service) backend jndi name
    
    
    
    public void setJndiName(java.lang.String value) {
        this.setValue(JNDI_NAME, value);
    }

    
    public java.lang.String getJndiName() {
        return (java.lang.String)this.getValue(JNDI_NAME);
    }
    
    // Getting the defaultResourcePrincipal
    
    
    
    public void setDefaultResourcePrincipal(DefaultResourcePrincipal value) {
        // The cast accepts only the common model_2_1_0 implementation: another implementation of
        // the DefaultResourcePrincipal interface throws ClassCastException, while null passes.
        this.setValue(DEFAULT_RESOURCE_PRINCIPAL, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)value);
    }

    
    public DefaultResourcePrincipal getDefaultResourcePrincipal() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)this.getValue(DEFAULT_RESOURCE_PRINCIPAL);
    }
    
    
    /**
     * Returns a fresh, detached principal; it belongs to this factory only once it is passed to
     * setDefaultResourcePrincipal.
     */
    public DefaultResourcePrincipal newDefaultResourcePrincipal() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
    }
    
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

    
    /**
     * Empty, so an unset JNDI name is not reported here and this method never throws.
     */
    public void validate() throws ValidateException
    {
    }
    
    /**
     * The name appears trimmed in angle brackets, or as "<null>" when unset. For example, with
     * indent "\n  " and name "jms/cf", the first block is "\n  JndiName\n  \t<jms/cf>\n". The
     * principal is dumped by its own bean at the indent plus a tab, or shown as "\tnull" when
     * absent.
     */
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append(JNDI_NAME);
        str.append(indent + "\t");
        Object o;
        o = this.getJndiName();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(JNDI_NAME, 0, str, indent);

        str.append(indent);
        str.append(DEFAULT_RESOURCE_PRINCIPAL);
        o = (BaseBean) this.getDefaultResourcePrincipal();
        if (o!=null) {
            ((BaseBean) o).dump(str, indent + "\t");	// NOI18N
                    }
        else {
            str.append(indent);
            str.append("\tnull");	// NOI18N
                }
        this.dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);

    }
    /**
     * The class name heads the output, and the "\n  " indent starts each property on its own line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MdbConnectionFactory\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
