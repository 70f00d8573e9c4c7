/*
 * Holds one result-set mapping: a required name, an optional description, and two ordered lists of
 * EntityResult and ColumnResult child beans, all stored in BaseBean's property tables under the
 * string constants below. The constructor must register the element properties before any getter
 * or setter uses them. Accessors only forward to BaseBean's setValue, getValue, addValue and
 * removeValue calls under those keys. validate checks the name and then each child in turn, and
 * dump writes an indented text tree that recurses into the children. All instances share the
 * static comparator list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated class for SqlResultSetMapping entity bean
 */
@SuppressWarnings("unchecked")
public class SqlResultSetMapping extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {

    /**
     * Static, so addComparator and removeComparator change the list that every SqlResultSetMapping
     * passes to its superclass constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /* This attribute is mandatory */
    public static final String NAME = "Name";
    /* This attribute is optional */
    public static final String DESCRIPTION = "Description";
    /* This attribute is an array, possibly empty */
    public static final String ENTITY_RESULT = "EntityResult";
    /* This attribute is an array, possibly empty */
    public static final String COLUMN_RESULT = "ColumnResult";

    public SqlResultSetMapping() {
        // Forwards a fixed options value of 1; the initialize method below ignores it.
        this(1);
    }

    public SqlResultSetMapping(int options) {
        // The shared comparators and version go to BaseBean before any property is registered.
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(3);
        // The argument to initPropertyTables, 3, equals the number of createProperty calls here:
        // description, entity-result and column-result.
        this.createProperty("description",
                DESCRIPTION,
                65808,
                String.class);
        this.createProperty("entity-result",
                ENTITY_RESULT,
                66096,
                EntityResult.class);
        // Attaches the entity-class and discriminator-column attributes to the entity-result
        // property, so it comes after that property is created.
        this.createAttribute(ENTITY_RESULT, "entity-class",
                "EntityClass",
                257, null, null);
        this.createAttribute(ENTITY_RESULT, "discriminator-column",
                "DiscriminatorColumn",
                513, null, null);
        this.createProperty("column-result",
                COLUMN_RESULT,
                66096,
                ColumnResult.class);
        // Each column-result element carries its own name attribute, separate from the mapping's
        // NAME.
        this.createAttribute(COLUMN_RESULT, "name",
                "Name",
                257, null, null);
        // initialize is empty in this class, so options has no further effect.
        this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {
        // Name is an attribute of this bean's own element, not a child property, which is why no
        // createProperty call registers it.
        this.setAttributeValue(NAME, value);
    }

    // This attribute is mandatory
    public String getName() {
        return this.getAttributeValue(NAME);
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
    public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        // The cast to the concrete EntityResult means any other implementation of the api
        // interface fails with ClassCastException; the same holds for the add, remove and
        // ColumnResult setters.
        this.setValue(ENTITY_RESULT, index, (EntityResult) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
        return (EntityResult) this.getValue(ENTITY_RESULT, index);
    }

    // Return the number of properties
    public int sizeEntityResult() {
        return this.size(ENTITY_RESULT);
    }

    // This attribute is an array, possibly empty
    public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
        this.setValue(ENTITY_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
        // getValues returns the stored list as an array, which is cast to the concrete
        // EntityResult[] type.
        return (EntityResult[]) this.getValues(ENTITY_RESULT);
    }

    // Add a new element returning its index in the list
    public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        return this.addValue(ENTITY_RESULT, (EntityResult) value);
    }

    public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        return this.removeValue(ENTITY_RESULT, (EntityResult) value);
    }

    // This attribute is an array, possibly empty
    public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        this.setValue(COLUMN_RESULT, index, (ColumnResult) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
        return (ColumnResult) this.getValue(COLUMN_RESULT, index);
    }

    // Return the number of properties
    public int sizeColumnResult() {
        return this.size(COLUMN_RESULT);
    }

    // This attribute is an array, possibly empty
    public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
        this.setValue(COLUMN_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
        return (ColumnResult[]) this.getValues(COLUMN_RESULT);
    }

    // Add a new element returning its index in the list
    public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        return this.addValue(COLUMN_RESULT, (ColumnResult) value);
    }

    public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        return this.removeValue(COLUMN_RESULT, (ColumnResult) value);
    }

    /**
     * Returns a new bean that is not yet part of this mapping; the caller must pass it to
     * addEntityResult or setEntityResult.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
        return new EntityResult();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
        return new ColumnResult();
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
            // validate stops at the first failure, so a missing name throws before any child
            // result is checked.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
        // Validating property entityResult
        for (int _index = 0; _index < sizeEntityResult(); ++_index) {
            EntityResult element = (EntityResult) getEntityResult(_index);
            // Null entries in the list are skipped and are not reported as errors.
            if (element != null)
                element.validate();
        }
        // Validating property columnResult
        for (int _index = 0; _index < sizeColumnResult(); ++_index) {
            ColumnResult element = (ColumnResult) getColumnResult(_index);
            if (element != null)
                element.validate();
        }
    }

    // Dump the content of this bean into the buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        String s;
        BaseBean n;
        // For indent "\n  " and description "x", this block appends "\n  Description\n  \t<x>\n".
        str.append(indent);
        str.append("Description");
        str.append(indent + "\t");
        str.append("<");
        s = getDescription();
        // A missing description prints as the literal null. Other values are trimmed, so leading
        // and trailing whitespace never shows in the dump.
        str.append((s == null ? "null" : s.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        // The header gives the count, for example EntityResult[2], followed by entries #0: and
        // #1:. Each child dumps one tab deeper.
        str.append("EntityResult[" + this.sizeEntityResult() + "]");
        for (int i = 0; i < this.sizeEntityResult(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getEntityResult(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            // Attributes are dumped per index i, so each entry's own attributes follow that entry.
            this.dumpAttributes(ENTITY_RESULT, i, str, indent);
        }

        str.append(indent);
        str.append("ColumnResult[" + this.sizeColumnResult() + "]");
        for (int i = 0; i < this.sizeColumnResult(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getColumnResult(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            this.dumpAttributes(COLUMN_RESULT, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("SqlResultSetMapping\n");
        // The starting indent begins with a newline, so every dumped line starts on a new line
        // after the class-name header.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
