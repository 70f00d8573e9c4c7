/*
 * Models an element with three properties stored by the schema2beans BaseBean: an indexed list of
 * meta strings, an indexed list of Column beans and an indexed list of formula strings. The
 * constructor registers each list with its XML element name and attributes. Each property then
 * gets accessors that read and write BaseBean's storage under one string key. Comparators live in
 * one static Vector shared by all instances, and dump prints the three lists in registration order
 * as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToOne extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * One Vector for the whole class, handed to every instance's BaseBean constructor;
     * addComparator and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Each key is the second argument of one createProperty call and the first argument of every
     * accessor for that property, so the two must be renamed together.
     */
    public static final String META = "Meta";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String FORMULA = "Formula";	// NOI18N

    public ManyToOne() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ManyToOne(int options) {
        super(comparators, runtimeVersion);
        // Three tables for the three createProperty calls below; keep the count in step when
        // adding or removing a property.
        initPropertyTables(3);
        this.createProperty("meta", META, 65840, String.class);
        this.createAttribute(META, "attribute", "Attribute", 257, null, null);
        // The inherit attribute accepts only "true" or "false" and is the only one here that
        // passes "true" as its final argument; the other createAttribute calls pass null there.
        this.createAttribute(META, "inherit", "Inherit", 2, new String[]{"true", "false"}, "true");
        // Columns form an indexed list, each a Column bean with eleven attributes, of which
        // not-null and unique accept only "true" or "false".
        this.createProperty("column", COLUMN, 66098, Column.class);
        this.createAttribute(COLUMN, "name", "Name", 257, null, null);
        this.createAttribute(COLUMN, "length", "Length", 513, null, null);
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null);
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null);
        this.createAttribute(COLUMN, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);
        this.createAttribute(COLUMN, "unique", "Unique", 514, new String[]{"true", "false"}, null);
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 513, null, null);
        this.createAttribute(COLUMN, "sql-type", "SqlType", 513, null, null);
        this.createAttribute(COLUMN, "index", "Index", 513, null, null);
        this.createAttribute(COLUMN, "check", "Check", 513, null, null);
        this.createAttribute(COLUMN, "default", "Default", 513, null, null);
        // Formula strings are registered without attributes, so dump prints no attribute lines of
        // their own for them.
        this.createProperty("formula", FORMULA, 65842, String.class);
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
    }

    // This attribute is an array, possibly empty
    public void setMeta(int index, String value) {
        this.setValue(META, index, value);
    }

    public String getMeta(int index) {
        return (String) this.getValue(META, index);
    }

    // Return the number of properties
    public int sizeMeta() {
        return this.size(META);
    }

    // This attribute is an array, possibly empty
    public void setMeta(String[] value) {
        this.setValue(META, value);
    }

    public String[] getMeta() {
        return (String[]) this.getValues(META);
    }

    // Add a new element returning its index in the list
    public int addMeta(String value) {
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }

    public int removeMeta(String value) {
        // Removes by value, not position; with duplicate strings BaseBean chooses which entry
        // goes, and its int result is returned unchanged.
        return this.removeValue(META, value);
    }

    // This attribute is an array, possibly empty
    public void setColumn(int index, Column value) {
        this.setValue(COLUMN, index, value);
    }

    public Column getColumn(int index) {
        return (Column) this.getValue(COLUMN, index);
    }

    // Return the number of properties
    public int sizeColumn() {
        return this.size(COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setColumn(Column[] value) {
        this.setValue(COLUMN, value);
    }

    public Column[] getColumn() {
        // Returns all stored columns in order as one array, read from the same storage as
        // getColumn(int) and sizeColumn.
        return (Column[]) this.getValues(COLUMN);
    }

    // Add a new element returning its index in the list
    public int addColumn(Column value) {
        int positionOfNewItem = this.addValue(COLUMN, value);
        return positionOfNewItem;
    }

    public int removeColumn(Column value) {
        return this.removeValue(COLUMN, value);
    }

    // This attribute is an array, possibly empty
    public void setFormula(int index, String value) {
        this.setValue(FORMULA, index, value);
    }

    public String getFormula(int index) {
        return (String) this.getValue(FORMULA, index);
    }

    // Return the number of properties
    public int sizeFormula() {
        return this.size(FORMULA);
    }

    // This attribute is an array, possibly empty
    public void setFormula(String[] value) {
        this.setValue(FORMULA, value);
    }

    public String[] getFormula() {
        return (String[]) this.getValues(FORMULA);
    }

    // Add a new element returning its index in the list
    public int addFormula(String value) {
        int positionOfNewItem = this.addValue(FORMULA, value);
        return positionOfNewItem;
    }

    public int removeFormula(String value) {
        return this.removeValue(FORMULA, value);
    }

    /**
     * Builds a detached Column; it becomes part of this bean only after setColumn or addColumn
     * stores it.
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

    @Override
    public void dump(StringBuffer str, String indent) {
        str.append(indent);
        str.append("Meta[" + this.sizeMeta() + "]");	// NOI18N
        for (int i = 0; i < this.sizeMeta(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            // Each meta string prints trimmed between angle brackets, so "  a " appears as <a>,
            // and an empty slot as <null>.
            Object o = this.getMeta(i);
            str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
            str.append(">\n");
            dumpAttributes(META, i, str, indent);
        }
        str.append(indent);
        str.append("Column[" + this.sizeColumn() + "]");	// NOI18N
        for (int i = 0; i < this.sizeColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // Column entries are nested beans, so each prints its own dump one tab deeper, or null
            // when the slot is empty.
            BaseBean n = this.getColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");

            }
            dumpAttributes(COLUMN, i, str, indent);
        }
        str.append(indent);
        // Formulas use the same bracketed, trimmed layout as Meta.
        str.append("Formula[" + this.sizeFormula() + "]");	// NOI18N
        for (int i = 0; i < this.sizeFormula(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            Object o = this.getFormula(i);
            str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
            str.append(">\n");
            dumpAttributes(FORMULA, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ManyToOne\n");
        // The indent begins with a newline, so every section starts on its own line two spaces in
        // under the ManyToOne heading.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
