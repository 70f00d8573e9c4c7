/*
 * Models a connection factory entry as a schema2beans property bean with a string JNDI name and a
 * default resource principal child bean. Both values sit in the inherited property table under the
 * constant keys declared at the end, and the accessors go through getValue and setValue with those
 * keys. The principal type comes from the common model_2_1_0 package, not this ejb package, so the
 * setter, getter and factory all cast to or create that common implementation. dump prints the
 * name inline and recurses into the principal when one is set.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class MdbConnectionFactory extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory {
    /**
     * Static and shared by all instances, so comparators added here apply to every
     * MdbConnectionFactory.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Create an empty MdbConnectionFactory bean.
     */
    public MdbConnectionFactory() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty MdbConnectionFactory bean graph.
     */
    public MdbConnectionFactory(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        this.createProperty("jndi-name", JNDI_NAME, // NOI18N
        		65824, java.lang.String.class);
        this.createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, // NOI18N
        		66064, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal.class);
        this.initialize(options);
    }

    public void setJndiName(java.lang.String value) {
        // Fully qualifying the constant still names this class's own JNDI_NAME field, so the key
        // is "JndiName" just as an unqualified reference would give.
        this.setValue(org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.MdbConnectionFactory.JNDI_NAME, value);
    }

    public java.lang.String getJndiName() {
        return (java.lang.String)this.getValue(org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.MdbConnectionFactory.JNDI_NAME);
    }

    public void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal valueInterface) {
        // Only the common model_2_1_0 DefaultResourcePrincipal or null is accepted; any other
        // implementation of the API interface fails this cast with ClassCastException.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) valueInterface;
        this.setValue(DEFAULT_RESOURCE_PRINCIPAL, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)this.getValue(DEFAULT_RESOURCE_PRINCIPAL);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal() {
        // Creates an unattached principal; it is stored only after a call to
        // setDefaultResourcePrincipal.
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    // Append a readable dump of this bean's properties to str
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("JndiName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getJndiName();
        // A null name prints as the word null, and a set name is trimmed, so " jms/Q " appears as
        // "<jms/Q>".
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.MdbConnectionFactory.JNDI_NAME, 0, str, indent);

        str.append(indent);
        str.append("DefaultResourcePrincipal");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getDefaultResourcePrincipal();
        // The principal is dumped one tab deeper under its header, or the word null is written
        // when no principal is set.
        if (n != null) n.dump(str, indent+"\t");	// NOI18N
        else str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MdbConnectionFactory\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    // Property (Attribute) names
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N

    void initialize(int options) {
    }
}
