/*
 * Represents one join-table element as a schema2beans bean with three list-valued children: join
 * columns, inverse join columns and unique constraints. The constructor registers those lists and
 * their attributes, after which each list is reached through the same group of calls: indexed get
 * and set, size, whole-array get and set, add and remove, all delegating to BaseBean with the
 * property key. Name, catalog and schema are plain attributes of the element. validate walks every
 * entry of each list, and dump writes each list as a counted header followed by numbered entries.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

/**
 * JoinTable.java
 * This generated bean class JoinTable matches the schema element join-table
 */
public class JoinTable extends org.netbeans.modules.schema2beans.BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable
{
    /**
     * One static list is shared by every JoinTable instance and passed to BaseBean in the
     * constructor; addComparator and removeComparator change this same list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Keys for attributes of the join-table element itself; none of them is checked by validate.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N

    /**
     * Keys for the three list properties, used in createProperty, the accessors, validate and dump
     * alike.
     */
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N


    /**
     * Passes options 1, but initialize sets no defaults, so the result is the same as any other
     * value.
     */
    public JoinTable() {
            this(1);
    }

    /**
     * Registers three properties, sizing the tables for three, and each createAttribute names the
     * property created just before it; initialize runs last.
     */
    public JoinTable(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(3);
        // Join-column entries are JoinColumn beans with eight attributes, registered under the
        // JOIN_COLUMN key.
        this.createProperty("join-column", 	// NOI18N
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
        // Inverse join columns reuse the JoinColumn class and repeat the same eight attributes
        // under their own key, so the two lists are stored and dumped separately.
        this.createProperty("inverse-join-column", 	// NOI18N
            INVERSE_JOIN_COLUMN,
            66096,
            JoinColumn.class);
        this.createAttribute(INVERSE_JOIN_COLUMN, "name", "Name",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "unique", "Unique",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "nullable", "Nullable",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "insertable", "Insertable",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "updatable", "Updatable",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "column-definition", "ColumnDefinition",
            513, null, null);
        this.createAttribute(INVERSE_JOIN_COLUMN, "table", "Table",
            513, null, null);
        // Unique constraints carry a single name attribute.
        this.createProperty("unique-constraint", 	// NOI18N
            UNIQUE_CONSTRAINT,
            66096,
            UniqueConstraint.class);
        this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name",
            513, null, null);
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options)
    {
    }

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
     * Replaces the entry at index; the cast means only this package's JoinColumn is accepted, and
     * any other implementation of the API interface throws ClassCastException.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn jc) {
        setValue(JOIN_COLUMN, index, (JoinColumn) jc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn) getValue(JOIN_COLUMN, index);
    }

    /**
     * Reads the count afresh on each call, so loops that call it on every pass see additions and
     * removals made inside the loop.
     */
    public int sizeJoinColumn() {
        return size(JOIN_COLUMN);
    }

    /**
     * Replaces the whole list with the given array in one call, unlike the indexed form, which
     * changes a single entry.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn [] jc) {
        setValue( JOIN_COLUMN, jc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn [] getJoinColumn() {
        return (JoinColumn[]) getValues(JOIN_COLUMN);
    }

    /**
     * Appends to the end of the list and returns the int result of addValue.
     */
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn jc) {
        return addValue( JOIN_COLUMN, (JoinColumn) jc);
    }

    /**
     * Removes the given bean from the join-column list and returns the int result of removeValue.
     */
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn jc) {
        return removeValue( JOIN_COLUMN, (JoinColumn) jc);
    }

    /**
     * Same contract as setJoinColumn(int, ...), but acts only on the inverse list, so an entry set
     * here never appears in getJoinColumn.
     */
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn ijc) {
        setValue(INVERSE_JOIN_COLUMN, index, (JoinColumn) ijc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
        return (JoinColumn) getValue(INVERSE_JOIN_COLUMN, index);
    }

    public int sizeInverseJoinColumn() {
        return size(INVERSE_JOIN_COLUMN);
    }

    public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn [] ijc) {
        setValue( INVERSE_JOIN_COLUMN, ijc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn [] getInverseJoinColumn() {
        return (JoinColumn[]) getValues(INVERSE_JOIN_COLUMN);
    }

    /**
     * Appends to the inverse list only; to put a column in both lists, add a separate bean to
     * each.
     */
    public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn ijc) {
        return addValue( INVERSE_JOIN_COLUMN, (JoinColumn) ijc );
    }

    public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn ijc) {
        return removeValue( INVERSE_JOIN_COLUMN, (JoinColumn) ijc);
    }

    /**
     * Indexed access to the unique-constraint list, with the same cast rule as the join-column
     * setters.
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint uc) {
        setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint) uc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint) getValue(UNIQUE_CONSTRAINT, index);
    }

    public int sizeUniqueConstraint() {
        return size(UNIQUE_CONSTRAINT);
    }

    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint [] uc) {
        setValue( UNIQUE_CONSTRAINT, uc);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint [] getUniqueConstraint() {
        return (UniqueConstraint[]) getValues(UNIQUE_CONSTRAINT);
    }

    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint uc) {
        return addValue( UNIQUE_CONSTRAINT, (UniqueConstraint) uc );
    }

    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint uc) {
        return removeValue( UNIQUE_CONSTRAINT, (UniqueConstraint) uc);
    }

    /**
     * Used for both the join-column and inverse-join-column lists; the new bean is not attached
     * until it is passed to an add or set method.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

    /**
     * Returns an unattached UniqueConstraint of the concrete type that the setters cast to.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        return new UniqueConstraint();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * Walks each list by index and validates every non-null entry, skipping nulls. The first entry
     * that throws ends the whole check; the join columns are checked first, then the inverse ones,
     * then the unique constraints.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property joinColumn
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            // The cast back to the concrete class gives access to its validate method, which the
            // API interface type does not provide.
            JoinColumn jc = (JoinColumn) getJoinColumn(_index);
            if (jc != null) {
                jc.validate();
            }
        }
        // Validating property inverseJoinColumn
        for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
            // Inverse entries are JoinColumn beans too, so they run the same validate as ordinary
            // join columns.
            JoinColumn ijc = (JoinColumn) getInverseJoinColumn(_index);
            if (ijc != null) {
                ijc.validate();
            }
        }
        // Validating property uniqueConstraint
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            // A null entry in the list is skipped rather than treated as a failure.
            UniqueConstraint uc = (UniqueConstraint) getUniqueConstraint(_index);
            if (uc != null) {
                uc.validate();
            }
        }
    }

    /**
     * Each list is written as a header with its size, then one numbered line per entry. For two
     * join columns the output is JoinColumn[2], then #0: with the first bean's dump and
     * attributes, then #1:; an empty list prints only JoinColumn[0].
     */
    @Override
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
        // A null entry prints a tab and null in place of the nested dump, and its attributes are
        // still listed.
        for(int i=0; i<this.sizeJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) getJoinColumn(i);
            if (n != null) {
                ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
            }
            else
                str.append(indent+"\tnull");
            // Attributes are listed by the entry's index i, so each entry's attributes appear
            // right after that entry's nested dump.
            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        // The inverse list follows the same layout under its own header, so both lists can be told
        // apart even though their entries share a type.
        str.append(indent);
        str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeInverseJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) getInverseJoinColumn(i);
            if (n != null) {
                ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
            }
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
        }
        // Unique constraints come last and use the same counted, numbered layout.
        str.append(indent);
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) getUniqueConstraint(i);
            if (n != null) {
                ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
            }
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
    }

    /**
     * Starts with the "JoinTable" header; the indent passed to dump begins with a newline, so each
     * list header lands on its own line, two spaces in.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("JoinTable\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
