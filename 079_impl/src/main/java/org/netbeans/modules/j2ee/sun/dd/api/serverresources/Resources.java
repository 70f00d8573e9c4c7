/*
 * Declares the root bean of a server resources descriptor, which holds eleven lists: custom,
 * external JNDI, JDBC, mail, persistence manager factory, admin object, connector and JMS
 * resources, plus resource adapter configs and JDBC and connector connection pools. Each list uses
 * the same seven methods: indexed set and get, a size count, whole-array set and get, and add and
 * remove. A separate new method creates each child, so creating a child and attaching it are two
 * calls. No method here declares VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "resources" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Resources {

	/**
	 * Indexed setter for one position of the custom-resource list. The rest of this group reads
	 * one entry, reports the count that bounds the index, replaces or returns the whole list as an
	 * array, and adds or removes one bean.
	 */
	void setCustomResource(int index, CustomResource value);

	CustomResource getCustomResource(int index);

	int sizeCustomResource();

	void setCustomResource(CustomResource[] value);

	CustomResource[] getCustomResource();

	int addCustomResource(CustomResource value);

	int removeCustomResource(CustomResource value);

	/**
	 * External JNDI resources use the same seven-method list form. Their factory is declared
	 * later, in the block of new methods.
	 */
	void setExternalJndiResource(int index, ExternalJndiResource value);

	ExternalJndiResource getExternalJndiResource(int index);

	int sizeExternalJndiResource();

	void setExternalJndiResource(ExternalJndiResource[] value);

	ExternalJndiResource[] getExternalJndiResource();

	int addExternalJndiResource(ExternalJndiResource value);

	int removeExternalJndiResource(ExternalJndiResource value);

	/**
	 * JDBC resources form their own list, apart from the JDBC connection pool list further down.
	 * Each has its own count and array accessors.
	 */
	void setJdbcResource(int index, JdbcResource value);

	JdbcResource getJdbcResource(int index);

	int sizeJdbcResource();

	void setJdbcResource(JdbcResource[] value);

	JdbcResource[] getJdbcResource();

	int addJdbcResource(JdbcResource value);

	int removeJdbcResource(JdbcResource value);

	void setMailResource(int index, MailResource value);

	MailResource getMailResource(int index);

	int sizeMailResource();

	void setMailResource(MailResource[] value);

	MailResource[] getMailResource();

	int addMailResource(MailResource value);

	int removeMailResource(MailResource value);

	void setPersistenceManagerFactoryResource(int index, PersistenceManagerFactoryResource value);

	PersistenceManagerFactoryResource getPersistenceManagerFactoryResource(int index);

	int sizePersistenceManagerFactoryResource();

	void setPersistenceManagerFactoryResource(PersistenceManagerFactoryResource[] value);

	PersistenceManagerFactoryResource[] getPersistenceManagerFactoryResource();

	int addPersistenceManagerFactoryResource(PersistenceManagerFactoryResource value);

	int removePersistenceManagerFactoryResource(PersistenceManagerFactoryResource value);

	void setAdminObjectResource(int index, AdminObjectResource value);

	AdminObjectResource getAdminObjectResource(int index);

	int sizeAdminObjectResource();

	void setAdminObjectResource(AdminObjectResource[] value);

	AdminObjectResource[] getAdminObjectResource();

	int addAdminObjectResource(AdminObjectResource value);

	int removeAdminObjectResource(AdminObjectResource value);

	void setConnectorResource(int index, ConnectorResource value);

	ConnectorResource getConnectorResource(int index);

	int sizeConnectorResource();

	void setConnectorResource(ConnectorResource[] value);

	ConnectorResource[] getConnectorResource();

	int addConnectorResource(ConnectorResource value);

	int removeConnectorResource(ConnectorResource value);

	/**
	 * Resource adapter configs are direct children of this root. Each one keeps its own
	 * property-element list, which is reached through ResourceAdapterConfig and not here.
	 */
	void setResourceAdapterConfig(int index, ResourceAdapterConfig value);

	ResourceAdapterConfig getResourceAdapterConfig(int index);

	int sizeResourceAdapterConfig();

	void setResourceAdapterConfig(ResourceAdapterConfig[] value);

	ResourceAdapterConfig[] getResourceAdapterConfig();

	int addResourceAdapterConfig(ResourceAdapterConfig value);

	int removeResourceAdapterConfig(ResourceAdapterConfig value);

	/**
	 * Connection pools are lists on the root itself, side by side with the resources, and have the
	 * same count, array, add and remove accessors.
	 */
	void setJdbcConnectionPool(int index, JdbcConnectionPool value);

	JdbcConnectionPool getJdbcConnectionPool(int index);

	int sizeJdbcConnectionPool();

	void setJdbcConnectionPool(JdbcConnectionPool[] value);

	JdbcConnectionPool[] getJdbcConnectionPool();

	int addJdbcConnectionPool(JdbcConnectionPool value);

	int removeJdbcConnectionPool(JdbcConnectionPool value);

	void setConnectorConnectionPool(int index, ConnectorConnectionPool value);

	ConnectorConnectionPool getConnectorConnectionPool(int index);

	int sizeConnectorConnectionPool();

	void setConnectorConnectionPool(ConnectorConnectionPool[] value);

	ConnectorConnectionPool[] getConnectorConnectionPool();

	int addConnectorConnectionPool(ConnectorConnectionPool value);

	int removeConnectorConnectionPool(ConnectorConnectionPool value);

	/**
	 * Factories for ten of the child kinds. Each returns a bean of that type and takes no index,
	 * so attaching it needs a separate add or indexed set call.
	 */
	CustomResource newCustomResource();

	ExternalJndiResource newExternalJndiResource();

	JdbcResource newJdbcResource();

	MailResource newMailResource();

	PersistenceManagerFactoryResource newPersistenceManagerFactoryResource();

	AdminObjectResource newAdminObjectResource();

	ConnectorResource newConnectorResource();

	ResourceAdapterConfig newResourceAdapterConfig();

	JdbcConnectionPool newJdbcConnectionPool();

	ConnectorConnectionPool newConnectorConnectionPool();

	/**
	 * JMS resources use the same list form but are declared after the factory block. Their own
	 * factory closes the group.
	 */
	void setJmsResource(int index, JmsResource value);

	JmsResource getJmsResource(int index);

	int sizeJmsResource();

	void setJmsResource(JmsResource[] value);

	JmsResource[] getJmsResource();

	int addJmsResource(JmsResource value);

	int removeJmsResource(JmsResource value);

	JmsResource newJmsResource();

	/**
	 * The schema location is a plain String on the root, read back by _getSchemaLocation. It has
	 * no list form and no factory.
	 */
	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
