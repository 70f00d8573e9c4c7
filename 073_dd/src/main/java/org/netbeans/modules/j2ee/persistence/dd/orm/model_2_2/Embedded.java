/*
 * Models an embedded mapping as a schema2beans bean with two attributes on the bean itself, name
 * and access, and three repeated child lists: attribute overrides, association overrides and
 * converts. The constructor registers the three child properties and their XML attributes with
 * BaseBean's property tables. It then calls initialize, which presets access to PROPERTY when bit
 * 1 of the options is set. The typed accessors cast the api interfaces to this package's classes
 * and delegate to BaseBean's indexed storage, keyed by the string constants. validate checks the
 * bean's own values before recursing into each child, and dump and dumpBeanNode render the child
 * lists as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

public class Embedded extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded
{

	/**
	 * This one static Vector is handed to the BaseBean constructor of every Embedded, and
	 * addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


	/**
	 * Passes Common.USE_DEFAULT_VALUES as the options; initialize tests that value's bit 1 to
	 * decide whether access starts as PROPERTY or stays null.
	 */
	public Embedded() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Embedded(int options)
	{
		super(comparators, runtimeVersion);
		// The argument matches the three createProperty calls below; keep the two in step if a
		// child property is added or removed.
		initPropertyTables(3);
		// AttributeOverride here means this package's class, since only Vector, BaseBean and
		// BeanComparator are imported. The flag value is passed through as given. Each
		// createAttribute call names in its first argument the property registered just before it.
		this.createProperty("attribute-override", "AttributeOverride", 
						66096, 
						AttributeOverride.class);
		this.createAttribute("AttributeOverride", "name", "Name",
						257, null, null);
		this.createProperty("association-override", "AssociationOverride", 
						66096, 
						AssociationOverride.class);
		this.createAttribute("AssociationOverride", "name", "Name",
						257, null, null);
		this.createProperty("convert", "Convert", 
						66096, 
						Convert.class);
		this.createAttribute("Convert", "converter", "Converter",
						513, null, null);
		this.createAttribute("Convert", "attribute-name", "AttributeName",
						513, null, null);
		this.createAttribute("Convert", "disable-conversion", "DisableConversion",
						513, null, null);
		// Runs last, once the property tables exist, because setAccess writes through
		// setAttributeValue.
		this.initialize(options);
	}

	// Apply default values when requested by the options
	void initialize(int options)
	{
		// Only the lowest bit is tested. Options 1 or 3 preset access to PROPERTY. Options 0 or 2
		// leave it null, and validate then rejects the bean until setAccess is called.
		if ((options & 1) == 1)
		{
			this.setAccess("PROPERTY");
		}

	}

	// Name
	public void setName(String value) {
		// Name and Access are held as attributes of this bean, not as child elements, keyed by the
		// NAME and ACCESS constants.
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
		// An argument that is not this package's AttributeOverride fails here with
		// ClassCastException before anything is stored; null passes the cast.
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
		// The array from getValues is cast to this package's AttributeOverride[], which is then
		// returned as the api array type.
		return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
	}
	// Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) valueInterface;
		// addValue appends the element and reports its index. For example, with two overrides
		// already stored, the new one comes back as 2.
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AttributeOverride) valueInterface;
		// The element is found by its reference and the index it had is returned; the cast above
		// still applies, so a foreign implementation throws instead of being searched for.
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N

	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride) valueInterface;
		this.setValue(ASSOCIATION_OVERRIDE, index, value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
	}
	// Return the number of properties
	public int sizeAssociationOverride() {
		return this.size(ASSOCIATION_OVERRIDE);
	}
	public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue(ASSOCIATION_OVERRIDE, value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
	}
	// Add a new element returning its index in the list
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride) valueInterface;
		int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride) valueInterface;
		return this.removeValue(ASSOCIATION_OVERRIDE, value);
	}
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N

	/**
	 * Convert accessors take this package's Convert directly, so unlike the override accessors
	 * they need no cast.
	 */
	public void setConvert(int index, Convert value) {
		this.setValue(CONVERT, index, value);
	}
	public Convert getConvert(int index) {
		return (Convert)this.getValue(CONVERT, index);
	}
	// Return the number of properties
	public int sizeConvert() {
		return this.size(CONVERT);
	}
	public void setConvert(Convert[] value) {
		this.setValue(CONVERT, value);
	}
	public Convert[] getConvert() {
		return (Convert[]) this.getValues(CONVERT);
	}
	// Add a new element returning its index in the list
	public int addConvert(Convert value) {
		int positionOfNewItem = this.addValue(CONVERT, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeConvert(Convert value) {
		return this.removeValue(CONVERT, value);
	}
	public static final String CONVERT = "Convert";	// NOI18N

	// Create element AttributeOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
			// The new bean is not stored in this Embedded; pass it to addAttributeOverride or one
			// of the setters to make it part of the tree.
			return new AttributeOverride();
	}
	
	// Create element AssociationOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
			return new AssociationOverride();
	}
	
	// Create element Convert
	public Convert newConvert() {
			return new Convert();
	}
	

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order: name present, access present, access in the enumeration, then
	 * every child of each list. The first failure throws, so later checks and children are not
	 * reached.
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
		// restrictionFailure starts true and is cleared only by an exact, case-sensitive match.
		// For example, FIELD passes, while field or Field throws ENUM_RESTRICTION.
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
		// Validating property associationOverride
		for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.AssociationOverride) getAssociationOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property convert
		for (int _index = 0; _index < sizeConvert(); ++_index) {
			Convert element = getConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Append the content of this bean to the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;		
		// Each list is written as the indent plus a header such as AttributeOverride[2]. Each
		// entry follows as #0:, #1: with the child dumped one tab deeper, or null, and then that
		// entry's XML attributes via dumpAttributes.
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
		

		str.append(indent);
		str.append("AssociationOverride[" + this.sizeAssociationOverride() + "]");	// NOI18N
		for (int i = 0; i < this.sizeAssociationOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getAssociationOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);	// NOI18N
		}
		

		str.append(indent);
		str.append("Convert[" + this.sizeConvert() + "]");	// NOI18N
		for (int i = 0; i < this.sizeConvert(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// getConvert already returns this package's Convert, so unlike the other two lists no
			// explicit cast to BaseBean is written here.
			n = getConvert(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(CONVERT, i, str, indent);	// NOI18N
		}
			}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Embedded\n");	// NOI18N
		// The indent begins with a newline, so every section starts on its own line. An empty bean
		// gives Embedded, a blank line, then AttributeOverride[0], AssociationOverride[0] and
		// Convert[0] on separate lines, each indented two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
