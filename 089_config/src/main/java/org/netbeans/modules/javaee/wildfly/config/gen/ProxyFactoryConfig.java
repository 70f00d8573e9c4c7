package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type ProxyFactoryConfig.
 * @generated
 */
public class ProxyFactoryConfig extends BaseBean {
	static Vector comparators = new Vector();
    private final static Version runtimeVersion = new Version(5, 0, 0);
    
	public static final String CLIENT_INTERCEPTORS = "ClientInterceptors";	// NOI18N
	public static final String ENDPOINT_INTERCEPTORS = "EndpointInterceptors";	// NOI18N
	public static final String WEB_CLASS_LOADER = "WebClassLoader";	// NOI18N
	public static final String ACTIVATION_CONFIG = "ActivationConfig";	// NOI18N
	public static final String JMSPROVIDERADAPTERJNDI = "JMSProviderAdapterJNDI";	// NOI18N
	public static final String SERVERSESSIONPOOLFACTORYJNDI = "ServerSessionPoolFactoryJNDI";	// NOI18N
	public static final String MINIMUMSIZE = "MinimumSize";	// NOI18N
	public static final String MAXIMUMSIZE = "MaximumSize";	// NOI18N
	public static final String KEEPALIVEMILLIS = "KeepAliveMillis";	// NOI18N
	public static final String MAXMESSAGES = "MaxMessages";	// NOI18N
	public static final String MDBCONFIG = "MDBConfig";	// NOI18N
	public static final String POA = "Poa";	// NOI18N
	public static final String REGISTER_EJBS_IN_JNP_CONTEXT = "RegisterEjbsInJnpContext";	// NOI18N
	public static final String JNP_CONTEXT = "JnpContext";	// NOI18N
	
	public ProxyFactoryConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ProxyFactoryConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(14);
		this.createProperty("client-interceptors", 
			CLIENT_INTERCEPTORS, 
			66064,
			ClientInterceptors.class);
		this.createProperty("endpoint-interceptors", 
			ENDPOINT_INTERCEPTORS, 
			66064,
			EndpointInterceptors.class);
		this.createProperty("web-class-loader", 
			WEB_CLASS_LOADER, 
			65808,
			String.class);
		this.createProperty("activation-config", 
			ACTIVATION_CONFIG, 
			66064,
			ActivationConfig.class);
		this.createProperty("JMSProviderAdapterJNDI", 
			JMSPROVIDERADAPTERJNDI, 
			65808,
			String.class);
		this.createProperty("ServerSessionPoolFactoryJNDI", 
			SERVERSESSIONPOOLFACTORYJNDI, 
			65808,
			String.class);
		this.createProperty("MinimumSize", 
			MINIMUMSIZE, 
			65808,
			String.class);
		this.createProperty("MaximumSize", 
			MAXIMUMSIZE, 
			65808,
			String.class);
		this.createProperty("KeepAliveMillis", 
			KEEPALIVEMILLIS, 
			65808,
			String.class);
		this.createProperty("MaxMessages", 
			MAXMESSAGES, 
			65808,
			String.class);
		this.createProperty("MDBConfig", 
			MDBCONFIG, 
			66064,
			MDBConfig.class);
		this.createProperty("poa", 
			POA, 
			65808,
			String.class);
		this.createProperty("register-ejbs-in-jnp-context", 
			REGISTER_EJBS_IN_JNP_CONTEXT, 
			65808,
			String.class);
		this.createProperty("jnp-context", 
			JNP_CONTEXT, 
			65808,
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
	public void setClientInterceptors(ClientInterceptors value) {
		this.setValue(CLIENT_INTERCEPTORS, value);
	}

	public ClientInterceptors getClientInterceptors() {
		return (ClientInterceptors)this.getValue(CLIENT_INTERCEPTORS);
	}

	// This attribute is optional
	public void setEndpointInterceptors(EndpointInterceptors value) {
		this.setValue(ENDPOINT_INTERCEPTORS, value);
	}

	public EndpointInterceptors getEndpointInterceptors() {
		return (EndpointInterceptors)this.getValue(ENDPOINT_INTERCEPTORS);
	}

	// This attribute is optional
	public void setWebClassLoader(String value) {
		this.setValue(WEB_CLASS_LOADER, value);
	}

	public String getWebClassLoader() {
		return (String)this.getValue(WEB_CLASS_LOADER);
	}

	// This attribute is optional
	public void setActivationConfig(ActivationConfig value) {
		this.setValue(ACTIVATION_CONFIG, value);
	}

	public ActivationConfig getActivationConfig() {
		return (ActivationConfig)this.getValue(ACTIVATION_CONFIG);
	}

	// This attribute is optional
	public void setJMSProviderAdapterJNDI(String value) {
		this.setValue(JMSPROVIDERADAPTERJNDI, value);
	}

	public String getJMSProviderAdapterJNDI() {
		return (String)this.getValue(JMSPROVIDERADAPTERJNDI);
	}

	// This attribute is optional
	public void setServerSessionPoolFactoryJNDI(String value) {
		this.setValue(SERVERSESSIONPOOLFACTORYJNDI, value);
	}

	public String getServerSessionPoolFactoryJNDI() {
		return (String)this.getValue(SERVERSESSIONPOOLFACTORYJNDI);
	}

	// This attribute is optional
	public void setMinimumSize(String value) {
		this.setValue(MINIMUMSIZE, value);
	}

	public String getMinimumSize() {
		return (String)this.getValue(MINIMUMSIZE);
	}

	// This attribute is optional
	public void setMaximumSize(String value) {
		this.setValue(MAXIMUMSIZE, value);
	}

	public String getMaximumSize() {
		return (String)this.getValue(MAXIMUMSIZE);
	}

	// This attribute is optional
	public void setKeepAliveMillis(String value) {
		this.setValue(KEEPALIVEMILLIS, value);
	}

	public String getKeepAliveMillis() {
		return (String)this.getValue(KEEPALIVEMILLIS);
	}

	// This attribute is optional
	public void setMaxMessages(String value) {
		this.setValue(MAXMESSAGES, value);
	}

	public String getMaxMessages() {
		return (String)this.getValue(MAXMESSAGES);
	}

	// This attribute is optional
	public void setMDBConfig(MDBConfig value) {
		this.setValue(MDBCONFIG, value);
	}

	public MDBConfig getMDBConfig() {
		return (MDBConfig)this.getValue(MDBCONFIG);
	}

	// This attribute is optional
	public void setPoa(String value) {
		this.setValue(POA, value);
	}

	public String getPoa() {
		return (String)this.getValue(POA);
	}

	// This attribute is optional
	public void setRegisterEjbsInJnpContext(String value) {
		this.setValue(REGISTER_EJBS_IN_JNP_CONTEXT, value);
	}

	public String getRegisterEjbsInJnpContext() {
		return (String)this.getValue(REGISTER_EJBS_IN_JNP_CONTEXT);
	}

	// This attribute is optional
	public void setJnpContext(String value) {
		this.setValue(JNP_CONTEXT, value);
	}

	public String getJnpContext() {
		return (String)this.getValue(JNP_CONTEXT);
	}

	public ClientInterceptors newClientInterceptors() {
		return new ClientInterceptors();
	}

	public EndpointInterceptors newEndpointInterceptors() {
		return new EndpointInterceptors();
	}

	public ActivationConfig newActivationConfig() {
		return new ActivationConfig();
	}

	public MDBConfig newMDBConfig() {
		return new MDBConfig();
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
		// Validating property clientInterceptors
		if (getClientInterceptors() != null) {
			getClientInterceptors().validate();
		}
		// Validating property endpointInterceptors
		if (getEndpointInterceptors() != null) {
			getEndpointInterceptors().validate();
		}
		// Validating property activationConfig
		if (getActivationConfig() != null) {
			getActivationConfig().validate();
		}
		// Validating property mDBConfig
		if (getMDBConfig() != null) {
			getMDBConfig().validate();
		}
	}


	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ClientInterceptors");	// NOI18N
		n = (BaseBean) getClientInterceptors();
		if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
		else { n.dump(str, indent + "\t"); }
		this.dumpAttributes(CLIENT_INTERCEPTORS, 0, str, indent);

		str.append(indent);
		str.append("EndpointInterceptors");	// NOI18N
		n = (BaseBean) getEndpointInterceptors();
		if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
		else { n.dump(str, indent + "\t"); }
		this.dumpAttributes(ENDPOINT_INTERCEPTORS, 0, str, indent);

		str.append(indent);
		str.append("WebClassLoader");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getWebClassLoader();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(WEB_CLASS_LOADER, 0, str, indent);

		str.append(indent);
		str.append("ActivationConfig");	// NOI18N
		n = (BaseBean) getActivationConfig();
		if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
		else { n.dump(str, indent + "\t"); }
		this.dumpAttributes(ACTIVATION_CONFIG, 0, str, indent);

		str.append(indent);
		str.append("JMSProviderAdapterJNDI");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getJMSProviderAdapterJNDI();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(JMSPROVIDERADAPTERJNDI, 0, str, indent);

		str.append(indent);
		str.append("ServerSessionPoolFactoryJNDI");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getServerSessionPoolFactoryJNDI();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SERVERSESSIONPOOLFACTORYJNDI, 0, str, indent);

		str.append(indent);
		str.append("MinimumSize");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMinimumSize();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(MINIMUMSIZE, 0, str, indent);

		str.append(indent);
		str.append("MaximumSize");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMaximumSize();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(MAXIMUMSIZE, 0, str, indent);

		str.append(indent);
		str.append("KeepAliveMillis");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getKeepAliveMillis();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(KEEPALIVEMILLIS, 0, str, indent);

		str.append(indent);
		str.append("MaxMessages");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMaxMessages();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(MAXMESSAGES, 0, str, indent);

		str.append(indent);
		str.append("MDBConfig");	// NOI18N
		n = (BaseBean) getMDBConfig();
		if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
		else { n.dump(str, indent + "\t"); }
		this.dumpAttributes(MDBCONFIG, 0, str, indent);

		str.append(indent);
		str.append("Poa");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPoa();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(POA, 0, str, indent);

		str.append(indent);
		str.append("RegisterEjbsInJnpContext");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getRegisterEjbsInJnpContext();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(REGISTER_EJBS_IN_JNP_CONTEXT, 0, str, indent);

		str.append(indent);
		str.append("JnpContext");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getJnpContext();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(JNP_CONTEXT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ProxyFactoryConfig\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
