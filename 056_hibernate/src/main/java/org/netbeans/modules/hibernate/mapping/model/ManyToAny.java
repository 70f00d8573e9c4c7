/*
 * Models an element with three properties held by the schema2beans BaseBean: an indexed list of
 * boolean meta values, one single Column and an indexed list of further Columns. The constructor
 * registers each property with its XML element name and attributes. The public methods convert
 * between typed Java values and BaseBean's keyed storage, boxing booleans on the way in and
 * unboxing them on the way out. Both column properties come from the same "column" element and
 * differ only by their keys COLUMN and COLUMN2. Comparators live in one static Vector shared by
 * all instances.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToAny extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * One Vector for the whole class, handed to every instance's BaseBean constructor;
     * addComparator and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String META_VALUE = "MetaValue";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    /**
     * Second key for the "column" element, separate from COLUMN so that the single column and the
     * indexed list have their own storage; swapping the two keys in an accessor would address the
     * wrong property.
     */
    public static final String COLUMN2 = "Column2";	// NOI18N

    public ManyToAny() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ManyToAny(int options) {
        super(comparators, runtimeVersion);
        // Three tables for the three createProperty calls below; keep the count in step when
        // adding or removing a property.
        initPropertyTables(3);
        // Meta values are stored as Boolean objects even though the element also declares value
        // and class attributes; the boolean accessors below touch only the Boolean, not those
        // attributes.
        this.createProperty("meta-value", META_VALUE, 66352, Boolean.class);
        this.createAttribute(META_VALUE, "value", "Value", 257, null, null);
        this.createAttribute(META_VALUE, "class", "Class", 257, null, null);
        this.createProperty("column", COLUMN, 66080, Column.class);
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
        // Same element name as COLUMN, registered again under COLUMN2 with the same eleven
        // attributes, so both properties accept identical column markup.
        this.createProperty("column", COLUMN2, 66112, Column.class);
        this.createAttribute(COLUMN2, "name", "Name", 257, null, null);
        this.createAttribute(COLUMN2, "length", "Length", 513, null, null);
        this.createAttribute(COLUMN2, "precision", "Precision", 513, null, null);
        this.createAttribute(COLUMN2, "scale", "Scale", 513, null, null);
        this.createAttribute(COLUMN2, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);
        this.createAttribute(COLUMN2, "unique", "Unique", 514, new String[]{"true", "false"}, null);
        this.createAttribute(COLUMN2, "unique-key", "UniqueKey", 513, null, null);
        this.createAttribute(COLUMN2, "sql-type", "SqlType", 513, null, null);
        this.createAttribute(COLUMN2, "index", "Index", 513, null, null);
        this.createAttribute(COLUMN2, "check", "Check", 513, null, null);
        this.createAttribute(COLUMN2, "default", "Default", 513, null, null);
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
    }

    // This attribute is an array, possibly empty
    public void setMetaValue(int index, boolean value) {
        // Boxes to the Boolean.TRUE or Boolean.FALSE constants, the same objects addMetaValue and
        // removeMetaValue pass, rather than creating new Boolean instances.
        this.setValue(META_VALUE, index, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    public boolean isMetaValue(int index) {
        Boolean ret = (Boolean) this.getValue(META_VALUE, index);
        // An empty slot falls back to the library default for TYPE_BOOLEAN, so the unboxing below
        // never runs on null.
        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret.booleanValue();
    }

    // Return the number of properties
    public int sizeMetaValue() {
        return this.size(META_VALUE);
    }

    // This attribute is an array, possibly empty
    public void setMetaValue(boolean[] value) {
        // A null array stays null and is passed on as is; otherwise each element is boxed in
        // order, so {true, false} becomes {Boolean.TRUE, Boolean.FALSE}.
        Boolean[] values = null;
        if (value != null) {
            values = new Boolean[value.length];

            for (int i = 0; i < value.length; i++) {
                values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
            }
        }
        this.setValue(META_VALUE, values);
    }

    public boolean[] getMetaValue() {
        boolean ret[] = null;
        Boolean[] values = (Boolean[]) this.getValues(META_VALUE);
        // Returns null when BaseBean gives no array; otherwise it returns a new primitive array of
        // the same length, so changing the result leaves the stored values alone.
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                ret[i] = values[i].booleanValue();
            }
        }
        return ret;
    }

    // Add a new element returning its index in the list
    public int addMetaValue(boolean value) {
        int positionOfNewItem = this.addValue(META_VALUE, (value ? Boolean.TRUE : Boolean.FALSE));
        return positionOfNewItem;
    }

    /**
     * Removes by value, not by position: with {true, false, true} stored, removeMetaValue(true)
     * passes Boolean.TRUE and BaseBean chooses which match goes; use removeMetaValue(int) to pick
     * one.
     */
    public int removeMetaValue(boolean value) {
        return this.removeValue(META_VALUE, (value ? Boolean.TRUE : Boolean.FALSE));
    }

    // Remove an element using its index
    public void removeMetaValue(int index) {
        this.removeValue(META_VALUE, index);
    }

    // This attribute is mandatory
    public void setColumn(Column value) {
        this.setValue(COLUMN, value);
    }

    public Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

    // This attribute is an array containing at least one element
    public void setColumn2(int index, Column value) {
        this.setValue(COLUMN2, index, value);
    }

    public Column getColumn2(int index) {
        return (Column) this.getValue(COLUMN2, index);
    }

    // Return the number of properties
    public int sizeColumn2() {
        return this.size(COLUMN2);
    }

    // This attribute is an array containing at least one element
    public void setColumn2(Column[] value) {
        this.setValue(COLUMN2, value);
    }

    public Column[] getColumn2() {
        return (Column[]) this.getValues(COLUMN2);
    }

    // Add a new element returning its index in the list
    public int addColumn2(Column value) {
        int positionOfNewItem = this.addValue(COLUMN2, value);
        return positionOfNewItem;
    }

    public int removeColumn2(Column value) {
        return this.removeValue(COLUMN2, value);
    }

    /**
     * Builds a detached Column usable for either COLUMN or COLUMN2; it joins this bean only once
     * setColumn, setColumn2 or addColumn2 stores it.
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
        str.append("MetaValue[" + this.sizeMetaValue() + "]");	// NOI18N
        for (int i = 0; i < this.sizeMetaValue(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            // Meta entries print through isMetaValue, so an empty slot shows the default boolean
            // rather than null.
            str.append(this.isMetaValue(i) == true ? "true" : "false");
            dumpAttributes(META_VALUE, i, str, indent);
        }
        str.append(indent);
        str.append(COLUMN);
        BaseBean n = this.getColumn();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");

        }
        // The single column has no list position, so its attributes are dumped with index 0.
        dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Column2[" + this.sizeColumn2() + "]");	// NOI18N
        for (int i = 0; i < this.sizeColumn2(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // Reuses n from the single column; it is reassigned on every pass, so no entry shows
            // another's bean.
            n = this.getColumn2(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");

            }
            dumpAttributes(COLUMN2, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ManyToAny\n");
        // Same layout as the other beans: a heading line, then sections that each start on a new
        // line two spaces in.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
