package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

/**
 * Holds one xa-datasource entry. Each child element is registered in the constructor under its XML
 * name and one of the constants below, and every accessor reads or writes through that constant.
 * Scalar elements hold String, Boolean or Metadata values, while xa-datasource-property and
 * depends hold lists.
 */
public class XaDatasource extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * A single list shared by all XaDatasource instances, changed only through addComparator and
     * removeComparator. Vector makes each add and remove synchronized.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * These strings are the keys that every getValue, setValue, size and dumpAttributes call in
     * this class passes. Each one matches the second argument of its createProperty call in the
     * constructor.
     */
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String USE_JAVA_CONTEXT = "UseJavaContext";	// NOI18N
    public static final String TRACK_CONNECTION_BY_TX = "TrackConnectionByTx";	// NOI18N
    public static final String XA_DATASOURCE_CLASS = "XaDatasourceClass";	// NOI18N
    public static final String XA_DATASOURCE_PROPERTY = "XaDatasourceProperty";	// NOI18N
    public static final String XADATASOURCEPROPERTYNAME = "XaDatasourcePropertyName";	// NOI18N
    public static final String ISSAMERM_OVERRIDE_VALUE = "IsSameRMOverrideValue";	// NOI18N
    public static final String TRANSACTION_ISOLATION = "TransactionIsolation";	// NOI18N
    public static final String USER_NAME = "UserName";	// NOI18N
    public static final String PASSWORD = "Password";	// NOI18N
    public static final String APPLICATION_MANAGED_SECURITY = "ApplicationManagedSecurity";	// NOI18N
    public static final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
    public static final String SECURITY_DOMAIN_AND_APPLICATION = "SecurityDomainAndApplication";	// NOI18N
    public static final String MIN_POOL_SIZE = "MinPoolSize";	// NOI18N
    public static final String MAX_POOL_SIZE = "MaxPoolSize";	// NOI18N
    public static final String BLOCKING_TIMEOUT_MILLIS = "BlockingTimeoutMillis";	// NOI18N
    public static final String IDLE_TIMEOUT_MINUTES = "IdleTimeoutMinutes";	// NOI18N
    public static final String NO_TX_SEPARATE_POOLS = "NoTxSeparatePools";	// NOI18N
    public static final String XA_RESOURCE_TIMEOUT = "XaResourceTimeout";	// NOI18N
    public static final String NEW_CONNECTION_SQL = "NewConnectionSql";	// NOI18N
    public static final String CHECK_VALID_CONNECTION_SQL = "CheckValidConnectionSql";	// NOI18N
    public static final String VALID_CONNECTION_CHECKER_CLASS_NAME = "ValidConnectionCheckerClassName";	// NOI18N
    public static final String EXCEPTION_SORTER_CLASS_NAME = "ExceptionSorterClassName";	// NOI18N
    public static final String TRACK_STATEMENTS = "TrackStatements";	// NOI18N
    public static final String PREPARED_STATEMENT_CACHE_SIZE = "PreparedStatementCacheSize";	// NOI18N
    public static final String SHARE_PREPARED_STATEMENTS = "SharePreparedStatements";	// NOI18N
    public static final String SET_TX_QUERY_TIMEOUT = "SetTxQueryTimeout";	// NOI18N
    public static final String QUERY_TIMEOUT = "QueryTimeout";	// NOI18N
    public static final String METADATA = "Metadata";	// NOI18N
    public static final String TYPE_MAPPING = "TypeMapping";	// NOI18N
    public static final String DEPENDS = "Depends";	// NOI18N

    public XaDatasource() {
        // Forwards a fixed options value to the main constructor.
        this(Common.USE_DEFAULT_VALUES);
    }

    public XaDatasource(int options) {
        // Every instance receives the same static comparator list together with the runtime
        // version.
        super(comparators, runtimeVersion);
        // Sized for the 30 createProperty calls below, from jndi-name through depends. Keep this
        // count equal to the number of registrations when an element is added or removed.
        initPropertyTables(30);
        this.createProperty("jndi-name", 
            JNDI_NAME, 
            65824, 
            String.class);
        this.createProperty("use-java-context", 
            USE_JAVA_CONTEXT, 
            65808, 
            String.class);
        this.createProperty("track-connection-by-tx", 
            TRACK_CONNECTION_BY_TX, 
            66320, 
            Boolean.class);
        this.createProperty("xa-datasource-class", 
            XA_DATASOURCE_CLASS, 
            65824, 
            String.class);
        this.createProperty("xa-datasource-property", 
            XA_DATASOURCE_PROPERTY, 
            65840, 
            String.class);
        // Refers to XA_DATASOURCE_PROPERTY by its property name, which is registered just above.
        // The attribute is exposed under the name "Name", the key that setXaDatasourcePropertyName
        // and getXaDatasourcePropertyName use.
        this.createAttribute(XA_DATASOURCE_PROPERTY, "name", "Name",
                257,
                null, null);
        this.createProperty("isSameRM-override-value", 
            ISSAMERM_OVERRIDE_VALUE, 
            65808, 
            String.class);
        this.createProperty("transaction-isolation", 
            TRANSACTION_ISOLATION, 
            65808, 
            String.class);
        this.createProperty("user-name", 
            USER_NAME, 
            65808, 
            String.class);
        this.createProperty("password", 
            PASSWORD, 
            65808, 
            String.class);
        this.createProperty("application-managed-security", 
            APPLICATION_MANAGED_SECURITY, 
            66322, 
            Boolean.class);
        this.createProperty("security-domain", 
            SECURITY_DOMAIN, 
            65826, 
            String.class);
        this.createProperty("security-domain-and-application", 
            SECURITY_DOMAIN_AND_APPLICATION, 
            65826, 
            String.class);
        this.createProperty("min-pool-size", 
            MIN_POOL_SIZE, 
            65808, 
            String.class);
        this.createProperty("max-pool-size", 
            MAX_POOL_SIZE, 
            65808, 
            String.class);
        this.createProperty("blocking-timeout-millis", 
            BLOCKING_TIMEOUT_MILLIS, 
            65808, 
            String.class);
        this.createProperty("idle-timeout-minutes", 
            IDLE_TIMEOUT_MINUTES, 
            65808, 
            String.class);
        this.createProperty("no-tx-separate-pools", 
            NO_TX_SEPARATE_POOLS, 
            66320, 
            Boolean.class);
        this.createProperty("xa-resource-timeout", 
            XA_RESOURCE_TIMEOUT, 
            65808, 
            String.class);
        this.createProperty("new-connection-sql", 
            NEW_CONNECTION_SQL, 
            65808, 
            String.class);
        this.createProperty("check-valid-connection-sql", 
            CHECK_VALID_CONNECTION_SQL, 
            65808, 
            String.class);
        this.createProperty("valid-connection-checker-class-name", 
            VALID_CONNECTION_CHECKER_CLASS_NAME, 
            65808, 
            String.class);
        this.createProperty("exception-sorter-class-name", 
            EXCEPTION_SORTER_CLASS_NAME, 
            65808, 
            String.class);
        this.createProperty("track-statements", 
            TRACK_STATEMENTS, 
            66320, 
            Boolean.class);
        this.createProperty("prepared-statement-cache-size", 
            PREPARED_STATEMENT_CACHE_SIZE, 
            65808, 
            String.class);
        this.createProperty("share-prepared-statements", 
            SHARE_PREPARED_STATEMENTS, 
            66320, 
            Boolean.class);
        this.createProperty("set-tx-query-timeout", 
            SET_TX_QUERY_TIMEOUT, 
            66320, 
            Boolean.class);
        this.createProperty("query-timeout", 
            QUERY_TIMEOUT, 
            65808, 
            String.class);
        this.createProperty("metadata", 
            METADATA, 
            66064, 
            Metadata.class);
        this.createProperty("type-mapping", 
            TYPE_MAPPING, 
            65808, 
            String.class);
        this.createProperty("depends", 
            DEPENDS, 
            65840, 
            String.class);
        // Runs last, once all 30 properties exist, so initialize may refer to any of them.
        this.initialize(options);
    }

    // No default property values to initialize
    void initialize(int options) {

    }

    // This attribute is mandatory: The JNDI name for the XA datasource.
    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    // This attribute is mandatory: The JNDI name for the XA datasource.
    //
    // @return String
    public String getJndiName() {
        // Returns null while jndi-name is unset, even though validate treats that state as an
        // error.
        return (String)getValue(JNDI_NAME);
    }

    // This attribute is optional
    public void setUseJavaContext(String value) {
        setValue(USE_JAVA_CONTEXT, value);
    }

    // This attribute is optional
    //
    // @return String
    public String getUseJavaContext() {
        return (String)getValue(USE_JAVA_CONTEXT);
    }

    // This attribute is optional
    public void setTrackConnectionByTx(boolean value) {
        // Stores one of the shared Boolean constants instead of boxing a new object on every call.
        setValue(TRACK_CONNECTION_BY_TX, (value ?Boolean.TRUE :Boolean.FALSE));
    }

    // This attribute is optional
    //
    // @return boolean
    public boolean isTrackConnectionByTx() {
        Boolean ret = (Boolean)getValue(TRACK_CONNECTION_BY_TX);
        // An element that was never set reads as null. The Common default is used in its place, so
        // the unboxing below never sees null and this getter never returns a missing value.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is mandatory: The class to be used.
    public void setXaDatasourceClass(String value) {
        setValue(XA_DATASOURCE_CLASS, value);
    }

    // This attribute is mandatory: The class to be used.
    //
    // @return String
    public String getXaDatasourceClass() {
        // Returns null while xa-datasource-class is unset, which validate rejects.
        return (String)getValue(XA_DATASOURCE_CLASS);
    }

    // This attribute is an array, possibly empty
    public void setXaDatasourceProperty(int index, String value) {
        // Overwrites the element already at index. Use addXaDatasourceProperty to append a new
        // one.
        setValue(XA_DATASOURCE_PROPERTY, index, value);
    }

    /**
     * index should be below sizeXaDatasourceProperty().
     */
    public String getXaDatasourceProperty(int index) {
        return (String)getValue(XA_DATASOURCE_PROPERTY, index);
    }

    // Return the number of properties
    // This attribute is an array, possibly empty
    public int sizeXaDatasourceProperty() {
        return size(XA_DATASOURCE_PROPERTY);
    }

    // This attribute is an array, possibly empty
    public void setXaDatasourceProperty(String[] value) {
        // Replaces the whole list of property elements with the given values.
        setValue(XA_DATASOURCE_PROPERTY, value);
    }

    // This attribute is an array, possibly empty
    public String[] getXaDatasourceProperty() {
        return (String[])getValues(XA_DATASOURCE_PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addXaDatasourceProperty(String value) {
        // The returned index is the one to pass to setXaDatasourcePropertyName to name this new
        // element.
        int positionOfNewItem = addValue(XA_DATASOURCE_PROPERTY, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeXaDatasourceProperty(String value) {
        return removeValue(XA_DATASOURCE_PROPERTY, value);
    }

    public void setXaDatasourcePropertyName(int index, String value) {
        // Name is an attribute carried by an xa-datasource-property element, so an element must
        // exist before the attribute can be set. On an empty list an element holding the empty
        // string is added first, so the list then holds one element at index 0.
        if (size(XA_DATASOURCE_PROPERTY) == 0) {
            addValue(XA_DATASOURCE_PROPERTY, "");
        }
        this.setAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name", value);
    }

    public String getXaDatasourcePropertyName(int index) {
        // With no property elements there is nothing to read the attribute from, so null is
        // returned before any index is used.
        if (size(XA_DATASOURCE_PROPERTY) == 0) {
            return null;
        }
        return (String) this.getAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name");
    }

    // Return the number of properties
    // This attribute is an array, possibly empty
    public int sizeXaDatasourcePropertyName() {
        // Names live on the property elements, so this count always equals
        // sizeXaDatasourceProperty: each element has one Name slot.
        return size(XA_DATASOURCE_PROPERTY);
    }

    // This attribute is optional
    public void setIsSameRMOverrideValue(String value) {
        setValue(ISSAMERM_OVERRIDE_VALUE, value);
    }

    // This attribute is optional
    //
    // @return String
    public String getIsSameRMOverrideValue() {
        return (String)getValue(ISSAMERM_OVERRIDE_VALUE);
    }

    // This attribute is optional: The java.sql.Connection transaction isolation
    // level.
    public void setTransactionIsolation(String value) {
        setValue(TRANSACTION_ISOLATION, value);
    }

    // This attribute is optional: The java.sql.Connection transaction isolation
    // level.
    //
    // @return String
    public String getTransactionIsolation() {
        return (String)getValue(TRANSACTION_ISOLATION);
    }

    // This attribute is optional: The default username to use when obtaining a
    // connection.
    public void setUserName(String value) {
        setValue(USER_NAME, value);
    }

    // This attribute is optional: The default username to use when obtaining a
    // connection.
    //
    // @return String
    public String getUserName() {
        return (String)getValue(USER_NAME);
    }

    // This attribute is optional: The default password - see user-name.
    public void setPassword(String value) {
        setValue(PASSWORD, value);
    }

    // This attribute is optional: The default password - see user-name.
    //
    // @return String
    public String getPassword() {
        return (String)getValue(PASSWORD);
    }

    // This attribute is optional: setting it to true unsets security-domain and
    // security-domain-and-application.
    public void setApplicationManagedSecurity(boolean value) {
        // Stores the flag before clearing the other two security choices, so at most one of the
        // three is set. The clearing calls pass null, which keeps them from calling back here, so
        // the chain stops after one level.
        setValue(APPLICATION_MANAGED_SECURITY, (value ?Boolean.TRUE :Boolean.FALSE));
		if (value) {
			setSecurityDomain(null);
			setSecurityDomainAndApplication(null);
		}
    }

    // This attribute is optional: Leaving it out sets it to 'false' by default.
    //
    // @return boolean
    public boolean isApplicationManagedSecurity() {
        Boolean ret = (Boolean)getValue(APPLICATION_MANAGED_SECURITY);
        // Uses the same fallback as isTrackConnectionByTx when the element is unset.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is mandatory: If this is specified, then
    // 'application-managed-security' and 'security-domain-and-application'
    // shall automatically be unset.
    public void setSecurityDomain(String value) {
        // Stores the domain first, then clears the other two choices. A null value clears only
        // this element and leaves application-managed-security and security-domain-and-application
        // unchanged.
        setValue(SECURITY_DOMAIN, value);
		if (value != null) {
			// Stores an explicit false rather than removing the element, so
			// isApplicationManagedSecurity reads that false instead of falling back to the
			// default. Passing false also keeps setApplicationManagedSecurity from calling back
			// into this setter.
			setApplicationManagedSecurity(false);
			setSecurityDomainAndApplication(null);
		}
    }

    // This attribute is mandatory: If this is specified, then
    // 'application-managed-security' and 'security-domain-and-application'
    // shall automatically be unset.
    //
    // @return String
    public String getSecurityDomain() {
        return (String)getValue(SECURITY_DOMAIN);
    }

    // This attribute is mandatory: If this is specified, then
    // 'application-managed-security' and 'security-domain' shall automatically
    // be unset.
    public void setSecurityDomainAndApplication(String value) {
        // Uses the same exclusion as setSecurityDomain. A non-null value clears
        // application-managed-security and security-domain, and null clears only this element.
        // Neither clearing call recurses, because each gets false or null.
        setValue(SECURITY_DOMAIN_AND_APPLICATION, value);
		if (value != null) {
			setApplicationManagedSecurity(false);
			setSecurityDomain(null);
		}
    }

    // This attribute is mandatory: If this is specified, then
    // 'application-managed-security' and 'security-domain' shall automatically
    // be unset.
    //
    // @return String
    public String getSecurityDomainAndApplication() {
        return (String)getValue(SECURITY_DOMAIN_AND_APPLICATION);
    }

    // This attribute is optional: Minimum number of connections in the pool.
    public void setMinPoolSize(String value) {
        setValue(MIN_POOL_SIZE, value);
    }

    // This attribute is optional: Minimum number of connections in the pool.
    //
    // @return String
    public String getMinPoolSize() {
        return (String)getValue(MIN_POOL_SIZE);
    }

    // This attribute is optional: Maximum number of connections in the pool.
    public void setMaxPoolSize(String value) {
        setValue(MAX_POOL_SIZE, value);
    }

    // This attribute is optional: Maximum number of connections in the pool.
    //
    // @return String
    public String getMaxPoolSize() {
        return (String)getValue(MAX_POOL_SIZE);
    }

    // This attribute is optional: The maximum time ( in milliseconds ) to block
    // while waiting for a connection.
    public void setBlockingTimeoutMillis(String value) {
        setValue(BLOCKING_TIMEOUT_MILLIS, value);
    }

    // This attribute is optional: The maximum time ( in milliseconds ) to block
    // while waiting for a connection.
    //
    // @return String
    public String getBlockingTimeoutMillis() {
        return (String)getValue(BLOCKING_TIMEOUT_MILLIS);
    }

    // This attribute is optional: The length of time in minutes after which an idle
    // connection will be removed from the pool.
    public void setIdleTimeoutMinutes(String value) {
        setValue(IDLE_TIMEOUT_MINUTES, value);
    }

    // This attribute is optional: The length of time in minutes after which an idle
    // connection will be removed from the pool.
    //
    // @return String
    public String getIdleTimeoutMinutes() {
        return (String)getValue(IDLE_TIMEOUT_MINUTES);
    }

    // This attribute is optional: If so specified, non-transactional connections are
    // pooled separately from transactional ones.
    public void setNoTxSeparatePools(boolean value) {
        setValue(NO_TX_SEPARATE_POOLS, (value ?Boolean.TRUE :Boolean.FALSE));
    }

    // This attribute is optional: If so specified, non-transactional connections are
    // pooled separately from transactional ones.
    //
    // @return boolean
    public boolean isNoTxSeparatePools() {
        Boolean ret = (Boolean)getValue(NO_TX_SEPARATE_POOLS);
        // Uses the same fallback as isTrackConnectionByTx when the element is unset.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is optional: Override for the transaction timeout for XA
    // operations.
    public void setXaResourceTimeout(String value) {
        setValue(XA_RESOURCE_TIMEOUT, value);
    }

    // This attribute is optional: Override for the transaction timeout for XA
    // operations.
    //
    // @return String
    public String getXaResourceTimeout() {
        return (String)getValue(XA_RESOURCE_TIMEOUT);
    }

    // This attribute is optional: An SQL command to run on a new connection.
    // Attribute: new-connection-sql
    public void setNewConnectionSql(String value) {
        setValue(NEW_CONNECTION_SQL, value);
    }

    // This attribute is optional: An SQL command to run on a new connection.
    //
    // Attribute: new-connection-sql
    // @return String
    public String getNewConnectionSql() {
        return (String)getValue(NEW_CONNECTION_SQL);
    }

    // This attribute is optional: An SQL statement used to validate a connection.
    // Attribute: check-valid-connection-sql
    public void setCheckValidConnectionSql(String value) {
        setValue(CHECK_VALID_CONNECTION_SQL, value);
    }

    // This attribute is optional: An SQL statement used to validate a connection.
    //
    // Attribute: check-valid-connection-sql
    // @return String
    public String getCheckValidConnectionSql() {
        return (String)getValue(CHECK_VALID_CONNECTION_SQL);
    }

    // This attribute is optional: Class name of the valid connection checker.
    public void setValidConnectionCheckerClassName(String value) {
        setValue(VALID_CONNECTION_CHECKER_CLASS_NAME, value);
    }

    // This attribute is optional: Class name of the valid connection checker.
    //
    // @return String
    public String getValidConnectionCheckerClassName() {
        return (String)getValue(VALID_CONNECTION_CHECKER_CLASS_NAME);
    }

    // This attribute is optional: Class name of the exception sorter.
    public void setExceptionSorterClassName(String value) {
        setValue(EXCEPTION_SORTER_CLASS_NAME, value);
    }

    // This attribute is optional: Class name of the exception sorter.
    //
    // @return String
    public String getExceptionSorterClassName() {
        return (String)getValue(EXCEPTION_SORTER_CLASS_NAME);
    }

    // This attribute is optional: Whether statements are tracked.
    public void setTrackStatements(boolean value) {
        setValue(TRACK_STATEMENTS, (value ?Boolean.TRUE :Boolean.FALSE));
    }

    // This attribute is optional: Whether statements are tracked.
    //
    // @return boolean
    public boolean isTrackStatements() {
        Boolean ret = (Boolean)getValue(TRACK_STATEMENTS);
        // Uses the same fallback as isTrackConnectionByTx when the element is unset.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is optional: The number of prepared statements per
    // connection in an LRU cache.
    public void setPreparedStatementCacheSize(String value) {
        setValue(PREPARED_STATEMENT_CACHE_SIZE, value);
    }

    // This attribute is optional: The number of prepared statements per
    // connection in an LRU cache.
    //
    // @return String
    public String getPreparedStatementCacheSize() {
        return (String)getValue(PREPARED_STATEMENT_CACHE_SIZE);
    }

    // This attribute is optional: Whether or not to share prepared statements
    // across multiple transactions.
    public void setSharePreparedStatements(boolean value) {
        setValue(SHARE_PREPARED_STATEMENTS, (value ?Boolean.TRUE :Boolean.FALSE));
    }

    // This attribute is optional: Whether or not to share prepared statements
    // across multiple transactions.
    //
    // @return boolean
    public boolean isSharePreparedStatements() {
        Boolean ret = (Boolean)getValue(SHARE_PREPARED_STATEMENTS);
        // Uses the same fallback as isTrackConnectionByTx when the element is unset.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is optional: Sets whether the query timeout will be used
    // for setting the transaction timeout.
    public void setSetTxQueryTimeout(boolean value) {
        setValue(SET_TX_QUERY_TIMEOUT, (value ?Boolean.TRUE :Boolean.FALSE));
    }

    // This attribute is optional: Sets whether the query timeout will be used
    // for setting the transaction timeout.
    //
    // @return boolean
    public boolean isSetTxQueryTimeout() {
        Boolean ret = (Boolean)getValue(SET_TX_QUERY_TIMEOUT);
        // Uses the same fallback as isTrackConnectionByTx when the element is unset.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ((Boolean)ret).booleanValue();
    }

    // This attribute is optional: Number of seconds before a sql query execution
    // times out.
    public void setQueryTimeout(String value) {
        setValue(QUERY_TIMEOUT, value);
    }

    // This attribute is optional: Number of seconds before a sql query execution
    // times out.
    //
    // @return String
    public String getQueryTimeout() {
        return (String)getValue(QUERY_TIMEOUT);
    }

    // This attribute is optional
    public void setMetadata(Metadata value) {
        setValue(METADATA, value);
    }

    // This attribute is optional
    //
    // @return Metadata
    public Metadata getMetadata() {
        return (Metadata)getValue(METADATA);
    }

    // This attribute is optional
    public void setTypeMapping(String value) {
        setValue(TYPE_MAPPING, value);
    }

    // This attribute is optional
    //
    // @return String
    public String getTypeMapping() {
        return (String)getValue(TYPE_MAPPING);
    }

    // This attribute is an array, possibly empty
    public void setDepends(int index, String value) {
        // Overwrites the entry already at index. Use addDepends to append.
        setValue(DEPENDS, index, value);
    }

    /**
     * index should be below sizeDepends().
     */
    public String getDepends(int index) {
        return (String)getValue(DEPENDS, index);
    }

    // Return the number of properties
    // This attribute is an array, possibly empty
    public int sizeDepends() {
        return size(DEPENDS);
    }

    // This attribute is an array, possibly empty
    public void setDepends(String[] value) {
        // Replaces the whole depends list with the given values.
        setValue(DEPENDS, value);
    }

    // This attribute is an array, possibly empty
    public String[] getDepends() {
        return (String[])getValues(DEPENDS);
    }

    // Add a new element returning its index in the list
    public int addDepends(String value) {
        // Returns the position the new entry took, which getDepends and setDepends accept as an
        // index.
        int positionOfNewItem = addValue(DEPENDS, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDepends(String value) {
        return removeValue(DEPENDS, value);
    }

    /**
     * Returns a new Metadata that is not yet part of this bean. It takes effect only after being
     * passed to setMetadata.
     */
    public Metadata newMetadata() {
        return new Metadata();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Because the list is static, this affects every XaDatasource constructed afterwards, not
        // one bean.
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Removes one occurrence of c. Nothing happens when c was never added.
        comparators.remove(c);
    }

    /**
     * Checks only jndi-name, xa-datasource-class and, when present, the nested Metadata. Other
     * elements pass when unset, including those whose comments call them mandatory. jndi-name is
     * tested first, so a bean missing both reports jndiName.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;

		if (this.getJndiName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getJndiName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "jndiName", this);
		if (this.getXaDatasourceClass() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getXaDatasourceClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "xaDatasourceClass", this);
		// Metadata is optional, so it is validated only when set. Its own ValidateException
		// propagates out of this call unchanged.
		if (this.getMetadata() != null)
			this.getMetadata().validate();
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        // Each scalar is written as its label, a tab, then the trimmed value in angle brackets, or
        // the word null when unset. Boolean elements print true or false without brackets, using
        // the same default as their is-getters when unset.
        str.append(indent);
        str.append("JndiName");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getJndiName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(JNDI_NAME, 0, str, indent);

        str.append(indent);
        str.append("UseJavaContext");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getUseJavaContext();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(USE_JAVA_CONTEXT, 0, str, indent);

        str.append(indent);
        str.append("TrackConnectionByTx");	// NOI18N
        str.append(indent).append("\t");
        // Prints the value from isTrackConnectionByTx, so an unset element shows its default
        // rather than null.
        str.append(this.isTrackConnectionByTx()?"true":"false");	// NOI18N
        this.dumpAttributes(TRACK_CONNECTION_BY_TX, 0, str, indent);

        str.append(indent);
        str.append("XaDatasourceClass");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getXaDatasourceClass();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(XA_DATASOURCE_CLASS, 0, str, indent);

        // This attribute is an array, possibly empty
        str.append(indent);
        // With two entries this prints "XaDatasourceProperty[2]", then a "#0:" and a "#1:" line.
        // Each line holds the trimmed value followed by the attributes for that index, which is
        // where each Name appears.
        str.append("XaDatasourceProperty["+this.sizeXaDatasourceProperty()+"]");	// NOI18N
        // The size is read again on each pass, so the list should not change while dump is
        // running.
        for(int i=0; i<this.sizeXaDatasourceProperty(); i++) {
            str.append(indent).append("\t");
            str.append("#"+i+":");
            str.append(indent).append("\t");
            str.append("<");	// NOI18N
            o = this.getXaDatasourceProperty(i);
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(XA_DATASOURCE_PROPERTY, i, str, indent);
        }

        str.append(indent);
        str.append("IsSameRMOverrideValue");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getIsSameRMOverrideValue();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(ISSAMERM_OVERRIDE_VALUE, 0, str, indent);

        str.append(indent);
        str.append("TransactionIsolation");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getTransactionIsolation();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(TRANSACTION_ISOLATION, 0, str, indent);

        str.append(indent);
        str.append("UserName");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getUserName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(USER_NAME, 0, str, indent);

        str.append(indent);
        str.append("Password");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getPassword();
        // The password is written into the dump as stored, trimmed like every other value.
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(PASSWORD, 0, str, indent);

        str.append(indent);
        str.append("ApplicationManagedSecurity");	// NOI18N
        str.append(indent).append("\t");
        str.append(this.isApplicationManagedSecurity()?"true":"false");	// NOI18N
        this.dumpAttributes(APPLICATION_MANAGED_SECURITY, 0, str, indent);

        str.append(indent);
        str.append("SecurityDomain");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getSecurityDomain();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);

        str.append(indent);
        str.append("SecurityDomainAndApplication");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getSecurityDomainAndApplication();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(SECURITY_DOMAIN_AND_APPLICATION, 0, str, indent);

        str.append(indent);
        str.append("MinPoolSize");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getMinPoolSize();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MIN_POOL_SIZE, 0, str, indent);

        str.append(indent);
        str.append("MaxPoolSize");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getMaxPoolSize();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAX_POOL_SIZE, 0, str, indent);

        str.append(indent);
        str.append("BlockingTimeoutMillis");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getBlockingTimeoutMillis();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(BLOCKING_TIMEOUT_MILLIS, 0, str, indent);

        str.append(indent);
        str.append("IdleTimeoutMinutes");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getIdleTimeoutMinutes();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(IDLE_TIMEOUT_MINUTES, 0, str, indent);

        str.append(indent);
        str.append("NoTxSeparatePools");	// NOI18N
        str.append(indent).append("\t");
        str.append(this.isNoTxSeparatePools()?"true":"false");	// NOI18N
        this.dumpAttributes(NO_TX_SEPARATE_POOLS, 0, str, indent);

        str.append(indent);
        str.append("XaResourceTimeout");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getXaResourceTimeout();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(XA_RESOURCE_TIMEOUT, 0, str, indent);

        str.append(indent);
        str.append("NewConnectionSql");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getNewConnectionSql();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(NEW_CONNECTION_SQL, 0, str, indent);

        str.append(indent);
        str.append("CheckValidConnectionSql");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getCheckValidConnectionSql();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(CHECK_VALID_CONNECTION_SQL, 0, str, indent);

        str.append(indent);
        str.append("ValidConnectionCheckerClassName");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getValidConnectionCheckerClassName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(VALID_CONNECTION_CHECKER_CLASS_NAME, 0, str, indent);

        str.append(indent);
        str.append("ExceptionSorterClassName");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getExceptionSorterClassName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(EXCEPTION_SORTER_CLASS_NAME, 0, str, indent);

        str.append(indent);
        str.append("TrackStatements");	// NOI18N
        str.append(indent).append("\t");
        str.append(this.isTrackStatements()?"true":"false");	// NOI18N
        this.dumpAttributes(TRACK_STATEMENTS, 0, str, indent);

        str.append(indent);
        str.append("PreparedStatementCacheSize");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getPreparedStatementCacheSize();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(PREPARED_STATEMENT_CACHE_SIZE, 0, str, indent);

        str.append(indent);
        str.append("SharePreparedStatements");	// NOI18N
        str.append(indent).append("\t");
        str.append(this.isSharePreparedStatements()?"true":"false");	// NOI18N
        this.dumpAttributes(SHARE_PREPARED_STATEMENTS, 0, str, indent);

        str.append(indent);
        str.append("SetTxQueryTimeout");	// NOI18N
        str.append(indent).append("\t");
        str.append(this.isSetTxQueryTimeout()?"true":"false");	// NOI18N
        this.dumpAttributes(SET_TX_QUERY_TIMEOUT, 0, str, indent);

        str.append(indent);
        str.append("QueryTimeout");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getQueryTimeout();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(QUERY_TIMEOUT, 0, str, indent);

        str.append(indent);
        str.append("Metadata");	// NOI18N
        n = this.getMetadata();
        // A set Metadata dumps itself one tab deeper. An unset one prints the word null in its
        // place.
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else 
            str.append(indent+"\t"+"null");		// NOI18N
        this.dumpAttributes(METADATA, 0, str, indent);

        str.append(indent);
        str.append("TypeMapping");	// NOI18N
        str.append(indent).append("\t");
        str.append("<");	// NOI18N
        o = this.getTypeMapping();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(TYPE_MAPPING, 0, str, indent);

        // This attribute is an array, possibly empty
        str.append(indent);
        // With no entries this prints "Depends[0]" and the loop body never runs.
        str.append("Depends["+this.sizeDepends()+"]");	// NOI18N
        for(int i=0; i<this.sizeDepends(); i++) {
            str.append(indent).append("\t");
            str.append("#"+i+":");
            str.append(indent).append("\t");
            str.append("<");	// NOI18N
            o = this.getDepends(i);
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(DEPENDS, i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("XaDatasource\n");	// NOI18N
        // The indent begins with a newline, so every str.append(indent) in dump starts a new line
        // indented by two spaces. Nested beans add one tab per level.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
