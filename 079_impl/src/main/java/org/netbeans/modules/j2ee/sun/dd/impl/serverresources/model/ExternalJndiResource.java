package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ExternalJndiResource extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.ExternalJndiResource {
	/**
	 * The list is static and is passed to every instance's base bean, so a comparator added or
	 * removed through the static methods applies to the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * These keys address attributes. jndi-name is the name of this resource, and jndi-lookup-name
	 * is a separate attribute. Both hold plain strings with no format check.
	 */
	static public final String JNDINAME = "JndiName";	// NOI18N
	static public final String JNDILOOKUPNAME = "JndiLookupName";	// NOI18N
	static public final String RESTYPE = "ResType";	// NOI18N
	static public final String FACTORYCLASS = "FactoryClass";	// NOI18N
	static public final String OBJECTTYPE = "ObjectType";	// NOI18N
	static public final String ENABLED = "Enabled";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String PROPERTY = "PropertyElement";	// NOI18N

	public ExternalJndiResource() {
		// option bit 1 fills in the default attribute values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ExternalJndiResource(int options) {
		super(comparators, runtimeVersion);
		// The count of two matches the description and property children created below. Attributes
		// such as jndi-lookup-name are not counted here.
		initPropertyTables(2);
		this.createProperty("description", DESCRIPTION, 65808,
				(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : (stringClass));
		this.createProperty("property", PROPERTY, 66096,
				(propertyElementClass == null) ? (propertyElementClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement")) : (propertyElementClass));
		// These attributes are keyed by the PropertyElement property name, so every property child
		// carries its own name and value, separate from this resource's attributes.
		this.createAttribute("PropertyElement", "name", "Name", 257, null, null);
		this.createAttribute("PropertyElement", "value", "Value", 257, null, null);
		// This runs last so the defaults are written only after both child properties and their
		// attributes exist.
		this.initialize(options);
	}

	void initialize(int options) {

		// Only bit 1 matters and the other bits are ignored. Passing 0 leaves object-type and
		// enabled unset, while jndi-name, jndi-lookup-name, res-type and factory-class never get a
		// default.
		if ((options & 1) == 1) {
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
	* Set the value of the jndi-lookup-name property.
	* @param value java.lang.String property value
	*/
	public void setJndiLookupName(String value) {
		this.setAttributeValue(JNDILOOKUPNAME, value);
	}

	/**
	* Get the value of the jndi-lookup-name property.
	* @return java.lang.String property value
	*/
	public String getJndiLookupName() {
		return (String)this.getAttributeValue(JNDILOOKUPNAME);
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
	* @param index int index of the item in the array
	* @param valueInterface org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement property value
	*/
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		// Only this package's PropertyElement survives the cast, and other interface
		// implementations throw ClassCastException. A null passes the cast.
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		this.setValue(PROPERTY, index, value);
	}

	/**
	* Get the value of the property element.
	* @param index int index of the item in the array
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
		// The inner cast relies on getValues returning an array typed as this package's
		// PropertyElement.
		return (org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[])(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[])this.getValues(PROPERTY);
	}

	/**
	* Add a new value for the property element and return its index.
	* @param valueInterface org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement to add
	* @return int index of the element
	*/
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		// The index handed back is whatever addValue assigned to the new child.
		int positionOfNewItem = this.addValue(PROPERTY, value);
		return positionOfNewItem;
	}

	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
		return this.removeValue(PROPERTY, value);
	}

	/**
	 * The returned element is detached until it is passed to addPropertyElement or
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
     * The description is trimmed before printing, so " x " shows as "<x>", and an unset
     * description shows as "<null>". Each property child is numbered from #0 and dumped one tab
     * deeper.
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
		// sizePropertyElement is called on each pass rather than cached, so the bound is the live
		// count.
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
		str.append("ExternalJndiResource\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * These are cached on first use and shared by every instance.
	 */
	static Class stringClass;
	static Class propertyElementClass;
	/**
	 * A missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException as its
	 * cause, which keeps the constructors free of checked exceptions.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
