/*
 * Holds one join-table element of an ORM mapping as a schema2beans bean. The constructor registers
 * six child properties with their attributes: join columns, foreign key, inverse join columns,
 * inverse foreign key, unique constraints and indexes. Every accessor then reads or writes
 * BaseBean's store by the constant names declared below. Name, catalog and schema are kept as
 * attributes of this element, not as child properties. validate walks the children in registration
 * order and delegates to each child's own validate, and dump renders the same children as indented
 * text, which dumpBeanNode wraps with a header.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Implements the persistence API JoinTable interface; the setters that take API interface types
 * cast them to this package's concrete beans, so only instances built by this model can be stored.
 */
public class JoinTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable {
    
    /**
     * One comparator list shared by every JoinTable instance; it is handed to BaseBean in the
     * constructor and changed only through the static addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Lookups go through these strings, so each child-property constant equals the bean name given
     * to createProperty in the constructor (JOIN_COLUMN and "JoinColumn", and so on); NAME,
     * CATALOG and SCHEMA are used only as attribute keys.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
    public static final String INVERSE_FOREIGN_KEY = "InverseForeignKey";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    public static final String INDEX = "Index";	// NOI18N
    
    /**
     * Asks for default values through Common.USE_DEFAULT_VALUES and defers all setup to the
     * options constructor.
     */
    public JoinTable() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public JoinTable(int options) {
        super(comparators, runtimeVersion);
        // The count 6 lines up with the six createProperty calls that follow, one per child
        // element; adding or removing a property means changing both together.
        initPropertyTables(6);					// Number of elements in element groups
        // Property (0, 0)
        createProperty("join-column",	// NOI18N
            "JoinColumn",	// NOI18N
            66096,
            JoinColumn.class);
        // Attributes are registered per property name, so these eight JoinColumn attributes are
        // repeated below for InverseJoinColumn even though both properties use JoinColumn.class.
        createAttribute("JoinColumn", "name", "Name",
                        513,
                        null, null);
        createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName",
                        513,
                        null, null);
        createAttribute("JoinColumn", "unique", "Unique",
                        513,
                        null, null);
        createAttribute("JoinColumn", "nullable", "Nullable",
                        513,
                        null, null);
        createAttribute("JoinColumn", "insertable", "Insertable",
                        513,
                        null, null);
        createAttribute("JoinColumn", "updatable", "Updatable",
                        513,
                        null, null);
        createAttribute("JoinColumn", "column-definition", "ColumnDefinition",
                        513,
                        null, null);
        createAttribute("JoinColumn", "table", "Table",
                        513,
                        null, null);
        // Property (0, 1)
        createProperty("foreign-key",	// NOI18N
            "ForeignKey",	// NOI18N
            66064,
            ForeignKey.class);
        createAttribute("ForeignKey", "name", "Name",
                        513,
                        null, null);
        // ConstraintMode, here and for InverseForeignKey, is the only attribute registered with a
        // non-null final argument, "CONSTRAINT"; every other attribute passes null.
        createAttribute("ForeignKey", "constraint-mode", "ConstraintMode",
                        513,
                        null, "CONSTRAINT");
        createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition",
                        513,
                        null, null);
        // Property (0, 2)
        createProperty("inverse-join-column",	// NOI18N
            "InverseJoinColumn",	// NOI18N
            66096,
            JoinColumn.class);
        createAttribute("InverseJoinColumn", "name", "Name",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "referenced-column-name", "ReferencedColumnName",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "unique", "Unique",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "nullable", "Nullable",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "insertable", "Insertable",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "updatable", "Updatable",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "column-definition", "ColumnDefinition",
                        513,
                        null, null);
        createAttribute("InverseJoinColumn", "table", "Table",
                        513,
                        null, null);
        // Property (0, 3)
        createProperty("inverse-foreign-key",	// NOI18N
            "InverseForeignKey",	// NOI18N
            66064,
            ForeignKey.class);
        createAttribute("InverseForeignKey", "name", "Name",
                        513,
                        null, null);
        createAttribute("InverseForeignKey", "constraint-mode", "ConstraintMode",
                        513,
                        null, "CONSTRAINT");
        createAttribute("InverseForeignKey", "foreign-key-definition", "ForeignKeyDefinition",
                        513,
                        null, null);
        // Property (0, 4)
        createProperty("unique-constraint",	// NOI18N
            "UniqueConstraint",	// NOI18N
            66096,
            UniqueConstraint.class);
        createAttribute("UniqueConstraint", "name", "Name",
                        513,
                        null, null);
        // Property (0, 5)
        createProperty("index",	// NOI18N
            "Index",	// NOI18N
            66096,
            Index.class);
        createAttribute("Index", "name", "Name",
                        513,
                        null, null);
        // ColumnList is the one attribute in this constructor registered with 257 rather than 513;
        // keep that value if the Index attributes are reordered or copied.
        createAttribute("Index", "column-list", "ColumnList",
                        257,
                        null, null);
        createAttribute("Index", "unique", "Unique",
                        513,
                        null, null);
        // initialize runs last, so an override already sees all six properties and their
        // attributes registered.
        initialize(options);
    }
    
    /**
     * No-op hook; being package-private, it can be overridden only by subclasses in this package.
     */
    void initialize(int options) {
        // subclasses may override
    }
    
    /**
     * Name, catalog and schema go through BaseBean's attribute store under these keys, not through
     * child properties, so neither validate nor dump touches them.
     */
    public void setName(String value) {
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
    
    /**
     * Casts the API value to this package's JoinColumn, so passing any other implementation of the
     * interface throws ClassCastException before anything is stored.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        setValue(JOIN_COLUMN, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)getValue(JOIN_COLUMN, index);
    }        
    // Return the number of properties
    public int sizeJoinColumn() {
        return size(JOIN_COLUMN);
    }
    
    /**
     * Bulk form replaces the join-column list in one call and passes the interface array straight
     * to setValue, without the per-element cast the indexed and add forms apply.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        setValue(JOIN_COLUMN, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        // The stored values are cast to JoinColumn[], which Java array covariance lets the method
        // return as the API interface array type.
        return (JoinColumn[])getValues(JOIN_COLUMN);
    }
    
    
    // Add a new element returning its position in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        // Appends to the end of the join-column list and returns the position addValue reports for
        // the new element.
        int positionOfNewItem = addValue(JOIN_COLUMN, value);
        return positionOfNewItem;
    }
    
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        return removeValue(JOIN_COLUMN, value);
    }            
    /**
     * The foreign key is a single child, not a list, so it has no index, size, add or remove form
     * and takes the concrete ForeignKey type directly; setting it replaces the current one.
     */
    public void setForeignKey(ForeignKey value) {
        setValue(FOREIGN_KEY, value);
    }
    
    public ForeignKey getForeignKey() {
        return (ForeignKey)getValue(FOREIGN_KEY);
    }
    /**
     * Mirrors the join-column accessors on the separate INVERSE_JOIN_COLUMN list, with the same
     * cast to the concrete JoinColumn.
     */
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        setValue(INVERSE_JOIN_COLUMN, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
        return (JoinColumn)getValue(INVERSE_JOIN_COLUMN, index);
    }        
    // Return the number of properties
    public int sizeInverseJoinColumn() {
        return size(INVERSE_JOIN_COLUMN);
    }
    
    public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        setValue(INVERSE_JOIN_COLUMN, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getInverseJoinColumn() {
        return (JoinColumn[])getValues(INVERSE_JOIN_COLUMN);
    }
    
    
    // Add a new element returning its position in the list
    public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = addValue(INVERSE_JOIN_COLUMN, value);
        return positionOfNewItem;
    }
    
    public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        return removeValue(INVERSE_JOIN_COLUMN, value);
    }            
    /**
     * Single-valued like setForeignKey, but stored under INVERSE_FOREIGN_KEY, so the two foreign
     * keys never overwrite each other.
     */
    public void setInverseForeignKey(ForeignKey value) {
        setValue(INVERSE_FOREIGN_KEY, value);
    }
    
    public ForeignKey getInverseForeignKey() {
        return (ForeignKey)getValue(INVERSE_FOREIGN_KEY);
    }
    /**
     * Same list pattern as the join columns, casting the API UniqueConstraint to this package's
     * class.
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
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
    
    
    // Add a new element returning its position in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        int positionOfNewItem = addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }
    
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        return removeValue(UNIQUE_CONSTRAINT, value);
    }            
    /**
     * Index accessors use the concrete Index type in their signatures, so unlike the join-column
     * and unique-constraint ones they need no cast.
     */
    public void setIndex(int index, Index value) {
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
    
    
    // Add a new element returning its position in the list
    public int addIndex(Index value) {
        int positionOfNewItem = addValue(INDEX, value);
        return positionOfNewItem;
    }
    
    public int removeIndex(Index value) {
        return removeValue(INDEX, value);
    }            
    /**
     * Factory methods build a new child bean that is not yet part of this table; it joins only
     * once passed to a matching set or add method.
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
     * Static: all JoinTable instances share one list, so the comparator is added for every one of
     * them.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    
    /**
     * Validates children in property order and stops at the first ValidateException a child
     * throws; null list entries and an absent foreign key are skipped, and this bean's own
     * attributes are not checked.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property joinColumn
	for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
	    JoinColumn element = (JoinColumn) getJoinColumn(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// Validating property foreignKey
	if (getForeignKey() != null) {
	    getForeignKey().validate();
	}
	// Validating property inverseJoinColumn
	for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
	    JoinColumn element = (JoinColumn) getInverseJoinColumn(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// Validating property inverseForeignKey
	if (getInverseForeignKey() != null) {
	    getInverseForeignKey().validate();
	}
	// Validating property uniqueConstraint
	for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
	    UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// Validating property index
	for (int _index = 0; _index < sizeIndex(); ++_index) {
	    Index element = (Index) getIndex(_index);
	    if (element != null) {
		element.validate();
	    }
	}
    }
    
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Writes each child group as a header plus one entry per element; e.g. with indent "\n  "
        // and two join columns it emits "\n  JoinColumn[2]", then for each i "\n  \t#i:", the
        // child's own dump at indent plus a tab, and that element's attributes.
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeJoinColumn(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinColumn(i);
            // A null slot prints "null" one tab deeper instead of failing on the dump call.
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            // Attributes are dumped after the child's content, by property name and element index,
            // matching how they were registered in the constructor.
            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
            }
        str.append(indent);
        str.append("ForeignKey");	// NOI18N
        // Single-valued children print no count or #i prefix and dump their attributes at index 0;
        // a missing foreign key prints "null" on a deeper-indented line.
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getForeignKey();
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
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getInverseJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
            }
        str.append(indent);
        str.append("InverseForeignKey");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getInverseForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(INVERSE_FOREIGN_KEY, 0, str, indent);
        
        str.append(indent);
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getUniqueConstraint(i);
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
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getIndex(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(INDEX, i, str, indent);
            }
        
    }
    /**
     * Prefixes "JoinTable\n" and dumps with indent "\n  ", so every section header starts on its
     * own line indented two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("JoinTable\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
