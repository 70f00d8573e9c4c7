package org.netbeans.modules.hibernate.reveng.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a table element. It holds an optional primary key, a list of column entries, and a list
 * of foreign keys. Columns are stored as Booleans and keep their name, jdbc-type, type, property
 * and exclude attributes per index.
 */
public class Table extends BaseBean {

    /**
     * Static, so every Table shares one comparator list.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /* Properties Names */
    public static final String PRIMARY_KEY = "PrimaryKey";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N

    public Table() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Table(int options) {
        super(comparators, runtimeVersion);

        // The count matches the three properties created below: primary-key, column and
        // foreign-key.
        initPropertyTables(3);

        createProperty("primary-key", PRIMARY_KEY,	// NOI18N
                66064, PrimaryKey.class);
        this.createAttribute(PRIMARY_KEY, "property", "Property",	// NOI18N
                513, null, null);
        this.createAttribute(PRIMARY_KEY, "id-class", "IdClass",	// NOI18N
                513, null, null);
        createProperty("column", COLUMN,	// NOI18N
                66352, Boolean.class);
        this.createAttribute(COLUMN, "name", "Name",	// NOI18N
                257, null, null);
        this.createAttribute(COLUMN, "jdbc-type", "JdbcType",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "type", "Type",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "property", "Property",	// NOI18N
                513, null, null);
        // Exclude is the only attribute here given an allowed set, "true" or "false", and a
        // default of "false".
        this.createAttribute(COLUMN, "exclude", "Exclude",	// NOI18N
                2, new String[]{"true", "false"}, "false");
        createProperty("foreign-key", FOREIGN_KEY,	// NOI18N
                66096, ForeignKey.class);
        this.createAttribute(FOREIGN_KEY, "constraint-name", "ConstraintName",	// NOI18N
                513, null, null);
        this.createAttribute(FOREIGN_KEY, "foreign-catalog", "ForeignCatalog",	// NOI18N
                513, null, null);
        this.createAttribute(FOREIGN_KEY, "foreign-schema", "ForeignSchema",	// NOI18N
                513, null, null);
        this.createAttribute(FOREIGN_KEY, "foreign-table", "ForeignTable",	// NOI18N
                513, null, null);

        // Options reach only the empty initialize, so Table() and Table(n) build the same bean.
        this.initialize(options);
    }

    void initialize(int options) {

    }

    /**
     * Return the value of the primary-key property.<br>
     *
     * @return value of the primary-key property
     */
    public PrimaryKey getPrimaryKey() {
        return (PrimaryKey) getValue(PRIMARY_KEY);
    }

    /**
     * Set the value of the primary-key property.<br>
     *
     * @param value property value
     */
    public void setPrimaryKey(PrimaryKey value) {
        setValue(PRIMARY_KEY, value);
    }

    /**
     * Return the value of the column property.<br>
     *
     * @return value of the column property
     */
    public boolean isColumn(int index) {
        // An unset column reads as Common.defaultScalarValue(Common.TYPE_BOOLEAN), never as null.
        Boolean ret = (Boolean) getValue(COLUMN, index);
        if (ret == null) {
            ret = ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN));
        }
        return ret.booleanValue();
    }

    /**
     * Return the number of column values
     *
     * @return the number of column values
     */
    public int sizeColumn() {
        return size(COLUMN);
    }

    /**
     * Assign the value to the column property.<br>
     *
     * @param value new property value;
     */
    public void setColumn(int index, boolean value) {
        setValue(COLUMN, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Return the value of the column property.<br>
     *
     * @return value of the column property
     */
    public boolean[] getColumn() {
        // Returns null, not an empty array, when getValues yields null. A null element would throw
        // NullPointerException on unboxing.
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) getValues(COLUMN);
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                ret[i] = values[i].booleanValue();
            }
        }
        return ret;
    }

    /**
     * Assign the value to the column property.<br>
     *
     * @param value new property value;
     */
    public void setColumn(boolean[] value) {
        Boolean[] values = null;

        // A null argument is stored as a null array, not an empty one.
        if (value != null) {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        setValue(COLUMN, values);
    }

    /**
     * Add a new value to the column property.<br>
     *
     * @param value new property value;
     */
    public int addColumn(boolean value) {
        return addValue(COLUMN, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Remove the value from the column property.<br>
     *
     * @param value value to remove
     */
    public int removeColumn(boolean value) {
        // Columns hold only true or false, so this matches by value. Use removeColumn(int) to
        // remove a given position.
        return removeValue(COLUMN, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Remove the value at the given index from the column property.<br>
     */
    public void removeColumn(int index) {
        removeValue(COLUMN, index);
    }

    /**
     * Return the value of the foreign-key property.<br>
     *
     * @return value of the foreign-key property
     */
    public org.netbeans.modules.hibernate.reveng.model.ForeignKey getForeignKey(int index) {
        return (org.netbeans.modules.hibernate.reveng.model.ForeignKey) getValue(FOREIGN_KEY, index);
    }

    /**
     * Return the number of foreign-key values
     *
     * @return the number of foreign-key values
     */
    public int sizeForeignKey() {
        return size(FOREIGN_KEY);
    }

    /**
     * Assign the value to the foreign-key property.<br>
     *
     * @param value new property value;
     */
    public void setForeignKey(int index, org.netbeans.modules.hibernate.reveng.model.ForeignKey value) {
        setValue(FOREIGN_KEY, index, value);
    }

    /**
     * Return the value of the foreign-key property.<br>
     *
     * @return value of the foreign-key property
     */
    public org.netbeans.modules.hibernate.reveng.model.ForeignKey[] getForeignKey() {
        return (ForeignKey[]) (ForeignKey[]) getValues(FOREIGN_KEY);
    }

    /**
     * Assign the value to the foreign-key property.<br>
     *
     * @param value new property value;
     */
    public void setForeignKey(org.netbeans.modules.hibernate.reveng.model.ForeignKey[] value) {
        setValue(FOREIGN_KEY, value);
    }

    /**
     * Add a new value to the foreign-key property.<br>
     *
     * @param value new property value;
     */
    public int addForeignKey(ForeignKey value) {
        return addValue(FOREIGN_KEY, value);
    }

    /**
     * Remove the value from the foreign-key property.<br>
     *
     * @param value value to remove
     */
    public int removeForeignKey(ForeignKey value) {
        return removeValue(FOREIGN_KEY, value);
    }

    /**
     * Create a new empty primary-key property.<br>
     */
    public PrimaryKey newPrimaryKey() {
        // The returned bean is not attached; pass it to setPrimaryKey.
        return new PrimaryKey();
    }

    /**
     * Create a new empty foreign-key property.<br>
     */
    public ForeignKey newForeignKey() {
        // The returned bean is not attached; pass it to addForeignKey or setForeignKey.
        return new ForeignKey();
    }

    /**
     * Affects every Table instance, because the list is static.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks and never throws.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Print the bean graph.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        str.append("PrimaryKey");	// NOI18N
        n = this.getPrimaryKey();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");	// NOI18N
        }
        // Index 0 is used because primary-key is a single value, not a list.
        this.dumpAttributes(PRIMARY_KEY, 0, str, indent);

        str.append(indent);
        str.append("Column" + "[" + this.sizeColumn() + "]");	// NOI18N
        // Each column prints its value and then its own attributes. Unset entries print as the
        // default value.
        for (int i = 0; i < this.sizeColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            str.append(indent + "\t" + (this.isColumn(i) ? "true" : "false"));	// NOI18N
            this.dumpAttributes(COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append("ForeignKey" + "[" + this.sizeForeignKey() + "]");	// NOI18N
        for (int i = 0; i < this.sizeForeignKey(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            // A null foreign-key entry prints "null" instead of being dumped.
            n = this.getForeignKey(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(FOREIGN_KEY, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Table\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
