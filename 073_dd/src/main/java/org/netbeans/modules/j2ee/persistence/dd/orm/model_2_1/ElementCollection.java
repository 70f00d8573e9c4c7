/*
 * Holds one element-collection mapping from a persistence ORM descriptor as a schema2beans bean.
 * The constructor registers each child element and its attributes with the BaseBean property
 * tables, and the typed getters and setters then read and write those tables through the string
 * keys declared below. Many setters, when given a non-null value, clear the rival children of the
 * same choice group, and they clear them by passing null so the calls do not bounce back.
 * validate() checks the required attributes and the enumerated values, recurses into child beans,
 * and then throws on the first required group left empty. dump and dumpBeanNode render the whole
 * tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * All storage lives in the BaseBean superclass: this class declares no instance fields of its own,
 * only static shared state and the key constants that its accessors pass to setValue, getValue and
 * setAttributeValue.
 */
public class ElementCollection extends org.netbeans.modules.schema2beans.BaseBean {

	/**
	 * One Vector shared by every ElementCollection: the same object is handed to each instance's
	 * superclass constructor, and addComparator/removeComparator change it for all instances at
	 * once.
	 */
	static Vector<Object> comparators = new Vector<Object>();
	/**
	 * Passed to the superclass constructor together with the comparators; it is the same object
	 * for every instance.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
			5, 0, 0);

	/**
	 * Keys for attributes carried on the element itself rather than on a child element; only
	 * setAttributeValue and getAttributeValue use these four.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String TARGETCLASS = "TargetClass";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	/**
	 * From here on, each constant equals the second argument of one createProperty call in the
	 * constructor, so a typo here would make getValue and setValue address a property that was
	 * never registered.
	 */
	public static final String ORDER_BY = "OrderBy";	// NOI18N
	public static final String ORDER_COLUMN = "OrderColumn";	// NOI18N
	public static final String MAP_KEY = "MapKey";	// NOI18N
	public static final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
	public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
	public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
	/**
	 * MAP_KEY_ATTRIBUTE_OVERRIDE and ATTRIBUTE_OVERRIDE both hold AttributeOverride beans, but
	 * under different keys, so the two lists are independent and adding to one never changes the
	 * other's size; the same holds for MAP_KEY_CONVERT and CONVERT with Convert beans.
	 */
	public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
	public static final String MAP_KEY_CONVERT = "MapKeyConvert";	// NOI18N
	public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
	public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
	public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N
	public static final String TEMPORAL = "Temporal";	// NOI18N
	public static final String ENUMERATED = "Enumerated";	// NOI18N
	public static final String LOB = "Lob";	// NOI18N
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
	public static final String CONVERT = "Convert";	// NOI18N
	public static final String COLLECTION_TABLE = "CollectionTable";	// NOI18N

	/**
	 * Delegates to the options constructor with Common.USE_DEFAULT_VALUES, so whether Fetch and
	 * Access get preset depends on that constant's low bit, which initialize tests.
	 */
	public ElementCollection() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The order of steps matters: the superclass must exist before the property tables are sized,
	 * the properties must be registered before attributes can be attached to them, and initialize
	 * runs last so its setters find a fully built bean.
	 */
	public ElementCollection(int options) {
		super(comparators, runtimeVersion);
		// The 19 matches the nineteen createProperty calls that follow, from order-by down to
		// collection-table.
		initPropertyTables(19);
		// Each createProperty pairs an XML element name with the key constant, a numeric flag
		// passed through unchanged, and the value class; string-valued children such as order-by
		// store plain Strings, while the others store child beans of the given class.
		this.createProperty("order-by", // NOI18N
				ORDER_BY, 
				65810,
				java.lang.String.class);
		this.createProperty("order-column", // NOI18N
				ORDER_COLUMN, 
				66066,
				OrderColumn.class);
		// createAttribute ties XML attributes to a child by naming its property key first, so
		// these five attributes belong to the OrderColumn child and are stored with that child,
		// not on this element.
		this.createAttribute("OrderColumn", "name", "Name",
						513, null, null);
		this.createAttribute("OrderColumn", "nullable", "Nullable",
						513, null, null);
		this.createAttribute("OrderColumn", "insertable", "Insertable",
						513, null, null);
		this.createAttribute("OrderColumn", "updatable", "Updatable",
						513, null, null);
		this.createAttribute("OrderColumn", "column-definition", "ColumnDefinition",
						513, null, null);
		// The map-key child registers a single attribute, name; compare with MapKeyColumn below,
		// which registers ten.
		this.createProperty("map-key", // NOI18N
				MAP_KEY, 
				66066,
				MapKey.class);
		this.createAttribute("MapKey", "name", "Name",
						513, null, null);
		this.createProperty("map-key-class", // NOI18N
				MAP_KEY_CLASS, 
				66066,
				MapKeyClass.class);
		// The XML attribute "class" is registered under the property-style name Class2, so code
		// that looks the attribute up by property name has to use Class2.
		this.createAttribute("MapKeyClass", "class", "Class2",
						257, null, null);
		this.createProperty("map-key-temporal", // NOI18N
				MAP_KEY_TEMPORAL, 
				65810,
				java.lang.String.class);
		this.createProperty("map-key-enumerated", // NOI18N
				MAP_KEY_ENUMERATED, 
				65810,
				java.lang.String.class);
		// Registered with its own flag value and with AttributeOverride as its class, the same
		// class that the attribute-override property at the end of the constructor uses.
		this.createProperty("map-key-attribute-override", // NOI18N
				MAP_KEY_ATTRIBUTE_OVERRIDE, 
				66098,
				AttributeOverride.class);
		// This attribute is registered against the key MapKeyAttributeOverride, separately from
		// the one registered later for AttributeOverride, so each of the two lists carries its own
		// attribute definition even though both hold the same bean class.
		this.createAttribute("MapKeyAttributeOverride", "name", "Name",
						257, null, null);
		this.createProperty("map-key-convert", // NOI18N
				MAP_KEY_CONVERT, 
				66098,
				Convert.class);
		// The same three Convert attributes are registered again further down for the CONVERT
		// property, because registration is keyed by property and not by class.
		this.createAttribute("MapKeyConvert", "converter", "Converter",
						513, null, null);
		this.createAttribute("MapKeyConvert", "attribute-name", "AttributeName",
						513, null, null);
		this.createAttribute("MapKeyConvert", "disable-conversion", "DisableConversion",
						513, null, null);
		// MapKeyColumn and Column further down register the same ten attribute names, each against
		// its own property key.
		this.createProperty("map-key-column", // NOI18N
				MAP_KEY_COLUMN, 
				66066,
				MapKeyColumn.class);
		this.createAttribute("MapKeyColumn", "name", "Name",
						513, null, null);
		this.createAttribute("MapKeyColumn", "unique", "Unique",
						513, null, null);
		this.createAttribute("MapKeyColumn", "nullable", "Nullable",
						513, null, null);
		this.createAttribute("MapKeyColumn", "insertable", "Insertable",
						513, null, null);
		this.createAttribute("MapKeyColumn", "updatable", "Updatable",
						513, null, null);
		this.createAttribute("MapKeyColumn", "column-definition", "ColumnDefinition",
						513, null, null);
		this.createAttribute("MapKeyColumn", "table", "Table",
						513, null, null);
		this.createAttribute("MapKeyColumn", "length", "Length",
						513, null, null);
		this.createAttribute("MapKeyColumn", "precision", "Precision",
						513, null, null);
		this.createAttribute("MapKeyColumn", "scale", "Scale",
						513, null, null);
		// The join-column child registers eight attributes; it lacks the length, precision and
		// scale attributes that MapKeyColumn carries.
		this.createProperty("map-key-join-column", // NOI18N
				MAP_KEY_JOIN_COLUMN, 
				66098,
				MapKeyJoinColumn.class);
		this.createAttribute("MapKeyJoinColumn", "name", "Name",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "referenced-column-name", "ReferencedColumnName",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "unique", "Unique",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "nullable", "Nullable",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "insertable", "Insertable",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "updatable", "Updatable",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "column-definition", "ColumnDefinition",
						513, null, null);
		this.createAttribute("MapKeyJoinColumn", "table", "Table",
						513, null, null);
		// Stored as a ForeignKey bean under the key MapKeyForeignKey; the newForeignKey factory
		// below creates beans for this slot.
		this.createProperty("map-key-foreign-key", // NOI18N
				MAP_KEY_FOREIGN_KEY, 
				66066,
				ForeignKey.class);
		this.createAttribute("MapKeyForeignKey", "name", "Name",
						513, null, null);
		// constraint-mode is the only attribute in this constructor registered with a non-null
		// final argument, the string CONSTRAINT; every other registration passes null there.
		this.createAttribute("MapKeyForeignKey", "constraint-mode", "ConstraintMode",
						513, null, "CONSTRAINT");
		this.createAttribute("MapKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition",
						513, null, null);
		// Column is registered with a flag value different from the other single-bean children,
		// and no setter in this class clears it or is cleared by it.
		this.createProperty("column", // NOI18N
				COLUMN, 
				66064,
				Column.class);
		this.createAttribute("Column", "name", "Name",
						513, null, null);
		this.createAttribute("Column", "unique", "Unique",
						513, null, null);
		this.createAttribute("Column", "nullable", "Nullable",
						513, null, null);
		this.createAttribute("Column", "insertable", "Insertable",
						513, null, null);
		this.createAttribute("Column", "updatable", "Updatable",
						513, null, null);
		this.createAttribute("Column", "column-definition", "ColumnDefinition",
						513, null, null);
		this.createAttribute("Column", "table", "Table",
						513, null, null);
		this.createAttribute("Column", "length", "Length",
						513, null, null);
		this.createAttribute("Column", "precision", "Precision",
						513, null, null);
		this.createAttribute("Column", "scale", "Scale",
						513, null, null);
		// temporal and enumerated are plain-string children whose allowed values are checked only
		// in validate, not when they are set.
		this.createProperty("temporal", // NOI18N
				TEMPORAL, 
				65810,
				java.lang.String.class);
		this.createProperty("enumerated", // NOI18N
				ENUMERATED, 
				65810,
				java.lang.String.class);
		this.createProperty("lob", // NOI18N
				LOB, 
				66066,
				Lob.class);
		// The last three list properties (attribute-override, association-override, convert) share
		// one flag value, and their array setters clear nothing.
		this.createProperty("attribute-override", // NOI18N
				ATTRIBUTE_OVERRIDE, 
				66096,
				AttributeOverride.class);
		this.createAttribute("AttributeOverride", "name", "Name",
						257, null, null);
		this.createProperty("association-override", // NOI18N
				ASSOCIATION_OVERRIDE, 
				66096,
				AssociationOverride.class);
		this.createAttribute("AssociationOverride", "name", "Name",
						257, null, null);
		this.createProperty("convert", // NOI18N
				CONVERT, 
				66096,
				Convert.class);
		this.createAttribute("Convert", "converter", "Converter",
						513, null, null);
		this.createAttribute("Convert", "attribute-name", "AttributeName",
						513, null, null);
		this.createAttribute("Convert", "disable-conversion", "DisableConversion",
						513, null, null);
		// collection-table takes part in no choice group: no setter clears it and validate only
		// recurses into it.
		this.createProperty("collection-table", // NOI18N
				COLLECTION_TABLE, 
				66064,
				CollectionTable.class);
		this.createAttribute("CollectionTable", "name", "Name",
						513, null, null);
		this.createAttribute("CollectionTable", "catalog", "Catalog",
						513, null, null);
		this.createAttribute("CollectionTable", "schema", "Schema",
						513, null, null);
		// Called only after every property and attribute above has been registered, because
		// setFetch and setAccess write attribute values into the finished tables.
		this.initialize(options);
	}

	/**
	 * Only the low bit of options is tested; with options of 0, Fetch and Access stay null, so
	 * validate() would throw its NULL_VALUE errors for fetch or access until they are set
	 * explicitly.
	 */
	void initialize(int options) {
      // option bit 1 requests the default attribute values
      if ((options & 1) == 1) {
        // Both presets lie inside the enumerations that validate accepts (LAZY/EAGER for fetch,
        // PROPERTY/FIELD for access), so a default-built bean passes those two checks.
        this.setFetch("LAZY");
        this.setAccess("PROPERTY");
      }
	}

	// This attribute is mandatory
	public void setName(java.lang.String value) {
		// Writes an attribute of this element rather than a child property; validate() throws a
		// NULL_VALUE exception naming "name" when it is still null.
		this.setAttributeValue(NAME, value);
	}

	public java.lang.String getName() {
		return (java.lang.String)this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setTargetClass(java.lang.String value) {
		// validate() never inspects TargetClass, so any string or null is kept as given.
		this.setAttributeValue(TARGETCLASS, value);
	}

	public java.lang.String getTargetClass() {
		return (java.lang.String)this.getAttributeValue(TARGETCLASS);
	}

	/**
	 * No check happens here; an out-of-range value such as "lazy" in lower case is stored and
	 * fails only later in validate's case-sensitive enumeration test.
	 */
	public void setFetch(java.lang.String value) {
		this.setAttributeValue(FETCH, value);
	}

	public java.lang.String getFetch() {
		return (java.lang.String)this.getAttributeValue(FETCH);
	}

	/**
	 * Same pattern as setFetch: the PROPERTY/FIELD restriction is enforced only by validate().
	 */
	public void setAccess(java.lang.String value) {
		this.setAttributeValue(ACCESS, value);
	}

	public java.lang.String getAccess() {
		return (java.lang.String)this.getAttributeValue(ACCESS);
	}

	// This attribute is optional
	public void setOrderBy(java.lang.String value) {
		// Stores the value first and then, for a non-null value, drops OrderColumn so the pair
		// never holds both through these setters.
		this.setValue(ORDER_BY, value);
		if (value != null) {
			// Passing null means setOrderColumn stores null and skips its own clearing branch, so
			// the two setters do not recurse into each other.
			setOrderColumn(null);
		}
	}

	public java.lang.String getOrderBy() {
		return (java.lang.String)this.getValue(ORDER_BY);
	}

	// This attribute is optional
	public void setOrderColumn(OrderColumn value) {
		// Mirror of setOrderBy: a non-null OrderColumn clears OrderBy, and setting null clears
		// only this slot.
		this.setValue(ORDER_COLUMN, value);
		if (value != null) {
			setOrderBy(null);
		}
	}

	public OrderColumn getOrderColumn() {
		return (OrderColumn)this.getValue(ORDER_COLUMN);
	}

	// This attribute is optional
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		// The cast to this package's MapKey class throws ClassCastException if the caller passes
		// another implementation of the metadata interface; every interface-typed setter here
		// follows this pattern.
		MapKey value = (MapKey)valueInterface;
		this.setValue(MAP_KEY, value);
		// A non-null MapKey clears all eight other map-key children, so MapKey excludes every
		// other member of the map-key families; each clearing call passes null and therefore
		// triggers no further clearing.
		if (value != null) {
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
		return (MapKey)this.getValue(MAP_KEY);
	}

	// This attribute is optional
	public void setMapKeyClass(MapKeyClass value) {
		// A non-null MapKeyClass clears only MapKey; it can sit alongside the temporal,
		// enumerated, column and join-column children.
		this.setValue(MAP_KEY_CLASS, value);
		if (value != null) {
			setMapKey(null);
		}
	}

	public MapKeyClass getMapKeyClass() {
		return (MapKeyClass)this.getValue(MAP_KEY_CLASS);
	}

	// This attribute is optional
	public void setMapKeyTemporal(java.lang.String value) {
		// Clears the other key-type choices (enumerated, both map-key lists via their array
		// setters, and MapKey) but leaves MapKeyClass, MapKeyColumn, the join columns and the
		// foreign key untouched.
		this.setValue(MAP_KEY_TEMPORAL, value);
		if (value != null) {
			// setMapKeyAttributeOverride(null) and setMapKeyConvert(null) resolve to the array
			// overloads, since those are the only single-argument forms, and a null array stores
			// null without clearing anything else.
			setMapKeyEnumerated(null);
			setMapKeyAttributeOverride(null);
			setMapKeyConvert(null);
			setMapKey(null);
		}
	}

	public java.lang.String getMapKeyTemporal() {
		return (java.lang.String)this.getValue(MAP_KEY_TEMPORAL);
	}

	// This attribute is optional
	public void setMapKeyEnumerated(java.lang.String value) {
		// Symmetric with setMapKeyTemporal: a non-null enumerated value drops temporal, both
		// map-key lists and MapKey.
		this.setValue(MAP_KEY_ENUMERATED, value);
		if (value != null) {
			setMapKeyTemporal(null);
			setMapKeyAttributeOverride(null);
			setMapKeyConvert(null);
			setMapKey(null);
		}
	}

	public java.lang.String getMapKeyEnumerated() {
		return (java.lang.String)this.getValue(MAP_KEY_ENUMERATED);
	}

	// This attribute is optional
	public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// The indexed form replaces one slot in place and clears no rival children, unlike the
		// array setter and the first add below.
		AttributeOverride value = (AttributeOverride)valueInterface;
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
		return (AttributeOverride)this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeMapKeyAttributeOverride() {
		// Counts the entries of the list; validate uses it to treat the list as present when the
		// count is above 0.
		return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	// This attribute is optional
	public void setMapKeyAttributeOverride( org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		// Stores the whole array, then clears rivals only when it is non-null and non-empty; for
		// example, passing new AttributeOverride[0] leaves a set MapKeyTemporal untouched.
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
		if (value != null && value.length > 0) {
			setMapKeyTemporal(null);
			setMapKeyEnumerated(null);
			setMapKey(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
		return (AttributeOverride[])this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		// The returned index drives the clearing below: the first add into an empty list returns 0
		// and clears temporal, enumerated and MapKey, while a second add returns 1 and clears
		// nothing.
		int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
		if (positionOfNewItem == 0) {
			setMapKeyTemporal(null);
			setMapKeyEnumerated(null);
			setMapKey(null);
		}
		return positionOfNewItem;
	}

	public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		// Removing entries never restores children that earlier adds cleared, even when the list
		// becomes empty.
		return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
	}

	// This attribute is optional
	public void setMapKeyConvert(int index, Convert value) {
		// Indexed replacement, with no clearing of rival children.
		this.setValue(MAP_KEY_CONVERT, index, value);
	}

	public Convert getMapKeyConvert(int index) {
		return (Convert)this.getValue(MAP_KEY_CONVERT, index);
	}

	// Return the number of properties
	public int sizeMapKeyConvert() {
		return this.size(MAP_KEY_CONVERT);
	}

	// This attribute is optional
	public void setMapKeyConvert(Convert[] value) {
		// Same rule as the map-key attribute-override array setter: only a non-empty array clears
		// temporal, enumerated and MapKey.
		this.setValue(MAP_KEY_CONVERT, value);
		if (value != null && value.length > 0) {
			setMapKeyTemporal(null);
			setMapKeyEnumerated(null);
			setMapKey(null);
		}
	}

	public Convert[] getMapKeyConvert() {
		return (Convert[])this.getValues(MAP_KEY_CONVERT);
	}

	// Add a new element returning its index in the list
	public int addMapKeyConvert(Convert value) {
		// As with addMapKeyAttributeOverride, only the add that lands at index 0 clears the rival
		// children.
		int positionOfNewItem = this.addValue(MAP_KEY_CONVERT, value);
		if (positionOfNewItem == 0) {
			setMapKeyTemporal(null);
			setMapKeyEnumerated(null);
			setMapKey(null);
		}
		return positionOfNewItem;
	}

	/**
	 * Returns whatever removeValue reports and clears or restores nothing else.
	 */
	public int removeMapKeyConvert(Convert value) {
		return this.removeValue(MAP_KEY_CONVERT, value);
	}

	// This attribute is optional
	public void setMapKeyColumn(MapKeyColumn value) {
		// A non-null MapKeyColumn clears the join-column list, the foreign key and MapKey; it does
		// not touch the key-type children such as MapKeyTemporal.
		this.setValue(MAP_KEY_COLUMN, value);
		if (value != null) {
			setMapKeyJoinColumn(null);
			setMapKeyForeignKey(null);
			setMapKey(null);
		}
	}

	public MapKeyColumn getMapKeyColumn() {
		return (MapKeyColumn)this.getValue(MAP_KEY_COLUMN);
	}

	// This attribute is optional
	public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
		// Replacing a join column by index leaves MapKeyColumn and MapKey as they are.
		this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
	}

	public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
		return (MapKeyJoinColumn)this.getValue(MAP_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeMapKeyJoinColumn() {
		return this.size(MAP_KEY_JOIN_COLUMN);
	}

	// This attribute is optional
	public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
		// A non-empty array clears MapKeyColumn and MapKey; an empty or null array clears nothing.
		this.setValue(MAP_KEY_JOIN_COLUMN, value);
		if (value != null && value.length > 0) {
			setMapKeyColumn(null);
			setMapKey(null);
		}
	}

	public MapKeyJoinColumn[] getMapKeyJoinColumn() {
		return (MapKeyJoinColumn[])this.getValues(MAP_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
		// The first join column added (index 0) clears MapKeyColumn and MapKey; later additions
		// rely on that earlier clearing.
		int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
		if (positionOfNewItem == 0) {
			setMapKeyColumn(null);
			setMapKey(null);
		}
		return positionOfNewItem;
	}

	public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
		return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
	}

	// This attribute is optional
	public void setMapKeyForeignKey(ForeignKey value) {
		// A non-null foreign key clears MapKeyColumn and MapKey but leaves the join-column list in
		// place, so a foreign key and join columns can coexist.
		this.setValue(MAP_KEY_FOREIGN_KEY, value);
		if (value != null) {
			setMapKeyColumn(null);
			setMapKey(null);
		}
	}

	public ForeignKey getMapKeyForeignKey() {
		return (ForeignKey)this.getValue(MAP_KEY_FOREIGN_KEY);
	}

	// This attribute is optional
	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
		// Column belongs to no choice group here, so setting it clears nothing; validate only
		// recurses into it.
		Column value = (Column)valueInterface;
		this.setValue(COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
		return (Column)this.getValue(COLUMN);
	}

	// This attribute is optional
	public void setTemporal(java.lang.String value) {
		// A non-null Temporal clears the other five value-type children: Enumerated, Lob and the
		// three lists, each of which goes through its array or single-value setter with null.
		this.setValue(TEMPORAL, value);
		if (value != null) {
			setEnumerated(null);
			setLob(null);
			setAttributeOverride(null);
			setAssociationOverride(null);
			setConvert(null);
		}
	}

	public java.lang.String getTemporal() {
		return (java.lang.String)this.getValue(TEMPORAL);
	}

	// This attribute is optional
	public void setEnumerated(java.lang.String value) {
		// Same group as setTemporal: a non-null Enumerated clears Temporal, Lob and the three
		// override/convert lists.
		this.setValue(ENUMERATED, value);
		if (value != null) {
			setTemporal(null);
			setLob(null);
			setAttributeOverride(null);
			setAssociationOverride(null);
			setConvert(null);
		}
	}

	public java.lang.String getEnumerated() {
		return (java.lang.String)this.getValue(ENUMERATED);
	}

	// This attribute is optional
	public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
		// A non-null Lob clears Temporal, Enumerated and the three lists; setLob(null) only
		// empties this slot.
		Lob value = (Lob)valueInterface;
		this.setValue(LOB, value);
		if (value != null) {
			setTemporal(null);
			setEnumerated(null);
			setAttributeOverride(null);
			setAssociationOverride(null);
			setConvert(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
		return (Lob)this.getValue(LOB);
	}

	// This attribute is optional
	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// Indexed replacement, with no clearing of Temporal, Enumerated or Lob.
		AttributeOverride value = (AttributeOverride)valueInterface;
		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (AttributeOverride)this.getValue(ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAttributeOverride() {
		return this.size(ATTRIBUTE_OVERRIDE);
	}

	// This attribute is optional
	public void setAttributeOverride( org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		// Unlike the map-key array setters, this stores the array without clearing any rival, so a
		// set Temporal survives and is caught only by validate's exclusivity checks.
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[])this.getValues(ATTRIBUTE_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		// Appends and returns the new index; no clearing happens even for the first element,
		// unlike addMapKeyAttributeOverride.
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}

	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}

	// This attribute is optional
	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		this.setValue(ASSOCIATION_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (AssociationOverride)this.getValue(ASSOCIATION_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAssociationOverride() {
		return this.size(ASSOCIATION_OVERRIDE);
	}

	// This attribute is optional
	public void setAssociationOverride( org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		// Stores the array as given, with no rival clearing.
		this.setValue(ASSOCIATION_OVERRIDE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[])this.getValues(ASSOCIATION_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		// Returns the index from addValue, with no clearing on the first add.
		int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
		return positionOfNewItem;
	}

	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride)valueInterface;
		return this.removeValue(ASSOCIATION_OVERRIDE, value);
	}

	// This attribute is optional
	public void setConvert(int index, Convert value) {
		this.setValue(CONVERT, index, value);
	}

	public Convert getConvert(int index) {
		return (Convert)this.getValue(CONVERT, index);
	}

	// Return the number of properties
	public int sizeConvert() {
		return this.size(CONVERT);
	}

	// This attribute is optional
	public void setConvert(Convert[] value) {
		// Stores the array as given; the value-type setters above clear this list, but setting it
		// never clears them.
		this.setValue(CONVERT, value);
	}

	public Convert[] getConvert() {
		return (Convert[])this.getValues(CONVERT);
	}

	// Add a new element returning its index in the list
	public int addConvert(Convert value) {
		// Plain append; returns the new element's index.
		int positionOfNewItem = this.addValue(CONVERT, value);
		return positionOfNewItem;
	}

	public int removeConvert(Convert value) {
		return this.removeValue(CONVERT, value);
	}

	// This attribute is optional
	public void setCollectionTable(CollectionTable value) {
		// Single collection-table child, set and read with no interaction with other properties.
		this.setValue(COLLECTION_TABLE, value);
	}

	public CollectionTable getCollectionTable() {
		return (CollectionTable)this.getValue(COLLECTION_TABLE);
	}

	/**
	 * Each new* factory only constructs a fresh bean; nothing is stored in this element until the
	 * result is passed to the matching setter or add method.
	 */
	public OrderColumn newOrderColumn() {
		return new OrderColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey() {
		return new MapKey();
	}

	public MapKeyClass newMapKeyClass() {
		return new MapKeyClass();
	}

	/**
	 * One factory serves both the map-key and the plain attribute-override lists, since both store
	 * the same class.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
		return new AttributeOverride();
	}

	/**
	 * Likewise shared by the MapKeyConvert and Convert lists.
	 */
	public Convert newConvert() {
		return new Convert();
	}

	public MapKeyColumn newMapKeyColumn() {
		return new MapKeyColumn();
	}

	public MapKeyJoinColumn newMapKeyJoinColumn() {
		return new MapKeyJoinColumn();
	}

	/**
	 * Creates beans for the map-key foreign-key slot, the only property registered with the
	 * ForeignKey class.
	 */
	public ForeignKey newForeignKey() {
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

	/**
	 * Static, so a comparator added here applies to the shared Vector seen by every
	 * ElementCollection, including instances already built.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and the first failure throws, so the reported property depends
	 * on that order: attributes first, then each child's own validate and exclusivity checks, then
	 * the required-group checks at the end.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// ValidateException carries a message, a failure type, the offending property name and
			// this bean, so callers can tell which rule failed.
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property fetch
		if (getFetch() == null) {
			// Fetch must be non-null before the enumeration loop below, so the equals calls in
			// that loop never see a null fetch value.
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);
		}
		// Enumeration test of property fetch
		String[] enumRestrictionFetch = {
				"LAZY", 
				"EAGER", 
			};
		// restrictionFailure starts true and any exact match clears it; equals is case-sensitive,
		// so "EAGER" passes while "Eager" throws ENUM_RESTRICTION naming "fetch".
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < 
			enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(getFetch()))
				restrictionFailure = false;
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
		}
		// Enumeration test of property access
		String[] enumRestrictionAccess = {
				"PROPERTY", 
				"FIELD", 
			};
		// The flag is reset to true here because the fetch test above left it false on success.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < 
			enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess()))
				restrictionFailure = false;
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
		}
		// Validating property orderBy
		if (getOrderBy() != null && getOrderColumn() != null) {
			// Both ordering choices set at once is reported as MUTUALLY_EXCLUSIVE naming
			// OrderColumn; the setters normally prevent this state, but beans populated by other
			// routes can reach it.
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);
		}
		// Validating property orderColumn
		if (getOrderColumn() != null) {
			((OrderColumn)getOrderColumn()).validate();
		}
		if (getOrderColumn() != null && getOrderBy() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);
		}
		// Validating property mapKey
		if (getMapKey() != null) {
			((MapKey)getMapKey()).validate();
		}
		// MapKey is checked against all eight other map-key children, and the first one found
		// present names the exception, for example MapKeyClass before MapKeyTemporal.
		if (getMapKey() != null) {
			if (getMapKeyClass() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);
			}
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
			}
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
			}
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
			}
			if (getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);
			}
		}
		// Validating property mapKeyClass
		if (getMapKeyClass() != null) {
			((MapKeyClass)getMapKeyClass()).validate();
		}
		// The reverse pairing names MapKey as the offending property.
		if (getMapKeyClass() != null && getMapKey() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
		}
		// Validating property mapKeyTemporal
		if (getMapKeyTemporal() != null) {
			// Enumeration test of property mapKeyTemporal
			String[] enumRestrictionMapKeyTemporal = {
					"DATE", 
					"TIME", 
					"TIMESTAMP", 
				};
			// Runs only when MapKeyTemporal is set, because a null value is allowed here; DATE,
			// TIME and TIMESTAMP are the accepted strings.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < 
				enumRestrictionMapKeyTemporal.length; ++_index2) {
				if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal()))
					restrictionFailure = false;
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);
			}
		}
		// Temporal excludes enumerated, both map-key lists and MapKey; list membership counts as
		// present only when the size is above 0.
		if (getMapKeyTemporal() != null) {
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyEnumerated
		if (getMapKeyEnumerated() != null) {
			// Enumeration test of property mapKeyEnumerated
			String[] enumRestrictionMapKeyEnumerated = {
					"ORDINAL", 
					"STRING", 
				};
			// Enumeration test for MapKeyEnumerated, accepting only ORDINAL or STRING in exact
			// case.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < 
				enumRestrictionMapKeyEnumerated.length; ++_index2) {
				if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated()))
					restrictionFailure = false;
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);
			}
		}
		// Exclusivity checks from MapKeyEnumerated's side, in the same order as for
		// MapKeyTemporal.
		if (getMapKeyEnumerated() != null) {
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyAttributeOverride
		for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
			// Null slots in the list are skipped rather than treated as errors; each non-null
			// element validates itself and may throw first.
			AttributeOverride element = (AttributeOverride)getMapKeyAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// A non-empty map-key override list excludes temporal, enumerated and MapKey but not
		// MapKeyConvert.
		if (sizeMapKeyAttributeOverride() > 0) {
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyConvert
		for (int _index = 0; _index < sizeMapKeyConvert(); ++_index) {
			// Same null-skipping loop for the map-key converts.
			Convert element = (Convert)getMapKeyConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// A non-empty map-key convert list excludes temporal, enumerated and MapKey.
		if (sizeMapKeyConvert() > 0) {
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyColumn
		if (getMapKeyColumn() != null) {
			((MapKeyColumn)getMapKeyColumn()).validate();
		}
		// MapKeyColumn excludes join columns, the foreign key and MapKey.
		if (getMapKeyColumn() != null) {
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
			}
			if (getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyJoinColumn
		for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
			// Each non-null join column is validated before the exclusivity check below.
			MapKeyJoinColumn element = (MapKeyJoinColumn)getMapKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// The join-column list is checked against MapKeyColumn and MapKey only, so join columns
		// plus a foreign key pass.
		if (sizeMapKeyJoinColumn() > 0) {
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property mapKeyForeignKey
		if (getMapKeyForeignKey() != null) {
			((ForeignKey)getMapKeyForeignKey()).validate();
		}
		// The foreign key excludes MapKeyColumn and MapKey.
		if (getMapKeyForeignKey() != null) {
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
			}
		}
		// Validating property column
		if (getColumn() != null) {
			((Column)getColumn()).validate();
		}
		// Validating property temporal
		if (getTemporal() != null) {
			// Enumeration test of property temporal
			String[] enumRestrictionTemporal = {
					"DATE", 
					"TIME", 
					"TIMESTAMP", 
				};
			// Enumeration test for Temporal with the same three accepted strings as
			// MapKeyTemporal.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < 
				enumRestrictionTemporal.length; ++_index2) {
				if (enumRestrictionTemporal[_index2].equals(getTemporal()))
					restrictionFailure = false;
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);
			}
		}
		// The six value-type children form one exclusive group; with Temporal set, any of the
		// other five present throws.
		if (getTemporal() != null) {
			if (getEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);
			}
			if (getLob() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);
			}
			if (sizeAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this);
			}
			if (sizeAssociationOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this);
			}
			if (sizeConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
			}
		}
		// Validating property enumerated
		if (getEnumerated() != null) {
			// Enumeration test of property enumerated
			String[] enumRestrictionEnumerated = {
					"ORDINAL", 
					"STRING", 
				};
			// Enumeration test for Enumerated, accepting ORDINAL or STRING.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < 
				enumRestrictionEnumerated.length; ++_index2) {
				if (enumRestrictionEnumerated[_index2].equals(getEnumerated()))
					restrictionFailure = false;
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);
			}
		}
		// Enumerated is checked against the same five partners.
		if (getEnumerated() != null) {
			if (getTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);
			}
			if (getLob() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);
			}
			if (sizeAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this);
			}
			if (sizeAssociationOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this);
			}
			if (sizeConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
			}
		}
		// Validating property lob
		if (getLob() != null) {
			((Lob)getLob()).validate();
		}
		// Lob is checked against the same five partners once its own validate has passed.
		if (getLob() != null) {
			if (getTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);
			}
			if (getEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);
			}
			if (sizeAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this);
			}
			if (sizeAssociationOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this);
			}
			if (sizeConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
			}
		}
		// Validating property attributeOverride
		for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
			// The three plain lists are validated element by element; their exclusivity with
			// Temporal, Enumerated and Lob was checked from those properties' side above.
			AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property associationOverride
		for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
			AssociationOverride element = (AssociationOverride)getAssociationOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property convert
		for (int _index = 0; _index < sizeConvert(); ++_index) {
			Convert element = (Convert)getConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property collectionTable
		if (getCollectionTable() != null) {
			((CollectionTable)getCollectionTable()).validate();
		}
		// From here on, each check throws NULL_VALUE when a whole group is empty. A set MapKey
		// satisfies every map-key group, since each condition starts with getMapKey() == null;
		// without it, MapKeyClass plus MapKeyColumn plus MapKeyEnumerated (or MapKeyTemporal)
		// together pass all of these checks.
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);
		}
		// Passes with MapKey, MapKeyEnumerated, MapKeyTemporal or at least one map-key attribute
		// override; it differs from the check above only by dropping the convert list.
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);
		}
		// At least one value-type child is required: Enumerated, Lob, Temporal, or a non-empty
		// association-override, attribute-override or convert list.
		if (getEnumerated() == null && getLob() == null && getTemporal() == null && sizeAssociationOverride() == 0 && sizeAttributeOverride() == 0 && sizeConvert() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null && sizeAssociationOverride() == 0 && sizeAttributeOverride() == 0 && sizeConvert() == 0", ValidateException.FailureType.NULL_VALUE, "Lob", this);
		}
		// Without MapKey, a MapKeyColumn or at least one join column is needed; a foreign key
		// alone does not satisfy this check.
		if (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);
		}
		// Throws only when every map-key child is absent, which the narrower checks above already
		// reject unless MapKey is set.
		if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKey", this);
		}
		// Without MapKey, MapKeyClass is required, and it is the only check that demands it.
		if (getMapKey() == null && getMapKeyClass() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);
		}
		// Without MapKey, a MapKeyColumn or a foreign key is needed; join columns alone fail here
		// even though they passed the check at 1099.
		if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);
		}
		// One of OrderBy or OrderColumn must be set; combined with the earlier exclusivity check,
		// exactly one is needed.
		if (getOrderBy() == null && getOrderColumn() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);
		}
		// MapKeyConvert entries count here, so MapKey, MapKeyEnumerated, MapKeyTemporal or a
		// non-empty convert list passes.
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);
		}
		// Passes with MapKey, MapKeyColumn, a foreign key or any join column.
		if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);
		}
	}

	/**
	 * Appends every property in registration order, whether set or not; string children print as
	 * the name followed by a bracketed value, bean children recurse with one extra tab of indent,
	 * and lists print a size header followed by numbered entries.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("OrderBy");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// The value is trimmed only for display; the stored string keeps any surrounding
		// whitespace.
		Object o = this.getOrderBy();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);
		str.append("OrderColumn");	// NOI18N
		// A null child prints the literal text null instead of recursing; the same variable n is
		// reused for every bean child below.
		BaseBean n = (BaseBean)this.getOrderColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		// dumpAttributes receives the property key and index 0 for single-valued properties, and
		// the loop index for list entries.
		this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("MapKey");	// NOI18N
		n = (BaseBean)this.getMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY, 0, str, indent);

		str.append(indent);
		str.append("MapKeyClass");	// NOI18N
		n = (BaseBean)this.getMapKeyClass();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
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
		// The header shows the list size in brackets, for example MapKeyAttributeOverride[2], and
		// the entries follow as #0: and #1:.
		str.append("MapKeyAttributeOverride[" + this.sizeMapKeyAttributeOverride() + "]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getMapKeyAttributeOverride(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyConvert[" + this.sizeMapKeyConvert() + "]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyConvert(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getMapKeyConvert(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyColumn");	// NOI18N
		n = (BaseBean)this.getMapKeyColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("MapKeyJoinColumn[" + this.sizeMapKeyJoinColumn() + "]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getMapKeyJoinColumn(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyForeignKey");	// NOI18N
		n = (BaseBean)this.getMapKeyForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("Column");	// NOI18N
		n = (BaseBean)this.getColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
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
		n = (BaseBean)this.getLob();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		this.dumpAttributes(LOB, 0, str, indent);

		str.append(indent);
		str.append("AttributeOverride[" + this.sizeAttributeOverride() + "]");	// NOI18N
		for(int i=0; i<this.sizeAttributeOverride(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getAttributeOverride(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append("AssociationOverride[" + this.sizeAssociationOverride() + "]");	// NOI18N
		for(int i=0; i<this.sizeAssociationOverride(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getAssociationOverride(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append("Convert[" + this.sizeConvert() + "]");	// NOI18N
		for(int i=0; i<this.sizeConvert(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");	// NOI18N
			n = (BaseBean)this.getConvert(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent + "\t");	// NOI18N
				str.append("null");	// NOI18N
			}
			this.dumpAttributes(CONVERT, i, str, indent);
		}

		str.append(indent);
		str.append("CollectionTable");	// NOI18N
		n = (BaseBean)this.getCollectionTable();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t");	// NOI18N
			str.append("null");	// NOI18N
		}
		this.dumpAttributes(COLLECTION_TABLE, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ElementCollection\n");	// NOI18N
		// Because the indent begins with a newline, every append of indent starts a new line; an
		// OrderBy of ASC comes out as a line reading OrderBy followed by an indented line <ASC>,
		// with children nested one tab deeper.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
