package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

/**
 * entity-class is required and discriminator-column is optional. field-result entries are repeated
 * children, each with its own name and column.
 */
public class EntityResult extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	// This attribute is mandatory
	public static final String ENTITYCLASS = "EntityClass";	// NOI18N
	
	public static final String DISCRIMINATORCOLUMN = "DiscriminatorColumn";	// NOI18N
	public static final String FIELD_RESULT = "FieldResult";	// NOI18N
	
	/**
	 * The option value has no effect, because initialize sets no defaults here.
	 */
	public EntityResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public EntityResult(int options) {
		super(comparators, runtimeVersion);
		// Sized for the single field-result property created below.
		initPropertyTables(1);
		// Property and attribute types are schema2beans bit masks
		this.createProperty("field-result", 
			FIELD_RESULT, 
			66096, 
			FieldResult.class);
		// Both attributes attach to the field-result property created just above, so they must
		// come after it.
		this.createAttribute(FIELD_RESULT, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(FIELD_RESULT, "column", "Column", 
						257, 
						null, null);
		this.initialize(options);
	}
	
	// Initialize transient state and properties, if any
	void initialize(int options) {
	}
	
	// Setting the attribute "entityClass"
	public void setEntityClass(String value) {
		this.setAttributeValue(ENTITYCLASS, value);
	}
	// Getting the attribute "entityClass"
	public String getEntityClass() {
		return this.getAttributeValue(ENTITYCLASS);
	}

	// Setting the attribute "discriminatorColumn"
	public void setDiscriminatorColumn(String value) {
		// validate does not check this value, so it may stay null.
		this.setAttributeValue(DISCRIMINATORCOLUMN, value);
	}
	// Getting the attribute "discriminatorColumn"
	public String getDiscriminatorColumn() {
		return this.getAttributeValue(DISCRIMINATORCOLUMN);
	}
	
	// Setting the value of the element property
	public void setFieldResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		// Throws ClassCastException for API implementations other than this package's FieldResult.
		FieldResult value = (FieldResult)valueInterface;
		this.setValue(FIELD_RESULT, index, value);
	}
	// Getting the value of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult getFieldResult(int index) {
		return (FieldResult)this.getValue(FIELD_RESULT, index);
	}
	// Return the number of properties
	public int sizeFieldResult() {
		return this.size(FIELD_RESULT);
	}
	// Setting the value of the element property
	public void setFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] value) {
		this.setValue(FIELD_RESULT, value);
	}
	// Getting the value list of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] getFieldResult() {
		return (FieldResult[])this.getValues(FIELD_RESULT);
	}
	// Add a new element returning its index in the list
	public int addFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		FieldResult value = (FieldResult)valueInterface;
		int positionOfNewItem = this.addValue(FIELD_RESULT, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		FieldResult value = (FieldResult)valueInterface;
		return this.removeValue(FIELD_RESULT, value);
	}
	
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult newFieldResult() {
		return new FieldResult();
	}
	
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Only entityClass must be non-null. discriminatorColumn is not checked, and null field-result
	 * entries are skipped.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property entityClass
		if (getEntityClass() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getEntityClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "entityClass", this);	// NOI18N
		}
		// Validating property field-result
		for (int _index = 0; _index < sizeFieldResult(); ++_index) {
			FieldResult element = (FieldResult)getFieldResult(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Dump the content of this bean into the given buffer
	
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		// Prints the count, then one "#i:" entry per child, with "null" for an empty slot.
		str.append("FieldResult["+this.sizeFieldResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeFieldResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
		org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) getFieldResult(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			dumpAttributes(FIELD_RESULT, i, str, indent);
		}
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityResult\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
