/*
 * Models one name/value pair with an optional description as a schema2beans leaf bean; the
 * resource beans in this package hold lists of it. name and value are string attributes, and
 * description is the only registered property, so the bean has no child beans.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

public class PropertyElement extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement
{
	static Vector comparators = new Vector();
	/**
	 * Like the resource beans, this class keeps one static comparator list shared by all its
	 * instances.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
	public static final String NAME = "Name";	
	public static final String VALUE = "Value";	
	public static final String DESCRIPTION = "Description";	
	




	public PropertyElement() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PropertyElement(int options)
	{
		super(comparators, runtimeVersion);
		// One table slot for the single createProperty call below.
		initPropertyTables(1);
		// schema2beans property type flags
		this.createProperty("description", 		// NOI18N
			DESCRIPTION, 
			65808, 
			java.lang.String.class);
		this.initialize(options);
	}
	
	/**
	 * No defaults exist, so both options values leave name and value unset.
	 */
	void initialize(int options)
	{
	}

	/**
	* Setter for name attribute 
	*/
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}
	
	
	/**
	* Getter for name attribute 
	*/
	public String getName() {
	return getAttributeValue(NAME);
	}
	
	/**
	* Setter for value attribute 
	*/
	public void setValue(String value) {
		// This one-argument setValue is distinct from the inherited setValue(String, Object);
		// setDescription below calls the two-argument form and so writes the description property,
		// not this attribute.
		setAttributeValue(VALUE, value);
	}
	
	
	/**
	* Getter for value attribute 
	*/
	public String getValue() {
	return getAttributeValue(VALUE);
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
	
    
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}
	
	/**
	 * Prints only the description section; name and value are not written by this method.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(DESCRIPTION);		// NOI18N
		str.append(indent + "\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getDescription();
		str.append((o == null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PropertyElement\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
