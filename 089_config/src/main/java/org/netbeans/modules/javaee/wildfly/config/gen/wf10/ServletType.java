package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a servlet entry: a required servlet-name, optional executor-name and run-as-principal,
 * and an optional nested servlet-security bean.
 */
public class ServletType extends BaseBean {

    /**
     * The same static Vector object is handed to every constructor, so addComparator and
     * removeComparator change one list shared by all ServletType beans.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String SERVLET_NAME = "ServletName";	// NOI18N
    public static final String SERVLETNAMEJAVAEEID = "ServletNameJavaeeId";	// NOI18N
    public static final String EXECUTOR_NAME = "ExecutorName";	// NOI18N
    public static final String RUN_AS_PRINCIPAL = "RunAsPrincipal";	// NOI18N
    public static final String SERVLET_SECURITY = "ServletSecurity";	// NOI18N

    public ServletType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ServletType(int options) {
        super(comparators, runtimeVersion);
        // Sized for the four createProperty calls below.
        initPropertyTables(4);
        this.createProperty("servlet-name", 	// NOI18N
                SERVLET_NAME, 
                65824,
                String.class);
        this.createAttribute(SERVLET_NAME, "javaee:id",
                "JavaeeId", 513, null, null);
        this.createProperty("executor-name", 	// NOI18N
                EXECUTOR_NAME, 
                65808,
                String.class);
        this.createProperty("run-as-principal", 	// NOI18N
                RUN_AS_PRINCIPAL, 
                65808,
                String.class);
        this.createProperty("servlet-security", 	// NOI18N
                SERVLET_SECURITY, 
                66064,
                ServletSecurityType.class);
        initialize(options);
    }
    
    void initialize(int options) {
    }

    /**
     * Setter for <code>servlet-name</code> element
     * 
     * @param value the element's value
     */
    public void setServletName(java.lang.String value) {
        this.setValue(SERVLET_NAME, value);
    }

    /**
     * Getter for <code>servlet-name</code> element
     * @return the element's value
     */
    public java.lang.String getServletName() {
        return (String)this.getValue(SERVLET_NAME);
    }

    /**
     * Sets the <code>javaee:id</code> attribute, creating an empty
     * element first if there is none
     * 
     * @param value attribute javaee:id value
     */
    public void setServletNameJavaeeId(java.lang.String value) {
        // The attribute needs an element to attach to, so an empty servlet-name is created only
        // when none is set; an existing name is kept.
        if (this.size(SERVLET_NAME) == 0) {
            this.setValue(SERVLET_NAME, "");
    	}
        this.setAttributeValue(SERVLET_NAME, "JavaeeId", value);
    }

    /**
     * Gets the <code>javaee:id</code> attribute
     */
    public java.lang.String getServletNameJavaeeId() {
        // Without a servlet-name element there is no attribute to read, so null is returned.
        if (this.size(SERVLET_NAME) == 0) {
            return null;
    	}
        return (java.lang.String)this.
            getAttributeValue(SERVLET_NAME, "JavaeeId");
    }
    /**
     * Setter for <code>executor-name</code> element
     * 
     * @param value the element's value
     */
    public void setExecutorName(java.lang.String value) {
        this.setValue(EXECUTOR_NAME, value);
    }

    /**
     * Getter for <code>executor-name</code> element
     * @return the element's value
     */
    public java.lang.String getExecutorName() {
        return (String)this.getValue(EXECUTOR_NAME);
    }

    /**
     * Setter for <code>run-as-principal</code> element
     * 
     * @param value the element's value
     */
    public void setRunAsPrincipal(java.lang.String value) {
        this.setValue(RUN_AS_PRINCIPAL, value);
    }

    /**
     * Getter for <code>run-as-principal</code> element
     * @return the element's value
     */
    public java.lang.String getRunAsPrincipal() {
        return (String)this.getValue(RUN_AS_PRINCIPAL);
    }

    /**
     * Setter for <code>servlet-security</code> element
     * 
     * @param value the element's value
     */
    public void setServletSecurity(ServletSecurityType value) {
        this.setValue(SERVLET_SECURITY, value);
    }

    /**
     * Getter for <code>servlet-security</code> element
     * @return the element's value
     */
    public ServletSecurityType getServletSecurity() {
        return (ServletSecurityType)this.getValue(SERVLET_SECURITY);
    }
    
    /**
     * Create a <code>servlet-security</code> element
     */
    public ServletSecurityType newServletSecurityType() {
        // Returns a detached bean built with options 1, so its transport-guarantee is already
        // "NONE". It takes effect only once passed to setServletSecurity.
        return new ServletSecurityType();
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property servletName
	if (getServletName() == null) {
	    throw new ValidateException("getServletName() == null", ValidateException.FailureType.NULL_VALUE, "servletName", this);	// NOI18N
	}
	if (restrictionFailure) {
	    throw new ValidateException("getServletName() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "servletName", this);	// NOI18N
	}
	// Validating property servletNameJavaeeId
	if (getServletNameJavaeeId() != null && restrictionFailure) {
	    throw new ValidateException("getServletNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "servletNameJavaeeId", this);	// NOI18N
	}
	// Validating property servletSecurity
	if (getServletSecurity() != null) {
	    getServletSecurity().validate();
	}
    }

    @Override
    public void dump(StringBuffer str, String indent){
        BaseBean n;

        str.append(indent);
            str.append(SERVLET_NAME);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getServletName()==null?"null":this.getServletName().trim())+">\n");
            this.dumpAttributes(SERVLET_NAME, 0, str, indent);        str.append(indent);
            str.append(EXECUTOR_NAME);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getExecutorName()==null?"null":this.getExecutorName().trim())+">\n");
            this.dumpAttributes(EXECUTOR_NAME, 0, str, indent);        str.append(indent);
            str.append(RUN_AS_PRINCIPAL);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getRunAsPrincipal()==null?"null":this.getRunAsPrincipal().trim())+">\n");
            this.dumpAttributes(RUN_AS_PRINCIPAL, 0, str, indent);        str.append(indent);
            str.append(SERVLET_SECURITY);	// NOI18N
            // The nested bean dumps itself one tab deeper; when absent, "null" is printed instead.
            n = this.getServletSecurity();
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else {
                str.append(indent+"\t");
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(SERVLET_SECURITY, 0, str, indent);        
    }

    /**
     * Dumps the content of this bean as a String.
     * @return String content of the current bean
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ServletType\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
