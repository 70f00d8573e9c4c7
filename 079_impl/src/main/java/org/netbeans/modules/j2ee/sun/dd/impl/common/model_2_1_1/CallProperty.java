/*
 * Holds a name/value pair of strings as a schema2beans bean. The constructor registers the "name"
 * and "value" XML elements under the NAME and VALUE keys, and the typed accessors read and write
 * them through the inherited setValue/getValue store. validate rejects a bean where either string
 * is null, and dump/dumpBeanNode render both as text. The String class handle and the comparator
 * list are static fields, so every instance of this class shares them.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

public class CallProperty extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty {
    
    /**
     * Static list handed to the base constructor of each instance; addComparator and
     * removeComparator change this one list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME =  "Name";	// NOI18N
    public static final String VALUE =  "Value";	// NOI18N
    
    public CallProperty() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public CallProperty(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two properties registered just below, and set up before createProperty
        // fills the tables.
        this.initPropertyTables(2);
        // Passes the XML element name, the key later used by setValue/getValue, a flag word and
        // the Java type; stringClass is loaded on the first construction and reused after that.
        this.createProperty("name", 	// NOI18N
            NAME, 
            65824, 
            stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass);	// NOI18N
        this.createProperty("value", 	// NOI18N
            VALUE, 
            65824, 
            stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass);	// NOI18N
        // initialize has an empty body, so options sets no default values for this bean.
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is mandatory
    public void setName(String value) {
        this.setValue(NAME, value);
    }
    
    public String getName() {
        // The stored object is cast back to String, matching the type registered in the
        // constructor.
        return (String)this.getValue(NAME);
    }
    
    // This attribute is mandatory
    public void setValue(String value) {
        this.setValue(VALUE, value);
    }
    
    public String getValue() {
        return (String)this.getValue(VALUE);
    }

    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // Name is checked before value, so a bean missing both reports the name failure first,
        // with NULL_VALUE and the property "name".
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property value
        if (getValue() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getValue() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
        Object o;
        // With indent "\n  " and name "a", this block appends "\n  Name\n  \t<a>\n"; the value is
        // trimmed, and a null value prints as the text null.
        str.append(indent);
        str.append("Name");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(NAME, 0, str, indent);
        
        str.append(indent);
        str.append("Value");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getValue();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(VALUE, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("CallProperty\n");	// NOI18N
        // The indent starts with a newline, so each property line begins on its own line under the
        // CallProperty header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

/* C-F-I-E-L-D-S */
    static Class stringClass;

/* G-E-N-E-R-A-T-E-D-M-E-T-H-O-D-S */
	static Class loadClass(String className) {
		try {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with
			// the original as its cause, so the constructors need no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
