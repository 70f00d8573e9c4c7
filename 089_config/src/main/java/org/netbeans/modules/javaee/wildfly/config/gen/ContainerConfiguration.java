package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a container-configuration element: the interceptors, pools, caches and policies of one EJB
 * container; the extends attribute is declared by the parent.
 */
public class ContainerConfiguration extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String EXTENDS = "Extends";	// NOI18N
	public static final String CONTAINER_NAME = "ContainerName";	// NOI18N
	public static final String CALL_LOGGING = "CallLogging";	// NOI18N
	public static final String INVOKER_PROXY_BINDING_NAME = "InvokerProxyBindingName";	// NOI18N
	public static final String SYNC_ON_COMMIT_ONLY = "SyncOnCommitOnly";	// NOI18N
	public static final String INSERT_AFTER_EJB_POST_CREATE = "InsertAfterEjbPostCreate";	// NOI18N
	public static final String CALL_EJB_STORE_ON_CLEAN = "CallEjbStoreOnClean";	// NOI18N
	public static final String STORE_NOT_FLUSHED = "StoreNotFlushed";	// NOI18N
	public static final String CONTAINER_INTERCEPTORS = "ContainerInterceptors";	// NOI18N
	public static final String INSTANCE_POOL = "InstancePool";	// NOI18N
	public static final String INSTANCE_CACHE = "InstanceCache";	// NOI18N
	public static final String PERSISTENCE_MANAGER = "PersistenceManager";	// NOI18N
	public static final String WEB_CLASS_LOADER = "WebClassLoader";	// NOI18N
	public static final String LOCKING_POLICY = "LockingPolicy";	// NOI18N
	public static final String CONTAINER_CACHE_CONF = "ContainerCacheConf";	// NOI18N
	public static final String CONTAINER_POOL_CONF = "ContainerPoolConf";	// NOI18N
	public static final String COMMIT_OPTION = "CommitOption";	// NOI18N
	public static final String OPTIOND_REFRESH_RATE = "OptiondRefreshRate";	// NOI18N
	public static final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
	public static final String DEPENDS = "Depends";	// NOI18N

	public ContainerConfiguration() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ContainerConfiguration(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(19);
		this.createProperty("container-name", 	// NOI18N
			CONTAINER_NAME, 
			65824, String.class);
		this.createProperty("call-logging", 	// NOI18N
			CALL_LOGGING, 
			65808, String.class);
		this.createProperty("invoker-proxy-binding-name", 	// NOI18N
			INVOKER_PROXY_BINDING_NAME, 
			65840, String.class);
		this.createProperty("sync-on-commit-only", 	// NOI18N
			SYNC_ON_COMMIT_ONLY, 
			65808, String.class);
		this.createProperty("insert-after-ejb-post-create", 	// NOI18N
			INSERT_AFTER_EJB_POST_CREATE, 
			65808, String.class);
		this.createProperty("call-ejb-store-on-clean", 	// NOI18N
			CALL_EJB_STORE_ON_CLEAN, 
			65808, String.class);
		this.createProperty("store-not-flushed", 	// NOI18N
			STORE_NOT_FLUSHED, 
			65808, String.class);
		this.createProperty("container-interceptors", 	// NOI18N
			CONTAINER_INTERCEPTORS, 
			66064, ContainerInterceptors.class);
		this.createProperty("instance-pool", 	// NOI18N
			INSTANCE_POOL, 
			65808, String.class);
		this.createProperty("instance-cache", 	// NOI18N
			INSTANCE_CACHE, 
			65808, String.class);
		this.createProperty("persistence-manager", 	// NOI18N
			PERSISTENCE_MANAGER, 
			65808, String.class);
		this.createProperty("web-class-loader", 	// NOI18N
			WEB_CLASS_LOADER, 
			65808, String.class);
		this.createProperty("locking-policy", 	// NOI18N
			LOCKING_POLICY, 
			65808, String.class);
		this.createProperty("container-cache-conf", 	// NOI18N
			CONTAINER_CACHE_CONF, 
			66064, ContainerCacheConf.class);
		this.createProperty("container-pool-conf", 	// NOI18N
			CONTAINER_POOL_CONF, 
			66064, ContainerPoolConf.class);
		this.createProperty("commit-option", 	// NOI18N
			COMMIT_OPTION, 
			65808, String.class);
		this.createProperty("optiond-refresh-rate", 	// NOI18N
			OPTIOND_REFRESH_RATE, 
			65808, String.class);
		this.createProperty("security-domain", 	// NOI18N
			SECURITY_DOMAIN, 
			65808, String.class);
		this.createProperty("depends", 	// NOI18N
			DEPENDS, 
			65840, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setExtends(String value) {
		this.setAttributeValue(EXTENDS, value);
	}

	public String getExtends() {
		return this.getAttributeValue(EXTENDS);
	}

	// This attribute is mandatory
	public void setContainerName(String value) {
		this.setValue(CONTAINER_NAME, value);
	}

	public String getContainerName() {
		return (String) this.getValue(CONTAINER_NAME);
	}

	// This attribute is optional
	public void setCallLogging(String value) {
		this.setValue(CALL_LOGGING, value);
	}

	public String getCallLogging() {
		return (String) this.getValue(CALL_LOGGING);
	}

	// This attribute is an array, possibly empty
	public void setInvokerProxyBindingName(int index, String value) {
		this.setValue(INVOKER_PROXY_BINDING_NAME, index, value);
	}

	public String getInvokerProxyBindingName(int index) {
		return (String) this.getValue(INVOKER_PROXY_BINDING_NAME, index);
	}

	// Return the number of properties
	public int sizeInvokerProxyBindingName() {
		return this.size(INVOKER_PROXY_BINDING_NAME);
	}

	public void setInvokerProxyBindingName(String[] value) {
		this.setValue(INVOKER_PROXY_BINDING_NAME, value);
	}

	public String[] getInvokerProxyBindingName() {
		return (String[]) this.getValues(INVOKER_PROXY_BINDING_NAME);
	}

	// Add a new element returning its index in the list
	public int addInvokerProxyBindingName(String value) {
		int positionOfNewItem = this.addValue(INVOKER_PROXY_BINDING_NAME, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeInvokerProxyBindingName(String value) {
		return this.removeValue(INVOKER_PROXY_BINDING_NAME, value);
	}

	// This attribute is optional
	public void setSyncOnCommitOnly(String value) {
		this.setValue(SYNC_ON_COMMIT_ONLY, value);
	}

	public String getSyncOnCommitOnly() {
		return (String) this.getValue(SYNC_ON_COMMIT_ONLY);
	}

	// This attribute is optional
	public void setInsertAfterEjbPostCreate(String value) {
		this.setValue(INSERT_AFTER_EJB_POST_CREATE, value);
	}

	public String getInsertAfterEjbPostCreate() {
		return (String) this.getValue(INSERT_AFTER_EJB_POST_CREATE);
	}

	// This attribute is optional
	public void setCallEjbStoreOnClean(String value) {
		this.setValue(CALL_EJB_STORE_ON_CLEAN, value);
	}

	public String getCallEjbStoreOnClean() {
		return (String) this.getValue(CALL_EJB_STORE_ON_CLEAN);
	}

	// This attribute is optional
	public void setStoreNotFlushed(String value) {
		this.setValue(STORE_NOT_FLUSHED, value);
	}

	public String getStoreNotFlushed() {
		return (String) this.getValue(STORE_NOT_FLUSHED);
	}

	// This attribute is optional
	public void setContainerInterceptors(ContainerInterceptors value) {
		this.setValue(CONTAINER_INTERCEPTORS, value);
	}

	public ContainerInterceptors getContainerInterceptors() {
		return (ContainerInterceptors) this.getValue(CONTAINER_INTERCEPTORS);
	}

	// This attribute is optional
	public void setInstancePool(String value) {
		this.setValue(INSTANCE_POOL, value);
	}

	public String getInstancePool() {
		return (String) this.getValue(INSTANCE_POOL);
	}

	// This attribute is optional
	public void setInstanceCache(String value) {
		this.setValue(INSTANCE_CACHE, value);
	}

	public String getInstanceCache() {
		return (String) this.getValue(INSTANCE_CACHE);
	}

	// This attribute is optional
	public void setPersistenceManager(String value) {
		this.setValue(PERSISTENCE_MANAGER, value);
	}

	public String getPersistenceManager() {
		return (String) this.getValue(PERSISTENCE_MANAGER);
	}

	// This attribute is optional
	public void setWebClassLoader(String value) {
		this.setValue(WEB_CLASS_LOADER, value);
	}

	public String getWebClassLoader() {
		return (String) this.getValue(WEB_CLASS_LOADER);
	}

	// This attribute is optional
	public void setLockingPolicy(String value) {
		this.setValue(LOCKING_POLICY, value);
	}

	public String getLockingPolicy() {
		return (String) this.getValue(LOCKING_POLICY);
	}

	// This attribute is optional
	public void setContainerCacheConf(ContainerCacheConf value) {
		this.setValue(CONTAINER_CACHE_CONF, value);
	}

	public ContainerCacheConf getContainerCacheConf() {
		return (ContainerCacheConf) this.getValue(CONTAINER_CACHE_CONF);
	}

	// This attribute is optional
	public void setContainerPoolConf(ContainerPoolConf value) {
		this.setValue(CONTAINER_POOL_CONF, value);
	}

	public ContainerPoolConf getContainerPoolConf() {
		return (ContainerPoolConf) this.getValue(CONTAINER_POOL_CONF);
	}

	// This attribute is optional
	public void setCommitOption(String value) {
		this.setValue(COMMIT_OPTION, value);
	}

	public String getCommitOption() {
		return (String) this.getValue(COMMIT_OPTION);
	}

	// This attribute is optional
	public void setOptiondRefreshRate(String value) {
		this.setValue(OPTIOND_REFRESH_RATE, value);
	}

	public String getOptiondRefreshRate() {
		return (String) this.getValue(OPTIOND_REFRESH_RATE);
	}

	// This attribute is optional
	public void setSecurityDomain(String value) {
		this.setValue(SECURITY_DOMAIN, value);
	}

	public String getSecurityDomain() {
		return (String) this.getValue(SECURITY_DOMAIN);
	}

	// This attribute is an array, possibly empty
	public void setDepends(int index, String value) {
		this.setValue(DEPENDS, index, value);
	}

	public String getDepends(int index) {
		return (String) this.getValue(DEPENDS, index);
	}

	// Return the number of properties
	public int sizeDepends() {
		return this.size(DEPENDS);
	}

	public void setDepends(String[] value) {
		this.setValue(DEPENDS, value);
	}

	public String[] getDepends() {
		return (String[]) this.getValues(DEPENDS);
	}

	// Add a new element returning its index in the list
	public int addDepends(String value) {
		int positionOfNewItem = this.addValue(DEPENDS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDepends(String value) {
		return this.removeValue(DEPENDS, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ContainerInterceptors newContainerInterceptors() {
		return new ContainerInterceptors();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ContainerCacheConf newContainerCacheConf() {
		return new ContainerCacheConf();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ContainerPoolConf newContainerPoolConf() {
		return new ContainerPoolConf();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property containerName
		if (getContainerName() == null) {
			throw new ValidateException("getContainerName() == null", ValidateException.FailureType.NULL_VALUE, "containerName", this);	// NOI18N
		}
		// Validating property callLogging
		// Validating property invokerProxyBindingName
		// Validating property syncOnCommitOnly
		// Validating property insertAfterEjbPostCreate
		// Validating property callEjbStoreOnClean
		// Validating property storeNotFlushed
		// Validating property containerInterceptors
		if (getContainerInterceptors() != null) {
			getContainerInterceptors().validate();
		}
		// Validating property instancePool
		// Validating property instanceCache
		// Validating property persistenceManager
		// Validating property webClassLoader
		// Validating property lockingPolicy
		// Validating property containerCacheConf
		if (getContainerCacheConf() != null) {
			getContainerCacheConf().validate();
		}
		// Validating property containerPoolConf
		if (getContainerPoolConf() != null) {
			getContainerPoolConf().validate();
		}
		// Validating property commitOption
		// Validating property optiondRefreshRate
		// Validating property securityDomain
		// Validating property depends
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("ContainerName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getContainerName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONTAINER_NAME, 0, str, indent);
		str.append(indent);
		str.append("CallLogging");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getCallLogging();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CALL_LOGGING, 0, str, indent);
		str.append(indent);
		str.append("InvokerProxyBindingName[" + this.sizeInvokerProxyBindingName() + "]");	// NOI18N
		for (int i = 0; i < this.sizeInvokerProxyBindingName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getInvokerProxyBindingName(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(INVOKER_PROXY_BINDING_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("SyncOnCommitOnly");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSyncOnCommitOnly();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SYNC_ON_COMMIT_ONLY, 0, str, indent);
		str.append(indent);
		str.append("InsertAfterEjbPostCreate");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInsertAfterEjbPostCreate();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INSERT_AFTER_EJB_POST_CREATE, 0, str, indent);
		str.append(indent);
		str.append("CallEjbStoreOnClean");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getCallEjbStoreOnClean();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CALL_EJB_STORE_ON_CLEAN, 0, str, indent);
		str.append(indent);
		str.append("StoreNotFlushed");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getStoreNotFlushed();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(STORE_NOT_FLUSHED, 0, str, indent);
		str.append(indent);
		str.append("ContainerInterceptors");	// NOI18N
		n = (BaseBean) this.getContainerInterceptors();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(CONTAINER_INTERCEPTORS, 0, str, indent);
		str.append(indent);
		str.append("InstancePool");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInstancePool();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INSTANCE_POOL, 0, str, indent);
		str.append(indent);
		str.append("InstanceCache");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInstanceCache();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INSTANCE_CACHE, 0, str, indent);
		str.append(indent);
		str.append("PersistenceManager");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getPersistenceManager();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PERSISTENCE_MANAGER, 0, str, indent);
		str.append(indent);
		str.append("WebClassLoader");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getWebClassLoader();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(WEB_CLASS_LOADER, 0, str, indent);
		str.append(indent);
		str.append("LockingPolicy");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getLockingPolicy();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCKING_POLICY, 0, str, indent);
		str.append(indent);
		str.append("ContainerCacheConf");	// NOI18N
		n = (BaseBean) this.getContainerCacheConf();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(CONTAINER_CACHE_CONF, 0, str, indent);
		str.append(indent);
		str.append("ContainerPoolConf");	// NOI18N
		n = (BaseBean) this.getContainerPoolConf();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(CONTAINER_POOL_CONF, 0, str, indent);
		str.append(indent);
		str.append("CommitOption");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getCommitOption();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(COMMIT_OPTION, 0, str, indent);
		str.append(indent);
		str.append("OptiondRefreshRate");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getOptiondRefreshRate();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(OPTIOND_REFRESH_RATE, 0, str, indent);
		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSecurityDomain();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);
		str.append(indent);
		str.append("Depends[" + this.sizeDepends() + "]");	// NOI18N
		for (int i = 0; i < this.sizeDepends(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getDepends(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(DEPENDS, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ContainerConfiguration\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
