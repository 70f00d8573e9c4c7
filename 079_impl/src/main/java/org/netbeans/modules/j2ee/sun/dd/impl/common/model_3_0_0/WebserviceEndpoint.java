package org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding;
import org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceEndpoint extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint
{
	/**
	 * This list is shared by every instance of this class, so adding or removing a comparator
	 * changes comparison for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * Property name constants
	 */	public static final String PORT_COMPONENT_NAME = "PortComponentName";
	public static final String ENDPOINT_ADDRESS_URI = "EndpointAddressUri";
	public static final String LOGIN_CONFIG = "LoginConfig";
	public static final String MESSAGE_SECURITY_BINDING = "MessageSecurityBinding";
	public static final String TRANSPORT_GUARANTEE = "TransportGuarantee";
	public static final String SERVICE_QNAME = "ServiceQname";
	public static final String TIE_CLASS = "TieClass";
	public static final String SERVLET_IMPL_CLASS = "ServletImplClass";
	public static final String DEBUGGING_ENABLED = "DebuggingEnabled";

	static Class stringClass;
	static Class loginConfigClass;
	static Class messageSecurityBindingClass;
	static Class serviceQnameClass;
	
	public WebserviceEndpoint() 
	{
		// The default constructor passes 1 as the options value. initialize ignores options, so
		// that value has no effect here.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public WebserviceEndpoint(int options)
	{
		super(comparators, runtimeVersion);
		// The count must match the nine createProperty calls below.
		this.initPropertyTables(9);
		// The Class objects are looked up on first construction and cached in static fields. Later
		// instances reuse the cached value.
		this.createProperty("port-component-name", PORT_COMPONENT_NAME,
				65824, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		this.createProperty("endpoint-address-uri", ENDPOINT_ADDRESS_URI,
				65808, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		this.createProperty("login-config", LOGIN_CONFIG,
				66082,
				loginConfigClass == null ?
					(loginConfigClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.LoginConfig")) : loginConfigClass
				);
		// The element class comes from model_2_1_1, which matches the casts in the accessor
		// methods.
		this.createProperty("message-security-binding", MESSAGE_SECURITY_BINDING,
				66082,
				messageSecurityBindingClass == null ?
					(messageSecurityBindingClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding")) : messageSecurityBindingClass
				);
		// These attributes are keyed by the MessageSecurityBinding property, so they must be
		// registered after that property is created.
		this.createAttribute("MessageSecurityBinding", "auth-layer",
				"AuthLayer", 257, null, null);
		this.createAttribute("MessageSecurityBinding", "provider-id",
				"ProviderId", 513, null, null);
		this.createProperty("transport-guarantee", TRANSPORT_GUARANTEE,
				65808, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		this.createProperty("service-qname", SERVICE_QNAME,
				66064,
				serviceQnameClass == null ?
					(serviceQnameClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname")) : serviceQnameClass
				);
		this.createProperty("tie-class", TIE_CLASS,
				65808, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		this.createProperty("servlet-impl-class", SERVLET_IMPL_CLASS,
				65808, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		// The value is kept as raw text, and nothing here parses it as a boolean.
		this.createProperty("debugging-enabled", DEBUGGING_ENABLED,
				65808, 
				(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				);
		this.initialize(options);
	}

	// No option-dependent setup is needed for this bean.
	 void initialize(int options) {
	}
	
	/**
	 * Setter for <i>portComponentName</i> property
	 * @param value property value
	 */
	public void setPortComponentName(String value) {
		setValue(PORT_COMPONENT_NAME, value);
	}

	/**
	 * Getter for <i>portComponentName</i> property.
	 * @return property value
	 */
	public String getPortComponentName() {
		return (String)getValue(PORT_COMPONENT_NAME);
	}
	/**
	 * Setter for <i>endpointAddressUri</i> property
	 * @param value property value
	 */
	public void setEndpointAddressUri(String value) {
		setValue(ENDPOINT_ADDRESS_URI, value);
	}

	/**
	 * Getter for <i>endpointAddressUri</i> property.
	 * @return property value
	 */
	public String getEndpointAddressUri() {
		return (String)getValue(ENDPOINT_ADDRESS_URI);
	}
	/**
	 * Setter for <i>loginConfig</i> property
	 * @param valueInterface property value
	 */
	public void setLoginConfig(
			org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig valueInterface) 
	{
		// The cast accepts only this package's LoginConfig, so any other implementation throws
		// ClassCastException, while null passes through.
		LoginConfig value = (LoginConfig)valueInterface;
		// Setting a non-null login config clears the message security binding, so the two are
		// never both set through these setters. Passing null clears only this property.
		setValue(LOGIN_CONFIG, value);
		if(value != null) {
			setMessageSecurityBinding(null);
		}
	}

	/**
	 * Getter for <i>loginConfig</i> property.
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig getLoginConfig() {
		return (LoginConfig)getValue(LOGIN_CONFIG);
	}
	/**
	 * Setter for <i>messageSecurityBinding</i> property
	 * @param valueInterface property value
	 */
	public void setMessageSecurityBinding(
			MessageSecurityBinding valueInterface) 
	{
		// Only the model_2_1_1 implementation is accepted here, even though this bean lives in
		// model_3_0_0.
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding)valueInterface;
		// A non-null binding clears the login config. The calls between the two setters stop after
		// one step because the cleared side is set to null, and null triggers no further clearing.
		setValue(MESSAGE_SECURITY_BINDING, value);
		if(value != null) {
			setLoginConfig(null);
		}
	}

	/**
	 * Getter for <i>messageSecurityBinding</i> property.
	 * @return property value
	 */
	public MessageSecurityBinding getMessageSecurityBinding() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding)getValue(MESSAGE_SECURITY_BINDING);
	}
	/**
	 * Setter for <i>transportGuarantee</i> property
	 * @param value property value
	 */
	public void setTransportGuarantee(String value) {
		setValue(TRANSPORT_GUARANTEE, value);
	}

	/**
	 * Getter for <i>transportGuarantee</i> property.
	 * @return property value
	 */
	public String getTransportGuarantee() {
		return (String)getValue(TRANSPORT_GUARANTEE);
	}
	/**
	 * Setter for <i>serviceQname</i> property
	 * @param valueInterface property value
	 */
	public void setServiceQname(
			ServiceQname valueInterface) 
	{
		// Like the binding, the qname must be the model_2_1_1 implementation or the cast fails.
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname)valueInterface;
		setValue(SERVICE_QNAME, value);
	}

	/**
	 * Getter for <i>serviceQname</i> property.
	 * @return property value
	 */
	public ServiceQname getServiceQname() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname)getValue(SERVICE_QNAME);
	}
	/**
	 * Setter for <i>tieClass</i> property
	 * @param value property value
	 */
	public void setTieClass(String value) {
		setValue(TIE_CLASS, value);
	}

	/**
	 * Getter for <i>tieClass</i> property.
	 * @return property value
	 */
	public String getTieClass() {
		return (String)getValue(TIE_CLASS);
	}
	/**
	 * Setter for <i>servletImplClass</i> property
	 * @param value property value
	 */
	public void setServletImplClass(String value) {
		setValue(SERVLET_IMPL_CLASS, value);
	}

	/**
	 * Getter for <i>servletImplClass</i> property.
	 * @return property value
	 */
	public String getServletImplClass() {
		return (String)getValue(SERVLET_IMPL_CLASS);
	}
	/**
	 * Setter for <i>debuggingEnabled</i> property
	 * @param value property value
	 */
	public void setDebuggingEnabled(String value) {
		setValue(DEBUGGING_ENABLED, value);
	}

	/**
	 * Getter for <i>debuggingEnabled</i> property.
	 * @return property value
	 */
	public String getDebuggingEnabled() {
		return (String)getValue(DEBUGGING_ENABLED);
	}

	  // <editor-fold defaultstate="collapsed" desc="loginConfig helper methods.">
	/**
	 * Return a new LoginConfig object that is suitable to assign
	 * into the property loginConfig.
	 * @return a new LoginConfig object 
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig newLoginConfig() {
		return new LoginConfig();
	}


	  // </editor-fold>

	  // <editor-fold defaultstate="collapsed" desc="messageSecurityBinding helper methods.">
	/**
	 * Return a new MessageSecurityBinding object that is suitable to assign
	 * into the property messageSecurityBinding.
	 * @return a new MessageSecurityBinding object 
	 */
	public MessageSecurityBinding newMessageSecurityBinding() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding();
	}

	  // </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="serviceQname helper methods.">
	/**
	 * Return a new ServiceQname object that is suitable to assign
	 * into the property serviceQname.
	 * @return a new ServiceQname object 
	 */
	public ServiceQname newServiceQname() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname();
	}

	  // </editor-fold>

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only portComponentName is required. Nested beans are validated only when present, and their
	 * failures propagate unchanged.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property portComponentName
		if (getPortComponentName() == null) {
			// Validation stops at this first failure, so later properties are not checked.
			throw new ValidateException("getPortComponentName() == null", ValidateException.FailureType.NULL_VALUE, "portComponentName", this);
		}
		// Validating property loginConfig
		if (getLoginConfig() != null) {
			((LoginConfig)getLoginConfig()).validate();
		}
		// Validating property messageSecurityBinding
		if (getMessageSecurityBinding() != null) {
			((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding)getMessageSecurityBinding()).validate();
		}
		// Validating property serviceQname
		if (getServiceQname() != null) {
			((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname)getServiceQname()).validate();
		}
	}

	/**
	 * Simple values are trimmed and wrapped in angle brackets, and an unset value prints as the
	 * literal text "null". Nested beans dump themselves one tab deeper.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append(PORT_COMPONENT_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getPortComponentName();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PORT_COMPONENT_NAME, 0, str, indent);

		str.append(indent);
		str.append(ENDPOINT_ADDRESS_URI);
		str.append(indent+"\t");
		str.append("<");
		o = this.getEndpointAddressUri();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ENDPOINT_ADDRESS_URI, 0, str, indent);

		str.append(indent);
		str.append(LOGIN_CONFIG);
		// If this bean is unset, the word null is printed after the extra tab in place of its
		// dump.
		n = (BaseBean) this.getLoginConfig();
		if(n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent + "\tnull");
		}		this.dumpAttributes(LOGIN_CONFIG, 0, str, indent);

		str.append(indent);
		str.append(MESSAGE_SECURITY_BINDING);
		n = (BaseBean) this.getMessageSecurityBinding();
		if(n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent + "\tnull");
		}		this.dumpAttributes(MESSAGE_SECURITY_BINDING, 0, str, indent);

		str.append(indent);
		str.append(TRANSPORT_GUARANTEE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getTransportGuarantee();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TRANSPORT_GUARANTEE, 0, str, indent);

		str.append(indent);
		str.append(SERVICE_QNAME);
		n = (BaseBean) this.getServiceQname();
		if(n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent + "\tnull");
		}		this.dumpAttributes(SERVICE_QNAME, 0, str, indent);

		str.append(indent);
		str.append(TIE_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getTieClass();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TIE_CLASS, 0, str, indent);

		str.append(indent);
		str.append(SERVLET_IMPL_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getServletImplClass();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SERVLET_IMPL_CLASS, 0, str, indent);

		str.append(indent);
		str.append(DEBUGGING_ENABLED);
		str.append(indent+"\t");
		str.append("<");
		o = this.getDebuggingEnabled();
		str.append((o==null?"null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DEBUGGING_ENABLED, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WebserviceEndpoint\n");
		// The indent begins with a newline, so every property name in the dump starts on its own
		// line.
		this.dump(str, "\n  ");
		return str.toString();
	}

	// Loads a property class by name; a missing class is reported as NoClassDefFoundError.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
