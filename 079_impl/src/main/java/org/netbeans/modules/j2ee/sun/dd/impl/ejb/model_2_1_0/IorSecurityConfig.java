/*
 * Holds three optional child beans as properties of a schema2beans bean: the transport config, the
 * AS context and the SAS context. The constructor registers each child type under a public key
 * constant. Setters cast the API interface value to this package's implementation class before
 * storing it, and getters read it back through the same key. The newX factory methods create empty
 * children for a caller to fill and attach, and dump recurses into each child to render the tree
 * as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class IorSecurityConfig extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig {

    /**
     * Shared by every instance and passed to each superclass constructor; it is changed only
     * through addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /** to hold the Target Model based Security Config
     */
    public static final String TRANSPORT_CONFIG = "TransportConfig";	// NOI18N

    /** to hold the Application server specific SAS Context Config
     */
    public static final String AS_CONTEXT = "AsContext";	// NOI18N

    /** to hold the CSIv2 specific SAS Context Config
     */
    public static final String SAS_CONTEXT = "SasContext";	// NOI18N


    public IorSecurityConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * The tables are sized for the three properties before they are created, and initialize runs
     * only after all of them exist. Each createProperty names the implementation class that the
     * property holds.
     */
    public IorSecurityConfig(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(3);
        // 66064: optional bean key property
        this.createProperty("transport-config", TRANSPORT_CONFIG, 
            66064,
            org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.TransportConfig.class);
        this.createProperty("as-context", AS_CONTEXT, 
            66064,
            org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.AsContext.class);
        this.createProperty("sas-context", SAS_CONTEXT, 
            66064,
            org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SasContext.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    
    // Getting the Target Model based Security Config
    
    
    
    public void setTransportConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig value) {
        // The cast means only this package's TransportConfig implementation is accepted: any other
        // implementation of the API interface fails with ClassCastException, while null passes the
        // cast.
        this.setValue(TRANSPORT_CONFIG, (TransportConfig)value);
    }

    
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig getTransportConfig() {
        return (TransportConfig)this.getValue(TRANSPORT_CONFIG);
    }
    
    // Getting the Application server specific SAS Context Config
    
    
    
    public void setAsContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext value) {
        // Same cast rule as setTransportConfig: only the AsContext class of this package is
        // accepted.
        this.setValue(AS_CONTEXT, (AsContext)value);
    }

    
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext getAsContext() {
        return (AsContext)this.getValue(AS_CONTEXT);
    }
    
    // Getting the CSIv2 specific SAS Context Config
    
    
    
    public void setSasContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext value) {
        // Same cast rule again: a SasContext from outside this package throws ClassCastException.
        this.setValue(SAS_CONTEXT, (SasContext)value);
    }

    
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext getSasContext() {
        return (SasContext)this.getValue(SAS_CONTEXT);
    }
    
    
    /**
     * The new bean is not stored here; it becomes part of this config only after it is passed to
     * setTransportConfig.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig newTransportConfig() {
        return new TransportConfig();
    }
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext newAsContext() {
        return new AsContext();
    }
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext newSasContext() {
        return new SasContext();
    }
    
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

    
    public void validate() throws ValidateException
    {
    }
    
    /**
     * Each child is written as its key name followed by the child's own dump at one more tab of
     * indent, so nesting shows as deeper indentation. An unset child prints as the indent plus
     * "\tnull", for example "\n  TransportConfig\n  \tnull" for indent "\n  ". dumpAttributes
     * follows for index 0 of each key.
     */
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append(TRANSPORT_CONFIG);
        Object o;
        o = (BaseBean) this.getTransportConfig();
        if (o!=null) {
            ((BaseBean) o).dump(str, indent + "\t");	// NOI18N
                    }
        else {
            str.append(indent);
            str.append("\tnull");	// NOI18N
                }
        this.dumpAttributes(TRANSPORT_CONFIG, 0, str, indent);

        str.append(indent);
        str.append(AS_CONTEXT);
        o = (BaseBean) this.getAsContext();
        if (o!=null) {
            ((BaseBean) o).dump(str, indent + "\t");	// NOI18N
                    }
        else {
            str.append(indent);
            str.append("\tnull");	// NOI18N
                }
        this.dumpAttributes(AS_CONTEXT, 0, str, indent);

        str.append(indent);
        str.append(SAS_CONTEXT);
        o = (BaseBean) this.getSasContext();
        if (o!=null) {
            ((BaseBean) o).dump(str, indent + "\t");	// NOI18N
                    }
        else {
            str.append(indent);
            str.append("\tnull");	// NOI18N
                }
        this.dumpAttributes(SAS_CONTEXT, 0, str, indent);

    }
    /**
     * The class name heads the text, and the "\n  " indent puts each child on its own line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("IorSecurityConfig\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
