/*
 * Models an embedded id as a schema2beans bean with name and access attributes and one repeated
 * list of attribute overrides. The constructor registers that one property and its name attribute,
 * then initialize presets access to PROPERTY when bit 1 of the options is set. The accessors cast
 * the api interface to this package's AttributeOverride and delegate to BaseBean storage keyed by
 * ATTRIBUTE_OVERRIDE. validate and dump walk the bean's own values and then that list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

public class EmbeddedId extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId
{

	/**
	 * Shared by every EmbeddedId through the BaseBean constructor; separate from the Vector in
	 * Embedded.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


	public EmbeddedId() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EmbeddedId(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the single createProperty call below.
		initPropertyTables(1);
		this.createProperty("attribute-override", "AttributeOverride", 
						66096, 
						AttributeOverride.class);
		this.createAttribute("AttributeOverride", "name", "Name",
						257, null, null);
		// initialize must follow the property setup, since setAccess writes through the attribute
		// tables.
		this.initialize(options);
	}

	// Apply default values when requested by the options
	void initialize(int options)
	{
		// Only bit 1 matters. Options 0 leave access null, which makes validate throw NULL_VALUE
		// for access.
		if ((options & 1) == 1)
		{
			this.setAccess("PROPERTY");
		}

	}

	// Name
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	@Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	public static final String NAME = "Name";	// NOI18N

	// Access
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}
	public String getAccess() {
		return (String)this.getAttributeValue(ACCESS);
	}
	public static final String ACCESS = "Access";	// NOI18N

	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// A value of another AttributeOverride implementation throws ClassCastException here
		// before being stored.
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) valueInterface;
		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
	}
	// Return the number of properties
	public int sizeAttributeOverride() {
		return this.size(ATTRIBUTE_OVERRIDE);
	}
	public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
	}
	// Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) valueInterface;
		// Returns the appended element's index. For example, the first override added to an empty
		// list gets 0.
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) valueInterface;
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N

	// Create element AttributeOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
			// The returned bean is not added to this EmbeddedId until it is passed to
			// addAttributeOverride or a setter.
			return new AttributeOverride();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * name is checked first, then access; either one null throws before the enumeration test runs.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);		// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);		// NOI18N
		}
		// Test our enumeration
		String[] enumRestrictionAccess = new String[2];
		enumRestrictionAccess[0] = "PROPERTY";
		enumRestrictionAccess[1] = "FIELD";
		// Only an exact, case-sensitive PROPERTY or FIELD clears the failure flag; any other
		// string throws ENUM_RESTRICTION.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; _index2++) {
			if (enumRestrictionAccess[_index2].equals(this.getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test",	// NOI18N
				org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property attributeOverride
		for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) getAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Append the content of this bean to the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;		
		// Writes a header with the list size, then #i: and each child's dump or null, followed by
		// that entry's attributes.
		str.append(indent);
		str.append("AttributeOverride[" + this.sizeAttributeOverride() + "]");	// NOI18N
		for (int i = 0; i < this.sizeAttributeOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getAttributeOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);	// NOI18N
		}
		
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EmbeddedId\n");	// NOI18N
		// The leading newline in the indent puts the header on its own line: EmbeddedId, a blank
		// line, then AttributeOverride[0] when the list is empty.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
