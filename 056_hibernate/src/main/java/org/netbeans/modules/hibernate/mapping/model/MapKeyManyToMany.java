/*
 * Models a many-to-many map key as a schema2beans node with two repeating children: Column beans
 * carrying column attributes, and formula strings. The constructor declares both properties and
 * the attributes of each column to BaseBean; the getters, setters, add and remove methods then
 * read and write those lists by the COLUMN and FORMULA names. A static comparator list is shared
 * by all instances and handed to BaseBean. dump and dumpBeanNode turn the bean into indented text,
 * letting each nested Column dump itself.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyManyToMany extends BaseBean {

    /**
     * Shared by every MapKeyManyToMany because it is static; addComparator and removeComparator
     * change it for all instances, and each constructor hands it to BaseBean.
     */
    static Vector comparators = new Vector();

    /**
     * Runtime version of the source text.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Keys into BaseBean's property storage; the accessors and dump use these exact strings, so
     * they must match the second argument of each createProperty call.
     */
    public static final String COLUMN = "Column";	// NOI18N
    public static final String FORMULA = "Formula";	// NOI18N

    /**
     * Constructor
     */
    public MapKeyManyToMany() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor; registers the bean's properties and attributes, then
     * passes the options on to initialize.
     */
    public MapKeyManyToMany(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two properties, column and formula, that are registered next.
        initPropertyTables(2);
        this.createProperty("column", COLUMN, 66098, Column.class); 	// NOI18N
        // All attributes below belong to the COLUMN property; not-null and unique additionally
        // receive true and false as their value lists.
        this.createAttribute(COLUMN, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(COLUMN, "length", "Length", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);	// NOI18N
        this.createAttribute(COLUMN, "unique", "Unique", 514, new String[]{"true", "false"}, null);	// NOI18N
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "sql-type", "SqlType", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "index", "Index", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "check", "Check", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "default", "Default", 513, null, null);	// NOI18N
        this.createProperty("formula", FORMULA, 65842, String.class); 	// NOI18N
        // Called only after all properties and attributes are registered; the initialize body here
        // is empty.
        initialize(options);
    }

    void initialize(int options) {
    }

    //
    // Properties
    //
    /**
     * This attribute is an array, possibly empty
     */
    public void setColumn(int index, Column value) {
        // Replaces the entry at index in the column list; index refers to the same order that
        // getColumn(int) and dump use.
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
        // This cast depends on getValues producing an array of the Column.class type given to
        // createProperty.
        return (Column[]) this.getValues(COLUMN);
    }

    // This attribute is an array, possibly empty
    public int addColumn(Column value) {
        // Returns whatever addValue reports for the newly appended column.
        int positionOfNewItem = this.addValue(COLUMN, value);
        return positionOfNewItem;
    }

    public int removeColumn(Column value) {
        return this.removeValue(COLUMN, value);
    }

    /**
     * This attribute is an array, possibly empty
     */
    public void setFormula(int index, String value) {
        this.setValue(FORMULA, index, value);
    }

    public String getFormula(int index) {
        return (String) this.getValue(FORMULA, index);
    }

    public int sizeFormula() {
        return this.size(FORMULA);
    }

    public void setFormula(String[] value) {
        this.setValue(FORMULA, value);
    }

    public String[] getFormula() {
        return (String[]) this.getValues(FORMULA);
    }

    // This attribute is an array, possibly empty
    public int addFormula(String value) {
        int positionOfNewItem = this.addValue(FORMULA, value);
        return positionOfNewItem;
    }

    public int removeFormula(String value) {
        return this.removeValue(FORMULA, value);
    }

    // This method returns a new bean of the property's type
    public Column newColumn() {
        // Creates an unattached Column; it joins this bean only through addColumn or setColumn.
        return new Column();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    //
    // Validation methods
    //
    public void validate() throws ValidateException {
    }

    //
    // Dump the content of this bean into the given buffer
    //
    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        str.append(indent);
        str.append("Column[" + this.sizeColumn() + "]");	// NOI18N
        // For one column and no formulas the output reads "Column[1]", then "#0:" with the nested
        // dump, the column's attributes, and finally "Formula[0]".
        for (int i = 0; i < this.sizeColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes(COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("Formula[" + this.sizeFormula() + "]");	// NOI18N
        for (int i = 0; i < this.sizeFormula(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            o = this.getFormula(i);
            // Each formula is trimmed and printed between "<" and ">" with a trailing newline, and
            // a null entry appears as "<null>".
            str.append((o == null ? "null" : o.toString().trim()));
            str.append(">\n");

            this.dumpAttributes(FORMULA, i, str, indent);
        }
    }

    /**
     * Return a String representing this bean. The String contains all
     * properties
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("MapKeyManyToMany\n");	// NOI18N
        // Passing "\n  " as the indent puts every heading from dump on a new line beneath the
        // "MapKeyManyToMany" title.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
