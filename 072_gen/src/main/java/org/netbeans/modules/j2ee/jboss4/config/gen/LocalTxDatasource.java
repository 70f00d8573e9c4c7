/*
 * Holds one local-transaction datasource entry as a schema2beans BaseBean, which maps each XML
 * child element to a named property; the typed accessors read and write these properties by key
 * through the base class. The constructor registers every property and the one attribute, so each
 * accessor depends on construction having finished first. Single string values go through getValue
 * and setValue, and the repeated ones (connection properties and depends) have indexed and
 * whole-array forms. Boolean flags are stored as Boolean objects and read back with a default when
 * they are absent. The three security setters keep their values mutually exclusive, validate
 * checks the required values, and dump renders the whole state as indented text.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Each instance is one datasource entry: its property values live in the BaseBean state set up by
 * the constructor, and only the comparator list is shared between instances.
 */
public class LocalTxDatasource extends BaseBean {

	/**
	 * The same Vector object is handed to every BaseBean constructor, and addComparator and
	 * removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version passed to the BaseBean constructor together with the comparator list.
	 */
	private final static Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Property keys: each accessor passes one of these to getValue or setValue, and the
	 * constructor binds each key to its XML element name with createProperty, so a renamed
	 * constant must keep that pairing.
	 */
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String USE_JAVA_CONTEXT = "UseJavaContext";	// NOI18N
	public static final String CONNECTION_URL = "ConnectionUrl";	// NOI18N
	public static final String DRIVER_CLASS = "DriverClass";	// NOI18N
	public static final String TRANSACTION_ISOLATION = "TransactionIsolation";	// NOI18N
	public static final String CONNECTION_PROPERTY = "ConnectionProperty";	// NOI18N
	public static final String CONNECTIONPROPERTYNAME = "ConnectionPropertyName";	// NOI18N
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

  /**
   * Delegates with Common.USE_DEFAULT_VALUES as the options value.
   */
  public LocalTxDatasource() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers every property before options reaches initialize, so initialize always runs
	 * against a fully built property table.
	 */
	public LocalTxDatasource(int options) {
		super(comparators, runtimeVersion);
		// The table size 28 equals the number of createProperty calls that follow; keep the two in
		// step when a property is added or removed.
		initPropertyTables(28);
		// Each call pairs an XML element name with its property key, a numeric option passed to
		// the library unchanged, and a Java class; the class given here is the type the matching
		// getter casts to, so changing one means changing the other.
		this.createProperty("jndi-name", 	// NOI18N
						JNDI_NAME, 
						65824, 
						String.class);
		this.createProperty("use-java-context", 	// NOI18N
						USE_JAVA_CONTEXT, 
						65808, 
						String.class);
		this.createProperty("connection-url", 	// NOI18N
						CONNECTION_URL, 
						65824, 
						String.class);
		this.createProperty("driver-class", 	// NOI18N
						DRIVER_CLASS, 
						65824, 
						String.class);
		this.createProperty("transaction-isolation", 	// NOI18N
						TRANSACTION_ISOLATION, 
						65808, 
						String.class);
		this.createProperty("connection-property", 	// NOI18N
						CONNECTION_PROPERTY, 
						65840, 
						String.class);
		// Declares the attribute whose Java-side name "Name" is the string that
		// setConnectionPropertyName and getConnectionPropertyName pass to the attribute calls,
		// while "name" is its XML-side name.
		this.createAttribute(CONNECTION_PROPERTY, "name", "Name", 
						257,
						null,
						null);
		this.createProperty("user-name", 	// NOI18N
						USER_NAME, 
						65808, 
						String.class);
		this.createProperty("password", 	// NOI18N
						PASSWORD, 
						65808, 
						String.class);
		// Boolean-typed property: its setter stores Boolean.TRUE or Boolean.FALSE, and its
		// is-getter falls back to a default when nothing is stored.
		this.createProperty("application-managed-security", 	// NOI18N
						APPLICATION_MANAGED_SECURITY, 
						66322,  
						Boolean.class);
		this.createProperty("security-domain", 	// NOI18N
						SECURITY_DOMAIN, 
						65826, 
						String.class);
		this.createProperty("security-domain-and-application", 	// NOI18N
						SECURITY_DOMAIN_AND_APPLICATION, 
						65826, 
						String.class);
		this.createProperty("min-pool-size", 	// NOI18N
						MIN_POOL_SIZE, 
						65808, 
						String.class);
		this.createProperty("max-pool-size", 	// NOI18N
						MAX_POOL_SIZE, 
						65808, 
						String.class);
		this.createProperty("blocking-timeout-millis", 	// NOI18N
						BLOCKING_TIMEOUT_MILLIS, 
						65808, 
						String.class);
		this.createProperty("idle-timeout-minutes", 	// NOI18N
						IDLE_TIMEOUT_MINUTES, 
						65808, 
						String.class);
		this.createProperty("no-tx-separate-pools", 	// NOI18N
						NO_TX_SEPARATE_POOLS, 
						66320,  
						Boolean.class);
		this.createProperty("new-connection-sql", 	// NOI18N
						NEW_CONNECTION_SQL, 
						65808, 
						String.class);
		this.createProperty("check-valid-connection-sql", 	// NOI18N
						CHECK_VALID_CONNECTION_SQL, 
						65808, 
						String.class);
		this.createProperty("valid-connection-checker-class-name", 	// NOI18N
						VALID_CONNECTION_CHECKER_CLASS_NAME, 
						65808, 
						String.class);
		this.createProperty("exception-sorter-class-name", 	// NOI18N
						EXCEPTION_SORTER_CLASS_NAME, 
						65808, 
						String.class);
		this.createProperty("track-statements", 	// NOI18N
						TRACK_STATEMENTS, 
						66320,  
						Boolean.class);
		this.createProperty("prepared-statement-cache-size", 	// NOI18N
						PREPARED_STATEMENT_CACHE_SIZE, 
						65808, 
						String.class);
		this.createProperty("share-prepared-statements", 	// NOI18N
						SHARE_PREPARED_STATEMENTS, 
						66320,  
						Boolean.class);
		this.createProperty("set-tx-query-timeout", 	// NOI18N
						SET_TX_QUERY_TIMEOUT, 
						66320,  
						Boolean.class);
		this.createProperty("query-timeout", 	// NOI18N
						QUERY_TIMEOUT, 
						65808, 
						String.class);
		// Metadata is the only property typed with a bean class instead of String or Boolean,
		// which is why validate and dump descend into it.
		this.createProperty("metadata", 	// NOI18N
						METADATA, 
						66064, 
						Metadata.class);
		this.createProperty("type-mapping", 	// NOI18N
						TYPE_MAPPING, 
						65808, 
						String.class);
		this.createProperty("depends", 	// NOI18N
						DEPENDS, 
						65840, 
						String.class);

		initialize(options);
	}

	void initialize(int options) {


	}

	// Setting the jndi-name element
	public void setJndiName(String value) {
		this.setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		// Returns whatever the base class holds under JNDI_NAME, cast to String; validate treats a
		// null result here as a missing required value.
		return (String)this.getValue(JNDI_NAME);
	}

	// Setting the use-java-context element
	public void setUseJavaContext(String value) {
		this.setValue(USE_JAVA_CONTEXT, value);
	}

	public String getUseJavaContext() {
		return (String)this.getValue(USE_JAVA_CONTEXT);
	}

	// Setting the connection-url element
	public void setConnectionUrl(String value) {
		this.setValue(CONNECTION_URL, value);
	}

	public String getConnectionUrl() {
		return (String)this.getValue(CONNECTION_URL);
	}

	// Setting the driver-class element
	public void setDriverClass(String value) {
		this.setValue(DRIVER_CLASS, value);
	}

	public String getDriverClass() {
		return (String)this.getValue(DRIVER_CLASS);
	}

	// Setting the transaction-isolation element
	public void setTransactionIsolation(String value) {
		this.setValue(TRANSACTION_ISOLATION, value);
	}

	public String getTransactionIsolation() {
		return (String)this.getValue(TRANSACTION_ISOLATION);
	}

	// Setting the connection-property element
	public void setConnectionProperty(int index, String value) {
		this.setValue(CONNECTION_PROPERTY, index, value);
	}

	public String getConnectionProperty(int index) {
		return (String)this.getValue(CONNECTION_PROPERTY, index);
	}

	// Return the number of connection-property elements
	public int sizeConnectionProperty() {
		return this.size(CONNECTION_PROPERTY);
	}

	// Setting the connection-property element
	public void setConnectionProperty(String[] value) {
		this.setValue(CONNECTION_PROPERTY, value);
	}

	/**
	 * Returns all current values cast to String[], in list order.
	 */
	public String[] getConnectionProperty() {
		return (String[])this.getValues(CONNECTION_PROPERTY);
	}

	// Add element to the array. Use setConnectionProperty(String[]) to
    // reset the whole array
    // Return the position of the new item in the array
	public int addConnectionProperty(String value) {
		return this.addValue(CONNECTION_PROPERTY, value);
	}

	// Remove element from the array. Use setConnectionProperty(String[]) to
    // reset the whole array
	public int removeConnectionProperty(String value) {
		return this.removeValue(CONNECTION_PROPERTY, value);
	}

	// Setting the attribute of a connection-property element
	public void setConnectionPropertyName(int index, String value) {
		// The guard only covers the empty list; once any element exists, the index is passed
		// through as given.
		if (this.size(CONNECTION_PROPERTY) == 0) {
			this.addValue(CONNECTION_PROPERTY, "");
		}
		
		// "Name" must match the Java-side attribute name declared with createAttribute in the
		// constructor.
		this.setAttributeValue(CONNECTION_PROPERTY, index, "Name", value);
	}
	
	// Retrieving the attribute of a connection-property element
	public String getConnectionPropertyName(int index) {
		if (this.size(CONNECTION_PROPERTY) == 0) {
			return null;
		}
		return this.getAttributeValue(CONNECTION_PROPERTY, index, "Name");
	}
	
	// Return the number of connection-property elements
	public int sizeConnectionPropertyName() {
		return this.size(CONNECTION_PROPERTY);
	}

	// Setting the user-name element
	public void setUserName(String value) {
		this.setValue(USER_NAME, value);
	}

	public String getUserName() {
		return (String)this.getValue(USER_NAME);
	}

	// Setting the password element
	public void setPassword(String value) {
		this.setValue(PASSWORD, value);
	}

	public String getPassword() {
		return (String)this.getValue(PASSWORD);
	}

	// Setting the application-managed-security element
	public void setApplicationManagedSecurity(boolean value) {
		// Hands over the shared Boolean constants rather than building new Boolean objects.
		this.setValue(APPLICATION_MANAGED_SECURITY, value?Boolean.TRUE:Boolean.FALSE);
		if (value) {
			// Each clearing call passes null, so the setter it calls stores null and skips its own
			// clearing branch; the chain stops after one level.
			setSecurityDomain(null);
			setSecurityDomainAndApplication(null);
		}
	}

	/**
	 * When the property was never set, the stored value is null and the library default from
	 * Common.defaultScalarValue is used instead, so the method always returns a plain boolean.
	 */
	public boolean isApplicationManagedSecurity() {
		Boolean ret = (Boolean)this.getValue(APPLICATION_MANAGED_SECURITY);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ((Boolean)ret).booleanValue();
	}

	// Setting the security-domain element
	public void setSecurityDomain(String value) {
		this.setValue(SECURITY_DOMAIN, value);
		if (value != null) {
			setApplicationManagedSecurity(false);
			setSecurityDomainAndApplication(null);
		}
	}

	public String getSecurityDomain() {
		return (String)this.getValue(SECURITY_DOMAIN);
	}

	// Setting the security-domain-and-application element
	public void setSecurityDomainAndApplication(String value) {
		// The value is stored before the others are cleared; because the clearing calls pass only
		// null or false, none of them comes back to overwrite this property.
		this.setValue(SECURITY_DOMAIN_AND_APPLICATION, value);
		if (value != null) {
			setApplicationManagedSecurity(false);
			setSecurityDomain(null);
		}
	}

	public String getSecurityDomainAndApplication() {
		return (String)this.getValue(SECURITY_DOMAIN_AND_APPLICATION);
	}

	// Setting the min-pool-size element
	public void setMinPoolSize(String value) {
		this.setValue(MIN_POOL_SIZE, value);
	}

	public String getMinPoolSize() {
		return (String)this.getValue(MIN_POOL_SIZE);
	}

	// Setting the max-pool-size element
	public void setMaxPoolSize(String value) {
		this.setValue(MAX_POOL_SIZE, value);
	}

	public String getMaxPoolSize() {
		return (String)this.getValue(MAX_POOL_SIZE);
	}

	// Setting the blocking-timeout-millis element
	public void setBlockingTimeoutMillis(String value) {
		this.setValue(BLOCKING_TIMEOUT_MILLIS, value);
	}

	public String getBlockingTimeoutMillis() {
		return (String)this.getValue(BLOCKING_TIMEOUT_MILLIS);
	}

	// Setting the idle-timeout-minutes element
	public void setIdleTimeoutMinutes(String value) {
		this.setValue(IDLE_TIMEOUT_MINUTES, value);
	}

	public String getIdleTimeoutMinutes() {
		return (String)this.getValue(IDLE_TIMEOUT_MINUTES);
	}

	// Setting the no-tx-separate-pools element
	public void setNoTxSeparatePools(boolean value) {
		this.setValue(NO_TX_SEPARATE_POOLS, value?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * Uses the same null fallback as the other is-getters, so a bean that never set this flag
	 * still answers with the library default.
	 */
	public boolean isNoTxSeparatePools() {
		Boolean ret = (Boolean)this.getValue(NO_TX_SEPARATE_POOLS);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ((Boolean)ret).booleanValue();
	}

	// Setting the new-connection-sql element
	public void setNewConnectionSql(String value) {
		this.setValue(NEW_CONNECTION_SQL, value);
	}

	public String getNewConnectionSql() {
		return (String)this.getValue(NEW_CONNECTION_SQL);
	}

	// Setting the check-valid-connection-sql element
	public void setCheckValidConnectionSql(String value) {
		this.setValue(CHECK_VALID_CONNECTION_SQL, value);
	}

	public String getCheckValidConnectionSql() {
		return (String)this.getValue(CHECK_VALID_CONNECTION_SQL);
	}

	// Setting the valid-connection-checker-class-name element
	public void setValidConnectionCheckerClassName(String value) {
		this.setValue(VALID_CONNECTION_CHECKER_CLASS_NAME, value);
	}

	public String getValidConnectionCheckerClassName() {
		return (String)this.getValue(VALID_CONNECTION_CHECKER_CLASS_NAME);
	}

	// Setting the exception-sorter-class-name element
	public void setExceptionSorterClassName(String value) {
		this.setValue(EXCEPTION_SORTER_CLASS_NAME, value);
	}

	public String getExceptionSorterClassName() {
		return (String)this.getValue(EXCEPTION_SORTER_CLASS_NAME);
	}

	// Setting the track-statements element
	public void setTrackStatements(boolean value) {
		this.setValue(TRACK_STATEMENTS, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isTrackStatements() {
		Boolean ret = (Boolean)this.getValue(TRACK_STATEMENTS);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ((Boolean)ret).booleanValue();
	}

	// Setting the prepared-statement-cache-size element
	public void setPreparedStatementCacheSize(String value) {
		this.setValue(PREPARED_STATEMENT_CACHE_SIZE, value);
	}

	public String getPreparedStatementCacheSize() {
		return (String)this.getValue(PREPARED_STATEMENT_CACHE_SIZE);
	}

	// Setting the share-prepared-statements element
	public void setSharePreparedStatements(boolean value) {
		this.setValue(SHARE_PREPARED_STATEMENTS, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isSharePreparedStatements() {
		Boolean ret = (Boolean)this.getValue(SHARE_PREPARED_STATEMENTS);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ((Boolean)ret).booleanValue();
	}

	// Setting the set-tx-query-timeout element
	public void setSetTxQueryTimeout(boolean value) {
		this.setValue(SET_TX_QUERY_TIMEOUT, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isSetTxQueryTimeout() {
		Boolean ret = (Boolean)this.getValue(SET_TX_QUERY_TIMEOUT);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ((Boolean)ret).booleanValue();
	}

	// Setting the query-timeout element
	public void setQueryTimeout(String value) {
		this.setValue(QUERY_TIMEOUT, value);
	}

	public String getQueryTimeout() {
		return (String)this.getValue(QUERY_TIMEOUT);
	}

	// Setting the metadata element
	public void setMetadata(Metadata value) {
		// validate and dump both descend into whatever getMetadata returns and handle a null there
		// by skipping it or printing null.
		this.setValue(METADATA, value);
	}

	public Metadata getMetadata() {
		return (Metadata)this.getValue(METADATA);
	}

	// Setting the type-mapping element
	public void setTypeMapping(String value) {
		this.setValue(TYPE_MAPPING, value);
	}

	public String getTypeMapping() {
		return (String)this.getValue(TYPE_MAPPING);
	}

	// Setting the depends element
	public void setDepends(int index, String value) {
		this.setValue(DEPENDS, index, value);
	}

	public String getDepends(int index) {
		return (String)this.getValue(DEPENDS, index);
	}

	// Return the number of depends elements
	public int sizeDepends() {
		return this.size(DEPENDS);
	}

	// Setting the depends element
	public void setDepends(String[] value) {
		this.setValue(DEPENDS, value);
	}

	public String[] getDepends() {
		return (String[])this.getValues(DEPENDS);
	}

	// Add element to the array. Use setDepends(String[]) to
    // reset the whole array
    // Return the position of the new item in the array
	public int addDepends(String value) {
		return this.addValue(DEPENDS, value);
	}

	// Remove element from the array. Use setDepends(String[]) to
    // reset the whole array
	public int removeDepends(String value) {
		return this.removeValue(DEPENDS, value);
	}

  /**
   * Only constructs a Metadata and does not store it, so the result must be passed to setMetadata
   * before this bean holds it.
   */
  public Metadata newMetadata() {
		return new Metadata();
	}

	/**
	 * Appends to the static list handed to every bean constructed through the BaseBean constructor
	 * call.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Removes from that same shared list object.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Checks only the required properties, in the order jndi-name, connection-url, driver-class,
	 * and throws a NULL_VALUE ValidateException for the first one missing; a bean lacking both a
	 * JNDI name and a URL therefore reports only the JNDI name. Metadata is optional and is
	 * validated only when present, and no other property is checked.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property jndiName
		if (getJndiName() == null) {
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName", this);	// NOI18N
		}	
		// Validating property connectionUrl
		if (getConnectionUrl() == null) {
			throw new ValidateException("getConnectionUrl() == null", ValidateException.FailureType.NULL_VALUE, "connectionUrl", this);	// NOI18N
		}	
		// Validating property driverClass
		if (getDriverClass() == null) {
			throw new ValidateException("getDriverClass() == null", ValidateException.FailureType.NULL_VALUE, "driverClass", this);	// NOI18N
		}	
		// Validating property metadata
		if (getMetadata() != null) {
			// A ValidateException from the nested Metadata leaves this method unchanged.
			getMetadata().validate();
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Writes every property in a fixed order: indent, display name, indent plus a tab, then
		// the trimmed value in angle brackets and a newline, with a null value printed as "null".
		// The indent passed by dumpBeanNode starts with a newline, so each property begins on its
		// own line.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getJndiName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// After each single value, that property's attributes at index 0 are written with the same
		// indent.
		this.dumpAttributes(JNDI_NAME, 0, str, indent);

		str.append(indent);
		str.append("UseJavaContext");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getUseJavaContext();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(USE_JAVA_CONTEXT, 0, str, indent);

		str.append(indent);
		str.append("ConnectionUrl");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getConnectionUrl();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONNECTION_URL, 0, str, indent);

		str.append(indent);
		str.append("DriverClass");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDriverClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DRIVER_CLASS, 0, str, indent);

		str.append(indent);
		str.append("TransactionIsolation");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getTransactionIsolation();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TRANSACTION_ISOLATION, 0, str, indent);

		str.append(indent);
		// Repeated properties print their count in brackets, then each element as "#i:" with its
		// value and its attributes at index i. With two connection properties the header reads
		// ConnectionProperty[2] and is followed by entries #0 and #1, each carrying its Name
		// attribute.
		str.append("ConnectionProperty["+this.sizeConnectionProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeConnectionProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getConnectionProperty(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CONNECTION_PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append("UserName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getUserName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(USER_NAME, 0, str, indent);

		str.append(indent);
		str.append("Password");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getPassword();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PASSWORD, 0, str, indent);

		str.append(indent);
		str.append("ApplicationManagedSecurity");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// Boolean flags print true or false from the is-getter, with no angle brackets or trailing
		// newline, so an unset flag shows the default rather than null.
		str.append(this.isApplicationManagedSecurity()?"true":"false");	// NOI18N
		this.dumpAttributes(APPLICATION_MANAGED_SECURITY, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSecurityDomain();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomainAndApplication");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSecurityDomainAndApplication();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN_AND_APPLICATION, 0, str, indent);

		str.append(indent);
		str.append("MinPoolSize");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getMinPoolSize();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MIN_POOL_SIZE, 0, str, indent);

		str.append(indent);
		str.append("MaxPoolSize");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getMaxPoolSize();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MAX_POOL_SIZE, 0, str, indent);

		str.append(indent);
		str.append("BlockingTimeoutMillis");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getBlockingTimeoutMillis();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(BLOCKING_TIMEOUT_MILLIS, 0, str, indent);

		str.append(indent);
		str.append("IdleTimeoutMinutes");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getIdleTimeoutMinutes();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(IDLE_TIMEOUT_MINUTES, 0, str, indent);

		str.append(indent);
		str.append("NoTxSeparatePools");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isNoTxSeparatePools()?"true":"false");	// NOI18N
		this.dumpAttributes(NO_TX_SEPARATE_POOLS, 0, str, indent);

		str.append(indent);
		str.append("NewConnectionSql");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getNewConnectionSql();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NEW_CONNECTION_SQL, 0, str, indent);

		str.append(indent);
		str.append("CheckValidConnectionSql");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getCheckValidConnectionSql();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CHECK_VALID_CONNECTION_SQL, 0, str, indent);

		str.append(indent);
		str.append("ValidConnectionCheckerClassName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getValidConnectionCheckerClassName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VALID_CONNECTION_CHECKER_CLASS_NAME, 0, str, indent);

		str.append(indent);
		str.append("ExceptionSorterClassName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getExceptionSorterClassName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EXCEPTION_SORTER_CLASS_NAME, 0, str, indent);

		str.append(indent);
		str.append("TrackStatements");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isTrackStatements()?"true":"false");	// NOI18N
		this.dumpAttributes(TRACK_STATEMENTS, 0, str, indent);

		str.append(indent);
		str.append("PreparedStatementCacheSize");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getPreparedStatementCacheSize();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PREPARED_STATEMENT_CACHE_SIZE, 0, str, indent);

		str.append(indent);
		str.append("SharePreparedStatements");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isSharePreparedStatements()?"true":"false");	// NOI18N
		this.dumpAttributes(SHARE_PREPARED_STATEMENTS, 0, str, indent);

		str.append(indent);
		str.append("SetTxQueryTimeout");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isSetTxQueryTimeout()?"true":"false");	// NOI18N
		this.dumpAttributes(SET_TX_QUERY_TIMEOUT, 0, str, indent);

		str.append(indent);
		str.append("QueryTimeout");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getQueryTimeout();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(QUERY_TIMEOUT, 0, str, indent);

		str.append(indent);
		str.append("Metadata");	// NOI18N
		n = this.getMetadata();
		if (n != null) {
			// The nested bean dumps itself one tab deeper; when it is absent, a tab and "null" are
			// printed instead.
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(METADATA, 0, str, indent);

		str.append(indent);
		str.append("TypeMapping");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getTypeMapping();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TYPE_MAPPING, 0, str, indent);

		str.append(indent);
		// Uses the same count-then-entries layout as the connection-property list, and it closes
		// the dump.
		str.append("Depends["+this.sizeDepends()+"]");	// NOI18N
		for(int i=0; i<this.sizeDepends(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getDepends(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(DEPENDS, i, str, indent);
		}
	}
	/**
	 * Builds the full text dump in a new buffer on each call, headed by the class name.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("LocalTxDatasource\n");	// NOI18N
		// The indent starts with a newline, so each property written by dump begins on a fresh
		// line indented by two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
