package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

/**
 * Same shape as Embedded but with only attribute-override children. validate requires both name
 * and access.
 */
public class EmbeddedId extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId {

	/**
	 * Shared by every EmbeddedId; addComparator and removeComparator affect all instances, since
	 * each constructor passes this same Vector to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	// This attribute is mandatory
	public static final String NAME = "Name";	// NOI18N
	
	
	// This attribute is mandatory
	public static final String ACCESS = "Access";	// NOI18N
	
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	
	/**
	 * Option bit 1 sets access to "PROPERTY". EmbeddedId(0) leaves it null, which validate rejects
	 * until it is set.
	 */
	public EmbeddedId() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public EmbeddedId(int options) {
		super(comparators, runtimeVersion);
		// Sized for the single attribute-override property created below.
		initPropertyTables(1);
		// Property and attribute types are schema2beans bit masks
		this.createProperty("attribute-override", 
			ATTRIBUTE_OVERRIDE, 
			66096, 
			AttributeOverride.class);
		// Must follow the createProperty call for the same key, because attributes attach to an
		// existing property.
		this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 
						257, 
						null, null);
		this.initialize(options);
	}
	
	// Initialize transient state and properties, if any
	void initialize(int options) {
		// Bit 1 requests the default values
		if ((options & 1) == 1) {
		// Only a starting value. validate allows "PROPERTY" or "FIELD", and setAccess does not
		// check.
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
		// Throws ClassCastException for API implementations other than this package's
		// AttributeOverride.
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
	
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
		return new AttributeOverride();
	}
	
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Order: name, then access (null first, then enumeration), then each non-null child. The first
	 * failure throws.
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
	// Cleared only by an exact, case-sensitive match against the allowed values.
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
			// Null list entries are skipped.
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Dump the content of this bean into the given buffer
	
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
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
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EmbeddedId\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
