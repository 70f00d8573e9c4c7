/*
 * Gives a typed, bean-style view of one non-transactional datasource entry, keeping each child
 * value in the property tables of the schema2beans BaseBean it extends. The constructor registers
 * 26 XML element names with their property keys and value classes, plus a "name" attribute on
 * connection-property elements; the accessors then read and write through the inherited
 * setValue/getValue family under those keys. The three security setters keep application-managed
 * security, security-domain and security-domain-and-application exclusive by clearing the other
 * two whenever one is turned on. validate() checks the mandatory values and recurses into
 * Metadata, and dump() writes an indented text trace of every property in registration order.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * One instance holds one entry; scalar properties read back as null until set, and the two list
 * properties (connection properties and depends) start empty.
 */
public class NoTxDatasource extends BaseBean {

	/**
	 * Static and shared by every instance: each constructor passes this same Vector to BaseBean,
	 * so addComparator and removeComparator change the comparators seen by all NoTxDatasource
	 * beans, including ones already built.
	 */
	static Vector comparators = new Vector();
    /**
     * Passed to the BaseBean constructor along with the comparators; all instances share the one
     * Version object.
     */
    private static final Version runtimeVersion =
         new Version(5, 0, 0);

    /**
     * Property keys used by every setValue, getValue, size and dumpAttributes call below, and
     * printed as labels by dump(); each one is bound to an XML element name in the constructor, so
     * renaming a constant's value changes the key but not the element name.
     */
    static public final String JNDI_NAME = "JndiName";	// NOI18N
    static public final String USE_JAVA_CONTEXT = "UseJavaContext";	// NOI18N
    static public final String CONNECTION_URL = "ConnectionUrl";	// NOI18N
    static public final String DRIVER_CLASS = "DriverClass";	// NOI18N
    static public final String CONNECTION_PROPERTY = "ConnectionProperty";	// NOI18N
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
     * Delegates with Common.USE_DEFAULT_VALUES; the options value only reaches initialize(), whose
     * body is empty.
     */
    public NoTxDatasource() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public NoTxDatasource(int options)
    {
        // The comparator list and runtime version must go to BaseBean first, because the property
        // registration below runs on the base class state this call sets up.
        super(comparators, runtimeVersion);
        // Sizes the property tables for the 26 createProperty calls that follow; the attribute
        // registered on connection-property does not count toward that number.
        initPropertyTables(26);
        // Each registration maps an XML element name to a property key, a flag value from
        // schema2beans, and the Java class that getValue returns for it.
        this.createProperty("jndi-name", 
        	JNDI_NAME, 
			65824,
			String.class);
        this.createProperty("use-java-context", 
        	USE_JAVA_CONTEXT, 
			65808,
			String.class);
        this.createProperty("connection-url", 
        	CONNECTION_URL, 
			65824,
			String.class);
        this.createProperty("driver-class", 
        	DRIVER_CLASS, 
			65824,
			String.class);
        // Registered with a different flag value from the scalar strings and used through the
        // indexed accessors, so it holds a list of String values in order.
        this.createProperty("connection-property", 
        	CONNECTION_PROPERTY, 
			65840,
			String.class);
        // Attaches an attribute named "name" in XML to each connection-property element; the
        // accessors below read and write it under the key "Name", one value per list element.
        this.createAttribute(CONNECTION_PROPERTY, "name",
				"Name",
                257,
                null, null);
        this.createProperty("user-name", 
        	USER_NAME, 
			65808,
			String.class);
        this.createProperty("password", 
        	PASSWORD, 
			65808,
			String.class);
        // This and the three other flags registered with Boolean.class are written only as
        // Boolean.TRUE or Boolean.FALSE by their setters and read back through the is...()
        // getters.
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
        // The only property whose value is a nested bean; getMetadata casts to Metadata, and
        // validate() and dump() both recurse into it.
        this.createProperty("metadata", 
        	METADATA, 
			66064, Metadata.class);
        this.createProperty("type-mapping", 
        	TYPE_MAPPING, 
			65808,
			String.class);
        // A second list property handled exactly like connection-property, but with no attribute
        // attached to its elements.
        this.createProperty("depends", 
        	DEPENDS, 
			65840,
			String.class);
        // Runs after every property is registered, so an override of initialize could already use
        // all the keys; here the method does nothing.
        this.initialize(options);
    }

    /**
     * Receives the options value from the constructor; the body is empty, so the options value has
     * no effect on the new bean.
     */
    void initialize(int options) {

    }

    // This attribute is mandatory
    public void setJndiName(String value) {
        // Storing null here leaves the value unset, and validate() then fails on it.
        this.setValue(JNDI_NAME, value);
    }

    public String getJndiName() {
        // Returns null until a value has been set or loaded.
        return (String)this.getValue(JNDI_NAME);
    }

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
    public void setDriverClass(String value) {
        this.setValue(DRIVER_CLASS, value);
    }

    public String getDriverClass() {
        return (String)this.getValue(DRIVER_CLASS);
    }

    // Setting the value of the indexed property
    // This attribute is an array, possibly empty
    public void setConnectionProperty(int index, String value) {
        // Replaces the element at an existing position; use addConnectionProperty to grow the
        // list.
        this.setValue(CONNECTION_PROPERTY, index, value);
    }

    // Return the value of the indexed property
    // This attribute is an array, possibly empty
    public String getConnectionProperty(int index) {
        // Reads one element by position; sizeConnectionProperty gives the number of valid
        // positions.
        return (String)this.getValue(CONNECTION_PROPERTY, index);
    }

    // Return the number of properties
    public int sizeConnectionProperty() {
        // Counts the connection-property elements; the Name attributes have the same count because
        // they live on these elements.
        return this.size(CONNECTION_PROPERTY);
    }

    // This attribute is an array, possibly empty
    public void setConnectionProperty(String[] value) {
        // Replaces the whole list with the given array in one call.
        this.setValue(CONNECTION_PROPERTY, value);
    }

    // This attribute is an array, possibly empty
    public String[] getConnectionProperty() {
        // Returns the current elements as a String array, empty when no element is present.
        return (String[]) this.getValues(CONNECTION_PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addConnectionProperty(String value) {
        // Appends at the end; for example, two adds on an empty list return 0 and then 1.
        int positionOfNewItem = this.addValue(CONNECTION_PROPERTY, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeConnectionProperty(String value) {
        // Finds the element by its value and returns the position it held; later elements move
        // down by one.
        return this.removeValue(CONNECTION_PROPERTY, value);
    }

    /**
     * The Name attribute needs a connection-property element to sit on, so on an empty list one
     * element with an empty string value is added first. For example, setConnectionPropertyName(0,
     * "user") on an empty list leaves one element "" whose Name is "user". Only one element is
     * added this way, whatever the index.
     */
    public void setConnectionPropertyName(int index, String value) {        if (this.size(CONNECTION_PROPERTY) == 0)
        addValue(CONNECTION_PROPERTY, "");
        // Writes the attribute under "Name", the key given to createAttribute in the constructor,
        // on the element at that index.
        this.setAttributeValue(CONNECTION_PROPERTY, index, "Name", value);
    }

    /**
     * The empty check returns null before the base class is asked for an attribute, since no
     * element exists to hold one.
     */
    public String getConnectionPropertyName(int index) {        if (this.size(CONNECTION_PROPERTY) == 0)
            return null;
        // Returns the Name attribute of the element at that index.
        return this.getAttributeValue(CONNECTION_PROPERTY, index, "Name");
    }

    /**
     * Same as sizeConnectionProperty, because each connection-property element carries at most one
     * Name.
     */
    public int sizeConnectionPropertyName() {
        return this.size(CONNECTION_PROPERTY);
    }

    public void setUserName(String value) {
        // Stored as a plain String with no check; null leaves the element unset.
        this.setValue(USER_NAME, value);
    }

    public String getUserName() {
        return (String)this.getValue(USER_NAME);
    }

    public void setPassword(String value) {
        // Kept as plain text in the property table and printed in full, trimmed, by dump().
        this.setValue(PASSWORD, value);
    }

    public String getPassword() {
        return (String)this.getValue(PASSWORD);
    }

    public void setApplicationManagedSecurity(boolean value) {
        // Stores one of the shared Boolean constants instead of boxing, so false is kept as an
        // explicit FALSE and is not the same as an unset value.
        this.setValue(APPLICATION_MANAGED_SECURITY, (value ? Boolean.TRUE : Boolean.FALSE));
		// Turning application-managed security on clears both security domains. Calling this with
		// false clears nothing, which is what lets the two domain setters below call it with false
		// without starting a loop.
		if (value) {
        	this.setSecurityDomain(null);
	        this.setSecurityDomainAndApplication(null);
		}
    }

    /**
     * An unset value falls back to Common.defaultScalarValue(Common.TYPE_BOOLEAN). The other boolean getters in
     * this class use the same fallback, so an absent element and an explicit default read the
     * same.
     */
    public boolean isApplicationManagedSecurity() {
    	// The cast is safe because createProperty bound this key to Boolean.class and the setter
    	// stores only Boolean constants.
    	Boolean ret = (Boolean)this.getValue(APPLICATION_MANAGED_SECURITY);
    	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setSecurityDomain(String value) {
        // The value is stored before the others are cleared; a null only clears this domain and
        // leaves the other two settings as they are.
        this.setValue(SECURITY_DOMAIN, value);
		// A non-null domain turns application-managed security off and clears the
		// domain-and-application value. For example, setSecurityDomain("d") ends with
		// SecurityDomain = "d", ApplicationManagedSecurity = FALSE and
		// SecurityDomainAndApplication = null, and the nested calls stop there because they pass
		// false and null.
		if (value != null) {
        	// This leaves the flag stored as an explicit FALSE rather than unset, even if it had
        	// never been set before.
        	this.setApplicationManagedSecurity(false);
	        this.setSecurityDomainAndApplication(null);
		}
    }

    public String getSecurityDomain() {
        return (String)this.getValue(SECURITY_DOMAIN);
    }

    public void setSecurityDomainAndApplication(String value) {
    	// Mirrors setSecurityDomain with the two domain values swapped, so at most one of the
    	// three security settings is active after any of these setters runs.
    	this.setValue(SECURITY_DOMAIN_AND_APPLICATION, value);
		// A non-null value turns the flag off and clears the plain security domain; the nested
		// setters are called with false and null, so neither one cascades further.
		if (value != null) {
        	this.setApplicationManagedSecurity(false);
	        this.setSecurityDomain(null);
		}
	}

    public String getSecurityDomainAndApplication() {
        return (String)this.getValue(SECURITY_DOMAIN_AND_APPLICATION);
    }

    public void setMinPoolSize(String value) {
        // Pool sizes, timeouts and the cache size are held as text; nothing here parses them or
        // checks their range, so a value such as "abc" is accepted.
        this.setValue(MIN_POOL_SIZE, value);
    }

    public String getMinPoolSize() {
        return (String)this.getValue(MIN_POOL_SIZE);
    }

    public void setMaxPoolSize(String value) {
        this.setValue(MAX_POOL_SIZE, value);
    }

    public String getMaxPoolSize() {
        return (String)this.getValue(MAX_POOL_SIZE);
    }

    public void setBlockingTimeoutMillis(String value) {
        this.setValue(BLOCKING_TIMEOUT_MILLIS, value);
    }

    public String getBlockingTimeoutMillis() {
        return (String)this.getValue(BLOCKING_TIMEOUT_MILLIS);
    }

    public void setIdleTimeoutMinutes(String value) {
        this.setValue(IDLE_TIMEOUT_MINUTES, value);
    }

    public String getIdleTimeoutMinutes() {
        return (String)this.getValue(IDLE_TIMEOUT_MINUTES);
    }

    public void setNewConnectionSql(String value) {
        // Stored as given; the SQL text is not parsed or checked in this class.
        this.setValue(NEW_CONNECTION_SQL, value);
    }

    public String getNewConnectionSql() {
        return (String)this.getValue(NEW_CONNECTION_SQL);
    }

    public void setCheckValidConnectionSql(String value) {
        this.setValue(CHECK_VALID_CONNECTION_SQL, value);
    }

    public String getCheckValidConnectionSql() {
        return (String)this.getValue(CHECK_VALID_CONNECTION_SQL);
    }

    public void setValidConnectionCheckerClassName(String value) {
        this.setValue(VALID_CONNECTION_CHECKER_CLASS_NAME, value);
    }

    public String getValidConnectionCheckerClassName() {
        return (String)this.getValue(VALID_CONNECTION_CHECKER_CLASS_NAME);
    }

    public void setExceptionSorterClassName(String value) {
        this.setValue(EXCEPTION_SORTER_CLASS_NAME, value);
    }

    public String getExceptionSorterClassName() {
        return (String)this.getValue(EXCEPTION_SORTER_CLASS_NAME);
    }

    public void setTrackStatements(boolean value) {
        // As with the other flags, an explicit false is stored as Boolean.FALSE, while the getter
        // falls back to the boolean default only when no value is present.
        this.setValue(TRACK_STATEMENTS, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isTrackStatements() {
    	// Same null fallback as isApplicationManagedSecurity.
    	Boolean ret = (Boolean)this.getValue(TRACK_STATEMENTS);
    	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setPreparedStatementCacheSize(String value) {
        this.setValue(PREPARED_STATEMENT_CACHE_SIZE, value);
    }

    public String getPreparedStatementCacheSize() {
        return (String)this.getValue(PREPARED_STATEMENT_CACHE_SIZE);
    }

    public void setSharePreparedStatements(boolean value) {
        // Changing this flag has no effect on any other property; only the security setters clear
        // one another.
        this.setValue(SHARE_PREPARED_STATEMENTS, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isSharePreparedStatements() {
    	Boolean ret = (Boolean)this.getValue(SHARE_PREPARED_STATEMENTS);
    	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setSetTxQueryTimeout(boolean value) {
        this.setValue(SET_TX_QUERY_TIMEOUT, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isSetTxQueryTimeout() {
    	Boolean ret = (Boolean)this.getValue(SET_TX_QUERY_TIMEOUT);
    	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setQueryTimeout(String value) {
        this.setValue(QUERY_TIMEOUT, value);
    }

    public String getQueryTimeout() {
        return (String)this.getValue(QUERY_TIMEOUT);
    }

    public void setMetadata(Metadata value) {
        // Attaches the given bean as the nested metadata value; null removes it, and validate()
        // then skips the metadata check.
        this.setValue(METADATA, value);
    }

    public Metadata getMetadata() {
        // The cast relies on createProperty having bound this key to Metadata.class.
        return (Metadata)this.getValue(METADATA);
    }

    public void setTypeMapping(String value) {
        this.setValue(TYPE_MAPPING, value);
    }

    public String getTypeMapping() {
        return (String)this.getValue(TYPE_MAPPING);
    }

    // Setting the value of the indexed property
    // This attribute is an array, possibly empty
    public void setDepends(int index, String value) {
        // Replaces an existing element; as with connection-property, adding goes through
        // addDepends.
        this.setValue(DEPENDS, index, value);
    }

    // Return the value of the indexed property
    // This attribute is an array, possibly empty
    public String getDepends(int index) {
        return (String)this.getValue(DEPENDS, index);
    }

    // Return the number of properties
    public int sizeDepends() {
        // Returns the number of depends elements; dump() uses it both for the printed count and as
        // the loop bound.
        return this.size(DEPENDS);
    }

    // This attribute is an array, possibly empty
    public void setDepends(String[] value) {
        // Replaces every depends element at once with the contents of the array.
        this.setValue(DEPENDS, value);
    }

    // This attribute is an array, possibly empty
    public String[] getDepends() {
        return (String[]) this.getValues(DEPENDS);
    }

    // Add a new element returning its index in the list
    public int addDepends(String value) {
        // Appends one value and returns its new index, which equals the old size.
        int positionOfNewItem = this.addValue(DEPENDS, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDepends(String value) {
        // Removes the element matching the value and returns the index it had.
        return this.removeValue(DEPENDS, value);
    }

    public Metadata newMetadata() {
        // Creates a separate Metadata bean that is not attached to this one; it only becomes part
        // of this bean after it is passed to setMetadata.
        return new Metadata();
    }

    public static void addComparator(BeanComparator c) {
        // Changes the shared static list, so the comparator applies to every instance, not only to
        // beans created after this call.
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        // Takes the comparator out of the shared list for all instances.
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        // These two flags are declared but never read later in this method.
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
            getMetadata().validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append(JNDI_NAME);
        str.append(indent+"\t");
        str.append("<");
        o = this.getJndiName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(JNDI_NAME, 0, str, indent);
        str.append(indent);
        str.append(USE_JAVA_CONTEXT);
        str.append(indent+"\t");
        str.append("<");
        o = this.getUseJavaContext();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(USE_JAVA_CONTEXT, 0, str, indent);
        str.append(indent);
        str.append(CONNECTION_URL);
        str.append(indent+"\t");
        str.append("<");
        o = this.getConnectionUrl();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(CONNECTION_URL, 0, str, indent);
        str.append(indent);
        str.append(DRIVER_CLASS);
        str.append(indent+"\t");
        str.append("<");
        o = this.getDriverClass();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DRIVER_CLASS, 0, str, indent);
        str.append(indent);
        // A list prints its key with the count, for example ConnectionProperty[2], then one "#i:"
        // entry per element; each element's Name attribute is printed by dumpAttributes with that
        // element's index.
        str.append(CONNECTION_PROPERTY+"["+this.sizeConnectionProperty()+"]");
        for(int i=0; i<this.sizeConnectionProperty(); i++)
        {
        	str.append(indent+"\t");
        	str.append("#"+i+":");
        	str.append(indent+"\t");
        	str.append("<");
        	o = this.getConnectionProperty(i);
        	str.append((o==null?"null":o.toString().trim()));
        	str.append(">\n");
        	this.dumpAttributes(CONNECTION_PROPERTY, i, str, indent);
        }
        str.append(indent);
        str.append(USER_NAME);
        str.append(indent+"\t");
        str.append("<");
        o = this.getUserName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(USER_NAME, 0, str, indent);
        str.append(indent);
        str.append(PASSWORD);
        str.append(indent+"\t");
        str.append("<");
        o = this.getPassword();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(PASSWORD, 0, str, indent);
        str.append(indent);
        str.append(APPLICATION_MANAGED_SECURITY);
        str.append(indent+"\t");
        // The boolean flags print true or false with no angle brackets and no trailing newline,
        // and an unset flag prints its default value, the same as the is...() getter returns.
        str.append((this.isApplicationManagedSecurity()?"true":"false"));
        this.dumpAttributes(APPLICATION_MANAGED_SECURITY, 0, str, indent);
        str.append(indent);
        str.append(SECURITY_DOMAIN);
        str.append(indent+"\t");
        str.append("<");
        o = this.getSecurityDomain();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);
        str.append(indent);
        str.append(SECURITY_DOMAIN_AND_APPLICATION);
        str.append(indent+"\t");
        str.append("<");
        o = this.getSecurityDomainAndApplication();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SECURITY_DOMAIN_AND_APPLICATION, 0, str, indent);
        str.append(indent);
        str.append(MIN_POOL_SIZE);
        str.append(indent+"\t");
        str.append("<");
        o = this.getMinPoolSize();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(MIN_POOL_SIZE, 0, str, indent);
        str.append(indent);
        str.append(MAX_POOL_SIZE);
        str.append(indent+"\t");
        str.append("<");
        o = this.getMaxPoolSize();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(MAX_POOL_SIZE, 0, str, indent);
        str.append(indent);
        str.append(BLOCKING_TIMEOUT_MILLIS);
        str.append(indent+"\t");
        str.append("<");
        o = this.getBlockingTimeoutMillis();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(BLOCKING_TIMEOUT_MILLIS, 0, str, indent);
        str.append(indent);
        str.append(IDLE_TIMEOUT_MINUTES);
        str.append(indent+"\t");
        str.append("<");
        o = this.getIdleTimeoutMinutes();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(IDLE_TIMEOUT_MINUTES, 0, str, indent);
        str.append(indent);
        str.append(NEW_CONNECTION_SQL);
        str.append(indent+"\t");
        str.append("<");
        o = this.getNewConnectionSql();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(NEW_CONNECTION_SQL, 0, str, indent);
        str.append(indent);
        str.append(CHECK_VALID_CONNECTION_SQL);
        str.append(indent+"\t");
        str.append("<");
        o = this.getCheckValidConnectionSql();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(CHECK_VALID_CONNECTION_SQL, 0, str, indent);
        str.append(indent);
        str.append(VALID_CONNECTION_CHECKER_CLASS_NAME);
        str.append(indent+"\t");
        str.append("<");
        o = this.getValidConnectionCheckerClassName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(VALID_CONNECTION_CHECKER_CLASS_NAME, 0, str, indent);
        str.append(indent);
        str.append(EXCEPTION_SORTER_CLASS_NAME);
        str.append(indent+"\t");
        str.append("<");
        o = this.getExceptionSorterClassName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(EXCEPTION_SORTER_CLASS_NAME, 0, str, indent);
        str.append(indent);
        str.append(TRACK_STATEMENTS);
        str.append(indent+"\t");
        str.append((this.isTrackStatements()?"true":"false"));
        this.dumpAttributes(TRACK_STATEMENTS, 0, str, indent);
        str.append(indent);
        str.append(PREPARED_STATEMENT_CACHE_SIZE);
        str.append(indent+"\t");
        str.append("<");
        o = this.getPreparedStatementCacheSize();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(PREPARED_STATEMENT_CACHE_SIZE, 0, str, indent);
        str.append(indent);
        str.append(SHARE_PREPARED_STATEMENTS);
        str.append(indent+"\t");
        str.append((this.isSharePreparedStatements()?"true":"false"));
        this.dumpAttributes(SHARE_PREPARED_STATEMENTS, 0, str, indent);
        str.append(indent);
        str.append(SET_TX_QUERY_TIMEOUT);
        str.append(indent+"\t");
        str.append((this.isSetTxQueryTimeout()?"true":"false"));
        this.dumpAttributes(SET_TX_QUERY_TIMEOUT, 0, str, indent);
        str.append(indent);
        str.append(QUERY_TIMEOUT);
        str.append(indent+"\t");
        str.append("<");
        o = this.getQueryTimeout();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(QUERY_TIMEOUT, 0, str, indent);
        str.append(indent);
        str.append(METADATA);
        // The nested Metadata bean writes its own dump at one more tab of indent; when it is
        // absent, the word null is printed at that indent in its place.
        BaseBean n = (BaseBean)this.getMetadata();
        if (n != null) {
            n.dump(str, indent + "\t");
        }
        else str.append(indent+"\tnull");
        this.dumpAttributes(METADATA, 0, str, indent);
        str.append(indent);
        str.append(TYPE_MAPPING);
        str.append(indent+"\t");
        str.append("<");
        o = this.getTypeMapping();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(TYPE_MAPPING, 0, str, indent);
        str.append(indent);
        // Depends uses the same count-then-elements format as connection-property; its elements
        // carry no registered attribute.
        str.append(DEPENDS+"["+this.sizeDepends()+"]");
        for(int i=0; i<this.sizeDepends(); i++)
        {
        	str.append(indent+"\t");
        	str.append("#"+i+":");
        	str.append(indent+"\t");
        	str.append("<");
        	o = this.getDepends(i);
        	str.append((o==null?"null":o.toString().trim()));
        	str.append(">\n");
        	this.dumpAttributes(DEPENDS, i, str, indent);
        }
    }

    /**
     * Returns a complete text trace headed by the class name, suitable for logging or debugging.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NoTxDatasource\n");
        // Because the indent starts with a newline, each property label in the dump begins on a
        // new line, indented by two spaces.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
