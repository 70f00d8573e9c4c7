/*
 * Models an element with four properties stored by the schema2beans BaseBean: indexed lists of
 * meta strings, Column beans, formula strings and filter strings. The constructor registers each
 * list with its XML element name and attributes. Each property then gets the same set of
 * accessors, which read and write BaseBean's storage under one string key. Column entries are
 * child beans with their own dump, while the other three lists hold plain text whose attributes
 * BaseBean keeps alongside. Comparators live in one static Vector shared by all instances, and
 * dump prints the four lists in registration order.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToMany extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * One Vector for the whole class, handed to every instance's BaseBean constructor;
     * addComparator and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Each key is the second argument of one createProperty call and the first argument of every
     * accessor for that property; changing one without the other splits them apart.
     */
    public static final String META = "Meta";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String FORMULA = "Formula";	// NOI18N
    public static final String FILTER = "Filter";	// NOI18N

    public ManyToMany() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ManyToMany(int options) {
        super(comparators, runtimeVersion);
        // Four tables for the four createProperty calls below; keep the count in step when adding
        // or removing a property.
        initPropertyTables(4);
        this.createProperty("meta", META, 65840, String.class);
        this.createAttribute(META, "attribute", "Attribute", 257, null, null);
        // The inherit attribute accepts only "true" or "false" and is the only one here that
        // passes "true" as its final argument; every other createAttribute call passes null there.
        this.createAttribute(META, "inherit", "Inherit", 2, new String[]{"true", "false"}, "true");
        // Registered as an indexed list of Column beans with eleven attributes, of which not-null
        // and unique accept only "true" or "false".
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
        this.createProperty("formula", FORMULA, 65842, String.class);
        // Filter entries carry name and condition attributes; the filter accessors below set and
        // read only the text, not these attributes.
        this.createProperty("filter", FILTER, 65840, String.class);
        this.createAttribute(FILTER, "name", "Name", 257, null, null);
        this.createAttribute(FILTER, "condition", "Condition", 513, null, null);
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
    }

    // This attribute is an array, possibly empty
    public void setMeta(int index, String value) {
        // Replaces the entry at index; to grow the list use addMeta instead.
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

    /**
     * Removes by value, not position; if two equal strings are stored, BaseBean decides which one
     * goes, and its int result is returned unchanged.
     */
    public int removeMeta(String value) {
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

    /**
     * Returns the whole Column list in one array, in stored order, through the same BaseBean
     * storage that the indexed column accessors use.
     */
    public Column[] getColumn() {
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

    // This attribute is an array, possibly empty
    public void setFilter(int index, String value) {
        this.setValue(FILTER, index, value);
    }

    public String getFilter(int index) {
        return (String) this.getValue(FILTER, index);
    }

    // Return the number of properties
    public int sizeFilter() {
        return this.size(FILTER);
    }

    // This attribute is an array, possibly empty
    public void setFilter(String[] value) {
        this.setValue(FILTER, value);
    }

    public String[] getFilter() {
        return (String[]) this.getValues(FILTER);
    }

    // Add a new element returning its index in the list
    public int addFilter(String value) {
        int positionOfNewItem = this.addValue(FILTER, value);
        return positionOfNewItem;
    }

    public int removeFilter(String value) {
        return this.removeValue(FILTER, value);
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
            // Each string entry is shown trimmed between angle brackets, so a stored "  x > 1 "
            // prints as <x > 1> and a missing entry as <null>; the line break follows before its
            // attributes.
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
            // Column entries are nested beans, so each prints its own dump one tab deeper instead
            // of bracketed text.
            BaseBean n = this.getColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");

            }
            dumpAttributes(COLUMN, i, str, indent);
        }
        str.append(indent);
        // Formula and Filter repeat the Meta layout exactly, so all three string lists read alike
        // in the output.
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
        str.append(indent);
        str.append("Filter[" + this.sizeFilter() + "]");	// NOI18N
        for (int i = 0; i < this.sizeFilter(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            Object o = this.getFilter(i);
            str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
            str.append(">\n");
            dumpAttributes(FILTER, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ManyToMany\n");
        // Starts with a heading line and an indent beginning with a newline, so each section sits
        // on its own line two spaces in.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
