/*
 * Models one web-service endpoint with nine child properties. Six are Strings, such as the port
 * component name and the address URI, and three are nested beans for login config,
 * message-security binding and service QName. The constructor registers them in the same order
 * that dump later prints them. It also attaches auth-layer and provider-id attributes to the
 * message-security binding. Login config and message-security binding are kept mutually exclusive:
 * setting either one to a non-null value clears the other.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding;
import org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceEndpoint extends SunBaseBean
    implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint
{
    /**
     * Shared by all instances and passed to every superclass constructor; addComparator and
     * removeComparator change it for the whole class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String PORT_COMPONENT_NAME = "PortComponentName";	// NOI18N
    public static final String ENDPOINT_ADDRESS_URI = "EndpointAddressUri";	// NOI18N
    public static final String LOGIN_CONFIG = "LoginConfig";	// NOI18N
    public static final String MESSAGE_SECURITY_BINDING = "MessageSecurityBinding";	// NOI18N
    public static final String TRANSPORT_GUARANTEE = "TransportGuarantee";	// NOI18N
    public static final String SERVICE_QNAME = "ServiceQname";	// NOI18N
    public static final String TIE_CLASS = "TieClass";	// NOI18N
    public static final String SERVLET_IMPL_CLASS = "ServletImplClass";	// NOI18N
    public static final String DEBUGGING_ENABLED = "DebuggingEnabled";	// NOI18N

    /**
     * These are cached on first use. The six String properties share stringClass, so only the
     * first of them triggers a lookup.
     */
    static Class stringClass;
    static Class loginConfigClass;
    static Class messageSecurityBindingClass;
    static Class serviceQnameClass;
    public WebserviceEndpoint() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public WebserviceEndpoint(int options)
    {
	super(comparators, runtimeVersion);
	// Nine matches the number of createProperty calls below.
	this.initPropertyTables(9);
	this.createProperty("port-component-name", 	// NOI18N
		PORT_COMPONENT_NAME,
		65824, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.createProperty("endpoint-address-uri", 	// NOI18N
		ENDPOINT_ADDRESS_URI,
		65808, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.createProperty("login-config", 	// NOI18N
		LOGIN_CONFIG,
		66082, 
		(loginConfigClass == null ? 
                    (loginConfigClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig")):loginConfigClass));	// NOI18N
	this.createProperty("message-security-binding", 	// NOI18N
		MESSAGE_SECURITY_BINDING,
		66082, 
		(messageSecurityBindingClass == null ? 
                    (messageSecurityBindingClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding")):messageSecurityBindingClass));	// NOI18N
	// Passes a one-element value list, SOAP, for auth-layer, while provider-id gets none. Both
	// attributes belong to the message-security-binding property.
	this.createAttribute(MESSAGE_SECURITY_BINDING, "auth-layer", "AuthLayer",
		258,
		new String[] {
			"SOAP",
			},
		null);
	this.createAttribute(MESSAGE_SECURITY_BINDING, "provider-id", "ProviderId",
		513,
		null, null);
	this.createProperty("transport-guarantee", 	// NOI18N
		TRANSPORT_GUARANTEE,
		65808, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	// Service QName is the only nested bean here registered with a flag value different from the
	// other two nested beans.
	this.createProperty("service-qname", 	// NOI18N
		SERVICE_QNAME,
		66064, 
		(serviceQnameClass == null ? 
                    (serviceQnameClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname")):serviceQnameClass));	// NOI18N
	this.createProperty("tie-class", 	// NOI18N
		TIE_CLASS,
		65808, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.createProperty("servlet-impl-class", 	// NOI18N
		SERVLET_IMPL_CLASS,
		65808, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.createProperty("debugging-enabled", 	// NOI18N
		DEBUGGING_ENABLED,
		65808, 
                (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setPortComponentName(String value) {
	this.setValue(PORT_COMPONENT_NAME, value);
    }

    public String getPortComponentName() {
	return (String)this.getValue(PORT_COMPONENT_NAME);
    }

    public void setEndpointAddressUri(String value) {
	this.setValue(ENDPOINT_ADDRESS_URI, value);
    }

    public String getEndpointAddressUri() {
	return (String)this.getValue(ENDPOINT_ADDRESS_URI);
    }

    // This attribute is optional
    /**
     * setter for loginConfig to set the value of LoginConfig
     *
     * @param valueInterface value to set
     */
    public void setLoginConfig(LoginConfig valueInterface) {
	// The cast requires the model_2_1_1 implementation; any other LoginConfig implementation
	// throws ClassCastException.
	org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig)valueInterface;

	this.setValue(LOGIN_CONFIG, value);
	// Here is a trace of the call. setLoginConfig(lc) stores lc, then calls
	// setMessageSecurityBinding(null). That call stores null and, because its own value is null,
	// does not call back, so the chain stops after one hop. Passing null here clears only the
	// login config and leaves an existing binding in place.
	if (value != null) {
	    this.setMessageSecurityBinding(null);
	}
    }

    /**
     * getter for loginConfig to get the value of LoginConfig
     *
     *
     * @return LoginConfig - value of login-config element
     */
    public LoginConfig getLoginConfig() {
	return ((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig)this.getValue(LOGIN_CONFIG));
    }

    // This attribute is optional
    public void setMessageSecurityBinding(MessageSecurityBinding valueInterface) {
	org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding)valueInterface;

	// This mirrors setLoginConfig. The value is stored first, so the clearing call below cannot
	// undo it, and the null argument stops the two setters from calling each other again.
	this.setValue(MESSAGE_SECURITY_BINDING, value);
        // setting value to non-null, wipes out loginConfig
        if (value != null) {
           this.setLoginConfig(null);
        }
    }

    public MessageSecurityBinding getMessageSecurityBinding() {
	return ((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding)this.getValue(MESSAGE_SECURITY_BINDING));
    }

    // This attribute is optional
    public void setTransportGuarantee(String value) {
	this.setValue(TRANSPORT_GUARANTEE, value);
    }

    public String getTransportGuarantee() {
	return (String)this.getValue(TRANSPORT_GUARANTEE);
    }

    // This attribute is optional
    public void setServiceQname(ServiceQname valueInterface) {
	// Casts to the model_2_1_1 ServiceQname; other implementations throw ClassCastException.
	// Unlike the two security setters, this one clears nothing else.
	org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname)valueInterface;

	this.setValue(SERVICE_QNAME, value);
    }

    public ServiceQname getServiceQname() {
	return ((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname)this.getValue(SERVICE_QNAME));
    }

    public void setTieClass(String value) {
	this.setValue(TIE_CLASS, value);
    }

    public String getTieClass() {
	return (String)this.getValue(TIE_CLASS);
    }

    public void setServletImplClass(String value) {
	this.setValue(SERVLET_IMPL_CLASS, value);
    }

    public String getServletImplClass() {
	return (String)this.getValue(SERVLET_IMPL_CLASS);
    }

    // This attribute is optional
    public void setDebuggingEnabled(String value) {
	this.setValue(DEBUGGING_ENABLED, value);
    }

    public String getDebuggingEnabled() {
	return (String)this.getValue(DEBUGGING_ENABLED);
    }

    /**
     * Each factory returns the model_2_1_1 type that the matching setter's cast expects, so its
     * result can be passed to that setter.
     */
    public LoginConfig newLoginConfig() {
	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig();
    }

    public MessageSecurityBinding newMessageSecurityBinding() {
	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding();
    }

    public ServiceQname newServiceQname() {
	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname();
    }

    public static void addComparator(BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
	comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Walks all nine properties in registration order. Each String prints trimmed inside angle
     * brackets, or as <null>, and each nested bean dumps itself one tab deeper.
     */
    public void dump(StringBuffer str, String indent){
	String s;
	BaseBean n;
	str.append(indent);
	str.append(PORT_COMPONENT_NAME);
	s = getPortComponentName();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(PORT_COMPONENT_NAME, 0, str, indent);
	str.append(indent);
	str.append(ENDPOINT_ADDRESS_URI);
	s = getEndpointAddressUri();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(ENDPOINT_ADDRESS_URI, 0, str, indent);
	str.append(indent);
	str.append(LOGIN_CONFIG);
	n = (BaseBean) getLoginConfig();
	// The nested bean writes its own subtree. An absent login config prints as null on the next
	// indented line.
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(LOGIN_CONFIG, 0, str, indent);
	str.append(indent);
	str.append(MESSAGE_SECURITY_BINDING);
	n = (BaseBean) getMessageSecurityBinding();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	// At index 0 this prints the auth-layer and provider-id attributes attached to the binding
	// property.
	this.dumpAttributes(MESSAGE_SECURITY_BINDING, 0, str, indent);
	str.append(indent);
	str.append(TRANSPORT_GUARANTEE);
	s = getTransportGuarantee();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(TRANSPORT_GUARANTEE, 0, str, indent);
	str.append(indent);
	str.append(SERVICE_QNAME);
	n = (BaseBean) getServiceQname();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(SERVICE_QNAME, 0, str, indent);
	str.append(indent);
	str.append(TIE_CLASS);
	s = getTieClass();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(TIE_CLASS, 0, str, indent);
	str.append(indent);
	str.append(SERVLET_IMPL_CLASS);
	s = getServletImplClass();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(SERVLET_IMPL_CLASS, 0, str, indent);
	str.append(indent);
	str.append(DEBUGGING_ENABLED);
	s = getDebuggingEnabled();
	str.append(indent+"\t");	// NOI18N
	str.append("<");
	str.append((s==null? "null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DEBUGGING_ENABLED, 0, str, indent);
    }
    /**
     * Starts with the class name, then passes an indent that begins with a newline so each
     * property lands on its own line.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("WebserviceEndpoint\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Rethrows as an Error with the ClassNotFoundException as its cause, so the constructor
	    // declares no checked exception.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
