/*
 * Holds one join-table element of an object-relational mapping document as a schema2beans bean,
 * storing every child element and attribute in the property tables of BaseBean rather than in
 * fields of its own. The constructor registers the eight child properties, and the attributes each
 * child carries, before any accessor can run, because every getter, setter, add, remove and size
 * method only forwards a string key from the constants below to BaseBean. Methods typed with the
 * metadata interfaces downcast their arguments to the model_3_2 classes before storing them.
 * validate and dump walk the same children in one fixed order and recurse into each child bean.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * This class matches the DD schema element 'join-table'.
 * This class has the following features:
 *	attribute name
 *	attribute catalog
 *	attribute schema
 *	attribute options
 *	element comment
 *	many element join-column
 *	element foreign-key
 *	many element inverse-join-column
 *	element inverse-foreign-key
 *	many element unique-constraint
 *	many element index
 *	many element check-constraint
 */
public class JoinTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable {

    /**
     * Static, so one Vector is shared by every JoinTable: each constructor call hands this same
     * object to BaseBean, and only addComparator and removeComparator change its contents.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to BaseBean together with the comparators; the same value for every instance.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Each constant is the key under which BaseBean stores a value, while the XML name is the
     * first argument of the matching createProperty or createAttribute call. NAME and OPTIONS are
     * reused as the attribute key on several different child properties.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String OPTIONS = "Options";	// NOI18N
    public static final String COMMENT = "Comment";	// NOI18N
    /**
     * JOIN_COLUMN and INVERSE_JOIN_COLUMN both hold model_3_2 JoinColumn beans, so only the key
     * tells the two lists apart.
     */
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
    public static final String INVERSE_FOREIGN_KEY = "InverseForeignKey";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    public static final String INDEX = "Index";	// NOI18N
    public static final String CHECK_CONSTRAINT = "CheckConstraint";	// NOI18N

    public JoinTable() {
        // Forwards USE_DEFAULT_VALUES, so both constructors build the same property tables.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public JoinTable(int options) {
        // Hands the shared comparator list and the runtime version to BaseBean; Java requires this
        // call before anything else in the constructor.
        super(comparators, runtimeVersion);
        // Matches the number of createProperty calls below: comment, join-column, foreign-key,
        // inverse-join-column, inverse-foreign-key, unique-constraint, index and check-constraint.
        this.initPropertyTables(8);
        // Comment is registered with String.class, the only property here whose value is text
        // rather than a child bean.
        this.createProperty("comment", COMMENT, 65808, java.lang.String.class);	// NOI18N
        // Each createAttribute call that follows names an already created property as its first
        // argument, so the attribute is attached to that child element, not to the join table
        // itself.
        this.createProperty("join-column", JOIN_COLUMN, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn.class);	// NOI18N
	this.createAttribute(JOIN_COLUMN, "name", NAME,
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
	this.createAttribute(JOIN_COLUMN, "options", OPTIONS,
		    513,
		    null, null);
	this.createAttribute(JOIN_COLUMN, "table", "Table",
		    513,
		    null, null);
        this.createProperty("foreign-key", FOREIGN_KEY, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey.class);	// NOI18N
	this.createAttribute(FOREIGN_KEY, "name", NAME,
		    513,
		    null, null);
	// constraint-mode, here and on the inverse foreign key, is the only attribute given a non-null
	// last argument, the string CONSTRAINT; all other attributes pass null there.
	this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode",
		    513,
		    null, "CONSTRAINT");
	this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",
		    513,
		    null, null);
	this.createAttribute(FOREIGN_KEY, "options", OPTIONS,
		    513,
		    null, null);
        // Reuses the JoinColumn class and repeats the same nine attributes registered for
        // join-column, each now keyed by the inverse property.
        this.createProperty("inverse-join-column", INVERSE_JOIN_COLUMN, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn.class);	// NOI18N
	this.createAttribute(INVERSE_JOIN_COLUMN, "name", NAME,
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
	this.createAttribute(INVERSE_JOIN_COLUMN, "options", OPTIONS,
		    513,
		    null, null);
	this.createAttribute(INVERSE_JOIN_COLUMN, "table", "Table",
		    513,
		    null, null);
        // Mirrors foreign-key: the same ForeignKey class and the same four attributes, under its
        // own key.
        this.createProperty("inverse-foreign-key", INVERSE_FOREIGN_KEY, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey.class);	// NOI18N
	this.createAttribute(INVERSE_FOREIGN_KEY, "name", NAME,
		    513,
		    null, null);
	this.createAttribute(INVERSE_FOREIGN_KEY, "constraint-mode", "ConstraintMode",
		    513,
		    null, "CONSTRAINT");
	this.createAttribute(INVERSE_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",
		    513,
		    null, null);
	this.createAttribute(INVERSE_FOREIGN_KEY, "options", OPTIONS,
		    513,
		    null, null);
        this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint.class);	// NOI18N
	this.createAttribute(UNIQUE_CONSTRAINT, "name", NAME,
		    513,
		    null, null);
	this.createAttribute(UNIQUE_CONSTRAINT, "options", OPTIONS,
		    513,
		    null, null);
        this.createProperty("index", INDEX, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index.class);	// NOI18N
	this.createAttribute(INDEX, "name", NAME,
		    513,
		    null, null);
	// column-list is registered with a different flag from the other index attributes; constraint
	// on check-constraint below is the only other attribute that uses it.
	this.createAttribute(INDEX, "column-list", "ColumnList",
		    257,
		    null, null);
	this.createAttribute(INDEX, "unique", "Unique",
		    513,
		    null, null);
	this.createAttribute(INDEX, "options", OPTIONS,
		    513,
		    null, null);
        this.createProperty("check-constraint", CHECK_CONSTRAINT, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint.class);	// NOI18N
	this.createAttribute(CHECK_CONSTRAINT, "name", NAME,
		    513,
		    null, null);
	this.createAttribute(CHECK_CONSTRAINT, "constraint", "Constraint",
		    257,
		    null, null);
	this.createAttribute(CHECK_CONSTRAINT, "options", OPTIONS,
		    513,
		    null, null);
        // Runs after all property tables are filled; since initialize is empty here, the options
        // value has no further effect in this class.
        this.initialize(options);
    }

    /**
     * Receives the constructor options; sets no defaults and touches no property.
     */
    void initialize(int options) {
    }

    /**
     * Name, catalog, schema and options are read and written as attributes under their key
     * constants, not as child elements, so each getter returns whatever String BaseBean holds for
     * that key.
     */
    public void setName(String value) {
	this.setAttributeValue(NAME, value);
    }

    public String getName() {
	return this.getAttributeValue(NAME);
    }

    public void setCatalog(String value) {
	this.setAttributeValue(CATALOG, value);
    }

    public String getCatalog() {
	return this.getAttributeValue(CATALOG);
    }

    public void setSchema(String value) {
	this.setAttributeValue(SCHEMA, value);
    }

    public String getSchema() {
	return this.getAttributeValue(SCHEMA);
    }

    public void setOptions(String value) {
	this.setAttributeValue(OPTIONS, value);
    }

    public String getOptions() {
	return this.getAttributeValue(OPTIONS);
    }

    /**
     * The comment is a single child element stored as a value, unlike the attributes above.
     */
    public void setComment(String value) {
        this.setValue(COMMENT, value);
    }

    /**
     * The cast matches what setComment stores, since the property was registered with
     * String.class.
     */
    public String getComment() {
	return (String)this.getValue(COMMENT);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// A null argument passes the cast, but an object of any other JoinColumn implementation throws
	// ClassCastException before anything is stored.
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    /**
     * The index is zero-based, running from 0 to sizeJoinColumn() minus one, as the loops in
     * validate and dump use it.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
	// Counts only join columns; inverse join columns are kept under their own key and counted by
	// sizeInverseJoinColumn.
	return this.size(JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
	// Replaces the whole join-column list in one call; unlike the indexed setter, the array goes
	// to BaseBean without a downcast of its elements.
	this.setValue(JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
	// Cast to the model_3_2 array type while the declared return type is the interface array, so
	// callers see interface-typed elements.
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// Downcast before removal, so a foreign implementation fails with ClassCastException instead
	// of reaching removeValue.
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    /**
     * The foreign key is a single child and takes the concrete model_3_2 ForeignKey type directly,
     * so unlike the join-column methods no cast is needed.
     */
    public void setForeignKey(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey value) {
        this.setValue(FOREIGN_KEY, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey getForeignKey() {
	// Returns the one stored foreign key; validate and dump test the result for null before using
	// it.
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey)this.getValue(FOREIGN_KEY);
    }

    // This attribute is an array, possibly empty
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// Same downcast as setJoinColumn; because the two lists live under separate keys, storing an
	// element here leaves sizeJoinColumn unchanged.
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        this.setValue(INVERSE_JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)this.getValue(INVERSE_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeInverseJoinColumn() {
	return this.size(INVERSE_JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
	this.setValue(INVERSE_JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getInverseJoinColumn() {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn[])this.getValues(INVERSE_JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        int positionOfNewItem = this.addValue(INVERSE_JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)valueInterface;
        return this.removeValue(INVERSE_JOIN_COLUMN, value);
    }

    /**
     * A single inverse foreign key, typed like setForeignKey with the concrete class.
     */
    public void setInverseForeignKey(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey value) {
        this.setValue(INVERSE_FOREIGN_KEY, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey getInverseForeignKey() {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey)this.getValue(INVERSE_FOREIGN_KEY);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	// UniqueConstraint arguments are downcast the same way as join columns, with the same
	// ClassCastException for other implementations.
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint)valueInterface;
        this.setValue(UNIQUE_CONSTRAINT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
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
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint)valueInterface;
        int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint)valueInterface;
        return this.removeValue(UNIQUE_CONSTRAINT, value);
    }

    // This attribute is an array, possibly empty
    public void setIndex(int index, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index value) {
        // Index and CheckConstraint methods take and return the concrete model_3_2 types, so
        // unlike the interface-typed lists above no argument is cast.
        this.setValue(INDEX, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index getIndex(int index) {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index)this.getValue(INDEX, index);
    }

    // Return the number of properties
    public int sizeIndex() {
	return this.size(INDEX);
    }

    // This attribute is an array, possibly empty
    public void setIndex(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index[] value) {
	this.setValue(INDEX, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index[] getIndex() {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index[])this.getValues(INDEX);
    }

    // Add a new element returning its index in the list
    public int addIndex(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index value) {
        int positionOfNewItem = this.addValue(INDEX, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeIndex(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index value) {
        return this.removeValue(INDEX, value);
    }

    // This attribute is an array, possibly empty
    public void setCheckConstraint(int index, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint value) {
        this.setValue(CHECK_CONSTRAINT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint getCheckConstraint(int index) {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint)this.getValue(CHECK_CONSTRAINT, index);
    }

    // Return the number of properties
    public int sizeCheckConstraint() {
	return this.size(CHECK_CONSTRAINT);
    }

    // This attribute is an array, possibly empty
    public void setCheckConstraint(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint[] value) {
	this.setValue(CHECK_CONSTRAINT, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint[] getCheckConstraint() {
	return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint[])this.getValues(CHECK_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addCheckConstraint(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint value) {
        int positionOfNewItem = this.addValue(CHECK_CONSTRAINT, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeCheckConstraint(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint value) {
        return this.removeValue(CHECK_CONSTRAINT, value);
    }

    /**
     * Returns a new, empty bean that is not added to this join table; pass it to addJoinColumn or
     * addInverseJoinColumn to store it, since both lists use this class.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
	return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn();
    }

    /**
     * Like the other factories, only constructs; setForeignKey or setInverseForeignKey must be
     * called to attach the result.
     */
    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey newForeignKey() {
	return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ForeignKey();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
	return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint();
    }

    /**
     * Returns the concrete type, matching addIndex and setIndex, which take no interface.
     */
    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index newIndex() {
	return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index();
    }

    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint newCheckConstraint() {
	return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint();
    }

    /**
     * Changes the static list, so the comparator is added for all JoinTable beans at once, not for
     * one instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Vector.remove matches by equals; a comparator that is not in the list leaves it unchanged.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * The join table checks nothing of its own; it only calls validate on each present child, in
     * the order join columns, foreign key, inverse join columns, inverse foreign key, unique
     * constraints, indexes and check constraints. The first ValidateException thrown by a child
     * ends the walk and reaches the caller.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property joinColumn
	for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
	    // The size is re-read on every pass of the loop, and a null entry is skipped rather than
	    // reported.
	    org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)getJoinColumn(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Fetched twice, once for the null test and once for the call; both return the same stored
	// foreign key unless it is replaced in between.
	if (getForeignKey() != null) {
	    getForeignKey().validate();
	}
	// Validating property inverseJoinColumn
	for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
	    org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.JoinColumn)getInverseJoinColumn(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	if (getInverseForeignKey() != null) {
	    getInverseForeignKey().validate();
	}
	// Validating property uniqueConstraint
	for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
	    org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint)getUniqueConstraint(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property index
	for (int _index = 0; _index < sizeIndex(); ++_index) {
	    // Indexes are checked only through their own validate; nothing here compares one index
	    // with another.
	    org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.Index)getIndex(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property checkConstraint
	for (int _index = 0; _index < sizeCheckConstraint(); ++_index) {
	    org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.CheckConstraint)getCheckConstraint(_index);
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
	// Writes the children in the same order as validate. Each section starts with indent, so the
	// caller's indent string decides where lines break; child beans are dumped with one extra tab,
	// and a missing child is written as indent, tab and null.
	Object o;
	BaseBean n;
	str.append(indent);
	str.append("Comment");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getComment();
	// Trims the comment before printing, so a stored comment of two spaces, note, two spaces
	// appears as <note>, and a null comment appears as <null>.
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	// Comment holds one value, so its attributes are dumped at position 0; the two foreign keys
	// below use position 0 for the same reason.
	this.dumpAttributes(COMMENT, 0, str, indent);
			
	str.append(indent);
	// The heading carries the current size, so a join table with two join columns prints
	// JoinColumn[2] followed by the entries #0: and #1:.
	str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
	for(int i=0; i<this.sizeJoinColumn(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getJoinColumn(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    // Attributes are dumped for position i, so each entry's attributes follow that entry's own
	    // dump.
	    this.dumpAttributes(JOIN_COLUMN, i, str, indent);
	}
			
	str.append(indent);
	str.append("ForeignKey");	// NOI18N
	n = (BaseBean) this.getForeignKey();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
			
	str.append(indent);
	str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
	for(int i=0; i<this.sizeInverseJoinColumn(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getInverseJoinColumn(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
	}
			
	str.append(indent);
	str.append("InverseForeignKey");	// NOI18N
	n = (BaseBean) this.getInverseForeignKey();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(INVERSE_FOREIGN_KEY, 0, str, indent);
			
	// The unique-constraint, index and check-constraint sections repeat the join-column pattern,
	// each with its own heading and count.
	str.append(indent);
	str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
	for(int i=0; i<this.sizeUniqueConstraint(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getUniqueConstraint(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
	}
			
	str.append(indent);
	str.append("Index["+this.sizeIndex()+"]");	// NOI18N
	for(int i=0; i<this.sizeIndex(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getIndex(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(INDEX, i, str, indent);
	}
			
	str.append(indent);
	str.append("CheckConstraint["+this.sizeCheckConstraint()+"]");	// NOI18N
	for(int i=0; i<this.sizeCheckConstraint(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getCheckConstraint(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(CHECK_CONSTRAINT, i, str, indent);
	}
    }
	
    /**
     * Dump the content of this bean, headed by its name.
     */
    public String dumpBeanNode(){
	// Starts with the bean name, then dumps with a newline plus two spaces as the indent, so each
	// section heading starts on a new line; for an empty join table the text continues with
	// Comment, a line holding <null>, then JoinColumn[0] and so on for each list.
	StringBuffer str = new StringBuffer();
	str.append("JoinTable\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
