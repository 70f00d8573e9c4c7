package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated class for UniqueConstraint entity bean
 */
@SuppressWarnings("unchecked")
public class UniqueConstraint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint {

    /**
     * Shared by all UniqueConstraint instances, so the comparator methods affect every bean of
     * this class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /* This attribute is optional */
    public static final String NAME = "Name";
    /* This attribute is an array containing at least one element */
    public static final String COLUMN_NAME = "ColumnName";

    public UniqueConstraint() {
        this(1);
    }

    public UniqueConstraint(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        // Column-name is a repeated String element. Its rule of at least one entry is enforced
        // only by validate, not when entries are set or removed.
        this.createProperty("column-name",
                COLUMN_NAME,
                65856,
                String.class);
        this.initialize(options);
    }

    // This attribute is optional
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    // This attribute is optional
    public String getName() {
        // Name is optional and never validated.
        return this.getAttributeValue(NAME);
    }

    // This attribute is an array containing at least one element
    public void setColumnName(int index, String value) {
        this.setValue(COLUMN_NAME, index, value);
    }

    public String getColumnName(int index) {
        return (String) this.getValue(COLUMN_NAME, index);
    }

    // Return the number of properties
    public int sizeColumnName() {
        return this.size(COLUMN_NAME);
    }

    // This attribute is an array containing at least one element
    public void setColumnName(String[] value) {
        this.setValue(COLUMN_NAME, value);
    }

    public String[] getColumnName() {
        return (String[]) this.getValues(COLUMN_NAME);
    }

    // Add a new element returning its index in the list
    public int addColumnName(String value) {
        return this.addValue(COLUMN_NAME, value);
    }

    public int removeColumnName(String value) {
        return this.removeValue(COLUMN_NAME, value);
    }

    void initialize(int options) {
    }

    // Methods using the beans Comparators

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    // Methods to add semantic checking
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property columnName
        if (sizeColumnName() == 0) {
            // An empty list is reported as a NULL_VALUE failure. The individual column strings,
            // including null ones, are not checked.
            throw new ValidateException("sizeColumnName() == 0", ValidateException.FailureType.NULL_VALUE, "columnName", this);
        }
    }

    // Dump the content of this bean into the buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        String s;

        str.append(indent);
        str.append("ColumnName[" + this.sizeColumnName() + "]");
        for (int i = 0; i < this.sizeColumnName(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            s = getColumnName(i);
            // Each name is trimmed in the dump, so " ID " prints as "<ID>". A null entry prints
            // "<null>".
            str.append((s == null ? "null" : s.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(COLUMN_NAME, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("UniqueConstraint\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
