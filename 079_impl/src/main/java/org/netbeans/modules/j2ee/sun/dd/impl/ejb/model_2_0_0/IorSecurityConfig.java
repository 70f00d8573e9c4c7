/*
 * Groups three child beans, a transport config, an AS context and a SAS context, under one node
 * built on the schema2beans property table. Each child is a single bean-typed property keyed by
 * the constants at the end of the class; the setters accept the API interface but store the
 * implementation class from this package, and the getters cast back. The newX factory methods
 * create empty children that the caller fills and then attaches with the matching setter. dump
 * recurses into each child's own dump, so printing this bean prints the whole subtree beneath it.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class IorSecurityConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig {
    /**
     * Shared by all instances of this class; addComparator and removeComparator change it for
     * every existing and future IorSecurityConfig.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Create an empty IorSecurityConfig bean.
     */
    public IorSecurityConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty IorSecurityConfig bean graph.
     */
    public IorSecurityConfig(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(3);
        // The class argument is the implementation type from this package, which is why each
        // setter casts before storing and each getter casts on the way out.
        this.createProperty("transport-config", TRANSPORT_CONFIG, // NOI18N
        		66064, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.TransportConfig.class);
        this.createProperty("as-context", AS_CONTEXT, // NOI18N
        		66064, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.AsContext.class);
        this.createProperty("sas-context", SAS_CONTEXT, // NOI18N
        		66064, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.SasContext.class);
        this.initialize(options);
    }

    public void setTransportConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig valueInterface) {
        // The argument must be this package's TransportConfig or null; any other implementation of
        // the API interface throws ClassCastException here, before anything is stored.
        TransportConfig value = (TransportConfig) valueInterface;
        this.setValue(TRANSPORT_CONFIG, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig getTransportConfig() {
        return (TransportConfig)this.getValue(TRANSPORT_CONFIG);
    }

    public void setAsContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext valueInterface) {
        AsContext value = (AsContext) valueInterface;
        this.setValue(AS_CONTEXT, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext getAsContext() {
        return (AsContext)this.getValue(AS_CONTEXT);
    }

    public void setSasContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext valueInterface) {
        SasContext value = (SasContext) valueInterface;
        this.setValue(SAS_CONTEXT, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext getSasContext() {
        return (SasContext)this.getValue(SAS_CONTEXT);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig newTransportConfig() {
        // Returns a detached bean; it becomes part of this node only once it is passed to
        // setTransportConfig, and the same holds for the other two factories.
        return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.TransportConfig();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext newAsContext() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.AsContext();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext newSasContext() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.SasContext();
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
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("TransportConfig");	// NOI18N
        // A present child is dumped with one extra tab of indent, so nesting depth shows as tab
        // depth; a missing child prints "null" on the next indented line instead.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getTransportConfig();
        if (n != null) n.dump(str, indent+"\t");	// NOI18N
        else str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(TRANSPORT_CONFIG, 0, str, indent);

        str.append(indent);
        str.append("AsContext");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getAsContext();
        if (n != null) n.dump(str, indent+"\t");	// NOI18N
        else str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(AS_CONTEXT, 0, str, indent);

        str.append(indent);
        str.append("SasContext");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getSasContext();
        if (n != null) n.dump(str, indent+"\t");	// NOI18N
        else str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SAS_CONTEXT, 0, str, indent);

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("IorSecurityConfig\n");	// NOI18N
        // The class name is written first as a title line, then each child follows under the "\n
        // " indent.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    // Property (Attribute) names
    public static final String TRANSPORT_CONFIG = "TransportConfig";	// NOI18N
    public static final String AS_CONTEXT = "AsContext";	// NOI18N
    public static final String SAS_CONTEXT = "SasContext";	// NOI18N

    void initialize(int options) {
    }
}
