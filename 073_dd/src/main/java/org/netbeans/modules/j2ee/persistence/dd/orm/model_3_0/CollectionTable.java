/*
 * Models a collection-table element as a schema2beans bean. The bean holds three plain string
 * attributes of its own and four child properties: join columns, an optional foreign key, unique
 * constraints and indexes. The constructor registers each child property and its element
 * attributes with BaseBean, and every accessor then reads or writes through those registered keys,
 * so the property constants and the createProperty calls must stay in step. validate and dump both
 * walk the children in one fixed order (join columns, foreign key, unique constraints, indexes)
 * and recurse into each child bean.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class CollectionTable extends BaseBean {

	/**
	 * Every CollectionTable instance shares this list, and each constructor call hands it to
	 * BaseBean; addComparator and removeComparator change this one shared Vector.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        /**
         * NAME, CATALOG and SCHEMA are attribute keys of this bean, used with setAttributeValue;
         * the last four are keys of the child properties registered in the constructor.
         */
        public final static String NAME = "Name";	// NOI18N
        public final static String CATALOG = "Catalog";	// NOI18N
        public final static String SCHEMA = "Schema";	// NOI18N
        public final static String JOIN_COLUMN = "JoinColumn";	// NOI18N
        public final static String FOREIGN_KEY = "ForeignKey";	// NOI18N
        public final static String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
        public final static String INDEX = "Index";	// NOI18N
        
	public CollectionTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * options goes to initialize, which does nothing here; the no-argument constructor supplies
	 * Common.USE_DEFAULT_VALUES.
	 */
	public CollectionTable(int options)
	{
		super(comparators, runtimeVersion);
		// The table is sized for the four child properties created below. Each group of
		// createAttribute calls names the property key of the createProperty call just before it.
		initPropertyTables(4);
		// Maps the XML element "join-column" to the JOIN_COLUMN key and the JoinColumn bean class.
		// Each of the eight attributes that follow gives its XML name, then its bean name.
		this.createProperty("join-column", 
			JOIN_COLUMN, 
			66096, 
			JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name", "Name", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 
						513, null, null);
		this.createProperty("foreign-key", 
			FOREIGN_KEY, 
			66064, 
			ForeignKey.class);
		this.createAttribute(FOREIGN_KEY, "name", "Name", 
						513, null, null);
		// constraint-mode is the only attribute in this constructor registered with a non-null
		// last argument, "CONSTRAINT"; every other attribute passes null there.
		this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
						513, 
						null, 
						"CONSTRAINT");
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
						513, null, null);
		this.createProperty("unique-constraint", 
			UNIQUE_CONSTRAINT, 
			66096, 
			UniqueConstraint.class);
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513, null, null);
		this.createProperty("index", 
			INDEX, 
			66096, 
			Index.class);
		this.createAttribute(INDEX, "name", "Name", 
						513, null, null);
		this.createAttribute(INDEX, "column-list", "ColumnList", 
						257, null, null);
		this.createAttribute(INDEX, "unique", "Unique", 
						513, null, null);
		// Runs last, so initialize sees every property and attribute already registered.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return this.getAttributeValue(CATALOG);
	}

	// This attribute is optional
	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return this.getAttributeValue(SCHEMA);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The cast requires this package's JoinColumn class; any other implementation of the api
		// interface throws ClassCastException here, before anything is stored.
		JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	/**
	 * index is zero-based over the list kept under JOIN_COLUMN; valid values run from 0 to
	 * sizeJoinColumn() minus 1.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	// This attribute is optional
	public void setForeignKey(ForeignKey value) {
		// The ForeignKey and Index accessors take the concrete model classes, so they need no
		// cast. The join-column and unique-constraint methods accept api interfaces and cast them.
		this.setValue(FOREIGN_KEY, value);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		// Same cast rule as setJoinColumn: only this package's UniqueConstraint class is accepted.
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

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		return this.removeValue(UNIQUE_CONSTRAINT, value);
	}

	// This attribute is an array, possibly empty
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

	// This attribute is an array, possibly empty
	public void setIndex(Index[] value) {
		this.setValue(INDEX, value);
	}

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

	/**
	 * Each new* factory returns a detached bean. It becomes part of this table only after it is
	 * passed to the matching add or set method.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

	public ForeignKey newForeignKey() {
		return new ForeignKey();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	public Index newIndex() {
		return new Index();
	}

	/**
	 * This changes the shared static comparators list, so it affects every CollectionTable, not
	 * one instance.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Nothing on this bean's own attributes is checked; the method only calls each child's
	 * validate and skips null slots. The first child that throws ValidateException stops the walk,
	 * so later children go unchecked.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			if (element != null)
				element.validate();
		}
		// getForeignKey is read twice, and nothing between the two reads changes the stored value,
		// so both reads return the same bean.
		if (getForeignKey() != null)
			getForeignKey().validate();
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint)getUniqueConstraint(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			Index element = getIndex(_index);
			if (element != null)
				element.validate();
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		// Each section starts on a fresh line because dumpBeanNode passes an indent beginning with
		// "\n", and children are dumped one tab deeper. With two join columns the text starts "\n
		// JoinColumn[2]", then "\n  \t#0:", followed by that child's dump at indent "\n  \t".
		BaseBean n;
		str.append(indent);
		str.append("JoinColumn[" + this.sizeJoinColumn()+"]");	// NOI18N
		for (int i = 0; i < this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Attributes for entry i are written after the child's own content, at the outer
			// indent.
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = (BaseBean)this.getForeignKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// The foreign key is single-valued, so its attributes are dumped at position 0, even when
		// it is null.
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("UniqueConstraint[" + this.sizeUniqueConstraint()+"]");	// NOI18N
		for (int i = 0; i < this.sizeUniqueConstraint(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

		str.append(indent);
		str.append("Index[" + this.sizeIndex()+"]");	// NOI18N
		for (int i = 0; i < this.sizeIndex(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)this.getIndex(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(INDEX, i, str, indent);
		}

	}

	/**
	 * The "\n  " indent puts each dump section on its own line, two spaces in, under the
	 * "CollectionTable" header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CollectionTable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
