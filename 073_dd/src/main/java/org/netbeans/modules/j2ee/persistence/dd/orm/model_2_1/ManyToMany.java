/*
 * Represents one many-to-many relationship element of an object-relational mapping document as a
 * schema2beans bean. The constructor registers the child elements and their nested attributes with
 * BaseBean, and every accessor reads or writes those slots through a string key. The whole-value
 * and add setters for the ordering and map-key elements clear the elements that validate() treats
 * as mutually exclusive with them, so a bean built through those setters passes the exclusivity
 * checks. validate() re-checks those rules on demand, along with required attributes, enumerated
 * values and required-choice groups, and throws ValidateException at the first failure. dump() and
 * dumpBeanNode() render every property as indented text in a fixed order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

/**
 * Declares no instance fields. Every value lives in BaseBean storage under the string keys below,
 * and each instance hands the shared comparators vector and runtimeVersion to its super
 * constructor.
 */
public class ManyToMany extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany {

	/**
	 * Static and raw, so one Vector is passed to every instance's BaseBean constructor.
	 * addComparator and removeComparator change this single list for the whole class, not for one
	 * bean.
	 */
	static Vector comparators = new Vector();
	/**
	 * The same Version object is passed to BaseBean by every instance, together with the
	 * comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Name through MappedBy name this element's own attributes. The accessors pass the same
	 * spelling as literals to setAttributeValue/getAttributeValue, so renaming a constant without
	 * its literal splits the key. OrderBy through Cascade name the child elements registered in
	 * the constructor and are used in validate() and dump().
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String MAPPEDBY = "MappedBy";	// NOI18N
	public static final String ORDER_BY = "OrderBy";	// NOI18N
	public static final String ORDER_COLUMN = "OrderColumn";	// NOI18N
	public static final String MAP_KEY = "MapKey";	// NOI18N
	public static final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
	public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
	public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
	public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
	public static final String MAP_KEY_CONVERT = "MapKeyConvert";	// NOI18N
	public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
	public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
	public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N

	/**
	 * Delegates with the library's USE_DEFAULT_VALUES option, which initialize() tests to decide
	 * whether fetch and access get starting values.
	 */
	public ManyToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers each child element with its XML name, its key and its Java value class. It then
	 * registers the attributes of the nested elements, and finally applies the options.
	 */
	public ManyToMany(int options) {
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(13);
		// The registration order here matches the order in which validate() and dump() walk the
		// elements. The three elements registered with 66098 (MapKeyAttributeOverride,
		// MapKeyConvert, MapKeyJoinColumn) are exactly the ones that have indexed get/set, size,
		// add and remove methods below.
		this.createProperty("order-by", ORDER_BY, 65810, String.class);	// NOI18N
		this.createProperty("order-column", ORDER_COLUMN, 66066, OrderColumn.class);	// NOI18N
		// The first argument of createAttribute names the owning child property. These five
		// attributes therefore belong to the order-column element, not to ManyToMany itself.
		this.createAttribute(ORDER_COLUMN, "name", "Name", 513, null, null);
		this.createAttribute(ORDER_COLUMN, "nullable", "Nullable", 513, null, null);
		this.createAttribute(ORDER_COLUMN, "insertable", "Insertable", 513, null, null);
		this.createAttribute(ORDER_COLUMN, "updatable", "Updatable", 513, null, null);
		this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
		this.createProperty("map-key", MAP_KEY, 66066, MapKey.class);	// NOI18N
		this.createAttribute(MAP_KEY, "name", "Name", 513, null, null);
		this.createProperty("map-key-class", MAP_KEY_CLASS, 66066, MapKeyClass.class);	// NOI18N
		// The Java-side name for the class attribute is Class2, so any code that reads this
		// attribute by name must use that spelling.
		this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 257, null, null);
		this.createProperty("map-key-temporal", MAP_KEY_TEMPORAL, 65810, String.class);	// NOI18N
		this.createProperty("map-key-enumerated", MAP_KEY_ENUMERATED, 65810, String.class);	// NOI18N
		this.createProperty("map-key-attribute-override", MAP_KEY_ATTRIBUTE_OVERRIDE, 66098, AttributeOverride.class);	// NOI18N
		this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name", 257, null, null);
		this.createProperty("map-key-convert", MAP_KEY_CONVERT, 66098, Convert.class);	// NOI18N
		this.createAttribute(MAP_KEY_CONVERT, "converter", "Converter", 513, null, null);
		this.createAttribute(MAP_KEY_CONVERT, "attribute-name", "AttributeName", 513, null, null);
		this.createAttribute(MAP_KEY_CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
		this.createProperty("map-key-column", MAP_KEY_COLUMN, 66066, MapKeyColumn.class);	// NOI18N
		this.createAttribute(MAP_KEY_COLUMN, "name", "Name", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "unique", "Unique", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "nullable", "Nullable", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "insertable", "Insertable", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "updatable", "Updatable", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "table", "Table", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "length", "Length", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "precision", "Precision", 513, null, null);
		this.createAttribute(MAP_KEY_COLUMN, "scale", "Scale", 513, null, null);
		this.createProperty("map-key-join-column", MAP_KEY_JOIN_COLUMN, 66098, MapKeyJoinColumn.class);	// NOI18N
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", "Unique", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", "Nullable", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", "Insertable", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", "Updatable", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table", 513, null, null);
		this.createProperty("map-key-foreign-key", MAP_KEY_FOREIGN_KEY, 66066, ForeignKey.class);	// NOI18N
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", "Name", 513, null, null);
		// constraint-mode is the only attribute registered here with a non-null final argument,
		// the string CONSTRAINT.
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
					513, null, (String) "CONSTRAINT");    // NOI18N
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		// JoinTable and Cascade share a flag value that no other element here uses. No setter
		// clears them, and validate() only delegates to their own validate(), so they stand
		// outside the ordering and map-key exclusion groups.
		this.createProperty("join-table", JOIN_TABLE, 66064, JoinTable.class);	// NOI18N
		this.createAttribute(JOIN_TABLE, "name", "Name", 513, null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 513, null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema", 513, null, null);
		this.createProperty("cascade", CASCADE, 66064, CascadeType.class);	// NOI18N

		// Runs after every registration above, so any defaults it writes land on a fully
		// registered bean.
		initialize(options);
	}

	/**
	 * Tests only the lowest bit of options. When it is set, fetch becomes LAZY and access becomes
	 * PROPERTY, both values that validate() accepts. When it is clear, both stay null and
	 * validate() rejects the bean at the fetch check until they are set.
	 */
	void initialize(int options) {
		if((options & 1) == 1) {
			// attempt to initialize Attribute fetch of element ManyToMany
			setFetch("LAZY");
			// attempt to initialize Attribute access of element ManyToMany
			setAccess("PROPERTY");
		}
	}

	// Setting the attribute Name
	public void setName(String value) {
		// Stored as a BaseBean attribute under this literal key, which getName() reads back.
		// validate() rejects a null name before any other check.
		this.setAttributeValue("Name", value);
	}

	// Getting the attribute Name
	@Override
	public String getName() {
		// Returns null until a name is stored, a case that makes validate() throw NULL_VALUE for
		// "name".
		return (String)this.getAttributeValue("Name");
	}

	// Setting the attribute TargetEntity
	public void setTargetEntity(String value) {
		// No check in validate() looks at TargetEntity, so null or any string is accepted here.
		this.setAttributeValue("TargetEntity", value);
	}

	// Getting the attribute TargetEntity
	public String getTargetEntity() {
		return (String)this.getAttributeValue("TargetEntity");
	}

	// Setting the attribute Fetch
	public void setFetch(String value) {
		// Stored without checking. validate() later accepts only LAZY or EAGER through exact,
		// case-sensitive equals, so "lazy" would fail there.
		this.setAttributeValue("Fetch", value);
	}

	// Getting the attribute Fetch
	public String getFetch() {
		return (String)this.getAttributeValue("Fetch");
	}

	// Setting the attribute Access
	public void setAccess(String value) {
		// Stored without checking. validate() later demands PROPERTY or FIELD with an exact match
		// and rejects null.
		this.setAttributeValue("Access", value);
	}

	// Getting the attribute Access
	public String getAccess() {
		return (String)this.getAttributeValue("Access");
	}

	// Setting the attribute MappedBy
	public void setMappedBy(String value) {
		// Not examined by validate(), so null and any string pass.
		this.setAttributeValue("MappedBy", value);
	}

	// Getting the attribute MappedBy
	public String getMappedBy() {
		return (String)this.getAttributeValue("MappedBy");
	}

	/**
     * Setter for orderBy property.
     * @param value OrderBy property value
     */
	public void setOrderBy(String value) {
		// Stores the value first, then clears OrderColumn only for a non-null value, keeping the
		// pair exclusive. The clearing call passes null, so setOrderColumn does not call back here
		// and the two setters cannot recurse. setOrderBy(null) just removes this value and leaves
		// OrderColumn alone.
		this.setValue("OrderBy", value);
                if (value != null) {
                    setOrderColumn (null);
                }
	}

	public String getOrderBy() {
		// Returns null when unset; validate() then requires an OrderColumn instead.
		return (String) this.getValue("OrderBy");
	}

	/**
     * Setter for orderColumn property.
     * @param value OrderColumn property value
     */
	public void setOrderColumn(OrderColumn value) {
		// Mirror of setOrderBy. Example: with OrderBy "x" stored, setOrderColumn(col) stores col
		// and then calls setOrderBy(null), so getOrderBy() returns null afterwards and
		// getOrderColumn() returns col.
		this.setValue("OrderColumn", value);
                if (value != null) {
                    setOrderBy (null);
                } 
	}

	public OrderColumn getOrderColumn() {
		return (OrderColumn) this.getValue("OrderColumn");
	}

        /**
     * Setter for mapKey property.
     * @param valueInterface MapKey property value
     */
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		// Casts to the concrete MapKey bean, so an interface implementation of another class fails
		// here with ClassCastException before anything is stored.
		MapKey value = (MapKey) valueInterface;
		this.setValue("MapKey", value);
                // A MapKey excludes all eight other map-key elements, so each is cleared. Each
                // call passes null, which for the three repeated elements resolves to the
                // single-argument array overload. Because every cleared setter receives null, none
                // of them clears anything further in turn.
                if (value != null) {
                    setMapKeyClass (null);
                    setMapKeyTemporal (null);
                    setMapKeyEnumerated (null);
                    setMapKeyAttributeOverride (null);
                    setMapKeyConvert (null);
                    setMapKeyColumn (null);
                    setMapKeyJoinColumn (null);
                    setMapKeyForeignKey (null);
                } 
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
		// The cast holds for values stored through setMapKey, since that method has already cast
		// them to MapKey.
		return (MapKey) this.getValue("MapKey");
	}

        /**
     * Setter for mapKeyClass property.
     * @param value MapKeyClass property value
     */
	public void setMapKeyClass(MapKeyClass value) {
		// Clears only MapKey, its sole exclusive partner in validate(). A MapKeyClass may
		// therefore remain alongside Temporal, Enumerated or the column-group elements.
		this.setValue("MapKeyClass", value);
                if (value != null) {
                    setMapKey (null);
                } 
	}

	public MapKeyClass getMapKeyClass() {
		// Returns null when unset. Without a MapKey, validate() then fails its check that demands
		// MapKey or MapKeyClass.
		return (MapKeyClass) this.getValue("MapKeyClass");
	}

        /**
     * Setter for mapKeyTemporal property.
     * @param value MapKeyTemporal property value
     */
	public void setMapKeyTemporal(String value) {
		// A non-null value clears Enumerated, the override and convert lists, and MapKey, matching
		// the exclusions validate() checks for MapKeyTemporal. MapKeyClass and the column-group
		// elements are left alone.
		this.setValue("MapKeyTemporal", value);
                if (value != null) {
                    setMapKeyEnumerated (null);
                    setMapKeyAttributeOverride (null);
                    setMapKeyConvert (null);
                    setMapKey (null);
                } 
	}

	public String getMapKeyTemporal() {
		// Null is allowed here; the enumeration check in validate() only runs for a non-null
		// value.
		return (String) this.getValue("MapKeyTemporal");
	}

        /**
     * Setter for mapKeyEnumerated property.
     * @param value MapKeyEnumerated property value
     */
	public void setMapKeyEnumerated(String value) {
		// Same clearing as setMapKeyTemporal but with Temporal in the cleared set. Example:
		// Temporal "DATE" stored, then setMapKeyEnumerated("STRING") leaves getMapKeyTemporal()
		// returning null.
		this.setValue("MapKeyEnumerated", value);
                if (value != null) {
                    setMapKeyTemporal (null);
                    setMapKeyAttributeOverride (null);
                    setMapKeyConvert (null);
                    setMapKey (null);
                } 
	}

	public String getMapKeyEnumerated() {
		// Returns null when unset; validate() checks the ORDINAL/STRING enumeration only when a
		// value is present.
		return (String) this.getValue("MapKeyEnumerated");
	}

    /**
     * Setting the mapKeyAttributeOverride property for a specific MapKeyAttributeOverride.
     * @param index (0..n) position of the property
     * @param valueInterface AttributeOverride property value
     */
	public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// Replaces one entry by position without clearing Temporal, Enumerated or MapKey, unlike
		// the array and add forms. validate() still detects such a combination through
		// sizeMapKeyAttributeOverride().
		AttributeOverride value = (AttributeOverride) valueInterface;
		this.setValue("MapKeyAttributeOverride", index, value);
	}

        /**
     * Getting the mapKeyAttributeOverride property for a specific MapKeyAttributeOverride.
     * @param index (0..n) position of the property
     * @return AttributeOverride property value
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
		// Casts the stored entry back to the interface type; the index must lie within
		// sizeMapKeyAttributeOverride().
		return (AttributeOverride) this.getValue("MapKeyAttributeOverride", index);
	}

        /**
     * Getting the number of MapKeyAttributeOverride.
     * @return the number of properties.
     */
	public int sizeMapKeyAttributeOverride() {
		// validate() uses this count, not null checks, to decide whether overrides are present, so
		// an empty list counts as absent.
		return this.size("MapKeyAttributeOverride");
	}

    /**
     * Setting all properties of the same type.
     * @param value AttributeOverride property value
     */
	public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		// Clears the competitors only for a non-null array with at least one entry. Passing null
		// or an empty array stores that value and leaves Temporal, Enumerated and MapKey as they
		// were.
		this.setValue("MapKeyAttributeOverride", value);
                if (value != null && value.length > 0) {
                    setMapKeyTemporal (null);
                    setMapKeyEnumerated (null);
                    setMapKey (null);
                }
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
		// Returns the stored list cast to the concrete array type.
		return (AttributeOverride[]) this.getValues("MapKeyAttributeOverride");
	}

        /**
     * Adding a new MapKeyAttributeOverride.
     * @param valueInterface AttributeOverride property value
     * @return it returns the position of the new item
     */
	public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// Casts to the concrete bean first, so a foreign interface implementation throws
		// ClassCastException before the list changes.
		AttributeOverride value = (AttributeOverride) valueInterface;
		int positionOfNewItem = this.addValue("MapKeyAttributeOverride", value);
                // A returned position of 0 is treated as the first entry, so clearing runs once
                // when the list starts. Later adds skip it, and getting an Enumerated value back
                // afterwards would itself clear this list through setMapKeyEnumerated.
                if (positionOfNewItem == 0) {
                    setMapKeyTemporal (null);
                    setMapKeyEnumerated (null);
                    setMapKey (null);
                }
                return positionOfNewItem;
	}

	public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		// Removal never restores anything cleared earlier; it returns whatever removeValue reports
		// for that entry.
		return this.removeValue("MapKeyAttributeOverride", value);
	}

    /**
     * Setting the mapKeyConvert property for a specific MapKeyConvert.
     * @param index (0..n) position of the property
     * @param value Convert property value
     */
	public void setMapKeyConvert(int index, Convert value) {
		// Indexed replacement, like setMapKeyAttributeOverride(int, ...), does no clearing of
		// Temporal, Enumerated or MapKey.
		this.setValue("MapKeyConvert", index, value);
	}

        /**
     * Getting the mapKeyConvert property for a specific MapKeyConvert.
     * @param index (0..n) position of the property
     * @return Convert property value
     */
	public Convert getMapKeyConvert(int index) {
		return (Convert) this.getValue("MapKeyConvert", index);
	}

        /**
     * Getting the number of MapKeyConvert.
     * @return the number of properties.
     */
	public int sizeMapKeyConvert() {
		// An empty list counts as absent for every exclusivity and required-choice check in
		// validate().
		return this.size("MapKeyConvert");
	}

    /**
     * Setting all properties of the same type.
     * @param value Convert property value
     */
	public void setMapKeyConvert(Convert[] value) {
		// Same rule as the override array setter: only a non-empty, non-null array clears
		// Temporal, Enumerated and MapKey.
		this.setValue("MapKeyConvert", value);
                if (value != null && value.length > 0) {
                    setMapKeyTemporal (null);
                    setMapKeyEnumerated (null);
                    setMapKey (null);
                }  
	}

	public Convert[] getMapKeyConvert() {
		return (Convert[]) this.getValues("MapKeyConvert");
	}

        /**
     * Adding a new MapKeyConvert.
     * @param value Convert property value
     * @return it returns the position of the new item
     */
	public int addMapKeyConvert(Convert value) {
		// Clears the competitors only when the new entry lands at position 0, that is, for the
		// first convert added.
		int positionOfNewItem = this.addValue("MapKeyConvert", value);
                if (positionOfNewItem == 0) {
                    setMapKeyTemporal (null);
                    setMapKeyEnumerated (null);
                    setMapKey (null);
                }
                return positionOfNewItem;
	}

	public int removeMapKeyConvert(Convert value) {
		// Removing even the last entry leaves earlier-cleared elements null.
		return this.removeValue("MapKeyConvert", value);
	}

        /**
     * Setter for mapKeyColumn property.
     * @param value MapKeyColumn property value
     */
	public void setMapKeyColumn(MapKeyColumn value) {
		// A non-null column clears the join-column list, the foreign key and MapKey, the three
		// elements validate() treats as exclusive with MapKeyColumn.
		this.setValue("MapKeyColumn", value);
                if (value != null) {
                    setMapKeyJoinColumn (null);
                    setMapKeyForeignKey (null);
                    setMapKey (null);
                }
	}

	public MapKeyColumn getMapKeyColumn() {
		return (MapKeyColumn) this.getValue("MapKeyColumn");
	}

    /**
     * Setting the mapKeyJoinColumn property for a specific MapKeyJoinColumn.
     * @param index (0..n) position of the property
     * @param value MapKeyJoinColumn property value 
     */
	public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
		// Indexed replacement; no competing element is cleared.
		this.setValue("MapKeyJoinColumn", index, value);
	}

        /**
     * Getting the mapKeyJoinColumn property for a specific MapKeyJoinColumn.
     * @param index (0..n) position of the property
     * @return MapKeyJoinColumn property value
     */
	public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
		return (MapKeyJoinColumn) this.getValue("MapKeyJoinColumn", index);
	}

        /**
     * Getting the number of MapKeyJoinColumn.
     * @return the number of properties.
     */
	public int sizeMapKeyJoinColumn() {
		// validate() treats a size above zero as presence when checking MapKeyJoinColumn against
		// MapKeyColumn and MapKey.
		return this.size("MapKeyJoinColumn");
	}

    /**
     * Setting all properties of the same type.
     * @param value MapKeyJoinColumn property value 
     */
	public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
		// Clears MapKeyColumn and MapKey only. MapKeyForeignKey may stay alongside join columns, a
		// pairing validate() does not forbid.
		this.setValue("MapKeyJoinColumn", value);
                if (value != null && value.length > 0) {
                    setMapKeyColumn (null);
                    setMapKey (null);
                }
	}

	public MapKeyJoinColumn[] getMapKeyJoinColumn() {
		return (MapKeyJoinColumn[]) this.getValues("MapKeyJoinColumn");
	}

        /**
     * Adding a new MapKeyJoinColumn.
     * @param value MapKeyJoinColumn property value 
     * @return it returns the position of the new item
     */
	public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
		// Position 0 marks the first join column; only that add clears MapKeyColumn and MapKey.
		int positionOfNewItem = this.addValue("MapKeyJoinColumn", value);
                if (positionOfNewItem == 0) {
                    setMapKeyColumn (null);
                    setMapKey (null);
                }
                return positionOfNewItem;
	}

	public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
		// Returns removeValue's result; no other element changes.
		return this.removeValue("MapKeyJoinColumn", value);
	}

        /**
     * Setter for mapKeyForeignKey property.
     * @param value MapKeyForeignKey property value
     */
	public void setMapKeyForeignKey(ForeignKey value) {
		// A non-null foreign key clears MapKeyColumn and MapKey, matching its exclusions in
		// validate(); join columns are kept.
		this.setValue("MapKeyForeignKey", value);
                if (value != null) {
                    setMapKeyColumn (null);
                    setMapKey (null);
                }
	}

	public ForeignKey getMapKeyForeignKey() {
		return (ForeignKey) this.getValue("MapKeyForeignKey");
	}

    
        /**
     * Setter for joinTable property.
     * @param valueInterface JoinTable property value
     */
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		// Casts to the concrete JoinTable bean; a non-null value of another implementing class
		// throws ClassCastException. Nothing else is cleared.
		JoinTable value = (JoinTable) valueInterface;
		this.setValue("JoinTable", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue("JoinTable");
	}

        /**
     * Setter for cascade property.
     * @param valueInterface Cascade property value
     */
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		// Same cast rule as setJoinTable; cascade takes part in no exclusion group.
		CascadeType value = (CascadeType) valueInterface;
		this.setValue("Cascade", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType) this.getValue("Cascade");
	}

	/**
	 * Each factory returns a new bean without attaching it to this one. It takes effect only once
	 * passed to the matching setter or add method, which also triggers that setter's clearing.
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

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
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
            return new ForeignKey();
        }
        
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }        
	
	/**
	 * Changes the static list shared with every ManyToMany instance.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Removes from the same shared list; the Vector's equals-based removal decides which
	 * comparator goes.
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
		
	/**
	 * Runs the checks in a fixed order and throws at the first failure, so a bean with several
	 * problems reports only the earliest. The order is name, fetch, access, ordering exclusivity,
	 * the map-key group with each nested element's own validate(), join table and cascade, and
	 * last the required-choice groups.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// restrictionFailure is reused by every enumeration block, and each block resets it to
		// true before scanning.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// The exception names the failing attribute as "name" and carries this bean, so a
			// caller can report which element failed.
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (getFetch() == null) {
			// A null fetch fails here as NULL_VALUE, before the enumeration scan, so the two
			// failure types stay distinct.
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Enumerated property fetch
		{
			// Fetch must equal one of these strings exactly. EAGER matches on the second pass,
			// while Eager matches neither, leaves restrictionFailure true and throws
			// ENUM_RESTRICTION.
			String[] enumRestrictionFetch = new String[] {	// NOI18N
				"LAZY", "EAGER"
			};
			
			// Starts as a failure so that only a match clears it; the break stops scanning at the
			// first match.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
				if (enumRestrictionFetch[_index2].equals(getFetch())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
			}
		}
		// Validating property access
		if (getAccess() == null) {
			// Same pattern as fetch: a null access is reported as NULL_VALUE before the
			// enumeration is tried.
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Enumerated property access
		{
			String[] enumRestrictionAccess = new String[] {	// NOI18N
				"PROPERTY", "FIELD"
			};
			
			// PROPERTY matches on the first pass and FIELD on the second; any other string,
			// including one differing only in case, throws.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
			}
		}
		// Exclusive property orderBy
		if (getOrderBy() != null && getOrderColumn() != null) {
			// With both set, this check fires first and reports ORDER_COLUMN. The setters never
			// leave both set, since each clears the other on a non-null value.
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, ORDER_COLUMN, this);	// NOI18N
		}
		// Validating property orderColumn
		if (getOrderColumn() != null) {
			// Validates the nested order-column element with its own rules before the map-key
			// group is examined.
			getOrderColumn().validate();
		}
		// Exclusive property orderColumn
		if (getOrderColumn() != null && getOrderBy() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, ORDER_BY, this);	// NOI18N
		}
                // Validating property mapKey
		if (getMapKey() != null) {
			((MapKey)getMapKey()).validate();
		}
		// Exclusive property mapKey
		if (getMapKey() != null) {
			// With a MapKey present, each other map-key element is checked in turn. The repeated
			// elements count as present only when their size is above zero, so an empty list does
			// not conflict.
			if (getMapKeyClass() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_CLASS, this);	// NOI18N
			}
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_TEMPORAL, this);	// NOI18N
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ENUMERATED, this);	// NOI18N
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ATTRIBUTE_OVERRIDE, this);	// NOI18N
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_CONVERT, this);	// NOI18N
			}
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_COLUMN, this);	// NOI18N
			}
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_JOIN_COLUMN, this);	// NOI18N
			}
			if (getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_FOREIGN_KEY, this);	// NOI18N
			}
		}
                // Validating property mapKeyClass
		if (getMapKeyClass() != null) {
			// Nested validation runs before the exclusivity check below, so a broken MapKeyClass
			// is reported even when MapKey is also set.
			getMapKeyClass().validate();
		}
		// Exclusive property mapKeyClass
		if (getMapKeyClass() != null && getMapKey() != null) {
			// MapKeyClass conflicts only with MapKey here, matching setMapKeyClass, which clears
			// nothing else.
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
		}
		// Enumerated property mapKeyTemporal
		if (getMapKeyTemporal() != null) {
			// Only checked when a value is present. TIMESTAMP passes on the third pass, while an
			// empty string matches none and throws.
			String[] enumRestrictionMapKeyTemporal = new String[] {	// NOI18N
				"DATE", "TIME", "TIMESTAMP"
			};
			
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
				if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);
			}
		}
		// Exclusive property mapKeyTemporal
		if (getMapKeyTemporal() != null) {
			// Temporal excludes Enumerated, both repeated lists when non-empty, and MapKey, the
			// same set setMapKeyTemporal clears.
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ENUMERATED, this);	// NOI18N
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ATTRIBUTE_OVERRIDE, this);	// NOI18N
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_CONVERT, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
		// Enumerated property mapKeyEnumerated
		if (getMapKeyEnumerated() != null) {
			// ORDINAL or STRING, compared exactly; the check is skipped for null.
			String[] enumRestrictionMapKeyEnumerated = new String[] {	// NOI18N
				"ORDINAL", "STRING"
			};
			
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
				if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);
			}
		}
		// Exclusive property mapKeyEnumerated
		if (getMapKeyEnumerated() != null) {
			// Mirror of the Temporal exclusions. If both Temporal and Enumerated are set, the
			// Temporal block above has already thrown naming MAP_KEY_ENUMERATED.
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_TEMPORAL, this);	// NOI18N
			}
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ATTRIBUTE_OVERRIDE, this);	// NOI18N
			}
			if (sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_CONVERT, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
		// Validating property mapKeyAttributeOverride
		for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
			// Null entries in the list are skipped rather than rejected; only non-null entries are
			// validated.
			AttributeOverride element = (AttributeOverride) getMapKeyAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Exclusive property mapKeyAttributeOverride
		if (sizeMapKeyAttributeOverride() > 0) {
			// A non-empty override list conflicts with Temporal, Enumerated and MapKey, the same
			// elements the array and add setters clear.
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_TEMPORAL, this);	// NOI18N
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ENUMERATED, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
		// Validating property mapKeyConvert
		for (int _index = 0; _index < sizeMapKeyConvert(); ++_index) {
			// As with overrides, null convert entries are passed over silently.
			Convert element = (Convert) getMapKeyConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Exclusive property mapKeyConvert
		if (sizeMapKeyConvert() > 0) {
			// Same three exclusions as the override list, checked only when at least one convert
			// exists.
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_TEMPORAL, this);	// NOI18N
			}
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_ENUMERATED, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
                // Validating property mapKeyColumn
		if (getMapKeyColumn() != null) {
			// Validates the nested column element first, so its own errors take precedence over
			// the column-group conflicts below.
			getMapKeyColumn().validate();
		}
		// Exclusive property mapKeyColumn
		if (getMapKeyColumn() != null) {
			// The column excludes any join column, the foreign key and MapKey, matching
			// setMapKeyColumn's clearing.
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_JOIN_COLUMN, this);	// NOI18N
			}
			if (getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_FOREIGN_KEY, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
		// Validating property mapKeyJoinColumn
		for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
			// Each non-null join column validates itself; a null entry is skipped.
			MapKeyJoinColumn element = (MapKeyJoinColumn) getMapKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Exclusive property mapKeyJoinColumn
		if (sizeMapKeyJoinColumn() > 0) {
			// Join columns conflict with MapKeyColumn and MapKey only; a foreign key may accompany
			// them.
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_COLUMN, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}
                // Validating property mapKeyForeignKey
		if (getMapKeyForeignKey() != null) {
			// The nested foreign key validates itself, including its constraint-mode attribute.
			getMapKeyForeignKey().validate();
		}
		// Exclusive property mapKeyForeignKey
		if (getMapKeyForeignKey() != null) {
			// The foreign key conflicts with MapKeyColumn and MapKey, matching
			// setMapKeyForeignKey.
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY_COLUMN, this);	// NOI18N
			}
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, MAP_KEY, this);	// NOI18N
			}
		}

		// Validating property joinTable
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		// Validating property cascade
		if (getCascade() != null) {
			((CascadeType)getCascade()).validate();
		}
		// Required property mapKeyEnumerated
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0) {
			// Each required-choice check throws NULL_VALUE when none of its listed alternatives is
			// present. Every map-key check here starts with getMapKey() == null, so a set MapKey
			// satisfies all of them. Example: name, fetch, access, OrderBy and a valid MapKey with
			// nothing else passes every check in this method.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_ENUMERATED, this);	// NOI18N
		}
		// Required property mapKeyAttributeOverride
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0) {
			// Without a MapKey, at least one of Enumerated, Temporal or a non-empty override list
			// is required.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_ATTRIBUTE_OVERRIDE, this);	// NOI18N
		}
		// Required property mapKeyJoinColumn
		if (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0) {
			// Without a MapKey, the column group needs a MapKeyColumn or at least one join column.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_JOIN_COLUMN, this);	// NOI18N
		}
		// Required property mapKey
		if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0) {
			// The broadest group: fails only when no map-key element of any kind is present.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY, this);	// NOI18N
		}
		// Required property mapKeyClass
		if (getMapKey() == null && getMapKeyClass() == null) {
			// Without a MapKey, a MapKeyClass is demanded; the setters let it coexist with
			// Temporal, Enumerated and the column group.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_CLASS, this);	// NOI18N
		}
		// Required property mapKeyForeignKey
		if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null) {
			// Without a MapKey, a MapKeyColumn or a MapKeyForeignKey is required.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_FOREIGN_KEY, this);	// NOI18N
		}
		// Required property orderColumn
		if (getOrderBy() == null && getOrderColumn() == null) {
			// Combined with the exclusivity check above, exactly one of OrderBy or OrderColumn
			// must be present. This is the only required check here that a MapKey cannot satisfy.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, ORDER_COLUMN, this);	// NOI18N
		}
		// Required property mapKeyConvert
		if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0) {
			// Without a MapKey, Enumerated, Temporal or a non-empty convert list must be present.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_CONVERT, this);	// NOI18N
		}
		// Required property mapKeyColumn
		if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0) {
			// Without a MapKey, the column, the foreign key or a join column must be present.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, MAP_KEY_COLUMN, this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// o holds scalar values and n holds nested beans; both are reused for each property below.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// A scalar element prints its name, then the indent plus a tab, then its trimmed value in
		// angle brackets. Example: OrderBy " a " with indent "\n  " appends "\n  OrderBy\n
		// \t<a>\n".
		str.append(indent);
		str.append("OrderBy");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getOrderBy();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Attributes of the single-valued element are dumped at index 0.
		this.dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);
		str.append("OrderColumn");	// NOI18N
		// A nested bean dumps itself one tab deeper; an absent one prints null at that depth
		// instead.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getOrderColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

                str.append(indent);
		str.append("MapKey");	// NOI18N
		// The MapKey is cast to BaseBean so it can dump itself; values stored through setMapKey
		// are MapKey beans, which that cast accepts.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY, 0, str, indent);
                
                str.append(indent);
		str.append("MapKeyClass");	// NOI18N
		// No cast is needed here because the declared return type is used directly as a BaseBean.
		n = this.getMapKeyClass();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);
                
		// Uses the same angle-bracket layout as OrderBy; a missing value prints <null>.
		str.append(indent);
		str.append("MapKeyTemporal");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getMapKeyTemporal();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);

		str.append(indent);
		str.append("MapKeyEnumerated");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getMapKeyEnumerated();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);

		// A repeated element first prints its count in brackets, then one "#i:" entry per item
		// with that index's attributes. An empty list prints only "MapKeyAttributeOverride[0]".
		str.append(indent);
		str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getMapKeyAttributeOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
		}

                // Same count-then-entries layout as the override list.
                str.append(indent);
		str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyConvert(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getMapKeyConvert(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
		}

                // The column bean dumps itself one tab deeper, or null when absent.
                str.append(indent);
		str.append("MapKeyColumn");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
                
                // Join columns follow the repeated-element layout, and each entry's attributes are
                // dumped at its own index.
                str.append(indent);
		str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getMapKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
		}

                // Single nested element; attributes are dumped at index 0.
                str.append(indent);
		str.append("MapKeyForeignKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

		
        // JoinTable and Cascade print last, in the same order in which the constructor registered
        // them.
        str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);

		// The Cascade bean dumps itself, or null is printed when none is set.
		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(CASCADE, 0, str, indent);
	}

	/**
	 * Prefixes a fixed header and passes a newline followed by two spaces as the indent, so each
	 * property written by dump() starts on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToMany\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
