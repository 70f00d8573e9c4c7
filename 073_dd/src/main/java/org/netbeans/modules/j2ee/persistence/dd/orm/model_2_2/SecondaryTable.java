package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Secondary table with Name, Catalog and Schema attributes and four element properties: join
 * columns, a single primary-key foreign key, unique constraints and indexes.
 */
public class SecondaryTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable
{
	/**
	 * One static list shared by all instances and passed to BaseBean on construction. The
	 * comparator methods below change it for every SecondaryTable.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N

	public SecondaryTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SecondaryTable(int options)
	{
		super(comparators, runtimeVersion);
		// Four matches the four createProperty calls below, so keep the count in step when adding
		// or removing one.
		initPropertyTables(4);
		this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, 
				66096, 
				PrimaryKeyJoinColumn.class);

		// Each createAttribute names the element property it belongs to, so these attributes are
		// registered for the child beans, not for this table.
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 
		513, null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
		513, null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
		513, null, null);
		this.createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY, 
				66064, 
				ForeignKey.class);

		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", "Name", 
		513, null, null);
		// This is the only attribute registered with a non-null final argument, "CONSTRAINT".
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
		513, null, "CONSTRAINT");
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
		513, null, null);
		this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 
				66096, 
				UniqueConstraint.class);

		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
		513, null, null);
		this.createProperty("index", INDEX, 
				66096, 
				Index.class);

		this.createAttribute(INDEX, "name", "Name", 
		513, null, null);
		this.createAttribute(INDEX, "column-list", "ColumnList", 
		257, null, null);
		this.createAttribute(INDEX, "unique", "Unique", 
		513, null, null);

		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		// The cast accepts only this package's PrimaryKeyJoinColumn. Any other implementation of
		// the interface throws ClassCastException, and the same holds for the add and remove
		// methods and the UniqueConstraint ones.
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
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

	/**
	 * Unlike the three list properties this one holds a single ForeignKey, so there are no index,
	 * size, add or remove variants.
	 */
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		this.setValue(UNIQUE_CONSTRAINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return this.size(UNIQUE_CONSTRAINT);
	}

	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[]) this.getValues(UNIQUE_CONSTRAINT);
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

	/**
	 * Index is taken as the concrete type, so no cast is needed.
	 */
	public void setIndex(int index, Index value) {
		this.setValue(INDEX, index, value);
	}

	public Index getIndex(int index) {
		return (Index)this.getValue(INDEX, index);
	}

	// Return the number of properties
	public int sizeIndex() {
		return this.size(INDEX);
	}

	public void setIndex(Index[] value) {
		this.setValue(INDEX, value);
	}

	public Index[] getIndex() {
		return (Index[]) this.getValues(INDEX);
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
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}

	/**
	 * Like the other factories, this returns a detached bean that is not part of the graph until
	 * passed to setPrimaryKeyForeignKey.
	 */
	public ForeignKey newForeignKey() {
		return new ForeignKey();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public Index newIndex() {
		return new Index();
	}


//
// Comparators section
//
	/**
	 * Add a comparator for this object
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	/**
	 * Remove a comparator for this object
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}


//
// Validation methods
//
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Name is the only mandatory value. Catalog, schema and every child are optional.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property primaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			// The size is re-read on each pass, and null entries are skipped instead of failing
			// validation.
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn)getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primaryKeyForeignKey
		if ( getPrimaryKeyForeignKey() != null) 
			getPrimaryKeyForeignKey().validate();
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint)getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property index
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			Index element = getIndex(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	//
	// Dump the content of this bean into the given buffer
	//
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Type: org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.PrimaryKeyJoinColumn
		str.append(indent);
		// The header shows the count, e.g. two join columns print "PrimaryKeyJoinColumn[2]",
		// followed by the entries as "#0:" and "#1:".
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Attributes are dumped per index, so each entry's attributes follow its own dump
			// output.
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}

		// Type: org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ForeignKey
		str.append(indent);
		str.append("PrimaryKeyForeignKey");	// NOI18N
		n = (BaseBean) this.getPrimaryKeyForeignKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Index 0 because the foreign key is single-valued.
		this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);

		// Type: org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.UniqueConstraint
		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

		// Type: org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Index
		str.append(indent);
		str.append("Index["+this.sizeIndex()+"]");	// NOI18N
		for(int i=0; i<this.sizeIndex(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getIndex(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(INDEX, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecondaryTable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
