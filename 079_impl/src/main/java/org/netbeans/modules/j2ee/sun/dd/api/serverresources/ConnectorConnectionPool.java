/*
 * Declares access to one connector connection pool entry in the server resource descriptors. It
 * holds the pool's name, adapter and connection definition, its sizing and timeout settings as
 * Strings, a security-map list and a property list. No member declares a checked exception.
 */
package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "connector-connection-pool" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ConnectorConnectionPool {

	void setName(String value);

	String getName();

	void setResourceAdapterName(String value);

	String getResourceAdapterName();

	void setConnectionDefinitionName(String value);

	String getConnectionDefinitionName();

	/**
	 * Pool sizes, wait time, resize quantity and idle timeout are all Strings. This type does no
	 * numeric or range check, so parsing falls to the caller.
	 */
	void setSteadyPoolSize(String value);

	String getSteadyPoolSize();

	void setMaxPoolSize(String value);

	String getMaxPoolSize();

	void setMaxWaitTimeInMillis(String value);

	String getMaxWaitTimeInMillis();

	void setPoolResizeQuantity(String value);

	String getPoolResizeQuantity();

	void setIdleTimeoutInSeconds(String value);

	String getIdleTimeoutInSeconds();

	/**
	 * The fail-all, transaction-support and validation-required settings are Strings too, with no
	 * fixed set of values enforced by the type.
	 */
	void setFailAllConnections(String value);

	String getFailAllConnections();

	void setTransactionSupport(String value);

	String getTransactionSupport();

	void setIsConnectionValidationRequired(String value);

	String getIsConnectionValidationRequired();

	void setDescription(String value);

	String getDescription();

	/**
	 * The SecurityMap list has indexed and whole-array forms, a size, and add and remove that
	 * return an int; newSecurityMap builds its entries.
	 */
	void setSecurityMap(int index, SecurityMap value);

	SecurityMap getSecurityMap(int index);

	int sizeSecurityMap();

	void setSecurityMap(SecurityMap[] value);

	SecurityMap[] getSecurityMap();

	int addSecurityMap(SecurityMap value);

	int removeSecurityMap(SecurityMap value);

	/**
	 * The property list repeats the same pattern, with newPropertyElement supplying entries.
	 */
	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	SecurityMap newSecurityMap();

	PropertyElement newPropertyElement();
}
