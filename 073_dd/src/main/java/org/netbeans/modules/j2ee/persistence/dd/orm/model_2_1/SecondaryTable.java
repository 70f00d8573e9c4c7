package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SecondaryTable extends BaseBean
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable {

	/**
	 * Shared by every SecondaryTable and handed to the base class in each constructor.
	 * addComparator and removeComparator therefore affect all beans of this type, existing and
	 * future.
	 */
	static Vector comparators = new Vector();

	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** This attribute represents the name of the secondary table. */
	public static final String NAME = "Name";	// NOI18N
        
	/** Catalog of the table. */
	public static final String CATALOG = "Catalog";	// NOI18N
        
	/** Schema of the table. */
	public static final String SCHEMA = "Schema";	// NOI18N
        
	/** May be used to specify the mapping to the primary key columns of the secondary table. */
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
        
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
        
	/** May be used to specify that the secondary table has a unique constraint. */
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N

	/**
	 * Delegates with options 1. Since initialize ignores its argument, the value has no effect in
	 * this class.
	 */
	public SecondaryTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SecondaryTable(int options)
	{
            super(comparators, runtimeVersion);
            // Four matches the four createProperty calls below. Keep the two in step when a
            // property is added or removed.
            initPropertyTables(4);
            // Each group of createAttribute calls names the property created just before it by its
            // bean name. Copying a line into another group attaches that attribute to a different
            // element.
            this.createProperty("primary-key-join-column", "PrimaryKeyJoinColumn", 66096, PrimaryKeyJoinColumn.class);
            this.createAttribute("PrimaryKeyJoinColumn", "name", "Name", 513, null, null);
            this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
            this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
            // Unlike the three list properties, the primary key foreign key holds a single value.
            // It has plain set and get accessors and no size, add or remove methods.
            this.createProperty("primary-key-foreign-key", "PrimaryKeyForeignKey", 66064, ForeignKey.class);
            this.createAttribute("PrimaryKeyForeignKey", "name", "Name", 513, null, null);
            this.createAttribute("PrimaryKeyForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
            this.createAttribute("PrimaryKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
            this.createProperty("unique-constraint", "UniqueConstraint", 66096, UniqueConstraint.class);
            this.createAttribute("UniqueConstraint", "name", "Name", 513, null, null);
            this.createProperty("index", "Index", 66096, Index.class);
            this.createAttribute("Index", "name", "Name", 513, null, null);
            this.createAttribute("Index", "column-list", "ColumnList", 257, null, null);
            this.createAttribute("Index", "unique", "Unique", 513, null, null);
            // Runs after all properties and attributes exist. In this class it does nothing.
            this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the attribute name
	public void setName(String value) {
            // Name, catalog and schema are attributes of this bean's own element and are not
            // registered with createProperty. Only name is checked by validate.
            setAttributeValue(NAME, value);
	}

	// Getting the attribute name
	public String getName()
	{
            return getAttributeValue(NAME);
	}

	// Setting the attribute catalog
	public void setCatalog(String value) {
            setAttributeValue(CATALOG, value);
	}

	// Getting the attribute catalog
	public String getCatalog()
	{
            return getAttributeValue(CATALOG);
	}

	// Setting the attribute schema
	public void setSchema(String value) {
            setAttributeValue(SCHEMA, value);
	}

	// Getting the attribute schema
	public String getSchema()
	{
            return getAttributeValue(SCHEMA);
	}

	// Setting the value of the element property PrimaryKeyJoinColumn
	public void setPrimaryKeyJoinColumn(int index,
		org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		// The cast throws ClassCastException for any other implementation of the metadata
		// interface. The same holds for every interface-typed setter, adder and remover in this
		// class.
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	// Getting the value of the element property PrimaryKeyJoinColumn
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Returning the number of element property PrimaryKeyJoinColumn.
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Setting the entire property PrimaryKeyJoinColumn
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	// Getting the entire PrimaryKeyJoinColumn property.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	// Setting the value of the element property PrimaryKeyForeignKey
        public void setPrimaryKeyForeignKey(ForeignKey value) {
            // Replaces any existing foreign key. Both validate and dump accept a null foreign key.
            this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}
	public ForeignKey getPrimaryKeyForeignKey() {
            return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}

	// Setting the value of the element property UniqueConstraint
	public void setUniqueConstraint(int index,
		org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		this.setValue(UNIQUE_CONSTRAINT, index, value);
	}

	// Getting the value of the element property UniqueConstraint
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
	}

	// Returning the number of element property UniqueConstraint.
	public int sizeUniqueConstraint() {
		return this.size(UNIQUE_CONSTRAINT);
	}

	// Setting the entire property UniqueConstraint
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue(UNIQUE_CONSTRAINT, value);
	}

	// Getting the entire UniqueConstraint property.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
                UniqueConstraint value = (UniqueConstraint)valueInterface;
		return this.removeValue(UNIQUE_CONSTRAINT, value);
	}

	// Setting the value of the element property Index
	public void setIndex(int index, Index value) {
		// Takes the concrete Index type, so no cast is done here, unlike the interface-typed
		// accessors.
		this.setValue(INDEX, index, value);
	}

	// Getting the value of the element property Index
	public Index getIndex(int index) {
		return (Index)this.getValue(INDEX, index);
	}

	// Returning the number of element property Index.
	public int sizeIndex() {
		return this.size(INDEX);
	}

	// Setting the entire property Index
	public void setIndex(Index[] value) {
		this.setValue(INDEX, value);
	}

	// Getting the entire Index property.
	public Index[] getIndex() {
		return (Index[])this.getValues(INDEX);
	}

	// Add a new element returning its index in the list
	public int addIndex(Index value) {
		int positionOfNewItem = this.addValue(INDEX, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIndex(Index value) {
		return this.removeValue(INDEX, value);
	}

	// Create a new bean using it's default constructor
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		// Returns a detached bean. It belongs to this table only after being passed to an add or
		// set method.
		return new PrimaryKeyJoinColumn();
	}
	public ForeignKey newForeignKey() {
            return new ForeignKey();
	}

	// Create a new bean using it's default constructor
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	// Create a new bean using it's default constructor
	public Index newIndex() {
		return new Index();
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
	 * Only name is required; catalog, schema and every list may be empty. Null list entries are
	 * skipped and each present child validates itself, so the first failing child aborts with its
	 * own ValidateException.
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
		// Validating property PrimaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn element = getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				((PrimaryKeyJoinColumn)element).validate();
			}
		}
		// Validating property PrimaryKeyForeignKey
		if (getPrimaryKeyForeignKey() != null)
                    ((ForeignKey)this.getPrimaryKeyForeignKey()).validate();
		// Validating property UniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint element = getUniqueConstraint(_index);
			if (element != null) {
				((UniqueConstraint)element).validate();
			}
		}
		// Validating property Index
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			Index element = getIndex(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Every section starts with indent, which from dumpBeanNode begins with a newline.
		// Children are dumped one tab deeper.
		str.append(indent);
		str.append("PrimaryKeyJoinColumn[" + this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for (int i = 0; i < this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getPrimaryKeyJoinColumn(i);
			// A null entry prints the word null at the child's indent instead of a nested dump.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("PrimaryKeyForeignKey");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getPrimaryKeyForeignKey();
		if (n != null)
                    n.dump(str, indent + "\t");	// NOI18N
		else
                    str.append(indent+"\tnull");	// NOI18N
		// The foreign key is single-valued, so its attributes are dumped at index 0.
		dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("UniqueConstraint[" + this.sizeUniqueConstraint()+"]");	// NOI18N
		for (int i = 0; i < this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

		str.append(indent);
		str.append("Index[" + this.sizeIndex()+"]");	// NOI18N
		for (int i = 0; i < this.sizeIndex(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getIndex(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(INDEX, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecondaryTable\n");
		// The leading newline in the indent puts each dumped section on its own line, two spaces
		// in, below the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
