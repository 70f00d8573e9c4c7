package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a message-driven element of jboss.xml: the destination, activation, container configuration
 * and references of a message-driven bean.
 */
public class MessageDriven extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String ACTIVATION_CONFIG = "ActivationConfig";	// NOI18N
	public static final String DESTINATION_JNDI_NAME = "DestinationJndiName";	// NOI18N
	public static final String LOCAL_JNDI_NAME = "LocalJndiName";	// NOI18N
	public static final String MDB_USER = "MdbUser";	// NOI18N
	public static final String MDB_PASSWD = "MdbPasswd";	// NOI18N
	public static final String MDB_CLIENT_ID = "MdbClientId";	// NOI18N
	public static final String MDB_SUBSCRIPTION_ID = "MdbSubscriptionId";	// NOI18N
	public static final String RESOURCE_ADAPTER_NAME = "ResourceAdapterName";	// NOI18N
	public static final String CONFIGURATION_NAME = "ConfigurationName";	// NOI18N
	public static final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N

	public MessageDriven() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MessageDriven(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(14);
		this.createProperty("ejb-name", 	// NOI18N
			EJB_NAME, 
			65824, String.class);
		this.createProperty("activation-config", 	// NOI18N
			ACTIVATION_CONFIG, 
			66064, ActivationConfig.class);
		this.createProperty("destination-jndi-name", 	// NOI18N
			DESTINATION_JNDI_NAME, 
			65808, String.class);
		this.createProperty("local-jndi-name", 	// NOI18N
			LOCAL_JNDI_NAME, 
			65808, String.class);
		this.createProperty("mdb-user", 	// NOI18N
			MDB_USER, 
			65808, String.class);
		this.createProperty("mdb-passwd", 	// NOI18N
			MDB_PASSWD, 
			65808, String.class);
		this.createProperty("mdb-client-id", 	// NOI18N
			MDB_CLIENT_ID, 
			65808, String.class);
		this.createProperty("mdb-subscription-id", 	// NOI18N
			MDB_SUBSCRIPTION_ID, 
			65808, String.class);
		this.createProperty("resource-adapter-name", 	// NOI18N
			RESOURCE_ADAPTER_NAME, 
			65808, String.class);
		this.createProperty("configuration-name", 	// NOI18N
			CONFIGURATION_NAME, 
			65808, String.class);
		this.createProperty("security-domain", 	// NOI18N
			SECURITY_DOMAIN, 
			65808, String.class);
		this.createProperty("ejb-ref", 	// NOI18N
			EJB_REF, 
			66096, EjbRef.class);
		this.createProperty("resource-ref", 	// NOI18N
			RESOURCE_REF, 
			66096, ResourceRef.class);
		this.createProperty("resource-env-ref", 	// NOI18N
			RESOURCE_ENV_REF, 
			66096, ResourceEnvRef.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is mandatory
	public void setEjbName(String value) {
		this.setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) this.getValue(EJB_NAME);
	}

	// This attribute is optional
	public void setActivationConfig(ActivationConfig value) {
		this.setValue(ACTIVATION_CONFIG, value);
	}

	public ActivationConfig getActivationConfig() {
		return (ActivationConfig) this.getValue(ACTIVATION_CONFIG);
	}

	// This attribute is optional
	public void setDestinationJndiName(String value) {
		this.setValue(DESTINATION_JNDI_NAME, value);
	}

	public String getDestinationJndiName() {
		return (String) this.getValue(DESTINATION_JNDI_NAME);
	}

	// This attribute is optional
	public void setLocalJndiName(String value) {
		this.setValue(LOCAL_JNDI_NAME, value);
	}

	public String getLocalJndiName() {
		return (String) this.getValue(LOCAL_JNDI_NAME);
	}

	// This attribute is optional
	public void setMdbUser(String value) {
		this.setValue(MDB_USER, value);
	}

	public String getMdbUser() {
		return (String) this.getValue(MDB_USER);
	}

	// This attribute is optional
	public void setMdbPasswd(String value) {
		this.setValue(MDB_PASSWD, value);
	}

	public String getMdbPasswd() {
		return (String) this.getValue(MDB_PASSWD);
	}

	// This attribute is optional
	public void setMdbClientId(String value) {
		this.setValue(MDB_CLIENT_ID, value);
	}

	public String getMdbClientId() {
		return (String) this.getValue(MDB_CLIENT_ID);
	}

	// This attribute is optional
	public void setMdbSubscriptionId(String value) {
		this.setValue(MDB_SUBSCRIPTION_ID, value);
	}

	public String getMdbSubscriptionId() {
		return (String) this.getValue(MDB_SUBSCRIPTION_ID);
	}

	// This attribute is optional
	public void setResourceAdapterName(String value) {
		this.setValue(RESOURCE_ADAPTER_NAME, value);
	}

	public String getResourceAdapterName() {
		return (String) this.getValue(RESOURCE_ADAPTER_NAME);
	}

	// This attribute is optional
	public void setConfigurationName(String value) {
		this.setValue(CONFIGURATION_NAME, value);
	}

	public String getConfigurationName() {
		return (String) this.getValue(CONFIGURATION_NAME);
	}

	// This attribute is optional
	public void setSecurityDomain(String value) {
		this.setValue(SECURITY_DOMAIN, value);
	}

	public String getSecurityDomain() {
		return (String) this.getValue(SECURITY_DOMAIN);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(int index, EjbRef value) {
		this.setValue(EJB_REF, index, value);
	}

	public EjbRef getEjbRef(int index) {
		return (EjbRef) this.getValue(EJB_REF, index);
	}

	// Return the number of properties
	public int sizeEjbRef() {
		return this.size(EJB_REF);
	}

	public void setEjbRef(EjbRef[] value) {
		this.setValue(EJB_REF, value);
	}

	public EjbRef[] getEjbRef() {
		return (EjbRef[]) this.getValues(EJB_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbRef(EjbRef value) {
		int positionOfNewItem = this.addValue(EJB_REF, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeEjbRef(EjbRef value) {
		return this.removeValue(EJB_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(int index, ResourceRef value) {
		this.setValue(RESOURCE_REF, index, value);
	}

	public ResourceRef getResourceRef(int index) {
		return (ResourceRef) this.getValue(RESOURCE_REF, index);
	}

	// Return the number of properties
	public int sizeResourceRef() {
		return this.size(RESOURCE_REF);
	}

	public void setResourceRef(ResourceRef[] value) {
		this.setValue(RESOURCE_REF, value);
	}

	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) this.getValues(RESOURCE_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceRef(ResourceRef value) {
		int positionOfNewItem = this.addValue(RESOURCE_REF, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResourceRef(ResourceRef value) {
		return this.removeValue(RESOURCE_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(int index, ResourceEnvRef value) {
		this.setValue(RESOURCE_ENV_REF, index, value);
	}

	public ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef) this.getValue(RESOURCE_ENV_REF, index);
	}

	// Return the number of properties
	public int sizeResourceEnvRef() {
		return this.size(RESOURCE_ENV_REF);
	}

	public void setResourceEnvRef(ResourceEnvRef[] value) {
		this.setValue(RESOURCE_ENV_REF, value);
	}

	public ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceEnvRef(ResourceEnvRef value) {
		int positionOfNewItem = this.addValue(RESOURCE_ENV_REF, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResourceEnvRef(ResourceEnvRef value) {
		return this.removeValue(RESOURCE_ENV_REF, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ActivationConfig newActivationConfig() {
		return new ActivationConfig();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public EjbRef newEjbRef() {
		return new EjbRef();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ResourceRef newResourceRef() {
		return new ResourceRef();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ResourceEnvRef newResourceEnvRef() {
		return new ResourceEnvRef();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property ejbName
		if (getEjbName() == null) {
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		}
		// Validating property activationConfig
		if (getActivationConfig() != null) {
			getActivationConfig().validate();
		}
		// Validating property destinationJndiName
		// Validating property localJndiName
		// Validating property mdbUser
		// Validating property mdbPasswd
		// Validating property mdbClientId
		// Validating property mdbSubscriptionId
		// Validating property resourceAdapterName
		// Validating property configurationName
		// Validating property securityDomain
		// Validating property ejbRef
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			EjbRef element = getEjbRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property resourceRef
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			ResourceRef element = getResourceRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property resourceEnvRef
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			ResourceEnvRef element = getResourceEnvRef(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getEjbName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_NAME, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfig");	// NOI18N
		n = (BaseBean) this.getActivationConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(ACTIVATION_CONFIG, 0, str, indent);
		str.append(indent);
		str.append("DestinationJndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDestinationJndiName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESTINATION_JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("LocalJndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getLocalJndiName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCAL_JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("MdbUser");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getMdbUser();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MDB_USER, 0, str, indent);
		str.append(indent);
		str.append("MdbPasswd");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getMdbPasswd();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MDB_PASSWD, 0, str, indent);
		str.append(indent);
		str.append("MdbClientId");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getMdbClientId();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MDB_CLIENT_ID, 0, str, indent);
		str.append(indent);
		str.append("MdbSubscriptionId");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getMdbSubscriptionId();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MDB_SUBSCRIPTION_ID, 0, str, indent);
		str.append(indent);
		str.append("ResourceAdapterName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getResourceAdapterName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RESOURCE_ADAPTER_NAME, 0, str, indent);
		str.append(indent);
		str.append("ConfigurationName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getConfigurationName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONFIGURATION_NAME, 0, str, indent);
		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSecurityDomain();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);
		str.append(indent);
		str.append("EjbRef[" + this.sizeEjbRef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeEjbRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceRef[" + this.sizeResourceRef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeResourceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceEnvRef[" + this.sizeResourceEnvRef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeResourceEnvRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MessageDriven\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
