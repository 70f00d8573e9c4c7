package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

public class LoginConfig extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig {
    
    /**
     * Shared by all LoginConfig instances; addComparator and removeComparator change it for every
     * one.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String AUTH_METHOD =  "AuthMethod";	// NOI18N
    
    public LoginConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public LoginConfig(int options) {
        super(comparators, runtimeVersion);
        // One slot for the single auth-method property created below.
        this.initPropertyTables(1);
        this.createProperty("auth-method", 	// NOI18N
            AUTH_METHOD, 
            65824, 
            stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass);	// NOI18N
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is mandatory
    public void setAuthMethod(String value) {
        this.setValue(AUTH_METHOD, value);
    }
    
    public String getAuthMethod() {
        return (String)this.getValue(AUTH_METHOD);
    }

    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Sets the security realm the scheme name applies to.
     *
     * @param str The security realm selected by the login-config element.
     *
     * @throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException in case the method is not supported.
     */
    public void setRealm(String str) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
        // Realm has no property in this model, so this always throws; callers that need it must
        // catch the exception.
        throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");
    }

    /**
     * Returns the security realm the scheme name applies to.
     * 
     * @return the security realm selected by the login-config element.
     *
     * @throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException in case the method is not supported.
     */
    public String getRealm() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
        // Always throws, like setRealm; no realm value is ever stored.
        throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");
    }

    /**
     * auth-method is the only property and it is required, so a bean with no value set fails
     * validation.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property authMethod
        if (getAuthMethod() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAuthMethod() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "authMethod", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("AuthMethod");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        // A value with surrounding whitespace is shown trimmed; the stored value is unchanged.
        o = this.getAuthMethod();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(AUTH_METHOD, 0, str, indent);
        
    }
    /**
     * The output starts with "LoginConfig" on its own line, followed by the property dump indented
     * by a newline and two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("LoginConfig\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

/* C-F-I-E-L-D-S */
    static Class stringClass;

/* G-E-N-E-R-A-T-E-D-M-E-T-H-O-D-S */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Wrapped as an Error with the original as cause, so a missing class stops
			// construction without a checked handler.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
