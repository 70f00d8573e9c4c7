package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a datasource element: its connection URL and driver, connection properties and pool; the jndi-name,
 * pool-name and the other attributes are declared by the datasources root.
 */
public class DatasourceType extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String JTA = "Jta";	// NOI18N
	public static final String JNDINAME = "JndiName";	// NOI18N
	public static final String POOLNAME = "PoolName";	// NOI18N
	public static final String ENABLED = "Enabled";	// NOI18N
	public static final String USEJAVACONTEXT = "UseJavaContext";	// NOI18N
	public static final String SPY = "Spy";	// NOI18N
	public static final String USECCM = "UseCcm";	// NOI18N
	public static final String CONNECTION_URL = "ConnectionUrl";	// NOI18N
	public static final String DRIVER_CLASS = "DriverClass";	// NOI18N
	public static final String DATASOURCE_CLASS = "DatasourceClass";	// NOI18N
	public static final String DRIVER = "Driver";	// NOI18N
	public static final String CONNECTION_PROPERTY = "ConnectionProperty";	// NOI18N
	public static final String CONNECTIONPROPERTYNAME = "ConnectionPropertyName";	// NOI18N
	public static final String NEW_CONNECTION_SQL = "NewConnectionSql";	// NOI18N
	public static final String TRANSACTION_ISOLATION = "TransactionIsolation";	// NOI18N
	public static final String URL_DELIMITER = "UrlDelimiter";	// NOI18N
	public static final String URL_SELECTOR_STRATEGY_CLASS_NAME = "UrlSelectorStrategyClassName";	// NOI18N
	public static final String POOL = "Pool";	// NOI18N

	public DatasourceType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public DatasourceType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(10);
		this.createProperty("connection-url", 	// NOI18N
			CONNECTION_URL, 
			65824, String.class);
		this.createProperty("driver-class", 	// NOI18N
			DRIVER_CLASS, 
			65808, String.class);
		this.createProperty("datasource-class", 	// NOI18N
			DATASOURCE_CLASS, 
			65808, String.class);
		this.createProperty("driver", 	// NOI18N
			DRIVER, 
			65808, String.class);
		this.createProperty("connection-property", 	// NOI18N
			CONNECTION_PROPERTY, 
			65840, String.class);
		this.createAttribute(CONNECTION_PROPERTY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createProperty("new-connection-sql", 	// NOI18N
			NEW_CONNECTION_SQL, 
			65808, String.class);
		this.createProperty("transaction-isolation", 	// NOI18N
			TRANSACTION_ISOLATION, 
			65808, String.class);
		this.createProperty("url-delimiter", 	// NOI18N
			URL_DELIMITER, 
			65808, String.class);
		this.createProperty("url-selector-strategy-class-name", 	// NOI18N
			URL_SELECTOR_STRATEGY_CLASS_NAME, 
			65808, String.class);
		this.createProperty("pool", 	// NOI18N
			POOL, 
			66064, PoolType.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setJta(String value) {
		this.setAttributeValue(JTA, value);
	}

	public String getJta() {
		return this.getAttributeValue(JTA);
	}

	// This attribute is declared by the parent element
	public void setJndiName(String value) {
		this.setAttributeValue(JNDINAME, value);
	}

	public String getJndiName() {
		return this.getAttributeValue(JNDINAME);
	}

	// This attribute is declared by the parent element
	public void setPoolName(String value) {
		this.setAttributeValue(POOLNAME, value);
	}

	public String getPoolName() {
		return this.getAttributeValue(POOLNAME);
	}

	// This attribute is declared by the parent element
	public void setEnabled(String value) {
		this.setAttributeValue(ENABLED, value);
	}

	public String getEnabled() {
		return this.getAttributeValue(ENABLED);
	}

	// This attribute is declared by the parent element
	public void setUseJavaContext(String value) {
		this.setAttributeValue(USEJAVACONTEXT, value);
	}

	public String getUseJavaContext() {
		return this.getAttributeValue(USEJAVACONTEXT);
	}

	// This attribute is declared by the parent element
	public void setSpy(String value) {
		this.setAttributeValue(SPY, value);
	}

	public String getSpy() {
		return this.getAttributeValue(SPY);
	}

	// This attribute is declared by the parent element
	public void setUseCcm(String value) {
		this.setAttributeValue(USECCM, value);
	}

	public String getUseCcm() {
		return this.getAttributeValue(USECCM);
	}

	// This attribute is mandatory
	public void setConnectionUrl(String value) {
		this.setValue(CONNECTION_URL, value);
	}

	public String getConnectionUrl() {
		return (String) this.getValue(CONNECTION_URL);
	}

	// This attribute is optional
	public void setDriverClass(String value) {
		this.setValue(DRIVER_CLASS, value);
	}

	public String getDriverClass() {
		return (String) this.getValue(DRIVER_CLASS);
	}

	// This attribute is optional
	public void setDatasourceClass(String value) {
		this.setValue(DATASOURCE_CLASS, value);
	}

	public String getDatasourceClass() {
		return (String) this.getValue(DATASOURCE_CLASS);
	}

	// This attribute is optional
	public void setDriver(String value) {
		this.setValue(DRIVER, value);
	}

	public String getDriver() {
		return (String) this.getValue(DRIVER);
	}

	// This attribute is an array, possibly empty
	public void setConnectionProperty(int index, String value) {
		this.setValue(CONNECTION_PROPERTY, index, value);
	}

	public String getConnectionProperty(int index) {
		return (String) this.getValue(CONNECTION_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeConnectionProperty() {
		return this.size(CONNECTION_PROPERTY);
	}

	public void setConnectionProperty(String[] value) {
		this.setValue(CONNECTION_PROPERTY, value);
	}

	public String[] getConnectionProperty() {
		return (String[]) this.getValues(CONNECTION_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addConnectionProperty(String value) {
		int positionOfNewItem = this.addValue(CONNECTION_PROPERTY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeConnectionProperty(String value) {
		return this.removeValue(CONNECTION_PROPERTY, value);
	}

	// This attribute is mandatory
	public void setConnectionPropertyName(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(CONNECTION_PROPERTY) == 0) {
			addValue(CONNECTION_PROPERTY, "");
		}
		this.setAttributeValue(CONNECTION_PROPERTY, index, "Name", value);
	}

	public String getConnectionPropertyName(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(CONNECTION_PROPERTY) == 0) {
			return null;
		} else {
			return this.getAttributeValue(CONNECTION_PROPERTY, index, "Name");
		}
	}

	// Return the number of properties
	public int sizeConnectionPropertyName() {
		return this.size(CONNECTION_PROPERTY);
	}

	// This attribute is optional
	public void setNewConnectionSql(String value) {
		this.setValue(NEW_CONNECTION_SQL, value);
	}

	public String getNewConnectionSql() {
		return (String) this.getValue(NEW_CONNECTION_SQL);
	}

	// This attribute is optional
	public void setTransactionIsolation(String value) {
		this.setValue(TRANSACTION_ISOLATION, value);
	}

	public String getTransactionIsolation() {
		return (String) this.getValue(TRANSACTION_ISOLATION);
	}

	// This attribute is optional
	public void setUrlDelimiter(String value) {
		this.setValue(URL_DELIMITER, value);
	}

	public String getUrlDelimiter() {
		return (String) this.getValue(URL_DELIMITER);
	}

	// This attribute is optional
	public void setUrlSelectorStrategyClassName(String value) {
		this.setValue(URL_SELECTOR_STRATEGY_CLASS_NAME, value);
	}

	public String getUrlSelectorStrategyClassName() {
		return (String) this.getValue(URL_SELECTOR_STRATEGY_CLASS_NAME);
	}

	// This attribute is optional
	public void setPool(PoolType value) {
		this.setValue(POOL, value);
	}

	public PoolType getPool() {
		return (PoolType) this.getValue(POOL);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public PoolType newPoolType() {
		return new PoolType();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property connectionUrl
		if (getConnectionUrl() == null) {
			throw new ValidateException("getConnectionUrl() == null", ValidateException.FailureType.NULL_VALUE, "connectionUrl", this);	// NOI18N
		}
		// Validating property driverClass
		// Validating property datasourceClass
		// Validating property driver
		// Validating property connectionProperty
		// Validating property newConnectionSql
		// Validating property transactionIsolation
		// Validating property urlDelimiter
		// Validating property urlSelectorStrategyClassName
		// Validating property pool
		if (getPool() != null) {
			getPool().validate();
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("ConnectionUrl");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getConnectionUrl();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONNECTION_URL, 0, str, indent);
		str.append(indent);
		str.append("DriverClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDriverClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DRIVER_CLASS, 0, str, indent);
		str.append(indent);
		str.append("DatasourceClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDatasourceClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DATASOURCE_CLASS, 0, str, indent);
		str.append(indent);
		str.append("Driver");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDriver();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DRIVER, 0, str, indent);
		str.append(indent);
		str.append("ConnectionProperty[" + this.sizeConnectionProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeConnectionProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getConnectionProperty(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CONNECTION_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append("NewConnectionSql");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getNewConnectionSql();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NEW_CONNECTION_SQL, 0, str, indent);
		str.append(indent);
		str.append("TransactionIsolation");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getTransactionIsolation();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TRANSACTION_ISOLATION, 0, str, indent);
		str.append(indent);
		str.append("UrlDelimiter");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getUrlDelimiter();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(URL_DELIMITER, 0, str, indent);
		str.append(indent);
		str.append("UrlSelectorStrategyClassName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getUrlSelectorStrategyClassName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(URL_SELECTOR_STRATEGY_CLASS_NAME, 0, str, indent);
		str.append(indent);
		str.append("Pool");	// NOI18N
		n = (BaseBean) this.getPool();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(POOL, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("DatasourceType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
