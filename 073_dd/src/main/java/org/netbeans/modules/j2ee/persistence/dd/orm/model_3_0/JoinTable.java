/*
 * Holds one join-table mapping as a schema2beans bean. Name, catalog and schema are read and
 * written as attribute values. Join columns, inverse join columns, unique constraints and indexes
 * are indexed lists, while foreign key and inverse foreign key are single children. The
 * constructor registers all six child properties and their attributes, and the accessors then go
 * through the inherited setValue, getValue, addValue, removeValue and size under the property-name
 * constants. validate and dump walk those six properties in the same order and descend into each
 * non-null child.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

@SuppressWarnings({"rawtypes"})
public class JoinTable extends org.netbeans.modules.schema2beans.BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable{

    // A single vector shared by every JoinTable instance and handed to the superclass constructor.
    // addComparator and removeComparator change this same vector for the whole class, not for one
    // bean, and Vector's synchronized methods keep individual add and remove calls atomic.
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    // These three names are passed only to setAttributeValue and getAttributeValue by their
    // accessors, and never to createProperty.
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    // The six constants from here down are the bean-property names given to createProperty. The
    // constructor repeats them as string literals in the first argument of createAttribute, so
    // renaming one means changing those literals too, or its attributes end up under a name no
    // property uses.
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
    public static final String INVERSE_FOREIGN_KEY = "InverseForeignKey";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    public static final String INDEX = "Index";	// NOI18N

    public JoinTable() {
	// Delegates with the library's USE_DEFAULT_VALUES option, so both constructors run the same
	// registration sequence.
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public JoinTable(int options)
    {
	super(comparators, runtimeVersion);
	// The 6 equals the number of createProperty calls that follow. Adding or removing a child
	// property means changing this count as well.
	initPropertyTables(6);
	// The dashed name comes first, then the bean name and the model class. inverse-join-column
	// below registers the same JoinColumn class with the same eight attributes, so both lists hold
	// beans of one type.
	this.createProperty("join-column", 
		JOIN_COLUMN, 
		66096,
		JoinColumn.class);
	this.createAttribute("JoinColumn", "name", "Name",
		513,
		null, null);
	this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName",
		513,
		null, null);
	this.createAttribute("JoinColumn", "unique", "Unique",
		513,
		null, null);
	this.createAttribute("JoinColumn", "nullable", "Nullable",
		513,
		null, null);
	this.createAttribute("JoinColumn", "insertable", "Insertable",
		513,
		null, null);
	this.createAttribute("JoinColumn", "updatable", "Updatable",
		513,
		null, null);
	this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition",
		513,
		null, null);
	this.createAttribute("JoinColumn", "table", "Table",
		513,
		null, null);
	this.createProperty("foreign-key", 
		FOREIGN_KEY, 
		66064,
		ForeignKey.class);
	this.createAttribute("ForeignKey", "name", "Name",
		513,
		null, null);
	// constraint-mode is the only attribute in this constructor whose last argument is non-null.
	// It is "CONSTRAINT" here and again for InverseForeignKey.
	this.createAttribute("ForeignKey", "constraint-mode", "ConstraintMode",
		513,
		null, "CONSTRAINT");
	this.createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition",
		513,
		null, null);
	this.createProperty("inverse-join-column", 
		INVERSE_JOIN_COLUMN, 
		66096,
		JoinColumn.class);
	this.createAttribute("InverseJoinColumn", "name", "Name",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "referenced-column-name", "ReferencedColumnName",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "unique", "Unique",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "nullable", "Nullable",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "insertable", "Insertable",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "updatable", "Updatable",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "column-definition", "ColumnDefinition",
		513,
		null, null);
	this.createAttribute("InverseJoinColumn", "table", "Table",
		513,
		null, null);
	this.createProperty("inverse-foreign-key", 
		INVERSE_FOREIGN_KEY, 
		66064,
		ForeignKey.class);
	this.createAttribute("InverseForeignKey", "name", "Name",
		513,
		null, null);
	this.createAttribute("InverseForeignKey", "constraint-mode", "ConstraintMode",
		513,
		null, "CONSTRAINT");
	this.createAttribute("InverseForeignKey", "foreign-key-definition", "ForeignKeyDefinition",
		513,
		null, null);
	this.createProperty("unique-constraint", 
		UNIQUE_CONSTRAINT, 
		66096,
		UniqueConstraint.class);
	this.createAttribute("UniqueConstraint", "name", "Name",
		513,
		null, null);
	this.createProperty("index", 
		INDEX, 
		66096,
		Index.class);
	this.createAttribute("Index", "name", "Name",
		513,
		null, null);
	// column-list is the one attribute registered with 257 instead of the 513 that every other
	// attribute uses.
	this.createAttribute("Index", "column-list", "ColumnList",
		257,
		null, null);
	this.createAttribute("Index", "unique", "Unique",
		513,
		null, null);
	// Runs last, after every property and attribute has been registered.
	initialize(options);
    }

    // The body is empty, so the options value passed to the constructors changes nothing here.
    void initialize(int options) {
    }

    public void setName(String value) {
	// Stored through the attribute API under "Name", not as a child property, so dump does not
	// print it.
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

    /**
     * Setter for joinColumn
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// The cast accepts only this package's JoinColumn. Any other implementation of the metadata
	// interface throws ClassCastException, while null passes the cast unchanged.
	JoinColumn value = (JoinColumn)valueInterface;
	this.setValue(JOIN_COLUMN, index, value);
    }

    /**
     * Getter for joinColumn
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
	return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    /**
     * Return the number of JoinColumn elements
     */
    public int sizeJoinColumn() {
	return this.size(JOIN_COLUMN);
    }

    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
	this.setValue(JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
	// The cast to JoinColumn[] succeeds only if the array returned for JOIN_COLUMN has JoinColumn,
	// the class registered in the constructor, as its component type.
	return (JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    /**
     * Add a JoinColumn element.
     * 
     * @return the position of the added element
     */
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// Same cast rule as the indexed setter. The returned position comes straight from addValue.
	JoinColumn value = (JoinColumn)valueInterface;
	int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
	return positionOfNewItem;
    }

    /**
     * Remove a JoinColumn element.
     * 
     * @return the index of the removed element.
     */
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	JoinColumn value = (JoinColumn)valueInterface;
	return this.removeValue(JOIN_COLUMN, value);
    }

    /**
     * Setter for foreignKey
     */
    public void setForeignKey(ForeignKey value) {
	// Unlike the list setters, this takes the model class itself, so no cast is needed.
	this.setValue(FOREIGN_KEY, value);
    }

    /**
     * Getter for foreignKey
     */
    public ForeignKey getForeignKey() {
	return (ForeignKey)this.getValue(FOREIGN_KEY);
    }

    /**
     * Setter for inverseJoinColumn
     */
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	// Mirrors the join-column accessors against INVERSE_JOIN_COLUMN, with the same JoinColumn cast
	// rule.
	JoinColumn value = (JoinColumn)valueInterface;
	this.setValue(INVERSE_JOIN_COLUMN, index, value);
    }

    /**
     * Getter for inverseJoinColumn
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
	return (JoinColumn)this.getValue(INVERSE_JOIN_COLUMN, index);
    }

    /**
     * Return the number of InverseJoinColumn elements
     */
    public int sizeInverseJoinColumn() {
	return this.size(INVERSE_JOIN_COLUMN);
    }

    public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
	this.setValue(INVERSE_JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getInverseJoinColumn() {
	return (JoinColumn[])this.getValues(INVERSE_JOIN_COLUMN);
    }

    /**
     * Add a JoinColumn element.
     * 
     * @return the position of the added element
     */
    public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	JoinColumn value = (JoinColumn)valueInterface;
	int positionOfNewItem = this.addValue(INVERSE_JOIN_COLUMN, value);
	return positionOfNewItem;
    }

    /**
     * Remove a JoinColumn element.
     * 
     * @return the index of the removed element.
     */
    public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
	JoinColumn value = (JoinColumn)valueInterface;
	return this.removeValue(INVERSE_JOIN_COLUMN, value);
    }

    /**
     * Setter for inverseForeignKey
     */
    public void setInverseForeignKey(ForeignKey value) {
	this.setValue(INVERSE_FOREIGN_KEY, value);
    }

    /**
     * Getter for inverseForeignKey
     */
    public ForeignKey getInverseForeignKey() {
	return (ForeignKey)this.getValue(INVERSE_FOREIGN_KEY);
    }

    /**
     * Setter for uniqueConstraint
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	UniqueConstraint value = (UniqueConstraint)valueInterface;
	this.setValue(UNIQUE_CONSTRAINT, index, value);
    }

    /**
     * Getter for uniqueConstraint
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
	return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
    }

    /**
     * Return the number of UniqueConstraint elements
     */
    public int sizeUniqueConstraint() {
	return this.size(UNIQUE_CONSTRAINT);
    }

    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
	this.setValue(UNIQUE_CONSTRAINT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
	return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
    }

    /**
     * Add a UniqueConstraint element.
     * 
     * @return the position of the added element
     */
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	UniqueConstraint value = (UniqueConstraint)valueInterface;
	int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
	return positionOfNewItem;
    }

    /**
     * Remove a UniqueConstraint element.
     * 
     * @return the index of the removed element.
     */
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
	UniqueConstraint value = (UniqueConstraint)valueInterface;
	return this.removeValue(UNIQUE_CONSTRAINT, value);
    }

    /**
     * Setter for index
     */
    public void setIndex(int index, Index value) {
	// The int parameter named index is the list position, and Index is the element type.
	this.setValue(INDEX, index, value);
    }

    /**
     * Getter for index
     */
    public Index getIndex(int index) {
	return (Index)this.getValue(INDEX, index);
    }

    /**
     * Return the number of Index elements
     */
    public int sizeIndex() {
	return this.size(INDEX);
    }

    public void setIndex(Index[] value) {
	this.setValue(INDEX, value);
    }

    public Index[] getIndex() {
	return (Index[])this.getValues(INDEX);
    }

    /**
     * Add a Index element.
     * 
     * @return the position of the added element
     */
    public int addIndex(Index value) {
	int positionOfNewItem = this.addValue(INDEX, value);
	return positionOfNewItem;
    }

    /**
     * Remove a Index element.
     * 
     * @return the index of the removed element.
     */
    public int removeIndex(Index value) {
	return this.removeValue(INDEX, value);
    }


    // Factory methods.

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
	// Creates a bean but does not add it to this table. The caller must pass it to addJoinColumn,
	// setJoinColumn or their inverse counterparts, since both lists take this type.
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
    // Static, so the comparator applies to the vector that all JoinTable instances share.
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }
    // Validates every contained element
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Order is join columns, foreign key, inverse join columns, inverse foreign key, unique
	// constraints, then indexes. Null entries are skipped, and the first ValidateException thrown
	// by a child propagates and stops the remaining checks.
	for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
	    JoinColumn element = (JoinColumn) getJoinColumn(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// The getter is called twice, once for the null check and once for the call.
	if (getForeignKey() != null) {
	    getForeignKey().validate();
	}
	for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
	    JoinColumn element = (JoinColumn) getInverseJoinColumn(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	if (getInverseForeignKey() != null) {
	    getInverseForeignKey().validate();
	}
	for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
	    UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizeIndex(); ++_index) {
	    // No cast is needed because getIndex already returns the model Index type.
	    Index element =  getIndex(_index);
	    if (element != null) {
		element.validate();
	    }
	}
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
	// Reused for each child in turn, so it always holds the bean currently being printed.
	org.netbeans.modules.schema2beans.BaseBean n;
	    str.append(indent);
	    // Indent carries its own line break. With indent "\n  " and two join columns this appends
	    // "\n  JoinColumn[2]", then "\n  \t#0:" followed by the first child's dump at indent "\n
	    // \t", then the same for "#1:".
	    str.append(JOIN_COLUMN + "[" + this.sizeJoinColumn() + "]");	// NOI18N
	    for(int i=0; i<this.sizeJoinColumn(); i++)
	    {
		str.append(indent+"\t");	// NOI18N
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
		if (n != null)
		    n.dump(str, indent + "\t");	// NOI18N
		else
		    str.append(indent+"\tnull");			// NOI18N
		// Attributes are printed per list position i, after that element's own content.
		this.dumpAttributes(JOIN_COLUMN, i, str, indent);
	    }
	    str.append(indent);
	    str.append(FOREIGN_KEY);
	    n = (org.netbeans.modules.schema2beans.BaseBean)getForeignKey();
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    // Single-valued properties always use position 0 for their attributes.
	    this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

	    str.append(indent);
	    str.append(INVERSE_JOIN_COLUMN + "[" + this.sizeInverseJoinColumn() + "]");	// NOI18N
	    for(int i=0; i<this.sizeInverseJoinColumn(); i++)
	    {
		str.append(indent+"\t");	// NOI18N
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getInverseJoinColumn(i);
		if (n != null)
		    n.dump(str, indent + "\t");	// NOI18N
		else
		    str.append(indent+"\tnull");			// NOI18N
		this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
	    }
	    str.append(indent);
	    str.append(INVERSE_FOREIGN_KEY);
	    n = (org.netbeans.modules.schema2beans.BaseBean)getInverseForeignKey();
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(INVERSE_FOREIGN_KEY, 0, str, indent);

	    str.append(indent);
	    str.append(UNIQUE_CONSTRAINT + "[" + this.sizeUniqueConstraint() + "]");	// NOI18N
	    for(int i=0; i<this.sizeUniqueConstraint(); i++)
	    {
		str.append(indent+"\t");	// NOI18N
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
		if (n != null)
		    n.dump(str, indent + "\t");	// NOI18N
		else
		    str.append(indent+"\tnull");			// NOI18N
		this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
	    }
	    str.append(indent);
	    str.append(INDEX + "[" + this.sizeIndex() + "]");	// NOI18N
	    for(int i=0; i<this.sizeIndex(); i++)
	    {
		str.append(indent+"\t");	// NOI18N
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getIndex(i);
		if (n != null)
		    n.dump(str, indent + "\t");	// NOI18N
		else
		    str.append(indent+"\tnull");			// NOI18N
		this.dumpAttributes(INDEX, i, str, indent);
	    }
    }
    // Starts with the type name and then dumps at indent "\n  ", so each top-level entry begins on
    // its own line indented by two spaces.
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("JoinTable\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
