/*
 * Holds one entity mapping as a node in a BaseBean tree. The constructor registers 26 child
 * properties, along with the attribute names their nested beans carry, and then applies defaults.
 * After that, every accessor reads and writes through that registry by property constant. The
 * entity's own name, class, access and metadata-complete values are stored as attribute strings,
 * while each child is a string, a single nested bean, or an indexed list with size, add and remove
 * calls. Setters take the API interface types and cast them to this package's classes. validate
 * and dump then walk the children in declaration order, recursing into the nested beans that are
 * present.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class Entity extends org.netbeans.modules.schema2beans.BaseBean
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity
{
    /**
     * Shared by every Entity instance, because the constructor passes this one static list to
     * BaseBean. addComparator and removeComparator change the list that all later constructors
     * receive. Vector's methods are synchronized, so a single add or remove call does not
     * interleave with another.
     */
    static Vector comparators = new Vector();
    /**
     * Passed together with comparators to the BaseBean constructor; nothing else in this class
     * reads it.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
	new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * NAME, CLASS2, ACCESS and METADATACOMPLETE are keys for this entity's own attributes, used
     * with getAttributeValue and setAttributeValue. The constants after them instead name child
     * properties registered with createProperty in the constructor.
     */
    public static final String NAME = "Name";	
    /**
     * validate throws NULL_VALUE, reporting class2, when nothing is stored under this key, and it
     * runs that check before any other.
     */
    public static final String CLASS2 = "Class2";	
    public static final String ACCESS = "Access";	
    /**
     * The value is kept as text under this key, so isMetadataComplete parses it again on every
     * call instead of holding a boolean field.
     */
    public static final String METADATACOMPLETE = "MetadataComplete";
    /**
     * From here down, each constant is the second argument of a createProperty call, and the
     * getters, setters, validate and dump look the child up by that exact string, so renaming one
     * means changing both places.
     */
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String TABLE = "Table";	// NOI18N
    public static final String SECONDARY_TABLE = "SecondaryTable";	// NOI18N
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    public static final String ID_CLASS = "IdClass";	// NOI18N
    public static final String INHERITANCE = "Inheritance";	// NOI18N
    public static final String DISCRIMINATOR_VALUE = "DiscriminatorValue";	// NOI18N
    public static final String DISCRIMINATOR_COLUMN = "DiscriminatorColumn";	// NOI18N
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N
    public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
    public static final String NAMED_QUERY = "NamedQuery";	// NOI18N
    public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";	// NOI18N
    public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	// NOI18N
    public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";	// NOI18N
    public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";	// NOI18N
    public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
    public static final String PRE_PERSIST = "PrePersist";	// NOI18N
    public static final String POST_PERSIST = "PostPersist";	// NOI18N
    public static final String PRE_REMOVE = "PreRemove";	// NOI18N
    public static final String POST_REMOVE = "PostRemove";	// NOI18N
    public static final String PRE_UPDATE = "PreUpdate";	// NOI18N
    public static final String POST_UPDATE = "PostUpdate";	// NOI18N
    public static final String POST_LOAD = "PostLoad";	// NOI18N
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
    public static final String ATTRIBUTES = "Attributes";	// NOI18N
    
    /**
     * Passes option 0x1, which makes initialize store PROPERTY as the access value; use new
     * Entity(0) to leave access unset instead.
     */
    public Entity() {
	this(0x1);
    }

    /**
     * Declares each child property in the same order that dump later prints them, and calls
     * initialize only after the last declaration, so the defaults are written into a bean whose
     * property table is complete.
     */
    public Entity(int options)
    {
	// The static comparator list is handed over here, so comparators registered later through
	// addComparator are in the same list that this call received.
	super(comparators, runtimeVersion);
	// Properties
	initPropertyTables(26);
	// A plain string child: getDescription casts the stored value to String, validate never checks
	// it, and dump prints it trimmed inside angle brackets.
	createProperty("description", 
		DESCRIPTION, 
		65808, //NOI18N
		java.lang.String.class);
	// A single nested Table bean. The three createAttribute calls after it declare the attributes
	// a Table child carries, each pairing a hyphenated name with a capitalised one.
	createProperty("table", 
		TABLE, 
		66064, //NOI18N
		Table.class);
	// Attributes for table
	createAttribute(TABLE, "name", "Name",
						513, null, null);
	createAttribute(TABLE, "catalog", "Catalog",
						513, null, null);
	createAttribute(TABLE, "schema", "Schema",
						513, null, null);

	// The value 66096 appears on exactly the seven children that have indexed, size, add and
	// remove accessors below. Single bean children use 66064 and the two string children use
	// 65808, so a new child's value should match the kind of accessors it gets.
	createProperty("secondary-table", 
		SECONDARY_TABLE, 
		66096, //NOI18N
		SecondaryTable.class);
	// Attributes for secondary-table
	createAttribute(SECONDARY_TABLE, "name", "Name",
						257, null, null);
	// For secondary-table, name is passed 257 while catalog and schema get 513. The same 257
	// appears on the name or method-name attribute of the generators, queries, result-set
	// mappings, overrides and lifecycle children, and on the class attribute of id-class.
	createAttribute(SECONDARY_TABLE, "catalog", "Catalog",
						513, null, null);
	createAttribute(SECONDARY_TABLE, "schema", "Schema",
						513, null, null);

	createProperty("primary-key-join-column", 
		PRIMARY_KEY_JOIN_COLUMN, 
		66096, //NOI18N
		PrimaryKeyJoinColumn.class);
	// Attributes for primary-key-join-column
	createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name",
						513, null, null);
	createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
						513, null, null);
	createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition",
						513, null, null);

	// The id-class attribute registers its capitalised name as Class2, the same string as the
	// CLASS2 constant, but here it belongs to the nested IdClass bean, not to this entity.
	createProperty("id-class", 
		ID_CLASS, 
		66064, //NOI18N
		IdClass.class);
	// Attributes for id-class
	createAttribute(ID_CLASS, "class", "Class2",
						257, null, null);

	// strategy here and discriminator-type below are the only two attribute registrations in this
	// constructor that pass a non-null final argument: SINGLE_TABLE and STRING, where every other
	// one passes null.
	createProperty("inheritance", 
		INHERITANCE, 
		66064, //NOI18N
		Inheritance.class);
	// Attributes for inheritance
	createAttribute(INHERITANCE, "strategy", "Strategy",
						513, null, "SINGLE_TABLE");

	// The second plain string child. It is handled exactly like description by its accessors and
	// by dump, and validate does not check it.
	createProperty("discriminator-value", 
		DISCRIMINATOR_VALUE, 
		65808, //NOI18N
		java.lang.String.class);
	// A single bean child with four declared attributes, among them discriminator-type with the
	// non-null final argument STRING.
	createProperty("discriminator-column", 
		DISCRIMINATOR_COLUMN, 
		66064, //NOI18N
		DiscriminatorColumn.class);
	// Attributes for discriminator-column
	createAttribute(DISCRIMINATOR_COLUMN, "name", "Name",
						513, null, null);
	createAttribute(DISCRIMINATOR_COLUMN, "discriminator-type", "DiscriminatorType",
						513, null, "STRING");
	createAttribute(DISCRIMINATOR_COLUMN, "column-definition", "ColumnDefinition",
						513, null, null);
	createAttribute(DISCRIMINATOR_COLUMN, "length", "Length",
						513, null, null);

	// Sequence and table generators are separate single-valued properties, so through these
	// accessors an entity holds at most one of each, and setting one leaves the other alone.
	createProperty("sequence-generator", 
		SEQUENCE_GENERATOR, 
		66064, //NOI18N
		SequenceGenerator.class);
	// Attributes for sequence-generator
	createAttribute(SEQUENCE_GENERATOR, "name", "Name",
						257, null, null);
	createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",
						513, null, null);
	createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog",
						513, null, null);
	createAttribute(SEQUENCE_GENERATOR, "schema", "Schema",
						513, null, null);
	createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue",
						513, null, null);
	createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize",
						513, null, null);

	createProperty("table-generator", 
		TABLE_GENERATOR, 
		66064, //NOI18N
		TableGenerator.class);
	// Attributes for table-generator
	createAttribute(TABLE_GENERATOR, "name", "Name",
						257, null, null);
	createAttribute(TABLE_GENERATOR, "table", "Table",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "catalog", "Catalog",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "schema", "Schema",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue",
						513, null, null);
	createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize",
						513, null, null);

	// A list child: entries are read and replaced by index, counted with sizeNamedQuery, grown
	// with addNamedQuery and dropped with removeNamedQuery, and both validate and dump loop over
	// every entry.
	createProperty("named-query", 
		NAMED_QUERY, 
		66096, //NOI18N
		NamedQuery.class);
	// Attributes for named-query
	createAttribute(NAMED_QUERY, "name", "Name",
						257, null, null);

	// The second list of queries. Besides the name, each entry declares result-class and
	// result-set-mapping attributes.
	createProperty("named-native-query", 
		NAMED_NATIVE_QUERY, 
		66096, //NOI18N
		NamedNativeQuery.class);
	// Attributes for named-native-query
	createAttribute(NAMED_NATIVE_QUERY, "name", "Name",
						257, null, null);
	createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass",
						513, null, null);
	createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping",
						513, null, null);

	// List child whose entries each declare only a name attribute, passed 257 like the other name
	// attributes listed above.
	createProperty("sql-result-set-mapping", 
		SQL_RESULT_SET_MAPPING, 
		66096, //NOI18N
		SqlResultSetMapping.class);
	// Attributes for sql-result-set-mapping
	createAttribute(SQL_RESULT_SET_MAPPING, "name", "Name",
						257, null, null);

	// Both exclude-listener children are typed EmptyType and have no createAttribute calls, so
	// whether the child bean is present is the only thing their getters tell a caller.
	createProperty("exclude-default-listeners", 
		EXCLUDE_DEFAULT_LISTENERS, 
		66064, //NOI18N
		EmptyType.class);
	createProperty("exclude-superclass-listeners", 
		EXCLUDE_SUPERCLASS_LISTENERS, 
		66064, //NOI18N
		EmptyType.class);
	// Declared with no attributes, unlike the seven lifecycle children that follow, each of which
	// declares method-name.
	createProperty("entity-listeners", 
		ENTITY_LISTENERS, 
		66064, //NOI18N
		EntityListeners.class);
	// The lifecycle children from pre-persist to post-load are all single beans, each with one
	// declared attribute, method-name, passed 257.
	createProperty("pre-persist", 
		PRE_PERSIST, 
		66064, //NOI18N
		PrePersist.class);
	// Attributes for pre-persist
	createAttribute(PRE_PERSIST, "method-name", "MethodName",
						257, null, null);

	createProperty("post-persist", 
		POST_PERSIST, 
		66064, //NOI18N
		PostPersist.class);
	// Attributes for post-persist
	createAttribute(POST_PERSIST, "method-name", "MethodName",
						257, null, null);

	createProperty("pre-remove", 
		PRE_REMOVE, 
		66064, //NOI18N
		PreRemove.class);
	// Attributes for pre-remove
	createAttribute(PRE_REMOVE, "method-name", "MethodName",
						257, null, null);

	createProperty("post-remove", 
		POST_REMOVE, 
		66064, //NOI18N
		PostRemove.class);
	// Attributes for post-remove
	createAttribute(POST_REMOVE, "method-name", "MethodName",
						257, null, null);

	createProperty("pre-update", 
		PRE_UPDATE, 
		66064, //NOI18N
		PreUpdate.class);
	// Attributes for pre-update
	createAttribute(PRE_UPDATE, "method-name", "MethodName",
						257, null, null);

	createProperty("post-update", 
		POST_UPDATE, 
		66064, //NOI18N
		PostUpdate.class);
	// Attributes for post-update
	createAttribute(POST_UPDATE, "method-name", "MethodName",
						257, null, null);

	createProperty("post-load", 
		POST_LOAD, 
		66064, //NOI18N
		PostLoad.class);
	// Attributes for post-load
	createAttribute(POST_LOAD, "method-name", "MethodName",
						257, null, null);

	// List child of override entries, each declaring only a name attribute; association-override
	// below is registered the same way.
	createProperty("attribute-override", 
		ATTRIBUTE_OVERRIDE, 
		66096, //NOI18N
		AttributeOverride.class);
	// Attributes for attribute-override
	createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name",
						257, null, null);

	createProperty("association-override", 
		ASSOCIATION_OVERRIDE, 
		66096, //NOI18N
		AssociationOverride.class);
	// Attributes for association-override
	createAttribute(ASSOCIATION_OVERRIDE, "name", "Name",
						257, null, null);

	// The last of the 26 declarations. It has no attribute registrations here, and it is also the
	// final section in both validate and dump.
	createProperty("attributes", 
		ATTRIBUTES, 
		66064, //NOI18N
		Attributes.class);
        // With the default option 0x1 this stores PROPERTY as the access value; with option 0 it
        // does nothing, and access stays unset until setAccess is called.
        this.initialize(options);
    }

    // Applies default values when bit 0x1 of the options is set
    void initialize(int options) {
	// Only bit 0x1 is tested. Options 3 (binary 11) still set the default because 3 & 1 is 1,
	// while options 2 (binary 10) do not because 2 & 1 is 0.
	if ((options & 0x1) == 0x1) {
		// PROPERTY is one of the two strings validate accepts for access, so a bean built with the
		// no-argument constructor passes the access checks once class2 has been set.
		setAccess("PROPERTY");
	}
    }

    // This attribute is an optional property and may be null
    @Override
    public void setName(String value) {
	// validate never reads the name, so any string, or none, passes validation.
	setAttributeValue(NAME, 
	value);
    }

    @Override
    public String getName() {
		// Returns null when the name attribute has not been set.
		return getAttributeValue(NAME);
    }

    /**
     * Stored under the CLASS2 key. validate requires a non-null value here and reports class2
     * before it looks at anything else.
     */
    public void setClass2(String value) {
	setAttributeValue(CLASS2, 
	value);
    }

    @Override
    public String getClass2() {
	return getAttributeValue(CLASS2);
    }

    /**
     * Nothing is checked when the value is set. validate later accepts only the exact strings
     * PROPERTY and FIELD, so setAccess("field") is stored without complaint but fails the
     * enumeration test with ENUM_RESTRICTION.
     */
    public void setAccess(String value) {
	setAttributeValue(ACCESS, 
	value);
    }

    @Override
    public String getAccess() {
	// After new Entity(0) nothing has stored an access value, and validate then throws NULL_VALUE
	// for access, provided class2 is already set.
	return getAttributeValue(ACCESS);
    }

    // This attribute is an optional property and may be null
    public void setMetadataComplete(boolean value) {
	// Stored as the text true or false. Passing false does not make the attribute absent.
	setAttributeValue(METADATACOMPLETE, ""+value);
    }

    /**
     * Absent means false, and only "true" in any case or "1" count as true.
     */
    public boolean isMetadataComplete() {
	// getAttributeValue runs up to three times for one answer. For stored text TRUE, the
	// case-insensitive comparison gives true; for 0 or yes, neither comparison matches and the
	// result is false.
	return getAttributeValue(METADATACOMPLETE) == null ? false :
			"true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) ||
			"1".equals(getAttributeValue(METADATACOMPLETE));
    }

    /** Setter for description property.
     * @param value new value of the property
     */
    public void setDescription(String value) {
        // Replaces the single description string. dump prints it trimmed, so leading and trailing
        // spaces are kept in the bean but do not show in a dump.
        this.setValue(DESCRIPTION, value);
    }

    /** Getter for description property.
     * @return value of the property
     */
    public String getDescription() {
        // For values stored through setDescription the cast cannot fail, since that setter only
        // accepts String.
        return (java.lang.String)this.getValue(DESCRIPTION);
    }

    public void setTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table value) {
		// The cast to this package's Table means any other implementation of the API Table
		// interface throws ClassCastException here. A null value casts without error.
		this.setValue(TABLE, (Table) value);
    }

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table getTable() {
		// Returns the stored package Table typed as the API interface; validate and dump cast it
		// back to reach its own validate and dump.
		return (Table) this.getValue(TABLE);
    }

    public void setSecondaryTable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		// Replaces one entry in place. Use an index returned by addSecondaryTable or one below
		// sizeSecondaryTable(); the cast rejects foreign implementations just as setTable does.
		this.setValue(SECONDARY_TABLE, index, (SecondaryTable) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable getSecondaryTable(int index) {
		// Reads one entry by index. validate and dump pair it with sizeSecondaryTable to walk the
		// whole list.
		return (SecondaryTable) this.getValue(SECONDARY_TABLE, index);
    }

    // Return the number of properties
    public int sizeSecondaryTable() {
	// validate and dump both call this on every loop pass instead of reading it once, so the bound
	// is re-read each time.
	return this.size(SECONDARY_TABLE);
    }

    public void setSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] value) {
		// The whole array is handed on without casting its elements, unlike the single-entry
		// setters, which cast every value they receive.
		this.setValue(SECONDARY_TABLE, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] getSecondaryTable() {
		// The array cast succeeds only if getValues returns an array whose runtime component type
		// is SecondaryTable or a subclass; that is a Java rule on array casts, independent of what
		// the elements are.
		return (SecondaryTable[]) this.getValues(SECONDARY_TABLE);
    }

    // Add a new element returning its index in the list
	public int addSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		// The cast runs before addValue, so a foreign implementation of the interface throws
		// ClassCastException and nothing is added.
		return this.addValue(SECONDARY_TABLE, (SecondaryTable) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		// Because the cast comes first, a foreign implementation throws ClassCastException instead
		// of producing the -1 that an absent element of the right class gives.
		return this.removeValue(SECONDARY_TABLE, (SecondaryTable) value);
    }

    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// Same indexed contract as setSecondaryTable, applied to the primary-key-join-column list.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, (PrimaryKeyJoinColumn) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizePrimaryKeyJoinColumn() {
	// Loop bound used by validate and dump for the primary-key-join-column list.
	return this.size(PRIMARY_KEY_JOIN_COLUMN);
    }

    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		// Passes the array on uncast, like the other whole-array setters.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// The cast runs before addValue, so a foreign implementation throws ClassCastException and
		// nothing is added.
		return this.addValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn) value);
    }

    public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass value) {
		// One slot, not a list: a new IdClass replaces the previous one. Its single declared
		// attribute is registered under the capitalised name Class2.
		this.setValue(ID_CLASS, (IdClass) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
		return (IdClass) this.getValue(ID_CLASS);
    }

    public void setInheritance(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance value) {
		// Replaces the single Inheritance child; this is the child whose strategy attribute was
		// registered with SINGLE_TABLE.
		this.setValue(INHERITANCE, (Inheritance) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance getInheritance() {
		return (Inheritance) this.getValue(INHERITANCE);
    }

    /** Setter for discriminatorValue property.
     * @param value new value of the property
     */
    public void setDiscriminatorValue(String value) {
        // The second string child. It is stored as given, and dump trims it when printing.
        this.setValue(DISCRIMINATOR_VALUE, value);
    }

    /** Getter for discriminatorValue property.
     * @return value of the property
     */
    public String getDiscriminatorValue() {
        return (java.lang.String)this.getValue(DISCRIMINATOR_VALUE);
    }

    public void setDiscriminatorColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn value) {
		// Replaces the single DiscriminatorColumn child, whose discriminator-type attribute was
		// registered with STRING.
		this.setValue(DISCRIMINATOR_COLUMN, (DiscriminatorColumn) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn getDiscriminatorColumn() {
		return (DiscriminatorColumn) this.getValue(DISCRIMINATOR_COLUMN);
    }

    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
		// A single slot separate from the table generator, so setting a sequence generator does
		// not clear a table generator already stored.
		this.setValue(SEQUENCE_GENERATOR, (SequenceGenerator) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
		return (SequenceGenerator) this.getValue(SEQUENCE_GENERATOR);
    }

    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
		// Like setSequenceGenerator, this keeps one bean and casts it to the package
		// TableGenerator before storing it.
		this.setValue(TABLE_GENERATOR, (TableGenerator) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
		return (TableGenerator) this.getValue(TABLE_GENERATOR);
    }

    public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		// Same indexed contract as setSecondaryTable, for the named-query list.
		this.setValue(NAMED_QUERY, index, (NamedQuery) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
		return (NamedQuery) this.getValue(NAMED_QUERY, index);
    }

    // Return the number of properties
    public int sizeNamedQuery() {
	return this.size(NAMED_QUERY);
    }

    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
		// Replaces the whole named-query list with the given array, passed on uncast.
		this.setValue(NAMED_QUERY, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
		return (NamedQuery[]) this.getValues(NAMED_QUERY);
    }

    // Add a new element returning its index in the list
	public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		// The cast to NamedQuery happens before the value is added, so a foreign implementation
		// throws ClassCastException and nothing is added.
		return this.addValue(NAMED_QUERY, (NamedQuery) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		return this.removeValue(NAMED_QUERY, (NamedQuery) value);
    }

    public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		// Same indexed contract as the other lists, for entries that carry result-class and
		// result-set-mapping attributes.
		this.setValue(NAMED_NATIVE_QUERY, index, (NamedNativeQuery) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
		return (NamedNativeQuery) this.getValue(NAMED_NATIVE_QUERY, index);
    }

    // Return the number of properties
    public int sizeNamedNativeQuery() {
	return this.size(NAMED_NATIVE_QUERY);
    }

    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
		this.setValue(NAMED_NATIVE_QUERY, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
		return (NamedNativeQuery[]) this.getValues(NAMED_NATIVE_QUERY);
    }

    // Add a new element returning its index in the list
	public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		// The cast runs before the entry is added, so a foreign implementation throws
		// ClassCastException and nothing is added.
		return this.addValue(NAMED_NATIVE_QUERY, (NamedNativeQuery) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		return this.removeValue(NAMED_NATIVE_QUERY, (NamedNativeQuery) value);
    }

    public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		// Indexed replacement within the sql-result-set-mapping list, cast to the package class
		// first.
		this.setValue(SQL_RESULT_SET_MAPPING, index, (SqlResultSetMapping) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
		return (SqlResultSetMapping) this.getValue(SQL_RESULT_SET_MAPPING, index);
    }

    // Return the number of properties
    public int sizeSqlResultSetMapping() {
	return this.size(SQL_RESULT_SET_MAPPING);
    }

    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
		this.setValue(SQL_RESULT_SET_MAPPING, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
		return (SqlResultSetMapping[]) this.getValues(SQL_RESULT_SET_MAPPING);
    }

    // Add a new element returning its index in the list
	public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		// The cast runs before the entry is added, so a foreign implementation throws
		// ClassCastException and nothing is added.
		return this.addValue(SQL_RESULT_SET_MAPPING, (SqlResultSetMapping) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		return this.removeValue(SQL_RESULT_SET_MAPPING, (SqlResultSetMapping) value);
    }

    public void setExcludeDefaultListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
		// Takes an EmptyType, the same class as setExcludeSuperclassListeners, so a bean from
		// newEmptyType fits either setter.
		this.setValue(EXCLUDE_DEFAULT_LISTENERS, (EmptyType) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
		return (EmptyType) this.getValue(EXCLUDE_DEFAULT_LISTENERS);
    }

    public void setExcludeSuperclassListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
		// Second property typed EmptyType; validate and dump treat it exactly like
		// excludeDefaultListeners.
		this.setValue(EXCLUDE_SUPERCLASS_LISTENERS, (EmptyType) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
		return (EmptyType) this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
    }

    public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners value) {
		// Stores the single EntityListeners child, cast to the package class.
		this.setValue(ENTITY_LISTENERS, (EntityListeners) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners) this.getValue(ENTITY_LISTENERS);
    }

    public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist value) {
		// Each lifecycle setter from here to setPostLoad stores one bean whose only declared
		// attribute is method-name; none of them is a list.
		this.setValue(PRE_PERSIST, (PrePersist) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
		return (PrePersist) this.getValue(PRE_PERSIST);
    }

    public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist value) {
		this.setValue(POST_PERSIST, (PostPersist) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
		return (PostPersist) this.getValue(POST_PERSIST);
    }

    public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove value) {
		this.setValue(PRE_REMOVE, (PreRemove) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
		return (PreRemove) this.getValue(PRE_REMOVE);
    }

    public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove value) {
		this.setValue(POST_REMOVE, (PostRemove) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
		return (PostRemove) this.getValue(POST_REMOVE);
    }

    public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate value) {
		this.setValue(PRE_UPDATE, (PreUpdate) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
		return (PreUpdate) this.getValue(PRE_UPDATE);
    }

    public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate value) {
		this.setValue(POST_UPDATE, (PostUpdate) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
		return (PostUpdate) this.getValue(POST_UPDATE);
    }

    public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad value) {
		// Last of the seven lifecycle setters, with the same single-bean cast as the others.
		this.setValue(POST_LOAD, (PostLoad) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
		return (PostLoad) this.getValue(POST_LOAD);
    }

    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		// Same indexed contract as the other lists, for attribute-override entries.
		this.setValue(ATTRIBUTE_OVERRIDE, index, (AttributeOverride) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAttributeOverride() {
	return this.size(ATTRIBUTE_OVERRIDE);
    }

    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(ATTRIBUTE_OVERRIDE, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
    }

    // Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		// The cast runs before addValue, so a foreign implementation throws ClassCastException and
		// nothing is added.
		return this.addValue(ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		return this.removeValue(ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
    }

    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		// Same indexed contract as the other lists, for association-override entries.
		this.setValue(ASSOCIATION_OVERRIDE, index, (AssociationOverride) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAssociationOverride() {
	return this.size(ASSOCIATION_OVERRIDE);
    }

    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue(ASSOCIATION_OVERRIDE, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
    }

    // Add a new element returning its index in the list
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		// The cast runs before addValue, so a foreign implementation throws ClassCastException and
		// nothing is added.
		return this.addValue(ASSOCIATION_OVERRIDE, (AssociationOverride) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    // or -1 if the element is not found
    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		return this.removeValue(ASSOCIATION_OVERRIDE, (AssociationOverride) value);
    }

    public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes value) {
		// Stores the child that validate checks and dump prints last.
		this.setValue(ATTRIBUTES, (Attributes) value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
		return (Attributes) this.getValue(ATTRIBUTES);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table newTable() {
		// Returns a new Table that this entity does not hold; it becomes part of the entity only
		// when passed to setTable, so calling this factory alone changes nothing here.
		return new Table();
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable newSecondaryTable() {
		// Like every newX method below, this only constructs the object; attach it with
		// setSecondaryTable or addSecondaryTable.
		return new SecondaryTable();
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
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

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
		return new NamedQuery();
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
		return new NamedNativeQuery();
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
		return new SqlResultSetMapping();
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		// One factory serves both exclude-listener properties, since both are typed EmptyType.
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

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes newAttributes() {
		// The last factory. Like the others, it returns the package class typed as the API
		// interface.
		return new Attributes();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Changes the static list shared with every later Entity constructor. Vector.add allows
        // duplicates, so adding the same comparator twice stores it twice.
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Vector.remove(Object) drops only the first equal entry, so a comparator added twice
        // needs two calls to be removed completely.
        comparators.remove(c);
    }

    /**
     * Validation stops at the first failure and throws it. Class2 is checked before access, so a
     * bean missing both reports class2. Nested beans are validated only when present, and null
     * entries in the lists are skipped rather than reported. The name and metadata-complete
     * attributes are not checked here.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	// Used only for the access enumeration test; the class2 and access null checks throw directly
	// without touching it.
	boolean restrictionFailure = false;
	// Validating property class2
	if (getClass2() == null)
		throw new org.netbeans.modules.schema2beans.ValidateException("getClass2() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
	// Validating property access
	if (getAccess() == null) {
		// Reached only when class2 is set, so a bean lacking both values never reports access.
		throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
	}
	// Validating property access has a restricted set of possible values
	restrictionFailure = true;
	// Compared with equals, so the test is case-sensitive and exact: "Property", "field" or "
	// FIELD" with a leading space all fail.
	String[] enumValuesaccess = new String[]{"PROPERTY", "FIELD"};
	// The flag starts as failure and clears on the first match. FIELD matches on the second pass;
	// a value matching neither entry leaves the flag set.
	for (int _i = 0; _i < enumValuesaccess.length; _i++) {
		// getAccess() cannot be null here, because the null check above has already thrown in that
		// case.
		if (enumValuesaccess[_i].equals(getAccess())) {
			restrictionFailure = false;
			break;
		}
	}
	// Throws ENUM_RESTRICTION naming access; the nested checks below are skipped whenever this
	// fires.
	if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	}
	// Validating property table
	if (getTable() != null) {
		((Table)getTable()).validate();
	}
	// Validating property secondaryTable
	for (int _index = 0; _index < sizeSecondaryTable(); _index++) {
		// A null entry is passed over. A failing nested validate propagates at once, so later
		// entries and later properties go unchecked.
		SecondaryTable element = (SecondaryTable) getSecondaryTable(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property primaryKeyJoinColumn
	for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); _index++) {
		// Same skip-null, stop-at-first-failure rule as the secondary-table loop.
		PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property idClass
	if (getIdClass() != null) {
		((IdClass)getIdClass()).validate();
	}
	// Validating property inheritance
	if (getInheritance() != null) {
		((Inheritance)getInheritance()).validate();
	}
	// Validating property discriminatorColumn
	if (getDiscriminatorColumn() != null) {
		((DiscriminatorColumn)getDiscriminatorColumn()).validate();
	}
	// Validating property sequenceGenerator
	if (getSequenceGenerator() != null) {
		((SequenceGenerator)getSequenceGenerator()).validate();
	}
	// Validating property tableGenerator
	if (getTableGenerator() != null) {
		((TableGenerator)getTableGenerator()).validate();
	}
	// Validating property namedQuery
	for (int _index = 0; _index < sizeNamedQuery(); _index++) {
		// Named queries are checked entry by entry in list order; the first failing entry ends
		// validation of the whole entity.
		NamedQuery element = (NamedQuery) getNamedQuery(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property namedNativeQuery
	for (int _index = 0; _index < sizeNamedNativeQuery(); _index++) {
		// Same rule for named native queries: null entries are skipped, and the first failure
		// propagates.
		NamedNativeQuery element = (NamedNativeQuery) getNamedNativeQuery(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property sqlResultSetMapping
	for (int _index = 0; _index < sizeSqlResultSetMapping(); _index++) {
		// Same rule for result-set mappings. The description and discriminator-value strings are
		// never checked anywhere in this method.
		SqlResultSetMapping element = (SqlResultSetMapping) getSqlResultSetMapping(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property excludeDefaultListeners
	if (getExcludeDefaultListeners() != null) {
		((EmptyType)getExcludeDefaultListeners()).validate();
	}
	// Validating property excludeSuperclassListeners
	if (getExcludeSuperclassListeners() != null) {
		((EmptyType)getExcludeSuperclassListeners()).validate();
	}
	// Validating property entityListeners
	if (getEntityListeners() != null) {
		((EntityListeners)getEntityListeners()).validate();
	}
	// Validating property prePersist
	if (getPrePersist() != null) {
		((PrePersist)getPrePersist()).validate();
	}
	// Validating property postPersist
	if (getPostPersist() != null) {
		((PostPersist)getPostPersist()).validate();
	}
	// Validating property preRemove
	if (getPreRemove() != null) {
		((PreRemove)getPreRemove()).validate();
	}
	// Validating property postRemove
	if (getPostRemove() != null) {
		((PostRemove)getPostRemove()).validate();
	}
	// Validating property preUpdate
	if (getPreUpdate() != null) {
		((PreUpdate)getPreUpdate()).validate();
	}
	// Validating property postUpdate
	if (getPostUpdate() != null) {
		((PostUpdate)getPostUpdate()).validate();
	}
	// Validating property postLoad
	if (getPostLoad() != null) {
		((PostLoad)getPostLoad()).validate();
	}
	// Validating property attributeOverride
	for (int _index = 0; _index < sizeAttributeOverride(); _index++) {
		// Same rule for attribute overrides, which are checked after every single-valued lifecycle
		// child.
		AttributeOverride element = (AttributeOverride) getAttributeOverride(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property associationOverride
	for (int _index = 0; _index < sizeAssociationOverride(); _index++) {
		// Same rule for association overrides; only the attributes child is checked after this
		// loop.
		AssociationOverride element = (AssociationOverride) getAssociationOverride(_index);
		if (element != null) {
			element.validate();
		}
	}
	// Validating property attributes
	if (getAttributes() != null) {
		((Attributes)getAttributes()).validate();
	}
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
	// Scratch variables reused by every section: o holds the raw child, s its text for string
	// children, and n the nested bean for bean children.
	String s;
	Object o;
	org.netbeans.modules.schema2beans.BaseBean n;
	// Every section opens with indent. dumpBeanNode passes an indent that begins with a newline,
	// so each section starts on its own line.
	str.append(indent);
	o = this.getValue(DESCRIPTION);
	str.append(DESCRIPTION);
	// For string children the value goes on a further-indented line inside angle brackets, after
	// the property name.
	str.append(indent+"\t");
	str.append("<");
        s = (String) o;
	// Worked example: a description of "  Orders " is written as <Orders>, and an unset one as
	// <null>. Calling toString on a String returns the string itself.
	str.append((s == null ? "null" : s.toString().trim()));
	str.append(">\n");
	// dumpAttributes runs for every section, string or bean. Single-valued children pass index 0,
	// while list entries pass their loop index.
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
	str.append(indent);
	o = this.getValue(TABLE);
	str.append(TABLE);
	// A present child recurses with one more tab of indent; an absent one prints null on the
	// deeper level instead.
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(TABLE, 0, str, indent);

	str.append(indent);
	// List header: with two entries it reads SecondaryTable[2] and is followed by a #0: block and
	// a #1: block.
	str.append(SECONDARY_TABLE+"["+this.sizeSecondaryTable()+"]");	// NOI18N
	for (int i=0; i<this.sizeSecondaryTable(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getSecondaryTable(i);
		// A null entry prints null instead of recursing, just as validate skips null entries
		// rather than failing on them.
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		// Passing i places each entry's attributes straight after that entry's own block.
		this.dumpAttributes(SECONDARY_TABLE, i, str, indent);
	    }

	str.append(indent);
	// Same header-and-entries layout as the secondary-table list.
	str.append(PRIMARY_KEY_JOIN_COLUMN+"["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
	for (int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPrimaryKeyJoinColumn(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
	    }

	str.append(indent);
	o = this.getValue(ID_CLASS);
	str.append(ID_CLASS);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(ID_CLASS, 0, str, indent);

	str.append(indent);
	o = this.getValue(INHERITANCE);
	str.append(INHERITANCE);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(INHERITANCE, 0, str, indent);
	str.append(indent);
	o = this.getValue(DISCRIMINATOR_VALUE);
	str.append(DISCRIMINATOR_VALUE);
	str.append(indent+"\t");
	str.append("<");
        // Same handling as description: cast, trim, and the word null for an unset value.
        s = (String) o;
	str.append((s == null ? "null" : s.toString().trim()));
	str.append(">\n");
	this.dumpAttributes(DISCRIMINATOR_VALUE, 0, str, indent);
	str.append(indent);
	o = this.getValue(DISCRIMINATOR_COLUMN);
	str.append(DISCRIMINATOR_COLUMN);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(DISCRIMINATOR_COLUMN, 0, str, indent);

	str.append(indent);
	o = this.getValue(SEQUENCE_GENERATOR);
	str.append(SEQUENCE_GENERATOR);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);

	str.append(indent);
	o = this.getValue(TABLE_GENERATOR);
	str.append(TABLE_GENERATOR);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);

	str.append(indent);
	// Named queries print their count first, then one numbered block per entry.
	str.append(NAMED_QUERY+"["+this.sizeNamedQuery()+"]");	// NOI18N
	for (int i=0; i<this.sizeNamedQuery(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedQuery(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(NAMED_QUERY, i, str, indent);
	    }

	str.append(indent);
	str.append(NAMED_NATIVE_QUERY+"["+this.sizeNamedNativeQuery()+"]");	// NOI18N
	for (int i=0; i<this.sizeNamedNativeQuery(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedNativeQuery(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
	    }

	str.append(indent);
	str.append(SQL_RESULT_SET_MAPPING+"["+this.sizeSqlResultSetMapping()+"]");	// NOI18N
	for (int i=0; i<this.sizeSqlResultSetMapping(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getSqlResultSetMapping(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
	    }

	str.append(indent);
	o = this.getValue(EXCLUDE_DEFAULT_LISTENERS);
	str.append(EXCLUDE_DEFAULT_LISTENERS);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	// The exclude-listener children have no attributes of their own, so their section is just the
	// name plus either the nested dump or null.
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);

	str.append(indent);
	o = this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
	str.append(EXCLUDE_SUPERCLASS_LISTENERS);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);

	str.append(indent);
	o = this.getValue(ENTITY_LISTENERS);
	str.append(ENTITY_LISTENERS);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);

	str.append(indent);
	o = this.getValue(PRE_PERSIST);
	str.append(PRE_PERSIST);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(PRE_PERSIST, 0, str, indent);

	str.append(indent);
	o = this.getValue(POST_PERSIST);
	str.append(POST_PERSIST);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(POST_PERSIST, 0, str, indent);

	str.append(indent);
	o = this.getValue(PRE_REMOVE);
	str.append(PRE_REMOVE);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(PRE_REMOVE, 0, str, indent);

	str.append(indent);
	o = this.getValue(POST_REMOVE);
	str.append(POST_REMOVE);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(POST_REMOVE, 0, str, indent);

	str.append(indent);
	o = this.getValue(PRE_UPDATE);
	str.append(PRE_UPDATE);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(PRE_UPDATE, 0, str, indent);

	str.append(indent);
	o = this.getValue(POST_UPDATE);
	str.append(POST_UPDATE);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(POST_UPDATE, 0, str, indent);

	str.append(indent);
	o = this.getValue(POST_LOAD);
	str.append(POST_LOAD);
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(POST_LOAD, 0, str, indent);

	str.append(indent);
	// The override lists follow the lifecycle children, in the same order as in validate.
	str.append(ATTRIBUTE_OVERRIDE+"["+this.sizeAttributeOverride()+"]");	// NOI18N
	for (int i=0; i<this.sizeAttributeOverride(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getAttributeOverride(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
	    }

	str.append(indent);
	str.append(ASSOCIATION_OVERRIDE+"["+this.sizeAssociationOverride()+"]");	// NOI18N
	for (int i=0; i<this.sizeAssociationOverride(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getAssociationOverride(i);
		if (n != null) n.dump(str, indent + "\t");
		else str.append(indent+"\tnull");
		this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
	    }

	str.append(indent);
	o = this.getValue(ATTRIBUTES);
	str.append(ATTRIBUTES);
	// The attributes child is the final section, matching its place as the last declared property.
	n = (org.netbeans.modules.schema2beans.BaseBean) o;
	if (n != null) n.dump(str, indent + "\t");
	else str.append(indent+"\tnull");
 	this.dumpAttributes(ATTRIBUTES, 0, str, indent);
    }
 
    public String dumpBeanNode(){
	// dump takes a StringBuffer, so one is built here and turned into a String at the end.
	StringBuffer str = new StringBuffer();
        // A header line naming the bean type, followed by the whole tree.
        str.append("Entity\n");
	// The indent "\n  " puts each top-level section on a new line indented two spaces. Nested
	// beans receive "\n  \t", then one more tab per level.
	this.dump(str, "\n  ");
	return str.toString();
    }
}
