package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

/**
 * Bean for one embedded element. The "name" and "access" attributes sit on this bean itself, while
 * attribute-override, association-override and convert are repeated child elements kept in the
 * BaseBean property tables.
 */
public class Embedded extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded {

	/**
	 * One Vector shared by the whole class. addComparator and removeComparator change it for every
	 * Embedded, because each constructor hands this same Vector to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	// This attribute is mandatory
	public static final String NAME = "Name";	// NOI18N
	
	
	// This attribute is mandatory
	public static final String ACCESS = "Access";	// NOI18N
	
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
	public static final String CONVERT = "Convert";	// NOI18N
	
	/**
	 * Passing 1 sets bit 1, so a bean made this way starts with access "PROPERTY". Embedded(0)
	 * leaves access null, and validate rejects that until it is set.
	 */
	public Embedded() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Embedded(int options) {
		super(comparators, runtimeVersion);
		// Sized for the three properties created below; keep this count in step when adding or
		// removing a createProperty call.
		initPropertyTables(3);
		// Property and attribute types are schema2beans bit masks
		this.createProperty("attribute-override", 
			ATTRIBUTE_OVERRIDE, 
			66096, 
			AttributeOverride.class);
		// Each createAttribute names the property created just before it, so it must follow that
		// createProperty and use the same property key.
		this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 
						257, 
						null, null);
		this.createProperty("association-override", 
			ASSOCIATION_OVERRIDE, 
			66096, 
			AssociationOverride.class);
		this.createAttribute(ASSOCIATION_OVERRIDE, "name", "Name", 
						257, 
						null, null);
		this.createProperty("convert", 
			CONVERT, 
			66096, 
			Convert.class);
		this.createAttribute(CONVERT, "converter", "Converter", 
						513, 
						null, null);
		this.createAttribute(CONVERT, "attribute-name", "AttributeName", 
						513, 
						null, null);
		this.createAttribute(CONVERT, "disable-conversion", "DisableConversion", 
						513, 
						null, null);
		// Runs last so that any default written by initialize lands on a bean whose property
		// tables are already built.
		this.initialize(options);
	}
	
	// Initialize transient state and properties, if any
	void initialize(int options) {
		// Bit 1 requests the default values
		if ((options & 1) == 1) {
		// This is only the starting value. validate accepts "PROPERTY" or "FIELD", and setAccess
		// itself does not check what it stores.
		setAccess("PROPERTY");
		}
		
	}
	
	// Setting the attribute "name"
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	// Getting the attribute "name"
	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// Setting the attribute "access"
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}
	// Getting the attribute "access"
	public String getAccess() {
		return this.getAttributeValue(ACCESS);
	}
	
	// Setting the value of the element property
	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// The cast throws ClassCastException for any implementation of the API interface other
		// than this package's AttributeOverride; null passes through the cast.
		AttributeOverride value = (AttributeOverride)valueInterface;
		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}
	// Getting the value of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (AttributeOverride)this.getValue(ATTRIBUTE_OVERRIDE, index);
	}
	// Return the number of properties
	public int sizeAttributeOverride() {
		return this.size(ATTRIBUTE_OVERRIDE);
	}
	// Setting the value of the element property
	public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}
	// Getting the value list of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[])this.getValues(ATTRIBUTE_OVERRIDE);
	}
	// Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}
	
	// Setting the value of the element property
	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		this.setValue(ASSOCIATION_OVERRIDE, index, value);
	}
	// Getting the value of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (AssociationOverride)this.getValue(ASSOCIATION_OVERRIDE, index);
	}
	// Return the number of properties
	public int sizeAssociationOverride() {
		return this.size(ASSOCIATION_OVERRIDE);
	}
	// Setting the value of the element property
	public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue(ASSOCIATION_OVERRIDE, value);
	}
	// Getting the value list of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[])this.getValues(ASSOCIATION_OVERRIDE);
	}
	// Add a new element returning its index in the list
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		return this.removeValue(ASSOCIATION_OVERRIDE, value);
	}
	
	// Setting the value of the element property
	public void setConvert(int index, Convert value) {
		this.setValue(CONVERT, index, value);
	}
	// Getting the value of the element property
	public Convert getConvert(int index) {
		return (Convert)this.getValue(CONVERT, index);
	}
	// Return the number of properties
	public int sizeConvert() {
		return this.size(CONVERT);
	}
	// Setting the value of the element property
	public void setConvert(Convert[] value) {
		this.setValue(CONVERT, value);
	}
	// Getting the value list of the element property
	public Convert[] getConvert() {
		return (Convert[])this.getValues(CONVERT);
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
	
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
		return new AttributeOverride();
	}
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
		return new AssociationOverride();
	}
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Convert newConvert() {
		return new Convert();
	}
	
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Checks run in this order: name present, access present and one of the allowed values, then
	 * every non-null child of each list. The first failure throws, so later checks do not run.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
	// Enumeration test
	String[] enumRestrictionAccess = new String[] {
		"PROPERTY",
		"FIELD"
		};
	// Starts as failed and clears only on an exact, case-sensitive match, so "property" or "Field"
	// fails.
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
		if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
		}
	}
	if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	}
		// Validating property attribute-override
		for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
			// Null entries in the list are skipped, not reported.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property association-override
		for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
			AssociationOverride element = (AssociationOverride)getAssociationOverride(_index);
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
	
	// Dump the content of this bean into the given buffer
	
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		// Each section prints its count, then one "#i:" entry per child, with "null" for an empty
		// slot, followed by that child's attributes.
		str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttributeOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
		org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) getAttributeOverride(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
		}
		str.append(indent);
		str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAssociationOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
		org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) getAssociationOverride(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
		}
		str.append(indent);
		str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
		for(int i=0; i<this.sizeConvert(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
		org.netbeans.modules.schema2beans.BaseBean n = getConvert(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			dumpAttributes(CONVERT, i, str, indent);
		}
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Embedded\n");
		// The indent starts with a newline, so every dumped entry begins on its own line, indented
		// two spaces plus one tab per nesting level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
