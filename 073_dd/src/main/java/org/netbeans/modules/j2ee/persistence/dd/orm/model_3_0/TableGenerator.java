/*
 * Holds one table-based key generator entry of an ORM mapping as a schema2beans bean, exposed
 * through the persistence metadata TableGenerator interface. Scalar settings such as name, table,
 * pk column, initial value and allocation size are read and written as string attributes keyed by
 * the constants below. Description, unique constraints and indexes are registered as child
 * properties in the constructor. Callers build a bean, fill its attributes and lists, then call
 * validate, which checks the name and recurses into each child. dump and dumpBeanNode render the
 * child properties as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class TableGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator {

    /**
     * The same Vector is handed to every constructor, so addComparator and removeComparator edit
     * one list that all TableGenerator instances share, not a per-bean list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N

    public static final String TABLE = "Table";	// NOI18N

    public static final String CATALOG = "Catalog";	// NOI18N

    public static final String SCHEMA = "Schema";	// NOI18N

    public static final String PKCOLUMNNAME = "PkColumnName";	// NOI18N

    public static final String VALUECOLUMNNAME = "ValueColumnName";	// NOI18N

    public static final String PKCOLUMNVALUE = "PkColumnValue";	// NOI18N

    public static final String INITIALVALUE = "InitialValue";	// NOI18N

    public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N

    public static final String DESCRIPTION = "Description";	// NOI18N

    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

    public static final String INDEX = "Index";	// NOI18N

    public TableGenerator() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public TableGenerator(int options) {
        super(comparators, runtimeVersion);
        // Sized to match the three createProperty calls that follow: description,
        // unique-constraint and index.
        initPropertyTables(3);
        // Property and attribute type flags as encoded by schema2beans
        this.createProperty("description", "Description", 65808, String.class); // NOI18N
        this.createProperty("unique-constraint", "UniqueConstraint", 66096, UniqueConstraint.class); // NOI18N
        // These attributes are registered under the bean names UniqueConstraint and Index, so they
        // describe those child properties rather than TableGenerator itself. Each createAttribute
        // comes after the createProperty of the property it names.
        this.createAttribute("UniqueConstraint", "name", "Name", 513, null, null); // NOI18N
        this.createProperty("index", "Index", 66096, Index.class); // NOI18N
        this.createAttribute("Index", "name", "Name", 513, null, null); // NOI18N
        this.createAttribute("Index", "column-list", "ColumnList", 257, null, null); // NOI18N
        this.createAttribute("Index", "unique", "Unique", 513, null, null); // NOI18N

        // Runs last, after every property and attribute has been registered; here initialize does
        // nothing with the options.
        this.initialize(options);
    }

    /**
     * Empty hook: options such as USE_DEFAULT_VALUES from the no-argument constructor are accepted
     * but not acted on.
     */
    void initialize(int options) {

    }

    // This attribute is mandatory
    public void setName(String value) {
        // Stored as an attribute, not a child property; validate rejects a bean whose name is
        // still null.
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setTable(String value) {
        setAttributeValue(TABLE, value);
    }

    public String getTable() {
        return getAttributeValue(TABLE);
    }

    public void setCatalog(String value) {
        setAttributeValue(CATALOG, value);
    }

    public String getCatalog() {
        return getAttributeValue(CATALOG);
    }

    public void setSchema(String value) {
        setAttributeValue(SCHEMA, value);
    }

    public String getSchema() {
        return getAttributeValue(SCHEMA);
    }

    public void setPkColumnName(String value) {
        setAttributeValue(PKCOLUMNNAME, value);
    }

    public String getPkColumnName() {
        return getAttributeValue(PKCOLUMNNAME);
    }

    public void setValueColumnName(String value) {
        setAttributeValue(VALUECOLUMNNAME, value);
    }

    public String getValueColumnName() {
        return getAttributeValue(VALUECOLUMNNAME);
    }

    public void setPkColumnValue(String value) {
        setAttributeValue(PKCOLUMNVALUE, value);
    }

    public String getPkColumnValue() {
        return getAttributeValue(PKCOLUMNVALUE);
    }

    public void setInitialValue(int value) {
        // Kept as text: setting 50 stores the attribute string "50", which getInitialValue parses
        // back to 50.
        setAttributeValue(INITIALVALUE, "" + value);
    }

    public int getInitialValue() {
        // An unset attribute reads as 0, so an explicit 0 cannot be told apart from an absent
        // value. Any non-numeric attribute text makes Integer.parseInt throw
        // NumberFormatException.
        return getAttributeValue(INITIALVALUE) == null ? 0 : Integer.parseInt(getAttributeValue(INITIALVALUE));
    }

    public void setAllocationSize(int value) {
        setAttributeValue(ALLOCATIONSIZE, "" + value);
    }

    public int getAllocationSize() {
        // Same rule as getInitialValue: null gives 0, "100" yields 100, and non-numeric text
        // throws NumberFormatException.
        return getAttributeValue(ALLOCATIONSIZE) == null ? 0 : Integer.parseInt(getAttributeValue(ALLOCATIONSIZE));
    }

    // This attribute is optional
    public void setDescription(String value) {
        // Description is a single String child property, unlike the attribute-backed fields above.
        setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String) getValue(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // The interface argument is cast to this package's UniqueConstraint, so any other
        // implementation of the metadata interface fails here with ClassCastException.
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        setValue(UNIQUE_CONSTRAINT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint) getValue(UNIQUE_CONSTRAINT, index);
    }

    // Return the number of properties
    public int sizeUniqueConstraint() {
        return this.size(UNIQUE_CONSTRAINT);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        setValue(UNIQUE_CONSTRAINT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[]) getValues(UNIQUE_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        int positionOfNewItem = addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }

    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        UniqueConstraint value = (UniqueConstraint) valueInterface;
        return removeValue(UNIQUE_CONSTRAINT, value);
    }

    // This attribute is an array, possibly empty
    public void setIndex(int index, Index value) {
        setValue(INDEX, index, value);
    }

    public Index getIndex(int index) {
        return (Index) getValue(INDEX, index);
    }

    // Return the number of properties
    public int sizeIndex() {
        return this.size(INDEX);
    }

    // This attribute is an array, possibly empty
    public void setIndex(Index[] value) {
        setValue(INDEX, value);
    }

    public Index[] getIndex() {
        return (Index[]) getValues(INDEX);
    }

    // Add a new element returning its index in the list
    public int addIndex(Index value) {
        int positionOfNewItem = addValue(INDEX, value);
        return positionOfNewItem;
    }

    public int removeIndex(Index value) {
        return removeValue(INDEX, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        // Creates a detached bean of the same class that the set and add methods cast to. It
        // becomes part of this generator only after it is passed to addUniqueConstraint or
        // setUniqueConstraint.
        return new UniqueConstraint();
    }

    public Index newIndex() {
        return new Index();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    // Validating property name

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Name is the only mandatory check; the other attributes may be null and still pass.
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);   // NOI18N
        }
        // Children are validated in list order after the name check, so the first failing
        // constraint or index aborts with its own ValidateException. Null slots are skipped rather
        // than reported.
        for (int _index = 0; _index < this.sizeUniqueConstraint(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint element = this.getUniqueConstraint(_index);
            if (element != null) {
                ((UniqueConstraint) element).validate();
            }
        }
        for (int _index = 0; _index < this.sizeIndex(); ++_index) {
            Index element = this.getIndex(_index);
            if (element != null) {
                ((Index) element).validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        // When called from dumpBeanNode, indent begins with a newline, so each append of indent
        // starts a fresh line.
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getDescription();
        // The trimmed description is printed inside angle brackets, or the word null when it is
        // unset.
        str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        // The header shows the list size, for example UniqueConstraint[2], followed by entries #0
        // and #1. Each entry is dumped by the child with one more tab of indent.
        str.append("UniqueConstraint[" + this.sizeUniqueConstraint() + "]");	// NOI18N
        for (int i = 0; i < this.sizeUniqueConstraint(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getUniqueConstraint(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                // A null slot prints as null, so entry numbers stay aligned with list positions.
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }

        str.append(indent);
        str.append("Index[" + this.sizeIndex() + "]");	// NOI18N
        for (int i = 0; i < this.sizeIndex(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getIndex(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(INDEX, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("TableGenerator\n");	// NOI18N
        // An indent beginning with "\n  " puts every section on its own line, indented two spaces
        // under the TableGenerator heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
