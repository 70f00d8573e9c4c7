/*
 * Models a result mapping made of a required entity class name, an optional discriminator column
 * and an ordered list of field-result child beans, built on the schema2beans BaseBean store. The
 * constructor declares only the list property and attaches name and column attributes to each
 * entry. The entity class and discriminator column are read and written as attributes of this bean
 * by their constant keys. validate enforces the entity class before descending into the children,
 * and dump prints only the field-result list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EntityResult extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult {
	/**
	 * Shared by every EntityResult; the add and remove comparator methods change this one Vector,
	 * which the constructor passes to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ENTITYCLASS = "EntityClass";	// NOI18N
	public static final String DISCRIMINATORCOLUMN = "DiscriminatorColumn";	// NOI18N
	public static final String FIELD_RESULT = "FieldResult";	// Vector 
	
	public EntityResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EntityResult(int options)
	{
		super(comparators, runtimeVersion);
		// One table slot for the one createProperty call. Both createAttribute calls name
		// FIELD_RESULT as their owner, so they must come after it.
		initPropertyTables(1);
		this.createProperty("field-result", 
						FIELD_RESULT, 
						66096, 
						FieldResult.class);
		this.createAttribute(FIELD_RESULT, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(FIELD_RESULT, "column", "Column", 
						257, 
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {

	}

    // Properties accessors
	// This attribute is mandatory
	public void setEntityClass(String value) {
		// validate rejects this bean whenever getEntityClass returns null, so this value has to be
		// set before validation can pass.
		setAttributeValue(ENTITYCLASS, value);
	}

	public String getEntityClass() {
		return getAttributeValue(ENTITYCLASS);
	}

	// This attribute is an optional property and may be null
	public void setDiscriminatorColumn(String value) {
		// Nothing in validate checks the discriminator column, so leaving it unset never causes a
		// failure.
		setAttributeValue(DISCRIMINATORCOLUMN, value);
	}

	public String getDiscriminatorColumn() {
		return getAttributeValue(DISCRIMINATORCOLUMN);
	}

	public void setFieldResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		// The cast accepts only this package's FieldResult; any other implementation of the
		// interface throws ClassCastException.
		FieldResult value = (FieldResult) valueInterface;
		this.setValue(FIELD_RESULT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult getFieldResult(int index) {
		return (FieldResult)this.getValue(FIELD_RESULT, index);
	}

	// Return the number of properties
	public int sizeFieldResult() {
		return this.size(FIELD_RESULT);
	}

	public void setFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] value) {
		this.setValue(FIELD_RESULT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] getFieldResult() {
		// The cast relies on getValues returning a FieldResult[] at runtime, otherwise
		// ClassCastException.
		return (FieldResult[]) this.getValues(FIELD_RESULT);
	}

	// Add a new element returning its index in the list
	public int addFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		FieldResult value = (FieldResult) valueInterface;
		// Appends at the end of the list and returns that position; with three entries already
		// present, the result is 3.
		int positionOfNewItem = this.addValue(FIELD_RESULT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
		FieldResult value = (FieldResult) valueInterface;
		return this.removeValue(FIELD_RESULT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult newFieldResult() {
		// Returns a detached bean; it becomes part of this result only after addFieldResult or a
		// setter stores it.
		return new FieldResult();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
// Validating properties
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property entityClass
		if (getEntityClass() == null) {
			// This check runs first, so a missing entity class is reported before any field result
			// is examined. The exception names the property entityClass and carries this bean.
			throw new ValidateException("getEntityClass() == null", ValidateException.FailureType.NULL_VALUE, "entityClass", this);	// NOI18N
		}
		// Validating property fieldResult
		for (int _index = 0; _index < sizeFieldResult(); ++_index) {
			// Null entries are skipped, and the first child that throws stops the loop.
			FieldResult element = (FieldResult) getFieldResult(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

    // Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		// Only the field-result list is printed; the entity class and discriminator column do not
		// appear. For one entry under "\n  " the text is "\n  FieldResult[1]\n  \t#0:", followed
		// by the child's dump and its attributes.
		str.append("FieldResult["+this.sizeFieldResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeFieldResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getFieldResult(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(FIELD_RESULT, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityResult\n");
		// The "\n  " indent puts each entry on its own line below the "EntityResult" header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
