/*
 * Holds one one-to-one relationship element of an object-relational mapping as a schema2beans
 * bean. Its plain string attributes are name, target entity, fetch, access, mapped-by and maps-id,
 * and optional, orphan removal and id are booleans kept as strings. Its child beans are
 * primary-key join columns, join columns, a join table and a cascade. The constructor registers
 * the four child properties and their attributes, then initialize() may fill defaults. The array
 * and add setters of the three join alternatives clear the other two, validate() checks the rules
 * the bean must meet, and dump()/dumpBeanNode() render the children as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Setters accept the API interface types but cast them to this package's concrete bean classes, so
 * passing any other implementation of those interfaces throws ClassCastException at the cast.
 */
public class OneToOne extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {

    /**
     * The same static Vector object is handed to every instance's BaseBean constructor, and
     * addComparator/removeComparator change that one shared list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * These constants are the keys passed to getAttributeValue/setAttributeValue and to the
     * property methods, so each must match the name used when the property or attribute is
     * registered.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N
    public static final String MAPSID = "MapsId";	// NOI18N
    public static final String ID = "Id";	// NOI18N
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N

    public OneToOne() {
        // option bit 1: use default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public OneToOne(int options) {
        // The comparator list and runtime version must go to the superclass before any property is
        // registered below.
        super(comparators, runtimeVersion);
        // The table is sized for the four createProperty calls that follow: primary-key join
        // column, join column, join table and cascade.
        initPropertyTables(4);
        // Each createAttribute call names the property created just above it by its constant, so a
        // property must be created before its attributes are attached.
        this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, 66098, PrimaryKeyJoinColumn.class);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        this.createProperty("join-column", JOIN_COLUMN, 66098, JoinColumn.class);
        this.createAttribute(JOIN_COLUMN, "name", "Name", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "unique", "Unique", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        this.createAttribute(JOIN_COLUMN, "table", "Table", 513, null, null);
        this.createProperty("join-table", JOIN_TABLE, 66066, JoinTable.class);
        this.createAttribute(JOIN_TABLE, "name", "Name", 513, null, null);
        this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 513, null, null);
        this.createAttribute(JOIN_TABLE, "schema", "Schema", 513, null, null);
        this.createProperty("cascade", CASCADE, 66064, CascadeType.class);
        // initialize runs last, after every property is registered, because it sets attribute
        // values on this bean.
        initialize(options);
    }


    void initialize(int options) {
        // Option bit 1 fills Fetch and Access with EAGER and PROPERTY, values that pass
        // validate()'s enum tests. With bit 1 clear, both stay null and validate() skips
        // their enum tests until they are set.
        if ((options & 1) == 1) {
            this.setFetch("EAGER");
            this.setAccess("PROPERTY");
        }

    }

    // This attribute is mandatory
    
    public void setName(String value) {
        // validate() throws NULL_VALUE if this is still null, so a bean built with the default
        // constructor fails validation until a name is set.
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
        // String concatenation stores the literal "true" or "false", which isOptional() reads
        // back.
        setAttributeValue(OPTIONAL, "" + value);
    }

    
    public boolean isOptional() {
        // A missing attribute reads as false, "TRUE" or "true" as true (case-insensitive), "1" as
        // true, and anything else, for example "yes" or "0", as false.
        return getAttributeValue(OPTIONAL) == null ? false
                 : "true".equalsIgnoreCase((String) getAttributeValue(OPTIONAL)) || "1".equals((String) getAttributeValue(OPTIONAL));
    }

    // This attribute is mandatory
    
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    
    public String getAccess() {
        return (String) getAttributeValue(ACCESS);
    }

    
    public void setMappedBy(String value) {
        setAttributeValue(MAPPEDBY, value);
    }

    
    public String getMappedBy() {
        return (String) getAttributeValue(MAPPEDBY);
    }

    
    public void setOrphanRemoval(boolean value) {
        // Stored as the text "true" or "false", the same way as Optional.
        setAttributeValue(ORPHANREMOVAL, "" + value);
    }

    
    public boolean isOrphanRemoval() {
        // Parsed by the same rule as isOptional(): null is false, and only a case-insensitive
        // "true" or exactly "1" is true.
        return getAttributeValue(ORPHANREMOVAL) == null ? false
                 : "true".equalsIgnoreCase((String) getAttributeValue(ORPHANREMOVAL)) || "1".equals((String) getAttributeValue(ORPHANREMOVAL));
    }

    
    public void setMapsId(String value) {
        setAttributeValue(MAPSID, value);
    }

    
    public String getMapsId() {
        return (String) getAttributeValue(MAPSID);
    }

    
    public void setId(boolean value) {
        // Stored as "true" or "false" and read back by isId() with the same null-is-false rule.
        setAttributeValue(ID, "" + value);
    }

    
    public boolean isId() {
        return getAttributeValue(ID) == null ? false
                 : "true".equalsIgnoreCase((String) getAttributeValue(ID)) || "1".equals((String) getAttributeValue(ID));
    }

    // mutually exclusive(member of [PrimaryKeyJoinColumn,JoinColumn,JoinTable])
    
    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        // This indexed setter replaces one element only and does not clear JoinColumn or
        // JoinTable, so a mix set this way is first reported by validate().
        setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
        return (PrimaryKeyJoinColumn) getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    // Return the number of properties
    
    public int sizePrimaryKeyJoinColumn() {
        return size(PRIMARY_KEY_JOIN_COLUMN);
    }

    
    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        // Sibling properties are cleared only for a non-null, non-empty array; that null/empty
        // case is also what keeps the null calls made by the other setters from clearing back in
        // turn.
        setValue(PRIMARY_KEY_JOIN_COLUMN, value);
        if ((value != null) && (value.length > 0)) {
            this.setJoinColumn(null);
            this.setJoinTable(null);
        }
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        return (PrimaryKeyJoinColumn[]) getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    
    public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        // addValue returns the index the new element landed at.
        int positionOfNewItem = addValue(PRIMARY_KEY_JOIN_COLUMN, value);
        // Index 0 means the list was empty before this add, so only the first added element clears
        // JoinColumn and JoinTable, and later adds leave them alone.
        if (positionOfNewItem == 0) {
            this.setJoinColumn(null);
            this.setJoinTable(null);
        }
        return positionOfNewItem;
    }

    
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
        // The result comes straight from removeValue, and removing the last element does not
        // restore any sibling property.
        return removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

    // mutually exclusive(member of [PrimaryKeyJoinColumn,JoinColumn,JoinTable])
    
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        // Like the indexed primary-key setter, this replaces one element and leaves
        // PrimaryKeyJoinColumn and JoinTable untouched.
        setValue(JOIN_COLUMN, index, value);
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn) getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    
    public int sizeJoinColumn() {
        return size(JOIN_COLUMN);
    }

    
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        // A non-empty array here empties the primary-key join columns and drops the join table;
        // passing null just clears this list.
        setValue(JOIN_COLUMN, value);
        if ((value != null) && (value.length > 0)) {
            this.setPrimaryKeyJoinColumn(null);
            this.setJoinTable(null);
        }
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) getValues(JOIN_COLUMN);
    }

    
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = addValue(JOIN_COLUMN, value);
        // As with addPrimaryKeyJoinColumn, only the add that makes the list go from empty to one
        // element clears the two alternatives.
        if (positionOfNewItem == 0) {
            this.setPrimaryKeyJoinColumn(null);
            this.setJoinTable(null);
        }
        return positionOfNewItem;
    }

    
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        return removeValue(JOIN_COLUMN, value);
    }

    // mutually exclusive(member of [PrimaryKeyJoinColumn,JoinColumn,JoinTable])
    
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable) valueInterface;
        // Setting a non-null table empties both column lists; setJoinTable(null) removes only the
        // table and is the form the other setters use to drop it.
        setValue(JOIN_TABLE, value);
        if (value != null) {
            this.setPrimaryKeyJoinColumn(null);
            this.setJoinColumn(null);
        }
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) getValue(JOIN_TABLE);
    }

    
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType) valueInterface;
        setValue(CASCADE, value);
    }

    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        // Cascade is independent of the three join alternatives and is never cleared by their
        // setters.
        return (CascadeType) getValue(CASCADE);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
        // These factory methods return detached beans; the new object becomes part of this bean
        // only when passed to a set or add method.
        return new PrimaryKeyJoinColumn();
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
        // Because the list is static, a comparator added here is seen by every OneToOne built with
        // it, not just one instance.
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        // restrictionFailure is reused by both enumeration tests below and set to true before each
        // loop.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // Name is checked before anything else, so a bean missing its name fails with
            // NULL_VALUE even if other rules are also broken.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
        // Validating property fetch
        if (getFetch() != null) {
        // restriction test
        String[] enumRestrictionFetch = new String[]{"LAZY", "EAGER"};	// NOI18N

        // The match uses equals, so the test is case-sensitive: "EAGER" passes, but "eager" or
        // "Lazy" throws ENUM_RESTRICTION; a null fetch skips the test entirely.
        restrictionFailure = true;
        for (int enumIndex = 0; enumIndex < enumRestrictionFetch.length; enumIndex++) {
            if (enumRestrictionFetch[enumIndex].equals(getFetch())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N

        }
        }

        // Validating property access
        if (getAccess() != null) {
        // restriction test
        String[] enumRestrictionAccess = new String[]{"PROPERTY", "FIELD"};	// NOI18N

        // Same case-sensitive test for access: only "PROPERTY" or "FIELD" pass, while "field"
        // fails.
        restrictionFailure = true;
        for (int enumIndex = 0; enumIndex < enumRestrictionAccess.length; enumIndex++) {
            if (enumRestrictionAccess[enumIndex].equals(getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N

        }
        }

        // Validating property primaryKeyJoinColumn
        for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
            PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
            // Null slots in the list are skipped rather than reported, and each non-null child is
            // validated before the exclusivity checks run.
            if (element != null) {
                element.validate();
            }
        }
        // The pairwise exclusivity checks are repeated from each side; whichever block runs first
        // decides which property name the exception reports, for example a bean with both column
        // lists fails here naming "JoinColumn".
        if (sizePrimaryKeyJoinColumn() > 0) {
            if (sizeJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N

            }
            if (getJoinTable() != null) {
                throw new ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N

            }
        }
        // Validating property joinColumn
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            JoinColumn element = (JoinColumn) getJoinColumn(_index);
            if (element != null) {
                element.validate();
            }
        }
        // With PrimaryKeyJoinColumn already checked above, the first test in this block can only
        // fail when the earlier block was skipped, which it never is when both lists are
        // non-empty.
        if (sizeJoinColumn() > 0) {
            if (sizePrimaryKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinColumn and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N

            }
            if (getJoinTable() != null) {
                throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N

            }
        }
        // Validating property joinTable
        if (getJoinTable() != null) {
            ((JoinTable) getJoinTable()).validate();
        }
        // The join table's own validate() runs before these checks, so a table that is invalid by
        // itself fails there first.
        if (getJoinTable() != null) {
            if (sizePrimaryKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N

            }
            if (sizeJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N

            }
        }
        // Validating property cascade
        if (getCascade() != null) {
            ((CascadeType) getCascade()).validate();
        }
        // At least one of the three alternatives must be present: with no join table and both
        // lists empty, validation fails with NULL_VALUE reported against "JoinTable".
        if (!(getJoinTable() != null || sizeJoinColumn() > 0 || sizePrimaryKeyJoinColumn() > 0)) {
            throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", 	// NOI18N
ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
        // Each section starts with the caller's indent and a header; list headers carry the
        // current size, for example "JoinColumn[2]".
        str.append(indent);
        str.append("PrimaryKeyJoinColumn" + "[" + this.sizePrimaryKeyJoinColumn() + "]");	// NOI18N

        for (int i = 0; i < this.sizePrimaryKeyJoinColumn(); i++) {
            str.append(indent + "\t");
            // Elements are numbered from 0, and a child is dumped one tab deeper than its header,
            // or "null" is written for an empty slot.
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) getPrimaryKeyJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            // Attributes for list elements are dumped by element index i, at the parent's indent
            // level.
            this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("JoinColumn" + "[" + this.sizeJoinColumn() + "]");	// NOI18N

        for (int i = 0; i < this.sizeJoinColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) getJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("JoinTable");	// NOI18N

        BaseBean n = (BaseBean) getJoinTable();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }
        // The single-valued join table uses index 0 for its attributes.
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);

        str.append(indent);
        str.append("Cascade");	// NOI18N

        n = (BaseBean) getCascade();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }
        // Cascade is dumped the same way as the join table, including the "null" marker when it is
        // absent.
        this.dumpAttributes(CASCADE, 0, str, indent);

    }

    public String dumpBeanNode() {
        // The root label is written before the recursive dump so it heads the output.
        StringBuffer str = new StringBuffer();
        str.append("OneToOne\n");	// NOI18N

        // The indent begins with a newline, so every indent appended by dump() starts a new line,
        // and each nested level adds a tab after the two leading spaces.
        this.dump(str, "\n  ");	// NOI18N

        return str.toString();
    }

}
