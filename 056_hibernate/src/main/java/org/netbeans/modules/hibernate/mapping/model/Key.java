/*
 * Models a key element as a schema2beans bean that holds a repeatable list of column children. The
 * constructor registers the one column property and its attributes. The indexed accessors, add and
 * remove then all go through the inherited BaseBean storage under COLUMN. Comparators sit in a
 * static Vector shared by every Key and passed to BaseBean at construction, and dump renders the
 * columns as an indented text tree.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Key extends BaseBean {

    /**
     * Shared by all Key instances, separate from the Vector that Join keeps.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
            5, 0, 0);
    public static final String COLUMN = "Column";	// NOI18N

    public Key() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Key(int options) {
        super(comparators, runtimeVersion);
        // Registers the child elements and their attributes with the schema2beans runtime
        initPropertyTables(1);
        // initPropertyTables(1) above matches this single createProperty call; adding another
        // child would need that count raised.
        this.createProperty("column", COLUMN,
                66096, Column.class); // NOI18N
        // These are attributes of each column element; the column, property-ref and other key
        // attributes are registered by Join.
        this.createAttribute(COLUMN, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(COLUMN, "length", "Length", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "not-null", "NotNull", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(COLUMN, "unique", "Unique", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "sql-type", "SqlType", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "index", "Index", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "check", "Check", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "default", "Default", 513, null, null); // NOI18N
        // Called last, with an empty body, so options only reaches the superclass setup.
        initialize(options);
    }

    void initialize(int options) {
    }

    public void setColumn(int index, Column value) {
        this.setValue(COLUMN, index, value);
    }

    public Column getColumn(int index) {
        return (Column) this.getValue(COLUMN, index);
    }

    public int sizeColumn() {
        return this.size(COLUMN);
    }

    public void setColumn(Column[] value) {
        this.setValue(COLUMN, value);
    }

    public Column[] getColumn() {
        return (Column[]) (Column[]) this.getValues(COLUMN);
    }

    /**
     * Appends a column and returns the position reported by addValue.
     */
    public int addColumn(Column value) {
        int positionOfNewItem = this.addValue(COLUMN, value);
        return positionOfNewItem;
    }

    public int removeColumn(Column value) {
        return this.removeValue(COLUMN, value);
    }

    /**
     * Builds an unattached Column; it joins this key only after it is passed to addColumn or
     * setColumn.
     */
    public Column newColumn() {
        return new Column();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Writes Column[n] and then one "#i:" entry per column, recursing one tab deeper and printing
     * each element's attributes by its index.
     */
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        str.append(COLUMN + "[" + this.sizeColumn() + "]");
        for (int i = 0; i < this.sizeColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(COLUMN, i, str, indent);
        }
    }

    /**
     * Starts with the "Key" header and uses "\n  " as the base indent, matching Join.dumpBeanNode.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Key\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
