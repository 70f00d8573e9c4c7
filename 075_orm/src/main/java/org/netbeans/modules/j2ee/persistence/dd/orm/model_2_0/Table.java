package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated class for Table entity bean
 */
@SuppressWarnings("unchecked")
public class Table extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table {

    /**
     * Shared by all Table instances, so addComparator and removeComparator affect every bean of
     * this class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /* This attribute is optional */
    public static final String NAME = "Name";
    /* This attribute is optional */
    public static final String CATALOG = "Catalog";
    /* This attribute is optional */
    public static final String SCHEMA = "Schema";
    /* This attribute is an array, possibly empty */
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";

    public Table() {
        this(1);
    }

    public Table(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        // Unique-constraint is the only child property, matching initPropertyTables(1). Name,
        // catalog and schema are attributes of the table element and are not registered here.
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

    // This attribute is optional
    public void setName(String value) {
        // Name, catalog and schema are all optional, and validate checks none of them, so null is
        // accepted for each.
        this.setAttributeValue(NAME, value);
    }

    // This attribute is optional
    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }

    // This attribute is optional
    @Override
    public String getCatalog() {
        return this.getAttributeValue(CATALOG);
    }

    // This attribute is optional
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }

    // This attribute is optional
    @Override
    public String getSchema() {
        return this.getAttributeValue(SCHEMA);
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
     * The new constraint is detached until it is passed to addUniqueConstraint or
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
        // Validating property uniqueConstraint
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            // Null entries are skipped. Each present constraint must pass its own validate, which
            // requires at least one column name.
            UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
            if (element != null)
                element.validate();
        }
    }

    // Dump the content of this bean into the buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;

        str.append(indent);
        str.append("UniqueConstraint[" + this.sizeUniqueConstraint() + "]");
        for (int i = 0; i < this.sizeUniqueConstraint(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // An empty slot dumps as "null". Each entry's attributes are dumped right after it.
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
        str.append("Table\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
