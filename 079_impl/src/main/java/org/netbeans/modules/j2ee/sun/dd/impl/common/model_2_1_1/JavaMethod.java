/*
 * Models a Java method reference as a schema2beans bean with a required method-name string and an
 * optional method-params child bean. The constructor registers both elements, and the typed
 * accessors go through the inherited setValue/getValue store keyed by METHOD_NAME and
 * METHOD_PARAMS. validate checks the name and then descends into the child. dump renders the name
 * inline and the child through its own dump at a deeper indent. The class handles for String and
 * MethodParams are loaded by name on first construction and cached in static fields.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

public class JavaMethod extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.JavaMethod {
    
    /**
     * Static list passed to the base constructor of each instance; addComparator and
     * removeComparator modify this single list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String METHOD_NAME =  "MethodName";	// NOI18N
    public static final String METHOD_PARAMS =  "MethodParams";	// NOI18N
    
    public JavaMethod() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public JavaMethod(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two properties registered next; it must precede the createProperty calls.
        this.initPropertyTables(2);
        this.createProperty("method-name", 	// NOI18N
            METHOD_NAME, 
            65824, 
            stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass);	// NOI18N
        // This element holds a nested MethodParams bean rather than a string, so it is registered
        // with a different flag word and with the bean class loaded by name.
        this.createProperty("method-params", 	// NOI18N
            METHOD_PARAMS, 
            66064, 
            methodParamsClass == null ? 
                (methodParamsClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams")) : methodParamsClass);	// NOI18N
        // initialize is empty, so no default values are applied whatever options holds.
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is mandatory
    public void setMethodName(String value) {
        this.setValue(METHOD_NAME, value);
    }
    
    public String getMethodName() {
        return (String)this.getValue(METHOD_NAME);
    }
    
    // This attribute is optional
    public void setMethodParams(org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams valueInterface) {
        // The argument is cast to this package's MethodParams implementation; another
        // implementation of the interface fails here with ClassCastException, while null passes
        // the cast and is stored.
        MethodParams value = (MethodParams)valueInterface;
        this.setValue(METHOD_PARAMS, value);
    }
    
    public org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams getMethodParams() {
        return (MethodParams)this.getValue(METHOD_PARAMS);
    }
    
    // Return a new object for the '&lt;method-params&gt;' element of this bean
    public org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams newMethodParams() {
        // The new bean is not stored on this one; it becomes the child only once it is passed to
        // setMethodParams.
        return new MethodParams();
    }

    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // A missing method name fails at once; the optional params are validated only when
        // present, and their ValidateException reaches the caller unwrapped.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property methodName
        if (getMethodName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getMethodName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
        }
        // Validating property methodParams
        if (getMethodParams() != null) {
            ((MethodParams)getMethodParams()).validate();
        }
    }
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("MethodName");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMethodName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(METHOD_NAME, 0, str, indent);
        
        str.append(indent);
        str.append("MethodParams");	// NOI18N
        // The child writes itself through its own dump with one extra tab; when it is absent, a
        // tab and the text null are written instead of the angle-bracket form used for the string
        // property.
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getMethodParams();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent + "\tnull");	// NOI18N
        this.dumpAttributes(METHOD_PARAMS, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("JavaMethod\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

/* C-F-I-E-L-D-S */
    static Class stringClass;

    static Class methodParamsClass;

/* G-E-N-E-R-A-T-E-D-M-E-T-H-O-D-S */
	static Class loadClass(String className) {
		try {
			// Rethrows a missing class as an unchecked NoClassDefFoundError that keeps the
			// ClassNotFoundException as its cause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
