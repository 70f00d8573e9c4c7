/*
 * Models one mail resource entry as a schema2beans bean whose settings are all string attributes.
 * These are jndiName, store and transport protocols with their class names, host, user, from,
 * debug, objectType and enabled, each read and written by constant key through getAttributeValue
 * and setAttributeValue. The constructor registers a description and a repeated PropertyElement
 * list, plus name/value attributes on those children. It then calls initialize, which may fill
 * protocol, debug, objectType and enabled defaults. Child accessors cast API PropertyElement
 * objects to this package's class, so children should be created with newPropertyElement. dump and
 * dumpBeanNode produce indented debug text covering the description and each child.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

public class MailResource extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.MailResource
{
	/**
	 * Class-wide comparator list handed to every instance's superclass constructor; the static
	 * add/remove methods below change it for all MailResource beans.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
	/**
	 * Attribute keys; each getter and setter below passes one of these, so the string values must
	 * stay unique within the class.
	 */
	public static final String JNDINAME = "JndiName";	
	public static final String STOREPROTOCOL = "StoreProtocol";	
	public static final String STOREPROTOCOLCLASS = "StoreProtocolClass";	
	public static final String TRANSPORTPROTOCOL = "TransportProtocol";	
	public static final String TRANSPORTPROTOCOLCLASS = "TransportProtocolClass";	
	public static final String HOST = "Host";	
	public static final String USER = "User";	
	public static final String FROM = "From";	
	public static final String DEBUG = "Debug";	
	public static final String OBJECTTYPE = "ObjectType";	
	public static final String ENABLED = "Enabled";	
	public static final String DESCRIPTION = "Description";	
	/**
	 * Named PROPERTY, but the key is "PropertyElement", used for the child list in createProperty,
	 * createAttribute and the list accessors.
	 */
	public static final String PROPERTY = "PropertyElement";	
	


	




	public MailResource() {
		// Delegates with USE_DEFAULT_VALUES; whether defaults are filled is decided by the bit
		// test in initialize.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MailResource(int options)
	{
		super(comparators, runtimeVersion);
		// 2 equals the number of createProperty calls below; change both together.
		initPropertyTables(2);
		// schema2beans property and attribute type flags
		this.createProperty("description", 		// NOI18N
			DESCRIPTION, 
			65808, 
			java.lang.String.class);
		this.createProperty("property", 		// NOI18N
			PROPERTY, 
			66096, 
			org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement.class);
		// These register name and value on each PROPERTY child, not on the mail resource itself.
		this.createAttribute(PROPERTY, "name", "Name", 
					257, 
					null, null);
		this.createAttribute(PROPERTY, "value", "Value", 
					257, 
					null, null);
		// Called only after all registrations, so the default setters act on a fully built bean.
		this.initialize(options);
	}
	
	void initialize(int options)
	{
		// option bit 1 applies the default attribute values
		if ((options & 1) == 1) {
		// Store and transport are each set as a protocol plus a class name; when changing one
		// default, change its partner too so the pair stays consistent.
		setStoreProtocol("imap");		// NOI18N
		setStoreProtocolClass("com.sun.mail.imap.IMAPStore");		// NOI18N
		setTransportProtocol("smtp");		// NOI18N
		setTransportProtocolClass("com.sun.mail.smtp.SMTPTransport");		// NOI18N
		// Debug, like enabled, is a string ("false"), not a boolean.
		setDebug("false");		// NOI18N
		setObjectType("user");		// NOI18N
		// jndiName, host, user and from get no default, so they stay unset until a caller supplies
		// them.
		setEnabled("true");		// NOI18N
		}

	}

	/**
	* Setter for jndiName attribute 
	*/
	public void setJndiName(String value) {
		setAttributeValue(JNDINAME, value);
	}
	
	
	/**
	* Getter for jndiName attribute 
	*/
	public String getJndiName() {
	return getAttributeValue(JNDINAME);
	}
	
	/**
	* Setter for storeProtocol attribute 
	*/
	public void setStoreProtocol(String value) {
		setAttributeValue(STOREPROTOCOL, value);
	}
	
	
	/**
	* Getter for storeProtocol attribute 
	*/
	public String getStoreProtocol() {
	return getAttributeValue(STOREPROTOCOL);
	}
	
	/**
	* Setter for storeProtocolClass attribute 
	*/
	public void setStoreProtocolClass(String value) {
		setAttributeValue(STOREPROTOCOLCLASS, value);
	}
	
	
	/**
	* Getter for storeProtocolClass attribute 
	*/
	public String getStoreProtocolClass() {
	return getAttributeValue(STOREPROTOCOLCLASS);
	}
	
	/**
	* Setter for transportProtocol attribute 
	*/
	public void setTransportProtocol(String value) {
		setAttributeValue(TRANSPORTPROTOCOL, value);
	}
	
	
	/**
	* Getter for transportProtocol attribute 
	*/
	public String getTransportProtocol() {
	return getAttributeValue(TRANSPORTPROTOCOL);
	}
	
	/**
	* Setter for transportProtocolClass attribute 
	*/
	public void setTransportProtocolClass(String value) {
		setAttributeValue(TRANSPORTPROTOCOLCLASS, value);
	}
	
	
	/**
	* Getter for transportProtocolClass attribute 
	*/
	public String getTransportProtocolClass() {
	return getAttributeValue(TRANSPORTPROTOCOLCLASS);
	}
	
	/**
	* Setter for host attribute 
	*/
	public void setHost(String value) {
		// Stored verbatim; nothing in this class checks the host format.
		setAttributeValue(HOST, value);
	}
	
	
	/**
	* Getter for host attribute 
	*/
	public String getHost() {
	return getAttributeValue(HOST);
	}
	
	/**
	* Setter for user attribute 
	*/
	public void setUser(String value) {
		setAttributeValue(USER, value);
	}
	
	
	/**
	* Getter for user attribute 
	*/
	public String getUser() {
	return getAttributeValue(USER);
	}
	
	/**
	* Setter for from attribute 
	*/
	public void setFrom(String value) {
		setAttributeValue(FROM, value);
	}
	
	
	/**
	* Getter for from attribute 
	*/
	public String getFrom() {
	return getAttributeValue(FROM);
	}
	
	/**
	* Setter for debug attribute 
	*/
	public void setDebug(String value) {
		setAttributeValue(DEBUG, value);
	}
	
	
	/**
	* Getter for debug attribute 
	*/
	public String getDebug() {
	return getAttributeValue(DEBUG);
	}
	
	/**
	* Setter for objectType attribute 
	*/
	public void setObjectType(String value) {
		setAttributeValue(OBJECTTYPE, value);
	}
	
	
	/**
	* Getter for objectType attribute 
	*/
	public String getObjectType() {
	return getAttributeValue(OBJECTTYPE);
	}
	
	/**
	* Setter for enabled attribute 
	*/
	public void setEnabled(String value) {
		setAttributeValue(ENABLED, value);
	}
	
	
	/**
	* Getter for enabled attribute 
	*/
	public String getEnabled() {
	return getAttributeValue(ENABLED);
	}
	
	/**
	* Setter for description property 
	*/
	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}
	
	
	/**
	* Getter for description property 
	*/
	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}
	/**
	* Setter for propertyElement property 
	*/
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		// A PropertyElement from another implementation fails this cast with ClassCastException.
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = 
			(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
			setValue(PROPERTY, index, value);
	}
	
	
	/**
	* Getter for propertyElement property 
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement getPropertyElement(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)getValue(PROPERTY, index);
	}

	/**
	* Return the number of properties
	*/
	public int sizePropertyElement() {
	return size(PROPERTY);
	}
	
	/**
	* Setter for propertyElement property 
	*/
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] value) {
			setValue(PROPERTY, value);
	}
	
	
	/**
	* Getter for propertyElement property 
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] getPropertyElement() {
		// Works only because getValues builds its array from the class registered for PROPERTY in
		// the constructor.
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[])getValues(PROPERTY);
	}

		
	/**
	* Add a PropertyElement
	*/
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = 
			(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
			// The result of addValue is passed straight back to the caller.
			int positionOfNewItem = addValue(PROPERTY, value);
		return positionOfNewItem;
	}

	/**
	* Remove a PropertyElement
	*/
	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = 
			(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		return removeValue(PROPERTY, value);
	}

	


	/**
	 * Creates a detached child of the class the list casts expect; it joins this bean only when
	 * added or set.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement();
	}
	
    
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}
	
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);		// NOI18N
		str.append(indent + "\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getDescription();
		// A null description prints as <null>; a present one is trimmed for display only.
		str.append((o == null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
			
		str.append(indent);
		// For three children the header reads "PropertyElement[3]", followed by entries "#0:",
		// "#1:" and "#2:".
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	//NOI18N
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getPropertyElement(i);
			// A null slot prints "null" instead of recursing into a child dump.
			if (n != null)
				n.dump(str, indent + "\t");		// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}
	
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MailResource\n");	// NOI18N
		// Prefixes the class name, then the "\n  " indent starts each section on its own line two
		// spaces in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
