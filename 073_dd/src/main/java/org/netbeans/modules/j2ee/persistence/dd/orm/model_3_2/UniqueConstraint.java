/*
 * Holds a list of column names as an indexed element property, plus Name and Options attributes,
 * all kept by BaseBean under the string keys declared below. The constructor reserves one property
 * slot and registers column-name before initialize runs. The accessors then read and write that
 * list by key, validate requires at least one entry, and dump renders each entry with its index.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class UniqueConstraint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint {

    /**
     * Class-wide and shared by all instances; addComparator and removeComparator change it for
     * every UniqueConstraint.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N

    public static final String COLUMN_NAME = "ColumnName";	// NOI18N

    public static final String OPTIONS = "Options";	// NOI18N

    public UniqueConstraint() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public UniqueConstraint(int options) {
        super(comparators, runtimeVersion);
        // One table slot, matching the single createProperty call below; the property must be
        // registered before any ColumnName accessor runs.
        initPropertyTables(1);
        // Property type flags as encoded by schema2beans
        this.createProperty("column-name", "ColumnName", 65856, String.class); // NOI18N

        this.initialize(options);
    }

    void initialize(int options) {

    }

    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setOptions(String value) {
        setAttributeValue(OPTIONS, value);
    }

    public String getOptions() {
        return getAttributeValue(OPTIONS);
    }

    // This attribute is an array containing at least one element
    public void setColumnName(int index, String value) {
        // The index addresses an existing position in the list kept by BaseBean; addColumnName is
        // the way to append.
        setValue(COLUMN_NAME, index, value);
    }

    public String getColumnName(int index) {
        return (String) getValue(COLUMN_NAME, index);
    }

    // Return the number of properties
    public int sizeColumnName() {
        return this.size(COLUMN_NAME);
    }

    // This attribute is an array containing at least one element
    public void setColumnName(String[] value) {
        // Replaces the whole list at once; passing an empty array leaves a bean that validate
        // rejects.
        setValue(COLUMN_NAME, value);
    }

    public String[] getColumnName() {
        return (String[]) getValues(COLUMN_NAME);
    }

    // Add a new element returning its index in the list
    public int addColumnName(String value) {
        // Returns the position BaseBean assigned, for example 2 when two names were already
        // present.
        int positionOfNewItem = addValue(COLUMN_NAME, value);
        return positionOfNewItem;
    }

    public int removeColumnName(String value) {
        // Passes through whatever int BaseBean's removeValue reports for the given value.
        return removeValue(COLUMN_NAME, value);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    // Validating property columnName

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Name and Options are not checked here; only an empty column list fails, and it is
        // reported as a null value for columnName.
        if (this.sizeColumnName() == 0) {
            throw new ValidateException("sizeColumnName() == 0", ValidateException.FailureType.NULL_VALUE, "columnName", this);   // NOI18N
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;

        str.append(indent);
        // With names a and b this prints ColumnName[2], then #0: and <a>, then #1: and <b>, each
        // on its own tab-indented line; a null entry prints as null.
        str.append("ColumnName[" + this.sizeColumnName() + "]");	// NOI18N
        for (int i = 0; i < this.sizeColumnName(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");	// NOI18N
            o = this.getColumnName(i);
            str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
            str.append(">\n");
            // Appends any attributes held on the i-th column-name element after its value.
            this.dumpAttributes(COLUMN_NAME, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("UniqueConstraint\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
