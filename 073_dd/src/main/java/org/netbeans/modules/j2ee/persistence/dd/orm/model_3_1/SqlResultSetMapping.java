/*
 * Models one SQL result-set mapping of an object-relational mapping descriptor as a schema2beans
 * bean. It holds a mandatory name attribute, an optional description, and three ordered lists of
 * entity, constructor and column results. The constructor registers each child property together
 * with the attributes its elements carry. The indexed, array, add and remove accessors all go
 * through BaseBean's value storage, keyed by the property-name constants. validate checks the name
 * and then each list element, and dump walks the same three lists to build debugging text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SqlResultSetMapping extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping
{
	/**
	 * Shared by every SqlResultSetMapping: the same Vector is passed to each instance's BaseBean
	 * constructor, and addComparator and removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ENTITY_RESULT = "EntityResult";	// NOI18N
	public static final String CONSTRUCTOR_RESULT = "ConstructorResult";	// NOI18N
	public static final String COLUMN_RESULT = "ColumnResult";	// NOI18N
	
	public SqlResultSetMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public SqlResultSetMapping(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(4);
		// Four properties are registered here, which matches the table size set above. Each list
		// property is bound to its concrete bean class in this package.
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("entity-result", ENTITY_RESULT, 
			66096, 
			EntityResult.class);
		// Attributes carried by each entity-result element: entity-class and discriminator-column.
		this.createAttribute(ENTITY_RESULT, "entity-class", "EntityClass", 
						257, null, null);
		this.createAttribute(ENTITY_RESULT, "discriminator-column", "DiscriminatorColumn", 
						513, null, null);
		this.createProperty("constructor-result", CONSTRUCTOR_RESULT, 
			66096, 
			ConstructorResult.class);
		// Each constructor-result element carries a target-class attribute.
		this.createAttribute(CONSTRUCTOR_RESULT, "target-class", "TargetClass", 
						257, null, null);
		this.createProperty("column-result", COLUMN_RESULT, 
			66096, 
			ColumnResult.class);
		// Each column-result element carries name and class attributes, and class is exposed under
		// the property name Class2.
		this.createAttribute(COLUMN_RESULT, "name", "Name", 
						257, null, null);
		this.createAttribute(COLUMN_RESULT, "class", "Class2", 
						513, null, null);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		
		this.setAttributeValue(NAME, value);
	}
	
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	
	// This attribute is optional
	public void setDescription(String value) {
		
		this.setValue(DESCRIPTION, value);
	}
	
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}
	
	// This attribute is an array, possibly empty
	public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		// The interface argument is cast to this package's EntityResult, so passing any other
		// implementation throws ClassCastException.
		EntityResult value = (EntityResult) valueInterface;
		
		this.setValue(ENTITY_RESULT, index, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
		return (EntityResult) this.getValue(ENTITY_RESULT, index);
	}
	
	// Return the number of properties
	public int sizeEntityResult() {
		return this.size(ENTITY_RESULT);
	}
	
	// This attribute is an array, possibly empty
	public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
		
		this.setValue(ENTITY_RESULT, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
		return (EntityResult[]) this.getValues(ENTITY_RESULT);
	}
	
	// Add a new element returning its index in the list
	public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		EntityResult value = (EntityResult) valueInterface;
		
		 int positionOfNewItem = this.addValue(ENTITY_RESULT, value);
		 return positionOfNewItem;
	}
	
	//  Remove an element using its reference
	//  Returns the index the element had in the list
	public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		EntityResult value = (EntityResult) valueInterface;
		
		return this.removeValue(ENTITY_RESULT, value);
	}
	
	// This attribute is an array, possibly empty
	public void setConstructorResult(int index, ConstructorResult value) {
		
		// Unlike the entity-result and column-result accessors, the constructor-result accessors
		// take and return the concrete ConstructorResult type, so they do no cast.
		this.setValue(CONSTRUCTOR_RESULT, index, value);
	}
	
	public ConstructorResult getConstructorResult(int index) {
		return (ConstructorResult) this.getValue(CONSTRUCTOR_RESULT, index);
	}
	
	// Return the number of properties
	public int sizeConstructorResult() {
		return this.size(CONSTRUCTOR_RESULT);
	}
	
	// This attribute is an array, possibly empty
	public void setConstructorResult(ConstructorResult[] value) {
		
		this.setValue(CONSTRUCTOR_RESULT, value);
	}
	
	public ConstructorResult[] getConstructorResult() {
		return (ConstructorResult[]) this.getValues(CONSTRUCTOR_RESULT);
	}
	
	// Add a new element returning its index in the list
	public int addConstructorResult(ConstructorResult value) {
		
		 int positionOfNewItem = this.addValue(CONSTRUCTOR_RESULT, value);
		 return positionOfNewItem;
	}
	
	//  Remove an element using its reference
	//  Returns the index the element had in the list
	public int removeConstructorResult(ConstructorResult value) {
		
		return this.removeValue(CONSTRUCTOR_RESULT, value);
	}
	
	// This attribute is an array, possibly empty
	public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		// The interface argument is cast to this package's ColumnResult, so any other
		// implementation throws ClassCastException.
		ColumnResult value = (ColumnResult) valueInterface;
		
		this.setValue(COLUMN_RESULT, index, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
		return (ColumnResult) this.getValue(COLUMN_RESULT, index);
	}
	
	// Return the number of properties
	public int sizeColumnResult() {
		return this.size(COLUMN_RESULT);
	}
	
	// This attribute is an array, possibly empty
	public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		
		this.setValue(COLUMN_RESULT, value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
		return (ColumnResult[]) this.getValues(COLUMN_RESULT);
	}
	
	// Add a new element returning its index in the list
	public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
		
		 int positionOfNewItem = this.addValue(COLUMN_RESULT, value);
		 return positionOfNewItem;
	}
	
	//  Remove an element using its reference
	//  Returns the index the element had in the list
	public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
		
		return this.removeValue(COLUMN_RESULT, value);
	}
	
	/**
	 * Each factory returns a new bean of the concrete type that is not yet in any list; the caller
	 * still has to add it with an add method or a setter.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
		return	new EntityResult();}
	
	public ConstructorResult newConstructorResult() {
		return	new ConstructorResult();}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
		return	new ColumnResult();}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order. A null name throws a NULL_VALUE ValidateException before any
	 * child is looked at. After that, each entity, constructor and column result validates itself,
	 * and the first child failure propagates out, so later children go unchecked.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		for (int _index = 0; _index < sizeEntityResult(); ++_index)
		{
			EntityResult element = (EntityResult) getEntityResult(_index);
			// Null slots in a list are skipped rather than reported.
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeConstructorResult(); ++_index)
		{
			ConstructorResult element = (ConstructorResult) getConstructorResult(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeColumnResult(); ++_index)
		{
			ColumnResult element = (ColumnResult) getColumnResult(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Append the content of this bean to the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Appends the description in angle brackets. Then, for each list, it appends a header with
		// the element count and one "#i:" entry per element, with each element dumped one tab
		// deeper, or shown as null.
		Object o;
		BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// With two entity results and indent "\n  ", this writes "\n  EntityResult[2]" and then
		// "\n  \t#0:" before the first element's own dump.
		str.append(ENTITY_RESULT+"["+this.sizeEntityResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntityResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getEntityResult(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else 
				str.append(indent+"\tnull");
			// Called with the element's index i, whereas the description's attributes use index 0.
			this.dumpAttributes(ENTITY_RESULT, i, str, indent);
		}

		str.append(indent);
		str.append(CONSTRUCTOR_RESULT+"["+this.sizeConstructorResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeConstructorResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getConstructorResult(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else 
				str.append(indent+"\tnull");
			this.dumpAttributes(CONSTRUCTOR_RESULT, i, str, indent);
		}

		str.append(indent);
		str.append(COLUMN_RESULT+"["+this.sizeColumnResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumnResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getColumnResult(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else 
				str.append(indent+"\tnull");
			this.dumpAttributes(COLUMN_RESULT, i, str, indent);
		}
	}

	// Returns the content of this bean as a formatted String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// dump's indent begins with a newline, so each section starts on its own line under this
		// header.
		str.append("SqlResultSetMapping\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
