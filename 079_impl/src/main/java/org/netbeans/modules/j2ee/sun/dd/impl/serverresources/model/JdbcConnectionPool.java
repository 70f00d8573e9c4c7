package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class JdbcConnectionPool extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcConnectionPool {
	/**
	 * The static list is shared by all instances and passed to each base bean. addComparator and
	 * removeComparator therefore change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Each key names an attribute stored as a string. Numeric settings such as sizes, milliseconds
	 * and seconds are held as text, so no range or format is checked here, and unparseable text is
	 * accepted.
	 */
	static public final String NAME = "Name";	// NOI18N
	static public final String DATASOURCECLASSNAME = "DatasourceClassname";	// NOI18N
	static public final String RESTYPE = "ResType";	// NOI18N
	static public final String STEADYPOOLSIZE = "SteadyPoolSize";	// NOI18N
	static public final String MAXPOOLSIZE = "MaxPoolSize";	// NOI18N
	/**
	 * The unit is in the name: max-wait-time is in milliseconds and idle-timeout is in seconds, so
	 * 60000 here and 60 in idle-timeout stand for the same minute.
	 */
	static public final String MAXWAITTIMEINMILLIS = "MaxWaitTimeInMillis";	// NOI18N
	static public final String POOLRESIZEQUANTITY = "PoolResizeQuantity";	// NOI18N
	static public final String IDLETIMEOUTINSECONDS = "IdleTimeoutInSeconds";	// NOI18N
	static public final String TRANSACTIONISOLATIONLEVEL = "TransactionIsolationLevel";	// NOI18N
	static public final String ISISOLATIONLEVELGUARANTEED = "IsIsolationLevelGuaranteed";	// NOI18N
	static public final String ISCONNECTIONVALIDATIONREQUIRED = "IsConnectionValidationRequired";	// NOI18N
	static public final String CONNECTIONVALIDATIONMETHOD = "ConnectionValidationMethod";	// NOI18N
	static public final String VALIDATIONTABLENAME = "ValidationTableName";	// NOI18N
	static public final String FAILALLCONNECTIONS = "FailAllConnections";	// NOI18N
	static public final String NONTRANSACTIONALCONNECTIONS = "NonTransactionalConnections";	// NOI18N
	static public final String ALLOWNONCOMPONENTCALLERS = "AllowNonComponentCallers";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String PROPERTY = "PropertyElement";	// NOI18N

	public JdbcConnectionPool() {
		// option bit 1 fills in the default attribute values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JdbcConnectionPool(int options) {
		super(comparators, runtimeVersion);
		// Two tables are reserved, one for each createProperty call below. All the pool settings
		// are attributes and take no slot here.
		initPropertyTables(2);
		this.createProperty("description", DESCRIPTION, 65808,
				(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : (stringClass));
		this.createProperty("property", PROPERTY, 66096,
				(propertyElementClass == null) ? (propertyElementClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement")) : (propertyElementClass));
		// These attributes are keyed by the PropertyElement property name, so each property child
		// holds its own name and value pair, apart from the pool's attributes.
		this.createAttribute("PropertyElement", "name", "Name", 257, null, null);
		this.createAttribute("PropertyElement", "value", "Value", 257, null, null);
		// The defaults run after both child properties and their attributes are registered, so the
		// setters act on a fully set up bean.
		this.initialize(options);
	}

	void initialize(int options) {

		// Only bit 1 is tested. With options of 0 every attribute starts unset. Even with bit 1,
		// name, datasource-classname, res-type, transaction-isolation-level and
		// validation-table-name get no default and must be set by the caller.
		if ((options & 1) == 1) {
			// All defaults are stored as strings, not numbers: a steady size of 8 and a maximum of
			// 32, a wait of 60000 ms (60 s), resizing in steps of 2, and an idle timeout of 300 s
			// (5 minutes). Reading them back returns the same text, and any arithmetic needs
			// parsing first.
			setSteadyPoolSize("8");
			setMaxPoolSize("32");
			setMaxWaitTimeInMillis("60000");
			setPoolResizeQuantity("2");
			setIdleTimeoutInSeconds("300");
			// The boolean-looking defaults are the strings "true" and "false", not parsed
			// booleans.
			setIsIsolationLevelGuaranteed("true");
			setIsConnectionValidationRequired("false");
			// The validation method default is the text "auto-commit". Validation itself defaults
			// to "false" in the line above.
			setConnectionValidationMethod("auto-commit");
			setFailAllConnections("false");
			setNonTransactionalConnections("false");
			setAllowNonComponentCallers("false");
		}
	}

	/**
	* Set the value of the name property.
	* @param value java.lang.String property value
	*/
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
	* Get the value of the name property.
	* @return java.lang.String property value
	*/
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	/**
	* Set the value of the datasource-classname property.
	* @param value java.lang.String property value
	*/
	public void setDatasourceClassname(String value) {
		this.setAttributeValue(DATASOURCECLASSNAME, value);
	}

	/**
	* Get the value of the datasource-classname property.
	* @return java.lang.String property value
	*/
	public String getDatasourceClassname() {
		return (String)this.getAttributeValue(DATASOURCECLASSNAME);
	}

	/**
	* Set the value of the res-type property.
	* @param value java.lang.String property value
	*/
	public void setResType(String value) {
		this.setAttributeValue(RESTYPE, value);
	}

	/**
	* Get the value of the res-type property.
	* @return java.lang.String property value
	*/
	public String getResType() {
		return (String)this.getAttributeValue(RESTYPE);
	}

	/**
	* Set the value of the steady-pool-size property.
	* @param value java.lang.String property value
	*/
	public void setSteadyPoolSize(String value) {
		this.setAttributeValue(STEADYPOOLSIZE, value);
	}

	/**
	* Get the value of the steady-pool-size property.
	* @return java.lang.String property value
	*/
	public String getSteadyPoolSize() {
		return (String)this.getAttributeValue(STEADYPOOLSIZE);
	}

	/**
	* Set the value of the max-pool-size property.
	* @param value java.lang.String property value
	*/
	public void setMaxPoolSize(String value) {
		this.setAttributeValue(MAXPOOLSIZE, value);
	}

	/**
	* Get the value of the max-pool-size property.
	* @return java.lang.String property value
	*/
	public String getMaxPoolSize() {
		return (String)this.getAttributeValue(MAXPOOLSIZE);
	}

	/**
	* Set the value of the max-wait-time-in-millis property.
	* @param value java.lang.String property value
	*/
	public void setMaxWaitTimeInMillis(String value) {
		this.setAttributeValue(MAXWAITTIMEINMILLIS, value);
	}

	/**
	* Get the value of the max-wait-time-in-millis property.
	* @return java.lang.String property value
	*/
	public String getMaxWaitTimeInMillis() {
		return (String)this.getAttributeValue(MAXWAITTIMEINMILLIS);
	}

	/**
	* Set the value of the pool-resize-quantity property.
	* @param value java.lang.String property value
	*/
	public void setPoolResizeQuantity(String value) {
		this.setAttributeValue(POOLRESIZEQUANTITY, value);
	}

	/**
	* Get the value of the pool-resize-quantity property.
	* @return java.lang.String property value
	*/
	public String getPoolResizeQuantity() {
		return (String)this.getAttributeValue(POOLRESIZEQUANTITY);
	}

	/**
	* Set the value of the idle-timeout-in-seconds property.
	* @param value java.lang.String property value
	*/
	public void setIdleTimeoutInSeconds(String value) {
		this.setAttributeValue(IDLETIMEOUTINSECONDS, value);
	}

	/**
	* Get the value of the idle-timeout-in-seconds property.
	* @return java.lang.String property value
	*/
	public String getIdleTimeoutInSeconds() {
		return (String)this.getAttributeValue(IDLETIMEOUTINSECONDS);
	}

	/**
	* Set the value of the transaction-isolation-level property.
	* @param value java.lang.String property value
	*/
	public void setTransactionIsolationLevel(String value) {
		this.setAttributeValue(TRANSACTIONISOLATIONLEVEL, value);
	}

	/**
	* Get the value of the transaction-isolation-level property.
	* @return java.lang.String property value
	*/
	public String getTransactionIsolationLevel() {
		return (String)this.getAttributeValue(TRANSACTIONISOLATIONLEVEL);
	}

	/**
	* Set the value of the is-isolation-level-guaranteed property.
	* @param value java.lang.String property value
	*/
	public void setIsIsolationLevelGuaranteed(String value) {
		this.setAttributeValue(ISISOLATIONLEVELGUARANTEED, value);
	}

	/**
	* Get the value of the is-isolation-level-guaranteed property.
	* @return java.lang.String property value
	*/
	public String getIsIsolationLevelGuaranteed() {
		return (String)this.getAttributeValue(ISISOLATIONLEVELGUARANTEED);
	}

	/**
	* Set the value of the is-connection-validation-required property.
	* @param value java.lang.String property value
	*/
	public void setIsConnectionValidationRequired(String value) {
		this.setAttributeValue(ISCONNECTIONVALIDATIONREQUIRED, value);
	}

	/**
	* Get the value of the is-connection-validation-required property.
	* @return java.lang.String property value
	*/
	public String getIsConnectionValidationRequired() {
		return (String)this.getAttributeValue(ISCONNECTIONVALIDATIONREQUIRED);
	}

	/**
	* Set the value of the connection-validation-method property.
	* @param value java.lang.String property value
	*/
	public void setConnectionValidationMethod(String value) {
		this.setAttributeValue(CONNECTIONVALIDATIONMETHOD, value);
	}

	/**
	* Get the value of the connection-validation-method property.
	* @return java.lang.String property value
	*/
	public String getConnectionValidationMethod() {
		return (String)this.getAttributeValue(CONNECTIONVALIDATIONMETHOD);
	}

	/**
	* Set the value of the validation-table-name property.
	* @param value java.lang.String property value
	*/
	public void setValidationTableName(String value) {
		this.setAttributeValue(VALIDATIONTABLENAME, value);
	}

	/**
	* Get the value of the validation-table-name property.
	* @return java.lang.String property value
	*/
	public String getValidationTableName() {
		return (String)this.getAttributeValue(VALIDATIONTABLENAME);
	}

	/**
	* Set the value of the fail-all-connections property.
	* @param value java.lang.String property value
	*/
	public void setFailAllConnections(String value) {
		this.setAttributeValue(FAILALLCONNECTIONS, value);
	}

	/**
	* Get the value of the fail-all-connections property.
	* @return java.lang.String property value
	*/
	public String getFailAllConnections() {
		return (String)this.getAttributeValue(FAILALLCONNECTIONS);
	}

	/**
	* Set the value of the non-transactional-connections property.
	* @param value java.lang.String property value
	*/
	public void setNonTransactionalConnections(String value) {
		this.setAttributeValue(NONTRANSACTIONALCONNECTIONS, value);
	}

	/**
	* Get the value of the non-transactional-connections property.
	* @return java.lang.String property value
	*/
	public String getNonTransactionalConnections() {
		return (String)this.getAttributeValue(NONTRANSACTIONALCONNECTIONS);
	}

	/**
	* Set the value of the allow-non-component-callers property.
	* @param value java.lang.String property value
	*/
	public void setAllowNonComponentCallers(String value) {
		this.setAttributeValue(ALLOWNONCOMPONENTCALLERS, value);
	}

	/**
	* Get the value of the allow-non-component-callers property.
	* @return java.lang.String property value
	*/
	public String getAllowNonComponentCallers() {
		return (String)this.getAttributeValue(ALLOWNONCOMPONENTCALLERS);
	}

	/**
	* Set the value of the description property.
	* @param value java.lang.String property value
	*/
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	/**
	* Get the value of the description property.
	* @return java.lang.String property value
	*/
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	/**
	* Set the value of the property element.
	* @param index index of the item in the array
	* @param valueInterface org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement property value
	*/
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		// The cast admits only this package's PropertyElement. Other implementations of the
		// interface raise ClassCastException, while null passes the cast.
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		this.setValue(PROPERTY, index, value);
	}

	/**
	* Get the value of the property element.
	* @param index index of the item in the array
	* @return PropertyElement property value
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement getPropertyElement(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)this.getValue(PROPERTY, index);
	}

	/**
	* Return the number of properties
	* @return number of property elements
	*/
	public int sizePropertyElement() {
		return this.size(PROPERTY);
	}

	/**
	* Set the value of the property element.
	* @param value PropertyElement[] of property values
	*/
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] value) {
		this.setValue(PROPERTY, value);
	}

	/**
	* Get the value of the property element.
	* @return PropertyElement[] property values
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] getPropertyElement() {
		// The inner cast assumes getValues returns an array typed as this package's
		// PropertyElement.
		return (org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[])(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[])this.getValues(PROPERTY);
	}

	/**
	* Add a new value for the property element and return its index.
	* @param valueInterface org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement to add
	* @return index of the element
	*/
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		// The returned position comes directly from addValue.
		int positionOfNewItem = this.addValue(PROPERTY, value);
		return positionOfNewItem;
	}

	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		return this.removeValue(PROPERTY, value);
	}

	/**
	 * The element is created unattached and belongs to the pool only after addPropertyElement or
	 * setPropertyElement.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

    @Override
	public void validate() throws ValidateException {
	}

    /**
     * Only the description and the property children are printed. The pool attributes go through
     * dumpAttributes, not their own lines. With dumpBeanNode's indent a description "abc" appears
     * as "\n  Description\n  \t<abc>\n", and an unset one as "<null>".
     */
    @Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
		// The bound is re-read on every pass instead of being cached.
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getPropertyElement(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}
	}

    @Override
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JdbcConnectionPool\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * These are loaded lazily on the first construction and then shared by all instances.
	 */
	static Class stringClass;
	static Class propertyElementClass;
	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError with the cause attached, so the
	 * constructors declare no checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
