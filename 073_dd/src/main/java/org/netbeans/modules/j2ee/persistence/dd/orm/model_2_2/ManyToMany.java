/*
 * Holds one many-to-many relationship mapping from an ORM XML descriptor as a schema2beans bean.
 * Its element children are exposed through typed getters and setters, and its own attributes
 * (name, target entity, fetch, access, mapped-by) through string attribute accessors. The
 * constructor registers thirteen child properties, and the attributes of each nested element, in
 * the property tables inherited from BaseBean, then applies default attribute values when asked.
 * Setters for the ordering and map-key children clear rival properties whenever a non-null value
 * is stored, so the last setter called wins. validate() rechecks those exclusions, enum values and
 * required groups and recurses into nested beans, while dump() renders the tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Implements the persistence API's ManyToMany interface. Setters that take interface types cast
 * their argument to this package's concrete bean class, so an implementation from elsewhere throws
 * ClassCastException, while null passes the cast.
 */
public class ManyToMany extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany {
    /**
     * Static, so one comparator list is shared by every ManyToMany instance; each constructor call
     * hands this same Vector reference to BaseBean.
     */
    static Vector comparators = new Vector();
    /**
     * Schema2beans runtime version 5.0.0, passed to BaseBean together with the comparators.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Keys for this element's own XML attributes. They are read and written through
	 * getAttributeValue and setAttributeValue, not through the child property tables.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String MAPPEDBY = "MappedBy";	// NOI18N
	/**
	 * Keys for the child properties registered in the constructor. Each one equals the second
	 * argument of a createProperty call, because setValue, getValue, size and dumpAttributes look
	 * properties up by this name.
	 */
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
	 * Passes Common.USE_DEFAULT_VALUES through to initialize, which sets Fetch and Access only
	 * when that option has bit 1 set.
	 */
	public ManyToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	/**
	 * The property tables are built before anything else, because every accessor below depends on
	 * the properties registered here.
	 */
	public ManyToMany(int options) {
        super(comparators, runtimeVersion);
        // Properties; the numeric arguments are schema2beans type flags
		initPropertyTables(13);
		// The first argument is the XML element name, the second the bean property name the
		// accessors use, and the last the Java type values are held as. String-typed properties
		// hold element text; the others hold nested beans.
		this.createProperty("order-by", 	// NOI18N
			ORDER_BY, 
			65810, 
			String.class);
		this.createProperty("order-column", 	// NOI18N
			ORDER_COLUMN, 
			66066, 
			OrderColumn.class);
		// Each createAttribute names its owning property first, so these five attributes are
		// declared on the order-column element, followed by the XML attribute name and the
		// bean-side name.
		this.createAttribute(ORDER_COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(ORDER_COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(ORDER_COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(ORDER_COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createProperty("map-key", 	// NOI18N
			MAP_KEY, 
			66066, 
			MapKey.class);
		this.createAttribute(MAP_KEY, "name", "Name", 
						513, 
						null, null);
		this.createProperty("map-key-class", 	// NOI18N
			MAP_KEY_CLASS, 
			66066, 
			MapKeyClass.class);
		// The XML attribute class is exposed under the bean-side name Class2.
		this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 
						257, 
						null, null);
		this.createProperty("map-key-temporal", 	// NOI18N
			MAP_KEY_TEMPORAL, 
			65810, 
			String.class);
		this.createProperty("map-key-enumerated", 	// NOI18N
			MAP_KEY_ENUMERATED, 
			65810, 
			String.class);
		this.createProperty("map-key-attribute-override", 	// NOI18N
			MAP_KEY_ATTRIBUTE_OVERRIDE, 
			66098, 
			AttributeOverride.class);
		this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name", 
						257, 
						null, null);
		this.createProperty("map-key-convert", 	// NOI18N
			MAP_KEY_CONVERT, 
			66098, 
			Convert.class);
		this.createAttribute(MAP_KEY_CONVERT, "converter", "Converter", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_CONVERT, "attribute-name", "AttributeName", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_CONVERT, "disable-conversion", "DisableConversion", 
						513, 
						null, null);
		this.createProperty("map-key-column", 	// NOI18N
			MAP_KEY_COLUMN, 
			66066, 
			MapKeyColumn.class);
		this.createAttribute(MAP_KEY_COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "unique", "Unique", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "table", "Table", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "length", "Length", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "precision", "Precision", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_COLUMN, "scale", "Scale", 
						513, 
						null, null);
		this.createProperty("map-key-join-column", 	// NOI18N
			MAP_KEY_JOIN_COLUMN, 
			66098, 
			MapKeyJoinColumn.class);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", "Unique", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table", 
						513, 
						null, null);
		this.createProperty("map-key-foreign-key", 	// NOI18N
			MAP_KEY_FOREIGN_KEY, 
			66066, 
			ForeignKey.class);
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", "Name", 
						513, 
						null, null);
		// constraint-mode is the only attribute here with a non-null final argument, CONSTRAINT;
		// every other attribute passes null in that position.
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
						513, 
						null, "CONSTRAINT");
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
						513, 
						null, null);
		// join-table and cascade have no mutual-exclusion partner: their setters below only store
		// the value and never clear another property.
		this.createProperty("join-table", 	// NOI18N
			JOIN_TABLE, 
			66064, 
			JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 
						513, 
						null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema", 
						513, 
						null, null);
		this.createProperty("cascade", 	// NOI18N
			CASCADE, 
			66064, 
			CascadeType.class);
		// Called last, so that the defaults are applied to a bean whose property and attribute
		// tables are already complete.
		this.initialize(options);
	}

    /**
     * Sets default attribute values. When bit 1 of options is clear, Fetch and Access stay null
     * until a caller sets them. Example: options 1 or 3 sets both defaults; options 0 or 2 sets
     * nothing.
     */
    void initialize(int options) {
        // option bit 1 requests the default attribute values
        if ((options & 1) == 1) {
            // Both defaults are in the enum lists that validate checks, so a default-built bean
            // passes the fetch and access tests.
            this.setFetch("LAZY");	// NOI18N
            this.setAccess("PROPERTY");	// NOI18N
        }
    }

	// This attribute is mandatory
	public void setName(String value) {
		// Name and the other attributes below live on this element itself, not in a child
		// property, so no mutual-exclusion rule touches them; validate requires name, fetch and
		// access to be non-null.
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setTargetEntity(String value) {
		// TargetEntity and MappedBy are never checked by validate, so null or any string is
		// accepted.
		this.setAttributeValue(TARGETENTITY, value);
	}

	public String getTargetEntity() {
		return getAttributeValue(TARGETENTITY);
	}

	// This attribute is mandatory
	public void setFetch(String value) {
		this.setAttributeValue(FETCH, value);
	}

	public String getFetch() {
		return getAttributeValue(FETCH);
	}

	// This attribute is mandatory
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return getAttributeValue(ACCESS);
	}

	// This attribute is optional
	public void setMappedBy(String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}

	public String getMappedBy() {
		return getAttributeValue(MAPPEDBY);
	}

	// This attribute is mandatory
	public void setOrderBy(String value) {
		// A non-null ordering clears OrderColumn, since validate rejects both together. The nested
		// call passes null, which clears nothing further, so the two setters never recurse back
		// and forth. Setting null leaves OrderColumn untouched. Example: after
		// setOrderColumn(col), calling setOrderBy("name ASC") makes getOrderColumn() return null.
		this.setValue(ORDER_BY, value);
        if (value != null) {
            this.setOrderColumn(null);
        }
	}

	public String getOrderBy() {
		// Returns the stored element text, or null when absent; the property is registered with
		// String.class.
		return (String)this.getValue(ORDER_BY);
	}

	// This attribute is mandatory
	public void setOrderColumn(OrderColumn value) {
		// Mirror of setOrderBy: a non-null column clears OrderBy, and the nested setOrderBy(null)
		// stops because its own check sees null.
		this.setValue(ORDER_COLUMN, value);
        if (value != null) {
            this.setOrderBy(null);
        }
	}

	public OrderColumn getOrderColumn() {
		return (OrderColumn)this.getValue(ORDER_COLUMN);
	}

	// This attribute is mandatory
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		MapKey value = (MapKey)valueInterface;
		// A non-null MapKey excludes every other map-key property, so all eight are cleared. Each
		// clearing call passes null, so none of them clears anything in turn, including calling
		// back into setMapKey.
		this.setValue(MAP_KEY, value);
        if (value != null) {
            this.setMapKeyClass(null);
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            // A single null argument can only match the whole-array overload, so this call and the
            // other null clearings of list properties pass the entire list as null rather than
            // changing one element.
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKeyColumn(null);
            this.setMapKeyJoinColumn(null);
            this.setMapKeyForeignKey(null);
        }
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
		return (MapKey)this.getValue(MAP_KEY);
	}

	// This attribute is mandatory
	public void setMapKeyClass(MapKeyClass value) {
        // MapKeyClass conflicts only with MapKey, so a non-null value clears just that. It can
        // coexist with temporal, enumerated, column and join-column settings.
        this.setValue(MAP_KEY_CLASS, value);
        if (value != null) {
            this.setMapKey(null);
        }
	}

	public MapKeyClass getMapKeyClass() {
		return (MapKeyClass)this.getValue(MAP_KEY_CLASS);
	}

	// This attribute is mandatory
	public void setMapKeyTemporal(String value) {
		// Temporal conflicts with Enumerated, the attribute-override and convert lists, and
		// MapKey, matching the checks in validate. MapKeyClass, MapKeyColumn, the join columns and
		// the foreign key are left alone.
		this.setValue(MAP_KEY_TEMPORAL, value);
        if (value != null) {
            this.setMapKeyEnumerated(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKey(null);
        }
	}

	public String getMapKeyTemporal() {
		return (String)this.getValue(MAP_KEY_TEMPORAL);
	}

	// This attribute is mandatory
	public void setMapKeyEnumerated(String value) {
		// Symmetric with setMapKeyTemporal: a non-null enumerated value clears Temporal, both key
		// lists and MapKey.
		this.setValue(MAP_KEY_ENUMERATED, value);
        if (value != null) {
            this.setMapKeyTemporal(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKey(null);
        }
	}

	public String getMapKeyEnumerated() {
		return (String)this.getValue(MAP_KEY_ENUMERATED);
	}

	// This attribute is optional
	public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		// Replaces one element in place. Unlike the whole-array setter and
		// addMapKeyAttributeOverride, it clears no rival properties.
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
		return (AttributeOverride)this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeMapKeyAttributeOverride() {
		// Used by validate and dump to walk the list and to tell an empty list from a non-empty
		// one in the exclusion and required checks.
		return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	// This attribute is optional
	public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        // Only a non-empty array clears rivals; an empty array or null is stored but leaves
        // Temporal, Enumerated and MapKey as they were. Convert is not cleared, so overrides and
        // converts may coexist.
        if (value != null && value.length > 0) {
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
		return (AttributeOverride[]) this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
		// addValue returns the new element's index, so position 0 means the list was empty before
		// this call, and only that first add clears the rivals. Example: the first add returns 0
		// and nulls Temporal, Enumerated and MapKey; a second add returns 1 and clears nothing.
		int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if (positionOfNewItem == 0) {
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
		// Removing the last element does not bring back anything that earlier additions cleared.
		return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
	}

	// This attribute is optional
	public void setMapKeyConvert(int index, Convert value) {
		// Indexed replace; like the other index setters, it clears nothing.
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
		this.setValue(MAP_KEY_CONVERT, value);
        // Same rule as the attribute-override array: a non-empty array clears Temporal, Enumerated
        // and MapKey, while null or an empty array clears nothing.
        if (value != null && value.length > 0) {
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
	}

	public Convert[] getMapKeyConvert() {
		return (Convert[]) this.getValues(MAP_KEY_CONVERT);
	}

	// Add a new element returning its index in the list
	public int addMapKeyConvert(Convert value) {
		// Same first-element rule as addMapKeyAttributeOverride: rivals are cleared only when the
		// returned index is 0.
		int positionOfNewItem = this.addValue(MAP_KEY_CONVERT, value);
        if (positionOfNewItem == 0) {
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyConvert(Convert value) {
		return this.removeValue(MAP_KEY_CONVERT, value);
	}

	// This attribute is mandatory
	public void setMapKeyColumn(MapKeyColumn value) {
		// A non-null key column excludes the join columns, the foreign key and MapKey.
		// MapKeyClass, Temporal and the other key settings stay.
		this.setValue(MAP_KEY_COLUMN, value);
        if (value != null) {
            this.setMapKeyJoinColumn(null);
            this.setMapKeyForeignKey(null);
            this.setMapKey(null);
        }
	}

	public MapKeyColumn getMapKeyColumn() {
		return (MapKeyColumn)this.getValue(MAP_KEY_COLUMN);
	}

	// This attribute is mandatory
	public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
		// Indexed replace of one join column; it clears no rival properties.
		this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
	}

	public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
		return (MapKeyJoinColumn)this.getValue(MAP_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeMapKeyJoinColumn() {
		return this.size(MAP_KEY_JOIN_COLUMN);
	}

	// This attribute is mandatory
	public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
		this.setValue(MAP_KEY_JOIN_COLUMN, value);
        // A non-empty array clears MapKeyColumn and MapKey but not MapKeyForeignKey, which
        // validate allows alongside join columns.
        if (value != null && value.length > 0) {
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
	}

	public MapKeyJoinColumn[] getMapKeyJoinColumn() {
		return (MapKeyJoinColumn[]) this.getValues(MAP_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
		// First-element rule again: index 0 from addValue means the list was empty, and only then
		// are MapKeyColumn and MapKey cleared.
		int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
        if (positionOfNewItem == 0) {
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
		return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
	}

	// This attribute is mandatory
	public void setMapKeyForeignKey(ForeignKey value) {
		// The foreign key conflicts only with MapKeyColumn and MapKey; join columns may stay.
		this.setValue(MAP_KEY_FOREIGN_KEY, value);
        if (value != null) {
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
	}

	public ForeignKey getMapKeyForeignKey() {
		return (ForeignKey)this.getValue(MAP_KEY_FOREIGN_KEY);
	}

	// This attribute is optional
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable)valueInterface;
		// Join table and cascade have no rival properties, so their setters just cast and store.
		this.setValue(JOIN_TABLE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}

	// This attribute is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType)valueInterface;
		this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

	public OrderColumn newOrderColumn() {
		// Each new-factory method returns a fresh bean that this element does not hold until it is
		// passed to the matching setter or add method.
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
	 * Add a comparator for this object
	 */
	public static void addComparator(BeanComparator c) {
		// Static, so the comparator goes into the list shared by every instance.
		comparators.add(c);
	}
	
	/**
	 * Remove a comparator for this object
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	/**
	 * Checks run in a fixed order and the first failure throws, so a bean with several problems
	 * reports only the earliest. The order is name, fetch and access; then the ordering and
	 * map-key exclusions, interleaved with nested validation; and last the groups in which at
	 * least one property must be present.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Validating property fetch has restricted values
		String[] enumRestrictionFetch = new String[] {
			"LAZY",	// NOI18N
			"EAGER"	// NOI18N
	};
		// The flag starts as a failure and is cleared on the first exact match. equals is
		// case-sensitive, so "lazy" fails while "LAZY" passes, and EAGER is the only other
		// accepted value.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Validating property access has restricted values
		String[] enumRestrictionAccess = new String[] {
			"PROPERTY",	// NOI18N
			"FIELD"	// NOI18N
	};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		// Validating mutually exclusive properties (of OrderBy)
        if (getOrderBy() != null  &&  getOrderColumn() != null) {
			throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);	// NOI18N
		}
		if (getOrderColumn() != null) {
			// A nested bean is validated before this bean's exclusion checks for it, so an error
			// inside OrderColumn is reported first.
			getOrderColumn().validate();
		}
		// Validating mutually exclusive properties (of OrderColumn)
        if (getOrderColumn() != null  &&  getOrderBy() != null) {
			throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);	// NOI18N
		}
		if (getMapKey() != null) {
			((MapKey)getMapKey()).validate();
		}
		// Validating mutually exclusive properties (of MapKey)
        if (getMapKey() != null) {
        	if (getMapKeyClass() != null) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);	// NOI18N
			}
        	if (getMapKeyTemporal() != null) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
        	if (getMapKeyEnumerated() != null) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
        	if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
        	if (this.sizeMapKeyConvert() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}
        	if (getMapKeyColumn() != null) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}
        	if (this.sizeMapKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}
        	if (getMapKeyForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
			}
		}
		if (getMapKeyClass() != null) {
			getMapKeyClass().validate();
		}
		// Validating mutually exclusive properties (of MapKeyClass)
        if (getMapKeyClass() != null  &&  getMapKey() != null) {
			throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
		}
		// Validating property mapKeyTemporal has restricted values
		if (getMapKeyTemporal() != null) {
		String[] enumRestrictionMapKeyTemporal = new String[] {
			"DATE",	// NOI18N
			"TIME",	// NOI18N
			"TIMESTAMP"	// NOI18N
	};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
			if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
		}
		// Validating mutually exclusive properties (of MapKeyTemporal)
        if (getMapKeyTemporal() != null) {
        	if (getMapKeyEnumerated() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
        	if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
        	if (this.sizeMapKeyConvert() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Validating property mapKeyEnumerated has restricted values
		if (getMapKeyEnumerated() != null) {
		String[] enumRestrictionMapKeyEnumerated = new String[] {
			"ORDINAL",	// NOI18N
			"STRING"	// NOI18N
	};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
			if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
		}
		// Validating mutually exclusive properties (of MapKeyEnumerated)
        if (getMapKeyEnumerated() != null) {
        	if (getMapKeyTemporal() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
        	if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
        	if (this.sizeMapKeyConvert() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Null elements in the list are skipped, not rejected; each non-null override validates
		// itself.
		for (int _index = 0; _index < this.sizeMapKeyAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride)this.getMapKeyAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating mutually exclusive properties (of MapKeyAttributeOverride)
        if (this.sizeMapKeyAttributeOverride() > 0) {
        	if (getMapKeyTemporal() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
        	if (getMapKeyEnumerated() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		for (int _index = 0; _index < this.sizeMapKeyConvert(); ++_index) {
			Convert element = (Convert)this.getMapKeyConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating mutually exclusive properties (of MapKeyConvert)
        if (this.sizeMapKeyConvert() > 0) {
        	if (getMapKeyTemporal() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
        	if (getMapKeyEnumerated() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		if (getMapKeyColumn() != null) {
			getMapKeyColumn().validate();
		}
		// Validating mutually exclusive properties (of MapKeyColumn)
        if (getMapKeyColumn() != null) {
        	if (this.sizeMapKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}
        	if (getMapKeyForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// As with the other lists, null join-column elements are skipped during nested validation.
		for (int _index = 0; _index < this.sizeMapKeyJoinColumn(); ++_index) {
			MapKeyJoinColumn element = (MapKeyJoinColumn)this.getMapKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating mutually exclusive properties (of MapKeyJoinColumn)
        if (this.sizeMapKeyJoinColumn() > 0) {
        	if (getMapKeyColumn() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		if (getMapKeyForeignKey() != null) {
			getMapKeyForeignKey().validate();
		}
		// Validating mutually exclusive properties (of MapKeyForeignKey)
        if (getMapKeyForeignKey() != null) {
        	if (getMapKeyColumn() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}
        	if (getMapKey() != null) {
				throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Join table and cascade take part only through their own validation, since nothing
		// excludes them.
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		if (getCascade() != null) {
			((CascadeType)getCascade()).validate();
		}
		// From here on, each check requires at least one property of a group to be present and
		// otherwise throws NULL_VALUE naming a property. Example: a bean with only MapKeyColumn
		// and OrderBy set has no MapKey, enumerated, temporal, override or convert value, so it
		// fails here before the later groups are tested.
		if (   getMapKey() == null
			&& getMapKeyEnumerated() == null
			&& getMapKeyTemporal() == null
			&& this.sizeMapKeyAttributeOverride() == 0
			&& this.sizeMapKeyConvert() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);	// NOI18N
		}
		if (   getMapKey() == null
			&& getMapKeyEnumerated() == null
			&& getMapKeyTemporal() == null
			&& this.sizeMapKeyAttributeOverride() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);	// NOI18N
		}
		if (   getMapKey() == null
			&& getMapKeyColumn() == null
			&& this.sizeMapKeyJoinColumn() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);	// NOI18N
		}
		// This group spans all nine map-key properties, so it fails only when none of them is set.
		if (   getMapKey() == null
			&& getMapKeyClass() == null
			&& getMapKeyColumn() == null
			&& getMapKeyEnumerated() == null
			&& getMapKeyForeignKey() == null
			&& getMapKeyTemporal() == null
			&& this.sizeMapKeyAttributeOverride() == 0
			&& this.sizeMapKeyConvert() == 0
			&& this.sizeMapKeyJoinColumn() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKey", this);	// NOI18N
		}
		// Passing needs MapKey or MapKeyClass; once MapKeyClass is set, MapKey is optional for
		// this check.
		if (   getMapKey() == null
			&& getMapKeyClass() == null) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);	// NOI18N
		}
		if (   getMapKey() == null
			&& getMapKeyColumn() == null
			&& getMapKeyForeignKey() == null) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);	// NOI18N
		}
		// Together with the exclusion check near the top, this requires exactly one of OrderBy and
		// OrderColumn.
		if (   getOrderBy() == null
			&& getOrderColumn() == null) {
			throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);	// NOI18N
		}
		if (   getMapKey() == null
			&& getMapKeyEnumerated() == null
			&& getMapKeyTemporal() == null
			&& this.sizeMapKeyConvert() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);	// NOI18N
		}
		// Passing needs MapKey, MapKeyColumn, the foreign key or at least one join column.
		if (   getMapKey() == null
			&& getMapKeyColumn() == null
			&& getMapKeyForeignKey() == null
			&& this.sizeMapKeyJoinColumn() == 0) {
			throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);	// NOI18N
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("OrderBy");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getOrderBy();
		// trim() drops whitespace around the element text before it is printed; a null value is
		// written as the word null.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);
		str.append("OrderColumn");	// NOI18N
		n = this.getOrderColumn();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("MapKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getMapKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MAP_KEY, 0, str, indent);

		str.append(indent);
		str.append("MapKeyClass");	// NOI18N
		n = this.getMapKeyClass();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);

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

		str.append(indent);
		// List properties print their size in brackets, then one #i: entry per element. Example:
		// two overrides print MapKeyAttributeOverride[2] followed by #0: and #1: blocks.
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

		str.append(indent);
		str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyConvert(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getMapKeyConvert(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyColumn");	// NOI18N
		n = this.getMapKeyColumn();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getMapKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyForeignKey");	// NOI18N
		n = this.getMapKeyForeignKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinTable();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);

		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getCascade();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CASCADE, 0, str, indent);

	}
	/**
	 * Returns the whole dump as a string headed by ManyToMany.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToMany\n");	// NOI18N
		// The indent begins with a newline, so each appended section starts on a new line indented
		// two spaces, and nested dumps add one tab per level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
