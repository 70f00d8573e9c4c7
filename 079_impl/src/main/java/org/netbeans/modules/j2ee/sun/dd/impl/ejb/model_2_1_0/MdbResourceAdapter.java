/*
 * Holds a resource adapter mid string and an optional activation config child bean as properties
 * of a schema2beans bean. Both are registered under public key constants in the constructor, and
 * the setters and getters move values through the superclass store by those keys. The activation
 * config is stored as this package's implementation class, and newActivationConfig supplies an
 * empty one. dump writes the string inline and the child as a nested, more deeply indented block.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MdbResourceAdapter extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbResourceAdapter {

    /**
     * Shared static list handed to every instance's superclass constructor; addComparator and
     * removeComparator edit this one list.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /** to hold the resource adapter MID
     */
    public static final String RESOURCE_ADAPTER_MID = "ResourceAdapterMid";	// NOI18N

    /** to hold the activationConfig
     */
    public static final String ACTIVATION_CONFIG = "ActivationConfig";	// NOI18N


    public MdbResourceAdapter() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * The two properties are created after the tables are sized for two, and initialize runs last.
     */
    public MdbResourceAdapter(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(2);
        // 65824: required string key property
        this.createProperty("resource-adapter-mid", RESOURCE_ADAPTER_MID, 
            65824,
            java.lang.String.class);
        // 66064: optional bean key property
        this.createProperty("activation-config", ACTIVATION_CONFIG, 
            66064,
            org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.ActivationConfig.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    
    // Getting the resource adapter MID
    
    
    
    public void setResourceAdapterMid(java.lang.String value) {
        this.setValue(RESOURCE_ADAPTER_MID, value);
    }

    
    public java.lang.String getResourceAdapterMid() {
        return (java.lang.String)this.getValue(RESOURCE_ADAPTER_MID);
    }
    
    // Getting the activationConfig
    
    
    
    public void setActivationConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig value) {
        // Only this package's ActivationConfig passes the cast: other implementations of the API
        // interface throw ClassCastException.
        this.setValue(ACTIVATION_CONFIG, (ActivationConfig)value);
    }

    
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig getActivationConfig() {
        return (ActivationConfig)this.getValue(ACTIVATION_CONFIG);
    }
    
    
    /**
     * The new config is detached until it is handed to setActivationConfig.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig newActivationConfig() {
        return new ActivationConfig();
    }
    
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

    
    /**
     * Empty, so an unset resource adapter mid is not reported and nothing is thrown.
     */
    public void validate() throws ValidateException
    {
    }
    
    /**
     * The mid string prints trimmed in angle brackets, or as "<null>" when unset. The activation
     * config is dumped by itself at the indent plus a tab, or shown as the indent plus "\tnull".
     * For example, with indent "\n  " and no config, the second block is "\n  ActivationConfig\n
     * \tnull".
     */
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append(RESOURCE_ADAPTER_MID);
        str.append(indent + "\t");
        Object o;
        o = this.getResourceAdapterMid();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(RESOURCE_ADAPTER_MID, 0, str, indent);

        str.append(indent);
        str.append(ACTIVATION_CONFIG);
        o = (BaseBean) this.getActivationConfig();
        if (o!=null) {
            ((BaseBean) o).dump(str, indent + "\t");	// NOI18N
                    }
        else {
            str.append(indent);
            str.append("\tnull");	// NOI18N
                }
        this.dumpAttributes(ACTIVATION_CONFIG, 0, str, indent);

    }
    /**
     * Heads the text with the class name and passes "\n  " so each property begins on a new,
     * two-space indented line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MdbResourceAdapter\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
