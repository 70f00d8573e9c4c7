/*
 * Models one ejb element as a schema2beans property bean. The constructor registers nineteen
 * properties, each pairing an element name such as ejb-name with a key such as EjbName, and every
 * accessor reads or writes through the SunBaseBean superclass by that key. Single values use
 * setValue/getValue, while repeated children use the indexed setValue, getValues, size, addValue
 * and removeValue. Arguments typed by API interfaces are cast to concrete classes, which the new*
 * factories build. validate and dump walk the properties in registration order and recurse into
 * child beans. Message destination refs and flush-at-end-of-method have no property and only throw
 * VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Every setter that takes an API interface casts it to the concrete class before storing it.
 * Passing an implementation from elsewhere therefore fails with ClassCastException at the call,
 * not later when the tree is read.
 */
public class Ejb extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb {

	/**
	 * Comparator list shared by every Ejb instance. It is static, is handed to the superclass in
	 * each constructor call, and is changed here through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object given to the superclass together with the comparators; the same instance
	 * serves every Ejb.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Keys used by every accessor, validate and dump. dump prints literal labels equal to these
	 * values rather than the constants, so changing a value here alters lookups but not the dump
	 * labels.
	 */
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
	public static final String SERVICE_REF = "ServiceRef";	// NOI18N
	public static final String PASS_BY_REFERENCE = "PassByReference";	// NOI18N
	public static final String CMP = "Cmp";	// NOI18N
	public static final String MDB_CONNECTION_FACTORY = "MdbConnectionFactory";	// NOI18N
	public static final String JMS_DURABLE_SUBSCRIPTION_NAME = "JmsDurableSubscriptionName";	// NOI18N
	public static final String JMS_MAX_MESSAGES_LOAD = "JmsMaxMessagesLoad";	// NOI18N
	public static final String IOR_SECURITY_CONFIG = "IorSecurityConfig";	// NOI18N
	public static final String IS_READ_ONLY_BEAN = "IsReadOnlyBean";	// NOI18N
	public static final String REFRESH_PERIOD_IN_SECONDS = "RefreshPeriodInSeconds";	// NOI18N
	public static final String COMMIT_OPTION = "CommitOption";	// NOI18N
	public static final String GEN_CLASSES = "GenClasses";	// NOI18N
	public static final String BEAN_CACHE = "BeanCache";	// NOI18N
	public static final String MDB_RESOURCE_ADAPTER = "MdbResourceAdapter";	// NOI18N
	public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N

	/**
	 * Delegates with the schema2beans USE_DEFAULT_VALUES option. This is the constructor that
	 * EnterpriseBeans.newEjb goes through.
	 */
	public Ejb() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The superclass call must come first. The property table is then sized and filled, and
	 * initialize runs last with the caller's options.
	 */
	public Ejb(int options) {
		super(comparators, runtimeVersion);
		// The capacity argument equals the nineteen createProperty calls below; adding or removing
		// a property should keep the two in step.
		initPropertyTables(19);
		// Arguments are the element name, the key constant, a flag word and the value class. The
		// flag words differ by property, and the properties registered with 66096 are exactly the
		// ones this class accesses by index.
		createProperty("ejb-name", EJB_NAME, 65824, String.class);	// NOI18N
		createProperty("jndi-name", JNDI_NAME, 65808, String.class);	// NOI18N
		createProperty("ejb-ref", EJB_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);	// NOI18N
		createProperty("resource-ref", RESOURCE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);	// NOI18N
		createProperty("resource-env-ref", RESOURCE_ENV_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);	// NOI18N
		// Unlike the three ref kinds above, service refs use the model_2_1_1 class; the cast in
		// setServiceRef and the factory newServiceRef both match it.
		createProperty("service-ref", SERVICE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef.class);	// NOI18N
		createProperty("pass-by-reference", PASS_BY_REFERENCE, 65808, String.class);	// NOI18N
		// cmp and the other properties registered with 66064 each hold one child bean, matching
		// their single setters and getters.
		createProperty("cmp", CMP, 66064, Cmp.class);	// NOI18N
		createProperty("mdb-connection-factory", MDB_CONNECTION_FACTORY, 66064, MdbConnectionFactory.class);	// NOI18N
		createProperty("jms-durable-subscription-name", JMS_DURABLE_SUBSCRIPTION_NAME, 65808, String.class);	// NOI18N
		createProperty("jms-max-messages-load", JMS_MAX_MESSAGES_LOAD, 65808, String.class);	// NOI18N
		createProperty("ior-security-config", IOR_SECURITY_CONFIG, 66064, IorSecurityConfig.class);	// NOI18N
		createProperty("is-read-only-bean", IS_READ_ONLY_BEAN, 65808, String.class);	// NOI18N
		createProperty("refresh-period-in-seconds", REFRESH_PERIOD_IN_SECONDS, 65808, String.class);	// NOI18N
		createProperty("commit-option", COMMIT_OPTION, 65808, String.class);	// NOI18N
		createProperty("gen-classes", GEN_CLASSES, 66064, GenClasses.class);	// NOI18N
		createProperty("bean-cache", BEAN_CACHE, 66064, BeanCache.class);	// NOI18N
		createProperty("mdb-resource-adapter", MDB_RESOURCE_ADAPTER, 66064, MdbResourceAdapter.class);	// NOI18N
		// Webservice endpoints also use the model_2_1_1 class, matching setWebserviceEndpoint and
		// newWebserviceEndpoint.
		createProperty("webservice-endpoint", WEBSERVICE_ENDPOINT, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint.class);	// NOI18N
		// Called only after every property is registered. Its body in this class is empty, so
		// options has no further effect here.
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * validate rejects the bean whenever getEjbName returns null, so this is the one property that
	 * must be set before validating.
	 */
	public void setEjbName(String value) {
		setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) getValue(EJB_NAME);
	}

	/**
	 * Optional text. validate never checks it, and dump prints null when getJndiName returns null.
	 */
	public void setJndiName(String value) {
		setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String) getValue(JNDI_NAME);
	}

	/**
	 * Replaces the entry at index. The argument is cast to the model_2_1_0 EjbRef class, so only
	 * objects of that class, such as those from newEjbRef, are accepted.
	 */
	public void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getValue(EJB_REF, index);
	}

	/**
	 * Count of ejb refs, used as the loop bound in validate and dump.
	 */
	public int sizeEjbRef() {
		return size(EJB_REF);
	}

	/**
	 * Hands the whole array to the superclass without the per-element cast that the single-entry
	 * setters apply.
	 */
	public void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value) {
		setValue(EJB_REF, value);
	}

	/**
	 * The result is cast to a model_2_1_0 EjbRef array, so the array that getValues returns has to
	 * have that runtime type or the cast throws.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) getValues(EJB_REF);
	}

	public int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	/**
	 * The same cast as in setEjbRef is applied before removal. A null argument passes the cast and
	 * reaches removeValue as null.
	 */
	public int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	/**
	 * Resource refs follow the same seven-method pattern as ejb refs, all keyed by RESOURCE_REF
	 * and cast to the model_2_1_0 ResourceRef class.
	 */
	public void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getValue(RESOURCE_REF, index);
	}

	public int sizeResourceRef() {
		return size(RESOURCE_REF);
	}

	public void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value) {
		setValue(RESOURCE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) getValues(RESOURCE_REF);
	}

	public int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	/**
	 * Resource env refs repeat that pattern with RESOURCE_ENV_REF and the model_2_1_0
	 * ResourceEnvRef class.
	 */
	public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getValue(RESOURCE_ENV_REF, index);
	}

	public int sizeResourceEnvRef() {
		return size(RESOURCE_ENV_REF);
	}

	public void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value) {
		setValue(RESOURCE_ENV_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
	}

	public int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	/**
	 * Same pattern again, but the cast target is the model_2_1_1 ServiceRef rather than a
	 * model_2_1_0 class.
	 */
	public void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		setValue(SERVICE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getValue(SERVICE_REF, index);
	}

	public int sizeServiceRef() {
		return size(SERVICE_REF);
	}

	public void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value) {
		setValue(SERVICE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[]) getValues(SERVICE_REF);
	}

	public int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return addValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return removeValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	/**
	 * Stored as raw text. Neither this setter nor validate parses or checks the value.
	 */
	public void setPassByReference(String value) {
		setValue(PASS_BY_REFERENCE, value);
	}

	public String getPassByReference() {
		return (String) getValue(PASS_BY_REFERENCE);
	}

	/**
	 * Single optional child that replaces whatever getCmp returned before. validate skips it and
	 * dump prints null when it is absent.
	 */
	public void setCmp(org.netbeans.modules.j2ee.sun.dd.api.ejb.Cmp value) {
		setValue(CMP, (Cmp) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Cmp getCmp() {
		return (Cmp) getValue(CMP);
	}

	public void setMdbConnectionFactory(org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory value) {
		setValue(MDB_CONNECTION_FACTORY, (MdbConnectionFactory) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory getMdbConnectionFactory() {
		return (MdbConnectionFactory) getValue(MDB_CONNECTION_FACTORY);
	}

	public void setJmsDurableSubscriptionName(String value) {
		setValue(JMS_DURABLE_SUBSCRIPTION_NAME, value);
	}

	public String getJmsDurableSubscriptionName() {
		return (String) getValue(JMS_DURABLE_SUBSCRIPTION_NAME);
	}

	/**
	 * Held as a String. Nothing here parses it, so a non-numeric value is stored and dumped
	 * exactly as given.
	 */
	public void setJmsMaxMessagesLoad(String value) {
		setValue(JMS_MAX_MESSAGES_LOAD, value);
	}

	public String getJmsMaxMessagesLoad() {
		return (String) getValue(JMS_MAX_MESSAGES_LOAD);
	}

	public void setIorSecurityConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig value) {
		setValue(IOR_SECURITY_CONFIG, (IorSecurityConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig getIorSecurityConfig() {
		return (IorSecurityConfig) getValue(IOR_SECURITY_CONFIG);
	}

	/**
	 * Like the refresh period and commit option below, this is a String, not a boolean or a
	 * number; the code neither parses nor range-checks it.
	 */
	public void setIsReadOnlyBean(String value) {
		setValue(IS_READ_ONLY_BEAN, value);
	}

	public String getIsReadOnlyBean() {
		return (String) getValue(IS_READ_ONLY_BEAN);
	}

	public void setRefreshPeriodInSeconds(String value) {
		setValue(REFRESH_PERIOD_IN_SECONDS, value);
	}

	public String getRefreshPeriodInSeconds() {
		return (String) getValue(REFRESH_PERIOD_IN_SECONDS);
	}

	public void setCommitOption(String value) {
		setValue(COMMIT_OPTION, value);
	}

	public String getCommitOption() {
		return (String) getValue(COMMIT_OPTION);
	}

	public void setGenClasses(org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses value) {
		setValue(GEN_CLASSES, (GenClasses) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses getGenClasses() {
		return (GenClasses) getValue(GEN_CLASSES);
	}

	public void setBeanCache(org.netbeans.modules.j2ee.sun.dd.api.ejb.BeanCache value) {
		setValue(BEAN_CACHE, (BeanCache) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.BeanCache getBeanCache() {
		return (BeanCache) getValue(BEAN_CACHE);
	}

	public void setMdbResourceAdapter(org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbResourceAdapter value) {
		setValue(MDB_RESOURCE_ADAPTER, (MdbResourceAdapter) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbResourceAdapter getMdbResourceAdapter() {
		return (MdbResourceAdapter) getValue(MDB_RESOURCE_ADAPTER);
	}

	public void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		setValue(WEBSERVICE_ENDPOINT, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) getValue(WEBSERVICE_ENDPOINT, index);
	}

	public int sizeWebserviceEndpoint() {
		return size(WEBSERVICE_ENDPOINT);
	}

	public void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) {
		setValue(WEBSERVICE_ENDPOINT, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint[]) getValues(WEBSERVICE_ENDPOINT);
	}

	public int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		return addValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	public int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		return removeValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	/**
	 * The factories return the same concrete classes the setters cast to, so their results always
	 * pass those casts. They only create detached objects and do not attach them to this bean.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Cmp newCmp() {
		return new Cmp();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory newMdbConnectionFactory() {
		return new MdbConnectionFactory();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig newIorSecurityConfig() {
		return new IorSecurityConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses newGenClasses() {
		return new GenClasses();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.BeanCache newBeanCache() {
		return new BeanCache();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbResourceAdapter newMdbResourceAdapter() {
		return new MdbResourceAdapter();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint();
	}

	/**
	 * Every message destination ref method throws VersionNotSupportedException with the same fixed
	 * argument instead of touching a property. No such property is registered in the constructor.
	 */
	public void setMessageDestinationRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public int sizeMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public void setMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public int addMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public int removeMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	/**
	 * The flush-at-end-of-method getter, setter and factory behave the same way: each throws at
	 * once.
	 */
	public void setFlushAtEndOfMethod(org.netbeans.modules.j2ee.sun.dd.api.ejb.FlushAtEndOfMethod value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.FlushAtEndOfMethod getFlushAtEndOfMethod() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.FlushAtEndOfMethod newFlushAtEndOfMethod() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.10");	// NOI18N
	}

	/**
	 * Changes the static list shared by every Ejb instance, so the effect is not limited to one
	 * bean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks this bean, then its children depth-first in registration order. The first
	 * ValidateException, here or from a child, propagates and ends the walk, so later children go
	 * unchecked.
	 */
	public void validate() throws ValidateException {
		// Only the ejb name is required at this level; the other text properties are never
		// inspected.
		if (getEjbName() == null)
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		// The loop re-reads sizeEjbRef on each pass and skips null slots. An empty list, or one
		// holding only nulls, passes without any check.
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getEjbRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getResourceRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getResourceEnvRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeServiceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getServiceRef(_index);
			if (element != null)
				element.validate();
		}
		// Optional single children are validated only when present. The cast is needed because the
		// getter returns the API interface, which does not declare validate.
		if (getCmp() != null)
			((Cmp) getCmp()).validate();
		if (getMdbConnectionFactory() != null)
			((MdbConnectionFactory) getMdbConnectionFactory()).validate();
		if (getIorSecurityConfig() != null)
			((IorSecurityConfig) getIorSecurityConfig()).validate();
		if (getGenClasses() != null)
			((GenClasses) getGenClasses()).validate();
		if (getBeanCache() != null)
			((BeanCache) getBeanCache()).validate();
		if (getMdbResourceAdapter() != null)
			((MdbResourceAdapter) getMdbResourceAdapter()).validate();
		// Webservice endpoints are checked last, after all single children, following registration
		// order.
		for (int _index = 0; _index < sizeWebserviceEndpoint(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) getWebserviceEndpoint(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Appends a text view property by property. Each entry starts with its key label, followed by
	 * the trimmed value in angle brackets, a count with numbered entries for lists, or the child
	 * bean's own dump one tab deeper. dumpAttributes then adds that property's attributes.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		// Example: with indent as a newline plus two spaces and an ejb name of " Foo ", these
		// steps append newline, two spaces, EjbName, newline, two spaces, tab, <Foo>, newline. The
		// indent supplies the line breaks, and the value is trimmed.
		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbName();
		// A missing value prints as the literal null inside the brackets, so an empty string shows
		// as <> and a null as <null>.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Single-valued properties pass index 0 to dumpAttributes.
		dumpAttributes(EJB_NAME, 0, str, indent);
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJndiName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		// Lists print their size in brackets, then each entry as #i: followed by its dump or a
		// null marker. With two refs, the header reads EjbRef[2] and entries #0: and #1: follow.
		str.append("EjbRef[" + sizeEjbRef() + "]");	// NOI18N
		for (int i = 0; i < sizeEjbRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			// Called inside the loop, so each entry's attributes come right after that entry.
			dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceRef[" + sizeResourceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceEnvRef[" + sizeResourceEnvRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceEnvRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ServiceRef[" + sizeServiceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeServiceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getServiceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SERVICE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("PassByReference");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getPassByReference();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(PASS_BY_REFERENCE, 0, str, indent);
		str.append(indent);
		str.append("Cmp");	// NOI18N
		// Child beans are dumped through BaseBean with one extra tab of indent, which gives nested
		// output its depth. An absent child prints null on its own indented line.
		n = (BaseBean) getCmp();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(CMP, 0, str, indent);
		str.append(indent);
		str.append("MdbConnectionFactory");	// NOI18N
		n = (BaseBean) getMdbConnectionFactory();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(MDB_CONNECTION_FACTORY, 0, str, indent);
		str.append(indent);
		str.append("JmsDurableSubscriptionName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJmsDurableSubscriptionName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JMS_DURABLE_SUBSCRIPTION_NAME, 0, str, indent);
		str.append(indent);
		str.append("JmsMaxMessagesLoad");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJmsMaxMessagesLoad();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JMS_MAX_MESSAGES_LOAD, 0, str, indent);
		str.append(indent);
		str.append("IorSecurityConfig");	// NOI18N
		n = (BaseBean) getIorSecurityConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(IOR_SECURITY_CONFIG, 0, str, indent);
		str.append(indent);
		str.append("IsReadOnlyBean");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getIsReadOnlyBean();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(IS_READ_ONLY_BEAN, 0, str, indent);
		str.append(indent);
		str.append("RefreshPeriodInSeconds");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRefreshPeriodInSeconds();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(REFRESH_PERIOD_IN_SECONDS, 0, str, indent);
		str.append(indent);
		str.append("CommitOption");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getCommitOption();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(COMMIT_OPTION, 0, str, indent);
		str.append(indent);
		str.append("GenClasses");	// NOI18N
		n = (BaseBean) getGenClasses();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(GEN_CLASSES, 0, str, indent);
		str.append(indent);
		str.append("BeanCache");	// NOI18N
		n = (BaseBean) getBeanCache();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(BEAN_CACHE, 0, str, indent);
		str.append(indent);
		str.append("MdbResourceAdapter");	// NOI18N
		n = (BaseBean) getMdbResourceAdapter();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(MDB_RESOURCE_ADAPTER, 0, str, indent);
		str.append(indent);
		str.append("WebserviceEndpoint[" + sizeWebserviceEndpoint() + "]");	// NOI18N
		for (int i = 0; i < sizeWebserviceEndpoint(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getWebserviceEndpoint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(WEBSERVICE_ENDPOINT, i, str, indent);
		}
	}

	/**
	 * Prefixes the Ejb header and uses an indent of a newline plus two spaces, so every property
	 * starts on a new line below the header.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Ejb\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
