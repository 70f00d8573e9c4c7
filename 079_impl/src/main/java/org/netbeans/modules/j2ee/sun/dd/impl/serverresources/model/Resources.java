/*
 * Builds an in-memory bean graph for a server-resources XML document whose root element is
 * "resources" and which holds ten repeatable child kinds, such as JDBC and mail resources and JDBC
 * and connector connection pools. initOptions registers each child list and its XML attributes,
 * with their defaults and allowed values. initFromNode then binds the bean to a DOM root, creating
 * an empty one when no node is given; it relies on the GraphManager that initOptions creates, so
 * initOptions must run first. The static createGraph methods turn a file, stream or DOM node into
 * a Resources, and the per-kind accessors read and change each child list by its registered
 * property name. Every instance shares one static comparator list, and Java serialization stores
 * the graph as its written XML text and rebuilds it on read.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean of the graph. The accessors cast their api-interface arguments to this package's model
 * classes, so they accept only those classes or their subclasses; any other implementation of an
 * api interface fails with ClassCastException before the graph is touched.
 */
public class Resources extends SunBaseBean  implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.Resources
{
	/**
	 * Shared by every Resources instance: it is handed to the base class in Resources(int) and
	 * again in readObject, and it changes only through addComparator and removeComparator.
	 * Vector's methods are synchronized, so concurrent add and remove calls each complete whole.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the base class together with comparators, both at construction and when an
	 * instance is deserialized.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Property names under which initOptions registers each child list. The accessors and dump
	 * repeat the same text as string literals, so a renamed constant must be matched in those
	 * literals or they would address a property that was never registered.
	 */
	public static final String CUSTOM_RESOURCE = "CustomResource";	// NOI18N
	public static final String EXTERNAL_JNDI_RESOURCE = "ExternalJndiResource";	// NOI18N
	public static final String JDBC_RESOURCE = "JdbcResource";	// NOI18N
	public static final String MAIL_RESOURCE = "MailResource";	// NOI18N
	public static final String PERSISTENCE_MANAGER_FACTORY_RESOURCE = "PersistenceManagerFactoryResource";	// NOI18N
	public static final String ADMIN_OBJECT_RESOURCE = "AdminObjectResource";	// NOI18N
	public static final String CONNECTOR_RESOURCE = "ConnectorResource";	// NOI18N
	public static final String RESOURCE_ADAPTER_CONFIG = "ResourceAdapterConfig";	// NOI18N
	public static final String JDBC_CONNECTION_POOL = "JdbcConnectionPool";	// NOI18N
	public static final String CONNECTOR_CONNECTION_POOL = "ConnectorConnectionPool";	// NOI18N
	/**
	 * Lazily filled caches of the bean classes, assigned the first time initOptions needs each one
	 * and reused by later instances. They are not synchronized; threads racing on first use would
	 * each call classForName and store the same Class object.
	 */
	static Class resourcesClass;
	static Class customResourceClass;
	static Class externalJndiResourceClass;
	static Class jdbcResourceClass;
	static Class mailResourceClass;
	static Class persistenceManagerFactoryResourceClass;
	static Class adminObjectResourceClass;
	static Class connectorResourceClass;
	static Class resourceAdapterConfigClass;
	static Class jdbcConnectionPoolClass;
	static Class connectorConnectionPoolClass;
	/**
	 * Starts an empty graph: a null node makes initFromNode create a fresh document with a bare
	 * resources root element.
	 */
	public Resources() {
		this(null, 1);
	}

	/**
	 * this(2) runs first and builds the property tables and the GraphManager; only then is doc
	 * bound. The options argument reaches initFromNode and its initialize call, while initOptions
	 * always receives 2 on this path.
	 */
	public Resources(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// initFromNode throws the checked Schema2BeansException; wrapping it here lets
			// createGraph(Node) and the no-argument constructor declare no checked exception.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Derived classes that have an XML root element
	 * use this to initialize from an existing graph.
	 */
	protected void initFromNode(Node doc, int options)throws Schema2BeansException {
		// A null node means starting from scratch, so a new DOM whose root element is resources is
		// made here.
		if (doc==null) {
			doc = GraphManager.createRootElementNode("resources"); // NOI18N
			// Stops with a localized message rather than carrying a null document into the lookup
			// below.
			if (doc==null)
				throw new Schema2BeansException(
							Common.getMessage(
								"CantCreateDOMRoot_msg", //NOI18N
								"resources")); // NOI18N
		}
		// Finds the resources element in doc; a document whose root is anything else is rejected
		// below.
		Node n = GraphManager.getElementNode("resources", doc); // NOI18N
		if (n==null)  {
			// The message names the expected root and the node name of the document's first child,
			// so the log shows which root was found instead.
			throw new Schema2BeansException(
						Common.getMessage(
							"DocRootNotInDOMGraph_msg", //NOI18N
							"resources",  //NOI18N
							doc.getFirstChild().getNodeName())); // NOI18N
		} else {
			// graphManager is assigned in initOptions; this line is why initOptions must run
			// before initFromNode, as both the constructor chain and readObject ensure.
			graphManager.setXmlDocument(doc);
		}
		// Create this object around the top level node
		createBean(n, this.graphManager());
		// initialize has no body in this class; it is called here after the bean wraps the
		// resources node.
		initialize(options);
	}
	/**
	 * Every constructor path ends here: the no-argument constructor goes through Resources(Node,
	 * int), which calls this(2). super receives the shared comparators and the version before any
	 * table is built.
	 */
	public Resources(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	/**
	 * Declares the schema of the graph: the root element first, then the ten array properties,
	 * each immediately followed by the attributes that belong to it. Each createAttribute call
	 * names its owning property by the same string used in createProperty, so those names must
	 * stay in step. The properties are registered in the order that dump prints them.
	 */
	protected void initOptions(int options) {
		// Root bean
		graphManager = new GraphManager(this);
		// Registers the root element name and bean name with this class, loading the Class through
		// classForName on first use and caching it in resourcesClass.
		createRoot("resources", "Resources",  // NOI18N
			544, resourcesClass == null ? (resourcesClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.Resources")) : resourcesClass); // NOI18N

		// The table count matches the ten createProperty calls that follow.
		initPropertyTables(10);
		// CustomResource[]	custom-resource	CustomResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("custom-resource", // NOI18N
			CUSTOM_RESOURCE,
			66098, customResourceClass == null ? (customResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.CustomResource")) : customResourceClass); // NOI18N
		// Attributes
		createAttribute("CustomResource", "jndi-name", "JndiName", 257, null, null);
		// For CustomResource, jndi-name, res-type and factory-class are registered with no
		// allowed-value list and no default. object-type is limited to four values with default
		// user, and enabled accepts eight spellings of a boolean with default true; the following
		// resource kinds reuse these two lists.
		createAttribute("CustomResource", "res-type", "ResType", 257, null, null);
		createAttribute("CustomResource", "factory-class", "FactoryClass", 257, null, null);
		createAttribute("CustomResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("CustomResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// ExternalJndiResource[]	external-jndi-resource	ExternalJndiResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("external-jndi-resource", // NOI18N
			EXTERNAL_JNDI_RESOURCE,
			66098, externalJndiResourceClass == null ? (externalJndiResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.ExternalJndiResource")) : externalJndiResourceClass); // NOI18N
		// Attributes
		createAttribute("ExternalJndiResource", "jndi-name", "JndiName", 257, null, null);
		// ExternalJndiResource adds jndi-lookup-name to the jndi-name, res-type and factory-class
		// set that CustomResource has.
		createAttribute("ExternalJndiResource", "jndi-lookup-name", "JndiLookupName", 257, null, null);
		createAttribute("ExternalJndiResource", "res-type", "ResType", 257, null, null);
		createAttribute("ExternalJndiResource", "factory-class", "FactoryClass", 257, null, null);
		createAttribute("ExternalJndiResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("ExternalJndiResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// JdbcResource[]	jdbc-resource	JdbcResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("jdbc-resource", // NOI18N
			JDBC_RESOURCE,
			66098, jdbcResourceClass == null ? (jdbcResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.JdbcResource")) : jdbcResourceClass); // NOI18N
		// Attributes
		createAttribute("JdbcResource", "jndi-name", "JndiName", 257, null, null);
		// JdbcResource has only jndi-name and pool-name as free text; its object-type and enabled
		// attributes repeat the lists and defaults used for CustomResource.
		createAttribute("JdbcResource", "pool-name", "PoolName", 257, null, null);
		createAttribute("JdbcResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("JdbcResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// MailResource[]	mail-resource	MailResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("mail-resource", // NOI18N
			MAIL_RESOURCE,
			66098, mailResourceClass == null ? (mailResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.MailResource")) : mailResourceClass); // NOI18N
		// Attributes
		createAttribute("MailResource", "jndi-name", "JndiName", 257, null, null);
		// The four protocol attributes are registered with literal string defaults, imap and smtp
		// and the provider class names, whereas host, user and from below have no default.
		createAttribute("MailResource", "store-protocol", "StoreProtocol", 1, null, "imap");
		createAttribute("MailResource", "store-protocol-class", "StoreProtocolClass", 1, null, "com.sun.mail.imap.IMAPStore");
		createAttribute("MailResource", "transport-protocol", "TransportProtocol", 1, null, "smtp");
		createAttribute("MailResource", "transport-protocol-class", "TransportProtocolClass", 1, null, "com.sun.mail.smtp.SMTPTransport");
		createAttribute("MailResource", "host", "Host", 257, null, null);
		createAttribute("MailResource", "user", "User", 257, null, null);
		createAttribute("MailResource", "from", "From", 257, null, null);
		// debug takes the same boolean spellings as enabled but defaults to false instead of true.
		createAttribute("MailResource", "debug", "Debug", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		createAttribute("MailResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("MailResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// PersistenceManagerFactoryResource[]	persistence-manager-factory-resource	PersistenceManagerFactoryResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("persistence-manager-factory-resource", // NOI18N
			PERSISTENCE_MANAGER_FACTORY_RESOURCE,
			66098, persistenceManagerFactoryResourceClass == null ? (persistenceManagerFactoryResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PersistenceManagerFactoryResource")) : persistenceManagerFactoryResourceClass); // NOI18N
		// Attributes
		createAttribute("PersistenceManagerFactoryResource", "jndi-name", "JndiName", 257, null, null);
		// Unlike CustomResource and ExternalJndiResource, whose factory-class has no default, this
		// one is registered with a fixed class name as its default.
		createAttribute("PersistenceManagerFactoryResource", "factory-class", "FactoryClass", 1, null, "com.sun.jdo.spi.persistence.support.sqlstore.impl.PersistenceManagerFactoryImpl");
		createAttribute("PersistenceManagerFactoryResource", "jdbc-resource-jndi-name", "JdbcResourceJndiName", 513, null, null);
		createAttribute("PersistenceManagerFactoryResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("PersistenceManagerFactoryResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// AdminObjectResource[]	admin-object-resource	AdminObjectResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("admin-object-resource", // NOI18N
			ADMIN_OBJECT_RESOURCE,
			66098, adminObjectResourceClass == null ? (adminObjectResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.AdminObjectResource")) : adminObjectResourceClass); // NOI18N
		// Attributes
		createAttribute("AdminObjectResource", "jndi-name", "JndiName", 257, null, null);
		// AdminObjectResource adds res-type and res-adapter to jndi-name; the only defaults are
		// those of object-type and enabled.
		createAttribute("AdminObjectResource", "res-type", "ResType", 257, null, null);
		createAttribute("AdminObjectResource", "res-adapter", "ResAdapter", 257, null, null);
		createAttribute("AdminObjectResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("AdminObjectResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// ConnectorResource[]	connector-resource	ConnectorResource	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("connector-resource", // NOI18N
			CONNECTOR_RESOURCE,
			66098, connectorResourceClass == null ? (connectorResourceClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.ConnectorResource")) : connectorResourceClass); // NOI18N
		// Attributes
		createAttribute("ConnectorResource", "jndi-name", "JndiName", 257, null, null);
		// ConnectorResource registers the same four attributes as JdbcResource: jndi-name,
		// pool-name, object-type and enabled.
		createAttribute("ConnectorResource", "pool-name", "PoolName", 257, null, null);
		createAttribute("ConnectorResource", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("ConnectorResource", "enabled", "Enabled", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		
		// ResourceAdapterConfig[]	resource-adapter-config	ResourceAdapterConfig	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("resource-adapter-config", // NOI18N
			RESOURCE_ADAPTER_CONFIG,
			66098, resourceAdapterConfigClass == null ? (resourceAdapterConfigClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.ResourceAdapterConfig")) : resourceAdapterConfigClass); // NOI18N
		// Attributes
		createAttribute("ResourceAdapterConfig", "name", "Name", 513, null, null);
		// ResourceAdapterConfig has object-type but, unlike the resource kinds above, no enabled
		// attribute.
		createAttribute("ResourceAdapterConfig", "thread-pool-ids", "ThreadPoolIds", 513, null, null);
		createAttribute("ResourceAdapterConfig", "object-type", "ObjectType", 2, new String[] { "system-all", "system-admin", "system-instance", "user" }, "user");
		createAttribute("ResourceAdapterConfig", "resource-adapter-name", "ResourceAdapterName", 257, null, null);
		
		// JdbcConnectionPool[]	jdbc-connection-pool	JdbcConnectionPool	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("jdbc-connection-pool", // NOI18N
			JDBC_CONNECTION_POOL,
			66098, jdbcConnectionPoolClass == null ? (jdbcConnectionPoolClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.JdbcConnectionPool")) : jdbcConnectionPoolClass); // NOI18N
		// Attributes
		createAttribute("JdbcConnectionPool", "name", "Name", 257, null, null);
		// Pool sizing defaults are strings: steady size 8, maximum 32, wait 60000 ms (one minute),
		// resize step 2 and idle timeout 300 s (five minutes).
		createAttribute("JdbcConnectionPool", "datasource-classname", "DatasourceClassname", 257, null, null);
		// res-type is restricted to the three javax.sql data source interface names and has no
		// default.
		createAttribute("JdbcConnectionPool", "res-type", "ResType", 514, new String[] { "javax.sql.DataSource", "javax.sql.XADataSource", "javax.sql.ConnectionPoolDataSource" }, null);
		createAttribute("JdbcConnectionPool", "steady-pool-size", "SteadyPoolSize", 1, null, "8");
		createAttribute("JdbcConnectionPool", "max-pool-size", "MaxPoolSize", 1, null, "32");
		createAttribute("JdbcConnectionPool", "max-wait-time-in-millis", "MaxWaitTimeInMillis", 1, null, "60000");
		createAttribute("JdbcConnectionPool", "pool-resize-quantity", "PoolResizeQuantity", 1, null, "2");
		createAttribute("JdbcConnectionPool", "idle-timeout-in-seconds", "IdleTimeoutInSeconds", 1, null, "300");
		// Isolation level accepts four values with no default, while the guarantee flag after it
		// defaults to true.
		createAttribute("JdbcConnectionPool", "transaction-isolation-level", "TransactionIsolationLevel", 514, new String[] { "read-uncommitted", "read-committed", "repeatable-read", "serializable" }, null);
		createAttribute("JdbcConnectionPool", "is-isolation-level-guaranteed", "IsIsolationLevelGuaranteed", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "true");
		createAttribute("JdbcConnectionPool", "is-connection-validation-required", "IsConnectionValidationRequired", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		// Validation method is one of three choices defaulting to auto-commit;
		// validation-table-name is a separate attribute with no default.
		createAttribute("JdbcConnectionPool", "connection-validation-method", "ConnectionValidationMethod", 2, new String[] { "auto-commit", "meta-data", "table" }, "auto-commit");
		createAttribute("JdbcConnectionPool", "validation-table-name", "ValidationTableName", 513, null, null);
		createAttribute("JdbcConnectionPool", "fail-all-connections", "FailAllConnections", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		createAttribute("JdbcConnectionPool", "non-transactional-connections", "NonTransactionalConnections", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		createAttribute("JdbcConnectionPool", "allow-non-component-callers", "AllowNonComponentCallers", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		
		// ConnectorConnectionPool[]	connector-connection-pool	ConnectorConnectionPool	
		
		//
		// This attribute is an array, possibly empty
		//
		createProperty("connector-connection-pool", // NOI18N
			CONNECTOR_CONNECTION_POOL,
			66098, connectorConnectionPoolClass == null ? (connectorConnectionPoolClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.ConnectorConnectionPool")) : connectorConnectionPoolClass); // NOI18N
		// Attributes
		createAttribute("ConnectorConnectionPool", "name", "Name", 257, null, null);
		// ConnectorConnectionPool reuses the JDBC pool sizing defaults 8, 32, 60000, 2 and 300,
		// and adds resource-adapter-name and connection-definition-name.
		createAttribute("ConnectorConnectionPool", "resource-adapter-name", "ResourceAdapterName", 257, null, null);
		createAttribute("ConnectorConnectionPool", "connection-definition-name", "ConnectionDefinitionName", 257, null, null);
		createAttribute("ConnectorConnectionPool", "steady-pool-size", "SteadyPoolSize", 1, null, "8");
		createAttribute("ConnectorConnectionPool", "max-pool-size", "MaxPoolSize", 1, null, "32");
		createAttribute("ConnectorConnectionPool", "max-wait-time-in-millis", "MaxWaitTimeInMillis", 1, null, "60000");
		createAttribute("ConnectorConnectionPool", "pool-resize-quantity", "PoolResizeQuantity", 1, null, "2");
		createAttribute("ConnectorConnectionPool", "idle-timeout-in-seconds", "IdleTimeoutInSeconds", 1, null, "300");
		createAttribute("ConnectorConnectionPool", "fail-all-connections", "FailAllConnections", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");
		// transaction-support is limited to three values and has no default.
		createAttribute("ConnectorConnectionPool", "transaction-support", "TransactionSupport", 514, new String[] { "XATransaction", "LocalTransaction", "NoTransaction" }, null);
		createAttribute("ConnectorConnectionPool", "is-connection-validation-required", "IsConnectionValidationRequired", 2, new String[] { "yes", "no", "on", "off", "1", "0", "true", "false" }, "false");

		// Runs after every property and attribute exists; initFromNode calls initialize again
		// later with the caller's options.
		initialize(options);
	}

	void initialize(int options) {
		
	}

	// Setting the r'th CustomResource
	public void setCustomResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource valueInterface) {
		// The cast turns the api interface into this package's CustomResource; anything else fails
		// here before setValue runs.
		CustomResource value = (CustomResource) valueInterface;
		// The list is addressed by the same name that CUSTOM_RESOURCE registered in initOptions.
		setValue("CustomResource", index, value); //NOI18N
	}

	// Return the r'th CustomResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource getCustomResource(int index) {
		// getValue yields the stored element, which is cast to the impl class and returned through
		// the api interface type.
		return (CustomResource) getValue("CustomResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeCustomResource() {
		return size("CustomResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setCustomResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource[] value) {
		// The array is passed straight to setValue with no per-element cast, unlike the indexed
		// setter, so elements are not checked against the impl class here.
		setValue("CustomResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource[] getCustomResource() {
		// The cast to CustomResource[] relies on getValues producing an array of the class
		// registered for this property.
		return (CustomResource[]) getValues("CustomResource");	//NOI18N
	}

	// Add a CustomResource
	public int addCustomResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource valueInterface) {
		CustomResource value = (CustomResource) valueInterface;
		// addValue's result is returned unchanged as the position of the new item.
		int positionOfNewItem = addValue("CustomResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a CustomResource
	public int removeCustomResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource valueInterface) {
		CustomResource value = (CustomResource) valueInterface;
		// The result is removeValue's return value, passed back unchanged.
		return removeValue("CustomResource", value);	//NOI18N
	}
	// Setting the r'th ExternalJndiResource
	public void setExternalJndiResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource valueInterface) {
		// Same cast rule as the CustomResource setter: only this package's ExternalJndiResource
		// passes.
		ExternalJndiResource value = (ExternalJndiResource) valueInterface;
		setValue("ExternalJndiResource", index, value); //NOI18N
	}

	// Return the r'th ExternalJndiResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource getExternalJndiResource(int index) {
		return (ExternalJndiResource) getValue("ExternalJndiResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeExternalJndiResource() {
		return size("ExternalJndiResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setExternalJndiResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource[] value) {
		// Passed to setValue without checking each element against the impl class.
		setValue("ExternalJndiResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource[] getExternalJndiResource() {
		return (ExternalJndiResource[]) getValues("ExternalJndiResource");	//NOI18N
	}

	// Add a ExternalJndiResource
	public int addExternalJndiResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource valueInterface) {
		ExternalJndiResource value = (ExternalJndiResource) valueInterface;
		// Returns addValue's reported position for the new item.
		int positionOfNewItem = addValue("ExternalJndiResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a ExternalJndiResource
	public int removeExternalJndiResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource valueInterface) {
		ExternalJndiResource value = (ExternalJndiResource) valueInterface;
		return removeValue("ExternalJndiResource", value);	//NOI18N
	}
	// Setting the r'th JdbcResource
	public void setJdbcResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource valueInterface) {
		// Cast to this package's JdbcResource before the graph is changed.
		JdbcResource value = (JdbcResource) valueInterface;
		setValue("JdbcResource", index, value); //NOI18N
	}

	// Return the r'th JdbcResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource getJdbcResource(int index) {
		return (JdbcResource) getValue("JdbcResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeJdbcResource() {
		return size("JdbcResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setJdbcResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource[] value) {
		// The whole array goes to setValue with no per-element cast.
		setValue("JdbcResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource[] getJdbcResource() {
		return (JdbcResource[]) getValues("JdbcResource");	//NOI18N
	}

	// Add a JdbcResource
	public int addJdbcResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource valueInterface) {
		JdbcResource value = (JdbcResource) valueInterface;
		// The returned position comes straight from addValue.
		int positionOfNewItem = addValue("JdbcResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a JdbcResource
	public int removeJdbcResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource valueInterface) {
		JdbcResource value = (JdbcResource) valueInterface;
		return removeValue("JdbcResource", value);	//NOI18N
	}
	// Setting the r'th MailResource
	public void setMailResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource valueInterface) {
		// Cast to this package's MailResource; other implementations fail here.
		MailResource value = (MailResource) valueInterface;
		setValue("MailResource", index, value); //NOI18N
	}

	// Return the r'th MailResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource getMailResource(int index) {
		return (MailResource) getValue("MailResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeMailResource() {
		return size("MailResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setMailResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource[] value) {
		// No per-element cast on the array form of the setter.
		setValue("MailResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource[] getMailResource() {
		return (MailResource[]) getValues("MailResource");	//NOI18N
	}

	// Add a MailResource
	public int addMailResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource valueInterface) {
		MailResource value = (MailResource) valueInterface;
		int positionOfNewItem = addValue("MailResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a MailResource
	public int removeMailResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource valueInterface) {
		MailResource value = (MailResource) valueInterface;
		return removeValue("MailResource", value);	//NOI18N
	}
	// Setting the r'th PersistenceManagerFactoryResource
	public void setPersistenceManagerFactoryResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource valueInterface) {
		// Cast to this package's PersistenceManagerFactoryResource before setValue.
		PersistenceManagerFactoryResource value = (PersistenceManagerFactoryResource) valueInterface;
		setValue("PersistenceManagerFactoryResource", index, value); //NOI18N
	}

	// Return the r'th PersistenceManagerFactoryResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource getPersistenceManagerFactoryResource(int index) {
		return (PersistenceManagerFactoryResource) getValue("PersistenceManagerFactoryResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizePersistenceManagerFactoryResource() {
		return size("PersistenceManagerFactoryResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setPersistenceManagerFactoryResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource[] value) {
		// The array form passes its argument to setValue unchecked.
		setValue("PersistenceManagerFactoryResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource[] getPersistenceManagerFactoryResource() {
		return (PersistenceManagerFactoryResource[]) getValues("PersistenceManagerFactoryResource");	//NOI18N
	}

	// Add a PersistenceManagerFactoryResource
	public int addPersistenceManagerFactoryResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource valueInterface) {
		PersistenceManagerFactoryResource value = (PersistenceManagerFactoryResource) valueInterface;
		int positionOfNewItem = addValue("PersistenceManagerFactoryResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a PersistenceManagerFactoryResource
	public int removePersistenceManagerFactoryResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource valueInterface) {
		PersistenceManagerFactoryResource value = (PersistenceManagerFactoryResource) valueInterface;
		return removeValue("PersistenceManagerFactoryResource", value);	//NOI18N
	}
	// Setting the r'th AdminObjectResource
	public void setAdminObjectResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource valueInterface) {
		// Only this package's AdminObjectResource survives the cast.
		AdminObjectResource value = (AdminObjectResource) valueInterface;
		setValue("AdminObjectResource", index, value); //NOI18N
	}

	// Return the r'th AdminObjectResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource getAdminObjectResource(int index) {
		return (AdminObjectResource) getValue("AdminObjectResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeAdminObjectResource() {
		return size("AdminObjectResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setAdminObjectResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource[] value) {
		// The array is handed to setValue without per-element casts.
		setValue("AdminObjectResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource[] getAdminObjectResource() {
		return (AdminObjectResource[]) getValues("AdminObjectResource");	//NOI18N
	}

	// Add a AdminObjectResource
	public int addAdminObjectResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource valueInterface) {
		AdminObjectResource value = (AdminObjectResource) valueInterface;
		int positionOfNewItem = addValue("AdminObjectResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a AdminObjectResource
	public int removeAdminObjectResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource valueInterface) {
		AdminObjectResource value = (AdminObjectResource) valueInterface;
		return removeValue("AdminObjectResource", value);	//NOI18N
	}
	// Setting the r'th ConnectorResource
	public void setConnectorResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource valueInterface) {
		// Cast to this package's ConnectorResource before the graph is changed.
		ConnectorResource value = (ConnectorResource) valueInterface;
		setValue("ConnectorResource", index, value); //NOI18N
	}

	// Return the r'th ConnectorResource
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource getConnectorResource(int index) {
		return (ConnectorResource) getValue("ConnectorResource", index); //NOI18N
	}

	// Return the number of properties
	public int sizeConnectorResource() {
		return size("ConnectorResource");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setConnectorResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource[] value) {
		// No per-element cast in the array form.
		setValue("ConnectorResource", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource[] getConnectorResource() {
		return (ConnectorResource[]) getValues("ConnectorResource");	//NOI18N
	}

	// Add a ConnectorResource
	public int addConnectorResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource valueInterface) {
		ConnectorResource value = (ConnectorResource) valueInterface;
		int positionOfNewItem = addValue("ConnectorResource", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a ConnectorResource
	public int removeConnectorResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource valueInterface) {
		ConnectorResource value = (ConnectorResource) valueInterface;
		return removeValue("ConnectorResource", value);	//NOI18N
	}
	// Setting the r'th ResourceAdapterConfig
	public void setResourceAdapterConfig(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig valueInterface) {
		// Cast to this package's ResourceAdapterConfig; other api implementations fail here.
		ResourceAdapterConfig value = (ResourceAdapterConfig) valueInterface;
		setValue("ResourceAdapterConfig", index, value); //NOI18N
	}

	// Return the r'th ResourceAdapterConfig
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig getResourceAdapterConfig(int index) {
		return (ResourceAdapterConfig) getValue("ResourceAdapterConfig", index); //NOI18N
	}

	// Return the number of properties
	public int sizeResourceAdapterConfig() {
		return size("ResourceAdapterConfig");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setResourceAdapterConfig(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig[] value) {
		// The array goes to setValue without checking each element.
		setValue("ResourceAdapterConfig", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig[] getResourceAdapterConfig() {
		return (ResourceAdapterConfig[]) getValues("ResourceAdapterConfig");	//NOI18N
	}

	// Add a ResourceAdapterConfig
	public int addResourceAdapterConfig(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig valueInterface) {
		ResourceAdapterConfig value = (ResourceAdapterConfig) valueInterface;
		int positionOfNewItem = addValue("ResourceAdapterConfig", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a ResourceAdapterConfig
	public int removeResourceAdapterConfig(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig valueInterface) {
		ResourceAdapterConfig value = (ResourceAdapterConfig) valueInterface;
		return removeValue("ResourceAdapterConfig", value);	//NOI18N
	}
	// Setting the r'th JdbcConnectionPool
	public void setJdbcConnectionPool(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool valueInterface) {
		// Cast to this package's JdbcConnectionPool before setValue.
		JdbcConnectionPool value = (JdbcConnectionPool) valueInterface;
		setValue("JdbcConnectionPool", index, value); //NOI18N
	}

	// Return the r'th JdbcConnectionPool
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool getJdbcConnectionPool(int index) {
		return (JdbcConnectionPool) getValue("JdbcConnectionPool", index); //NOI18N
	}

	// Return the number of properties
	public int sizeJdbcConnectionPool() {
		return size("JdbcConnectionPool");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setJdbcConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool[] value) {
		// The array form passes its argument to setValue unchecked.
		setValue("JdbcConnectionPool", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool[] getJdbcConnectionPool() {
		return (JdbcConnectionPool[]) getValues("JdbcConnectionPool");	//NOI18N
	}

	// Add a JdbcConnectionPool
	public int addJdbcConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool valueInterface) {
		JdbcConnectionPool value = (JdbcConnectionPool) valueInterface;
		int positionOfNewItem = addValue("JdbcConnectionPool", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a JdbcConnectionPool
	public int removeJdbcConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool valueInterface) {
		JdbcConnectionPool value = (JdbcConnectionPool) valueInterface;
		return removeValue("JdbcConnectionPool", value);	//NOI18N
	}
	// Setting the r'th ConnectorConnectionPool
	public void setConnectorConnectionPool(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool valueInterface) {
		// Cast to this package's ConnectorConnectionPool; other implementations fail here.
		ConnectorConnectionPool value = (ConnectorConnectionPool) valueInterface;
		setValue("ConnectorConnectionPool", index, value); //NOI18N
	}

	// Return the r'th ConnectorConnectionPool
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool getConnectorConnectionPool(int index) {
		return (ConnectorConnectionPool) getValue("ConnectorConnectionPool", index); //NOI18N
	}

	// Return the number of properties
	public int sizeConnectorConnectionPool() {
		return size("ConnectorConnectionPool");	//NOI18N
	}

	// This attribute is an array, possibly empty
	public void setConnectorConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool[] value) {
		// No per-element cast in the array form of the setter.
		setValue("ConnectorConnectionPool", value);	//NOI18N
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool[] getConnectorConnectionPool() {
		return (ConnectorConnectionPool[]) getValues("ConnectorConnectionPool");	//NOI18N
	}

	// Add a ConnectorConnectionPool
	public int addConnectorConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool valueInterface) {
		ConnectorConnectionPool value = (ConnectorConnectionPool) valueInterface;
		int positionOfNewItem = addValue("ConnectorConnectionPool", value);	//NOI18N
		return positionOfNewItem;
	}

	// Remove a ConnectorConnectionPool
	public int removeConnectorConnectionPool(org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool valueInterface) {
		ConnectorConnectionPool value = (ConnectorConnectionPool) valueInterface;
		return removeValue("ConnectorConnectionPool", value);	//NOI18N
	}


	/**
	 * Returns a new instance of the impl class that the add and set methods cast to, so callers
	 * can build entries through the api interface alone.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource newCustomResource() {
		return new CustomResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource newExternalJndiResource() {
		return new ExternalJndiResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource newJdbcResource() {
		return new JdbcResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource newMailResource() {
		return new MailResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PersistenceManagerFactoryResource newPersistenceManagerFactoryResource() {
		return new PersistenceManagerFactoryResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.AdminObjectResource newAdminObjectResource() {
		return new AdminObjectResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource newConnectorResource() {
		return new ConnectorResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig newResourceAdapterConfig() {
		return new ResourceAdapterConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool newJdbcConnectionPool() {
		return new JdbcConnectionPool();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool newConnectorConnectionPool() {
		return new ConnectorConnectionPool();
	}


	/**
	 * The list is static, so this comparator is shared by every Resources instance.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	/**
	 * Removal also affects every instance, since all of them share the one static list.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	// Create a bean graph from an existing DOM tree.
	// To be valid, the DOM tree must include a root element
	// node named "resources".
	public static Resources createGraph(Node doc) {
		// The node must contain a resources element, or the constructor throws a RuntimeException
		// wrapping Schema2BeansException. Option 2 matches what readObject passes.
		return new Resources(doc, 2);
	}
	public static Resources createGraph(File f)
		throws IOException {
		// The stream opened here is closed in the finally block, whether parsing succeeds or
		// throws.
		InputStream in = new FileInputStream(f);
		try {
		// Files are always parsed without validation on this path.
		return createGraph(in, false);
		} finally {
			in.close();
		}
	}
	public static Resources createGraph(InputStream in) {
		// Parses without validation; see the two-argument form for the failure behaviour.
		return createGraph(in, false);
	}
	public static Resources createGraph(InputStream in, boolean validate) {
		try {
			// Parses the whole stream into a DOM, validating only when validate is true, then
			// binds it through createGraph(Node).
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(
				Common.getMessage(
					"DOMGraphCreateFailed_msg", //NOI18N
					t)); // NOI18N
		}
	}
	// Create an empty bean graph to start with.
	public static Resources createGraph() {
		// Same as new Resources(): a fresh document holding an empty resources root.
		return new Resources();
	}

public void setJmsResource(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource valueInterface) {}
public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource getJmsResource(int index) {return null;}
public int sizeJmsResource() {return -1;}
public void setJmsResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource[] value) {}
public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource[] getJmsResource() {return null;}
public int addJmsResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource valueInterface) {return -1;}
public int removeJmsResource(org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource valueInterface) {return -1;}
public org.netbeans.modules.j2ee.sun.dd.api.serverresources.JmsResource newJmsResource() {return null;}


	public void validate() throws ValidateException {
	}
	/**
	 * Serializes the graph as its XML text: write renders the document into memory, and the
	 * resulting string goes through writeUTF. writeUTF throws UTFDataFormatException when the
	 * encoded text exceeds 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		write(baos);
		// toString here and getBytes in readObject both use the platform default charset.
		String str = baos.toString();
		out.writeUTF(str);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Deserialization does not run the Resources(int) constructor, so the comparator list
			// and version it gives to super are supplied again here.
			init(comparators, runtimeVersion);
			String strDocument = in.readUTF();
			ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
			// The stored text is parsed without validation.
			Document doc = GraphManager.createXmlDocument(bais, false);
			// initOptions recreates the property tables and the GraphManager that initFromNode
			// needs, so these two calls cannot be swapped.
			initOptions(2);
			initFromNode(doc, 2);
		} catch (Schema2BeansException e) {
			// Schema2BeansException is not among readObject's declared exceptions, so it is
			// wrapped unchecked.
			throw new RuntimeException(e);
		}
	}
	
	/**
	* Set the full qualified SchemaLocation name to the 'schemaLocation' attribute.
	*/
	public void _setSchemaLocation(String location) {
		// The attribute is declared lazily on the first get or set; later calls find it and go
		// straight to setting the value.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			// init the attribute first, if it is null
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);
		}
		// Stores the location on each call, including the first, after the declaration above.
		this.setAttributeValue("xsi:schemaLocation", location);
	}
	
	/**
	* Get the full qualified SchemaLocation name from the 'schemaLocation' attribute.
	*/
	public String _getSchemaLocation() {
		// Reading also declares both attributes when they are absent, so calling this getter can
		// add an xmlns:xsi declaration to the root. On that path the location attribute is
		// declared with no default.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			// init the attribute first, if it is null
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
		}
		return this.getAttributeValue("xsi:schemaLocation");
	}
	
	/**
	 * Appends one section per child kind, in registration order. Each section holds the indent,
	 * then Name[count], then for each element the indent plus a tab, its index as #i:, and either
	 * its own dump at one tab deeper or the word null, followed by its attributes.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("CustomResource["+this.sizeCustomResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeCustomResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Cast to BaseBean so the element can be dumped with the deeper indent.
			n = (BaseBean) this.getCustomResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// dumpAttributes receives the outer indent, not the deeper one given to the element
			// itself.
			dumpAttributes("CustomResource", i, str, indent);
		}
		str.append(indent);
		str.append("ExternalJndiResource["+this.sizeExternalJndiResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeExternalJndiResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getExternalJndiResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Same per-element pattern as the CustomResource section.
			dumpAttributes("ExternalJndiResource", i, str, indent);
		}
		str.append(indent);
		str.append("JdbcResource["+this.sizeJdbcResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeJdbcResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getJdbcResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("JdbcResource", i, str, indent);
		}
		str.append(indent);
		str.append("MailResource["+this.sizeMailResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeMailResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getMailResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Each section prints its header even when empty, so a zero count still shows as
			// MailResource[0].
			dumpAttributes("MailResource", i, str, indent);
		}
		str.append(indent);
		str.append("PersistenceManagerFactoryResource["+this.sizePersistenceManagerFactoryResource()+"]");	// NOI18N
		for(int i=0; i<this.sizePersistenceManagerFactoryResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getPersistenceManagerFactoryResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("PersistenceManagerFactoryResource", i, str, indent);
		}
		str.append(indent);
		str.append("AdminObjectResource["+this.sizeAdminObjectResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeAdminObjectResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getAdminObjectResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("AdminObjectResource", i, str, indent);
		}
		str.append(indent);
		str.append("ConnectorResource["+this.sizeConnectorResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeConnectorResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getConnectorResource(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("ConnectorResource", i, str, indent);
		}
		str.append(indent);
		str.append("ResourceAdapterConfig["+this.sizeResourceAdapterConfig()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceAdapterConfig(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getResourceAdapterConfig(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("ResourceAdapterConfig", i, str, indent);
		}
		str.append(indent);
		str.append("JdbcConnectionPool["+this.sizeJdbcConnectionPool()+"]");	// NOI18N
		for(int i=0; i<this.sizeJdbcConnectionPool(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getJdbcConnectionPool(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes("JdbcConnectionPool", i, str, indent);
		}
		str.append(indent);
		str.append("ConnectorConnectionPool["+this.sizeConnectorConnectionPool()+"]");	// NOI18N
		for(int i=0; i<this.sizeConnectorConnectionPool(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getConnectorConnectionPool(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// This last section ends the output; nothing closes the dump after it.
			dumpAttributes("ConnectorConnectionPool", i, str, indent);
		}

	}
	/**
	 * The starting indent begins with a newline, so every section header and element lands on its
	 * own line. Example with only one JdbcResource: Resources, an empty line, then
	 * CustomResource[0] and ExternalJndiResource[0] on their own lines, then JdbcResource[1], and
	 * a line with two spaces, a tab and #0: followed by that element's dump.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Resources\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

/**
 * Resolves the bean classes by their fully qualified names for initOptions. A missing class is
 * turned into NoClassDefFoundError with the ClassNotFoundException as its cause; being an Error,
 * it needs no throws clause in initOptions.
 */
static Class classForName(String className) {
    try {
	    return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
	    // initCause returns Throwable, so the result is cast back to NoClassDefFoundError before
	    // being thrown.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}
}
