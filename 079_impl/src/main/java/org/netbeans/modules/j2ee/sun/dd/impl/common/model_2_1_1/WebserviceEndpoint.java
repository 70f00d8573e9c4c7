/*
 * Holds one web service endpoint entry as a schema2beans bean. The constructor registers eight
 * named properties with SunBaseBean: plain strings plus nested LoginConfig, MessageSecurityBinding
 * and ServiceQname beans. Every getter and setter then reads or writes through getValue and
 * setValue, keyed by the public name constants. After a non-null assignment to either the login
 * config or the message security binding setter, the other one is cleared. validate checks the
 * required port component name and recurses into the nested beans, dump and dumpBeanNode render
 * the properties as indented text, and the debugging-enabled and property-element members always
 * throw VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class WebserviceEndpoint extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint {

	/**
	 * Comparator list shared by every instance of this class; each constructor hands it to the
	 * superclass, and addComparator and removeComparator edit this same Vector in place.
	 */
	static Vector comparators = new Vector();
	/**
	 * One version object handed to the superclass constructor by every bean of this class,
	 * alongside the shared comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Property names used as keys for setValue and getValue; each one is the second argument of
	 * exactly one createProperty call in the constructor.
	 */
	public static final String PORT_COMPONENT_NAME = "PortComponentName";	// NOI18N
	public static final String ENDPOINT_ADDRESS_URI = "EndpointAddressUri";	// NOI18N
	public static final String LOGIN_CONFIG = "LoginConfig";	// NOI18N
	public static final String MESSAGE_SECURITY_BINDING = "MessageSecurityBinding";	// NOI18N
	public static final String TRANSPORT_GUARANTEE = "TransportGuarantee";	// NOI18N
	public static final String SERVICE_QNAME = "ServiceQname";	// NOI18N
	public static final String TIE_CLASS = "TieClass";	// NOI18N
	public static final String SERVLET_IMPL_CLASS = "ServletImplClass";	// NOI18N


	/**
	 * Cached Class objects for the property types; each stays null until a constructor first
	 * resolves it through class$, and is reused by every later construction.
	 */
	static Class class$java$lang$String;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$LoginConfig;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$MessageSecurityBinding;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname;

	public WebserviceEndpoint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers all eight properties before initialize runs, so every accessor key below exists
	 * once construction returns.
	 */
	public WebserviceEndpoint(int options)
	{
		super(comparators, runtimeVersion);
		// The table size 8 matches the eight createProperty calls that follow.
		initPropertyTables(8);
		// Each call maps an XML element name to its property name, passes the flag value as given,
		// and supplies the value type, resolving it by name on first use and caching it in the
		// matching static field.
		createProperty("port-component-name", 
			PORT_COMPONENT_NAME, 
			65824, 
			(class$java$lang$String == null?(class$java$lang$String = WebserviceEndpoint.class$("java.lang.String")):class$java$lang$String));
		createProperty("endpoint-address-uri", 
			ENDPOINT_ADDRESS_URI, 
			65808, 
			(class$java$lang$String == null?(class$java$lang$String = WebserviceEndpoint.class$("java.lang.String")):class$java$lang$String));
		createProperty("login-config", 
			LOGIN_CONFIG, 
			66082, 
			(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$LoginConfig == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$LoginConfig = WebserviceEndpoint.class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.LoginConfig")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$LoginConfig));
		// The two createAttribute calls right after this one attach AuthLayer and ProviderId to
		// MESSAGE_SECURITY_BINDING, the property created here.
		createProperty("message-security-binding", 
			MESSAGE_SECURITY_BINDING, 
			66082, 
			(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$MessageSecurityBinding == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$MessageSecurityBinding = WebserviceEndpoint.class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$MessageSecurityBinding));
				// AuthLayer attr of MessageSecurityBinding
				this.createAttribute(MESSAGE_SECURITY_BINDING, "auth-layer", "AuthLayer",	// NOI18N 
						257,
						null, null);
				// ProviderId attr of MessageSecurityBinding
				this.createAttribute(MESSAGE_SECURITY_BINDING, "provider-id", "ProviderId",	// NOI18N 
						513,
						null, null);
		createProperty("transport-guarantee", 
			TRANSPORT_GUARANTEE, 
			65808, 
			(class$java$lang$String == null?(class$java$lang$String = WebserviceEndpoint.class$("java.lang.String")):class$java$lang$String));
		createProperty("service-qname", 
			SERVICE_QNAME, 
			66064, 
			(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname = WebserviceEndpoint.class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname));
		createProperty("tie-class", 
			TIE_CLASS, 
			65808, 
			(class$java$lang$String == null?(class$java$lang$String = WebserviceEndpoint.class$("java.lang.String")):class$java$lang$String));
		createProperty("servlet-impl-class", 
			SERVLET_IMPL_CLASS, 
			65808, 
			(class$java$lang$String == null?(class$java$lang$String = WebserviceEndpoint.class$("java.lang.String")):class$java$lang$String));
		// Runs last, after every property exists; its body is empty, so options has no further
		// effect in this class.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setPortComponentName(String value) {
		setValue(PORT_COMPONENT_NAME, value);
	}

	public String getPortComponentName() {
		return (String)getValue(PORT_COMPONENT_NAME);
	}

	public void setEndpointAddressUri(String value) {
		setValue(ENDPOINT_ADDRESS_URI, value);
	}

	public String getEndpointAddressUri() {
		return (String)getValue(ENDPOINT_ADDRESS_URI);
	}

	// Login config and message security binding exclude each other
	public void setLoginConfig(org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig  valueInterface) {
		// The cast requires this package's LoginConfig implementation; any other implementation of
		// the API interface throws ClassCastException before anything is stored.
		LoginConfig value = (LoginConfig) valueInterface;
		setValue(LOGIN_CONFIG, value);
		// Passing null to the other setter ends the mutual calls: setMessageSecurityBinding(null)
		// stores null and, seeing null, does not call back. Calling setLoginConfig(null) clears
		// only the login config.
		if (value != null) setMessageSecurityBinding(null);        
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig getLoginConfig() {
		return (LoginConfig)getValue(LOGIN_CONFIG);
	}

        public void setMessageSecurityBinding(org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding  valueInterface) {
                MessageSecurityBinding value = (MessageSecurityBinding) valueInterface;
                setValue(MESSAGE_SECURITY_BINDING, value);
                // Mirrors setLoginConfig: setMessageSecurityBinding(b) stores b, then
                // setLoginConfig(null) stores null and returns without touching b.
                if (value != null) setLoginConfig(null);
        }

        public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding getMessageSecurityBinding() {
                return (MessageSecurityBinding)getValue(MESSAGE_SECURITY_BINDING);
        }

	public void setTransportGuarantee(String value) {
		setValue(TRANSPORT_GUARANTEE, value);
	}

	public String getTransportGuarantee() {
		return (String)getValue(TRANSPORT_GUARANTEE);
	}

	public void setServiceQname(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname  valueInterface) {
		// As with the other bean setters, the cast only accepts this package's ServiceQname;
		// unlike them, no other property is cleared.
		ServiceQname value = (ServiceQname) valueInterface;
		setValue(SERVICE_QNAME, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname getServiceQname() {
		return (ServiceQname)getValue(SERVICE_QNAME);
	}

	public void setTieClass(String value) {
		setValue(TIE_CLASS, value);
	}

	public String getTieClass() {
		return (String)getValue(TIE_CLASS);
	}

	public void setServletImplClass(String value) {
		setValue(SERVLET_IMPL_CLASS, value);
	}

	public String getServletImplClass() {
		return (String)getValue(SERVLET_IMPL_CLASS);
	}

	/**
	 * Returns a new, empty bean that this endpoint does not hold yet; passing it to setLoginConfig
	 * stores it and also clears any message security binding.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig newLoginConfig()	{
		return new LoginConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding newMessageSecurityBinding()	{
		return new MessageSecurityBinding();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname newServiceQname()	{
		return new ServiceQname();
	}

	/**
	 * Adds a comparator shared by all beans of this class.
	 * @param c The comparator being added
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Removes a comparator shared by all beans of this class.
	 * @param c The comparator being removed
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

        /**
         * The debugging-enabled property is not supported in this version.
         */    
        public void setDebuggingEnabled(java.lang.String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                // Throws whatever the value is and stores nothing, so callers must handle this
                // checked exception.
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }    

        /**
         * The debugging-enabled property is not supported in this version.
         */    
        public java.lang.String getDebuggingEnabled() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }    

        /**
         * The property-element property is not supported in this version.
         */    
        public org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement[] getPropertyElement() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement getPropertyElement(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * Like the other property-element members, it throws instead of returning a count, so no
         * caller ever reads zero from it.
         */
        public int sizePropertyElement() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }

        /**
         * The property-element property is not supported in this version.
         */    
        public org.netbeans.modules.j2ee.sun.dd.api.common.PropertyElement newPropertyElement() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException {
                throw new org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException("Server 8.1");    //NOI18N
        }



	/**
	 * Stops at the first failure: a missing port component name throws before any nested bean is
	 * checked. The other string properties may be null without failing.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getPortComponentName() == null) {
			throw new ValidateException("getPortComponentName() == null", ValidateException.FailureType.NULL_VALUE, "portComponentName", this);
		}
		// Validating property loginConfig
		if (this.getLoginConfig() != null) {
			((LoginConfig) this.getLoginConfig()).validate();
		}
             // Validating property messageSecurityBinding
                if (this.getMessageSecurityBinding() != null) {
                        ((MessageSecurityBinding) this.getMessageSecurityBinding()).validate();
                }
		// Validating property serviceQname
		if (this.getServiceQname() != null) {
			((ServiceQname) this.getServiceQname()).validate();
		}
	}

	/**
	 * Appends one block per property, in the order the constructor registers them. For a string it
	 * appends the indent, the name, the indent plus a tab, and then the trimmed value in angle
	 * brackets with a newline, or null. A nested bean dumps itself one tab deeper, or the text
	 * null is written. Each block ends with dumpAttributes at index 0.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("PortComponentName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPortComponentName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("PortComponentName", 0, str, indent);
		str.append(indent);
		str.append("EndpointAddressUri");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getEndpointAddressUri();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("EndpointAddressUri", 0, str, indent);
		str.append(indent);
		str.append("LoginConfig");	// NOI18N
		// The getter returns the API interface; the cast to BaseBean relies on the stored value
		// being this package's bean, which the setter's cast ensures.
		n = (BaseBean) this.getLoginConfig();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("LoginConfig", 0, str, indent);
                str.append(indent);
                str.append("MessageSecurityBinding");     // NOI18N
                n = (BaseBean) this.getMessageSecurityBinding();
                if (n != null) {
                        n.dump(str, indent + "\t");     // NOI18N
                }
                else {
                        str.append(indent + "\tnull"); // NOI18N
                }
                this.dumpAttributes("MessageSecurityBinding", 0, str, indent);
		str.append(indent);
		str.append("TransportGuarantee");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getTransportGuarantee();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("TransportGuarantee", 0, str, indent);
		str.append(indent);
		str.append("ServiceQname");	// NOI18N
		n = (BaseBean) this.getServiceQname();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("ServiceQname", 0, str, indent);
		str.append(indent);
		str.append("TieClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getTieClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("TieClass", 0, str, indent);
		str.append(indent);
		str.append("ServletImplClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getServletImplClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("ServletImplClass", 0, str, indent);
	}

   // Returns the bean's name followed by a dump of its properties.
   public String dumpBeanNode(){
      StringBuffer str = new StringBuffer();
      str.append("WebserviceEndpoint\n");
      // Because the indent starts with a newline, each property starts on its own line: the text
      // begins with WebserviceEndpoint, a newline, then another newline and two spaces before
      // PortComponentName.
      this.dump(str, "\n  ");
      return str.toString();
   }

/**
 * Loads a class by name for the cached type fields; a missing class becomes a NoClassDefFoundError
 * that carries the original ClassNotFoundException as its cause.
 */
static Class class$(String class_) {
	Class c;
   try {
         c = Class.forName(class_);
      }
   catch (ClassNotFoundException e){
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   return c;
}
}
