/*
 * Models one datasource configuration element as a schema2beans bean, storing each child value in
 * the BaseBean property table rather than in Java fields. The constructor registers the 29
 * properties and the one attribute under their XML names, and every accessor then reads or writes
 * through BaseBean by the matching public name constant. The three security setters clear one
 * another, so at most one of them stays set after any one of them is called. validate checks the
 * four required strings and then descends into the optional Metadata child. dump and dumpBeanNode
 * render the same values as indented text. All instances share the static comparator list.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class HaLocalTxDatasource extends BaseBean {

	/**
	 * One Vector held by the class itself; the constructor hands it to BaseBean, and addComparator
	 * and removeComparator change this same object.
	 */
	static Vector comparators = new Vector();
	


	/**
	 * Passed to the BaseBean constructor together with the comparator list when each bean is
	 * built.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Each constant is the bean-side key used by createProperty, setValue, getValue, size and
	 * dumpAttributes, while the first argument of createProperty is the XML element name; renaming
	 * a constant's value means every lookup through it changes too.
	 */
	static public final String JNDI_NAME = "JndiName";	// NOI18N
	static public final String USE_JAVA_CONTEXT = "UseJavaContext";	// NOI18N
	static public final String CONNECTION_URL = "ConnectionUrl";	// NOI18N
	static public final String URL_DELIMETER = "UrlDelimeter";	// NOI18N
	static public final String DRIVER_CLASS = "DriverClass";	// NOI18N
	static public final String TRANSACTION_ISOLATION = "TransactionIsolation";	// NOI18N
	static public final String CONNECTION_PROPERTY = "ConnectionProperty";	// NOI18N
	/**
	 * Used as the bean-side name of the attribute on connection-property, but the attribute calls
	 * below pass the literal "Name" rather than this constant.
	 */
	static public final String CONNECTIONPROPERTYNAME = "ConnectionPropertyName";	// NOI18N
	static public final String USER_NAME = "UserName";	// NOI18N
	static public final String PASSWORD = "Password";	// NOI18N
	static public final String APPLICATION_MANAGED_SECURITY = "ApplicationManagedSecurity";	// NOI18N
	static public final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
	static public final String SECURITY_DOMAIN_AND_APPLICATION = "SecurityDomainAndApplication";	// NOI18N
	static public final String MIN_POOL_SIZE = "MinPoolSize";	// NOI18N
	static public final String MAX_POOL_SIZE = "MaxPoolSize";	// NOI18N
	static public final String BLOCKING_TIMEOUT_MILLIS = "BlockingTimeoutMillis";	// NOI18N
	static public final String IDLE_TIMEOUT_MINUTES = "IdleTimeoutMinutes";	// NOI18N
	static public final String NO_TX_SEPARATE_POOLS = "NoTxSeparatePools";	// NOI18N
	static public final String NEW_CONNECTION_SQL = "NewConnectionSql";	// NOI18N
	static public final String CHECK_VALID_CONNECTION_SQL = "CheckValidConnectionSql";	// NOI18N
	static public final String VALID_CONNECTION_CHECKER_CLASS_NAME = "ValidConnectionCheckerClassName";	// NOI18N
	static public final String EXCEPTION_SORTER_CLASS_NAME = "ExceptionSorterClassName";	// NOI18N
	static public final String TRACK_STATEMENTS = "TrackStatements";	// NOI18N
	static public final String PREPARED_STATEMENT_CACHE_SIZE = "PreparedStatementCacheSize";	// NOI18N
	static public final String SHARE_PREPARED_STATEMENTS = "SharePreparedStatements";	// NOI18N
	static public final String SET_TX_QUERY_TIMEOUT = "SetTxQueryTimeout";	// NOI18N
	static public final String QUERY_TIMEOUT = "QueryTimeout";	// NOI18N
	static public final String METADATA = "Metadata";	// NOI18N
	static public final String TYPE_MAPPING = "TypeMapping";	// NOI18N
	static public final String DEPENDS = "Depends";	// NOI18N

	


	/**
	 * Forwards Common.USE_DEFAULT_VALUES, which ends up in initialize; that method has an empty
	 * body here, so the option has no visible effect in this class.
	 */
	public HaLocalTxDatasource() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Properties must be registered before any accessor runs, because each accessor looks its
	 * property up by the constant name; the table size 29 equals the number of createProperty
	 * calls that follow.
	 */
	public HaLocalTxDatasource(int options) {
		super(comparators, runtimeVersion);
		// attr: Name
		// property and attribute flags are schema2beans type bit masks
		initPropertyTables(29);
		// The flag arguments are passed through to BaseBean unchanged; the class itself never
		// reads them, and the property types given here decide what the getters cast their results
		// to.
		this.createProperty("jndi-name", 	// NOI18N
				JNDI_NAME, 
				65824,
				java.lang.String.class);
		this.createProperty("use-java-context", 	// NOI18N
				USE_JAVA_CONTEXT, 
				65808,
				java.lang.String.class);
		this.createProperty("connection-url", 	// NOI18N
				CONNECTION_URL, 
				65824,
				java.lang.String.class);
		this.createProperty("url-delimeter", 	// NOI18N
				URL_DELIMETER, 
				65824,
				java.lang.String.class);
		this.createProperty("driver-class", 	// NOI18N
				DRIVER_CLASS, 
				65824,
				java.lang.String.class);
		this.createProperty("transaction-isolation", 	// NOI18N
				TRANSACTION_ISOLATION, 
				65808,
				java.lang.String.class);
		this.createProperty("connection-property", 	// NOI18N
				CONNECTION_PROPERTY, 
				65840,
				java.lang.String.class);
		// Registered only after connection-property exists, since it attaches to that property;
		// its bean name "Name" is the key that the ConnectionPropertyName accessors pass to the
		// attribute calls.
		this.createAttribute(CONNECTION_PROPERTY, "name",	// NOI18N
					"Name", 257,
					null, null);
		this.createProperty("user-name", 	// NOI18N
				USER_NAME, 
				65808,
				java.lang.String.class);
		this.createProperty("password", 	// NOI18N
				PASSWORD, 
				65808,
				java.lang.String.class);
		// One of four Boolean properties; their setters store Boolean objects, and their
		// is-methods unbox them, so their dump lines differ from the String properties.
		this.createProperty("application-managed-security", 	// NOI18N
				APPLICATION_MANAGED_SECURITY, 
				66322,
				java.lang.Boolean.class);
		this.createProperty("security-domain", 	// NOI18N
				SECURITY_DOMAIN, 
				65826,
				java.lang.String.class);
		this.createProperty("security-domain-and-application", 	// NOI18N
				SECURITY_DOMAIN_AND_APPLICATION, 
				65826,
				java.lang.String.class);
		this.createProperty("min-pool-size", 	// NOI18N
				MIN_POOL_SIZE, 
				65808,
				java.lang.String.class);
		this.createProperty("max-pool-size", 	// NOI18N
				MAX_POOL_SIZE, 
				65808,
				java.lang.String.class);
		this.createProperty("blocking-timeout-millis", 	// NOI18N
				BLOCKING_TIMEOUT_MILLIS, 
				65808,
				java.lang.String.class);
		this.createProperty("idle-timeout-minutes", 	// NOI18N
				IDLE_TIMEOUT_MINUTES, 
				65808,
				java.lang.String.class);
		this.createProperty("no-tx-separate-pools", 	// NOI18N
				NO_TX_SEPARATE_POOLS, 
				66320,
				java.lang.Boolean.class);
		this.createProperty("new-connection-sql", 	// NOI18N
				NEW_CONNECTION_SQL, 
				65808,
				java.lang.String.class);
		this.createProperty("check-valid-connection-sql", 	// NOI18N
				CHECK_VALID_CONNECTION_SQL, 
				65808,
				java.lang.String.class);
		this.createProperty("valid-connection-checker-class-name", 	// NOI18N
				VALID_CONNECTION_CHECKER_CLASS_NAME, 
				65808,
				java.lang.String.class);
		this.createProperty("exception-sorter-class-name", 	// NOI18N
				EXCEPTION_SORTER_CLASS_NAME, 
				65808,
				java.lang.String.class);
		this.createProperty("track-statements", 	// NOI18N
				TRACK_STATEMENTS, 
				66320,
				java.lang.Boolean.class);
		this.createProperty("prepared-statement-cache-size", 	// NOI18N
				PREPARED_STATEMENT_CACHE_SIZE, 
				65808,
				java.lang.String.class);
		this.createProperty("share-prepared-statements", 	// NOI18N
				SHARE_PREPARED_STATEMENTS, 
				66320,
				java.lang.Boolean.class);
		this.createProperty("set-tx-query-timeout", 	// NOI18N
				SET_TX_QUERY_TIMEOUT, 
				66320,
				java.lang.Boolean.class);
		this.createProperty("query-timeout", 	// NOI18N
				QUERY_TIMEOUT, 
				65808,
				java.lang.String.class);
		// The only property whose value is a bean class rather than a String or Boolean, so
		// validate and dump recurse into it instead of printing it as text.
		this.createProperty("metadata", 	// NOI18N
				METADATA, 
				66064,
				Metadata.class);
		this.createProperty("type-mapping", 	// NOI18N
				TYPE_MAPPING, 
				65808,
				java.lang.String.class);
		// Repeated property like connection-property, so it gets the indexed, array, size, add and
		// remove accessors below instead of a single getter and setter.
		this.createProperty("depends", 	// NOI18N
				DEPENDS, 
				65840,
				java.lang.String.class);
		// Runs last, after every property and the attribute are registered.
		this.initialize(options);
	}

	// This attribute is mandatory
	public void setJndiName(String value) {
		this.setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		// Returns null while the element is unset, and validate throws for exactly that case on
		// this property and the other three marked mandatory.
		return (String)this.getValue(JNDI_NAME);
	}

	// This attribute is optional
	public void setUseJavaContext(String value) {
		this.setValue(USE_JAVA_CONTEXT, value);
	}

	public String getUseJavaContext() {
		return (String)this.getValue(USE_JAVA_CONTEXT);
	}

	// This attribute is mandatory
	public void setConnectionUrl(String value) {
		this.setValue(CONNECTION_URL, value);
	}

	public String getConnectionUrl() {
		return (String)this.getValue(CONNECTION_URL);
	}

	// This attribute is mandatory
	public void setUrlDelimeter(String value) {
		this.setValue(URL_DELIMETER, value);
	}

	public String getUrlDelimeter() {
		return (String)this.getValue(URL_DELIMETER);
	}

	// This attribute is mandatory
	public void setDriverClass(String value) {
		this.setValue(DRIVER_CLASS, value);
	}

	public String getDriverClass() {
		return (String)this.getValue(DRIVER_CLASS);
	}

	// This attribute is optional
	public void setTransactionIsolation(String value) {
		this.setValue(TRANSACTION_ISOLATION, value);
	}

	public String getTransactionIsolation() {
		return (String)this.getValue(TRANSACTION_ISOLATION);
	}

	public void setConnectionProperty(int index, String value) {
		// Replaces the element at an existing index in the repeated connection-property list;
		// adding goes through addConnectionProperty.
		this.setValue(CONNECTION_PROPERTY, index, value);
	}

	public String getConnectionProperty(int index) {
		return (String)this.getValue(CONNECTION_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeConnectionProperty() {
		// Counts the elements in the repeated list, which dump uses as its bound; an empty list
		// gives 0.
		return this.size(CONNECTION_PROPERTY);
	}

	public void setConnectionProperty(String[] value) {
		// Replaces the whole list with the array's elements in one call.
		this.setValue(CONNECTION_PROPERTY, value);
	}

	public String[] getConnectionProperty() {
		// The cast to String[] depends on the property having been registered with String.class.
		return (String[])this.getValues(CONNECTION_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addConnectionProperty(String value) {
		// BaseBean appends the value and reports where it landed; for example, on a list with two
		// entries the result is the index of the third slot.
		int positionOfNewItem = this.addValue(CONNECTION_PROPERTY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeConnectionProperty(String value) {
		// Removes by the value passed in and gives back the index that element held.
		return this.removeValue(CONNECTION_PROPERTY, value);
	}

	public void setConnectionPropertyName(int index, String value) {
		// An attribute needs an element to live on, so an empty list first gets one empty-string
		// element; only that one placeholder is added, so on an empty list only index 0 has an
		// element to receive the attribute.
		if (this.size(CONNECTION_PROPERTY) == 0) {
			this.addValue(CONNECTION_PROPERTY, "");
		}
		this.setAttributeValue(CONNECTION_PROPERTY, index, "Name", value);
	}

	public String getConnectionPropertyName(int index) {
		// Answers null on an empty list instead of asking BaseBean for an attribute on an element
		// that does not exist.
		if (this.size(CONNECTION_PROPERTY) == 0) { return null; }
		return this.getAttributeValue(CONNECTION_PROPERTY, index, "Name");
	}

	// Return the number of attributes
	public int sizeConnectionPropertyName() {
		// Each connection-property element carries at most one Name, so the attribute count is
		// simply the element count.
		return this.size(CONNECTION_PROPERTY);
	}

	// This attribute is optional
	public void setUserName(String value) {
		this.setValue(USER_NAME, value);
	}

	public String getUserName() {
		return (String)this.getValue(USER_NAME);
	}

	// This attribute is optional
	public void setPassword(String value) {
		this.setValue(PASSWORD, value);
	}

	public String getPassword() {
		return (String)this.getValue(PASSWORD);
	}

	// This attribute is optional
	public void setApplicationManagedSecurity(boolean value) {
		// Storing an explicit Boolean means the property is never unset again through this setter.
		// Passing true clears both security-domain properties, while false leaves them alone; this
		// is why the other two setters can call this with false without causing a loop.
		this.setValue(APPLICATION_MANAGED_SECURITY, value ? Boolean.TRUE : Boolean.FALSE);
		if (value) {
			setSecurityDomain(null);
			setSecurityDomainAndApplication(null);
		}
	}

	public boolean isApplicationManagedSecurity() {
		Boolean ret = (Boolean)this.getValue(APPLICATION_MANAGED_SECURITY);
		// An unset value falls back to the schema2beans default for a boolean scalar, so callers
		// get a primitive and never see null.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSecurityDomain(String value) {
		// Setting a domain, for example setSecurityDomain("x"), stores "x", then stores an
		// explicit FALSE for application-managed security (which clears nothing more because its
		// argument is false), then nulls the combined property (which stops because its argument
		// is null). The chain always ends after one level.
		this.setValue(SECURITY_DOMAIN, value);
		// A null argument only clears this property and leaves the other two unchanged.
		if (value != null) {
			setApplicationManagedSecurity(false);
			setSecurityDomainAndApplication(null);
		}
	}

	public String getSecurityDomain() {
		return (String)this.getValue(SECURITY_DOMAIN);
	}

	// This attribute is optional
	public void setSecurityDomainAndApplication(String value) {
		// Mirrors setSecurityDomain: a non-null value forces application-managed security to an
		// explicit FALSE and nulls the plain security-domain property, so only one of the three
		// stays active.
		this.setValue(SECURITY_DOMAIN_AND_APPLICATION, value);
		if (value != null) {
			setApplicationManagedSecurity(false);
			setSecurityDomain(null);
		}
	}

	public String getSecurityDomainAndApplication() {
		return (String)this.getValue(SECURITY_DOMAIN_AND_APPLICATION);
	}

	// This attribute is optional
	public void setMinPoolSize(String value) {
		this.setValue(MIN_POOL_SIZE, value);
	}

	public String getMinPoolSize() {
		return (String)this.getValue(MIN_POOL_SIZE);
	}

	// This attribute is optional
	public void setMaxPoolSize(String value) {
		this.setValue(MAX_POOL_SIZE, value);
	}

	public String getMaxPoolSize() {
		return (String)this.getValue(MAX_POOL_SIZE);
	}

	// This attribute is optional
	public void setBlockingTimeoutMillis(String value) {
		this.setValue(BLOCKING_TIMEOUT_MILLIS, value);
	}

	public String getBlockingTimeoutMillis() {
		return (String)this.getValue(BLOCKING_TIMEOUT_MILLIS);
	}

	// This attribute is optional
	public void setIdleTimeoutMinutes(String value) {
		this.setValue(IDLE_TIMEOUT_MINUTES, value);
	}

	public String getIdleTimeoutMinutes() {
		return (String)this.getValue(IDLE_TIMEOUT_MINUTES);
	}

	// This attribute is optional
	public void setNoTxSeparatePools(boolean value) {
		// Like the other Boolean setters, this always stores TRUE or FALSE, so isNoTxSeparatePools
		// reads back the stored value rather than the default once it has been called.
		this.setValue(NO_TX_SEPARATE_POOLS, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isNoTxSeparatePools() {
		Boolean ret = (Boolean)this.getValue(NO_TX_SEPARATE_POOLS);
		// Unset falls back to the schema2beans boolean default, the same as the other is-methods.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setNewConnectionSql(String value) {
		this.setValue(NEW_CONNECTION_SQL, value);
	}

	public String getNewConnectionSql() {
		return (String)this.getValue(NEW_CONNECTION_SQL);
	}

	// This attribute is optional
	public void setCheckValidConnectionSql(String value) {
		this.setValue(CHECK_VALID_CONNECTION_SQL, value);
	}

	public String getCheckValidConnectionSql() {
		return (String)this.getValue(CHECK_VALID_CONNECTION_SQL);
	}

	// This attribute is optional
	public void setValidConnectionCheckerClassName(String value) {
		this.setValue(VALID_CONNECTION_CHECKER_CLASS_NAME, value);
	}

	public String getValidConnectionCheckerClassName() {
		return (String)this.getValue(VALID_CONNECTION_CHECKER_CLASS_NAME);
	}

	// This attribute is optional
	public void setExceptionSorterClassName(String value) {
		this.setValue(EXCEPTION_SORTER_CLASS_NAME, value);
	}

	public String getExceptionSorterClassName() {
		return (String)this.getValue(EXCEPTION_SORTER_CLASS_NAME);
	}

	// This attribute is optional
	public void setTrackStatements(boolean value) {
		// No side effects on other properties, unlike setApplicationManagedSecurity.
		this.setValue(TRACK_STATEMENTS, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isTrackStatements() {
		Boolean ret = (Boolean)this.getValue(TRACK_STATEMENTS);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setPreparedStatementCacheSize(String value) {
		this.setValue(PREPARED_STATEMENT_CACHE_SIZE, value);
	}

	public String getPreparedStatementCacheSize() {
		return (String)this.getValue(PREPARED_STATEMENT_CACHE_SIZE);
	}

	// This attribute is optional
	public void setSharePreparedStatements(boolean value) {
		this.setValue(SHARE_PREPARED_STATEMENTS, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isSharePreparedStatements() {
		Boolean ret = (Boolean)this.getValue(SHARE_PREPARED_STATEMENTS);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSetTxQueryTimeout(boolean value) {
		this.setValue(SET_TX_QUERY_TIMEOUT, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isSetTxQueryTimeout() {
		Boolean ret = (Boolean)this.getValue(SET_TX_QUERY_TIMEOUT);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setQueryTimeout(String value) {
		this.setValue(QUERY_TIMEOUT, value);
	}

	public String getQueryTimeout() {
		return (String)this.getValue(QUERY_TIMEOUT);
	}

	// This attribute is optional
	public void setMetadata(Metadata value) {
		// Puts the given Metadata bean into this bean's tree; passing null removes the child, and
		// validate and dump then skip it or print "null".
		this.setValue(METADATA, value);
	}

	public Metadata getMetadata() {
		return (Metadata)this.getValue(METADATA);
	}

	// This attribute is optional
	public void setTypeMapping(String value) {
		this.setValue(TYPE_MAPPING, value);
	}

	public String getTypeMapping() {
		return (String)this.getValue(TYPE_MAPPING);
	}

	public void setDepends(int index, String value) {
		// Same indexed-replace behaviour as setConnectionProperty, applied to the depends list.
		this.setValue(DEPENDS, index, value);
	}

	public String getDepends(int index) {
		return (String)this.getValue(DEPENDS, index);
	}

	// Return the number of properties
	public int sizeDepends() {
		return this.size(DEPENDS);
	}

	public void setDepends(String[] value) {
		this.setValue(DEPENDS, value);
	}

	public String[] getDepends() {
		return (String[])this.getValues(DEPENDS);
	}

	// Add a new element returning its index in the list
	public int addDepends(String value) {
		// Appends to the depends list and returns the new element's position.
		int positionOfNewItem = this.addValue(DEPENDS, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDepends(String value) {
		// Removes the element equal to the value and reports the index it had.
		return this.removeValue(DEPENDS, value);
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 */
	public Metadata newMetadata() {
		// The returned bean belongs to no tree until it is passed to setMetadata.
		return new Metadata();
	}

	public static void addComparator(BeanComparator c) {
		// Static, so the change reaches the single Vector that every instance was built with, not
		// just one bean.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Has no body; the constructor calls it after all properties are registered, passing the
	 * options it was given.
	 */
	void initialize(int options) {

	}

	/**
	 * Validating properties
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
		// Validating property urlDelimeter
		if (getUrlDelimeter() == null) {
			throw new ValidateException("getUrlDelimeter() == null", ValidateException.FailureType.NULL_VALUE, "urlDelimeter", this);	// NOI18N
		}
		// Validating property driverClass
		if (getDriverClass() == null) {
			throw new ValidateException("getDriverClass() == null", ValidateException.FailureType.NULL_VALUE, "driverClass", this);	// NOI18N
		}
		// Validating property metadata
		if (getMetadata() != null) {
			getMetadata().validate();
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Every String property is written in the same pattern: indent, label, indent plus tab,
		// the trimmed value in angle brackets (or the word null), a newline, then that property's
		// attributes. With the indent "\n  " from dumpBeanNode, a value " a " becomes "\n
		// JndiName\n  \t<a>\n".
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getJndiName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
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
		str.append("UrlDelimeter");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getUrlDelimeter();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(URL_DELIMETER, 0, str, indent);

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
		// Repeated properties print their count in brackets, then each element labelled with "#"
		// and its index, and the attributes of that element, so each Name attribute appears beside
		// its own connection-property.
		str.append("ConnectionProperty["+this.sizeConnectionProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeConnectionProperty(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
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
		// Booleans go through the is-method, so an unset value prints as the default; no angle
		// brackets or newline are added here, unlike the String properties.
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
		// The child dumps itself one tab deeper; when it is absent, the literal "null" is printed
		// at that depth instead.
		n = this.getMetadata();
		if (n != null) {
		  n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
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
		// Ends the dump; no trailing separator is added after the last depends element.
		str.append("Depends["+this.sizeDepends()+"]");	// NOI18N
		for(int i=0; i<this.sizeDepends(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getDepends(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(DEPENDS, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		// Starts with the class name on its own line, then passes "\n  " as the indent so every
		// label and value begins on a fresh line, two spaces in.
		StringBuffer str = new StringBuffer();
		str.append("HaLocalTxDatasource\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
