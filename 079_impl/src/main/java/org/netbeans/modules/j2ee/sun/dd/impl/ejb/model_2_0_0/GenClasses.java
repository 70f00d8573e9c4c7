/*
 * Holds four string properties naming remote, local, remote-home and local-home implementation
 * classes, stored in a schema2beans property-table bean. The constructor registers each property
 * under a constant key, and every getter and setter reads or writes through getValue and setValue
 * with that same key, so the constant strings at the end of the class tie it together. Comparators
 * live in one static list shared by every instance and handed to the superclass at construction.
 * dump and dumpBeanNode render the current values as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class GenClasses extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses {
    /**
     * Static, so a comparator added through addComparator reaches every GenClasses instance,
     * including ones already built, because each constructor passes this same Vector object to the
     * superclass.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Create an empty GenClasses bean.
     */
    public GenClasses() {
        // Delegates with USE_DEFAULT_VALUES, so the no-argument form builds the property table
        // exactly as the int form does.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty GenClasses bean graph.
     */
    public GenClasses(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(4);
        // Each call pairs a hyphenated name with the constant key that the accessors use; the key
        // passed here must be the same string later given to getValue and setValue, or those calls
        // would address a property that was never registered.
        this.createProperty("remote-impl", REMOTE_IMPL, // NOI18N
        		65808, java.lang.String.class);
        this.createProperty("local-impl", LOCAL_IMPL, // NOI18N
        		65808, java.lang.String.class);
        this.createProperty("remote-home-impl", REMOTE_HOME_IMPL, // NOI18N
        		65808, java.lang.String.class);
        this.createProperty("local-home-impl", LOCAL_HOME_IMPL, // NOI18N
        		65808, java.lang.String.class);
        // Runs after every createProperty call, so the hook sees a fully registered table.
        this.initialize(options);
    }

    public void setRemoteImpl(java.lang.String value) {
        this.setValue(REMOTE_IMPL, value);
    }

    public java.lang.String getRemoteImpl() {
        // The cast to String holds because the property was registered with String.class as its
        // type.
        return (java.lang.String)this.getValue(REMOTE_IMPL);
    }

    public void setLocalImpl(java.lang.String value) {
        this.setValue(LOCAL_IMPL, value);
    }

    public java.lang.String getLocalImpl() {
        return (java.lang.String)this.getValue(LOCAL_IMPL);
    }

    public void setRemoteHomeImpl(java.lang.String value) {
        this.setValue(REMOTE_HOME_IMPL, value);
    }

    public java.lang.String getRemoteHomeImpl() {
        return (java.lang.String)this.getValue(REMOTE_HOME_IMPL);
    }

    public void setLocalHomeImpl(java.lang.String value) {
        this.setValue(LOCAL_HOME_IMPL, value);
    }

    public java.lang.String getLocalHomeImpl() {
        return (java.lang.String)this.getValue(LOCAL_HOME_IMPL);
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
        str.append(indent);
        str.append("RemoteImpl");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getRemoteImpl();
        // A null value prints as the word null, otherwise surrounding whitespace is trimmed; with
        // indent "\n  " and RemoteImpl " Foo " this block writes "\n  RemoteImpl\n  \t<Foo>\n".
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(REMOTE_IMPL, 0, str, indent);

        str.append(indent);
        str.append("LocalImpl");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getLocalImpl();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(LOCAL_IMPL, 0, str, indent);

        str.append(indent);
        str.append("RemoteHomeImpl");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getRemoteHomeImpl();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(REMOTE_HOME_IMPL, 0, str, indent);

        str.append(indent);
        str.append("LocalHomeImpl");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getLocalHomeImpl();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(LOCAL_HOME_IMPL, 0, str, indent);

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("GenClasses\n");	// NOI18N
        // Passing "\n  " as the indent puts each property header on its own line, two spaces in,
        // below the "GenClasses" title line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    // Property (Attribute) names
    public static final String REMOTE_IMPL = "RemoteImpl";	// NOI18N
    public static final String LOCAL_IMPL = "LocalImpl";	// NOI18N
    public static final String REMOTE_HOME_IMPL = "RemoteHomeImpl";	// NOI18N
    public static final String LOCAL_HOME_IMPL = "LocalHomeImpl";	// NOI18N

    void initialize(int options) {
    }
}
