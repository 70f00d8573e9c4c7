package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class CustomResource extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.CustomResource {
	/**
	 * One list is shared by every instance of this class and handed to the base bean at
	 * construction, so addComparator and removeComparator act on all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * These keys name attributes read and written through getAttributeValue and setAttributeValue.
	 * Values are always strings and no format is checked here.
	 */
	static public final String JNDINAME = "JndiName";	// NOI18N
	static public final String RESTYPE = "ResType";	// NOI18N
	static public final String FACTORYCLASS = "FactoryClass";	// NOI18N
	static public final String OBJECTTYPE = "ObjectType";	// NOI18N
	static public final String ENABLED = "Enabled";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String PROPERTY = "PropertyElement";	// NOI18N

	public CustomResource() {
		// option bit 1 fills in the default attribute values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CustomResource(int options) {
		super(comparators, runtimeVersion);
		// Two property tables are reserved, which matches the two createProperty calls below.
		initPropertyTables(2);
		this.createProperty("description", DESCRIPTION, 65808,
				(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : (stringClass));
		this.createProperty("property", PROPERTY, 66096,
				(propertyElementClass == null) ? (propertyElementClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement")) : (propertyElementClass));
		// The name and value attributes are registered under the PropertyElement property name, so
		// they belong to each property child, not to this resource.
		this.createAttribute("PropertyElement", "name", "Name", 257, null, null);
		this.createAttribute("PropertyElement", "value", "Value", 257, null, null);
		// Defaults are applied last, after both child properties and their attributes have been
		// registered.
		this.initialize(options);
	}

	void initialize(int options) {

		// Only bit 1 is read and other bits are ignored. Options of 0 leave object-type and
		// enabled unset.
		if ((options & 1) == 1) {
			// Defaults are stored as text; "true" is the string, not a parsed boolean.
			setObjectType("user");
			setEnabled("true");
		}
	}

	/**
	* Set the value of the jndi-name property.
	* @param value java.lang.String property value
	*/
	public void setJndiName(String value) {
		this.setAttributeValue(JNDINAME, value);
	}

	/**
	* Get the value of the jndi-name property.
	* @return java.lang.String property value
	*/
	public String getJndiName() {
		return (String)this.getAttributeValue(JNDINAME);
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
	* Set the value of the factory-class property.
	* @param value java.lang.String property value
	*/
	public void setFactoryClass(String value) {
		this.setAttributeValue(FACTORYCLASS, value);
	}

	/**
	* Get the value of the factory-class property.
	* @return java.lang.String property value
	*/
	public String getFactoryClass() {
		return (String)this.getAttributeValue(FACTORYCLASS);
	}

	/**
	* Set the value of the object-type property.
	* @param value java.lang.String property value
	*/
	public void setObjectType(String value) {
		this.setAttributeValue(OBJECTTYPE, value);
	}

	/**
	* Get the value of the object-type property.
	* @return java.lang.String property value
	*/
	public String getObjectType() {
		return (String)this.getAttributeValue(OBJECTTYPE);
	}

	/**
	* Set the value of the enabled property.
	* @param value java.lang.String property value
	*/
	public void setEnabled(String value) {
		this.setAttributeValue(ENABLED, value);
	}

	/**
	* Get the value of the enabled property.
	* @return java.lang.String property value
	*/
	public String getEnabled() {
		return (String)this.getAttributeValue(ENABLED);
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
		// The cast accepts only this package's PropertyElement. Any other implementation of the
		// interface fails with ClassCastException, while null passes the cast.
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
		// The inner cast requires getValues to return an array of this package's PropertyElement
		// type.
		return (org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[])(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[])this.getValues(PROPERTY);
	}

	/**
	* Add a new value for the property element and return its index.
	* @param valueInterface org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement to add
	* @return index of the element
	*/
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		int positionOfNewItem = this.addValue(PROPERTY, value);
		return positionOfNewItem;
	}

	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		return this.removeValue(PROPERTY, value);
	}

	/**
	 * The new element is not attached; it joins this resource only through addPropertyElement or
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
     * With the indent from dumpBeanNode, a description " abc " is written as "\n  Description\n
     * \t<abc>\n" because it is trimmed. A missing description prints "<null>".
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
		// The size is read again on every pass, so the loop follows the current count.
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
		str.append("CustomResource\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * Filled lazily on the first construction and shared by all instances.
	 */
	static Class stringClass;
	static Class propertyElementClass;
	/**
	 * The checked ClassNotFoundException becomes a NoClassDefFoundError with the original kept as
	 * its cause, so the constructors need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
