/*
 * Models a mapping key as a schema2beans node holding two repeating child lists: Column beans,
 * each with a fixed set of XML attributes, and plain formula strings. The constructor registers
 * both properties and their attributes with BaseBean, and each accessor below forwards to
 * BaseBean's storage under the COLUMN or FORMULA name. One static comparator list is shared by all
 * instances and handed to the superclass. dump and dumpBeanNode walk both lists in order to build
 * a readable text form.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKey extends BaseBean {

    /**
     * Static, so one list serves every MapKey; each constructor passes it to BaseBean, and
     * addComparator and removeComparator change it for all instances.
     */
    static Vector comparators = new Vector();

    /**
     * Runtime version of the source text.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Bean names under which BaseBean stores the two properties; every accessor, dump and
     * dumpAttributes call looks values up by these strings, so they must match the createProperty
     * calls.
     */
    public static final String COLUMN = "Column";	// NOI18N
    public static final String FORMULA = "Formula";	// NOI18N

    /**
     * Constructor
     */
    public MapKey() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor; registers the bean's properties and attributes, then
     * passes the options on to initialize.
     */
    public MapKey(int options) {
        super(comparators, runtimeVersion);
        // The table size 2 matches the two createProperty calls that follow.
        initPropertyTables(2);
        this.createProperty("column", COLUMN, 66098, Column.class); 	// NOI18N
        // Each createAttribute names COLUMN, attaching the XML attribute to the column property;
        // the string arrays on not-null and unique list true and false as their values.
        this.createAttribute(COLUMN, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(COLUMN, "length", "Length", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "not-null", "NotNull", 514, new String[]{"true", "false",}, null);	// NOI18N
        this.createAttribute(COLUMN, "unique", "Unique", 514, new String[]{"true", "false",}, null);	// NOI18N
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "sql-type", "SqlType", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "index", "Index", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "check", "Check", 513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "default", "Default", 513, null, null);	// NOI18N
        this.createProperty("formula", FORMULA, 65842, String.class); 	// NOI18N
        // Runs last, once both properties exist; initialize is empty in this class, so options has
        // no further effect.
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

    /**
     * The cast to Column[] relies on getValues building its array for the Column.class type
     * registered in the constructor.
     */
    public Column[] getColumn() {
        return (Column[]) this.getValues(COLUMN);
    }

    // This attribute is an array, possibly empty
    public int addColumn(Column value) {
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
        // Returns a fresh Column that is not yet part of this bean; call addColumn or setColumn to
        // attach it.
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
        // sizeColumn is re-read on each pass; for two columns this appends "Column[2]", then "#0:"
        // and "#1:" entries, each followed by the nested dump or the word null and then that
        // entry's attributes.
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
            // Formula strings are trimmed and wrapped in angle brackets, so " a+b " prints as
            // "<a+b>" plus a newline; a null entry prints as "<null>".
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
        str.append("MapKey\n");	// NOI18N
        // The indent starts with a newline, so each heading that dump writes begins on its own
        // line under the "MapKey" title.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
