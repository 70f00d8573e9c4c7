/*
 * Models a join table made of three optional string attributes (name, catalog and schema) and
 * three ordered child lists: join columns, inverse join columns and unique constraints. It is
 * built on the schema2beans BaseBean store. The constructor declares the three list properties in
 * order and attaches eight column attributes to each of the two column lists. Every list gets the
 * same indexed and array accessors keyed by its constant, validate walks the lists in declaration
 * order, and dump renders them one after another. Comparators live in a static list shared by all
 * instances.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class JoinTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable {
	/**
	 * Static and shared by every JoinTable; the comparator methods below change this one Vector,
	 * which each constructor hands to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	/**
	 * This key and INVERSE_JOIN_COLUMN both hold JoinColumn beans. Only the key tells the two
	 * lists apart, so passing the wrong constant reads or writes the other list without any error.
	 */
	public static final String JOIN_COLUMN = "JoinColumn";	// Vector 
	public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// Vector 
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// Vector 
	
	public JoinTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JoinTable(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the three createProperty calls that follow: join-column, inverse-join-column
		// and unique-constraint.
		initPropertyTables(3);
		this.createProperty("join-column", 
						JOIN_COLUMN, 
						66096, 
						JoinColumn.class);
		// Each createAttribute names its owning property. This block of eight therefore has to
		// follow the join-column property, and the same eight are repeated in full for the inverse
		// list.
		this.createAttribute(JOIN_COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 
						513, 
						null, null);
		// Declared with the same child class as join-column, so both lists accept JoinColumn
		// beans.
		this.createProperty("inverse-join-column", 
						INVERSE_JOIN_COLUMN, 
						66096, 
						JoinColumn.class);
		this.createAttribute(INVERSE_JOIN_COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "unique", "Unique", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "table", "Table", 
						513, 
						null, null);
		// Unique constraints are declared with no attributes of their own.
		this.createProperty("unique-constraint", 
						UNIQUE_CONSTRAINT, 
						66096, 
						UniqueConstraint.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

    // Properties accessors
	// This attribute is an optional property and may be null
	public void setName(String value) {
		// Name, catalog and schema all follow this pattern: optional strings stored on this bean
		// under their constant keys. validate never requires any of them.
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is an optional property and may be null
	public void setCatalog(String value) {
		setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	// This attribute is an optional property and may be null
	public void setSchema(String value) {
		setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The cast accepts only this package's JoinColumn; another implementation of the interface
		// throws ClassCastException before anything is stored.
		JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		// The cast relies on getValues returning a JoinColumn[] at runtime; otherwise it throws
		// ClassCastException.
		return (JoinColumn[]) this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Appends to the join-column list only and returns the new entry's position there; the
		// inverse list is not touched.
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Uses the same storage calls as setJoinColumn but under the inverse key, so indexes count
		// within the inverse list alone. Index 0 here and index 0 in setJoinColumn refer to
		// different entries.
		this.setValue(INVERSE_JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
		return (JoinColumn)this.getValue(INVERSE_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeInverseJoinColumn() {
		return this.size(INVERSE_JOIN_COLUMN);
	}

	public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(INVERSE_JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getInverseJoinColumn() {
		return (JoinColumn[]) this.getValues(INVERSE_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(INVERSE_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Looks only in the inverse list, so a bean held in the join-column list is not removed by
		// this call.
		return this.removeValue(INVERSE_JOIN_COLUMN, value);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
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
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		// Appends to the unique-constraint list and returns the new position; with two constraints
		// present, the result is 2.
		int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		return this.removeValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		// Returns a detached JoinColumn that suits either column list; it is stored only after an
		// add or set call. No separate factory exists for inverse columns.
		return new JoinColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		// Detached like newJoinColumn; call addUniqueConstraint to attach it.
		return new UniqueConstraint();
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
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			// The lists are checked in declaration order: join columns, then inverse join columns,
			// then unique constraints. The first child that throws stops validation, so later
			// entries and lists go unchecked.
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			// Null slots are skipped in all three loops.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property inverseJoinColumn
		for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getInverseJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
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
		// Each list prints a header with its count, then one numbered entry per element. With one
		// join column and empty other lists under "\n  ", the output begins "\n  JoinColumn[1]\n
		// \t#0:" and ends with "\n  InverseJoinColumn[0]\n  UniqueConstraint[0]".
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getJoinColumn(i);
			// A null slot prints "null" after its number, so the numbering still matches the list
			// indexes.
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		// The name, catalog and schema attributes never appear in this output; only the three
		// lists are rendered.
		str.append(indent);
		str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeInverseJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getInverseJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JoinTable\n");
		// The "\n  " indent starts every list header and entry on a new line under the "JoinTable"
		// title.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
