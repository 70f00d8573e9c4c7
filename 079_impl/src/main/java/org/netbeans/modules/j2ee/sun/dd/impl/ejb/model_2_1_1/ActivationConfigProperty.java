/*
 * Models one name/value pair as a schema2beans bean with two single string properties. The
 * constructor registers both under public key constants, and the accessors read and write them
 * through the base bean's generic getValue/setValue calls. This is the child type that
 * ActivationConfig keeps in its indexed list and dumps one tab deeper. A static comparator list is
 * shared by all instances and given to the base class on construction.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

public class ActivationConfigProperty extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty
	{		
	/**
	 * Static, so the list is shared by every ActivationConfigProperty and altered only through
	 * addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	

	public static final String ACTIVATION_CONFIG_PROPERTY_NAME = "ActivationConfigPropertyName";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY_VALUE = "ActivationConfigPropertyValue";	// NOI18N

	public ActivationConfigProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfigProperty(int options)
	{
		super(comparators, runtimeVersion);
		// Sizes the tables for exactly the two properties registered below.
		this.initPropertyTables(2);
		// Both properties get the same flag value and the String type, so the getters cast their
		// results to String.
		this.createProperty("activation-config-property-name", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY_NAME, 
			65824,
			String.class);
		this.createProperty("activation-config-property-value", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY_VALUE, 
			65824,
			String.class);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	/**
	 * Setter for activationConfigPropertyName property.
	 * @param value property value
	 */
	public void setActivationConfigPropertyName(String value) {
		// The name is stored as given, with no check for null or empty text.
		setValue(ACTIVATION_CONFIG_PROPERTY_NAME, value);
	}

	/**
	 * Getter for activationConfigPropertyName property.
     * @return property value
	 */
	public String getActivationConfigPropertyName() {
		return (String)getValue(ACTIVATION_CONFIG_PROPERTY_NAME);
	}

	/**
	 * Setter for activationConfigPropertyValue property.
	 * @param value property value
	 */
	public void setActivationConfigPropertyValue(String value) {
		setValue(ACTIVATION_CONFIG_PROPERTY_VALUE, value);
	}

	/**
	 * Getter for activationConfigPropertyValue property.
	 * @return property value
	 */
	public String getActivationConfigPropertyValue() {
		return (String)getValue(ACTIVATION_CONFIG_PROPERTY_VALUE);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 *  Validation Method
	 *  @throws ValidateException
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	/**
	 * Writes the name and then the value, each trimmed inside angle brackets, or the text null
	 * when unset. For example, with indent "\n  " and name " mode ", the output begins "\n
	 * ActivationConfigPropertyName\n  \t<mode>\n".
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("ActivationConfigPropertyName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getActivationConfigPropertyName();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_NAME, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfigPropertyValue");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getActivationConfigPropertyValue();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_VALUE, 0, str, indent);
	}
	/**
	 * When called directly, the dump starts at indent "\n  "; under ActivationConfig, the parent's
	 * indent plus a tab is used instead.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfigProperty\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	}
