/*
 * Keeps four optional string values as properties of a schema2beans bean: the remote, local,
 * remote home and local home implementation class names. The constructor registers each property
 * under a public key constant. Every setter and getter then reads or writes the superclass store
 * through that same key, and each getter casts the result back to String. dump and dumpBeanNode
 * turn the current values into indented text, and the static comparator list and version are
 * handed to the superclass each time an instance is built.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class GenClasses extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses {

    /**
     * One Vector shared by every instance of this class: each constructor passes it to the
     * superclass, and addComparator and removeComparator edit this one list rather than any single
     * bean.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /** to hold the remote interface implementation class name
     */
    public static final String REMOTE_IMPL = "RemoteImpl";	// NOI18N

    /** to hold the local interface implementation class name
     */
    public static final String LOCAL_IMPL = "LocalImpl";	// NOI18N

    /** to hold the remote home interface implementation class name
     */
    public static final String REMOTE_HOME_IMPL = "RemoteHomeImpl";	// NOI18N

    /** to hold the local home interface implementation class name
     */
    public static final String LOCAL_HOME_IMPL = "LocalHomeImpl";	// NOI18N


    public GenClasses() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Order matters here: the property tables are sized first, then the four properties are
     * created, then initialize runs with the options. The hyphenated first argument of each
     * createProperty is paired with the constant that the accessors below use as the key.
     */
    public GenClasses(int options) {
        super(comparators, runtimeVersion);
        // The size 4 matches the four createProperty calls that follow.
        initPropertyTables(4);
        // 65808: optional string key property
        this.createProperty("remote-impl", REMOTE_IMPL, 
            65808,
            java.lang.String.class);
        this.createProperty("local-impl", LOCAL_IMPL, 
            65808,
            java.lang.String.class);
        this.createProperty("remote-home-impl", REMOTE_HOME_IMPL, 
            65808,
            java.lang.String.class);
        this.createProperty("local-home-impl", LOCAL_HOME_IMPL, 
            65808,
            java.lang.String.class);
        this.initialize(options);
    }

    /**
     * Empty hook, so the options passed to the constructor have no further effect in this class.
     */
    void initialize(int options) {
    }

    
    // Getting the remote interface implementation class name
    
    
    
    public void setRemoteImpl(java.lang.String value) {
        this.setValue(REMOTE_IMPL, value);
    }

    
    public java.lang.String getRemoteImpl() {
        // Reads through the same REMOTE_IMPL key that setRemoteImpl writes, so both must keep
        // using that constant.
        return (java.lang.String)this.getValue(REMOTE_IMPL);
    }
    
    // Getting the local interface implementation class name
    
    
    
    public void setLocalImpl(java.lang.String value) {
        this.setValue(LOCAL_IMPL, value);
    }

    
    public java.lang.String getLocalImpl() {
        return (java.lang.String)this.getValue(LOCAL_IMPL);
    }
    
    // Getting the remote home interface implementation class name
    
    
    
    public void setRemoteHomeImpl(java.lang.String value) {
        this.setValue(REMOTE_HOME_IMPL, value);
    }

    
    public java.lang.String getRemoteHomeImpl() {
        return (java.lang.String)this.getValue(REMOTE_HOME_IMPL);
    }
    
    // Getting the local home interface implementation class name
    
    
    
    public void setLocalHomeImpl(java.lang.String value) {
        this.setValue(LOCAL_HOME_IMPL, value);
    }

    
    public java.lang.String getLocalHomeImpl() {
        return (java.lang.String)this.getValue(LOCAL_HOME_IMPL);
    }
    
    
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

    
    /**
     * Empty, so validating this bean never throws ValidateException.
     */
    public void validate() throws ValidateException
    {
    }
    
    /**
     * Each of the four values is written as its key name, then on the next indented line between
     * angle brackets, trimmed, with "<null>" for an unset value. For example, with indent "\n  "
     * and remote impl " Foo ", the first block reads "\n  RemoteImpl\n  \t<Foo>\n". dumpAttributes
     * for index 0 of that key follows each block.
     */
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append(REMOTE_IMPL);
        str.append(indent + "\t");
        Object o;
        o = this.getRemoteImpl();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(REMOTE_IMPL, 0, str, indent);

        str.append(indent);
        str.append(LOCAL_IMPL);
        str.append(indent + "\t");
        o = this.getLocalImpl();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(LOCAL_IMPL, 0, str, indent);

        str.append(indent);
        str.append(REMOTE_HOME_IMPL);
        str.append(indent + "\t");
        o = this.getRemoteHomeImpl();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(REMOTE_HOME_IMPL, 0, str, indent);

        str.append(indent);
        str.append(LOCAL_HOME_IMPL);
        str.append(indent + "\t");
        o = this.getLocalHomeImpl();
        str.append("<");
        str.append((o == null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(LOCAL_HOME_IMPL, 0, str, indent);

    }
    /**
     * Starts with the class name and uses "\n  " as the indent, so every property block begins on
     * its own line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("GenClasses\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
