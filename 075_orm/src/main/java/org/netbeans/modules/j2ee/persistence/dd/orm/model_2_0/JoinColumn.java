/*
 * Represents one join-column element as a schema2beans bean with no child properties: every value
 * is an attribute of the element itself, read and written through setAttributeValue and
 * getAttributeValue. String attributes are stored as given, while the four boolean attributes are
 * stored as the text "true" or "false" and parsed back by their is-methods. validate and dump add
 * nothing, so nested join columns never fail validation and contribute only their header to a
 * dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

/**
 * JoinColumn.java
 * This generated bean class JoinColumn matches the schema element join-column
 */
public class JoinColumn extends org.netbeans.modules.schema2beans.BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn
{
    /**
     * One static list is shared by every JoinColumn instance and passed to BaseBean in the
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


    public static final String NAME = "Name";	// NOI18N
    public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
    public static final String UNIQUE = "Unique";	// NOI18N
    public static final String NULLABLE = "Nullable";	// NOI18N
    public static final String INSERTABLE = "Insertable";	// NOI18N
    public static final String UPDATABLE = "Updatable";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    public static final String TABLE = "Table";	// NOI18N

    /**
     * Uses Common.USE_DEFAULT_VALUES, but initialize sets nothing, so every attribute starts out
     * null.
     */
    public JoinColumn() {
            this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public JoinColumn(int options)
    {
            super(comparators, runtimeVersion);
            // Zero property tables because this element has no children; all data is held as
            // attributes.
            initPropertyTables(0);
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

    public void setReferencedColumnName(String value) {
        setAttributeValue(REFERENCEDCOLUMNNAME, value);
    }

    public String getReferencedColumnName() {
        return getAttributeValue(REFERENCEDCOLUMNNAME);
    }

    /**
     * The boolean is stored as its text form, so setUnique(true) stores "true", which isUnique
     * reads back as true.
     */
    public void setUnique(boolean value) {
        setAttributeValue(UNIQUE, ""+value);
    }

    /**
     * A missing attribute yields false; otherwise "true" in any case or "1" yields true and every
     * other text yields false, so "TRUE" gives true while "yes" or "0" gives false. The same rule
     * is applied by the other three is-methods.
     */
    public boolean isUnique() {
        return getAttributeValue(UNIQUE)==null?false:"true".equalsIgnoreCase(getAttributeValue(UNIQUE)) || "1".equals(getAttributeValue(UNIQUE)); // NOI18N
    }

    public void setNullable(boolean value) {
        setAttributeValue(NULLABLE, ""+value);
    }

    public boolean isNullable() {
        return getAttributeValue(NULLABLE)==null?false:"true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE)); // NOI18N
    }

    public void setInsertable(boolean value) {
        setAttributeValue(INSERTABLE, ""+value);
    }

    public boolean isInsertable() {
        return getAttributeValue(INSERTABLE)==null?false:"true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE)); // NOI18N
    }

    public void setUpdatable(boolean value) {
        setAttributeValue(UPDATABLE, ""+value);
    }

    public boolean isUpdatable() {
        return getAttributeValue(UPDATABLE)==null?false:"true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE)); // NOI18N
    }

    public void setColumnDefinition(String value) {
        setAttributeValue(COLUMNDEFINITION, value);
    }

    public String getColumnDefinition() {
        return getAttributeValue(COLUMNDEFINITION);
    }

    public void setTable(String value) {
        setAttributeValue(TABLE, value);
    }

    public String getTable() {
        return getAttributeValue(TABLE);
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * No checks are made and nothing is thrown, so JoinTable's validate passes for every join
     * column it holds.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }

    /**
     * Appends nothing, so a JoinTable dump shows only the index line and the attributes for each
     * join column.
     */
    @Override
    public void dump(StringBuffer str, String indent){
    }

    /**
     * Because dump appends nothing, the result is exactly "JoinColumn\n".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("JoinColumn\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
