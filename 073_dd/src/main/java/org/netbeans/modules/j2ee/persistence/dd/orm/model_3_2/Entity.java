/*
 * Models one entity element of an object-relational mapping document as a schema2beans BaseBean
 * node. The constructor registers thirty child properties, most of them with XML attributes, and
 * typed accessors read and write each one through its property-name constant. Entity-level values
 * such as Name, Class2, Access, Cacheable and MetadataComplete are kept with setAttributeValue on
 * the bean itself. Most single-element setters that take api interface types downcast to this
 * package's concrete classes before storing, so only beans from this package can be attached.
 * validate checks Class2 and Access and then recurses into each present child, and dump renders
 * the same tree as indented text, both in registration order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Each instance is one node in a schema2beans tree, with children stored under the property-name
 * constants below. Getters return them typed as api interfaces, except ForeignKey,
 * NamedStoredProcedureQuery, Convert and NamedEntityGraph, which are returned as this package's
 * own classes.
 */
public class Entity extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity {

    
    /**
     * A single Vector for the whole class. Every constructor passes it to BaseBean, and
     * addComparator and removeComparator change it, so it is state shared by all Entity beans
     * rather than held per instance.
     */
    static Vector comparators = new Vector();
    
    /**
     * Passed to BaseBean together with the comparators on every construction. It is fixed for the
     * class and not per instance.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    
    
    /**
     * NAME through METADATACOMPLETE key attributes of this entity bean itself, read and written
     * with getAttributeValue and setAttributeValue. The constants from DESCRIPTION on instead name
     * child properties registered in the constructor.
     */
    public static final String NAME = "Name";	
    
    /**
     * The same string is the bean name given to the id-class class attribute in the constructor.
     * Here it keys an attribute of the entity itself, and validate requires that attribute to be
     * non-null.
     */
    public static final String CLASS2 = "Class2";
    public static final String ACCESS = "Access";	
    /**
     * Stored as text: setCacheable writes true or false, and isCacheable parses it back.
     */
    public static final String CACHEABLE = "Cacheable";
    public static final String METADATACOMPLETE = "MetadataComplete";
    /**
     * Each constant from here to ATTRIBUTES is the bean name passed as the second argument of a
     * createProperty call. Every getValue, setValue, size, addValue, removeValue and
     * dumpAttributes call below is keyed by the same string, so the tree stores and finds each
     * child only by it.
     */
    public static final String DESCRIPTION = "Description";
    public static final String TABLE = "Table";	
    public static final String SECONDARY_TABLE = "SecondaryTable";	
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	
    public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";  
    public static final String ID_CLASS = "IdClass";	
    public static final String INHERITANCE = "Inheritance";
    public static final String DISCRIMINATOR_VALUE = "DiscriminatorValue";
    public static final String DISCRIMINATOR_COLUMN = "DiscriminatorColumn";	
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";
    public static final String TABLE_GENERATOR = "TableGenerator";	
    public static final String NAMED_QUERY = "NamedQuery";	
    public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";
    public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";
    public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";
    public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";
    public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";	
    public static final String ENTITY_LISTENERS = "EntityListeners";	
    public static final String PRE_PERSIST = "PrePersist";	
    public static final String POST_PERSIST = "PostPersist";	
    public static final String PRE_REMOVE = "PreRemove";	
    public static final String POST_REMOVE = "PostRemove";	
    public static final String PRE_UPDATE = "PreUpdate";	
    public static final String POST_UPDATE = "PostUpdate";
    public static final String POST_LOAD = "PostLoad";
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";
    public static final String CONVERT = "Convert";
    public static final String NAMED_ENTITY_GRAPH = "NamedEntityGraph";
    public static final String ATTRIBUTES = "Attributes";	
    
    /**
     * Delegates with USE_DEFAULT_VALUES. Whether Access starts as PROPERTY depends on the lowest
     * bit of that constant, as tested in initialize.
     */
    public Entity() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Registers all properties and their attributes before initialize runs, so any default that
     * initialize sets lands on a fully registered bean. The options argument is consulted only by
     * initialize.
     */
    public Entity(int options) {
        // Hands the shared comparator Vector and the runtime version to BaseBean before any
        // property is registered.
        super(comparators, runtimeVersion);
        // The 30 equals the number of createProperty calls that follow. Keep the two in step when
        // a property is added or removed.
        initPropertyTables(30);
        // create this bean's properties
        createProperty("description", DESCRIPTION, 65808, java.lang.String.class);
        // Table is a single child bean. validate skips it when it is null, and dump prints null in
        // its place.
        createProperty("table", TABLE, 66064, Table.class);
        // create an attribute for "table" property
        createAttribute(TABLE, "name", "Name", 513, null, null);
        createAttribute(TABLE, "catalog", "Catalog", 513, null, null);
        createAttribute(TABLE, "schema", "Schema", 513, null, null);
        createAttribute(TABLE, "options", "Options", 513, null, null);
        // A repeating child. The accessors below keep an ordered list for it, with index-based get
        // and set, size, add and remove, and validate and dump walk it by index from 0.
        createProperty("secondary-table", SECONDARY_TABLE, 66096, SecondaryTable.class);
        // create an attribute for "secondary-table" property
        createAttribute(SECONDARY_TABLE, "name", "Name", 257, null, null);
        createAttribute(SECONDARY_TABLE, "catalog", "Catalog", 513, null, null);
        createAttribute(SECONDARY_TABLE, "schema", "Schema", 513, null, null);
        createAttribute(SECONDARY_TABLE, "options", "Options", 513, null, null);
        // Another repeating child, following the same list pattern as secondary-table.
        createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, 66096, PrimaryKeyJoinColumn.class);
        // create an attribute for "primary-key-join-column" property
        createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
        createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
        createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        createAttribute(PRIMARY_KEY_JOIN_COLUMN, "options", "Options", 513, null, null);
        // Registered with this package's ForeignKey class. Its accessors take and return
        // ForeignKey directly, with no interface cast.
        createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY, 66064, ForeignKey.class);
        // create an attribute for "primary-key-foreign-key" property
        createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", "Name", 513, null, null);
        // This call and the discriminator-type and inheritance strategy registrations are the only
        // createAttribute calls here with a non-null last argument. Every other attribute passes
        // null.
        createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");  //NOI18N
        createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
        createAttribute(PRIMARY_KEY_FOREIGN_KEY, "options", "Options", 513, null, null);
        // The attribute's XML name is class, while its bean name is Class2.
        createProperty("id-class", ID_CLASS, 66064, IdClass.class);
        // create an attribute for "id-class" property
        createAttribute(ID_CLASS, "class", "Class2", 257, null, null);
        // The strategy attribute registered for this property is one of the three with a non-null
        // last argument.
        createProperty("inheritance", INHERITANCE, 66064, Inheritance.class);
        // create an attribute for "inheritance" property
        createAttribute(INHERITANCE, "strategy", "Strategy", 513, null, "SINGLE_TABLE");  //NOI18N
        // Plain String content, like description. validate has nothing to recurse into for it, and
        // dump prints it between angle brackets.
        createProperty("discriminator-value", DISCRIMINATOR_VALUE, 65808, java.lang.String.class);
        createProperty("discriminator-column", DISCRIMINATOR_COLUMN, 66064, DiscriminatorColumn.class);
        // create an attribute for "discriminator-column" property
        createAttribute(DISCRIMINATOR_COLUMN, "name", "Name", 513, null, null);
        createAttribute(DISCRIMINATOR_COLUMN, "discriminator-type", "DiscriminatorType", 513, null, "STRING");  //NOI18N
        createAttribute(DISCRIMINATOR_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        createAttribute(DISCRIMINATOR_COLUMN, "options", "Options", 513, null, null);
        createAttribute(DISCRIMINATOR_COLUMN, "length", "Length", 513, null, null);
        // Single child that carries seven registered attributes, read through the
        // SequenceGenerator bean rather than through accessors on this class.
        createProperty("sequence-generator", SEQUENCE_GENERATOR, 66064, SequenceGenerator.class);
        // create an attribute for "sequence-generator" property
        createAttribute(SEQUENCE_GENERATOR, "name", "Name", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "schema", "Schema", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null);
        createAttribute(SEQUENCE_GENERATOR, "options", "Options", 513, null, null);
        // Single child with the largest attribute set in this constructor, ten entries.
        createProperty("table-generator", TABLE_GENERATOR, 66064, TableGenerator.class);
        // create an attribute for "table-generator" property
        createAttribute(TABLE_GENERATOR, "name", "Name", 513, null, null);
        createAttribute(TABLE_GENERATOR, "table", "Table", 513, null, null);
        createAttribute(TABLE_GENERATOR, "catalog", "Catalog", 513, null, null);
        createAttribute(TABLE_GENERATOR, "schema", "Schema", 513, null, null);
        createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName", 513, null, null);
        createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName", 513, null, null);
        createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue", 513, null, null);
        createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue", 513, null, null);
        createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null);
        createAttribute(TABLE_GENERATOR, "options", "Options", 513, null, null);
        // Repeating child. Its name attribute uses the same flag value as the other name
        // attributes of the query and override lists.
        createProperty("named-query", NAMED_QUERY, 66096, NamedQuery.class);
        // create an attribute for "named-query" property
        createAttribute(NAMED_QUERY, "name", "Name", 257, null, null);
        createProperty("named-native-query", NAMED_NATIVE_QUERY, 66096, NamedNativeQuery.class);
        // create an attribute for "named-native-query" property
        createAttribute(NAMED_NATIVE_QUERY, "name", "Name", 257, null, null);
        createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass", 513, null, null);
        createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping", 513, null, null);
        // The stored-procedure query list is one of the properties whose accessors work with the
        // concrete class instead of an api interface.
        createProperty("named-stored-procedure-query", NAMED_STORED_PROCEDURE_QUERY, 66096, NamedStoredProcedureQuery.class);
        // create an attribute for "named-stored-procedure-query" property
        createAttribute(NAMED_STORED_PROCEDURE_QUERY, "name", "Name", 257, null, null);
        createAttribute(NAMED_STORED_PROCEDURE_QUERY, "procedure-name", "ProcedureName", 257, null, null);
        // Repeating child with a single name attribute.
        createProperty("sql-result-set-mapping", SQL_RESULT_SET_MAPPING, 66096, SqlResultSetMapping.class);
        // create an attribute for "sql-result-set-mapping" property
        createAttribute(SQL_RESULT_SET_MAPPING, "name", "Name", 257, null, null);
        // Both exclude-listener properties use the EmptyType class and share the single
        // newEmptyType factory.
        createProperty("exclude-default-listeners", EXCLUDE_DEFAULT_LISTENERS, 66064, EmptyType.class);
        createProperty("exclude-superclass-listeners", EXCLUDE_SUPERCLASS_LISTENERS, 66064, EmptyType.class);
        createProperty("entity-listeners", ENTITY_LISTENERS, 66064, EntityListeners.class); 
        // Each lifecycle callback from here to post-load is a single child with exactly one
        // registered attribute, method-name.
        createProperty("pre-persist", PRE_PERSIST, 66064, PrePersist.class);
        createAttribute(PRE_PERSIST, "method-name", "MethodName", 257, null, null);
        createProperty("post-persist", POST_PERSIST, 66064, PostPersist.class);
        createAttribute(POST_PERSIST, "method-name", "MethodName", 257, null, null);
        createProperty("pre-remove", PRE_REMOVE, 66064, PreRemove.class);
        createAttribute(PRE_REMOVE, "method-name", "MethodName", 257, null, null);
        createProperty("post-remove", POST_REMOVE, 66064, PostRemove.class);
        createAttribute(POST_REMOVE, "method-name", "MethodName", 257, null, null);
        createProperty("pre-update", PRE_UPDATE, 66064, PreUpdate.class);
        createAttribute(PRE_UPDATE, "method-name", "MethodName", 257, null, null);
        createProperty("post-update", POST_UPDATE, 66064, PostUpdate.class);
        createAttribute(POST_UPDATE, "method-name", "MethodName", 257, null, null);
        createProperty("post-load", POST_LOAD, 66064, PostLoad.class);
        createAttribute(POST_LOAD, "method-name", "MethodName", 257, null, null);
        // The two override lists each register only a name attribute.
        createProperty("attribute-override", ATTRIBUTE_OVERRIDE, 66096, AttributeOverride.class);
        // create an attribute for "attribute-override" property
        createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 257, null, null);
        createProperty("association-override", ASSOCIATION_OVERRIDE, 66096, AssociationOverride.class);
        // create an attribute for "association-override" property
        createAttribute(ASSOCIATION_OVERRIDE, "name", "Name", 257, null, null);
        // Repeating child with three attributes. Like named-entity-graph, its accessors use the
        // concrete class.
        createProperty("convert", CONVERT, 66096, Convert.class);
        // create an attribute for "convert" property
        createAttribute(CONVERT, "converter", "Converter", 513, null, null);
        createAttribute(CONVERT, "attribute-name", "AttributeName", 513, null, null);
        createAttribute(CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
        createProperty("named-entity-graph", NAMED_ENTITY_GRAPH, 66096, NamedEntityGraph.class);
        // create an attribute for "named-entity-graph" property
        createAttribute(NAMED_ENTITY_GRAPH, "name", "Name", 513, null, null);
        createAttribute(NAMED_ENTITY_GRAPH, "include-all-attributes", "IncludeAllAttributes", 513, null, null);
        // Registered last. validate and dump visit the properties in the same order they are
        // registered in this constructor, so Attributes comes last in both.
        createProperty("attributes", ATTRIBUTES, 66064, Attributes.class);
        // Runs after every property is registered. See initialize for which option bit sets a
        // default.
        initialize(options);
    }

    /**
     * Called by the constructor. Only the lowest bit of options is tested: options 1 or 3 set
     * Access to PROPERTY, while options 0 or 2 leave it unset.
     */
    void initialize(int options) {
        // bit 1 requests default values
        if ((options & 1) == 1) {
            // Stored as an attribute on the entity itself. validate accepts exactly PROPERTY or
            // FIELD for this value.
            setAccess("PROPERTY");  // NOI18N
        }
    }
    
    /**
     * Name is kept only as an attribute of this bean. validate never reads it, so a missing Name
     * does not fail validation.
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }
    
    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }
    
    /**
     * Class2 is the one value validate insists on. If it is null, validate throws a NULL_VALUE
     * ValidateException naming class2 before anything else is checked.
     */
    public void setClass2(String value) {
        setAttributeValue(CLASS2, value);
    }
    
    @Override
    public String getClass2() {
        return getAttributeValue(CLASS2);
    }
    
    /**
     * Nothing is checked on set. A value other than PROPERTY or FIELD is rejected only later by
     * validate, and that comparison is case-sensitive, so field fails.
     */
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }
    
    @Override
    public String getAccess() {
        return getAttributeValue(ACCESS);
    }
    
    /**
     * String concatenation turns the flag into the text true or false, which isCacheable reads
     * back as the matching boolean.
     */
    public void setCacheable(boolean value) {
        setAttributeValue(CACHEABLE, "" + value);
    }
    
    /**
     * A missing attribute reads as false. Otherwise the result is true for true in any letter case
     * or for exactly 1: TRUE and 1 give true, while yes, on or 0 give false. The attribute is
     * fetched anew for each test, up to three times.
     */
    public boolean isCacheable() {
        return getAttributeValue(CACHEABLE) == null ? false
                : ("true".equalsIgnoreCase(getAttributeValue(CACHEABLE)) || "1".equals(getAttributeValue(CACHEABLE))); //NOI18N
    }
    
    /**
     * Uses the same text encoding as setCacheable, so a round trip through isMetadataComplete
     * returns the original flag.
     */
    public void setMetadataComplete(boolean value) {
        setAttributeValue(METADATACOMPLETE, "" + value);
    }
    
    /**
     * Follows the same rules as isCacheable: an absent attribute gives false, and only true in any
     * case or 1 give true.
     */
    public boolean isMetadataComplete() {
        return getAttributeValue(METADATACOMPLETE) == null ? false
                : ("true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE))); //NOI18N
    }
    
    
    /**
     * Stored as child text content, not as an attribute. dump trims it when printing.
     */
    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)getValue(DESCRIPTION);
    }
    
    /**
     * Accepts the api interface but stores this package's Table. The cast throws
     * ClassCastException for any other implementation, while null passes the cast unchanged and
     * reaches setValue.
     */
    public void setTable(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table valueInterface) {
        Table value = (Table)valueInterface;
        setValue(TABLE, value);
    }

    /**
     * Returns the stored Table typed as the api interface. validate and dump cast it back to reach
     * the concrete validate and dump methods.
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table getTable() {
        return (Table)getValue(TABLE);
    }

    /**
     * Replaces the element at index in the ordered list, with the same downcast rule as setTable.
     */
    public void setSecondaryTable(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        SecondaryTable value = (SecondaryTable)valueInterface;
        setValue(SECONDARY_TABLE, index, value);
    }

    /**
     * Reads one element by index. The loops in this class run index from 0 up to
     * sizeSecondaryTable() minus 1.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable getSecondaryTable(int index) {
        return (SecondaryTable)getValue(SECONDARY_TABLE, index);
    }

    /**
     * The number of list entries. validate and dump re-evaluate it on every loop pass, so the loop
     * bound follows the current list.
     */
    public int sizeSecondaryTable() {
        return size(SECONDARY_TABLE);
    }

    /**
     * Replaces the whole list with the given array. Unlike the single-element setters, it does no
     * downcast and hands the array straight to setValue.
     */
    public void setSecondaryTable(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] value) {
        setValue(SECONDARY_TABLE, value);
    }

    /**
     * The array cast relies on getValues building an array of the class registered for this
     * property in the constructor, SecondaryTable.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] getSecondaryTable() {
        return (SecondaryTable[])getValues(SECONDARY_TABLE);
    }

    /**
     * Casts first and then appends, returning the position that addValue reports for the new
     * entry.
     */
    public int addSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        SecondaryTable value = (SecondaryTable)valueInterface;
        int positionOfNewItem = addValue(SECONDARY_TABLE, value);
        return positionOfNewItem;
    }

    /**
     * Casts first, so an element of a foreign implementation fails before anything is removed. The
     * int result is whatever removeValue returns.
     */
    public int removeSecondaryTable(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        SecondaryTable value = (SecondaryTable)valueInterface;
        return removeValue(SECONDARY_TABLE, value);
    }

    /**
     * Follows the same list pattern and downcast rule as the secondary-table accessors, keyed by
     * PRIMARY_KEY_JOIN_COLUMN.
     */
    public void setPrimaryKeyJoinColumn(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
        setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(
            int index) {
        return (PrimaryKeyJoinColumn)getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    public int sizePrimaryKeyJoinColumn() {
        return size(PRIMARY_KEY_JOIN_COLUMN);
    }

    public void setPrimaryKeyJoinColumn(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        return (PrimaryKeyJoinColumn[])getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    public int addPrimaryKeyJoinColumn(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
        int positionOfNewItem = addValue(PRIMARY_KEY_JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    public int removePrimaryKeyJoinColumn(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
        return removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }
    
    /**
     * Takes this package's ForeignKey directly, so this setter has no cast step that could throw.
     */
    public void setPrimaryKeyForeignKey(ForeignKey value) {
        setValue(PRIMARY_KEY_FOREIGN_KEY, value);
    }

    public ForeignKey getPrimaryKeyForeignKey() {
        return (ForeignKey)getValue(PRIMARY_KEY_FOREIGN_KEY);
    }
    
    /**
     * A single IdClass child, with the same downcast rule as setTable.
     */
    public void setIdClass(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass valueInterface) {
        IdClass value = (IdClass)valueInterface;
        setValue(ID_CLASS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
        return (IdClass)getValue(ID_CLASS);
    }

    /**
     * A single Inheritance child. A non-Inheritance implementation of the interface throws at the
     * cast.
     */
    public void setInheritance(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance valueInterface) {
        Inheritance value = (Inheritance)valueInterface;
        setValue(INHERITANCE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance getInheritance() {
        return (Inheritance)getValue(INHERITANCE);
    }

    /**
     * Plain String content with no cast. dump prints it trimmed between angle brackets.
     */
    public void setDiscriminatorValue(java.lang.String value) {
        setValue(DISCRIMINATOR_VALUE, value);
    }

    public java.lang.String getDiscriminatorValue() {
        return (java.lang.String)getValue(DISCRIMINATOR_VALUE);
    }

    /**
     * A single DiscriminatorColumn child, validated when present.
     */
    public void setDiscriminatorColumn(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn valueInterface) {
        DiscriminatorColumn value = (DiscriminatorColumn)valueInterface;
        setValue(DISCRIMINATOR_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn getDiscriminatorColumn() {
        return (DiscriminatorColumn)getValue(DISCRIMINATOR_COLUMN);
    }

    public void setSequenceGenerator(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        SequenceGenerator value = (SequenceGenerator)valueInterface;
        setValue(SEQUENCE_GENERATOR, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
        return (SequenceGenerator)getValue(SEQUENCE_GENERATOR);
    }

    public void setTableGenerator(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        TableGenerator value = (TableGenerator)valueInterface;
        setValue(TABLE_GENERATOR, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
        return (TableGenerator)getValue(TABLE_GENERATOR);
    }

    /**
     * Replaces the query at index after downcasting it to this package's NamedQuery.
     */
    public void setNamedQuery(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery value = (NamedQuery)valueInterface;
        setValue(NAMED_QUERY, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
        return (NamedQuery)getValue(NAMED_QUERY, index);
    }

    public int sizeNamedQuery() {
        return size(NAMED_QUERY);
    }

    public void setNamedQuery(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
        setValue(NAMED_QUERY, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
        return (NamedQuery[])getValues(NAMED_QUERY);
    }

    public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery value = (NamedQuery)valueInterface;
        int positionOfNewItem = addValue(NAMED_QUERY, value);
        return positionOfNewItem;
    }

    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery value = (NamedQuery)valueInterface;
        return removeValue(NAMED_QUERY, value);
    }

    /**
     * Follows the same list pattern as named queries, with casts to NamedNativeQuery.
     */
    public void setNamedNativeQuery(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        setValue(NAMED_NATIVE_QUERY, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
        return (NamedNativeQuery)getValue(NAMED_NATIVE_QUERY, index);
    }

    public int sizeNamedNativeQuery() {
        return size(NAMED_NATIVE_QUERY);
    }

    public void setNamedNativeQuery(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
        setValue(NAMED_NATIVE_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
        return (NamedNativeQuery[])getValues(NAMED_NATIVE_QUERY);
    }

    public int addNamedNativeQuery(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        int positionOfNewItem = addValue(NAMED_NATIVE_QUERY, value);
        return positionOfNewItem;
    }

    public int removeNamedNativeQuery(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        return removeValue(NAMED_NATIVE_QUERY, value);
    }
    
    /**
     * Stored-procedure queries use the concrete type throughout, so none of these accessors cast
     * and none can throw ClassCastException.
     */
    public void setNamedStoredProcedureQuery(
            int index,
            NamedStoredProcedureQuery value) {
        setValue(NAMED_STORED_PROCEDURE_QUERY, index, value);
    }

    public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
        return (NamedStoredProcedureQuery)getValue(NAMED_STORED_PROCEDURE_QUERY, index);
    }

    public int sizeNamedStoredProcedureQuery() {
        return size(NAMED_STORED_PROCEDURE_QUERY);
    }

    public void setNamedStoredProcedureQuery(
            NamedStoredProcedureQuery[] value) {
        setValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }

    public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
        return (NamedStoredProcedureQuery[])getValues(NAMED_STORED_PROCEDURE_QUERY);
    }

    public int addNamedStoredProcedureQuery(
            NamedStoredProcedureQuery value) {
        int positionOfNewItem = addValue(NAMED_STORED_PROCEDURE_QUERY, value);
        return positionOfNewItem;
    }

    public int removeNamedStoredProcedureQuery(
            NamedStoredProcedureQuery value) {
        return removeValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }
    
    /**
     * Follows the same list pattern, downcasting to SqlResultSetMapping on single-element set, add
     * and remove.
     */
    public void setSqlResultSetMapping(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        setValue(SQL_RESULT_SET_MAPPING, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(
            int index) {
        return (SqlResultSetMapping)getValue(SQL_RESULT_SET_MAPPING, index);
    }

    public int sizeSqlResultSetMapping() {
        return size(SQL_RESULT_SET_MAPPING);
    }

    public void setSqlResultSetMapping(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
        setValue(SQL_RESULT_SET_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
        return (SqlResultSetMapping[])getValues(SQL_RESULT_SET_MAPPING);
    }

    public int addSqlResultSetMapping(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        int positionOfNewItem = addValue(SQL_RESULT_SET_MAPPING, value);
        return positionOfNewItem;
    }

    public int removeSqlResultSetMapping(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        return removeValue(SQL_RESULT_SET_MAPPING, value);
    }

    /**
     * Casts to EmptyType. The same class also backs exclude-superclass-listeners below.
     */
    public void setExcludeDefaultListeners(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        EmptyType value = (EmptyType)valueInterface;
        setValue(EXCLUDE_DEFAULT_LISTENERS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
        return (EmptyType)getValue(EXCLUDE_DEFAULT_LISTENERS);
    }

    public void setExcludeSuperclassListeners(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        EmptyType value = (EmptyType)valueInterface;
        setValue(EXCLUDE_SUPERCLASS_LISTENERS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
        return (EmptyType)getValue(EXCLUDE_SUPERCLASS_LISTENERS);
    }

    /**
     * A single EntityListeners child. validate recurses into it when it is present.
     */
    public void setEntityListeners(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
        EntityListeners value = (EntityListeners)valueInterface;
        setValue(ENTITY_LISTENERS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
        return (EntityListeners)getValue(ENTITY_LISTENERS);
    }

    /**
     * Each lifecycle setter from here to setPostLoad casts its api value to the class of the same
     * name in this package.
     */
    public void setPrePersist(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist valueInterface) {
        PrePersist value = (PrePersist)valueInterface;
        setValue(PRE_PERSIST, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
        return (PrePersist)getValue(PRE_PERSIST);
    }

    public void setPostPersist(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist valueInterface) {
        PostPersist value = (PostPersist)valueInterface;
        setValue(POST_PERSIST, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
        return (PostPersist)getValue(POST_PERSIST);
    }

    public void setPreRemove(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove valueInterface) {
        PreRemove value = (PreRemove)valueInterface;
        setValue(PRE_REMOVE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
        return (PreRemove)getValue(PRE_REMOVE);
    }

    public void setPostRemove(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove valueInterface) {
        PostRemove value = (PostRemove)valueInterface;
        setValue(POST_REMOVE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
        return (PostRemove)getValue(POST_REMOVE);
    }

    public void setPreUpdate(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate valueInterface) {
        PreUpdate value = (PreUpdate)valueInterface;
        setValue(PRE_UPDATE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
        return (PreUpdate)getValue(PRE_UPDATE);
    }

    public void setPostUpdate(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate valueInterface) {
        PostUpdate value = (PostUpdate)valueInterface;
        setValue(POST_UPDATE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
        return (PostUpdate)getValue(POST_UPDATE);
    }

    public void setPostLoad(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad valueInterface) {
        PostLoad value = (PostLoad)valueInterface;
        setValue(POST_LOAD, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
        return (PostLoad)getValue(POST_LOAD);
    }

    /**
     * Follows the same list pattern as the other repeating children, with casts to
     * AttributeOverride.
     */
    public void setAttributeOverride(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        setValue(ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(
            int index) {
        return (AttributeOverride)getValue(ATTRIBUTE_OVERRIDE, index);
    }

    public int sizeAttributeOverride() {
        return size(ATTRIBUTE_OVERRIDE);
    }

    public void setAttributeOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[])getValues(ATTRIBUTE_OVERRIDE);
    }

    public int addAttributeOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        int positionOfNewItem = addValue(ATTRIBUTE_OVERRIDE, value);
        return positionOfNewItem;
    }

    public int removeAttributeOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        return removeValue(ATTRIBUTE_OVERRIDE, value);
    }
    
    /**
     * Same as the attribute-override accessors, keyed by ASSOCIATION_OVERRIDE.
     */
    public void setAssociationOverride(
            int index,
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        setValue(ASSOCIATION_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(
            int index) {
        return (AssociationOverride)getValue(ASSOCIATION_OVERRIDE, index);
    }

    public int sizeAssociationOverride() {
        return size(ASSOCIATION_OVERRIDE);
    }

    public void setAssociationOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
        setValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
        return (AssociationOverride[])getValues(ASSOCIATION_OVERRIDE);
    }

    public int addAssociationOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        int positionOfNewItem = addValue(ASSOCIATION_OVERRIDE, value);
        return positionOfNewItem;
    }

    public int removeAssociationOverride(
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        return removeValue(ASSOCIATION_OVERRIDE, value);
    }
    
    /**
     * The Convert list accessors take and return the concrete Convert type, so they do no casts.
     */
    public void setConvert(
            int index,
            Convert value) {
        setValue(CONVERT, index, value);
    }

    public Convert getConvert(
            int index) {
        return (Convert)getValue(CONVERT, index);
    }

    public int sizeConvert() {
        return size(CONVERT);
    }

    public void setConvert(
            Convert[] value) {
        setValue(CONVERT, value);
    }

    public Convert[] getConvert() {
        return (Convert[])getValues(CONVERT);
    }

    public int addConvert(
            Convert value) {
        int positionOfNewItem = addValue(CONVERT, value);
        return positionOfNewItem;
    }

    public int removeConvert(
            Convert value) {
        return removeValue(CONVERT, value);
    }
    
    /**
     * The NamedEntityGraph list accessors likewise work on the concrete class without casts.
     */
    public void setNamedEntityGraph(
            int index,
            NamedEntityGraph value) {
        setValue(NAMED_ENTITY_GRAPH, index, value);
    }

    public NamedEntityGraph getNamedEntityGraph(
            int index) {
        return (NamedEntityGraph)getValue(NAMED_ENTITY_GRAPH, index);
    }

    public int sizeNamedEntityGraph() {
        return size(NAMED_ENTITY_GRAPH);
    }

    public void setNamedEntityGraph(
            NamedEntityGraph[] value) {
        setValue(NAMED_ENTITY_GRAPH, value);
    }

    public NamedEntityGraph[] getNamedEntityGraph() {
        return (NamedEntityGraph[])getValues(NAMED_ENTITY_GRAPH);
    }

    public int addNamedEntityGraph(
            NamedEntityGraph value) {
        int positionOfNewItem = addValue(NAMED_ENTITY_GRAPH, value);
        return positionOfNewItem;
    }

    public int removeNamedEntityGraph(
            NamedEntityGraph value) {
        return removeValue(NAMED_ENTITY_GRAPH, value);
    }
    
    

    /**
     * The Attributes child is registered last in the constructor and validated last.
     */
    public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes valueInterface) {
        Attributes value = (Attributes)valueInterface;
        setValue(ATTRIBUTES, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
        return (Attributes)getValue(ATTRIBUTES);
    }

    /**
     * Each factory from here returns a new bean that this method does not store. It becomes part
     * of this entity only once it is passed to the matching set or add method.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table newTable() {
        return new Table();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable newSecondaryTable() {
        return new SecondaryTable();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
        return new PrimaryKeyJoinColumn();
    }
    
    /**
     * Returns the concrete ForeignKey, matching the parameter type of setPrimaryKeyForeignKey.
     */
    public ForeignKey newForeignKey() {
        return new ForeignKey();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass newIdClass() {
        return new IdClass();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance newInheritance() {
        return new Inheritance();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn newDiscriminatorColumn() {
        return new DiscriminatorColumn();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
        return new SequenceGenerator();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
        return new TableGenerator();
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
        return new NamedQuery();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
        return new NamedNativeQuery();
    }
    
    /**
     * Returns the concrete class, as the stored-procedure accessors expect.
     */
    public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
        return new NamedStoredProcedureQuery();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
        return new SqlResultSetMapping();
    }

    /**
     * One factory serves both exclude-listener properties, since both are registered with
     * EmptyType.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
        return new EntityListeners();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist() {
        return new PrePersist();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist newPostPersist() {
        return new PostPersist();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove newPreRemove() {
        return new PreRemove();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove newPostRemove() {
        return new PostRemove();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate newPreUpdate() {
        return new PreUpdate();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate newPostUpdate() {
        return new PostUpdate();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad newPostLoad() {
        return new PostLoad();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        return new AttributeOverride();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
        return new AssociationOverride();
    }
    
    public Convert newConvert() {
        return new Convert();
    }
    
    public NamedEntityGraph newNamedEntityGraph() {
        return new NamedEntityGraph();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes newAttributes() {
        return new Attributes();
    }
    
    /**
     * Adds to the Vector shared by every Entity rather than to a single instance. Vector.add does
     * not filter duplicates, so adding the same comparator twice stores it twice.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    /**
     * Vector.remove drops only the first entry equal to c. It changes nothing if c is absent.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    // Validating property access
    
    public void validate() throws ValidateException {
	// Used only by the Access enumeration check below.
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
        // Class2 is checked first, so a missing Class2 is reported even when other parts of the
        // tree are also invalid.
        if (getClass2() == null)
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);
        
        // Skipped when the bean was built without bit 1, or when Access was later set to null.
        if (getAccess() != null) {
	// Access must be one of the enumerated values
	String[] enumRestrictionAccess = new String[] { "PROPERTY", "FIELD" };
        // Assumes failure and clears the flag on the first exact match. For example, FIELD misses
        // PROPERTY at index 0, matches at index 1, and passes. Lowercase field matches neither,
        // because equals is case-sensitive, so the exception below is thrown.
        restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
	    if (enumRestrictionAccess[_index2].equals(getAccess())) {
		restrictionFailure = false;
		break;
	    }
	}
	
	if (restrictionFailure)
	    throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
        }
	
        // From here each present child is validated in registration order. The first
        // ValidateException thrown by a child propagates out, and the remaining children are not
        // checked.
        if (getTable() != null) {
            ((Table)getTable()).validate();
        }
	// A null list entry is skipped rather than failing, and the size is re-read on each pass.
	for (int _index = 0; _index < sizeSecondaryTable(); ++_index) {
            SecondaryTable element = (SecondaryTable)getSecondaryTable(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
            PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn)getPrimaryKeyJoinColumn(_index);
	    if (element != null) {
		element.validate();
	    }
	}
        // No cast is needed, because getPrimaryKeyForeignKey already returns the concrete
        // ForeignKey.
        if (getPrimaryKeyForeignKey() != null) {
            getPrimaryKeyForeignKey().validate();
        }
        if (getIdClass() != null) {
            ((IdClass)getIdClass()).validate();
        }
        if (getInheritance() != null) {
            ((Inheritance)getInheritance()).validate();
        }
        if (getDiscriminatorColumn() != null) {
            ((DiscriminatorColumn)getDiscriminatorColumn()).validate();
        }
        if (getSequenceGenerator() != null) {
            ((SequenceGenerator)getSequenceGenerator()).validate();
        }
	if (getTableGenerator() != null) {
            ((TableGenerator)getTableGenerator()).validate();
        }

	for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
            NamedQuery element = (NamedQuery)getNamedQuery(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
            NamedNativeQuery element = (NamedNativeQuery)getNamedNativeQuery(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// The getter has a concrete return type, so no cast is needed before validate.
	for (int _index = 0; _index < sizeNamedStoredProcedureQuery(); ++_index) {
            NamedStoredProcedureQuery element = getNamedStoredProcedureQuery(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
            SqlResultSetMapping element = (SqlResultSetMapping)getSqlResultSetMapping(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	if (getExcludeDefaultListeners() != null) {
            ((EmptyType)getExcludeDefaultListeners()).validate();
        }
	if (getExcludeSuperclassListeners() != null) {
            ((EmptyType)getExcludeSuperclassListeners()).validate();
        }
	if (getEntityListeners() != null) {
            ((EntityListeners)getEntityListeners()).validate();
        }
        // The lifecycle children are validated one by one: pre-persist, post-persist, pre-remove,
        // post-remove, pre-update, post-update, post-load.
        if (getPrePersist() != null) {
            ((PrePersist)getPrePersist()).validate();
        }
        if (getPostPersist() != null) {
            ((PostPersist)getPostPersist()).validate();
        }
        if (getPreRemove() != null) {
            ((PreRemove)getPreRemove()).validate();
        }
        if (getPostRemove() != null) {
            ((PostRemove)getPostRemove()).validate();
        }
        if (getPreUpdate() != null) {
            ((PreUpdate)getPreUpdate()).validate();
        }
        if (getPostUpdate() != null) {
            ((PostUpdate)getPostUpdate()).validate();
        }
        if (getPostLoad() != null) {
            ((PostLoad)getPostLoad()).validate();
        }
        
	for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
            AssociationOverride element = (AssociationOverride)getAssociationOverride(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// The Convert and NamedEntityGraph lists use concrete getters, so their loops need no casts.
	for (int _index = 0; _index < sizeConvert(); ++_index) {
            Convert element = getConvert(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	for (int _index = 0; _index < sizeNamedEntityGraph(); ++_index) {
            NamedEntityGraph element = getNamedEntityGraph(_index);
	    if (element != null) {
		element.validate();
	    }
	}
	// The Attributes child is checked last, matching its place in the constructor.
	if (getAttributes() != null) {
            ((Attributes)getAttributes()).validate();
        }
    }
    
    /**
     * Appends a text rendering of every property to str in registration order. A single child
     * prints its name, then either its own dump one tab deeper or null. A list prints Name[size]
     * and then #i: before each entry. String content prints between angle brackets. After each
     * entry, dumpAttributes adds that property's attributes for index 0 or i.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        // o holds String content and n holds child beans, and both are reused for every property.
        Object o;
        BaseBean n;
        str.append(indent);
        str.append(DESCRIPTION);
        // When called from dumpBeanNode, indent carries its own leading newline, so this starts a
        // new line one tab deeper.
        str.append(indent+"\t");
        str.append("<");
        // For example, a description of two spaces, Orders and two spaces prints as <Orders> after
        // trim, and a missing description prints <null>.
        str.append(((o=this.getDescription())==null?"null":o.toString().trim()));
        
        str.append(">\n");
        // Single properties always use index 0 for their attributes.
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
        str.append(indent);
        str.append(TABLE);
        // getTable returns an api interface, so the cast to BaseBean is needed to call dump. If
        // the stored value were not a BaseBean, the cast would throw ClassCastException.
        n = (BaseBean) this.getTable();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            // For a null child, prints null on its own tab-indented line instead of recursing.
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(TABLE, 0, str, indent);
        
        str.append(indent);
        // For example, two secondary tables give SecondaryTable[2] followed by entries labelled
        // #0: and #1:, while an empty list prints SecondaryTable[0] and no entries.
        str.append(SECONDARY_TABLE+"["+this.sizeSecondaryTable()+"]");
        for(int i=0; i<this.sizeSecondaryTable(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getSecondaryTable(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            // Attributes are dumped for list index i, so each entry's attributes follow its own
            // dump.
            this.dumpAttributes(SECONDARY_TABLE, i, str, indent);
        }
        
        str.append(indent);
        str.append(PRIMARY_KEY_JOIN_COLUMN+"["+this.sizePrimaryKeyJoinColumn()+"]");
        for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }
        
        str.append(indent);
        str.append(PRIMARY_KEY_FOREIGN_KEY);
        // The getter returns ForeignKey. The cast only widens it to BaseBean for the shared
        // variable n.
        n = (BaseBean) this.getPrimaryKeyForeignKey();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
        
        str.append(indent);
        str.append(ID_CLASS);
        n = (BaseBean) this.getIdClass();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(ID_CLASS, 0, str, indent);
        
        str.append(indent);
        str.append(INHERITANCE);
        n = (BaseBean) this.getInheritance();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(INHERITANCE, 0, str, indent);
        
        str.append(indent);
        str.append(DISCRIMINATOR_VALUE);
        str.append(indent+"\t");
        str.append("<");
        // Uses the same angle-bracket form as description: trimmed text, or null when unset.
        str.append(((o=this.getDiscriminatorValue())==null?"null":o.toString().trim()));
        
        str.append(">\n");
        this.dumpAttributes(DISCRIMINATOR_VALUE, 0, str, indent);
        
        str.append(indent);
        str.append(DISCRIMINATOR_COLUMN);
        n = (BaseBean) this.getDiscriminatorColumn();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(DISCRIMINATOR_COLUMN, 0, str, indent);
        
        str.append(indent);
        str.append(SEQUENCE_GENERATOR);
        n = (BaseBean) this.getSequenceGenerator();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);
        
        str.append(indent);
        str.append(TABLE_GENERATOR);
        n = (BaseBean) this.getTableGenerator();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);
        
        str.append(indent);
        str.append(NAMED_QUERY+"["+this.sizeNamedQuery()+"]");
        for(int i=0; i<this.sizeNamedQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getNamedQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(NAMED_QUERY, i, str, indent);
        }
        
        str.append(indent);
        str.append(NAMED_NATIVE_QUERY+"["+this.sizeNamedNativeQuery()+"]");
        for(int i=0; i<this.sizeNamedNativeQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getNamedNativeQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
        }
        
        str.append(indent);
        str.append(NAMED_STORED_PROCEDURE_QUERY+"["+this.sizeNamedStoredProcedureQuery()+"]");
        for(int i=0; i<this.sizeNamedStoredProcedureQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Assigned without a cast, which compiles only because NamedStoredProcedureQuery is
            // itself a BaseBean subtype.
            n = this.getNamedStoredProcedureQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
        }
        
        str.append(indent);
        str.append(SQL_RESULT_SET_MAPPING+"["+this.sizeSqlResultSetMapping()+"]");
        for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getSqlResultSetMapping(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
        }
        
        str.append(indent);
        str.append(EXCLUDE_DEFAULT_LISTENERS);
        n = (BaseBean) this.getExcludeDefaultListeners();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);
        
        str.append(indent);
        str.append(EXCLUDE_SUPERCLASS_LISTENERS);
        n = (BaseBean) this.getExcludeSuperclassListeners();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);
        
        str.append(indent);
        str.append(ENTITY_LISTENERS);
        n = (BaseBean) this.getEntityListeners();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
        
        str.append(indent);
        str.append(PRE_PERSIST);
        n = (BaseBean) this.getPrePersist();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(PRE_PERSIST, 0, str, indent);
        
        str.append(indent);
        str.append(POST_PERSIST);
        n = (BaseBean) this.getPostPersist();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(POST_PERSIST, 0, str, indent);
        
        str.append(indent);
        str.append(PRE_REMOVE);
        n = (BaseBean) this.getPreRemove();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(PRE_REMOVE, 0, str, indent);
        
        str.append(indent);
        str.append(POST_REMOVE);
        n = (BaseBean) this.getPostRemove();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(POST_REMOVE, 0, str, indent);
        
        str.append(indent);
        str.append(PRE_UPDATE);
        n = (BaseBean) this.getPreUpdate();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(PRE_UPDATE, 0, str, indent);
        
        str.append(indent);
        str.append(POST_UPDATE);
        n = (BaseBean) this.getPostUpdate();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(POST_UPDATE, 0, str, indent);
        
        str.append(indent);
        str.append(POST_LOAD);
        n = (BaseBean) this.getPostLoad();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        this.dumpAttributes(POST_LOAD, 0, str, indent);
        
        str.append(indent);
        str.append(ATTRIBUTE_OVERRIDE+"["+this.sizeAttributeOverride()+"]");
        for(int i=0; i<this.sizeAttributeOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }
        
        str.append(indent);
        str.append(ASSOCIATION_OVERRIDE+"["+this.sizeAssociationOverride()+"]");
        for(int i=0; i<this.sizeAssociationOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAssociationOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
        }
        
        str.append(indent);
        str.append(CONVERT+"["+this.sizeConvert()+"]");
        for(int i=0; i<this.sizeConvert(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Convert likewise needs no cast, since its getter returns a BaseBean subtype.
            n = this.getConvert(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(CONVERT, i, str, indent);
        }
        
        str.append(indent);
        str.append(NAMED_ENTITY_GRAPH+"["+this.sizeNamedEntityGraph()+"]");
        for(int i=0; i<this.sizeNamedEntityGraph(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = this.getNamedEntityGraph(i);
            if (n != null) {
                n.dump(str, indent + "\t"); // NOI18N
            }
            else {
                str.append(indent+"\tnull"); // NOI18N
            }
            this.dumpAttributes(NAMED_ENTITY_GRAPH, i, str, indent);
        }
        
        str.append(indent);
        str.append(ATTRIBUTES);
        n = (BaseBean) this.getAttributes();
        if (n != null) {
            n.dump(str, indent + "\t"); // NOI18N
        }
        else {
            str.append(indent+"\tnull"); // NOI18N
        }
        // Attributes is dumped last, matching validate and the constructor order.
        this.dumpAttributes(ATTRIBUTES, 0, str, indent);
        
    }
    
    /**
     * Prefixes the label Entity and starts dump with indent set to a newline plus two spaces. The
     * output therefore reads Entity, a blank line, then two spaces and Description, then a line of
     * two spaces and a tab holding <text>, and each child level adds one more tab.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Entity\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
