/*
 * Models one XML datasource element as a schema2beans BaseBean, with all values held in the
 * superclass's property tables rather than in fields of this class. The constructor registers 31
 * child elements and one attribute under the String constants declared below, and every typed
 * accessor reads or writes through those keys with getValue/setValue. The three security setters
 * call each other so that setting one security choice clears the other two. validate checks four
 * required values, and dump/dumpBeanNode render the whole bean as indented text. A static
 * comparator list is shared by every instance and handed to the superclass at construction.
 */
package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Each instance stands for one element. Scalar properties hold a single value, while
 * XaDatasourceProperty and Depends hold ordered lists addressed by index.
 */
public class HaXaDatasource extends BaseBean {

    /**
     * Static and shared by every instance. Each constructor call passes this same Vector to
     * BaseBean, and addComparator/removeComparator change that one list for the whole class rather
     * than for a single bean.
     */
    static Vector comparators = new Vector();
    /**
     * Handed to the superclass constructor together with comparators. It is the same object for
     * every instance.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);




    /**
     * Each constant equals the second argument of one createProperty call in the constructor, and
     * every accessor uses it as the lookup key. If a constant and its registration stop matching,
     * getValue/setValue look up a property that was never registered.
     */
    public static final String JNDI_NAME = "JndiName";	
    public static final String USE_JAVA_CONTEXT = "UseJavaContext";	
    public static final String TRACK_CONNECTION_BY_TX = "TrackConnectionByTx";	
    public static final String XA_DATASOURCE_CLASS = "XaDatasourceClass";	
    public static final String XA_DATASOURCE_PROPERTY = "XaDatasourceProperty";	
    public static final String XADATASOURCEPROPERTYNAME = "XaDatasourcePropertyName";
    public static final String URL_PROPERTY = "UrlProperty";	
    public static final String URL_DELIMETER = "UrlDelimeter";	
    public static final String ISSAMERM_OVERRIDE_VALUE = "IsSameRMOverrideValue";	
    public static final String TRANSACTION_ISOLATION = "TransactionIsolation";	
    public static final String USER_NAME = "UserName";	
    public static final String PASSWORD = "Password";	
    public static final String APPLICATION_MANAGED_SECURITY = "ApplicationManagedSecurity";	
    public static final String SECURITY_DOMAIN = "SecurityDomain";	
    public static final String SECURITY_DOMAIN_AND_APPLICATION = "SecurityDomainAndApplication";	
    public static final String MIN_POOL_SIZE = "MinPoolSize";	
    public static final String MAX_POOL_SIZE = "MaxPoolSize";	
    public static final String BLOCKING_TIMEOUT_MILLIS = "BlockingTimeoutMillis";	
    public static final String IDLE_TIMEOUT_MINUTES = "IdleTimeoutMinutes";	
    public static final String NO_TX_SEPARATE_POOLS = "NoTxSeparatePools";	
    public static final String XA_RESOURCE_TIMEOUT = "XaResourceTimeout";	
    public static final String NEW_CONNECTION_SQL = "NewConnectionSql";	
    public static final String CHECK_VALID_CONNECTION_SQL = "CheckValidConnectionSql";	
    public static final String VALID_CONNECTION_CHECKER_CLASS_NAME = "ValidConnectionCheckerClassName";	
    public static final String EXCEPTION_SORTER_CLASS_NAME = "ExceptionSorterClassName";	
    public static final String TRACK_STATEMENTS = "TrackStatements";	
    public static final String PREPARED_STATEMENT_CACHE_SIZE = "PreparedStatementCacheSize";	
    public static final String SHARE_PREPARED_STATEMENTS = "SharePreparedStatements";	
    public static final String SET_TX_QUERY_TIMEOUT = "SetTxQueryTimeout";	
    public static final String QUERY_TIMEOUT = "QueryTimeout";	
    public static final String TYPE_MAPPING = "TypeMapping";	
    public static final String DEPENDS = "Depends";	


    /**
     * Delegates to the option-taking constructor with Common.USE_DEFAULT_VALUES, so both paths run
     * the same registration.
     */
    public HaXaDatasource() {
        this(Common.USE_DEFAULT_VALUES);
    }


    /**
     * The superclass call must come first. initPropertyTables(31) then sizes the tables for
     * exactly the 31 createProperty calls that follow (five before the attribute, 26 after it), so
     * adding or removing a property means changing this count as well. The options value is only
     * forwarded to initialize.
     */
    public HaXaDatasource(int options) {
        super(comparators, runtimeVersion);
        // Register the element properties and their type flags
        initPropertyTables(31);
        // Arguments are the XML element name, the property name used as a key by the accessors, a
        // flag value passed to the library unchanged, and the value class. Six properties are
        // registered with Boolean.class, and those are the ones with boolean set/is accessors. The
        // two list properties, xa-datasource-property and depends, share one flag value that no
        // scalar property uses.
        this.createProperty("jndi-name", "JndiName", 65824, String.class);
        this.createProperty("use-java-context", "UseJavaContext", 65808, String.class);
        this.createProperty("track-connection-by-tx", "TrackConnectionByTx", 66320, Boolean.class);
        this.createProperty("xa-datasource-class", "XaDatasourceClass", 65824, String.class);
        this.createProperty("xa-datasource-property", "XaDatasourceProperty", 65840, String.class);
        // Attaches an XML attribute "name" to each XaDatasourceProperty entry under the property
        // name "Name". It refers to the property registered on the line above by its name, and the
        // Name accessors below address it with the literal "Name".
        this.createAttribute("XaDatasourceProperty", "name", "Name",
            257,
            null, null);
        this.createProperty("url-property", "UrlProperty", 65824, String.class);
        this.createProperty("url-delimeter", "UrlDelimeter", 65824, String.class);
        this.createProperty("isSameRM-override-value", "IsSameRMOverrideValue", 65808, String.class);
        this.createProperty("transaction-isolation", "TransactionIsolation", 65808, String.class);
        this.createProperty("user-name", "UserName", 65808, String.class);
        this.createProperty("password", "Password", 65808, String.class);
        this.createProperty("application-managed-security", "ApplicationManagedSecurity", 66322, Boolean.class);
        this.createProperty("security-domain", "SecurityDomain", 65826, String.class);
        this.createProperty("security-domain-and-application", "SecurityDomainAndApplication", 65826, String.class);
        this.createProperty("min-pool-size", "MinPoolSize", 65808, String.class);
        this.createProperty("max-pool-size", "MaxPoolSize", 65808, String.class);
        this.createProperty("blocking-timeout-millis", "BlockingTimeoutMillis", 65808, String.class);
        this.createProperty("idle-timeout-minutes", "IdleTimeoutMinutes", 65808, String.class);
        this.createProperty("no-tx-separate-pools", "NoTxSeparatePools", 66320, Boolean.class);
        this.createProperty("xa-resource-timeout", "XaResourceTimeout", 65808, String.class);
        this.createProperty("new-connection-sql", "NewConnectionSql", 65808, String.class);
        this.createProperty("check-valid-connection-sql", "CheckValidConnectionSql", 65808, String.class);
        this.createProperty("valid-connection-checker-class-name", "ValidConnectionCheckerClassName", 65808, String.class);
        this.createProperty("exception-sorter-class-name", "ExceptionSorterClassName", 65808, String.class);
        this.createProperty("track-statements", "TrackStatements", 66320, Boolean.class);
        this.createProperty("prepared-statement-cache-size", "PreparedStatementCacheSize", 65808, String.class);
        this.createProperty("share-prepared-statements", "SharePreparedStatements", 66320, Boolean.class);
        this.createProperty("set-tx-query-timeout", "SetTxQueryTimeout", 66320, Boolean.class);
        this.createProperty("query-timeout", "QueryTimeout", 65808, String.class);
        this.createProperty("type-mapping", "TypeMapping", 65808, String.class);
        this.createProperty("depends", "Depends", 65840, String.class);
        // Runs last, after all property tables and the attribute exist. It is the only place the
        // options argument reaches.
        this.initialize(options);
    }

    // Initialize transient data (done at construction)
    void initialize(int options) {

    }

    // Setting the value of a scalar property

    public void setJndiName(java.lang.String value) {
        // Stores the value in the superclass tables under JNDI_NAME. validate later rejects the
        // bean if this value reads back as null.
        this.setValue(JNDI_NAME, value);
    }

    /**
     * Returns null when the element was never set, because the result is just a cast of whatever
     * getValue holds.
     */
    public java.lang.String getJndiName() {
        return (java.lang.String)this.getValue(JNDI_NAME);
    }

    public void setUseJavaContext(java.lang.String value) {
        this.setValue(USE_JAVA_CONTEXT, value);
    }

    public java.lang.String getUseJavaContext() {
        return (java.lang.String)this.getValue(USE_JAVA_CONTEXT);
    }

    /**
     * Boxes to the shared Boolean.TRUE/Boolean.FALSE constants, since the property was registered
     * with Boolean.class and the is-accessor casts back to Boolean.
     */
    public void setTrackConnectionByTx(boolean value) {
        this.setValue(TRACK_CONNECTION_BY_TX, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    /**
     * When nothing is stored, falls back to the library's default boolean scalar. Because of this,
     * an unset element and one explicitly set to that default return the same result.
     */
    public boolean isTrackConnectionByTx() {
        Boolean ret = (Boolean) this.getValue(TRACK_CONNECTION_BY_TX);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setXaDatasourceClass(java.lang.String value) {
        this.setValue(XA_DATASOURCE_CLASS, value);
    }

    public java.lang.String getXaDatasourceClass() {
        return (java.lang.String)this.getValue(XA_DATASOURCE_CLASS);
    }

    /**
     * Replaces the text of the entry at index in the XaDatasourceProperty list. Attributes on that
     * entry are set separately through setXaDatasourcePropertyName.
     */
    public void setXaDatasourceProperty(int index, java.lang.String value) {
        this.setValue(XA_DATASOURCE_PROPERTY, index, value);
    }

    public java.lang.String getXaDatasourceProperty(int index) {
        return (java.lang.String)this.getValue(XA_DATASOURCE_PROPERTY, index);
    }

    // Return the number of properties
    public int sizeXaDatasourceProperty() {
        return this.size(XA_DATASOURCE_PROPERTY);
    }

    /**
     * Replaces the whole list in one call, unlike the indexed setter, which changes one entry.
     */
    public void setXaDatasourceProperty(java.lang.String[] value) {
        this.setValue(XA_DATASOURCE_PROPERTY, value);
    }

    /**
     * Returns every entry as a String array by casting getValues. An empty list yields whatever
     * array the superclass returns for no values.
     */
    public java.lang.String[] getXaDatasourceProperty() {
        return (java.lang.String[])this.getValues(XA_DATASOURCE_PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addXaDatasourceProperty(java.lang.String value) {
        // addValue appends the entry and reports its position, which is returned unchanged to the
        // caller.
        int positionOfNewItem = this.addValue(XA_DATASOURCE_PROPERTY, value);
        return positionOfNewItem;
    }

    public int removeXaDatasourceProperty(java.lang.String value) {
        // Delegates entirely to removeValue, matching by value, and returns whatever int it
        // reports.
        return this.removeValue(XA_DATASOURCE_PROPERTY, value);
    }

    // Setting the "Name" attribute, creating an empty element if none exists yet

    public void setXaDatasourcePropertyName(int index, java.lang.String value) {
        // If the list is empty, an entry with empty text is created first so the attribute has an
        // element to attach to. For example, on an empty list, setXaDatasourcePropertyName(0, "x")
        // creates entry 0 with text "" and name "x". With two entries and index 5, no entry is
        // created and the call goes straight to setAttributeValue.
        if(size(XA_DATASOURCE_PROPERTY) == 0) {
            this.addValue(XA_DATASOURCE_PROPERTY, "");
        }
        this.setAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name", value);
    }

    public java.lang.String getXaDatasourcePropertyName(int index) {
        // Short-circuits to null on an empty list without asking the superclass, so index 0 on an
        // empty list returns null rather than reaching getAttributeValue.
        if(size(XA_DATASOURCE_PROPERTY) == 0) {
            return null;
        }
        return (java.lang.String)this.getAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name");
    }

    // Return the number of attributes
    public int sizeXaDatasourcePropertyName() {
        // Equals the number of XaDatasourceProperty entries, since each entry carries at most one
        // Name attribute.
        return size(XA_DATASOURCE_PROPERTY);
    }

    public void setUrlProperty(java.lang.String value) {
        this.setValue(URL_PROPERTY, value);
    }

    public java.lang.String getUrlProperty() {
        return (java.lang.String)this.getValue(URL_PROPERTY);
    }

    public void setUrlDelimeter(java.lang.String value) {
        this.setValue(URL_DELIMETER, value);
    }

    public java.lang.String getUrlDelimeter() {
        return (java.lang.String)this.getValue(URL_DELIMETER);
    }

    public void setIsSameRMOverrideValue(java.lang.String value) {
        this.setValue(ISSAMERM_OVERRIDE_VALUE, value);
    }

    public java.lang.String getIsSameRMOverrideValue() {
        return (java.lang.String)this.getValue(ISSAMERM_OVERRIDE_VALUE);
    }

    public void setTransactionIsolation(java.lang.String value) {
        this.setValue(TRANSACTION_ISOLATION, value);
    }

    public java.lang.String getTransactionIsolation() {
        return (java.lang.String)this.getValue(TRANSACTION_ISOLATION);
    }

    public void setUserName(java.lang.String value) {
        this.setValue(USER_NAME, value);
    }

    public java.lang.String getUserName() {
        return (java.lang.String)this.getValue(USER_NAME);
    }

    public void setPassword(java.lang.String value) {
        this.setValue(PASSWORD, value);
    }

    public java.lang.String getPassword() {
        return (java.lang.String)this.getValue(PASSWORD);
    }

    public void setApplicationManagedSecurity(boolean value) {
        // The three security settings exclude each other. Passing true stores TRUE and then clears
        // both security-domain values. Passing false stores FALSE and leaves them alone, which is
        // what lets the other two setters call this one without undoing their own value.
        this.setValue(APPLICATION_MANAGED_SECURITY, (value ? Boolean.TRUE : Boolean.FALSE));
        if (value){
            // The mutual calls always stop: this call passes null, so setSecurityDomain takes no
            // branch and calls nothing further. If any of these cleanup calls passed a non-null
            // value or true, the setters would keep calling each other without end.
            setSecurityDomain(null);
            setSecurityDomainAndApplication(null);
        }
    }

    public boolean isApplicationManagedSecurity() {
        // Unset reads as the library default, so a bean whose security choices were never set
        // reports the default here.
        Boolean ret = (Boolean) this.getValue(APPLICATION_MANAGED_SECURITY);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setSecurityDomain(java.lang.String value) {
        // A non-null domain stores an explicit FALSE for ApplicationManagedSecurity and clears
        // SecurityDomainAndApplication. Trace for setSecurityDomain("d"): store "d", then
        // setApplicationManagedSecurity(false) stores FALSE and stops, then
        // setSecurityDomainAndApplication(null) stores null and stops. Passing null only clears
        // this value and touches nothing else.
        this.setValue(SECURITY_DOMAIN, value);
        if (value != null){
            setApplicationManagedSecurity(false);
            setSecurityDomainAndApplication(null);
        }
    }

    public java.lang.String getSecurityDomain() {
        return (java.lang.String)this.getValue(SECURITY_DOMAIN);
    }

    public void setSecurityDomainAndApplication(java.lang.String value) {
        // Mirrors setSecurityDomain: a non-null value forces ApplicationManagedSecurity to FALSE
        // and clears SecurityDomain, while null clears only this value.
        this.setValue(SECURITY_DOMAIN_AND_APPLICATION, value);
        if (value != null){
            setApplicationManagedSecurity(false);
            setSecurityDomain(null);
        }
    }

    public java.lang.String getSecurityDomainAndApplication() {
        return (java.lang.String)this.getValue(SECURITY_DOMAIN_AND_APPLICATION);
    }

    public void setMinPoolSize(java.lang.String value) {
        // Pool sizes, timeouts and the cache size are plain Strings. Nothing here or in validate
        // parses them, so non-numeric text is stored and dumped as given.
        this.setValue(MIN_POOL_SIZE, value);
    }

    public java.lang.String getMinPoolSize() {
        return (java.lang.String)this.getValue(MIN_POOL_SIZE);
    }

    public void setMaxPoolSize(java.lang.String value) {
        this.setValue(MAX_POOL_SIZE, value);
    }

    public java.lang.String getMaxPoolSize() {
        return (java.lang.String)this.getValue(MAX_POOL_SIZE);
    }

    public void setBlockingTimeoutMillis(java.lang.String value) {
        this.setValue(BLOCKING_TIMEOUT_MILLIS, value);
    }

    public java.lang.String getBlockingTimeoutMillis() {
        return (java.lang.String)this.getValue(BLOCKING_TIMEOUT_MILLIS);
    }

    public void setIdleTimeoutMinutes(java.lang.String value) {
        this.setValue(IDLE_TIMEOUT_MINUTES, value);
    }

    public java.lang.String getIdleTimeoutMinutes() {
        return (java.lang.String)this.getValue(IDLE_TIMEOUT_MINUTES);
    }

    public void setNoTxSeparatePools(boolean value) {
        // Follows the same boxing pattern as the other boolean setters. Unlike the security
        // setters, it does not affect any other property.
        this.setValue(NO_TX_SEPARATE_POOLS, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isNoTxSeparatePools() {
        Boolean ret = (Boolean) this.getValue(NO_TX_SEPARATE_POOLS);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setXaResourceTimeout(java.lang.String value) {
        this.setValue(XA_RESOURCE_TIMEOUT, value);
    }

    public java.lang.String getXaResourceTimeout() {
        return (java.lang.String)this.getValue(XA_RESOURCE_TIMEOUT);
    }

    public void setNewConnectionSql(java.lang.String value) {
        this.setValue(NEW_CONNECTION_SQL, value);
    }

    public java.lang.String getNewConnectionSql() {
        return (java.lang.String)this.getValue(NEW_CONNECTION_SQL);
    }

    public void setCheckValidConnectionSql(java.lang.String value) {
        this.setValue(CHECK_VALID_CONNECTION_SQL, value);
    }

    public java.lang.String getCheckValidConnectionSql() {
        return (java.lang.String)this.getValue(CHECK_VALID_CONNECTION_SQL);
    }

    public void setValidConnectionCheckerClassName(java.lang.String value) {
        this.setValue(VALID_CONNECTION_CHECKER_CLASS_NAME, value);
    }

    public java.lang.String getValidConnectionCheckerClassName() {
        return (java.lang.String)this.getValue(VALID_CONNECTION_CHECKER_CLASS_NAME);
    }

    public void setExceptionSorterClassName(java.lang.String value) {
        this.setValue(EXCEPTION_SORTER_CLASS_NAME, value);
    }

    public java.lang.String getExceptionSorterClassName() {
        return (java.lang.String)this.getValue(EXCEPTION_SORTER_CLASS_NAME);
    }

    public void setTrackStatements(boolean value) {
        this.setValue(TRACK_STATEMENTS, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isTrackStatements() {
        Boolean ret = (Boolean) this.getValue(TRACK_STATEMENTS);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setPreparedStatementCacheSize(java.lang.String value) {
        this.setValue(PREPARED_STATEMENT_CACHE_SIZE, value);
    }

    public java.lang.String getPreparedStatementCacheSize() {
        return (java.lang.String)this.getValue(PREPARED_STATEMENT_CACHE_SIZE);
    }

    public void setSharePreparedStatements(boolean value) {
        this.setValue(SHARE_PREPARED_STATEMENTS, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isSharePreparedStatements() {
        Boolean ret = (Boolean) this.getValue(SHARE_PREPARED_STATEMENTS);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setSetTxQueryTimeout(boolean value) {
        this.setValue(SET_TX_QUERY_TIMEOUT, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isSetTxQueryTimeout() {
        Boolean ret = (Boolean) this.getValue(SET_TX_QUERY_TIMEOUT);
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    public void setQueryTimeout(java.lang.String value) {
        this.setValue(QUERY_TIMEOUT, value);
    }

    public java.lang.String getQueryTimeout() {
        return (java.lang.String)this.getValue(QUERY_TIMEOUT);
    }

    public void setTypeMapping(java.lang.String value) {
        this.setValue(TYPE_MAPPING, value);
    }

    public java.lang.String getTypeMapping() {
        return (java.lang.String)this.getValue(TYPE_MAPPING);
    }

    public void setDepends(int index, java.lang.String value) {
        // Indexed access into the Depends list. It works the same way as the XaDatasourceProperty
        // list accessors but has no attribute.
        this.setValue(DEPENDS, index, value);
    }

    public java.lang.String getDepends(int index) {
        return (java.lang.String)this.getValue(DEPENDS, index);
    }

    // Return the number of properties
    public int sizeDepends() {
        return this.size(DEPENDS);
    }

    public void setDepends(java.lang.String[] value) {
        this.setValue(DEPENDS, value);
    }

    public java.lang.String[] getDepends() {
        return (java.lang.String[])this.getValues(DEPENDS);
    }

    // Add a new element returning its index in the list
    public int addDepends(java.lang.String value) {
        // Appends to Depends and returns the new entry's position as reported by addValue.
        int positionOfNewItem = this.addValue(DEPENDS, value);
        return positionOfNewItem;
    }

    public int removeDepends(java.lang.String value) {
        return this.removeValue(DEPENDS, value);
    }

    public static void addComparator(BeanComparator c) {
        // Static, so a comparator registered here applies to the list shared by all instances, not
        // only the bean at hand.
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        // Removes the comparator from the shared Vector, using equals for the match.
        comparators.remove(c);
    }
    // Check that the key properties exist
    public void validate() throws ValidateException {
		// Checks only four values, in a fixed order, and throws on the first one found null, so a
		// single call reports one missing value. For example, if both JndiName and UrlProperty are
		// unset, the exception names "jndiName" and UrlProperty is not looked at. Only null is
		// rejected, so an empty string passes.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
        // Validating property jndiName
        if (getJndiName() == null) {
            // The exception carries FailureType.NULL_VALUE, the name of the failing property and
            // this bean, so a caller can tell which element is missing.
            throw new org.netbeans.modules.schema2beans.ValidateException("getJndiName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "jndiName", this);		
        }
        // Validating property xaDatasourceClass
        if (getXaDatasourceClass() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getXaDatasourceClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "xaDatasourceClass", this);		
        }
        // Validating property urlProperty
        if (getUrlProperty() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getUrlProperty() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "urlProperty", this);		
        }
        // Validating property urlDelimeter
        if (getUrlDelimeter() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getUrlDelimeter() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "urlDelimeter", this);		
        }
    }

	/**
	 * Does a dump of the bean graph through all it's properties
	 * contained by root,
	 * and prepend the output with the indent.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		// Each scalar is written as indent, property name, indent plus a tab, then the trimmed
		// value in angle brackets with "null" for unset values, followed by that property's
		// attributes through dumpAttributes at index 0.
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getJndiName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);

		str.append(indent);
		str.append("UseJavaContext");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getUseJavaContext();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(USE_JAVA_CONTEXT, 0, str, indent);

		str.append(indent);
		str.append("TrackConnectionByTx");	// NOI18N
		str.append(indent+"\t");
		// Boolean properties print bare true/false from the is-accessor instead of the bracketed
		// form, so an unset value shows as the library default rather than "null".
		str.append(this.isTrackConnectionByTx()?"true":"false");
		this.dumpAttributes(TRACK_CONNECTION_BY_TX, 0, str, indent);

		str.append(indent);
		str.append("XaDatasourceClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getXaDatasourceClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(XA_DATASOURCE_CLASS, 0, str, indent);

		str.append(indent);
		// List properties print a header carrying the current count, then one "#i:" block per
		// entry. The size is read again on each pass of the loop.
		str.append("XaDatasourceProperty["+this.sizeXaDatasourceProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeXaDatasourceProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getXaDatasourceProperty(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
		// Passes the entry index i, so each entry's own Name attribute is dumped with it.
		this.dumpAttributes(XA_DATASOURCE_PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append("UrlProperty");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getUrlProperty();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(URL_PROPERTY, 0, str, indent);

		str.append(indent);
		str.append("UrlDelimeter");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getUrlDelimeter();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(URL_DELIMETER, 0, str, indent);

		str.append(indent);
		str.append("IsSameRMOverrideValue");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getIsSameRMOverrideValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ISSAMERM_OVERRIDE_VALUE, 0, str, indent);

		str.append(indent);
		str.append("TransactionIsolation");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getTransactionIsolation();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TRANSACTION_ISOLATION, 0, str, indent);

		str.append(indent);
		str.append("UserName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getUserName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(USER_NAME, 0, str, indent);

		str.append(indent);
		str.append("Password");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPassword();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PASSWORD, 0, str, indent);

		str.append(indent);
		str.append("ApplicationManagedSecurity");	// NOI18N
		str.append(indent+"\t");
		// Dumps the security flag through isApplicationManagedSecurity, so it shows the stored
		// value or the default and never "null".
		str.append(this.isApplicationManagedSecurity()?"true":"false");
		this.dumpAttributes(APPLICATION_MANAGED_SECURITY, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSecurityDomain();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomainAndApplication");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSecurityDomainAndApplication();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SECURITY_DOMAIN_AND_APPLICATION, 0, str, indent);

		str.append(indent);
		str.append("MinPoolSize");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMinPoolSize();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(MIN_POOL_SIZE, 0, str, indent);

		str.append(indent);
		str.append("MaxPoolSize");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMaxPoolSize();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(MAX_POOL_SIZE, 0, str, indent);

		str.append(indent);
		str.append("BlockingTimeoutMillis");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getBlockingTimeoutMillis();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(BLOCKING_TIMEOUT_MILLIS, 0, str, indent);

		str.append(indent);
		str.append("IdleTimeoutMinutes");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getIdleTimeoutMinutes();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(IDLE_TIMEOUT_MINUTES, 0, str, indent);

		str.append(indent);
		// Like the other boolean rows, this shows the effective value from isNoTxSeparatePools
		// rather than whether the element is present.
		str.append("NoTxSeparatePools");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isNoTxSeparatePools()?"true":"false");
		this.dumpAttributes(NO_TX_SEPARATE_POOLS, 0, str, indent);

		str.append(indent);
		str.append("XaResourceTimeout");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getXaResourceTimeout();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(XA_RESOURCE_TIMEOUT, 0, str, indent);

		str.append(indent);
		str.append("NewConnectionSql");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getNewConnectionSql();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(NEW_CONNECTION_SQL, 0, str, indent);

		str.append(indent);
		str.append("CheckValidConnectionSql");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getCheckValidConnectionSql();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(CHECK_VALID_CONNECTION_SQL, 0, str, indent);

		str.append(indent);
		str.append("ValidConnectionCheckerClassName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getValidConnectionCheckerClassName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(VALID_CONNECTION_CHECKER_CLASS_NAME, 0, str, indent);

		str.append(indent);
		str.append("ExceptionSorterClassName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getExceptionSorterClassName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EXCEPTION_SORTER_CLASS_NAME, 0, str, indent);

		str.append(indent);
		str.append("TrackStatements");	// NOI18N
		str.append(indent+"\t");
		// The effective TrackStatements value is printed the same way, with no angle brackets.
		str.append(this.isTrackStatements()?"true":"false");
		this.dumpAttributes(TRACK_STATEMENTS, 0, str, indent);

		str.append(indent);
		str.append("PreparedStatementCacheSize");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPreparedStatementCacheSize();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PREPARED_STATEMENT_CACHE_SIZE, 0, str, indent);

		str.append(indent);
		str.append("SharePreparedStatements");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isSharePreparedStatements()?"true":"false");
		this.dumpAttributes(SHARE_PREPARED_STATEMENTS, 0, str, indent);

		str.append(indent);
		str.append("SetTxQueryTimeout");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isSetTxQueryTimeout()?"true":"false");
		this.dumpAttributes(SET_TX_QUERY_TIMEOUT, 0, str, indent);

		str.append(indent);
		str.append("QueryTimeout");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getQueryTimeout();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(QUERY_TIMEOUT, 0, str, indent);

		str.append(indent);
		str.append("TypeMapping");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getTypeMapping();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TYPE_MAPPING, 0, str, indent);

		str.append(indent);
		// Mirrors the XaDatasourceProperty block. Its header shows, for example, "Depends[2]"
		// before entries #0 and #1.
		str.append("Depends["+this.sizeDepends()+"]");	// NOI18N
		for(int i=0; i<this.sizeDepends(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDepends(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
		// Dumps the attributes of Depends entry i. None are registered for Depends in the
		// constructor.
		this.dumpAttributes(DEPENDS, i, str, indent);
		}

	}

	/**
	 * Dumps the properties of this bean into a string.
	 */
	public String dumpBeanNode(){
		// Builds a fresh buffer that starts with the bean's type name. The indent "\n  " makes
		// every property start on a new line indented by two spaces, for example
		// "HaXaDatasource\n" followed by "\n  JndiName...".
		StringBuffer str = new StringBuffer();
		str.append("HaXaDatasource\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
