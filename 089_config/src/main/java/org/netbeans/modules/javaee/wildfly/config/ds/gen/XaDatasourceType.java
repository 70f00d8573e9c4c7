package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an xa-datasource element: its XA datasource class and properties, driver and XA pool; the attributes
 * are declared by the datasources root.
 */
public class XaDatasourceType extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String JNDINAME = "JndiName";	// NOI18N
	public static final String POOLNAME = "PoolName";	// NOI18N
	public static final String ENABLED = "Enabled";	// NOI18N
	public static final String USEJAVACONTEXT = "UseJavaContext";	// NOI18N
	public static final String SPY = "Spy";	// NOI18N
	public static final String USECCM = "UseCcm";	// NOI18N
	public static final String XA_DATASOURCE_PROPERTY = "XaDatasourceProperty";	// NOI18N
	public static final String XADATASOURCEPROPERTYNAME = "XaDatasourcePropertyName";	// NOI18N
	public static final String XA_DATASOURCE_CLASS = "XaDatasourceClass";	// NOI18N
	public static final String DRIVER = "Driver";	// NOI18N
	public static final String URL_DELIMITER = "UrlDelimiter";	// NOI18N
	public static final String URL_SELECTOR_STRATEGY_CLASS_NAME = "UrlSelectorStrategyClassName";	// NOI18N
	public static final String NEW_CONNECTION_SQL = "NewConnectionSql";	// NOI18N
	public static final String TRANSACTION_ISOLATION = "TransactionIsolation";	// NOI18N
	public static final String XA_POOL = "XaPool";	// NOI18N

	public XaDatasourceType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public XaDatasourceType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(8);
		this.createProperty("xa-datasource-property", 	// NOI18N
			XA_DATASOURCE_PROPERTY, 
			65840, String.class);
		this.createAttribute(XA_DATASOURCE_PROPERTY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createProperty("xa-datasource-class", 	// NOI18N
			XA_DATASOURCE_CLASS, 
			65808, String.class);
		this.createProperty("driver", 	// NOI18N
			DRIVER, 
			65808, String.class);
		this.createProperty("url-delimiter", 	// NOI18N
			URL_DELIMITER, 
			65808, String.class);
		this.createProperty("url-selector-strategy-class-name", 	// NOI18N
			URL_SELECTOR_STRATEGY_CLASS_NAME, 
			65808, String.class);
		this.createProperty("new-connection-sql", 	// NOI18N
			NEW_CONNECTION_SQL, 
			65808, String.class);
		this.createProperty("transaction-isolation", 	// NOI18N
			TRANSACTION_ISOLATION, 
			65808, String.class);
		this.createProperty("xa-pool", 	// NOI18N
			XA_POOL, 
			66064, XaPoolType.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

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

	// This attribute is an array, possibly empty
	public void setXaDatasourceProperty(int index, String value) {
		this.setValue(XA_DATASOURCE_PROPERTY, index, value);
	}

	public String getXaDatasourceProperty(int index) {
		return (String) this.getValue(XA_DATASOURCE_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeXaDatasourceProperty() {
		return this.size(XA_DATASOURCE_PROPERTY);
	}

	public void setXaDatasourceProperty(String[] value) {
		this.setValue(XA_DATASOURCE_PROPERTY, value);
	}

	public String[] getXaDatasourceProperty() {
		return (String[]) this.getValues(XA_DATASOURCE_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addXaDatasourceProperty(String value) {
		int positionOfNewItem = this.addValue(XA_DATASOURCE_PROPERTY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeXaDatasourceProperty(String value) {
		return this.removeValue(XA_DATASOURCE_PROPERTY, value);
	}

	// This attribute is mandatory
	public void setXaDatasourcePropertyName(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(XA_DATASOURCE_PROPERTY) == 0) {
			addValue(XA_DATASOURCE_PROPERTY, "");
		}
		this.setAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name", value);
	}

	public String getXaDatasourcePropertyName(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(XA_DATASOURCE_PROPERTY) == 0) {
			return null;
		} else {
			return this.getAttributeValue(XA_DATASOURCE_PROPERTY, index, "Name");
		}
	}

	// Return the number of properties
	public int sizeXaDatasourcePropertyName() {
		return this.size(XA_DATASOURCE_PROPERTY);
	}

	// This attribute is optional
	public void setXaDatasourceClass(String value) {
		this.setValue(XA_DATASOURCE_CLASS, value);
	}

	public String getXaDatasourceClass() {
		return (String) this.getValue(XA_DATASOURCE_CLASS);
	}

	// This attribute is optional
	public void setDriver(String value) {
		this.setValue(DRIVER, value);
	}

	public String getDriver() {
		return (String) this.getValue(DRIVER);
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
	public void setXaPool(XaPoolType value) {
		this.setValue(XA_POOL, value);
	}

	public XaPoolType getXaPool() {
		return (XaPoolType) this.getValue(XA_POOL);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public XaPoolType newXaPoolType() {
		return new XaPoolType();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property xaDatasourceProperty
		// Validating property xaDatasourceClass
		// Validating property driver
		// Validating property urlDelimiter
		// Validating property urlSelectorStrategyClassName
		// Validating property newConnectionSql
		// Validating property transactionIsolation
		// Validating property xaPool
		if (getXaPool() != null) {
			getXaPool().validate();
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("XaDatasourceProperty[" + this.sizeXaDatasourceProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeXaDatasourceProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getXaDatasourceProperty(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(XA_DATASOURCE_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append("XaDatasourceClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getXaDatasourceClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(XA_DATASOURCE_CLASS, 0, str, indent);
		str.append(indent);
		str.append("Driver");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDriver();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DRIVER, 0, str, indent);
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
		str.append("XaPool");	// NOI18N
		n = (BaseBean) this.getXaPool();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(XA_POOL, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("XaDatasourceType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
