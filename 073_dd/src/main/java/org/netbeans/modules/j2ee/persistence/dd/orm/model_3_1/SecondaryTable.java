/*
 * Models a secondary table entry with three string attributes (name, catalog and schema) and four
 * child properties: a list of primary key join columns, one optional foreign key, a list of unique
 * constraints and a list of indexes. The constructor registers each child property together with
 * the XML attributes its elements carry. The accessors come in per-index, whole-array, size, add
 * and remove forms over the inherited property store. validate checks the name and then recurses
 * into each non-null child. dump walks the four properties in the order they were registered.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SecondaryTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable {
    /**
     * Shared by all SecondaryTable instances through the constructor; comparator registration is
     * class-wide.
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
        // The argument 4 equals the number of createProperty calls that follow.
        initPropertyTables(4);
        this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, 66096, PrimaryKeyJoinColumn.class);
        // Each createAttribute names its owning property first and comes after that property's
        // createProperty. The third argument matches PrimaryKeyJoinColumn's NAME,
        // REFERENCEDCOLUMNNAME and COLUMNDEFINITION constants, binding those accessors to the XML
        // names given second.
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        // The foreign key is single-valued. Its accessors take no index, and there are no size,
        // add or remove methods for it.
        this.createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY, 66064, ForeignKey.class);
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", "Name", 513, null, null);
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
        this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 66096, UniqueConstraint.class);
        this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 513, null, null);
        // Index attributes are registered the same way, though column-list is given a different
        // type flag from name and unique.
        this.createProperty("index", INDEX, 66096, Index.class);
        this.createAttribute(INDEX, "name", "Name", 513, null, null);
        this.createAttribute(INDEX, "column-list", "ColumnList", 257, null, null);
        this.createAttribute(INDEX, "unique", "Unique", 513, null, null);
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    // This attribute is mandatory
    public void setName(String value) {
        this.setAttributeValue(SecondaryTable.NAME, value);
    }
    
    public String getName() {
        return (String)this.getAttributeValue(SecondaryTable.NAME);
    }
    
    public void setCatalog(String value) {
        this.setAttributeValue(SecondaryTable.CATALOG, value);
    }
    
    public String getCatalog() {
        return (String)this.getAttributeValue(SecondaryTable.CATALOG);
    }
    
    public void setSchema(String value) {
        this.setAttributeValue(SecondaryTable.SCHEMA, value);
    }
    
    public String getSchema() {
        return (String)this.getAttributeValue(SecondaryTable.SCHEMA);
    }
    
    // This attribute is an array, possibly empty
    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        // The cast accepts only this package's PrimaryKeyJoinColumn or null. Any other
        // implementation of the API interface throws ClassCastException before anything is stored.
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
        return (PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }
    
    // Return the number of properties
    public int sizePrimaryKeyJoinColumn() {
        return this.size(PRIMARY_KEY_JOIN_COLUMN);
    }
    
    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        // Replaces the whole list without the per-element cast used by the indexed setter and the
        // add method, so the concrete-type check happens only in those methods.
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
    }
    
    // Add a new element outside of a range
    // Returns: the element's position in the list
    public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        
        int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
        return positionOfNewItem;
    }
    
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        // Applies the same cast as add, so an argument of another implementation fails here before
        // any removal is attempted.
        return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }
    
    // This attribute is optional
    public void setPrimaryKeyForeignKey(ForeignKey value) {
        // Takes the concrete ForeignKey class directly, so no cast is involved. This is the only
        // non-list child property.
        this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
    }
    
    public ForeignKey getPrimaryKeyForeignKey() {
        return (ForeignKey) this.getValue(PRIMARY_KEY_FOREIGN_KEY);
    }
    
    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        
        // Same cast rule as for join columns: only this package's UniqueConstraint, or null, gets
        // through.
        this.setValue(UNIQUE_CONSTRAINT, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint) this.getValue(UNIQUE_CONSTRAINT, index);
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
    
    // Add a new element outside of a range
    // Returns: the element's position in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;

        int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }
    
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        return this.removeValue(UNIQUE_CONSTRAINT, value);
    }
    
    // This attribute is an array, possibly empty
    public void setIndex(int index, Index value) {
        // Every Index accessor uses the concrete class, unlike the join-column and
        // unique-constraint accessors, which take API interfaces and cast.
        this.setValue(INDEX, index, value);
    }
    
    public Index getIndex(int index) {
        return (Index) this.getValue(INDEX, index);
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
    
    // Add a new element outside of a range
    // Returns: the element's position in the list
    public int addIndex(Index value) {
        int positionOfNewItem = this.addValue(INDEX, value);
        return positionOfNewItem;
    }
    
    public int removeIndex(Index value) {
        return this.removeValue(INDEX, value);
    }
    
    /**
     * Each factory only constructs a detached bean. It becomes part of this table only after it is
     * passed to the matching add or set method.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
        return new PrimaryKeyJoinColumn();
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
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // The name is checked first, and the first ValidateException leaves the method. Later
            // checks therefore run only when all earlier ones passed, and a missing name is
            // reported even if children are also invalid.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property primaryKeyJoinColumn
        for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn element = getPrimaryKeyJoinColumn(_index);
            // Null list slots are skipped rather than treated as failures. Non-null entries are
            // cast to the concrete class to reach its validate.
            if (element!= null) {
                ((PrimaryKeyJoinColumn) element).validate();
            }
        }
        // Validating property primaryKeyForeignKey
        if (getPrimaryKeyForeignKey() != null) {
            // The optional foreign key is validated only when one is set. The getter is called
            // twice, once for the check and once for the call.
            getPrimaryKeyForeignKey().validate();
        }
        // Validating property uniqueConstraint
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint element = getUniqueConstraint(_index);
            if (element!= null) {
                ((UniqueConstraint) element).validate();
            }
        }
        // Validating property index
        for (int _index = 0; _index < sizeIndex(); ++_index) {
            Index element = getIndex(_index);
            if (element!= null) {
                // Index elements already have the concrete type, so no cast is needed.
                element.validate();
            }
        }
    }
    
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        // Each list section starts with its name and current size, for example
        // "PrimaryKeyJoinColumn[2]", followed by one "#i:" entry per element.
        str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getPrimaryKeyJoinColumn(i);
            // A present element dumps itself one tab deeper; a null slot prints null instead.
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            // The attributes are printed by this parent for index i because they were declared in
            // this bean's constructor. PrimaryKeyJoinColumn.dump adds nothing itself, so these
            // lines are the only detail shown for each join column.
            this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("PrimaryKeyForeignKey");	// NOI18N
        n = (BaseBean)this.getPrimaryKeyForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        // The single foreign key has no size header and uses attribute index 0.
        this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
        
        str.append(indent);
        // Trace for one unique constraint with indent "\n  ": the output is "\n
        // UniqueConstraint[1]\n  \t#0:", then the element's own dump at indent "\n  \t", then its
        // attributes.
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getUniqueConstraint(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
        str.append(indent);
        str.append("Index["+this.sizeIndex()+"]");	// NOI18N
        // The index list follows the same pattern last, matching the order in which the properties
        // were registered.
        for(int i=0; i<this.sizeIndex(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getIndex(i);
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
        // The output begins with "SecondaryTable" on its own line, followed by the four sections
        // each indented two spaces. The name, catalog and schema attributes are not printed.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
