/*
 * Models one JDBC resource entry as a schema2beans bean. jndiName, poolName, objectType and
 * enabled are plain string attributes, stored under constant keys through setAttributeValue. The
 * constructor registers description and a repeated list of PropertyElement children as properties,
 * then lets initialize fill defaults. The list accessors cast API PropertyElement objects to this
 * package's class, so children should come from newPropertyElement. dump and dumpBeanNode render
 * the description and each child as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

public class JdbcResource extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.JdbcResource
{
	/**
	 * Static, so shared by every instance of this class; addComparator and removeComparator change
	 * it class-wide, not for one bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
	public static final String JNDINAME = "JndiName";	
	public static final String POOLNAME = "PoolName";	
	public static final String OBJECTTYPE = "ObjectType";	
	public static final String ENABLED = "Enabled";	
	public static final String DESCRIPTION = "Description";	
	/**
	 * The key is "PropertyElement" and is used by createProperty, createAttribute and every list
	 * accessor below.
	 */
	public static final String PROPERTY = "PropertyElement";	
	


	




	public JdbcResource() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JdbcResource(int options)
	{
		super(comparators, runtimeVersion);
		// The count 2 matches the two createProperty calls that follow; keep them equal when
		// adding or removing a property.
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
		// Name and value are attached to the PROPERTY children, not to this bean, each under its
		// XML name and bean name.
		this.createAttribute(PROPERTY, "name", "Name", 
					257, 
					null, null);
		this.createAttribute(PROPERTY, "value", "Value", 
					257, 
					null, null);
		// Runs last, after every property and attribute is registered.
		this.initialize(options);
	}
	
	void initialize(int options)
	{
		// option bit 1 applies the default attribute values
		if ((options & 1) == 1) {
		// Enabled is kept as the text "true", not a boolean, so callers compare strings; with
		// options 0 neither default is set.
		setObjectType("user");		// NOI18N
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
	* Setter for poolName attribute 
	*/
	public void setPoolName(String value) {
		setAttributeValue(POOLNAME, value);
	}
	
	
	/**
	* Getter for poolName attribute 
	*/
	public String getPoolName() {
	return getAttributeValue(POOLNAME);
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
		// Any other implementation of the API interface fails this cast with ClassCastException;
		// beans from newPropertyElement pass.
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
		// The array cast relies on getValues returning an array of the class registered for
		// PROPERTY.
		return (org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement[])getValues(PROPERTY);
	}

		
	/**
	* Add a PropertyElement
	*/
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement value = 
			(org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model.PropertyElement)valueInterface;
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
	 * The new child is unattached until passed to addPropertyElement or setPropertyElement.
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
		// Only the printed copy is trimmed; a missing description prints as <null>.
		str.append((o == null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
			
		str.append(indent);
		// With two children this writes "PropertyElement[2]" then "#0:" and "#1:", each child
		// dumped one tab deeper.
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	//NOI18N
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getPropertyElement(i);
			if (n != null)
				n.dump(str, indent + "\t");		// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}
	
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JdbcResource\n");	// NOI18N
		// The indent "\n  " puts every section on a new line, e.g. "JdbcResource\n\n
		// Description\n  \t<text>\n".
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
