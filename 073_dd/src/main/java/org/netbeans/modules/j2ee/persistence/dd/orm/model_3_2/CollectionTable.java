/*
 * Holds one collection-table element of the ORM mapping as a schema2beans bean. The element has
 * four string attributes of its own: name, catalog, schema and options. It also has four kinds of
 * child elements: a list of join columns, a single foreign key, a list of unique constraints and a
 * list of indexes. The constructor must register each child property and that child's XML
 * attributes before any accessor runs, because every accessor reaches BaseBean through the
 * property-name constants. Setters that take API interface types cast them to this package's
 * classes, so callers should pass beans from the new... factory methods. validate and dump visit
 * the children in the same fixed order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class CollectionTable extends BaseBean {

	/**
	 * One Vector for the whole class, passed to every CollectionTable's BaseBean constructor.
	 * addComparator and removeComparator change this shared list, not the list of a single bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** Attribute Name */
	public final static String NAME = "Name";	// NOI18N
	/** Attribute Catalog */
	public final static String CATALOG = "Catalog";	// NOI18N
	/** Attribute Schema */
	public final static String SCHEMA = "Schema";	// NOI18N
	/** Attribute Options */
	public final static String OPTIONS = "Options";	// NOI18N
	/** Element JoinColumn */
	public final static String JOIN_COLUMN = "JoinColumn";	// NOI18N
	/** Element ForeignKey */
	public final static String FOREIGN_KEY = "ForeignKey";	// NOI18N
	/** Element UniqueConstraint */
	public final static String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	/** Element Index */
	public final static String INDEX = "Index";	// NOI18N

	public CollectionTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CollectionTable(int options)
	{
		// super must run first, since initPropertyTables and every createProperty call below act
		// on the BaseBean state it sets up.
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans bit masks
		initPropertyTables(4);
		// The argument to initPropertyTables equals the number of createProperty calls that follow
		// (four). Each call ties an XML element name such as join-column to the constant the
		// accessors use. The createAttribute calls after it list the XML attributes that child
		// element may carry.
		this.createProperty("join-column", 	// NOI18N
				JOIN_COLUMN, 
				66096, 
				JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name",
                        NAME, 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name",
                        "ReferencedColumnName", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "unique",
                        "Unique", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "nullable",
                        "Nullable", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "insertable",
                        "Insertable", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "updatable",
                        "Updatable", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition",
                        "ColumnDefinition", 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "options",
                        OPTIONS, 513,
                        null, null);
		this.createAttribute(JOIN_COLUMN, "table",
                        "Table", 513,
                        null, null);
		// The accessors below treat the foreign key as a single value with no index, size, add or
		// remove methods, unlike the other three properties.
		this.createProperty("foreign-key", 	// NOI18N
				FOREIGN_KEY, 
				66064, 
				ForeignKey.class);
		this.createAttribute(FOREIGN_KEY, "name",
                        NAME, 513,
                        null, null);
		// This attribute passes the string "CONSTRAINT" as its last argument, where every other
		// attribute registered here passes null.
		this.createAttribute(FOREIGN_KEY, "constraint-mode",
                        "ConstraintMode", 513,
                        null, "CONSTRAINT");
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition",
                        "ForeignKeyDefinition", 513,
                        null, null);
		this.createAttribute(FOREIGN_KEY, "options",
                        OPTIONS, 513,
                        null, null);
		this.createProperty("unique-constraint", 	// NOI18N
				UNIQUE_CONSTRAINT, 
				66096, 
				UniqueConstraint.class);
		this.createAttribute(UNIQUE_CONSTRAINT, "name",
                        NAME, 513,
                        null, null);
		this.createAttribute(UNIQUE_CONSTRAINT, "options",
                        OPTIONS, 513,
                        null, null);
		this.createProperty("index", 	// NOI18N
				INDEX, 
				66096, 
				Index.class);
		this.createAttribute(INDEX, "name",
                        NAME, 513,
                        null, null);
		this.createAttribute(INDEX, "column-list",
                        "ColumnList", 257,
                        null, null);
		this.createAttribute(INDEX, "unique",
                        "Unique", 513,
                        null, null);
		this.createAttribute(INDEX, "options",
                        OPTIONS, 513,
                        null, null);

		// Runs only after every property is registered. initialize is empty in this class, so
		// options has no further effect.
		initialize(options);
	}

    // Initialize the object
    void initialize(int options) {

    }

	public void setName(String value) {
		// NAME, CATALOG, SCHEMA and OPTIONS are attributes of this element itself, stored and read
		// by name through BaseBean with no parsing.
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setCatalog(String value) {
		setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	public void setOptions(String value) {
		setAttributeValue(OPTIONS, value);
	}

	public String getOptions() {
		return getAttributeValue(OPTIONS);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The argument must be this package's JoinColumn. Any other implementation of the API
		// interface fails this cast with ClassCastException before BaseBean is touched.
		JoinColumn value = (JoinColumn)valueInterface;
		setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		// The stored bean is cast back to the package class and handed out under the API interface
		// type.
		return (JoinColumn)getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		// The loops in validate and dump re-read this count on every pass.
		return size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		// Replaces the whole list in one call. Unlike the single-element setter, it does no
		// per-element cast; the array goes to BaseBean as given.
		setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn)valueInterface;
		int positionOfNewItem = addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn)valueInterface;
		return removeValue(JOIN_COLUMN, value);
	}
	// This attribute is optional
	public void setForeignKey(ForeignKey value) {
		// No cast is needed here, because the parameter is already this package's ForeignKey,
		// unlike the join column and unique constraint setters.
		setValue(FOREIGN_KEY, value);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)getValue(FOREIGN_KEY);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		// Same rule as setJoinColumn: only this package's UniqueConstraint survives the cast.
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		setValue(UNIQUE_CONSTRAINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint)getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return size(UNIQUE_CONSTRAINT);
	}

	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[])getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		int positionOfNewItem = addValue(UNIQUE_CONSTRAINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint)valueInterface;
		return removeValue(UNIQUE_CONSTRAINT, value);
	}
	// This attribute is an array, possibly empty
	public void setIndex(int index, Index value) {
		// The index accessors take the package class Index directly, so none of them casts.
		setValue(INDEX, index, value);
	}

	public Index getIndex(int index) {
		return (Index)getValue(INDEX, index);
	}

	// Return the number of properties
	public int sizeIndex() {
		return size(INDEX);
	}

	public void setIndex(Index[] value) {
		setValue(INDEX, value);
	}

	public Index[] getIndex() {
		return (Index[])getValues(INDEX);
	}

	// Add a new element returning its index in the list
	public int addIndex(Index value) {
		int positionOfNewItem = addValue(INDEX, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIndex(Index value) {
		return removeValue(INDEX, value);
	}

	/**
	 * Each factory returns a new package-class bean. These are the types the casting setters and
	 * add methods accept.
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

		public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed  = false;
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			// Children are checked in this order: join columns, foreign key, unique constraints,
			// indexes. Null entries are skipped, and the first child whose validate throws ends
			// the walk with its ValidateException. This element's own attributes are not checked.
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property foreignKey
		if (getForeignKey() != null) {
			getForeignKey().validate();
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint)getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property index
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			Index element = (Index)getIndex(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Appends one block per property at the given indent, with list items one tab deeper. For
	 * example, with two join columns and indent "\n  ", the text begins "\n  JoinColumn[2]\n
	 * \t#0:", then that child's own dump and attributes, then "#1:" in the same way. An absent
	 * foreign key prints "ForeignKey" followed by a tab-indented null.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getJoinColumn(i);
			if (n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// The attributes of the i-th child are printed after its body, using this bean's
			// indent rather than the child's deeper one.
			dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getForeignKey();
		if (n!=null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		// The foreign key is a single value, so its attributes are always dumped at position 0.
		dumpAttributes(FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getUniqueConstraint(i);
			if (n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

		str.append(indent);
		str.append("Index["+this.sizeIndex()+"]");	// NOI18N
		for(int i=0; i<this.sizeIndex(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getIndex(i);
			if (n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(INDEX, i, str, indent);
		}

	}
	/**
	 * Writes the class name on its own line, then dumps with indent "\n  ", so every block starts
	 * on a new line indented by two spaces.
	 */
	public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("CollectionTable\n");
		this.dump(str, "\n  ");
		return str.toString();
    }
}
