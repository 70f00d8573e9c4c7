/*
 * Models one element-collection mapping as a schema2beans BaseBean: the constructor registers
 * nineteen child properties and their XML attributes with the base class, and typed accessors read
 * and write them through getValue, setValue, addValue, removeValue and the attribute calls.
 * Several properties form either-or groups: order-by versus order-column, the map-key family, and
 * temporal, enumerated and lob versus the override and convert lists. Setters for the
 * single-valued members and for the map-key lists clear competing members when given a non-null
 * value, a non-empty array or a first added element. The attribute-override, association-override
 * and convert lists clear nothing, so validate() re-checks every group in a fixed order and throws
 * at the first broken rule, while dump() and dumpBeanNode() render the same properties as indented
 * text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Every property below is stored in the BaseBean tables built by the constructor, so accessors
 * here hold no fields of their own; grouped setters keep exclusivity eagerly, and validate catches
 * whatever the plain setters let through.
 */
public class ElementCollection extends BaseBean {
    
    /**
     * One Vector shared by every ElementCollection instance and handed to BaseBean by each
     * constructor; addComparator and removeComparator change this shared Vector for all instances.
     */
    static Vector comparators = new Vector();
    
    /**
     * Passed to BaseBean by every constructor together with the shared comparators.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Used both as the key of this bean's own "name" attribute (getName/setName) and as the
     * bean-side name of the "name" attribute registered on many child properties in the
     * constructor.
     */
    public static final String NAME = "Name";	// NOI18N
    /**
     * TARGETCLASS, FETCH and ACCESS are keys for attributes read and written on this bean through
     * getAttributeValue and setAttributeValue rather than child properties; fetch and access may
     * be defaulted by initialize and are checked by validate.
     */
    public static final String TARGETCLASS = "TargetClass";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    /**
     * ORDER_BY and ORDER_COLUMN form an either-or pair: each setter clears the other when given a
     * non-null value, and validate rejects both being set as well as neither being set.
     */
    public static final String ORDER_BY = "OrderBy";	// NOI18N
    public static final String ORDER_COLUMN = "OrderColumn";	// NOI18N
    /**
     * MAP_KEY competes with every other MAP_KEY_* property: setMapKey clears all eight of them and
     * validate rejects MapKey alongside any of them.
     */
    public static final String MAP_KEY = "MapKey";	// NOI18N
    public static final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
    public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
    public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
    public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
    public static final String MAP_KEY_CONVERT = "MapKeyConvert";	// NOI18N
    public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
    public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
    public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	// NOI18N
    /**
     * COLUMN belongs to no exclusive group; setColumn clears nothing and validate only delegates
     * to the child's own validate.
     */
    public static final String COLUMN = "Column";	// NOI18N
    /**
     * TEMPORAL, ENUMERATED and LOB each exclude the other two and the attribute-override,
     * association-override and convert lists, both in their setters and in validate.
     */
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String ENUMERATED = "Enumerated";	// NOI18N
    public static final String LOB = "Lob";	// NOI18N
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
    public static final String CONVERT = "Convert";	// NOI18N
    /**
     * The collection table stands outside every group; its setter clears nothing and validate only
     * delegates to the child.
     */
    public static final String COLLECTION_TABLE = "CollectionTable";	// NOI18N

    
    public ElementCollection() {
	// Delegates with Common.USE_DEFAULT_VALUES, so whether fetch and access start as LAZY and
	// PROPERTY depends on the lowest bit of that constant, as tested in initialize.
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * The options value is read only by initialize, after every property and attribute has been
     * registered.
     */
    public ElementCollection(int options)
    {
	// BaseBean must be constructed with the comparators and version before any createProperty
	// call, because the calls below fill the tables it owns.
	super(comparators, runtimeVersion);
	// Sizes the property tables for the nineteen createProperty calls that follow; adding a
	// property means raising this count too.
	initPropertyTables(19);
	// Registers the XML element name, the bean-side property key and the Java class; String-typed
	// properties come back from getValue as text, bean-typed ones as instances of the given class.
	// The third argument is passed to schema2beans unchanged, and dump walks the properties in
	// this same order.
	this.createProperty("order-by", 	// NOI18N
		ORDER_BY, 
		65810, 
		String.class);
	// Registered with the OrderColumn class; the attributes created next hang off this child
	// property because their first argument is ORDER_COLUMN.
	this.createProperty("order-column", 	// NOI18N
		ORDER_COLUMN, 
		66066, 
		OrderColumn.class);
	// The first argument names the owning child property, the second the XML attribute and the
	// third the bean-side attribute name; NAME is reused here and on every later child that
	// carries a "name" attribute.
	this.createAttribute(ORDER_COLUMN, "name", NAME,
			513, null, null);
	this.createAttribute(ORDER_COLUMN, "nullable", "Nullable",
			513, null, null);
	this.createAttribute(ORDER_COLUMN, "insertable", "Insertable",
			513, null, null);
	this.createAttribute(ORDER_COLUMN, "updatable", "Updatable",
			513, null, null);
	this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition",
			513, null, null);
	// MapKey carries a single "name" attribute; setting it clears the other eight map-key
	// properties.
	this.createProperty("map-key", 	// NOI18N
		MAP_KEY, 
		66066, 
		MapKey.class);
	this.createAttribute(MAP_KEY, "name", NAME,
					513, null, null);
	// MapKeyClass excludes only MapKey, both in setMapKeyClass and in validate.
	this.createProperty("map-key-class", 	// NOI18N
		MAP_KEY_CLASS, 
		66066, 
		MapKeyClass.class);
	// The XML "class" attribute is exposed under the bean-side name "Class2", as written.
	this.createAttribute(MAP_KEY_CLASS, "class", "Class2",
			257, null, null);
	this.createProperty("map-key-temporal", 	// NOI18N
		MAP_KEY_TEMPORAL, 
		65810, 
		String.class);
	this.createProperty("map-key-enumerated", 	// NOI18N
		MAP_KEY_ENUMERATED, 
		65810, 
		String.class);
	// Repeated property, read through size and getValues; it reuses the AttributeOverride class
	// also used by the attribute-override property registered further down.
	this.createProperty("map-key-attribute-override", 	// NOI18N
		MAP_KEY_ATTRIBUTE_OVERRIDE, 
		66098, 
		AttributeOverride.class);
	this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", NAME,
			257, null, null);
	// Repeated property using the Convert class; its three attributes mirror those registered for
	// the convert property below.
	this.createProperty("map-key-convert", 	// NOI18N
		MAP_KEY_CONVERT, 
		66098, 
		Convert.class);
	this.createAttribute(MAP_KEY_CONVERT, "converter", "Converter",
			513, null, null);
	this.createAttribute(MAP_KEY_CONVERT, "attribute-name", "AttributeName",
			513, null, null);
	this.createAttribute(MAP_KEY_CONVERT, "disable-conversion", "DisableConversion",
			513, null, null);
	// Single MapKeyColumn child with ten attributes; it excludes MapKeyJoinColumn,
	// MapKeyForeignKey and MapKey.
	this.createProperty("map-key-column", 	// NOI18N
		MAP_KEY_COLUMN, 
		66066, 
		MapKeyColumn.class);
	this.createAttribute(MAP_KEY_COLUMN, "name", NAME,
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "unique", "Unique",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "nullable", "Nullable",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "insertable", "Insertable",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "updatable", "Updatable",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "column-definition", "ColumnDefinition",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "table", "Table",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "length", "Length",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "precision", "Precision",
			513, null, null);
	this.createAttribute(MAP_KEY_COLUMN, "scale", "Scale",
			513, null, null);
	// Repeated property; its setters clear MapKeyColumn and MapKey but leave MapKeyForeignKey
	// alone.
	this.createProperty("map-key-join-column", 	// NOI18N
		MAP_KEY_JOIN_COLUMN, 
		66098, 
		MapKeyJoinColumn.class);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", NAME,
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", "Unique",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", "Nullable",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", "Insertable",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", "Updatable",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition",
			513, null, null);
	this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table",
			513, null, null);
	// Registered with the ForeignKey class, which newForeignKey also creates.
	this.createProperty("map-key-foreign-key", 	// NOI18N
		MAP_KEY_FOREIGN_KEY, 
		66066, 
		ForeignKey.class);
	this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", NAME,
			513, null, null);
	// The one attribute in this constructor given a non-null final argument, "CONSTRAINT"; every
	// other attribute passes null there.
	this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode",
			513, null, "CONSTRAINT");
	this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",
			513, null, null);
	// Column has ten attributes and takes part in no exclusive group.
	this.createProperty("column", 	// NOI18N
		COLUMN, 
		66064, 
		Column.class);
	this.createAttribute(COLUMN, "name", NAME,
			513, null, null);
	this.createAttribute(COLUMN, "unique", "Unique",
			513, null, null);
	this.createAttribute(COLUMN, "nullable", "Nullable",
			513, null, null);
	this.createAttribute(COLUMN, "insertable", "Insertable",
			513, null, null);
	this.createAttribute(COLUMN, "updatable", "Updatable",
			513, null, null);
	this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",
			513, null, null);
	this.createAttribute(COLUMN, "table", "Table",
			513, null, null);
	this.createAttribute(COLUMN, "length", "Length",
			513, null, null);
	this.createAttribute(COLUMN, "precision", "Precision",
			513, null, null);
	this.createAttribute(COLUMN, "scale", "Scale",
			513, null, null);
	// Temporal and Enumerated are plain strings whose allowed values are enforced only in
	// validate, not in their setters.
	this.createProperty("temporal", 	// NOI18N
		TEMPORAL, 
		65810, 
		String.class);
	this.createProperty("enumerated", 	// NOI18N
		ENUMERATED, 
		65810, 
		String.class);
	// Lob is registered with no attributes; its presence alone is what matters to the exclusivity
	// rules.
	this.createProperty("lob", 	// NOI18N
		LOB, 
		66066, 
		Lob.class);
	// Repeated property; setAttributeOverride and addAttributeOverride clear nothing, so a
	// conflict with temporal, enumerated or lob is reported only by validate.
	this.createProperty("attribute-override", 	// NOI18N
		ATTRIBUTE_OVERRIDE, 
		66096, 
		AttributeOverride.class);
	this.createAttribute(ATTRIBUTE_OVERRIDE, "name", NAME,
			257, null, null);
	// Repeated property with one "name" attribute, handled like attribute-override.
	this.createProperty("association-override", 	// NOI18N
		ASSOCIATION_OVERRIDE, 
		66096, 
		AssociationOverride.class);
	this.createAttribute(ASSOCIATION_OVERRIDE, "name", NAME,
			257, null, null);
	// Repeated property whose attributes match those of map-key-convert.
	this.createProperty("convert", 	// NOI18N
		CONVERT, 
		66096, 
		Convert.class);
	this.createAttribute(CONVERT, "converter", "Converter",
			513, null, null);
	this.createAttribute(CONVERT, "attribute-name", "AttributeName",
			513, null, null);
	this.createAttribute(CONVERT, "disable-conversion", "DisableConversion",
			513, null, null);
	// The last registered property; the three attributes below complete the nineteen properties
	// sized at the top.
	this.createProperty("collection-table", 	// NOI18N
		COLLECTION_TABLE, 
		66064, 
		CollectionTable.class);
	this.createAttribute(COLLECTION_TABLE, "name", NAME,
			513, null, null);
	this.createAttribute(COLLECTION_TABLE, "catalog", "Catalog",
			513, null, null);
	this.createAttribute(COLLECTION_TABLE, "schema", "Schema",
			513, null, null);
	// Runs last so every property table exists before any attribute value is written.
	initialize(options);
    }
    
    
    // Sets the default fetch and access values when requested by the options
    void initialize(int options) {
        // Only the lowest bit is tested: options 3 gives 3 & 1 = 1 and applies the defaults,
        // options 2 gives 0 and leaves fetch and access null, which validate then rejects until
        // they are set.
        if ((options & 1) == 1) {
            // Both defaults fall inside the value sets validate accepts, LAZY/EAGER for fetch and
            // PROPERTY/FIELD for access.
            setFetch("LAZY");
            setAccess("PROPERTY");
        }
    }

    // This attribute is mandatory
    public void setName(String value) {
	// No check happens here; validate throws a NULL_VALUE ValidateException when the name is still
	// null.
	setAttributeValue(NAME, value);
    }

    public String getName() {
	// Returns whatever the attribute table holds under NAME, or null when unset.
	return getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setTargetClass(String value) {
	// Validate never inspects the target class, so any string or null passes.
	setAttributeValue(TARGETCLASS, value);
    }

    public String getTargetClass() {
	return (String)getAttributeValue(TARGETCLASS);
    }

    public void setFetch(String value) {
	// Any string is stored; validate later accepts only "LAZY" or "EAGER", compared
	// case-sensitively, so "lazy" fails.
	setAttributeValue(FETCH, value);
    }

    public String getFetch() {
	// Returns null until a value is set, unless initialize supplied the default.
	return (String)getAttributeValue(FETCH);
    }

    public void setAccess(String value) {
	// Any string is stored; validate later accepts only "PROPERTY" or "FIELD", compared
	// case-sensitively.
	setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
	return (String)getAttributeValue(ACCESS);
    }

    public void setOrderBy(String value) {
	// The value is stored first and the competitor is cleared after, so the new value survives the
	// clearing call.
	setValue(ORDER_BY, value);
        // Clearing recursion stops here: setOrderBy("x") calls setOrderColumn(null), which stores
        // null and skips its own clearing branch because its value is null.
        if (value != null) {
            setOrderColumn(null);
        }
    }

    public String getOrderBy() {
	// Returns the stored text, or null after setOrderColumn cleared it.
	return (String)getValue(ORDER_BY);
    }

    public void setOrderColumn(OrderColumn value) {
	// Mirrors setOrderBy: storing a non-null OrderColumn clears OrderBy, and passing null clears
	// nothing else.
	setValue(ORDER_COLUMN, value);
        if (value != null) {
            setOrderBy(null);
        }
    }

    public OrderColumn getOrderColumn() {
	// Null when unset or after setOrderBy stored a non-null value.
	return (OrderColumn)getValue(ORDER_COLUMN);
    }

    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
	// The API interface is cast to this package's MapKey class; an instance of any other
	// implementation throws ClassCastException, while null passes through.
	MapKey value = (MapKey) valueInterface;
	setValue(MAP_KEY, value);
        // Null only clears MapKey itself; a non-null key clears all eight competitors, and each of
        // those setters receives null so none recurses back here.
        if (value != null) {
            // Each call passes null, so each target setter stores null and skips its own clearing
            // branch.
            setMapKeyClass(null);
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert(null);
            setMapKeyColumn(null);
            setMapKeyJoinColumn(null);
            setMapKeyForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
	// Cast back to this package's MapKey class and returned as the API interface type.
	return (MapKey)getValue(MAP_KEY);
    }

    public void setMapKeyClass(MapKeyClass value) {
	// Stores the class and clears MapKey only; MapKeyClass may coexist with every other map-key
	// property.
	setValue(MAP_KEY_CLASS, value);
        if (value != null) {
            setMapKey(null);
        }
    }

    public MapKeyClass getMapKeyClass() {
	return (MapKeyClass)getValue(MAP_KEY_CLASS);
    }

    public void setMapKeyTemporal(String value) {
	setValue(MAP_KEY_TEMPORAL, value);
        // A non-null temporal clears the enumerated value, both map-key lists and MapKey;
        // MapKeyClass, MapKeyColumn, MapKeyJoinColumn and MapKeyForeignKey are kept.
        if (value != null) {
            setMapKeyEnumerated(null);
            // A one-argument null resolves to the array overload, so this stores a null array and
            // skips that setter's clearing branch.
            setMapKeyAttributeOverride(null);
            setMapKeyConvert(null);
            setMapKey(null);
        }
    }

    public String getMapKeyTemporal() {
	return (String)getValue(MAP_KEY_TEMPORAL);
    }

    public void setMapKeyEnumerated(String value) {
	setValue(MAP_KEY_ENUMERATED, value);
        // Mirrors setMapKeyTemporal, clearing temporal instead of enumerated.
        if (value != null) {
            setMapKeyTemporal(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert(null);
            setMapKey(null);
        }
    }

    public String getMapKeyEnumerated() {
	return (String)getValue(MAP_KEY_ENUMERATED);
    }

    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	// Casting to this package's AttributeOverride throws ClassCastException for any other
	// implementation of the interface.
	AttributeOverride value = (AttributeOverride)valueInterface;
	// Writing by index clears no competitor, so placing an override this way leaves a temporal,
	// enumerated or MapKey value in place for validate to reject.
	setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
	return (AttributeOverride)getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeMapKeyAttributeOverride() {
	// Used by validate and dump to bound their loops over this list.
	return size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
	// The whole list is replaced first; competitors are cleared only for a non-empty array, so
	// passing null or an empty array leaves temporal, enumerated and MapKey untouched.
	setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
	// Returns the stored elements cast to the model class array, typed as the API array.
	return (AttributeOverride[])getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	AttributeOverride value = (AttributeOverride)valueInterface;
	// addValue returns the new element's position; 0 means the list was empty before this call.
	int positionOfNewItem = addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        // Only the first element needs clearing: competitors were already cleared then, and
        // setting any of them later clears this list again. After removing every element, the next
        // add returns 0 and clears again.
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
        return positionOfNewItem;
    }

    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	AttributeOverride value = (AttributeOverride)valueInterface;
	// Removal clears nothing and restores nothing; emptying the list leaves the map key with no
	// temporal or enumerated value until one is set.
	return removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    }

    public void setMapKeyConvert(int index, Convert value) {
	// Indexed writes clear no competitor, unlike the array setter and add.
	setValue(MAP_KEY_CONVERT, index, value);
    }

    public Convert getMapKeyConvert(int index) {
	return (Convert)getValue(MAP_KEY_CONVERT, index);
    }

    // Return the number of properties
    public int sizeMapKeyConvert() {
	// Bounds the loops in validate and dump over the map-key converts.
	return size(MAP_KEY_CONVERT);
    }

    public void setMapKeyConvert(Convert[] value) {
	// Same rule as the map-key attribute-override array setter: clearing happens only for a
	// non-null, non-empty array.
	setValue(MAP_KEY_CONVERT, value);
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public Convert[] getMapKeyConvert() {
	return (Convert[])getValues(MAP_KEY_CONVERT);
    }

    public int addMapKeyConvert(Convert value) {
	// Position 0 marks the first element in an empty list and triggers the same clearing as a
	// non-empty array.
	int positionOfNewItem = addValue(MAP_KEY_CONVERT, value);
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
	return positionOfNewItem;
    }

    public int removeMapKeyConvert(Convert value) {
	// Removal clears nothing in any other property.
	return removeValue(MAP_KEY_CONVERT, value);
    }

    public void setMapKeyColumn(MapKeyColumn value) {
	setValue(MAP_KEY_COLUMN, value);
        // A non-null MapKeyColumn clears the join-column list, the foreign key and MapKey;
        // MapKeyClass, temporal and enumerated are kept.
        if (value != null) {
            setMapKeyJoinColumn(null);
            setMapKeyForeignKey(null);
            setMapKey(null);
        }
    }

    public MapKeyColumn getMapKeyColumn() {
	return (MapKeyColumn)getValue(MAP_KEY_COLUMN);
    }

    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
	// Indexed writes leave MapKeyColumn and MapKey in place.
	setValue(MAP_KEY_JOIN_COLUMN, index, value);
    }

    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
	return (MapKeyJoinColumn)getValue(MAP_KEY_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeMapKeyJoinColumn() {
	return size(MAP_KEY_JOIN_COLUMN);
    }

    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
	setValue(MAP_KEY_JOIN_COLUMN, value);
        // Clears MapKeyColumn and MapKey but not MapKeyForeignKey, so join columns and a foreign
        // key may coexist.
        if (value != null && value.length > 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
	return (MapKeyJoinColumn[])getValues(MAP_KEY_JOIN_COLUMN);
    }

    public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
	int positionOfNewItem = addValue(MAP_KEY_JOIN_COLUMN, value);
        // As in the other lists, only the add that lands at position 0 clears the competitors.
        if (positionOfNewItem == 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
	return positionOfNewItem;
    }

    public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
	// Removes the element without touching MapKeyColumn or MapKey.
	return removeValue(MAP_KEY_JOIN_COLUMN, value);
    }

    public void setMapKeyForeignKey(ForeignKey value) {
	setValue(MAP_KEY_FOREIGN_KEY, value);
        // A non-null foreign key clears MapKeyColumn and MapKey but keeps any join columns.
        if (value != null) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public ForeignKey getMapKeyForeignKey() {
	return (ForeignKey)getValue(MAP_KEY_FOREIGN_KEY);
    }

    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
	// The cast rejects any non-model implementation with ClassCastException; nothing else is
	// cleared.
	Column value = (Column) valueInterface;
	setValue(COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
	return (Column)getValue(COLUMN);
    }

    public void setTemporal(String value) {
	setValue(TEMPORAL, value);
        // A non-null temporal clears enumerated, lob and all three override/convert lists, each by
        // passing null so no setter recurses further.
        if (value != null) {
            setEnumerated(null);
            setLob(null);
            // A one-argument null selects the array overload, replacing the whole list with null.
            setAttributeOverride(null);
            setAssociationOverride(null);
            setConvert(null);
        }
    }

    public String getTemporal() {
	return (String)getValue(TEMPORAL);
    }

    public void setEnumerated(String value) {
	// Mirrors setTemporal, clearing temporal instead of enumerated.
	setValue(ENUMERATED, value);
        if (value != null) {
            setTemporal(null);
            setLob(null);
            setAttributeOverride(null);
            setAssociationOverride(null);
            setConvert(null);
        }
    }

    public String getEnumerated() {
	return (String)getValue(ENUMERATED);
    }

    public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
	Lob value = (Lob) valueInterface;
	// Stored after the cast; a non-null lob clears temporal, enumerated and the three lists.
	setValue(LOB, value);
        if (value != null) {
            setTemporal(null);
            setEnumerated(null);
            setAttributeOverride(null);
            setAssociationOverride(null);
            setConvert(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
	return (Lob)getValue(LOB);
    }

    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	AttributeOverride value = (AttributeOverride)valueInterface;
	// Indexed writes clear nothing, matching the other indexed setters.
	setValue(ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
	return (AttributeOverride)getValue(ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAttributeOverride() {
	// Bounds the validate and dump loops over attribute overrides.
	return size(ATTRIBUTE_OVERRIDE);
    }

    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
	// Unlike the map-key array setters, this clears nothing, so calling it after setTemporal
	// leaves both set and validate throws "Temporal and AttributeOverride".
	setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
	return (AttributeOverride[])getValues(ATTRIBUTE_OVERRIDE);
    }

    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	AttributeOverride value = (AttributeOverride)valueInterface;
	// No clearing on the first add either; exclusivity against temporal, enumerated and lob is
	// enforced only by their setters and by validate.
	int positionOfNewItem = addValue(ATTRIBUTE_OVERRIDE, value);
	return positionOfNewItem;
    }

    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
	AttributeOverride value = (AttributeOverride)valueInterface;
	return removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
	AssociationOverride value = (AssociationOverride)valueInterface;
	setValue(ASSOCIATION_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
	return (AssociationOverride)getValue(ASSOCIATION_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAssociationOverride() {
	return size(ASSOCIATION_OVERRIDE);
    }

    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
	// Clears nothing; a conflicting temporal, enumerated or lob is reported by validate.
	setValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
	return (AssociationOverride[])getValues(ASSOCIATION_OVERRIDE);
    }

    public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
	AssociationOverride value = (AssociationOverride)valueInterface;
	// Returns the position from addValue without clearing any competitor.
	int positionOfNewItem = addValue(ASSOCIATION_OVERRIDE, value);
	return positionOfNewItem;
    }

    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
	AssociationOverride value = (AssociationOverride)valueInterface;
	// Removal has no side effects on other properties.
	return removeValue(ASSOCIATION_OVERRIDE, value);
    }

    public void setConvert(int index, Convert value) {
	setValue(CONVERT, index, value);
    }

    public Convert getConvert(int index) {
	return (Convert)getValue(CONVERT, index);
    }

    // Return the number of properties
    public int sizeConvert() {
	return size(CONVERT);
    }

    public void setConvert(Convert[] value) {
	// Clears nothing, like the other non-map-key list setters.
	setValue(CONVERT, value);
    }

    public Convert[] getConvert() {
	return (Convert[])getValues(CONVERT);
    }

    public int addConvert(Convert value) {
	// No clearing on any add.
	int positionOfNewItem = addValue(CONVERT, value);
	return positionOfNewItem;
    }

    public int removeConvert(Convert value) {
	return removeValue(CONVERT, value);
    }

    public void setCollectionTable(CollectionTable value) {
	// Stores the table with no effect on other properties.
	setValue(COLLECTION_TABLE, value);
    }

    public CollectionTable getCollectionTable() {
	return (CollectionTable)getValue(COLLECTION_TABLE);
    }

    public OrderColumn newOrderColumn() {
	    // Each factory returns a new, unattached instance; it becomes part of this bean only after
	    // it is passed to the matching setter or add method.
	    return new OrderColumn();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey() {
	    // Typed as the API interface, matching the parameter of setMapKey.
	    return new MapKey();
    }

    public MapKeyClass newMapKeyClass() {
	    return new MapKeyClass();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
	    // Usable for both the map-key and the plain attribute-override lists, since both are
	    // registered with the AttributeOverride class.
	    return new AttributeOverride();
    }

    public Convert newConvert() {
	    return new Convert();
    }

    public MapKeyColumn newMapKeyColumn() {
	    return new MapKeyColumn();
    }

    public MapKeyJoinColumn newMapKeyJoinColumn() {
	    return new MapKeyJoinColumn();
    }

    public ForeignKey newForeignKey() {
	    // ForeignKey is the class registered for map-key-foreign-key.
	    return new ForeignKey();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
	    return new Column();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob() {
	    return new Lob();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
	    return new AssociationOverride();
    }

    public CollectionTable newCollectionTable() {
	    return new CollectionTable();
    }

    public static void addComparator(BeanComparator c) {
	// Mutates the static Vector shared by every instance of this class.
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
	// Removes from the same shared Vector; a comparator not present leaves it unchanged.
	comparators.remove(c);
    }

    public void validate() throws ValidateException {
	// Reused by each enumeration check below: set to true before a scan and reset to false on the
	// first match.
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    // Checks run top to bottom and the first failure throws, so a bean with a null name
	    // reports only this error even if other rules are broken too.
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,
	    "name", this);	// NOI18N
	}
	// Validating property fetch
	if (getFetch() == null) {
	    // Fetch must be set before its value is tested, so null is reported as NULL_VALUE rather
	    // than as an enumeration failure.
	    throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE,
	    "fetch", this);	// NOI18N
	}
	// Validating property fetch has a restricted set of values
	String[] enumRestrictionFetch = new String [] {
	    "LAZY",
	    "EAGER"
    	};
	// Scan example: fetch "EAGER" fails to match "LAZY" at index 0, matches at index 1 and clears
	// the flag; "lazy" matches neither, leaving the flag true and throwing ENUM_RESTRICTION.
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
	    if (enumRestrictionFetch[_index2].equals(getFetch())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getFetch() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"fetch", this);	// NOI18N
	// Validating property access
	if (getAccess() == null) {
	    // Same two-step rule as fetch: null first, then membership in the allowed set.
	    throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE,
	    "access", this);	// NOI18N
	}
	// Validating property access has a restricted set of values
	String[] enumRestrictionAccess = new String [] {
	    "PROPERTY",
	    "FIELD"
    	};
	// Same scan as for fetch, against PROPERTY and FIELD.
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
	    if (enumRestrictionAccess[_index2].equals(getAccess())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getAccess() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"access", this);	// NOI18N
	// Validating property orderBy
	if (getOrderBy() != null && getOrderColumn() != null) {
		// Both order properties set is reported here under "OrderColumn"; setting neither is
		// caught later by the required-properties checks.
		throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"OrderColumn", this);	// NOI18N
	}
	// Validating property orderColumn
	if (getOrderColumn() != null) {
		// The child's own validate runs before the remaining rules of this bean, so its failure
		// surfaces first.
		getOrderColumn().validate();
	}
	if (getOrderColumn() != null && getOrderBy() != null) {
		throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"OrderBy", this);	// NOI18N
	}
	// Validating property mapKey
	if (getMapKey() != null) {
	    ((MapKey)getMapKey()).validate();
	}
	// With MapKey set, each of the eight other map-key properties is tested in turn and the first
	// one present is named in the exception.
	if (getMapKey() != null) {
	    if (getMapKeyClass() != null) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyClass", this);	// NOI18N
	    }
	    if (getMapKeyTemporal() != null) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyTemporal", this);	// NOI18N
	    }
	    if (getMapKeyEnumerated() != null) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyEnumerated", this);	// NOI18N
	    }
	    // Lists count as present when they hold at least one element, not when merely non-null.
	    if (this.sizeMapKeyAttributeOverride() > 0) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyAttributeOverride", this);	// NOI18N
	    }
	    if (this.sizeMapKeyConvert() > 0) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyConvert",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyConvert", this);	// NOI18N
	    }
	    if (getMapKeyColumn() != null) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyColumn", this);	// NOI18N
	    }
	    if (this.sizeMapKeyJoinColumn() > 0) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyJoinColumn", this);	// NOI18N
	    }
	    if (getMapKeyForeignKey() != null) {
		    throw new ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey",
		    ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		    "MapKeyForeignKey", this);	// NOI18N
	    }
	}
	// Validating property mapKeyClass
	if (getMapKeyClass() != null) {
	    // Child validation runs only for a present MapKeyClass.
	    getMapKeyClass().validate();
	}
	if (getMapKeyClass() != null && getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	// Validating property mapKeyTemporal has a restricted set of values
	if (getMapKeyTemporal() != null) {
	// Membership test runs only when a map-key temporal is present, so null is accepted here.
	String[] enumRestrictionMapKeyTemporal = new String [] {
	    "DATE",
	    "TIME",
	    "TIMESTAMP"
    	};
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
	    if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getMapKeyTemporal() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"mapKeyTemporal", this);	// NOI18N
	}
	// A valid temporal still fails if the enumerated value, either map-key list or MapKey is also
	// present.
	if (getMapKeyTemporal() != null) {
	if (getMapKeyEnumerated() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyEnumerated", this);	// NOI18N
	}
	if (this.sizeMapKeyAttributeOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyAttributeOverride", this);	// NOI18N
	}
	if (this.sizeMapKeyConvert() > 0) {
		throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyConvert", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyEnumerated has a restricted set of values
	if (getMapKeyEnumerated() != null) {
	// Accepts only "ORDINAL" or "STRING", case-sensitively, and only when a value is set.
	String[] enumRestrictionMapKeyEnumerated = new String [] {
	    "ORDINAL",
	    "STRING"
    	};
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
	    if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getMapKeyEnumerated() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"mapKeyEnumerated", this);	// NOI18N
	}
	// Mirrors the map-key temporal conflict checks with the roles swapped.
	if (getMapKeyEnumerated() != null) {
	if (getMapKeyTemporal() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyTemporal", this);	// NOI18N
	}
	if (this.sizeMapKeyAttributeOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyAttributeOverride", this);	// NOI18N
	}
	if (this.sizeMapKeyConvert() > 0) {
		throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyConvert", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyAttributeOverride
	for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
            // Each element is validated by index; null entries are skipped rather than reported.
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride element = getMapKeyAttributeOverride(_index);
	    if (element != null) {
	        ((AttributeOverride)element).validate();
	    }
	}
	// A non-empty map-key override list conflicts with the map-key temporal, the enumerated value
	// and MapKey.
	if (this.sizeMapKeyAttributeOverride() > 0) {
	if (getMapKeyTemporal() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyTemporal", this);	// NOI18N
	}
	if (getMapKeyEnumerated() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyEnumerated", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyConvert
	for (int _index = 0; _index < sizeMapKeyConvert(); ++_index) {
	    // Null converts in the list are skipped.
	    Convert element = getMapKeyConvert(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// A non-empty map-key convert list conflicts with the same three properties as the override
	// list.
	if (this.sizeMapKeyConvert() > 0) {
	if (getMapKeyTemporal() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyTemporal", this);	// NOI18N
	}
	if (getMapKeyEnumerated() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyEnumerated", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyColumn
	if (getMapKeyColumn() != null) {
	    // MapKeyColumn validates itself before its conflicts are checked.
	    getMapKeyColumn().validate();
	}
	// MapKeyColumn conflicts with join columns, the foreign key and MapKey.
	if (getMapKeyColumn() != null) {
	if (this.sizeMapKeyJoinColumn() > 0) {
		throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyJoinColumn", this);	// NOI18N
	}
	if (getMapKeyForeignKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyForeignKey", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyJoinColumn
	for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
	    // Each non-null join column validates itself in list order.
	    MapKeyJoinColumn element = getMapKeyJoinColumn(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Join columns conflict with MapKeyColumn and MapKey only.
	if (this.sizeMapKeyJoinColumn() > 0) {
	if (getMapKeyColumn() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyColumn", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property mapKeyForeignKey
	if (getMapKeyForeignKey() != null) {
	    // The foreign key validates itself before its conflicts are checked.
	    getMapKeyForeignKey().validate();
	}
	// The foreign key conflicts with MapKeyColumn and MapKey, but not with join columns.
	if (getMapKeyForeignKey() != null) {
	if (getMapKeyColumn() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKeyColumn", this);	// NOI18N
	}
	if (getMapKey() != null) {
		throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"MapKey", this);	// NOI18N
	}
	}
	// Validating property column
	if (getColumn() != null) {
	    ((Column)getColumn()).validate();
	}
	// Validating property temporal has a restricted set of values
	if (getTemporal() != null) {
	// The enumeration test and the conflict tests below run only when a temporal value is present.
	String[] enumRestrictionTemporal = new String [] {
	    "DATE",
	    "TIME",
	    "TIMESTAMP"
    	};
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionTemporal.length; ++_index2) {
	    if (enumRestrictionTemporal[_index2].equals(getTemporal())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getTemporal() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"temporal", this);	// NOI18N
	// A valid temporal is then checked against enumerated, lob and the three lists, reporting the
	// first conflict found.
	if (getEnumerated() != null) {
		throw new ValidateException("mutually exclusive properties: Temporal and Enumerated",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Enumerated", this);	// NOI18N
	}
	if (getLob() != null) {
		throw new ValidateException("mutually exclusive properties: Temporal and Lob",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Lob", this);	// NOI18N
	}
	if (this.sizeAttributeOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Temporal and AttributeOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AttributeOverride", this);	// NOI18N
	}
	if (this.sizeAssociationOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Temporal and AssociationOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AssociationOverride", this);	// NOI18N
	}
	if (this.sizeConvert() > 0) {
		throw new ValidateException("mutually exclusive properties: Temporal and Convert",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Convert", this);	// NOI18N
	}
	}
	// Validating property enumerated has a restricted set of values
	if (getEnumerated() != null) {
	// Only "ORDINAL" or "STRING" pass, compared case-sensitively.
	String[] enumRestrictionEnumerated = new String [] {
	    "ORDINAL",
	    "STRING"
    	};
	restrictionFailure = true;
	for (int _index2 = 0; _index2 < enumRestrictionEnumerated.length; ++_index2) {
	    if (enumRestrictionEnumerated[_index2].equals(getEnumerated())) {
		restrictionFailure = false;
		break;
	    }
	}
	if (restrictionFailure)
		throw new ValidateException("getEnumerated() enumeration test",
				ValidateException.FailureType.ENUM_RESTRICTION,
				"enumerated", this);	// NOI18N
	// Enumerated conflicts with temporal, lob and the three lists, checked in that order.
	if (getTemporal() != null) {
		throw new ValidateException("mutually exclusive properties: Enumerated and Temporal",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Temporal", this);	// NOI18N
	}
	if (getLob() != null) {
		throw new ValidateException("mutually exclusive properties: Enumerated and Lob",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Lob", this);	// NOI18N
	}
	if (this.sizeAttributeOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Enumerated and AttributeOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AttributeOverride", this);	// NOI18N
	}
	if (this.sizeAssociationOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Enumerated and AssociationOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AssociationOverride", this);	// NOI18N
	}
	if (this.sizeConvert() > 0) {
		throw new ValidateException("mutually exclusive properties: Enumerated and Convert",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Convert", this);	// NOI18N
	}
	}
	// Validating property lob
	if (getLob() != null) {
	    ((Lob)getLob()).validate();
	}
	// Lob conflicts with the same five properties as temporal and enumerated.
	if (getLob() != null) {
	if (getTemporal() != null) {
		throw new ValidateException("mutually exclusive properties: Lob and Temporal",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Temporal", this);	// NOI18N
	}
	if (getEnumerated() != null) {
		throw new ValidateException("mutually exclusive properties: Lob and Enumerated",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Enumerated", this);	// NOI18N
	}
	if (this.sizeAttributeOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Lob and AttributeOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AttributeOverride", this);	// NOI18N
	}
	if (this.sizeAssociationOverride() > 0) {
		throw new ValidateException("mutually exclusive properties: Lob and AssociationOverride",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"AssociationOverride", this);	// NOI18N
	}
	if (this.sizeConvert() > 0) {
		throw new ValidateException("mutually exclusive properties: Lob and Convert",
		ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
		"Convert", this);	// NOI18N
	}
	}
	// Validating property attributeOverride
	for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            // Only element validity is checked here, since conflicts with temporal, enumerated and
            // lob were tested from their side above.
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride element = getAttributeOverride(_index);
	    if (element != null) {
	        ((AttributeOverride)element).validate();
	    }
	}
	// Validating property associationOverride
	for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
            // Null association overrides are skipped.
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride element = getAssociationOverride(_index);
	    if (element != null) {
	        ((AssociationOverride)element).validate();
	    }
	}
	// Validating property convert
	for (int _index = 0; _index < sizeConvert(); ++_index) {
	    // Each non-null convert validates itself.
	    Convert element = getConvert(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property collectionTable
	if (getCollectionTable() != null) {
	    // The collection table is validated when present, with no conflict rules.
	    getCollectionTable().validate();
	}
	// From here each check demands at least one member of a group. A bean with only name, fetch
	// and access passes every earlier check and fails here, reported under "MapKeyEnumerated".
	if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && this.sizeMapKeyAttributeOverride() == 0 && this.sizeMapKeyConvert() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyEnumerated",
				this);	// NOI18N
	}
	// Requires MapKey, enumerated, temporal or a map-key attribute override; map-key converts
	// alone do not satisfy this rule.
	if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && this.sizeMapKeyAttributeOverride() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyAttributeOverride",
				this);	// NOI18N
	}
	// Requires at least one of enumerated, lob, temporal or a non-empty override or convert list.
	// Example: a bean with name, fetch LAZY, access PROPERTY, MapKey, orderBy and lob, whose
	// children validate, passes every check in this method.
	if (getEnumerated() == null && getLob() == null && getTemporal() == null && this.sizeAssociationOverride() == 0 && this.sizeAttributeOverride() == 0 && this.sizeConvert() == 0) {
	    throw new ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null && sizeAssociationOverride() == 0 && sizeAttributeOverride() == 0 && sizeConvert() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"Lob",
				this);	// NOI18N
	}
	// MapKey alone satisfies this, as it does every required check that names it.
	if (getMapKey() == null && getMapKeyColumn() == null && this.sizeMapKeyJoinColumn() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyJoinColumn",
				this);	// NOI18N
	}
	// Passes as soon as any single map-key property or list entry is present.
	if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && this.sizeMapKeyAttributeOverride() == 0 && this.sizeMapKeyConvert() == 0 && this.sizeMapKeyJoinColumn() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKey",
				this);	// NOI18N
	}
	// Requires MapKey or MapKeyClass; without MapKey, a MapKeyClass is needed in addition to the
	// members the other rules ask for.
	if (getMapKey() == null && getMapKeyClass() == null) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyClass",
				this);	// NOI18N
	}
	// Requires MapKey, MapKeyColumn or a map-key foreign key.
	if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyForeignKey",
				this);	// NOI18N
	}
	// Completes the either-or rule for ordering: one of OrderBy or OrderColumn must be present,
	// and both was rejected earlier.
	if (getOrderBy() == null && getOrderColumn() == null) {
	    throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null",
				ValidateException.FailureType.NULL_VALUE,
				"OrderColumn",
				this);	// NOI18N
	}
	// Requires MapKey, enumerated, temporal or a map-key convert.
	if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && this.sizeMapKeyConvert() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyConvert",
				this);	// NOI18N
	}
	// Requires MapKey, MapKeyColumn, a foreign key or a join column; with MapKey set, all the
	// map-key requirements are met at once.
	if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && this.sizeMapKeyJoinColumn() == 0) {
	    throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0",
				ValidateException.FailureType.NULL_VALUE,
				"MapKeyColumn",
				this);	// NOI18N
	}
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // o holds string values and n holds child beans while each property is written in
        // registration order.
        Object o;
        BaseBean n;
        // The caller's indent starts each property label; dumpBeanNode passes one beginning with a
        // newline, so each label opens a new line.
        str.append(indent);
        str.append("OrderBy");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getOrderBy();
        // String values are trimmed and wrapped in angle brackets, and an unset value prints as
        // "null".
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        // Attributes are dumped for element 0 because this property is single-valued.
        this.dumpAttributes(ORDER_BY, 0, str, indent);

        str.append(indent);
        str.append("OrderColumn");	// NOI18N
        // Child beans dump themselves one tab deeper; a missing child prints "null" on the deeper
        // indent.
        n = (BaseBean) this.getOrderColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

        str.append(indent);
        str.append("MapKey");	// NOI18N
        n = (BaseBean) this.getMapKey();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(MAP_KEY, 0, str, indent);

        str.append(indent);
        str.append("MapKeyClass");	// NOI18N
        n = (BaseBean) this.getMapKeyClass();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);

        str.append(indent);
        str.append("MapKeyTemporal");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMapKeyTemporal();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);

        str.append(indent);
        str.append("MapKeyEnumerated");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMapKeyEnumerated();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);

        str.append(indent);
	// Repeated properties print their element count in brackets, then each element as "#i:"
	// followed by its own dump and the attributes for index i.
	str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
        for (int i=0; i<this.sizeMapKeyAttributeOverride(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getMapKeyAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            // Attributes are dumped per element index, not for index 0 only.
            this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
        }

        str.append(indent);
	str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
        for (int i=0; i<this.sizeMapKeyConvert(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getMapKeyConvert(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyColumn");	// NOI18N
        n = (BaseBean) this.getMapKeyColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

        str.append(indent);
	str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
        for (int i=0; i<this.sizeMapKeyJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getMapKeyJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyForeignKey");	// NOI18N
        n = (BaseBean) this.getMapKeyForeignKey();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append("Column");	// NOI18N
        n = (BaseBean) this.getColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Temporal");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getTemporal();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(TEMPORAL, 0, str, indent);

        str.append(indent);
        str.append("Enumerated");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getEnumerated();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(ENUMERATED, 0, str, indent);

        str.append(indent);
        str.append("Lob");	// NOI18N
        n = (BaseBean) this.getLob();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(LOB, 0, str, indent);

        str.append(indent);
	str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
        for (int i=0; i<this.sizeAttributeOverride(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }

        str.append(indent);
	str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
        for (int i=0; i<this.sizeAssociationOverride(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAssociationOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
        }

        str.append(indent);
	str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
        for (int i=0; i<this.sizeConvert(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getConvert(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(CONVERT, i, str, indent);
        }

        str.append(indent);
        str.append("CollectionTable");	// NOI18N
        n = (BaseBean) this.getCollectionTable();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(COLLECTION_TABLE, 0, str, indent);

    }
    
    /**
     * Dump the content of this bean into a tree structure representation.
     * Useful for debugging.
     */
    public String dumpBeanNode(){
        // Builds a fresh buffer so each call returns an independent snapshot of the current
        // values.
        StringBuffer str = new StringBuffer();
        str.append("ElementCollection\n");	// NOI18N
        // With indent "\n  ", each label starts on a new line indented by two spaces, and child
        // beans follow at "\n  \t".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }    
}
