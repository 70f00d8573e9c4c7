/*
 * Represents one many-to-one relationship of an object-relational mapping as a schema2beans bean.
 * Name, target entity, fetch mode and the optional flag are stored as attributes of this bean.
 * Join columns, an optional join table and an optional cascade are child properties registered in
 * the constructor. The join-column array setter, addJoinColumn and setJoinTable clear the opposite
 * side when they store a non-empty value, and validate() checks the same exclusivity. dump() and
 * dumpBeanNode() write the tree out as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne {

    /**
     * One comparator list shared by every ManyToOne and handed to the base class by each
     * constructor; addComparator and removeComparator edit this shared list, not a per-bean copy.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * NAME, TARGETENTITY, FETCH and OPTIONAL are keys for setAttributeValue on this bean, while
     * JOIN_COLUMN, JOIN_TABLE and CASCADE name the child properties created in the constructor.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N

    /**
     * Option 1 makes initialize() set fetch to "EAGER", so a bean built this way passes the fetch
     * checks in validate().
     */
    public ManyToOne() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Child properties must be created before initialize(options) runs, because initialize may set
     * values on the fully built bean.
     */
    public ManyToOne(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(3);
        this.createProperty("join-column", JOIN_COLUMN, // NOI18N
                66098, JoinColumn.class);
        // Each createAttribute call declares an attribute of every join-column element under the
        // property just created, so it must come after createProperty for JOIN_COLUMN.
        this.createAttribute(JOIN_COLUMN, "name", "Name",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "unique", "Unique",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "nullable", "Nullable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "insertable", "Insertable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "updatable", "Updatable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "table", "Table",	// NOI18N
                513, null, null);
        this.createProperty("join-table", JOIN_TABLE, // NOI18N
                66066, JoinTable.class);
        this.createAttribute(JOIN_TABLE, "name", "Name",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_TABLE, "catalog", "Catalog",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_TABLE, "schema", "Schema",	// NOI18N
                513, null, null);
        this.createProperty("cascade", CASCADE, // NOI18N
                66064, CascadeType.class);
        initialize(options);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        // The cast means only this package's JoinColumn is accepted; any other implementation of
        // the interface throws ClassCastException.
        JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn) this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        // Only a non-empty array clears the join table: passing null or an empty array empties the
        // column list and leaves any join table in place.
        this.setValue(JOIN_COLUMN, value);

        // validate not both join table and join column is specified.
        if (value != null &&
            value.length > 0) {
            setJoinTable(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        // addValue returns the new element's index, so 0 means the list was empty before this call
        // and the join table is cleared only on the first added column.
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);

        // validate not both join table and join column is specified.
        if (positionOfNewItem == 0) {
            setJoinTable(null);
        }

        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        // Returns the removed element's former index; removing the last column leaves neither
        // columns nor table, which validate() then rejects.
        return this.removeValue(JOIN_COLUMN, value);
    }

    // This attribute is optional
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable) valueInterface;

        // The table is stored first and the columns cleared afterwards; setting null only removes
        // the table and keeps any columns.
        this.setValue(JOIN_TABLE, value);

        if (value != null) {
            // Passing null makes the array setter skip its own setJoinTable(null) call, so the two
            // setters do not call each other back and forth.
            setJoinColumn(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) this.getValue(JOIN_TABLE);
    }

    // This attribute is optional
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType) valueInterface;
        this.setValue(CASCADE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType) this.getValue(CASCADE);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
        return new JoinTable();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks in order: name and fetch present, fetch exactly "LAZY" or "EAGER", each join column
     * valid, columns and table not both set, table and cascade valid, and finally at least one of
     * table or columns present; the first failure throws.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        // Validating property fetch
        if (getFetch() == null)
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
        // Validating property fetch
        String[] enumRestrictionFetch = {"LAZY", "EAGER"};	// NOI18N
        // Failure is assumed until a match is found; equals is case-sensitive, so a fetch of
        // "Lazy" matches neither entry and throws an ENUM_RESTRICTION error.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
            if (enumRestrictionFetch[_index2].equals(getFetch())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure)
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
        // Validating property joinColumn
        for (int _index0 = 0; _index0 < sizeJoinColumn(); ++_index0) {
            // Null entries in the column list are skipped rather than reported.
            JoinColumn element = (JoinColumn) getJoinColumn(_index0);
            if (element != null)
                element.validate();
        }
        // Validating property joinColumn
        // Mutually exclusive joinTable and joinColumn elements
        if (sizeJoinColumn() > 0 && getJoinTable() != null)
            throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, JOIN_TABLE, this);	// NOI18N
        // Validating property joinTable
        if (getJoinTable() != null)
            ((JoinTable) getJoinTable()).validate();
        // Validating property joinTable
        // Mutually exclusive joinTable and joinColumn elements
        if (getJoinTable() != null && sizeJoinColumn() > 0)
            throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, JOIN_COLUMN, this);	// NOI18N
        // Validating property cascade
        if (getCascade() != null)
            ((CascadeType) getCascade()).validate();
        // Validating property joinTable
        if (getJoinTable() == null && sizeJoinColumn() == 0)
            throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, JOIN_TABLE, this);	// NOI18N
    }

    void initialize(int options) {
        // Only the lowest bit is read; with options 0 fetch stays null, and validate() fails until
        // setFetch is called.
        if ((options & 1) == 1) {
            setFetch("EAGER");	// NOI18N
        }
    }

    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return (String) getAttributeValue(NAME);
    }

    public void setTargetEntity(String value) {
        setAttributeValue(TARGETENTITY, value);
    }

    @Override
    public String getTargetEntity() {
        return (String) getAttributeValue(TARGETENTITY);
    }

    public void setFetch(String value) {
        setAttributeValue(FETCH, value);
    }

    public String getFetch() {
        return (String) getAttributeValue(FETCH);
    }

    public void setOptional(boolean value) {
        // Stores the text "true" or "false".
        setAttributeValue(OPTIONAL, "" + value);	// NOI18N
    }

    public boolean isOptional() {
        // An absent attribute reads as false; "TRUE" or "1" read as true, while "yes" reads as
        // false.
        return (getAttributeValue(OPTIONAL) == null) ? false : ("true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) || "1".equals(getAttributeValue(OPTIONAL)));	// NOI18N
    }

    @Override
    public void dump(StringBuffer str, String indent) {
        // n is reused for each child bean in turn so that every child is dumped through the
        // BaseBean method.
        BaseBean n;	//cache variable
        str.append(indent);
        // Lists print their size, for example "JoinColumn[2]", then each entry as "#i:" followed
        // by that element's own dump or "null" and the element's attributes.
        str.append(JOIN_COLUMN + "[" + this.sizeJoinColumn() + "]");	// NOI18N
        for (int i = 0; i < this.sizeJoinColumn(); i++) {
            str.append(indent + "\t");	// NOI18N
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) getJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent + "\tnull");	// NOI18N
            // Attribute name of joinColumn property
            dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append(JOIN_TABLE);
        n = (BaseBean) getJoinTable();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\tnull");	// NOI18N
        // Attribute name of joinTable property
        dumpAttributes(JOIN_TABLE, 0, str, indent);
        str.append(indent);
        str.append(CASCADE);
        n = (BaseBean) getCascade();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\tnull");	// NOI18N
        // Attribute name of cascade property
        dumpAttributes(CASCADE, 0, str, indent);
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ManyToOne\n");	// NOI18N
        // The indent begins with a newline, so each property written by dump starts on its own
        // line, indented two spaces.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
