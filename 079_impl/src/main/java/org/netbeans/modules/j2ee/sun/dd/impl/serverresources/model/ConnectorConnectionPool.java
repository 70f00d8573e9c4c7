package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ConnectorConnectionPool extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorConnectionPool
{
	/**
	 * Shared by every instance of this class and handed to each new bean at construction, so
	 * addComparator and removeComparator change behaviour for the whole class, not one pool.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * These constants are property keys used with setAttributeValue, getValue and the rest, not
	 * XML names. The XML element names are the lowercase strings given to createProperty.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String RESOURCEADAPTERNAME = "ResourceAdapterName";	// NOI18N
	public static final String CONNECTIONDEFINITIONNAME = "ConnectionDefinitionName";	// NOI18N
	public static final String STEADYPOOLSIZE = "SteadyPoolSize";	// NOI18N
	public static final String MAXPOOLSIZE = "MaxPoolSize";	// NOI18N
	public static final String MAXWAITTIMEINMILLIS = "MaxWaitTimeInMillis";	// NOI18N
	public static final String POOLRESIZEQUANTITY = "PoolResizeQuantity";	// NOI18N
	public static final String IDLETIMEOUTINSECONDS = "IdleTimeoutInSeconds";	// NOI18N
	public static final String FAILALLCONNECTIONS = "FailAllConnections";	// NOI18N
	public static final String TRANSACTIONSUPPORT = "TransactionSupport";	// NOI18N
	public static final String ISCONNECTIONVALIDATIONREQUIRED = "IsConnectionValidationRequired";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String SECURITY_MAP = "SecurityMap";	// NOI18N
	/**
	 * The key reads "PropertyElement" while the XML element is "property". Code that looks the
	 * property up by key must use this constant, not the element name.
	 */
	public static final String PROPERTY = "PropertyElement";	// NOI18N
	
	// Option bit 1: apply default attribute values
	public ConnectorConnectionPool() {
		// Passes option bit 1, so a pool made this way already holds the default pool attributes
		// set in initialize.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public ConnectorConnectionPool(int options)
	{
		super(comparators, runtimeVersion);
		// The count matches the three createProperty calls below. Adding or removing a property
		// means changing it too.
		initPropertyTables(3);
		this.createProperty("description", // NOI18N
			DESCRIPTION,
			65808, String.class);
		this.createProperty("security-map", 	// NOI18N
			SECURITY_MAP, 
			66096, SecurityMap.class); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap */
		// This attribute is declared against the SECURITY_MAP key, so it has to follow the
		// createProperty call that registers that key.
		this.createAttribute(SECURITY_MAP, "name", "Name",	// NOI18N
			257,
			null, null); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap */;
		this.createProperty("property", 
			PROPERTY, 
			66096, PropertyElement.class); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */
		this.createAttribute(PROPERTY, "name", "Name",
			257,
			null, null); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */;
		this.createAttribute(PROPERTY, "value", "Value",
			257,
			null, null); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */;
		// Runs last, after every property is registered, because the default setters write into
		// the tables built above.
		this.initialize(options);
	}
	
	/**
	 * Only bit 1 of options is tested and other bits are ignored. For example 1 or 3 applies the
	 * defaults, while 0 or 2 leaves every attribute unset.
	 */
	void initialize(int options)
	{
		if ((options & 1) == 1) {
			// Defaults are stored as strings. Nothing here checks that the steady size (8) stays
			// at or below the max size (32), so callers changing either must keep that order
			// themselves.
			this.setSteadyPoolSize("8");	// NOI18N
			this.setMaxPoolSize("32");	// NOI18N
			// Given in milliseconds: 60000 is 60 seconds. The idle timeout below is in seconds, so
			// 300 is 5 minutes.
			this.setMaxWaitTimeInMillis("60000");	// NOI18N
			this.setPoolResizeQuantity("2");	// NOI18N
			this.setIdleTimeoutInSeconds("300");	// NOI18N
			// Name, ResourceAdapterName, ConnectionDefinitionName and TransactionSupport get no
			// default and stay unset until a caller sets them.
			this.setFailAllConnections("false");	// NOI18N
			this.setIsConnectionValidationRequired("false");	// NOI18N
		}
	}
	
	/**
	 * Sets the "Name" attribute
	 * @param value java.lang.String
	 */
	public void setName(java.lang.String value) {
		setAttributeValue(NAME, value);
	}

	/**
	 * Gets the "Name" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getName() {
		java.lang.String retVal = getAttributeValue(NAME);
		return retVal;
	}

	/**
	 * Sets the "ResourceAdapterName" attribute
	 * @param value java.lang.String
	 */
	public void setResourceAdapterName(java.lang.String value) {
		setAttributeValue(RESOURCEADAPTERNAME, value);
	}

	/**
	 * Gets the "ResourceAdapterName" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getResourceAdapterName() {
		java.lang.String retVal = getAttributeValue(RESOURCEADAPTERNAME);
		return retVal;
	}

	/**
	 * Sets the "ConnectionDefinitionName" attribute
	 * @param value java.lang.String
	 */
	public void setConnectionDefinitionName(java.lang.String value) {
		setAttributeValue(CONNECTIONDEFINITIONNAME, value);
	}

	/**
	 * Gets the "ConnectionDefinitionName" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getConnectionDefinitionName() {
		java.lang.String retVal = getAttributeValue(CONNECTIONDEFINITIONNAME);
		return retVal;
	}

	/**
	 * Sets the "SteadyPoolSize" attribute
	 * @param value java.lang.String
	 */
	public void setSteadyPoolSize(java.lang.String value) {
		// The value is stored as given, with no numeric parsing or range check.
		setAttributeValue(STEADYPOOLSIZE, value);
	}

	/**
	 * Gets the "SteadyPoolSize" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getSteadyPoolSize() {
		java.lang.String retVal = getAttributeValue(STEADYPOOLSIZE);
		return retVal;
	}

	/**
	 * Sets the "MaxPoolSize" attribute
	 * @param value java.lang.String
	 */
	public void setMaxPoolSize(java.lang.String value) {
		setAttributeValue(MAXPOOLSIZE, value);
	}

	/**
	 * Gets the "MaxPoolSize" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getMaxPoolSize() {
		java.lang.String retVal = getAttributeValue(MAXPOOLSIZE);
		return retVal;
	}

	/**
	 * Sets the "MaxWaitTimeInMillis" attribute
	 * @param value java.lang.String
	 */
	public void setMaxWaitTimeInMillis(java.lang.String value) {
		setAttributeValue(MAXWAITTIMEINMILLIS, value);
	}

	/**
	 * Gets the "MaxWaitTimeInMillis" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getMaxWaitTimeInMillis() {
		java.lang.String retVal = getAttributeValue(MAXWAITTIMEINMILLIS);
		return retVal;
	}

	/**
	 * Sets the "PoolResizeQuantity" attribute
	 * @param value java.lang.String
	 */
	public void setPoolResizeQuantity(java.lang.String value) {
		setAttributeValue(POOLRESIZEQUANTITY, value);
	}

	/**
	 * Gets the "PoolResizeQuantity" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getPoolResizeQuantity() {
		java.lang.String retVal = getAttributeValue(POOLRESIZEQUANTITY);
		return retVal;
	}

	/**
	 * Sets the "IdleTimeoutInSeconds" attribute
	 * @param value java.lang.String
	 */
	public void setIdleTimeoutInSeconds(java.lang.String value) {
		setAttributeValue(IDLETIMEOUTINSECONDS, value);
	}

	/**
	 * Gets the "IdleTimeoutInSeconds" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getIdleTimeoutInSeconds() {
		java.lang.String retVal = getAttributeValue(IDLETIMEOUTINSECONDS);
		return retVal;
	}

	/**
	 * Sets the "FailAllConnections" attribute
	 * @param value java.lang.String
	 */
	public void setFailAllConnections(java.lang.String value) {
		setAttributeValue(FAILALLCONNECTIONS, value);
	}

	/**
	 * Gets the "FailAllConnections" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getFailAllConnections() {
		java.lang.String retVal = getAttributeValue(FAILALLCONNECTIONS);
		return retVal;
	}

	/**
	 * Sets the "TransactionSupport" attribute
	 * @param value java.lang.String
	 */
	public void setTransactionSupport(java.lang.String value) {
		setAttributeValue(TRANSACTIONSUPPORT, value);
	}

	/**
	 * Gets the "TransactionSupport" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getTransactionSupport() {
		java.lang.String retVal = getAttributeValue(TRANSACTIONSUPPORT);
		return retVal;
	}

	/**
	 * Sets the "IsConnectionValidationRequired" attribute
	 * @param value java.lang.String
	 */
	public void setIsConnectionValidationRequired(java.lang.String value) {
		setAttributeValue(ISCONNECTIONVALIDATIONREQUIRED, value);
	}

	/**
	 * Gets the "IsConnectionValidationRequired" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getIsConnectionValidationRequired() {
		java.lang.String retVal = getAttributeValue(ISCONNECTIONVALIDATIONREQUIRED);
		return retVal;
	}

	/**
	 * Setter for description 
	 * @param value java.lang.String
	 */
	public void setDescription(java.lang.String value){
		this.setValue(DESCRIPTION, value);
	}
	/**
	 * Getter for description 
	 * @return java.lang.String
	 */
	public java.lang.String getDescription(){
		return (java.lang.String)this.getValue(DESCRIPTION);
	}
	/**
	 * Setter for SecurityMap[]
	 * @param index int
	 * @param value org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap
	 */
	public void setSecurityMap(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap value)
	{
		// The cast means a SecurityMap from any other implementation of the API interface fails
		// with ClassCastException. Only beans from newSecurityMap or this model package can be
		// stored.
		this.setValue(SECURITY_MAP, index, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap)value);
	}
	/**
	 * Getter for SecurityMap[]
	 * @param index int
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap getSecurityMap(int index)
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap)this.getValue(SECURITY_MAP, index);
	}
	// This attribute is an array, possibly empty
	public int sizeSecurityMap() 
	{
		return this.size(SECURITY_MAP);
	}

	/**
	 * Setter for SecurityMap[]
	 * @param value org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap[]
	 */
	public void setSecurityMap(org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap[] value) 
	{
		this.setValue(SECURITY_MAP, value);
	}
	/**
	 * Getter for SecurityMap[]
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap[]
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap[] getSecurityMap()
	{
		// The result is cast to the implementation array type, so callers receive model beans even
		// though the declared type is the API array.
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap[] )this.getValues(SECURITY_MAP);
	}

	/**
	 * Add element to array attribute
	 * @return array index of added element
	 */
	public int addSecurityMap
	(org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap value)
	{
		// Subject to the same cast as the indexed setter: only this package's SecurityMap can be
		// added.
		int positionOfNewItem = this.addValue(SECURITY_MAP, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap)value);
		return positionOfNewItem;
	}

	/**
	 * Remove element from array attribute
	 * @return array index of removed element
	 */
	public int removeSecurityMap
	(org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap value)
	{
		return this.removeValue(SECURITY_MAP, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap)value);
	}

	/**
	 * Setter for PropertyElement[]
	 * @param index int
	 * @param value org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
	 */
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value)
	{
		this.setValue(PROPERTY, index, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)value);
	}
	/**
	 * Getter for PropertyElement[]
	 * @param index int
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement getPropertyElement(int index)
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)this.getValue(PROPERTY, index);
	}
	// This attribute is an array, possibly empty
	public int sizePropertyElement() 
	{
		return this.size(PROPERTY);
	}

	/**
	 * Setter for PropertyElement[]
	 * @param value org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[]
	 */
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] value) 
	{
		this.setValue(PROPERTY, value);
	}
	/**
	 * Getter for PropertyElement[]
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[]
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] getPropertyElement()
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[] )this.getValues(PROPERTY);
	}

	/**
	 * Add element to array attribute
	 * @return array index of added element
	 */
	public int addPropertyElement
	(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value)
	{
		int positionOfNewItem = this.addValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)value);
		return positionOfNewItem;
	}

	/**
	 * Remove element from array attribute
	 * @return array index of removed element
	 */
	public int removePropertyElement
	(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value)
	{
		return this.removeValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)value);
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.SecurityMap newSecurityMap()
	{
		return new org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.SecurityMap();
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement()
	{
		return new org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement();
	}

	/**
	 * Static: registers the comparator for every ConnectorConnectionPool, including those already
	 * built.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) 
	{
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) 
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException 
	{
	}

	/**
	 * Writes the description, then each SecurityMap, then each PropertyElement. Nested beans get
	 * one extra tab of indent.
	 */
	public void dump(StringBuffer str, String indent)
	{
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		// A missing description prints as the text "null". Present text is trimmed, so surrounding
		// whitespace never shows in the dump.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("SecurityMap["+this.sizeSecurityMap()+"]");	// NOI18N
		// The size is read again on every pass, so the loop follows the current element count.
		for(int i=0; i<this.sizeSecurityMap(); i++)
			{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSecurityMap(i);
			// An empty slot is printed as "null" rather than skipped, which keeps the "#i:"
			// numbering in step with the indices.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_MAP, i, str, indent);
			}

		str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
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
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ConnectorConnectionPool\n");	// NOI18N
		// The leading newline in the indent puts every dumped line on its own line below the
		// class-name header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
