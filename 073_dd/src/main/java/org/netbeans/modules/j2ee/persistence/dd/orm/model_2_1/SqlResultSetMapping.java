package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SqlResultSetMapping extends BaseBean
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {

	/**
	 * Shared by every SqlResultSetMapping and passed to the base class in each constructor.
	 * addComparator and removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();

	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** The name used to refer to the SqlResultSetMapping metadata from within queries. */
	public static final String NAME = "Name";	// NOI18N
        
	public static final String DESCRIPTION = "Description";	// NOI18N
        
	/** An entity result specifies the mapping of result columns to the attributes of an entity class. */
	public static final String ENTITY_RESULT = "EntityResult";	// NOI18N
        
	/** A constructor result maps result columns to the arguments of a target class constructor. */
	public static final String CONSTRUCTOR_RESULT = "ConstructorResult";	// NOI18N
        
	public static final String COLUMN_RESULT = "ColumnResult";	// NOI18N

	public SqlResultSetMapping() {
		// Delegates with options 1. Since initialize ignores its argument, the value has no effect
		// here.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SqlResultSetMapping(int options)
	{
            super(comparators, runtimeVersion);
            // Four matches the four createProperty calls below: description and the three result
            // lists. The name is read as an attribute and is not among them.
            initPropertyTables(4);
            // Description is a single text element with no attributes of its own, unlike the three
            // result lists.
            this.createProperty("description", "Description", 65808, String.class);
            this.createProperty("entity-result", "EntityResult", 66096, EntityResult.class);
            this.createAttribute("EntityResult", "entity-class", "EntityClass", 257, null, null);
            this.createAttribute("EntityResult", "discriminator-column", "DiscriminatorColumn", 513, null, null);
            this.createProperty("constructor-result", "ConstructorResult", 66096, ConstructorResult.class);
            this.createAttribute("ConstructorResult", "target-class", "TargetClass", 257, null, null);
            this.createProperty("column-result", "ColumnResult", 66096, ColumnResult.class);
            this.createAttribute("ColumnResult", "name", "Name", 257, null, null);
            // The class attribute is exposed as Class2, because a bean property named Class would
            // clash with Object.getClass.
            this.createAttribute("ColumnResult", "class", "Class2", 513, null, null);
            this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the attribute name
	public void setName(String value) {
            // Name is an attribute of this element. Validate requires it, while description and
            // all result lists are optional.
            setAttributeValue(NAME, value);
	}

	// Getting the attribute name
	public String getName()
	{
            return getAttributeValue(NAME);
	}

	// Setting the value of the property description
	public void setDescription(String value) {
            this.setValue(DESCRIPTION, value);
	}
	
	// Getting the value of the property description
	public String getDescription() {
            return (String)this.getValue(DESCRIPTION);
	}

	// Setting the value of the element property EntityResult
	public void setEntityResult(int index,
		org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		// The cast throws ClassCastException for any other implementation of the metadata
		// interface. This applies to every interface-typed setter, adder and remover in this
		// class.
		EntityResult value = (EntityResult)valueInterface;
		this.setValue(ENTITY_RESULT, index, value);
	}

	// Getting the value of the element property EntityResult
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
		return (EntityResult)this.getValue(ENTITY_RESULT, index);
	}

	// Returning the number of element property EntityResult.
	public int sizeEntityResult() {
		return this.size(ENTITY_RESULT);
	}

	// Setting the entire property EntityResult
	public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
		this.setValue(ENTITY_RESULT, value);
	}

	// Getting the entire EntityResult property.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
		return (EntityResult[])this.getValues(ENTITY_RESULT);
	}

	// Add a new element returning its index in the list
	public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		EntityResult value = (EntityResult)valueInterface;
		int positionOfNewItem = this.addValue(ENTITY_RESULT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
                EntityResult value = (EntityResult)valueInterface;
		return this.removeValue(ENTITY_RESULT, value);
	}

	// Setting the value of the element property ConstructorResult
	public void setConstructorResult(int index, ConstructorResult value)
	{
		// ConstructorResult accessors take the concrete class, so no cast is done and there is no
		// interface-typed overload.
		this.setValue(CONSTRUCTOR_RESULT, index, value);
	}

	// Getting the value of the element property ConstructorResult
	public ConstructorResult getConstructorResult(int index)
	{
		return (ConstructorResult)this.getValue(CONSTRUCTOR_RESULT, index);
	}

	// Returning the number of element property ConstructorResult.
	public int sizeConstructorResult()
	{
		return this.size(CONSTRUCTOR_RESULT);
	}

	// Setting the entire property ConstructorResult
	public void setConstructorResult(ConstructorResult[] value) {
		this.setValue(CONSTRUCTOR_RESULT, value);
	}

	// Getting the entire ConstructorResult property.
	public ConstructorResult[] getConstructorResult() {
		return (ConstructorResult[])this.getValues(CONSTRUCTOR_RESULT);
	}

	// Add a new element returning its index in the list
	public int addConstructorResult(ConstructorResult value)
	{
		int positionOfNewItem = this.addValue(CONSTRUCTOR_RESULT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeConstructorResult(ConstructorResult value)
	{
		return this.removeValue(CONSTRUCTOR_RESULT, value);
	}

	// Setting the value of the element property ColumnResult
	public void setColumnResult(int index,
		org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult)valueInterface;
		this.setValue(COLUMN_RESULT, index, value);
	}

	// Getting the value of the element property ColumnResult
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
		return (ColumnResult)this.getValue(COLUMN_RESULT, index);
	}

	// Returning the number of element property ColumnResult.
	public int sizeColumnResult() {
		return this.size(COLUMN_RESULT);
	}

	// Setting the entire property ColumnResult
	public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		this.setValue(COLUMN_RESULT, value);
	}

	// Getting the entire ColumnResult property.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
		return (ColumnResult[])this.getValues(COLUMN_RESULT);
	}

	// Add a new element returning its index in the list
	public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult)valueInterface;
		int positionOfNewItem = this.addValue(COLUMN_RESULT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
                ColumnResult value = (ColumnResult)valueInterface;
		return this.removeValue(COLUMN_RESULT, value);
	}

	// Create a new bean using it's default constructor
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
		// Returns a detached bean. It is part of this mapping only after being passed to an add or
		// set method.
		return new EntityResult();
	}

        public ConstructorResult newConstructorResult() {
            return new ConstructorResult();
        }

	// Create a new bean using it's default constructor
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
		return new ColumnResult();
	}

	// Add a comparator.
	public static void addComparator(BeanComparator c)
	{
		// Changes the static list shared by all instances; see the comparators field.
		comparators.add(c);
	}

	// Remove a comparator
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Only name is required. Null list entries are skipped, and the first child whose own validate
	 * fails aborts the rest with its exception.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Reported as NULL_VALUE against "name", the XML attribute name, rather than the bean
			// name held in NAME.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, 
			"name", this);	// NOI18N
		}
		// Validating property EntityResult
		for (int _index = 0; _index < sizeEntityResult(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult element = getEntityResult(_index);
			if (element != null) {
				((EntityResult)element).validate();
			}
		}
		// Validating property ConstructorResult
		for (int _index = 0; _index < sizeConstructorResult(); ++_index)
		{
			ConstructorResult element = getConstructorResult(_index);
			if (element != null)
			{
				element.validate();
			}
		}
		// Validating property ColumnResult
		for (int _index = 0; _index < sizeColumnResult(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult element = getColumnResult(_index);
			if (element != null) {
				((ColumnResult)element).validate();
			}
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		// A null description prints as null. Otherwise surrounding whitespace is trimmed in the
		// dump only, and the stored string is unchanged.
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Description is single-valued, so its attributes are dumped at index 0.
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("EntityResult[" + this.sizeEntityResult()+"]");	// NOI18N
		for (int i = 0; i < this.sizeEntityResult(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getEntityResult(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(ENTITY_RESULT, i, str, indent);
		}
		str.append(indent);
		str.append("ConstructorResult[" + this.sizeConstructorResult()+"]");	// NOI18N
		for (int i = 0; i < this.sizeConstructorResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getConstructorResult(i);
			// A null entry prints the word null at the child's indent instead of a nested dump.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(CONSTRUCTOR_RESULT, i, str, indent);
		}

		str.append(indent);
		str.append("ColumnResult[" + this.sizeColumnResult()+"]");	// NOI18N
		for (int i = 0; i < this.sizeColumnResult(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getColumnResult(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(COLUMN_RESULT, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SqlResultSetMapping\n");
		// The leading newline in the indent puts each dumped section on its own line, two spaces
		// in, below the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
