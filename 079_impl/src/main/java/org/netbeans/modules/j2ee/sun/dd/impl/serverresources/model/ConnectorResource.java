package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ConnectorResource extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.ConnectorResource
{
	
	/**
	 * Shared by every ConnectorResource and passed to each new bean at construction.
	 * add/removeComparator therefore act on the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String JNDINAME = "JndiName";	// NOI18N
	public static final String POOLNAME = "PoolName";	// NOI18N
	public static final String OBJECTTYPE = "ObjectType";	// NOI18N
	public static final String ENABLED = "Enabled";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String PROPERTY = "PropertyElement";	// NOI18N
	
	// Option bit 1: apply default attribute values
	public ConnectorResource() {
		// Option bit 1 means a resource built this way starts with ObjectType "user" and Enabled
		// "true".
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public ConnectorResource(int options)
	{
		super(comparators, runtimeVersion);
		// The count matches the two createProperty calls below. It must change whenever a property
		// is added or removed.
		initPropertyTables(2);
		this.createProperty("description", // NOI18N
			DESCRIPTION,
			65808, String.class);
		// The literal must stay equal to PROPERTY, because the createAttribute calls below name
		// the property through that constant.
		this.createProperty("property", 
			"PropertyElement", 
			66096, PropertyElement.class); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */
		// Declared against the key registered just above, so it must come after that
		// createProperty call.
		this.createAttribute(PROPERTY, "name", "Name",
			257,
			null, null); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */;
		this.createAttribute(PROPERTY, "value", "Value",
			257,
			null, null); /* org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement */;
		this.initialize(options);
	}
	
	/**
	 * Only bit 1 is tested. 0 leaves ObjectType and Enabled unset, and JndiName and PoolName never
	 * get a default.
	 */
	void initialize(int options)
	{
		if ((options & 1) == 1) {
			// The value is a plain string with no check against a fixed set of types.
			this.setObjectType("user");	// NOI18N
			this.setEnabled("true");	// NOI18N
		}
	}
	
	/**
	 * Sets the "JndiName" attribute
	 * @param value java.lang.String
	 */
	public void setJndiName(java.lang.String value) {
		setAttributeValue(JNDINAME, value);
	}

	/**
	 * Gets the "JndiName" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getJndiName() {
		java.lang.String retVal = getAttributeValue(JNDINAME);
		return retVal;
	}

	/**
	 * Sets the "PoolName" attribute
	 * @param value java.lang.String
	 */
	public void setPoolName(java.lang.String value) {
		setAttributeValue(POOLNAME, value);
	}

	/**
	 * Gets the "PoolName" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getPoolName() {
		java.lang.String retVal = getAttributeValue(POOLNAME);
		return retVal;
	}

	/**
	 * Sets the "ObjectType" attribute
	 * @param value java.lang.String
	 */
	public void setObjectType(java.lang.String value) {
		setAttributeValue(OBJECTTYPE, value);
	}

	/**
	 * Gets the "ObjectType" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getObjectType() {
		java.lang.String retVal = getAttributeValue(OBJECTTYPE);
		return retVal;
	}

	/**
	 * Sets the "Enabled" attribute
	 * @param value java.lang.String
	 */
	public void setEnabled(java.lang.String value) {
		setAttributeValue(ENABLED, value);
	}

	/**
	 * Gets the "Enabled" attribute
	 * @return java.lang.String
	 */
	public java.lang.String getEnabled() {
		java.lang.String retVal = getAttributeValue(ENABLED);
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
	 * Setter for PropertyElement[]
	 * @param index int
	 * @param value org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
	 */
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value)
	{
		// The cast rejects any PropertyElement that is not this package's implementation with
		// ClassCastException.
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
		// The result is cast to the implementation array type behind the API signature.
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
	 * @return org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement()
	{
		return new org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement();
	}

	/**
	 * Static: affects every ConnectorResource instance, not just one.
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
	 * Writes the description, then each PropertyElement, indenting nested beans by one more tab.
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
		// A null description prints as "null". Otherwise the text is trimmed before it is written.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
		for(int i=0; i<this.sizePropertyElement(); i++)
			{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// An empty slot prints "null" below, so each "#i:" label still matches its index.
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
		str.append("ConnectorResource\n");	// NOI18N
		// The newline-led indent starts each dumped line on a fresh line after the header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
