package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated class for TableGenerator entity bean
 */
@SuppressWarnings("unchecked")
public class TableGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator {

    /**
     * Shared by all TableGenerator instances, so addComparator and removeComparator affect every
     * bean of this class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /* This attribute is mandatory */
    public static final String NAME = "Name";
    /* This attribute is optional */
    public static final String TABLE = "Table";
    /* This attribute is optional */
    public static final String CATALOG = "Catalog";
    /* This attribute is optional */
    public static final String SCHEMA = "Schema";
    /* This attribute is optional */
    public static final String PKCOLUMNNAME = "PkColumnName";
    /* This attribute is optional */
    public static final String VALUECOLUMNNAME = "ValueColumnName";
    /* This attribute is optional */
    public static final String PKCOLUMNVALUE = "PkColumnValue";
    /* This attribute is optional */
    public static final String INITIALVALUE = "InitialValue";
    /* This attribute is optional */
    public static final String ALLOCATIONSIZE = "AllocationSize";
    /* This attribute is optional */
    public static final String DESCRIPTION = "Description";
    /* This attribute is an array, possibly empty */
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";

    public TableGenerator() {
        this(1);
    }

    public TableGenerator(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        // Only description and unique-constraint are child elements, matching the count of 2. The
        // nine other values are attributes of this element and need no registration here.
        this.createProperty("description",
                DESCRIPTION,
                65808,
                String.class);
        this.createProperty("unique-constraint",
                UNIQUE_CONSTRAINT,
                66096,
                UniqueConstraint.class);
        // Must follow the createProperty call above, since it attaches to the UNIQUE_CONSTRAINT
        // property.
        this.createAttribute(UNIQUE_CONSTRAINT, "name",
                "Name",
                513, null, null);
        this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {
        // Name is the only mandatory value. Validate fails while it is null.
        this.setAttributeValue(NAME, value);
    }

    // This attribute is mandatory
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setTable(String value) {
        this.setAttributeValue(TABLE, value);
    }

    // This attribute is optional
    public String getTable() {
        return this.getAttributeValue(TABLE);
    }

    // This attribute is optional
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }

    // This attribute is optional
    public String getCatalog() {
        return this.getAttributeValue(CATALOG);
    }

    // This attribute is optional
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }

    // This attribute is optional
    public String getSchema() {
        return this.getAttributeValue(SCHEMA);
    }

    // This attribute is optional
    public void setPkColumnName(String value) {
        this.setAttributeValue(PKCOLUMNNAME, value);
    }

    // This attribute is optional
    public String getPkColumnName() {
        return this.getAttributeValue(PKCOLUMNNAME);
    }

    // This attribute is optional
    public void setValueColumnName(String value) {
        this.setAttributeValue(VALUECOLUMNNAME, value);
    }

    // This attribute is optional
    public String getValueColumnName() {
        return this.getAttributeValue(VALUECOLUMNNAME);
    }

    // This attribute is optional
    public void setPkColumnValue(String value) {
        this.setAttributeValue(PKCOLUMNVALUE, value);
    }

    // This attribute is optional
    public String getPkColumnValue() {
        return this.getAttributeValue(PKCOLUMNVALUE);
    }

    // This attribute is optional
    public void setInitialValue(int value) {
        // Stored as decimal text, so 50 becomes "50". The getter reads it back through
        // Integer.parseInt.
        this.setAttributeValue(INITIALVALUE, "" + value);
    }

    // This attribute is optional
    public int getInitialValue() {
        // An absent attribute reads as 0, so callers cannot tell an unset value from an explicit
        // 0. Text that is not a valid int makes Integer.parseInt throw NumberFormatException.
        return this.getAttributeValue(INITIALVALUE) == null ? 0 : Integer.parseInt(this.getAttributeValue(INITIALVALUE));
    }

    // This attribute is optional
    public void setAllocationSize(int value) {
        // Same encoding as initialValue: the int is stored as its decimal string.
        this.setAttributeValue(ALLOCATIONSIZE, "" + value);
    }

    // This attribute is optional
    public int getAllocationSize() {
        // Absent reads as 0, and unparsable text throws NumberFormatException. Zero and negative
        // sizes are not rejected anywhere in this class.
        return this.getAttributeValue(ALLOCATIONSIZE) == null ? 0 : Integer.parseInt(this.getAttributeValue(ALLOCATIONSIZE));
    }

    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    // This attribute is optional
    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        // The cast accepts only the model_2_0 UniqueConstraint. Another implementation of the API
        // interface throws ClassCastException.
        this.setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint) this.getValue(UNIQUE_CONSTRAINT, index);
    }

    // Return the number of properties
    public int sizeUniqueConstraint() {
        return this.size(UNIQUE_CONSTRAINT);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        this.setValue(UNIQUE_CONSTRAINT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[]) this.getValues(UNIQUE_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.addValue(UNIQUE_CONSTRAINT, (UniqueConstraint) value);
    }

    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.removeValue(UNIQUE_CONSTRAINT, (UniqueConstraint) value);
    }

    /**
     * The new constraint is detached until it is added with addUniqueConstraint or
     * setUniqueConstraint.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        return new UniqueConstraint();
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
        // Validating property name
        if (getName() == null) {
            // Checked before the constraints, so a missing name is reported even when a constraint
            // is also invalid.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
        // Validating property uniqueConstraint
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            // Null entries are skipped. Constraints are validated in index order, and the first
            // failure stops the loop.
            UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
            if (element != null)
                element.validate();
        }
    }

    // Dump the content of this bean into the buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        String s;
        BaseBean n;
        str.append(indent);
        str.append("Description");
        str.append(indent + "\t");
        str.append("<");
        s = getDescription();
        // A missing description still prints, as "<null>". Present text is trimmed.
        str.append((s == null ? "null" : s.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        str.append("UniqueConstraint[" + this.sizeUniqueConstraint() + "]");
        for (int i = 0; i < this.sizeUniqueConstraint(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // Each constraint dumps one tab deeper, and an empty slot prints "null" instead.
            n = (BaseBean) getUniqueConstraint(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("TableGenerator\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
