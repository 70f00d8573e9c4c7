/*
 * Holds one many-to-many relationship element of an object-relational mapping document as a
 * schema2beans bean. Plain XML attributes (name, target entity, fetch, access, mapped-by) go
 * through the attribute accessors, and child elements go through BaseBean's property storage. The
 * constructor registers the eleven child properties and their nested attributes, then initialize
 * may set fetch and access defaults. Setters for competing children clear their rivals when given
 * a non-null value, and validate rechecks those exclusions plus the required choices on demand.
 * dump and dumpBeanNode render the current state as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Implements the persistence API's ManyToMany interface. Several setters accept the interface type
 * and cast it to this package's concrete class, so an argument from any other implementation fails
 * with ClassCastException.
 */
public class ManyToMany extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany
{
	/**
	 * The same Vector object is passed to every instance's super constructor and is mutated by
	 * addComparator and removeComparator, so a change is shared by all ManyToMany beans that read
	 * it. Vector synchronizes each individual add and remove.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version handed to BaseBean together with the comparators at construction.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Keys used with the attribute accessors, setValue and getValue, and as section labels in
	 * dump. The first five are read and written as attributes of this element; the rest name child
	 * properties registered in the constructor.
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
	public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
	public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES, so whether fetch and access start with defaults
	 * depends on how that constant's lowest bit reads in initialize.
	 */
	public ManyToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Each createProperty binds an XML element name to its key and to a bean class or String. Each
	 * createAttribute that follows attaches an XML attribute to the property named by its first
	 * argument.
	 */
	public ManyToMany(int options)
	{
		super(comparators, runtimeVersion);
		// Matches the eleven createProperty calls that follow.
		initPropertyTables(11);
		this.createProperty("order-by", ORDER_BY, 		// NOI18N
			65810, String.class);
		this.createProperty("order-column", ORDER_COLUMN, 		// NOI18N
			66066, OrderColumn.class);
		this.createAttribute(ORDER_COLUMN, "name", "Name",
						513, null, null);
		this.createAttribute(ORDER_COLUMN, "nullable", "Nullable",
						513, null, null);
		this.createAttribute(ORDER_COLUMN, "insertable", "Insertable",
						513, null, null);
		this.createAttribute(ORDER_COLUMN, "updatable", "Updatable",
						513, null, null);
		this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition",
						513, null, null);
		this.createProperty("map-key", MAP_KEY, 		// NOI18N
			66066, MapKey.class);
		this.createAttribute(MAP_KEY, "name", "Name",
						513, null, null);
		this.createProperty("map-key-class", MAP_KEY_CLASS, 		// NOI18N
			66066, MapKeyClass.class);
		this.createAttribute(MAP_KEY_CLASS, "class", "Class2",
						257, null, null);
		this.createProperty("map-key-temporal", MAP_KEY_TEMPORAL, 		// NOI18N
			65810, String.class);
		this.createProperty("map-key-enumerated", MAP_KEY_ENUMERATED, 		// NOI18N
			65810, String.class);
		this.createProperty("map-key-attribute-override", MAP_KEY_ATTRIBUTE_OVERRIDE, 		// NOI18N
			66098, AttributeOverride.class);
		this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name",
						257, null, null);
		this.createProperty("map-key-column", MAP_KEY_COLUMN, 		// NOI18N
			66066, MapKeyColumn.class);
		this.createAttribute(MAP_KEY_COLUMN, "name", "Name",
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
		this.createProperty("map-key-join-column", MAP_KEY_JOIN_COLUMN, 		// NOI18N
			66098, MapKeyJoinColumn.class);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", "Name",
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
		this.createProperty("join-table", JOIN_TABLE, 		// NOI18N
			66064, JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name", "Name",
						513, null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema",
						513, null, null);
		this.createProperty("cascade", CASCADE, 		// NOI18N
			66064, CascadeType.class);
		// Runs last, so any default values are written after every property and attribute has been
		// registered.
		this.initialize(options);
	}
	
	/**
	 * Only the lowest bit is tested and other bits are ignored. With it set, fetch becomes LAZY
	 * and access PROPERTY, both values that later pass the enumeration checks in validate.
	 */
	void initialize(int options) {
		// Bit 1 of options requests default attribute values
		if ((options & 1) == 1) {
			this.setFetch("LAZY");
			this.setAccess("PROPERTY");
		}
	}
	
	/**
	 * Name and the four attributes after it are stored through setAttributeValue with no checks
	 * here, so a null or unknown value is only caught, where caught at all, by validate.
	 */
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		// Casts whatever is stored under NAME to String.
		return (String)this.getAttributeValue(NAME);
	}

	/**
	 * TargetEntity, like MappedBy below, is never examined by validate, so null or any string
	 * passes.
	 */
	public void setTargetEntity(String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}

	public String getTargetEntity() {
		return (String)this.getAttributeValue(TARGETENTITY);
	}

	public void setFetch(String value) {
		this.setAttributeValue(FETCH, value);
	}

	public String getFetch() {
		return (String)this.getAttributeValue(FETCH);
	}

	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return (String)this.getAttributeValue(ACCESS);
	}

	public void setMappedBy(String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}

	public String getMappedBy() {
		return (String)this.getAttributeValue(MAPPEDBY);
	}

	/**
	 * OrderBy and OrderColumn exclude each other, so a non-null value here clears OrderColumn. The
	 * clearing call passes null, which makes setOrderColumn skip its own clearing branch, so the
	 * two setters never recurse into each other. Passing null stores it and leaves OrderColumn
	 * untouched.
	 */
	public void setOrderBy(String value) {
		this.setValue(ORDER_BY, value);
		if (value != null) {
			this.setOrderColumn((OrderColumn)null);
		}
	}

	public String getOrderBy() {
		return (String)this.getValue(ORDER_BY);
	}

	/**
	 * Mirror of setOrderBy. For example, setOrderBy("name") followed by setOrderColumn(c) leaves
	 * only c, so a bean built only through these two setters never trips validate's
	 * OrderBy/OrderColumn exclusion.
	 */
	public void setOrderColumn(OrderColumn value) {
		this.setValue(ORDER_COLUMN, value);
		if (value != null) {
			this.setOrderBy((String)null);
		}
	}

	public OrderColumn getOrderColumn() {
		return (OrderColumn)this.getValue(ORDER_COLUMN);
	}

	/**
	 * MapKey excludes every other map-key child, so a non-null value clears all six. Each clearing
	 * call passes null, which skips that setter's own clearing branch and stops any recursion back
	 * here.
	 */
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		MapKey value = (MapKey)valueInterface;
		this.setValue(MAP_KEY, value);
		if (value != null) {
			this.setMapKeyClass((MapKeyClass)null);
			this.setMapKeyTemporal((String)null);
			this.setMapKeyEnumerated((String)null);
			this.setMapKeyAttributeOverride((org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[])null);
			this.setMapKeyColumn((MapKeyColumn)null);
			this.setMapKeyJoinColumn((MapKeyJoinColumn[])null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
		return (MapKey)this.getValue(MAP_KEY);
	}

	/**
	 * A non-null MapKeyClass clears only MapKey. It may coexist with temporal, enumerated, column
	 * or join-column children, matching the pairs validate treats as exclusive.
	 */
	public void setMapKeyClass(MapKeyClass value) {
		this.setValue(MAP_KEY_CLASS, value);
		if (value != null) {
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public MapKeyClass getMapKeyClass() {
		return (MapKeyClass)this.getValue(MAP_KEY_CLASS);
	}

	/**
	 * Temporal competes with enumerated, the attribute overrides and MapKey, and a non-null value
	 * clears all three. MapKeyClass and MapKeyColumn stay, so class plus temporal DATE plus column
	 * is a combination these setters allow.
	 */
	public void setMapKeyTemporal(String value) {
		this.setValue(MAP_KEY_TEMPORAL, value);
		if (value != null) {
			this.setMapKeyEnumerated((String)null);
			this.setMapKeyAttributeOverride((org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[])null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public String getMapKeyTemporal() {
		return (String)this.getValue(MAP_KEY_TEMPORAL);
	}

	/**
	 * Symmetric to setMapKeyTemporal: a non-null value clears temporal, the override array and
	 * MapKey.
	 */
	public void setMapKeyEnumerated(String value) {
		this.setValue(MAP_KEY_ENUMERATED, value);
		if (value != null) {
			this.setMapKeyTemporal((String)null);
			this.setMapKeyAttributeOverride((org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[])null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public String getMapKeyEnumerated() {
		return (String)this.getValue(MAP_KEY_ENUMERATED);
	}

	//
	// This attribute is an array, possibly empty
	//
	public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
		return (AttributeOverride)this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeMapKeyAttributeOverride() {
		return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	/**
	 * Clearing happens only for a non-null array with at least one element. An empty array or null
	 * is stored while temporal, enumerated and MapKey keep their values.
	 */
	public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
		if ((value != null) && (value.length > 0)) {
			this.setMapKeyTemporal((String)null);
			this.setMapKeyEnumerated((String)null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
		// Casts the result of getValues to the concrete array type.
		return (AttributeOverride[])this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	/**
	 * addValue's result is both returned to the caller and tested. The competing children are
	 * cleared only when it equals 0, meaning the new element took the first index; later additions
	 * skip the clearing.
	 */
	public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
		if (positionOfNewItem == 0) {
			this.setMapKeyTemporal((String)null);
			this.setMapKeyEnumerated((String)null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
		return positionOfNewItem;
	}

	/**
	 * Removing elements, even the last one, restores nothing that was cleared when overrides were
	 * added. Returns removeValue's result unchanged.
	 */
	public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride)valueInterface;
		return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
	}

	/**
	 * A non-null column clears the join-column array and MapKey. Temporal, enumerated, overrides
	 * and MapKeyClass stay.
	 */
	public void setMapKeyColumn(MapKeyColumn value) {
		this.setValue(MAP_KEY_COLUMN, value);
		if (value != null) {
			this.setMapKeyJoinColumn((MapKeyJoinColumn[])null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public MapKeyColumn getMapKeyColumn() {
		return (MapKeyColumn)this.getValue(MAP_KEY_COLUMN);
	}

	//
	// This attribute is an array, possibly empty
	//
	public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
		this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
	}

	public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
		return (MapKeyJoinColumn)this.getValue(MAP_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeMapKeyJoinColumn() {
		return this.size(MAP_KEY_JOIN_COLUMN);
	}

	/**
	 * Same rule as the override array setter: only a non-null, non-empty array clears MapKeyColumn
	 * and MapKey.
	 */
	public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
		this.setValue(MAP_KEY_JOIN_COLUMN, value);
		if ((value != null) && (value.length > 0)) {
			this.setMapKeyColumn((MapKeyColumn)null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
	}

	public MapKeyJoinColumn[] getMapKeyJoinColumn() {
		return (MapKeyJoinColumn[])this.getValues(MAP_KEY_JOIN_COLUMN);
	}

	/**
	 * MapKeyColumn and MapKey are cleared only when addValue returns 0.
	 */
	public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
		int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
		if (positionOfNewItem == 0) {
			this.setMapKeyColumn((MapKeyColumn)null);
			this.setMapKey((org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey)null);
		}
		return positionOfNewItem;
	}

	public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
		return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
	}

	/**
	 * JoinTable and Cascade have no competitors, so their setters only cast and store the value.
	 */
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		JoinTable value = (JoinTable)valueInterface;
		this.setValue(JOIN_TABLE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}

	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		CascadeType value = (CascadeType)valueInterface;
		this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

	/**
	 * Each factory method returns a new, detached instance. Nothing is stored in this bean until
	 * the result is passed to the matching setter or add method.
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
	
	public MapKeyColumn newMapKeyColumn() {
		return new MapKeyColumn();
	}
	
	public MapKeyJoinColumn newMapKeyJoinColumn() {
		return new MapKeyJoinColumn();
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}
	
	/**
	 * Changes the static comparators Vector, so the change applies to every ManyToMany instance
	 * sharing it, not to a single bean.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and the first failure throws, so a bean with several problems
	 * reports only the earliest. The order is: required attributes and their enumerations, then
	 * each child's own validate followed by its exclusion pairs, then the required-choice groups.
	 * No state is modified.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// restrictionFailure is reused by each enumeration test below and set to true again before
		// each one.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (getFetch() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Make sure the value is of proper type.
		{
			// Matching is exact and case-sensitive through String.equals, so "LAZY" and "EAGER"
			// pass while "lazy" fails with ENUM_RESTRICTION.
			String[] enumRestrictionFetch = {"LAZY", // NOI18N
				"EAGER", // NOI18N
				};
			// Assume failure, then clear the flag on the first match. If the loop ends with no
			// match, the throw below fires.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
				if (enumRestrictionFetch[_index2].equals(getFetch())) {
					restrictionFailure = false;
					// Stops scanning after the first match.
					break;
				}
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Make sure the value is of proper type.
		{
			// Same pattern for access: only "PROPERTY" or "FIELD" in that exact case pass. A null
			// access has already thrown above, so equals is never given null here.
			String[] enumRestrictionAccess = {"PROPERTY", // NOI18N
				"FIELD", // NOI18N
				};
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Mutually exclusive condition: has-a OrderBy, has-a OrderColumn
		if ((getOrderBy() != null) && (getOrderColumn() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);	// NOI18N
		}
		// Delegates to the child's own validate, whose exception propagates unchanged.
		if (getOrderColumn() != null) {
			this.getOrderColumn().validate();
		}
		// Mutually exclusive condition: has-a OrderColumn, has-a OrderBy
		if ((getOrderColumn() != null) && (getOrderBy() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);	// NOI18N
		}
		if (getMapKey() != null) {
			((MapKey)this.getMapKey()).validate();
		}
		// Mutually exclusive condition: has-a MapKey, has-a MapKeyClass
		if (getMapKey() != null) {
			if (getMapKeyClass() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKey, has-a MapKeyTemporal
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKey, has-a MapKeyEnumerated
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKey, has-a MapKeyAttributeOverride
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKey, has-a MapKeyColumn
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKey, has-a MapKeyJoinColumn
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}
		}
		if (getMapKeyClass() != null) {
			this.getMapKeyClass().validate();
		}
		// Mutually exclusive condition: has-a MapKeyClass, has-a MapKey
		if ((getMapKeyClass() != null) && (getMapKey() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
		}
		// Make sure the value is of proper type.
		if (getMapKeyTemporal() != null) {
			{
				String[] enumRestrictionMapKeyTemporal = {"DATE", // NOI18N
					"TIME", // NOI18N
					"TIMESTAMP", // NOI18N
					};
				restrictionFailure = true;
				for (int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
					if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
						restrictionFailure = false;
						break;
					}
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
			}
		}
		// Mutually exclusive condition: has-a MapKeyTemporal, has-a MapKeyEnumerated
		if (getMapKeyTemporal() != null) {
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyTemporal, has-a MapKeyAttributeOverride
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyTemporal, has-a MapKey
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Make sure the value is of proper type.
		if (getMapKeyEnumerated() != null) {
			{
				String[] enumRestrictionMapKeyEnumerated = {"ORDINAL", // NOI18N
					"STRING", // NOI18N
					};
				restrictionFailure = true;
				for (int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
					if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
						restrictionFailure = false;
						break;
					}
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
			}
		}
		// Mutually exclusive condition: has-a MapKeyEnumerated, has-a MapKeyTemporal
		if (getMapKeyEnumerated() != null) {
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyEnumerated, has-a MapKeyAttributeOverride
			if (sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyEnumerated, has-a MapKey
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Each override element validates itself in index order. A null slot is skipped, not
		// reported.
		for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride)this.getMapKeyAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Mutually exclusive condition: has-a MapKeyAttributeOverride, has-a MapKeyTemporal
		if (sizeMapKeyAttributeOverride() > 0) {
			if (getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyAttributeOverride, has-a MapKeyEnumerated
			if (getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyAttributeOverride, has-a MapKey
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// The column validates itself, then must not coexist with join columns or MapKey.
		if (getMapKeyColumn() != null) {
			this.getMapKeyColumn().validate();
		}
		// Mutually exclusive condition: has-a MapKeyColumn, has-a MapKeyJoinColumn
		if (getMapKeyColumn() != null) {
			if (sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyColumn, has-a MapKey
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// Join-column elements validate in index order, skipping null slots.
		for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
			MapKeyJoinColumn element = (MapKeyJoinColumn)this.getMapKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Mutually exclusive condition: has-a MapKeyJoinColumn, has-a MapKeyColumn
		if (sizeMapKeyJoinColumn() > 0) {
			if (getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}
			// Mutually exclusive condition: has-a MapKeyJoinColumn, has-a MapKey
			if (getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}
		}
		// JoinTable and Cascade have no exclusion rules; only their own validate runs when
		// present.
		if (getJoinTable() != null) {
			((JoinTable)this.getJoinTable()).validate();
		}
		if (getCascade() != null) {
			((CascadeType)this.getCascade()).validate();
		}
		// Each required-choice group sets the flag if any member is present and throws NULL_VALUE
		// when none is. With the exclusions above, the MapKey-or-MapKeyClass group forces exactly
		// one of the two. Example: MapKeyClass, MapKeyTemporal "DATE", MapKeyColumn and OrderBy
		// with no MapKey pass all five groups.
		boolean requiredChoicePassed;
		// Required choice: has-a MapKey, has-a MapKeyEnumerated, has-a MapKeyTemporal, has-a MapKeyAttributeOverride
		requiredChoicePassed = false;
		if (getMapKey() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyEnumerated() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyTemporal() != null) {
			requiredChoicePassed = true;
		}
		if (sizeMapKeyAttributeOverride() > 0) {
			requiredChoicePassed = true;
		}
		if (!requiredChoicePassed) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);	// NOI18N
		}
		// Required choice: has-a MapKey, has-a MapKeyColumn, has-a MapKeyJoinColumn
		requiredChoicePassed = false;
		if (getMapKey() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyColumn() != null) {
			requiredChoicePassed = true;
		}
		if (sizeMapKeyJoinColumn() > 0) {
			requiredChoicePassed = true;
		}
		if (!requiredChoicePassed) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);	// NOI18N
		}
		// Required choice: has-a MapKey, has-a MapKeyClass
		requiredChoicePassed = false;
		if (getMapKey() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyClass() != null) {
			requiredChoicePassed = true;
		}
		if (!requiredChoicePassed) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);	// NOI18N
		}
		// Required choice: has-a OrderBy, has-a OrderColumn
		requiredChoicePassed = false;
		if (getOrderBy() != null) {
			requiredChoicePassed = true;
		}
		if (getOrderColumn() != null) {
			requiredChoicePassed = true;
		}
		if (!requiredChoicePassed) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);	// NOI18N
		}
		// Required choice: has-a MapKey, has-a MapKeyClass, has-a MapKeyColumn, has-a MapKeyEnumerated, has-a MapKeyTemporal, has-a MapKeyAttributeOverride, has-a MapKeyJoinColumn
		requiredChoicePassed = false;
		if (getMapKey() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyClass() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyColumn() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyEnumerated() != null) {
			requiredChoicePassed = true;
		}
		if (getMapKeyTemporal() != null) {
			requiredChoicePassed = true;
		}
		if (sizeMapKeyAttributeOverride() > 0) {
			requiredChoicePassed = true;
		}
		if (sizeMapKeyJoinColumn() > 0) {
			requiredChoicePassed = true;
		}
		if (!requiredChoicePassed) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKey", this);	// NOI18N
		}
	}
	
	/**
	 * Appends one section per child property in the constructor's registration order, each
	 * starting with the indent and key. String children print as the trimmed value in angle
	 * brackets, or "null" when unset. Bean children dump themselves one tab deeper. dumpAttributes
	 * then appends the attributes recorded for that property. This element's own attributes, such
	 * as name and fetch, are not printed.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);	// NOI18N
		str.append(ORDER_BY);	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		Object o = getOrderBy();
		// Trimming means a stored " a " prints as "<a>".
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(ORDER_COLUMN);	// NOI18N
		BaseBean n = this.getOrderColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(ORDER_COLUMN, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(MAP_KEY);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(MAP_KEY, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(MAP_KEY_CLASS);	// NOI18N
		n = this.getMapKeyClass();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(MAP_KEY_CLASS, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(MAP_KEY_TEMPORAL);	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMapKeyTemporal();
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(MAP_KEY_ENUMERATED);	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMapKeyEnumerated();
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);

		str.append(indent);
		// Array sections show the count in brackets, then one "#i:" entry per element. For
		// example, two overrides yield MapKeyAttributeOverride[2] followed by #0: and #1:, and an
		// empty array prints only [0].
		str.append(MAP_KEY_ATTRIBUTE_OVERRIDE + "[" + this.sizeMapKeyAttributeOverride() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMapKeyAttributeOverride(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#" + i + ":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyAttributeOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Passing the element index prints that entry's own attributes rather than the first
			// element's.
			dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
		}

		str.append(indent);	// NOI18N
		str.append(MAP_KEY_COLUMN);	// NOI18N
		n = this.getMapKeyColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

		str.append(indent);
		str.append(MAP_KEY_JOIN_COLUMN + "[" + this.sizeMapKeyJoinColumn() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMapKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#" + i + ":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);	// NOI18N
		str.append(JOIN_TABLE);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(JOIN_TABLE, 0, str, indent);

		str.append(indent);	// NOI18N
		str.append(CASCADE);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		dumpAttributes(CASCADE, 0, str, indent);

	}
	
	/**
	 * Writes a fixed header line, then uses "\n  " as the indent, so each section starts on a new
	 * line indented by two spaces and nested beans add a tab more.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToMany\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
