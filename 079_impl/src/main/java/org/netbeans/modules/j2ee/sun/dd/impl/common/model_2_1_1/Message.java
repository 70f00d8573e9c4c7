/*
 * Represents a message that identifies its target either by a nested JavaMethod bean or by an
 * operation-name string. The constructor registers the two elements, and each setter stores its
 * value through the inherited property store. When a setter is given a non-null value, it clears
 * the other property, so the two stay exclusive as long as they are set through these setters.
 * validate checks the nested JavaMethod and then requires exactly one of the two to be present.
 * dump prints the child bean through its own dump, followed by the operation name inline.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

public class Message extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.Message {
    
    /**
     * Static comparator list shared by the class and handed to the base constructor of each
     * Message.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String JAVA_METHOD =  "JavaMethod";	// NOI18N
    public static final String OPERATION_NAME =  "OperationName";	// NOI18N
    
    public Message() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public Message(int options) {
        super(comparators, runtimeVersion);
        // Two tables slots, one for each createProperty call that follows.
        this.initPropertyTables(2);
        // The child type is this package's JavaMethod, loaded by name once and cached in
        // javaMethodClass.
        this.createProperty("java-method", 	// NOI18N
            JAVA_METHOD, 
            66066, 
            javaMethodClass == null ? 
                (javaMethodClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.JavaMethod")) : javaMethodClass);	// NOI18N
        this.createProperty("operation-name", 	// NOI18N
            OPERATION_NAME, 
            65810, 
            stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass);	// NOI18N
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is optional
    public void setJavaMethod(org.netbeans.modules.j2ee.sun.dd.api.common.JavaMethod valueInterface) { 
		// Only this package's JavaMethod implementation passes the cast; null passes too and
		// simply clears the property.
		JavaMethod value = (JavaMethod)valueInterface;
        this.setValue(JAVA_METHOD, value);  
        // A non-null method clears the operation name, and because that call passes null,
        // setOperationName does not call back here. For example, setOperationName("op") followed
        // by setJavaMethod(m) leaves getOperationName() returning null.
        if (value != null) {
            setOperationName(null);
        }
    }
    
    public org.netbeans.modules.j2ee.sun.dd.api.common.JavaMethod getJavaMethod() { 
        return (JavaMethod)this.getValue(JAVA_METHOD);
    }
    
    // This attribute is optional
    public void setOperationName(String value) {
        this.setValue(OPERATION_NAME, value);
        // Mirrors setJavaMethod: a non-null name drops any JavaMethod, while setting null clears
        // only the name and leaves an existing JavaMethod in place.
        if (value != null) {
            setJavaMethod(null);
        }
    }
    
    public String getOperationName() {
        return (String)this.getValue(OPERATION_NAME);
    }
    
    // Return a new object for the '&lt;java-method&gt;' element of this bean
    public org.netbeans.modules.j2ee.sun.dd.api.common.JavaMethod newJavaMethod() {
        // The returned bean is detached; callers pass it to setJavaMethod to make it this
        // message's child.
        return new JavaMethod();
    }

    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // The nested JavaMethod is validated first, so its own failure, such as a missing method
        // name, surfaces before the exclusivity checks run.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property javaMethod
        if (getJavaMethod() != null) {
            ((JavaMethod)getJavaMethod()).validate();
        }
        // Validating mutually exclusive properties
        if (getJavaMethod() != null && getOperationName() != null) {
            // When both properties are set, this first check throws MUTUALLY_EXCLUSIVE naming
            // OperationName, so the following check of the same pair is reached only when they are
            // not both set.
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JavaMethod and OperationName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OperationName", this);	// NOI18N
        }
        if (getOperationName() != null && getJavaMethod() != null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OperationName and JavaMethod", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JavaMethod", this);	// NOI18N
        }
        // Having neither property is also rejected, so a Message that passes validation has
        // exactly one of the two; this failure names OperationName with NULL_VALUE.
        if (getJavaMethod() == null && getOperationName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJavaMethod() == null && getOperationName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "OperationName", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("JavaMethod");	// NOI18N
        // When there is a child, it writes itself with one extra tab; otherwise a tab and the text
        // null are appended.
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getJavaMethod();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent + "\tnull");	// NOI18N
        this.dumpAttributes(JAVA_METHOD, 0, str, indent);
        
        str.append(indent);
        str.append("OperationName");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        // The operation name is trimmed before printing, and a null value prints as the text null
        // inside the angle brackets.
        o = this.getOperationName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(OPERATION_NAME, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Message\n");	// NOI18N
        // The "\n  " indent puts each property on its own line beneath the Message header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

/* C-F-I-E-L-D-S */
    static Class javaMethodClass;

    static Class stringClass;

/* G-E-N-E-R-A-T-E-D-M-E-T-H-O-D-S */
	static Class loadClass(String className) {
		try {
			// A missing class is rethrown as NoClassDefFoundError carrying the
			// ClassNotFoundException as its cause, which keeps the constructors free of checked
			// exceptions.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
