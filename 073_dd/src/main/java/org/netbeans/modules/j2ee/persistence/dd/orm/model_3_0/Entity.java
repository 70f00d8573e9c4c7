/*
 * Holds one entity element of an object-relational mapping descriptor as a schema2beans bean. The
 * constructor registers each child element, and the XML attributes of those children, with
 * BaseBean. Every accessor then reads or writes that registered storage under its property-name
 * constant. The entity's own scalar values go through attribute calls, description and
 * discriminator value are text children, and all the rest are nested beans that are either single
 * or repeating. validate walks the children in a fixed order and throws on the first problem, and
 * dump writes a text tree in the same order the constructor registers.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Implements the persistence API's Entity view on top of BaseBean. The setters declared with API
 * interface parameters cast them to the model_3_0 classes of this package. So an object from any
 * other implementation of those interfaces fails with ClassCastException, while null passes the
 * cast unchanged.
 */
public class Entity extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity {

    /**
     * Shared by every instance: each constructor passes this same Vector to BaseBean, and the
     * static addComparator and removeComparator methods change its contents. A change made for one
     * purpose therefore reaches every Entity built afterwards. Vector's methods are synchronized,
     * so concurrent add and remove calls do not corrupt the list itself.
     */
    static Vector comparators = new Vector();
    /**
     * Handed to BaseBean alongside the comparators in every constructor, so all instances report
     * the same runtime version.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Keys into BaseBean storage. NAME, CLASS2, ACCESS, CACHEABLE and METADATACOMPLETE are read
     * and written with the attribute calls on this bean. NAME is also reused in the constructor as
     * the Java name of the name attribute of many child elements.
     */
    public static final String NAME = "Name";	// NOI18N
    /**
     * Key for the class attribute. It is the only value whose absence makes validate fail; it is
     * checked before access and before any child.
     */
    public static final String CLASS2 = "Class2";	// NOI18N
    /**
     * Key for the access attribute. validate accepts null or one of the exact strings PROPERTY and
     * FIELD. The comparison uses equals, so lower-case field is rejected.
     */
    public static final String ACCESS = "Access";	// NOI18N
    /**
     * Stored as text rather than as a Boolean; isCacheable turns that text back into a boolean.
     */
    public static final String CACHEABLE = "Cacheable";	// NOI18N
    public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    /**
     * Besides naming the table child, this constant is reused in the constructor as the Java name
     * of the table attribute of the table-generator child. The string Table therefore appears
     * under two different properties.
     */
    public static final String TABLE = "Table";	// NOI18N
    public static final String SECONDARY_TABLE = "SecondaryTable";	// NOI18N
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    /**
     * Unlike most child keys, this property's setter, getter and factory use the concrete
     * ForeignKey class of this package instead of an API interface.
     */
    public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
    public static final String ID_CLASS = "IdClass";	// NOI18N
    public static final String INHERITANCE = "Inheritance";	// NOI18N
    public static final String DISCRIMINATOR_VALUE = "DiscriminatorValue";	// NOI18N
    public static final String DISCRIMINATOR_COLUMN = "DiscriminatorColumn";	// NOI18N
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N
    public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
    public static final String NAMED_QUERY = "NamedQuery";	// NOI18N
    public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";	// NOI18N
    /**
     * Accessors for this repeating property take and return the concrete NamedStoredProcedureQuery
     * class, so none of them casts.
     */
    public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";	// NOI18N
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
    /**
     * Convert accessors also work with the concrete class directly, with no interface parameter
     * and no cast.
     */
    public static final String CONVERT = "Convert";	// NOI18N
    /**
     * Same pattern as Convert: every NamedEntityGraph accessor uses the concrete class.
     */
    public static final String NAMED_ENTITY_GRAPH = "NamedEntityGraph";    // NOI18N
    /**
     * Key of the last property the constructor registers, validate checks and dump prints.
     */
    public static final String ATTRIBUTES = "Attributes";	// NOI18N

    /**
     * Delegates to the options constructor, so both paths share one registration sequence.
     */
    public Entity() {
        // Passing 1 asks initialize for defaults, so a bean built with the no-argument constructor
        // starts with access "PROPERTY". That value already passes both access checks in validate.
        // A bean built with Entity(0) has a null access, which validate accepts as absent.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Registers each child property in turn, each followed by the createAttribute calls that name
     * it as their first argument. The registration order is the same order that dump and validate
     * later follow. A property added here needs matching accessors, a validate step and a dump
     * block further down.
     */
    public Entity(int options) {
        // BaseBean receives the shared static comparator vector and version before any property is
        // registered.
        super(comparators, runtimeVersion);
        // The table is sized for the 30 createProperty calls that follow, from description through
        // attributes. Adding or removing a property means keeping this number in step.
        initPropertyTables(30);
        // First of the only two String-typed properties; the other is discriminator-value. Every
        // other property holds a bean class, which is why dump prints these two in angle brackets
        // and validate never descends into them.
        this.createProperty("description", DESCRIPTION, // NOI18N
                65808, String.class);
        // Single table child. The three createAttribute calls after it attach name, catalog and
        // schema to that child's element, not to the entity.
        this.createProperty("table", TABLE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table.class);
        this.createAttribute(TABLE, "name", NAME, 513, null, null);
        this.createAttribute(TABLE, "catalog", "Catalog", 513, null, null);
        this.createAttribute(TABLE, "schema", "Schema", 513, null, null);
        // First repeating child. Its name, catalog and schema attributes are kept per element, and
        // dump later prints them by list index.
        this.createProperty("secondary-table", SECONDARY_TABLE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable.class);
        this.createAttribute(SECONDARY_TABLE, "name", NAME, 257, null, null);
        this.createAttribute(SECONDARY_TABLE, "catalog", "Catalog", 513, null, null);
        this.createAttribute(SECONDARY_TABLE, "schema", "Schema", 513, null, null);
        // Repeating child whose three attributes are registered in the lines below; the
        // column-definition entry uses the ColumnDefinition key, as discriminator-column does.
        this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, // NOI18N
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn.class);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", NAME,
                513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", // NOI18N
                513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", // NOI18N
                513, null, null);

        // Holds a ForeignKey bean; the attributes that follow belong to that element.
        this.createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.ForeignKey.class);
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", NAME, 513, null, null);
        // The final argument here is the string CONSTRAINT, where the neighbouring attribute
        // registrations pass null.
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
        // Single id-class child. Its one attribute, class, reuses the CLASS2 key that also names
        // the entity's own class attribute.
        this.createProperty("id-class", ID_CLASS, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass.class);
        this.createAttribute(ID_CLASS, "class", CLASS2, 257, null, null);
        this.createProperty("inheritance", INHERITANCE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance.class);
        // The strategy attribute is registered with SINGLE_TABLE in the final argument.
        this.createAttribute(INHERITANCE, "strategy", "Strategy", 513, null, "SINGLE_TABLE");
        // Second String-typed property. Like description, it is read and written with getValue and
        // setValue and is printed by dump as text.
        this.createProperty("discriminator-value", DISCRIMINATOR_VALUE, 65808, String.class);
        this.createProperty("discriminator-column", DISCRIMINATOR_COLUMN, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn.class);
        this.createAttribute(DISCRIMINATOR_COLUMN, "name", NAME, 513, null, null);
        // The discriminator-type attribute is registered with STRING in the final argument, while
        // name, column-definition and length pass null.
        this.createAttribute(DISCRIMINATOR_COLUMN, "discriminator-type", "DiscriminatorType", 513, null, "STRING");
        this.createAttribute(DISCRIMINATOR_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        this.createAttribute(DISCRIMINATOR_COLUMN, "length", "Length", 513, null, null);
        // Sequence generator child with six attributes; dump prints them under index 0 because the
        // property is single-valued.
        this.createProperty("sequence-generator", SEQUENCE_GENERATOR, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator.class);
        this.createAttribute(SEQUENCE_GENERATOR, "name", NAME, 257, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName", 513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog", 513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "schema", "Schema", 513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue", 513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null);
        // Table generator child with nine attributes, the most of any child registered here.
        this.createProperty("table-generator", TABLE_GENERATOR, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator.class);
        this.createAttribute(TABLE_GENERATOR, "name", NAME, 257, null, null);
        // The table attribute's Java name is the TABLE constant, so the key string matches the
        // entity's table child key but lives under TABLE_GENERATOR.
        this.createAttribute(TABLE_GENERATOR, "table", TABLE, 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "schema", "Schema", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue", 513, null, null);
        this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null);
        // Repeating named-query child; only its name attribute is registered here.
        this.createProperty("named-query", NAMED_QUERY, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery.class);
        this.createAttribute(NAMED_QUERY, "name", NAME, 257, null, null);
        // Repeating native-query child with name, result-class and result-set-mapping attributes.
        this.createProperty("named-native-query", NAMED_NATIVE_QUERY, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery.class);
        this.createAttribute(NAMED_NATIVE_QUERY, "name", NAME, 257, null, null);
        this.createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass", 513, null, null);
        this.createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping", 513, null, null);
        // Registered with the unqualified class name because NamedStoredProcedureQuery is in this
        // package; the same holds for Convert and NamedEntityGraph below.
        this.createProperty("named-stored-procedure-query", NAMED_STORED_PROCEDURE_QUERY,
                66096,
                NamedStoredProcedureQuery.class);
        this.createAttribute(NAMED_STORED_PROCEDURE_QUERY, "name", NAME,
                257, null, null);
        this.createAttribute(NAMED_STORED_PROCEDURE_QUERY, "procedure-name", "ProcedureName",
                257, null, null);
        // Repeating SQL result-set mapping child with a single name attribute.
        this.createProperty("sql-result-set-mapping", SQL_RESULT_SET_MAPPING, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping.class);
        this.createAttribute(SQL_RESULT_SET_MAPPING, "name", NAME, 257, null, null);
        // Both exclusion properties use the EmptyType class and register no attributes. They
        // differ only by key, each with its own getter and setter.
        this.createProperty("exclude-default-listeners", EXCLUDE_DEFAULT_LISTENERS, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType.class);
        this.createProperty("exclude-superclass-listeners", EXCLUDE_SUPERCLASS_LISTENERS, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType.class);
        // Single entity-listeners child; no attributes are registered for it at this level.
        this.createProperty("entity-listeners", ENTITY_LISTENERS, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners.class);
        // Seven lifecycle callback children follow, each single-valued and each carrying its own
        // method-name attribute registered right after it.
        this.createProperty("pre-persist", PRE_PERSIST, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist.class);
        this.createAttribute(PRE_PERSIST, "method-name", "MethodName", 257, null, null);
        this.createProperty("post-persist", POST_PERSIST, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist.class);
        this.createAttribute(POST_PERSIST, "method-name", "MethodName", 257, null, null);
        this.createProperty("pre-remove", PRE_REMOVE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove.class);
        this.createAttribute(PRE_REMOVE, "method-name", "MethodName", 257, null, null);
        this.createProperty("post-remove", POST_REMOVE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove.class);
        this.createAttribute(POST_REMOVE, "method-name", "MethodName", 257, null, null);
        this.createProperty("pre-update", PRE_UPDATE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate.class);
        this.createAttribute(PRE_UPDATE, "method-name", "MethodName", 257, null, null);
        this.createProperty("post-update", POST_UPDATE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate.class);
        this.createAttribute(POST_UPDATE, "method-name", "MethodName", 257, null, null);
        this.createProperty("post-load", POST_LOAD, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad.class);
        this.createAttribute(POST_LOAD, "method-name", "MethodName", 257, null, null);
        // Repeating override children, each with a name attribute; the association overrides
        // follow the same shape.
        this.createProperty("attribute-override", ATTRIBUTE_OVERRIDE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride.class);
        this.createAttribute(ATTRIBUTE_OVERRIDE, "name", NAME, 257, null, null);
        this.createProperty("association-override", ASSOCIATION_OVERRIDE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride.class);
        this.createAttribute(ASSOCIATION_OVERRIDE, "name", NAME, 257, null, null);
        // Repeating convert child whose three attributes are all registered with null in the final
        // argument.
        this.createProperty("convert", CONVERT, 
                66096, Convert.class);
        this.createAttribute(CONVERT, "converter", "Converter", 513, null, null);
        this.createAttribute(CONVERT, "attribute-name", "AttributeName", 513, null, null);
        this.createAttribute(CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
        this.createProperty("named-entity-graph", NAMED_ENTITY_GRAPH,
                66096, NamedEntityGraph.class);
        // Passes the literal Name instead of the NAME constant. The strings are equal, so the key
        // matches every other name attribute.
        this.createAttribute(NAMED_ENTITY_GRAPH, "name", "Name", 
                513, null, null);
        this.createAttribute(NAMED_ENTITY_GRAPH, "include-all-attributes",
                "IncludeAllAttributes", 513, null, null);
        // Last registration, bringing the count to the 30 passed to initPropertyTables.
        this.createProperty("attributes", ATTRIBUTES, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes.class);
        // Runs only after every property and attribute above has been registered, so a default
        // written here lands on a fully built bean.
        this.initialize(options);
    }

    /**
     * Called from the constructor with the same options value. Only the lowest bit is tested:
     * options 1 or 3 set the default, while 0 or 2 leave access unset.
     */
    void initialize(int options) {
        // bit 1 of the options requests default values
        if ((options & 1) == 1) {
            // Goes through the public setter, so the default is stored exactly as a caller's value
            // would be.
            setAccess("PROPERTY"); // NOI18N
        }
    }

    public void setName(String value) {
        // Kept as an attribute of this bean, read and written with the attribute calls rather than
        // getValue. validate does not require it.
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        // validate and dump never read this value, so a null result here is allowed.
        return (String) this.getAttributeValue(NAME);
    }

    public void setClass2(String value) {
        // Stores any string, including one with no matching class; validate only checks that a
        // value is present.
        this.setAttributeValue(CLASS2, value);
    }

    @Override
    public String getClass2() {
        // validate calls this first and throws a NULL_VALUE failure when it returns null, before
        // anything else is examined.
        return (String) this.getAttributeValue(CLASS2);
    }

    public void setAccess(String value) {
        // No check is made here. An unsupported string such as Field is only rejected later, when
        // validate runs its enumeration test.
        this.setAttributeValue(ACCESS, value);
    }

    @Override
    public String getAccess() {
        return (String) this.getAttributeValue(ACCESS);
    }

    public void setCacheable(boolean value) {
        // Concatenating with the empty string turns the boolean into text, so true is stored as
        // true and false as false; both read back correctly through isCacheable.
        this.setAttributeValue(CACHEABLE, value + ""); // NOI18N
    }

    public boolean isCacheable() {
        // A missing attribute means false. Otherwise the result is true only for true in any
        // letter case or the exact string 1. Examples: TRUE gives true, 1 gives true, yes or 0
        // gives false. The attribute is fetched again for each test.
        return (this.getAttributeValue(CACHEABLE) == null) ? false : "true".equalsIgnoreCase((String) this.getAttributeValue(CACHEABLE)) || "1".equals((String) this.getAttributeValue(CACHEABLE)); // NOI18N
    }

    public void setMetadataComplete(boolean value) {
        // Same text encoding as setCacheable: the boolean becomes the string true or false.
        this.setAttributeValue(METADATACOMPLETE, value + ""); // NOI18N
    }

    public boolean isMetadataComplete() {
        // Same parsing rules as isCacheable: null is false, and only true in any case or 1 count
        // as true.
        return (this.getAttributeValue(METADATACOMPLETE) == null) ? false : "true".equalsIgnoreCase((String) this.getAttributeValue(METADATACOMPLETE)) || "1".equals((String) this.getAttributeValue(METADATACOMPLETE)); // NOI18N
    }

    public void setDescription(String value) {
        // A text child, not an attribute. dump prints it, but validate never checks it.
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        // The cast is to String because the property was registered with String.class in the
        // constructor.
        return (String) this.getValue(DESCRIPTION);
    }

    /**
     * Sets the value of the table property.
     *
     * @param valueInterface property value
     */
    public void setTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table valueInterface) {
        // The cast ties the API-typed parameter to this package's Table. A Table from another
        // implementation throws ClassCastException before anything is stored; null passes through
        // to setValue.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table) valueInterface;
        this.setValue(TABLE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table getTable() {
        // Widened back to the API type on return. validate and dump both allow for this returning
        // null.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table) this.getValue(TABLE);
    }

    // setter & getter methods for SecondaryTable indexed property
    public void setSecondaryTable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        // Writes into an existing list position. Use addSecondaryTable to append instead.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable) valueInterface;
        this.setValue(SECONDARY_TABLE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable getSecondaryTable(int index) {
        // Reads one element by position. validate and dump call it for each index from 0 up to the
        // current size.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable) this.getValue(SECONDARY_TABLE, index);
    }

    // return size of SecondaryTable indexed property
    public int sizeSecondaryTable() {
        // Bounds the loops in validate and dump over this list.
        return this.size(SECONDARY_TABLE);
    }

    // setter method for SecondaryTable indexed property
    public void setSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] value) {
        // Replaces the whole list in one call. Unlike the single-element setter, it passes the
        // array on without any element cast.
        this.setValue(SECONDARY_TABLE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] getSecondaryTable() {
        // The array cast relies on the elements being this package's SecondaryTable, the class
        // registered for the property in the constructor.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable[]) this.getValues(SECONDARY_TABLE);
    }

    // add method for SecondaryTable indexed property
    public int addSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        // The same implementation-specific cast as the indexed setter, so a foreign SecondaryTable
        // is rejected before it is appended.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable) valueInterface;
        // Returns whatever position addValue reports for the appended element.
        int positionOfNewItem = this.addValue(SECONDARY_TABLE, value);
        return positionOfNewItem;
    }

    // remove method for SecondaryTable indexed property
    public int removeSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable) valueInterface;
        // Passes removeValue's result straight back to the caller.
        return this.removeValue(SECONDARY_TABLE, value);
    }

    // setter & getter methods for PrimaryKeyJoinColumn indexed property
    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        // Same cast-then-store pattern as the secondary-table setter, applied to primary-key join
        // columns.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn) valueInterface;
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    // return size of PrimaryKeyJoinColumn indexed property
    public int sizePrimaryKeyJoinColumn() {
        // Used as the loop bound by validate and dump; a list with no elements makes both skip
        // this property except for dump's size header.
        return this.size(PRIMARY_KEY_JOIN_COLUMN);
    }

    // setter method for PrimaryKeyJoinColumn indexed property
    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        // Returns the whole list typed as the API interface array, backed by this package's
        // element class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    // add method for PrimaryKeyJoinColumn indexed property
    public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn) valueInterface;
        // Appends and reports the new position from addValue.
        int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // remove method for PrimaryKeyJoinColumn indexed property
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn) valueInterface;
        // Removal goes by value, after the same cast as add.
        return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

    /** Setter for primaryKeyForeignKey property.
     * @param value property value
     */
    public void setPrimaryKeyForeignKey(ForeignKey value) {
        // Takes the concrete ForeignKey, so there is no cast and no ClassCastException path here,
        // unlike the interface-typed setters around it.
        this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
    }

    /** Getter for primaryKeyForeignKey property.
     * @return property value
     */
    public ForeignKey getPrimaryKeyForeignKey() {
        // Returns the concrete type, which lets validate call validate on it without a cast.
        return (ForeignKey) this.getValue(PRIMARY_KEY_FOREIGN_KEY);
    }

    /**
     * Sets the value of the idClass property.
     *
     * @param valueInterface property value
     */
    public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass valueInterface) {
        // Cast to this package's IdClass. validate later recurses into this child when it is
        // present, and the id-class's class attribute lives on this child.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass) valueInterface;
        this.setValue(ID_CLASS, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass) this.getValue(ID_CLASS);
    }

    /**
     * Sets the value of the inheritance property.
     *
     * @param valueInterface property value
     */
    public void setInheritance(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance) valueInterface;
        // Stores an Inheritance bean.
        this.setValue(INHERITANCE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance getInheritance() {
        // Returned as the API interface. validate casts it back to the concrete class before
        // recursing.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance) this.getValue(INHERITANCE);
    }

    /** Setter for discriminatorValue property.
     * @param value property value
     */
    public void setDiscriminatorValue(String value) {
        // Text child, not a bean. It is printed by dump between angle brackets and is skipped by
        // validate.
        this.setValue(DISCRIMINATOR_VALUE, value);
    }

    /** Getter for discriminatorValue property.
     * @return property value
     */
    public String getDiscriminatorValue() {
        // The String cast matches the String.class registration in the constructor.
        return (String) this.getValue(DISCRIMINATOR_VALUE);
    }

    /**
     * Sets the value of the discriminatorColumn property.
     *
     * @param valueInterface property value
     */
    public void setDiscriminatorColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn) valueInterface;
        // Stores the discriminator-column bean, whose name, type, definition and length attributes
        // were registered in the constructor.
        this.setValue(DISCRIMINATOR_COLUMN, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn getDiscriminatorColumn() {
        // validate recurses into the result only when it is non-null.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn) this.getValue(DISCRIMINATOR_COLUMN);
    }

    /**
     * Sets the value of the sequenceGenerator property.
     *
     * @param valueInterface property value
     */
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator) valueInterface;
        // Single sequence generator; a second one cannot be added since the property has no add
        // method.
        this.setValue(SEQUENCE_GENERATOR, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
        // Returned under the API type, backed by this package's class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator) this.getValue(SEQUENCE_GENERATOR);
    }

    /**
     * Sets the value of the tableGenerator property.
     *
     * @param valueInterface property value
     */
    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator) valueInterface;
        // Same cast-then-store pattern, for the table generator.
        this.setValue(TABLE_GENERATOR, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator) this.getValue(TABLE_GENERATOR);
    }

    // setter & getter methods for NamedQuery indexed property
    public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        // Casts to this package's NamedQuery before writing at the given position.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery) valueInterface;
        this.setValue(NAMED_QUERY, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
        // Read by validate and dump for each index below sizeNamedQuery.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery) this.getValue(NAMED_QUERY, index);
    }

    // return size of NamedQuery indexed property
    public int sizeNamedQuery() {
        // Loop bound used by validate and dump.
        return this.size(NAMED_QUERY);
    }

    // setter method for NamedQuery indexed property
    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
        // Replaces the whole named-query list without per-element casts.
        this.setValue(NAMED_QUERY, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
        // Marked @Override, so this whole-list getter is part of the API Entity contract that
        // callers outside the package use.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery[]) this.getValues(NAMED_QUERY);
    }

    // add method for NamedQuery indexed property
    public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery) valueInterface;
        // Appends a named query and returns the position addValue reports.
        int positionOfNewItem = this.addValue(NAMED_QUERY, value);
        return positionOfNewItem;
    }

    // remove method for NamedQuery indexed property
    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery) valueInterface;
        // Removal by value after the same cast as add.
        return this.removeValue(NAMED_QUERY, value);
    }

    // setter & getter methods for NamedNativeQuery indexed property
    public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        // Casts to this package's NamedNativeQuery before writing at the given position.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery) valueInterface;
        this.setValue(NAMED_NATIVE_QUERY, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery) this.getValue(NAMED_NATIVE_QUERY, index);
    }

    // return size of NamedNativeQuery indexed property
    public int sizeNamedNativeQuery() {
        // Loop bound for validate and dump over native queries.
        return this.size(NAMED_NATIVE_QUERY);
    }

    // setter method for NamedNativeQuery indexed property
    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
        this.setValue(NAMED_NATIVE_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
        // The array cast relies on the elements being of the class registered in the constructor.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery[]) this.getValues(NAMED_NATIVE_QUERY);
    }

    // add method for NamedNativeQuery indexed property
    public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery) valueInterface;
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(NAMED_NATIVE_QUERY, value);
        return positionOfNewItem;
    }

    // remove method for NamedNativeQuery indexed property
    public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery) valueInterface;
        // Removal by value, after the cast.
        return this.removeValue(NAMED_NATIVE_QUERY, value);
    }

    public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value) {
        // Concrete parameter type, so nothing is cast before the value is written at the index.
        this.setValue(NAMED_STORED_PROCEDURE_QUERY, index, value);
    }

    public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
        // A direct cast to the concrete class, with no widening to an interface.
        return (NamedStoredProcedureQuery) this.getValue(NAMED_STORED_PROCEDURE_QUERY, index);
    }

    public int sizeNamedStoredProcedureQuery() {
        // Loop bound used by validate and dump for stored-procedure queries.
        return this.size(NAMED_STORED_PROCEDURE_QUERY);
    }

    public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery[] value) {
        // Replaces the list with the given concrete-typed array.
        this.setValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }

    public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
        // Array cast to the concrete class registered in the constructor.
        return (NamedStoredProcedureQuery[]) this.getValues(NAMED_STORED_PROCEDURE_QUERY);
    }

    public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(NAMED_STORED_PROCEDURE_QUERY, value);
        return positionOfNewItem;
    }

    public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
        // Passes removeValue's result straight back.
        return this.removeValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }
    // setter & getter methods for SqlResultSetMapping indexed property
    public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        // Casts to this package's SqlResultSetMapping before writing at the index.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping) valueInterface;
        this.setValue(SQL_RESULT_SET_MAPPING, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
        // Read per index by validate and dump.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping) this.getValue(SQL_RESULT_SET_MAPPING, index);
    }

    // return size of SqlResultSetMapping indexed property
    public int sizeSqlResultSetMapping() {
        // Loop bound for validate and dump.
        return this.size(SQL_RESULT_SET_MAPPING);
    }

    // setter method for SqlResultSetMapping indexed property
    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
        // Replaces the whole mapping list.
        this.setValue(SQL_RESULT_SET_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
        // Array cast to this package's element class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping[]) this.getValues(SQL_RESULT_SET_MAPPING);
    }

    // add method for SqlResultSetMapping indexed property
    public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping) valueInterface;
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(SQL_RESULT_SET_MAPPING, value);
        return positionOfNewItem;
    }

    // remove method for SqlResultSetMapping indexed property
    public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping) valueInterface;
        // Removal by value after the cast.
        return this.removeValue(SQL_RESULT_SET_MAPPING, value);
    }

    /**
     * Sets the value of the excludeDefaultListeners property.
     *
     * @param valueInterface property value
     */
    public void setExcludeDefaultListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) valueInterface;
        // Both exclusion setters cast to the same EmptyType class and differ only in the key they
        // write under.
        this.setValue(EXCLUDE_DEFAULT_LISTENERS, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) this.getValue(EXCLUDE_DEFAULT_LISTENERS);
    }

    /**
     * Sets the value of the excludeSuperclassListeners property.
     *
     * @param valueInterface property value
     */
    public void setExcludeSuperclassListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) valueInterface;
        // Stored under the superclass-listeners key, separate from the default-listeners key.
        this.setValue(EXCLUDE_SUPERCLASS_LISTENERS, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
        // Shares its class with getExcludeDefaultListeners but reads a different key.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
    }

    /**
     * Sets the value of the entityListeners property.
     *
     * @param valueInterface property value
     */
    public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners) valueInterface;
        // Stores the entity-listeners bean; no attributes were registered for it on this bean.
        this.setValue(ENTITY_LISTENERS, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
        // validate recurses into it only when present.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners) this.getValue(ENTITY_LISTENERS);
    }

    /**
     * Sets the value of the prePersist property.
     *
     * @param valueInterface property value
     */
    public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist) valueInterface;
        // The lifecycle callbacks are single-valued properties with no add method, so each setter
        // is the only way to attach that callback's bean.
        this.setValue(PRE_PERSIST, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
        // Returned as the API type. validate casts it back before recursing.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist) this.getValue(PRE_PERSIST);
    }

    /**
     * Sets the value of the postPersist property.
     *
     * @param valueInterface property value
     */
    public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist) valueInterface;
        // Same cast-then-store pattern as setPrePersist.
        this.setValue(POST_PERSIST, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist) this.getValue(POST_PERSIST);
    }

    /**
     * Sets the value of the preRemove property.
     *
     * @param valueInterface property value
     */
    public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove) valueInterface;
        // Same cast-then-store pattern, for the pre-remove callback.
        this.setValue(PRE_REMOVE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
        // Returned as the API interface, backed by this package's class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove) this.getValue(PRE_REMOVE);
    }

    /**
     * Sets the value of the postRemove property.
     *
     * @param valueInterface property value
     */
    public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove) valueInterface;
        // Same cast-then-store pattern, for the post-remove callback.
        this.setValue(POST_REMOVE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove) this.getValue(POST_REMOVE);
    }

    /**
     * Sets the value of the preUpdate property.
     *
     * @param valueInterface property value
     */
    public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate) valueInterface;
        // Same cast-then-store pattern, for the pre-update callback.
        this.setValue(PRE_UPDATE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
        // Returned as the API interface, backed by this package's class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate) this.getValue(PRE_UPDATE);
    }

    /**
     * Sets the value of the postUpdate property.
     *
     * @param valueInterface property value
     */
    public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate) valueInterface;
        // Same cast-then-store pattern, for the post-update callback.
        this.setValue(POST_UPDATE, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
        // validate and dump both allow for a null result.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate) this.getValue(POST_UPDATE);
    }

    /**
     * Sets the value of the postLoad property.
     *
     * @param valueInterface property value
     */
    public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad) valueInterface;
        // Last of the seven callback setters, with the same pattern.
        this.setValue(POST_LOAD, value);
    }

    /**
     * Returns the property value.
     *
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
        // Returned as the API interface, backed by this package's class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad) this.getValue(POST_LOAD);
    }

    // setter & getter methods for AttributeOverride indexed property
    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride) valueInterface;
        // Casts to this package's AttributeOverride before writing at the index.
        this.setValue(ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
        // Read per index by validate and dump.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
    }

    // return size of AttributeOverride indexed property
    public int sizeAttributeOverride() {
        // Loop bound for validate and dump over attribute overrides.
        return this.size(ATTRIBUTE_OVERRIDE);
    }

    // setter method for AttributeOverride indexed property
    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        // Replaces the whole override list.
        this.setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        // Array cast to this package's element class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
    }

    // add method for AttributeOverride indexed property
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride) valueInterface;
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
        return positionOfNewItem;
    }

    // remove method for AttributeOverride indexed property
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride) valueInterface;
        // Removal by value after the cast.
        return this.removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    // setter & getter methods for AssociationOverride indexed property
    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride) valueInterface;
        // Same indexed pattern for association overrides.
        this.setValue(ASSOCIATION_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
    }

    // return size of AssociationOverride indexed property
    public int sizeAssociationOverride() {
        // Loop bound for validate and dump.
        return this.size(ASSOCIATION_OVERRIDE);
    }

    // setter method for AssociationOverride indexed property
    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
        this.setValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
        // Array cast to this package's element class.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
    }

    // add method for AssociationOverride indexed property
    public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride) valueInterface;
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
        return positionOfNewItem;
    }

    // remove method for AssociationOverride indexed property
    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride) valueInterface;
        // Removal by value after the cast.
        return this.removeValue(ASSOCIATION_OVERRIDE, value);
    }

    // setter & getter methods for Convert indexed property
    public void setConvert(int index, Convert value) {
        // Concrete parameter, so no cast before the write.
        this.setValue(CONVERT, index, value);
    }

    public Convert getConvert(int index) {
        // The cast is to the concrete class that was stored.
        return (Convert) this.getValue(CONVERT, index);
    }

    // return size of Convert indexed property
    public int sizeConvert() {
        // Loop bound for validate and dump over converts.
        return this.size(CONVERT);
    }

    // setter method for Convert indexed property
    public void setConvert(Convert[] value) {
        // Replaces the convert list with the given array.
        this.setValue(CONVERT, value);
    }

    public Convert[] getConvert() {
        // Array cast to the concrete class.
        return (Convert[]) this.getValues(CONVERT);
    }

    // add method for Convert indexed property
    public int addConvert(Convert value) {
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(CONVERT, value);
        return positionOfNewItem;
    }

    // remove method for Convert indexed property
    public int removeConvert(Convert value) {
        // Passes removeValue's result straight back.
        return this.removeValue(CONVERT, value);
    }

    public void setNamedEntityGraph(int index, NamedEntityGraph value) {
        // Concrete-typed accessors for entity graphs, written at the given position without a
        // cast.
        this.setValue(NAMED_ENTITY_GRAPH, index, value);
    }

    public NamedEntityGraph getNamedEntityGraph(int index) {
        // Read per index by validate and dump.
        return (NamedEntityGraph) this.getValue(NAMED_ENTITY_GRAPH, index);
    }

    public int sizeNamedEntityGraph() {
        // Loop bound for validate and dump over entity graphs.
        return this.size(NAMED_ENTITY_GRAPH);
    }

    public void setNamedEntityGraph(NamedEntityGraph[] value) {
        // Replaces the entity-graph list.
        this.setValue(NAMED_ENTITY_GRAPH, value);
    }

    public NamedEntityGraph[] getNamedEntityGraph() {
        // Array cast to the concrete class.
        return (NamedEntityGraph[]) this.getValues(NAMED_ENTITY_GRAPH);
    }

    public int addNamedEntityGraph(NamedEntityGraph value) {
        // Appends and returns addValue's position.
        int positionOfNewItem = this.addValue(NAMED_ENTITY_GRAPH, value);
        return positionOfNewItem;
    }

    public int removeNamedEntityGraph(NamedEntityGraph value) {
        // Passes removeValue's result straight back.
        return this.removeValue(NAMED_ENTITY_GRAPH, value);
    }

    /**
     * Sets the value of the attributes property.
     *
     */
    public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes) valueInterface;
        // Cast to this package's Attributes before storing; a foreign implementation throws
        // ClassCastException here.
        this.setValue(ATTRIBUTES, value);
    }

    /**
     * Returns the property value.
     *
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
        // Marked @Override as part of the API contract. validate recurses into it last.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes) this.getValue(ATTRIBUTES);
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table newTable() {
        // Returned under the API type but built as this package's Table, the very class setTable
        // casts to. The result can therefore be passed back to setTable without a
        // ClassCastException.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable newSecondaryTable() {
        // Produces the concrete class that setSecondaryTable and addSecondaryTable cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
        // Produces the class that the join-column setters cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public ForeignKey newForeignKey() {
        // Named after the ForeignKey class rather than the property; pass its result to
        // setPrimaryKeyForeignKey.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.ForeignKey();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass newIdClass() {
        // Produces the class that setIdClass casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance newInheritance() {
        // Produces the class that setInheritance casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn newDiscriminatorColumn() {
        // Produces the class that setDiscriminatorColumn casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
        // Produces the class that setSequenceGenerator casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
        // Produces the class that setTableGenerator casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
        // Marked @Override, so callers using only the API interface can still obtain a NamedQuery
        // that addNamedQuery accepts.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
        // Produces the class that the native-query setters cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery();
    }

    public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
        // Returns the concrete class directly, matching the concrete-typed stored-procedure
        // accessors.
        return new NamedStoredProcedureQuery();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
        // Produces the class that the result-set-mapping setters cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        // A single factory serves both exclusion properties, since both store EmptyType.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
        // Produces the class that setEntityListeners casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist() {
        // Produces the class that setPrePersist casts to; each callback has its own factory below.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist newPostPersist() {
        // Produces the class that setPostPersist casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove newPreRemove() {
        // Produces the class that setPreRemove casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove newPostRemove() {
        // Produces the class that setPostRemove casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate newPreUpdate() {
        // Produces the class that setPreUpdate casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate newPostUpdate() {
        // Produces the class that setPostUpdate casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad newPostLoad() {
        // Produces the class that setPostLoad casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        // Produces the class that the attribute-override setters cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
        // Produces the class that the association-override setters cast to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public Convert newConvert() {
        // Concrete class, matching the concrete-typed Convert accessors.
        return new Convert();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public NamedEntityGraph newNamedEntityGraph() {
        // Concrete class, matching the concrete-typed entity-graph accessors.
        return new NamedEntityGraph();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to
     * any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes newAttributes() {
        // Produces the class that setAttributes casts to.
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes();
    }

    /**
     * Registers a BeanComparator that is used to determine equality between
     * beans in the graph.
     */
    public static void addComparator(BeanComparator c) {
        // Vector.add always appends, so registering the same comparator twice stores it twice in
        // the shared list.
        comparators.add(c);
    }

    /**
     * Removes a BeanComparator.
     */
    public static void removeComparator(BeanComparator c) {
        // Vector.remove drops only the first element equal to c, so a comparator added twice must
        // be removed twice.
        comparators.remove(c);
    }

    /**
     * Has the bean and it's children perform it's validation function.
     */
    public void validate() throws ValidateException {
        // Set only inside the access check. Its staying false when access is null is what lets a
        // missing access pass.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property class2
        if (getClass2() == null) {
            // class2 is checked before anything else and is reported with NULL_VALUE.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() != null) {
            // Allowed access values, matched with String.equals, so case matters.
            String[] enumRestrictionAccess = new String[]{
                "PROPERTY","FIELD"};	// NOI18N
            // Assumes failure until the loop finds an equal entry.
            restrictionFailure = true;
            // For FIELD: index 0 does not match, index 1 does, so the flag is cleared and the loop
            // breaks. For field, neither entry matches and the flag stays true.
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
        }
        // Sits outside the if block, so it fires only when the loop ran and found no match.
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
        // Validating property table
        if (getTable() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Table) this.getTable()).validate();
        }
        // Validating property secondaryTable
        for (int _index = 0; _index < this.sizeSecondaryTable(); ++_index) {
            // Null list entries are skipped rather than reported. Each non-null element validates
            // itself and may throw, which ends the whole walk.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SecondaryTable) this.getSecondaryTable(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property primaryKeyJoinColumn
        for (int _index = 0; _index < this.sizePrimaryKeyJoinColumn(); ++_index) {
            // Same skip-null-then-validate pattern as secondary tables.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrimaryKeyJoinColumn) this.getPrimaryKeyJoinColumn(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property primaryKeyForeignKey
        if (getPrimaryKeyForeignKey() != null) {
            // The concrete getter needs no cast before validate, unlike the interface-typed
            // children around it.
            getPrimaryKeyForeignKey().validate();
        }
        // Validating property idClass
        if (getIdClass() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.IdClass) this.getIdClass()).validate();
        }
        // Validating property inheritance
        if (getInheritance() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Inheritance) this.getInheritance()).validate();
        }
        // Validating property discriminatorColumn
        if (getDiscriminatorColumn() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.DiscriminatorColumn) this.getDiscriminatorColumn()).validate();
        }
        // Validating property sequenceGenerator
        if (getSequenceGenerator() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SequenceGenerator) this.getSequenceGenerator()).validate();
        }
        // Validating property tableGenerator
        if (getTableGenerator() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.TableGenerator) this.getTableGenerator()).validate();
        }
        // Validating property namedQuery
        for (int _index = 0; _index < this.sizeNamedQuery(); ++_index) {
            // Named queries are validated in list order; the first failing one stops the walk.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedQuery) this.getNamedQuery(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property namedNativeQuery
        for (int _index = 0; _index < this.sizeNamedNativeQuery(); ++_index) {
            // Same pattern for native queries.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.NamedNativeQuery) this.getNamedNativeQuery(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property namedStoredProcedureQuery
        for (int _index = 0; _index < this.sizeNamedStoredProcedureQuery(); ++_index) {
            // The concrete getter means no cast is needed here.
            NamedStoredProcedureQuery element = this.getNamedStoredProcedureQuery(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Validating property sqlResultSetMapping
        for (int _index = 0; _index < this.sizeSqlResultSetMapping(); ++_index) {
            // Same pattern for result-set mappings.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.SqlResultSetMapping) this.getSqlResultSetMapping(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property excludeDefaultListeners
        if (getExcludeDefaultListeners() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) this.getExcludeDefaultListeners()).validate();
        }
        // Validating property excludeSuperclassListeners
        if (getExcludeSuperclassListeners() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType) this.getExcludeSuperclassListeners()).validate();
        }
        // Validating property entityListeners
        if (getEntityListeners() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners) this.getEntityListeners()).validate();
        }
        // Validating property prePersist
        if (getPrePersist() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PrePersist) this.getPrePersist()).validate();
        }
        // Validating property postPersist
        if (getPostPersist() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostPersist) this.getPostPersist()).validate();
        }
        // Validating property preRemove
        if (getPreRemove() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreRemove) this.getPreRemove()).validate();
        }
        // Validating property postRemove
        if (getPostRemove() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostRemove) this.getPostRemove()).validate();
        }
        // Validating property preUpdate
        if (getPreUpdate() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PreUpdate) this.getPreUpdate()).validate();
        }
        // Validating property postUpdate
        if (getPostUpdate() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostUpdate) this.getPostUpdate()).validate();
        }
        // Validating property postLoad
        if (getPostLoad() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PostLoad) this.getPostLoad()).validate();
        }
        // Validating property attributeOverride
        for (int _index = 0; _index < this.sizeAttributeOverride(); ++_index) {
            // Attribute overrides are validated in list order.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AttributeOverride) this.getAttributeOverride(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property associationOverride
        for (int _index = 0; _index < this.sizeAssociationOverride(); ++_index) {
            // Same pattern for association overrides.
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.AssociationOverride) this.getAssociationOverride(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property convert
        for (int _index = 0; _index < this.sizeConvert(); ++_index) {
            // Converts are validated in list order.
            Convert element = (Convert) this.getConvert(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property namedEntityGraph
        for (int _index = 0; _index < this.sizeNamedEntityGraph(); ++_index) {
            // Entity graphs are checked last among the lists, just before the attributes child.
            NamedEntityGraph element = (NamedEntityGraph) this.getNamedEntityGraph(_index);
            if (element != null) {
                element.validate(); // sub-class
            }
        }
        // Validating property attributes
        if (getAttributes() != null) {
            ((org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.Attributes) this.getAttributes()).validate();
        }
    }

    /**
     * Dumps the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // n is reused for each bean-typed child, o for the two text children, and i as the running
        // index of each repeating list.
        BaseBean n;
        Object o;
        int i = 0;
        // With indent \n and description " Orders ", the calls below append
        // \nDescription\n\t<Orders>\n. A missing value prints as <null>.
        str.append(indent);
        str.append(DESCRIPTION);	// NOI18N
        str.append(indent);
        str.append("\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getDescription();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        // Index 0 is passed for single-valued properties.
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        str.append(TABLE);	// NOI18N
        // Bean children recurse with one more tab of indent. An absent child prints indent, a tab
        // and null in its place.
        n = (BaseBean) this.getTable();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        // Prints the table child's attributes at index 0.
        this.dumpAttributes(TABLE, 0, str, indent);

        str.append(indent);
        // Repeating lists print their size in brackets first, for example SecondaryTable[2]. Then
        // each element gets a #i: block followed by that element's attributes.
        str.append(SECONDARY_TABLE + "[" + this.sizeSecondaryTable() + "]");	// NOI18N
        for (i = 0; i < this.sizeSecondaryTable(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getSecondaryTable(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            // The attributes are printed for element i, so each one appears under its own entry.
            this.dumpAttributes(SECONDARY_TABLE, i, str, indent);
        }

        str.append(indent);
        // Same size header, then per-element blocks, for join columns.
        str.append(PRIMARY_KEY_JOIN_COLUMN + "[" + this.sizePrimaryKeyJoinColumn() + "]");	// NOI18N
        for (i = 0; i < this.sizePrimaryKeyJoinColumn(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append(PRIMARY_KEY_FOREIGN_KEY);	// NOI18N
        // The concrete ForeignKey is widened to BaseBean for the generic dump call.
        n = (BaseBean) this.getPrimaryKeyForeignKey();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append(ID_CLASS);	// NOI18N
        n = (BaseBean) this.getIdClass();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(ID_CLASS, 0, str, indent);

        str.append(indent);
        str.append(INHERITANCE);	// NOI18N
        n = (BaseBean) this.getInheritance();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(INHERITANCE, 0, str, indent);

        str.append(indent);
        // Second text child, printed in angle brackets like description.
        str.append(DISCRIMINATOR_VALUE);	// NOI18N
        str.append(indent);
        str.append("\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getDiscriminatorValue();
        str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DISCRIMINATOR_VALUE, 0, str, indent);

        str.append(indent);
        str.append(DISCRIMINATOR_COLUMN);	// NOI18N
        n = (BaseBean) this.getDiscriminatorColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(DISCRIMINATOR_COLUMN, 0, str, indent);

        str.append(indent);
        str.append(SEQUENCE_GENERATOR);	// NOI18N
        n = (BaseBean) this.getSequenceGenerator();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);

        str.append(indent);
        str.append(TABLE_GENERATOR);	// NOI18N
        n = (BaseBean) this.getTableGenerator();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);

        str.append(indent);
        // Named queries, printed with their size and a per-element index.
        str.append(NAMED_QUERY + "[" + this.sizeNamedQuery() + "]");	// NOI18N
        for (i = 0; i < this.sizeNamedQuery(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getNamedQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(NAMED_QUERY, i, str, indent);
        }

        str.append(indent);
        str.append(NAMED_NATIVE_QUERY + "[" + this.sizeNamedNativeQuery() + "]");	// NOI18N
        for (i = 0; i < this.sizeNamedNativeQuery(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getNamedNativeQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
        }

        str.append(indent);
        str.append(NAMED_STORED_PROCEDURE_QUERY + "[" + this.sizeNamedStoredProcedureQuery() + "]");	// NOI18N
        for (i = 0; i < this.sizeNamedStoredProcedureQuery(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            // No cast is needed since the getter already returns a BaseBean subclass.
            n = this.getNamedStoredProcedureQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
        }

        str.append(indent);
        str.append(SQL_RESULT_SET_MAPPING + "[" + this.sizeSqlResultSetMapping() + "]");	// NOI18N
        for (i = 0; i < this.sizeSqlResultSetMapping(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getSqlResultSetMapping(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
        }

        str.append(indent);
        // Both exclusion flags are printed as bean children even though EmptyType registers no
        // attributes here.
        str.append(EXCLUDE_DEFAULT_LISTENERS);	// NOI18N
        n = (BaseBean) this.getExcludeDefaultListeners();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);

        str.append(indent);
        str.append(EXCLUDE_SUPERCLASS_LISTENERS);	// NOI18N
        n = (BaseBean) this.getExcludeSuperclassListeners();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);

        str.append(indent);
        str.append(ENTITY_LISTENERS);	// NOI18N
        n = (BaseBean) this.getEntityListeners();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);

        str.append(indent);
        // The seven callbacks follow in the same order the constructor registered them.
        str.append(PRE_PERSIST);	// NOI18N
        n = (BaseBean) this.getPrePersist();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(PRE_PERSIST, 0, str, indent);

        str.append(indent);
        str.append(POST_PERSIST);	// NOI18N
        n = (BaseBean) this.getPostPersist();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(POST_PERSIST, 0, str, indent);

        str.append(indent);
        str.append(PRE_REMOVE);	// NOI18N
        n = (BaseBean) this.getPreRemove();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(PRE_REMOVE, 0, str, indent);

        str.append(indent);
        str.append(POST_REMOVE);	// NOI18N
        n = (BaseBean) this.getPostRemove();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(POST_REMOVE, 0, str, indent);

        str.append(indent);
        str.append(PRE_UPDATE);	// NOI18N
        n = (BaseBean) this.getPreUpdate();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(PRE_UPDATE, 0, str, indent);

        str.append(indent);
        str.append(POST_UPDATE);	// NOI18N
        n = (BaseBean) this.getPostUpdate();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(POST_UPDATE, 0, str, indent);

        str.append(indent);
        str.append(POST_LOAD);	// NOI18N
        n = (BaseBean) this.getPostLoad();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(POST_LOAD, 0, str, indent);

        str.append(indent);
        // Overrides, converts and entity graphs use the same indexed block as the earlier lists.
        str.append(ATTRIBUTE_OVERRIDE + "[" + this.sizeAttributeOverride() + "]");	// NOI18N
        for (i = 0; i < this.sizeAttributeOverride(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }

        str.append(indent);
        str.append(ASSOCIATION_OVERRIDE + "[" + this.sizeAssociationOverride() + "]");	// NOI18N
        for (i = 0; i < this.sizeAssociationOverride(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getAssociationOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
        }

        str.append(indent);
        str.append(CONVERT + "[" + this.sizeConvert() + "]");	// NOI18N
        for (i = 0; i < this.sizeConvert(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getConvert(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(CONVERT, i, str, indent);
        }

        str.append(indent);
        str.append(NAMED_ENTITY_GRAPH + "[" + this.sizeNamedEntityGraph() + "]");	// NOI18N
        for (i = 0; i < this.sizeNamedEntityGraph(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getNamedEntityGraph(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t");	// NOI18N
                str.append("null");	// NOI18N
            }
            this.dumpAttributes(NAMED_ENTITY_GRAPH, i, str, indent);
        }

        str.append(indent);
        // Last block, matching the last registered property.
        str.append(ATTRIBUTES);	// NOI18N
        n = (BaseBean) this.getAttributes();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t");	// NOI18N
            str.append("null");	// NOI18N
        }
        this.dumpAttributes(ATTRIBUTES, 0, str, indent);
    }

    /**
     * Dumps the tree hierarchy.
     */
    public String dumpBeanNode() {
        // Builds the whole dump in one buffer and returns it as a single string.
        StringBuffer str = new StringBuffer();
        // Header naming the bean type before its properties.
        str.append("Entity\n");	// NOI18N
        // The indent begins with a newline, so each indent append in dump starts a fresh line
        // indented by two spaces. Nested beans get \n  \t, one tab deeper per level.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
