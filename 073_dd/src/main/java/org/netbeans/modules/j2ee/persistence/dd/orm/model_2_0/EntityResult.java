package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Holds a mandatory entity class, an optional discriminator column and an ordered list of field
 * results.
 */
public class EntityResult extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult {

    /**
     * This vector is static, so comparators registered here apply to every EntityResult instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String ENTITYCLASS = "EntityClass";	// NOI18N
    public static final String DISCRIMINATORCOLUMN = "DiscriminatorColumn";	// NOI18N
    public static final String FIELD_RESULT = "FieldResult";	// NOI18N

    public EntityResult() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EntityResult(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        this.createProperty("field-result", "FieldResult", // NOI18N
                66096, FieldResult.class);
        // Each field-result element carries two attributes, "name" and "column", exposed as "Name"
        // and "Column".
        this.createAttribute("FieldResult", "name", "Name", // NOI18N
                257, null, null);
        this.createAttribute("FieldResult", "column", "Column", // NOI18N
                257, null, null);
        this.initialize(options);
    }

    /**
     * There are no defaults, so options, including the 1 from the no-argument constructor, change
     * nothing.
     */
    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setEntityClass(String value) {
        setAttributeValue(ENTITYCLASS, value);
    }

    // This attribute is mandatory
    public String getEntityClass() {
        return getAttributeValue(ENTITYCLASS);
    }

    // This attribute is optional
    public void setDiscriminatorColumn(String value) {
        // This value may stay null; validate never checks it.
        setAttributeValue(DISCRIMINATORCOLUMN, value);
    }

    // This attribute is optional
    public String getDiscriminatorColumn() {
        return getAttributeValue(DISCRIMINATORCOLUMN);
    }

    public void setFieldResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
        // A non-null argument must be this package's FieldResult, or ClassCastException is thrown.
        FieldResult value = (FieldResult) valueInterface;
        setValue(FIELD_RESULT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult getFieldResult(int index) {
        return (FieldResult) getValue(FIELD_RESULT, index);
    }

    // Return the number of properties
    public int sizeFieldResult() {
        return size(FIELD_RESULT);
    }

    public void setFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] value) {
        setValue(FIELD_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] getFieldResult() {
        return (FieldResult[]) getValues(FIELD_RESULT);
    }

    // Add a new element returning its index in the list
    public int addFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
        FieldResult value = (FieldResult) valueInterface;
        int positionOfNewItem = addValue(FIELD_RESULT, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult valueInterface) {
        FieldResult value = (FieldResult) valueInterface;
        return removeValue(FIELD_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult newFieldResult() {
        return new FieldResult();
    }

    /**
     * Add a comparator for this object in the vector of comparators
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a comparator for this object in the vector of comparators
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Validate this object recursively
     * @throws org.netbeans.modules.schema2beans.ValidateException
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property entityClass
        if (getEntityClass() == null) {
            // Entity class is the only attribute of this bean that validate requires;
            // discriminator column is not checked.
            throw new ValidateException("getEntityClass() == null", ValidateException.FailureType.NULL_VALUE,
                    "entityClass", this);	// NOI18N
        }
        // Validating property FieldResult
        for (int _index = 0; _index < sizeFieldResult(); ++_index) {
            // Null entries are skipped and an empty list passes. Each field result validates
            // itself, and the first failure stops the loop.
            FieldResult element = (FieldResult) getFieldResult(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        str.append("FieldResult[" + this.sizeFieldResult() + "]");	// NOI18N
        for (int i = 0; i < this.sizeFieldResult(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getFieldResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N

            } else {
                // A null slot is still printed, so the "#i" numbers stay aligned with list
                // indexes.
                str.append(indent + "\tnull");	// NOI18N
            }

            this.dumpAttributes(FIELD_RESULT, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("EntityResult\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
