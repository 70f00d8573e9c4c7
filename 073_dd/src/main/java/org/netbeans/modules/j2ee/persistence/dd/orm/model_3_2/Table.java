package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Generated type - Table
 */
@SuppressWarnings("unchecked")
public class Table extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table {

    /**
     * Shared by every Table instance and passed to BaseBean, so addComparator and removeComparator
     * affect all tables. Vector's synchronized methods keep concurrent changes intact.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String NAME = "Name";	// NOI18N
    static public final String CATALOG = "Catalog";	// NOI18N
    static public final String SCHEMA = "Schema";	// NOI18N
    static public final String OPTIONS = "Options";	// NOI18N
    static public final String COMMENT = "Comment";	// NOI18N
    static public final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    static public final String INDEX = "Index";	// NOI18N
    static public final String CHECK_CONSTRAINT = "CheckConstraint";	// NOI18N

    public Table() {
        // 1 requests the default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Table(int options) {
        super(comparators, runtimeVersion);
        // The table size 4 matches the four createProperty calls below. Name, catalog, schema and
        // options are attributes of the table itself and are not counted.
        this.initPropertyTables(4);
        // numeric arguments are schema2beans property and attribute type flags
        this.createProperty("comment", COMMENT, 65808, String.class);	// NOI18N
        this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 66096, UniqueConstraint.class);	// NOI18N
        // The first argument ties each attribute to one child property. So name and options are
        // declared separately for unique constraints, indexes and check constraints, and each
        // createAttribute follows its property's createProperty call.
        this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute(UNIQUE_CONSTRAINT, "options", "Options", 513, null, null);	// NOI18N
        this.createProperty("index", INDEX, 66096, Index.class);	// NOI18N
        this.createAttribute(INDEX, "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute(INDEX, "column-list", "ColumnList", 257, null, null);	// NOI18N
        this.createAttribute(INDEX, "unique", "Unique", 513, null, null);	// NOI18N
        this.createAttribute(INDEX, "options", "Options", 513, null, null);	// NOI18N
        this.createProperty("check-constraint", CHECK_CONSTRAINT, 66096, CheckConstraint.class);	// NOI18N
        this.createAttribute(CHECK_CONSTRAINT, "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute(CHECK_CONSTRAINT, "constraint", "Constraint", 257, null, null);	// NOI18N
        this.createAttribute(CHECK_CONSTRAINT, "options", "Options", 513, null, null);	// NOI18N
        // initialize does nothing here, so the options value has no effect on a Table.
        this.initialize(options);
    }

    /**
     * Hook for additional initialization; nothing to do here.
     */
    void initialize(int options) {
    }

    /**
     * Setter for name property.
     */
    public void setName(String value) {
        // Null is accepted, and validate never checks the table name, so a nameless table passes
        // validation.
        this.setAttributeValue(NAME, value);
    }

    /**
     * Getter for name property.
     * @see org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table#getName
     */
    @Override
    public String getName() {
        // The getters implement the API Table interface. The matching setters exist only on this
        // class, so callers holding the interface cannot change these values.
        return (java.lang.String)getAttributeValue(NAME);
    }

    /**
     * Setter for catalog property.
     */
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }

    /**
     * Getter for catalog property.
     * @see org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table#getCatalog
     */
    @Override
    public String getCatalog() {
        return (java.lang.String)getAttributeValue(CATALOG);
    }

    /**
     * Setter for schema property.
     */
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }

    /**
     * Getter for schema property.
     * @see org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table#getSchema
     */
    @Override
    public String getSchema() {
        return (java.lang.String)getAttributeValue(SCHEMA);
    }

    /**
     * This attribute holds database-specific table creation options.
     */
    public void setOptions(String value) {
        this.setAttributeValue(OPTIONS, value);
    }

    /**
     * This attribute holds database-specific table creation options.
     */
    public String getOptions() {
        return (java.lang.String)getAttributeValue(OPTIONS);
    }

    /**
     * Setter for comment property.
     */
    public void setComment(String value) {
        // Comment is the only text property. An empty or absent comment does not affect
        // validation.
        this.setValue(COMMENT, value);
    }

    /**
     * Getter for comment property.
     */
    public String getComment() {
        return (java.lang.String)this.getValue(COMMENT);
    }

    /**
     * Indexed accessor method for property UniqueConstraint.  The
     * number of properties can be retrieved using
     * sizeUniqueConstraint().
     */
    public void setUniqueConstraint(int index,org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // The API interface is accepted, but the value must be this package's UniqueConstraint.
        // Any other implementation throws ClassCastException before the list changes. A null
        // passes the cast.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint) valueInterface;
        this.setValue(UNIQUE_CONSTRAINT, index, value);
    }

    /**
     * Indexed accessor method for property UniqueConstraint.  The
     * number of properties can be retrieved using
     * sizeUniqueConstraint().
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeUniqueConstraint() {
        return this.size(UNIQUE_CONSTRAINT);
    }

    /**
     * Accessor method for array property UniqueConstraint.
     */
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        // Replaces the whole unique-constraint list with the array's contents instead of
        // appending.
        this.setValue(UNIQUE_CONSTRAINT, value);
    }

    /**
     * Accessor method for array property UniqueConstraint.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
    }

    /**
     * Add a new unique constraint for the table.
     * @return  the index of the new item.
     */
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint) valueInterface;
        int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }

    /**
     * Remove a unique constraint for the table matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // Removal uses the same cast, so a foreign implementation throws ClassCastException
        // instead of returning -1.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.UniqueConstraint) valueInterface;
        return this.removeValue(UNIQUE_CONSTRAINT, value);
    }

    /**
     * Indexed accessor method for property Index.  The
     * number of properties can be retrieved using
     * sizeIndex().
     */
    public void setIndex(int index,Index value) {
        // Index accessors take this package's Index directly, so no cast is needed. The int
        // argument is the list position, not an Index.
        this.setValue(INDEX, index, value);
    }

    /**
     * Indexed accessor method for property Index.  The
     * number of properties can be retrieved using
     * sizeIndex().
     */
    public Index getIndex(int index) {
        // getIndex with an int returns one entry, while getIndex with no argument returns the
        // whole array.
        return (Index)this.getValue(INDEX, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeIndex() {
        return this.size(INDEX);
    }

    /**
     * Accessor method for array property Index.
     */
    public void setIndex(Index[] value) {
        this.setValue(INDEX, value);
    }

    /**
     * Accessor method for array property Index.
     */
    public Index[] getIndex() {
        return (Index[])this.getValues(INDEX);
    }

    /**
     * Add an index for the table.
     * @return  the index of the new item.
     */
    public int addIndex(Index value) {
        int positionOfNewItem = this.addValue(INDEX, value);
        return positionOfNewItem;
    }

    /**
     * Remove an index for the table matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeIndex(Index value) {
        return this.removeValue(INDEX, value);
    }

    /**
     * Indexed accessor method for property CheckConstraint.  The
     * number of properties can be retrieved using
     * sizeCheckConstraint().
     */
    public void setCheckConstraint(int index,CheckConstraint value) {
        this.setValue(CHECK_CONSTRAINT, index, value);
    }

    /**
     * Indexed accessor method for property CheckConstraint.  The
     * number of properties can be retrieved using
     * sizeCheckConstraint().
     */
    public CheckConstraint getCheckConstraint(int index) {
        return (CheckConstraint)this.getValue(CHECK_CONSTRAINT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeCheckConstraint() {
        return this.size(CHECK_CONSTRAINT);
    }

    /**
     * Accessor method for array property CheckConstraint.
     */
    public void setCheckConstraint(CheckConstraint[] value) {
        // Replaces the whole check-constraint list with the array's contents.
        this.setValue(CHECK_CONSTRAINT, value);
    }

    /**
     * Accessor method for array property CheckConstraint.
     */
    public CheckConstraint[] getCheckConstraint() {
        return (CheckConstraint[])this.getValues(CHECK_CONSTRAINT);
    }

    /**
     * Add a check constraint for the table.
     * @return  the index of the new item.
     */
    public int addCheckConstraint(CheckConstraint value) {
        int positionOfNewItem = this.addValue(CHECK_CONSTRAINT, value);
        return positionOfNewItem;
    }

    /**
     * Remove a check constraint for the table matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeCheckConstraint(CheckConstraint value) {
        return this.removeValue(CHECK_CONSTRAINT, value);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        // The returned bean belongs to no table; pass it to addUniqueConstraint to attach it.
        return new UniqueConstraint();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public Index newIndex() {
        // Like newUniqueConstraint, the new Index stays detached until addIndex is called with it.
        return new Index();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public CheckConstraint newCheckConstraint() {
        return new CheckConstraint();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Nothing on the table itself is checked, so name, catalog, schema, options and comment may
     * all be null. Only the child lists are validated, in the order unique constraints, indexes,
     * then check constraints. Null entries are skipped, and the first failure throws and stops the
     * walk.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            UniqueConstraint element = (UniqueConstraint)getUniqueConstraint(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeIndex(); ++_index) {
            Index element = getIndex(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeCheckConstraint(); ++_index) {
            CheckConstraint element = getCheckConstraint(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Comment");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        Object o = this.getComment();
        // An absent comment prints as "null". A present one is trimmed before it is written.
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
this.dumpAttributes(COMMENT, 0, str, indent);
        str.append(indent);
        // The header shows the list size, for example UniqueConstraint[3], followed by entries #0:
        // to #2:, each one tab deeper.
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getUniqueConstraint(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                // A null slot keeps its #i: label, so dump positions match list indices.
                str.append(indent+"\tnull");	// NOI18N
            }
// Attributes are dumped per index because each constraint carries its own name and options.
this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
        str.append(indent);
        str.append("Index["+this.sizeIndex()+"]");	// NOI18N
        for(int i=0; i<this.sizeIndex(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = this.getIndex(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
this.dumpAttributes(INDEX, i, str, indent);
        }
        str.append(indent);
        str.append("CheckConstraint["+this.sizeCheckConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeCheckConstraint(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = this.getCheckConstraint(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
this.dumpAttributes(CHECK_CONSTRAINT, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Table\n");	// NOI18N
        // The leading newline in the indent puts every field on its own line two spaces in, and
        // each nested level adds a tab.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
