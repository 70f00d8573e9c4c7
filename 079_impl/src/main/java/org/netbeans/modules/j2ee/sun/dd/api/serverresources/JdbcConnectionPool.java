/*
 * Declares access to one JDBC connection pool entry. It holds the name, data source class and
 * resource type, sizing, isolation and validation settings, and a property list. Every setting is
 * a String, including counts, times and flags, and no member declares a checked exception.
 */
package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "jdbc-connection-pool" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface JdbcConnectionPool {

	void setName(String value);

	String getName();

	void setDatasourceClassname(String value);

	String getDatasourceClassname();

	void setResType(String value);

	String getResType();

	/**
	 * Steady and max pool size are separate Strings, so nothing in this type keeps one no larger
	 * than the other.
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
	 * The isolation level and its guaranteed flag are independent Strings, and nothing here ties
	 * one to the other.
	 */
	void setTransactionIsolationLevel(String value);

	String getTransactionIsolationLevel();

	void setIsIsolationLevelGuaranteed(String value);

	String getIsIsolationLevelGuaranteed();

	void setIsConnectionValidationRequired(String value);

	String getIsConnectionValidationRequired();

	/**
	 * The validation method and table name sit beside the validation-required flag, but the
	 * interface does not require them to be set together.
	 */
	void setConnectionValidationMethod(String value);

	String getConnectionValidationMethod();

	void setValidationTableName(String value);

	String getValidationTableName();

	void setFailAllConnections(String value);

	String getFailAllConnections();

	/**
	 * The non-transactional and non-component-caller settings are plain Strings with no value set
	 * enforced here.
	 */
	void setNonTransactionalConnections(String value);

	String getNonTransactionalConnections();

	void setAllowNonComponentCallers(String value);

	String getAllowNonComponentCallers();

	void setDescription(String value);

	String getDescription();

	/**
	 * The property list has indexed set and get bounded by sizePropertyElement, whole-array set
	 * and get, and add and remove that return an int; newPropertyElement supplies its entries.
	 */
	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	PropertyElement newPropertyElement();
}
