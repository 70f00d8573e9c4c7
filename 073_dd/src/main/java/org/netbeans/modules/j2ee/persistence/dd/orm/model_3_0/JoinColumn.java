/*
 * Holds a join column's settings as string attributes of a schema2beans BaseBean and exposes them
 * through the persistence ORM JoinColumn interface. The settings are name, referenced column,
 * table, column definition and four boolean flags. Each setter writes one attribute under its
 * constant key and the matching getter reads it back. Boolean flags are written as text and parsed
 * again on every read.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class JoinColumn extends BaseBean 
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn {

    /**
     * One static vector shared by the whole class; each constructor hands it to BaseBean, and
     * addComparator and removeComparator edit it.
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

    public JoinColumn() {
        // initialize has an empty body here, so the options value changes nothing and both
        // constructors yield the same bean with no attributes set.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public JoinColumn(int options) {
        super(comparators, runtimeVersion);
        // Zero child element properties are registered, so every accessor below works only through
        // attribute calls.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    //
    // Attributes
    //
    /**
     * Setter for attribute: name
     *
     * @param value
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    public void setReferencedColumnName(String value) {
        this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
    }

    public String getReferencedColumnName() {
        return this.getAttributeValue(REFERENCEDCOLUMNNAME);
    }

    public void setUnique(boolean value) {
        // Concatenating with the empty string stores the text "true" or "false", which isUnique
        // parses back.
        this.setAttributeValue(UNIQUE, ""+value);
    }

    public boolean isUnique() {
        // An absent attribute reads as false. "true" in any letter case, or "1", reads as true.
        // Anything else, such as "0", "yes" or "TRUE " with a trailing space, reads as false.
        return (this.getAttributeValue(UNIQUE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(UNIQUE)) ||
                "1".equals(this.getAttributeValue(UNIQUE))));	// NOI18N
    }

    public void setNullable(boolean value) {
        this.setAttributeValue(NULLABLE, ""+value);
    }

    public boolean isNullable() {
        // Uses the same rule as isUnique, so a bean whose nullable attribute was never set reports
        // false rather than a column default.
        return (this.getAttributeValue(NULLABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(NULLABLE)) ||
                "1".equals(this.getAttributeValue(NULLABLE))));	// NOI18N
    }

    public void setInsertable(boolean value) {
        this.setAttributeValue(INSERTABLE, ""+value);
    }

    public boolean isInsertable() {
        return (this.getAttributeValue(INSERTABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(INSERTABLE)) ||
                "1".equals(this.getAttributeValue(INSERTABLE))));	// NOI18N
    }

    public void setUpdatable(boolean value) {
        this.setAttributeValue(UPDATABLE, ""+value);
    }

    public boolean isUpdatable() {
        return (this.getAttributeValue(UPDATABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(UPDATABLE)) ||
                "1".equals(this.getAttributeValue(UPDATABLE))));	// NOI18N
    }

    public void setColumnDefinition(String value) {
        this.setAttributeValue(COLUMNDEFINITION, value);
    }

    public String getColumnDefinition() {
        return this.getAttributeValue(COLUMNDEFINITION);
    }

    public void setTable(String value) {
        this.setAttributeValue(TABLE, value);
    }

    public String getTable() {
        return this.getAttributeValue(TABLE);
    }

    /**
     * Adds to the static vector shared by every JoinColumn; nothing here removes duplicates, so
     * adding the same comparator twice stores it twice.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }

    @Override
    public void dump(StringBuffer str, String indent) {
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("JoinColumn\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
