/*
 * Models an activation configuration element as a schema2beans bean with one single description
 * string and an indexed list of ActivationConfigProperty child beans. The constructor registers
 * both under public key constants. The description accessors and all list operations (indexed
 * get/set, whole-array get/set, add, remove, size) go through the base bean's generic value calls
 * with those keys. The list methods accept the API interface but cast to this package's
 * ActivationConfigProperty, so children must be instances of that class, for example ones made by
 * newActivationConfigProperty. dump writes the description and then each child, delegating to the
 * child's own dump.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

public class ActivationConfig extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig
	{		
	/**
	 * This static list is shared by every ActivationConfig, passed to the base constructor, and
	 * changed by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY = "ActivationConfigProperty";	// NOI18N

	public ActivationConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Sizes the property tables for the two properties registered below.
		this.initPropertyTables(2);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			String.class);
		// The element type here is the child bean class rather than String, so values stored under
		// this key are ActivationConfigProperty beans.
		this.createProperty("activation-config-property", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY, 
			66112,
			ActivationConfigProperty.class);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	/**
	 * Setter for description property.
	 * @param value property value
	 */
	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	/**
	 * Getter for description property.
     * @return property value
	 */
	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	/**
	 * Setter for activationConfigProperty property.
	 * @param index index of the property value.
	 * @param value property value.
	 */
	public void setActivationConfigProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
		// The cast throws ClassCastException if the value is some other implementation of the API
		// interface.
		setValue(ACTIVATION_CONFIG_PROPERTY, index, (ActivationConfigProperty) value);
	}

	/**
	 * Getter for activationConfigProperty property.
     * @param index index of the property value.
     * @return property value.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty getActivationConfigProperty(int index) {
		return (ActivationConfigProperty) getValue(ACTIVATION_CONFIG_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeActivationConfigProperty() {
		// Returns the number of child beans currently held under the list key. dump uses it as its
		// loop bound.
		return size(ACTIVATION_CONFIG_PROPERTY);
	}

	/**
	 * Replaces the whole list with the contents of the given array through the base bean.
	 */
	public void setActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] value) {
		this.setValue(ACTIVATION_CONFIG_PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] getActivationConfigProperty() {
		return (ActivationConfigProperty[]) this.getValues(ACTIVATION_CONFIG_PROPERTY);
	}

	/**
	 * Add a new bean for the element name activationConfigProperty
	 */
	public int addActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
		// Casts first, so a foreign implementation of the interface fails with ClassCastException
		// before anything is added.
		return this.addValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty) value);
	}
	/**
	 * Remove the given bean for the element named activationConfigProperty
	 */
	public int removeActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
		return this.removeValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty) value);
	}

	/**
	 * Builds a bean with default options but does not add it here. Pass it to
	 * addActivationConfigProperty or setActivationConfigProperty to include it in this
	 * configuration.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty newActivationConfigProperty() {
		return new ActivationConfigProperty();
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
	 * Writes the description the same way as a plain property. It then writes a header with the
	 * child count, such as "ActivationConfigProperty[2]", followed by a "#i:" marker for each
	 * index and that child's own dump one tab deeper.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getDescription();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfigProperty["+this.sizeActivationConfigProperty()+"]");	// NOI18N
		// The size is read again on each pass, so the loop follows the list as it stands at every
		// step.
		for(int i=0; i<this.sizeActivationConfigProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getActivationConfigProperty(i);
			// An empty slot is printed as the text null instead of being dereferenced.
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY, i, str, indent);
		}
	}
	/**
	 * Adds the class name as a heading and starts the dump with indent "\n  ", so nested children
	 * gain one extra tab per level.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfig\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	}
