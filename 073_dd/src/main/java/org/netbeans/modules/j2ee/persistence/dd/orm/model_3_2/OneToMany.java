/*
 * Models one XML element as a schema2beans bean. Its attributes are name, fetch, access, target
 * entity, mapped-by and orphan removal, and its children cover ordering, the map key, the join
 * table or join columns, foreign keys and cascade. The constructor registers fifteen child
 * properties and their attributes, and each accessor reads or writes BaseBean's tables by property
 * or attribute name. Setters for properties that may not coexist clear their rivals when given a
 * value, which keeps interactive editing within what validate accepts. validate checks attributes
 * and enumerations, recurses into children, rejects conflicting pairs and then requires certain
 * property groups; dump renders everything as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Setters that take an API interface cast it to this package's concrete bean class, so passing any
 * other implementation of that interface fails with a ClassCastException before anything is
 * stored.
 */
public class OneToMany extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany
{

	/**
	 * One static list is handed to every instance's BaseBean constructor, so comparators added or
	 * removed through the static methods below affect all OneToMany beans at once; Vector keeps
	 * those additions and removals synchronized.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean together with the comparator list when each instance is built.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

  /**
   * These first six names are used only with setAttributeValue and getAttributeValue, so they
   * address attributes of this element rather than child properties.
   */
  public static final String NAME = "Name";	
  public static final String TARGETENTITY = "TargetEntity";	
  public static final String FETCH = "Fetch";	
  public static final String ACCESS = "Access";	
  public static final String MAPPEDBY = "MappedBy";	
	public static final String ORPHANREMOVAL = "OrphanRemoval"; // NOI18N
  /**
   * From here on the names address child properties; the constructor binds each one to its XML
   * element name and bean class with createProperty.
   */
  public static final String ORDER_BY = "OrderBy";	
  public static final String ORDER_COLUMN = "OrderColumn";	
  public static final String MAP_KEY = "MapKey";	
  public static final String MAP_KEY_CLASS = "MapKeyClass";	
  public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	
  public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	
  public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	
  public static final String MAP_KEY_CONVERT = "MapKeyConvert";	
  public static final String MAP_KEY_COLUMN = "MapKeyColumn";	
  public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	
  public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	
  public static final String JOIN_TABLE = "JoinTable";	
  public static final String JOIN_COLUMN = "JoinColumn";	
  public static final String FOREIGN_KEY = "ForeignKey";	
  public static final String CASCADE = "Cascade";	
	
	/**
	 * Delegates to the option-taking constructor with the library's default-values flag, which
	 * initialize then tests against bit 1.
	 */
	public OneToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public OneToMany(int options)
	{
		// Hands the shared comparator list and the runtime version to BaseBean before any property
		// table exists, because every createProperty call below writes into tables the superclass
		// owns.
		super(comparators, runtimeVersion);
		// Numeric arguments are schema2beans property/attribute type flags
		initPropertyTables(15);
		// The fifteen createProperty calls that follow match the 15 given to initPropertyTables,
		// and each createAttribute registers an XML attribute on the property named by its first
		// argument, right after that property is created.
		this.createProperty("order-by", ORDER_BY, 
						65810,
						String.class);
		this.createProperty("order-column", ORDER_COLUMN, 
						66066,
						OrderColumn.class);
		// The six attributes on order-column map XML names such as column-definition to bean names
		// such as ColumnDefinition; the same pattern repeats for every nested element below.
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
		this.createAttribute(ORDER_COLUMN, "options", "Options", 
						513,
						null, null);
		this.createProperty("map-key", MAP_KEY, 
						66066,
						MapKey.class);
		this.createAttribute(MAP_KEY, "name", "Name", 
						513,
						null, null);
		this.createProperty("map-key-class", MAP_KEY_CLASS, 
						66066,
						MapKeyClass.class);
		this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 
						257,
						null, null);
		this.createProperty("map-key-temporal", MAP_KEY_TEMPORAL, 
						65810,
						String.class);
		this.createProperty("map-key-enumerated", MAP_KEY_ENUMERATED, 
						65810,
						String.class);
		// Registered like the other list-valued children: the class below reaches it through
		// indexed get, set, add, remove and size methods instead of a single getter and setter.
		this.createProperty("map-key-attribute-override", MAP_KEY_ATTRIBUTE_OVERRIDE, 
						66098,
						AttributeOverride.class);
		this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name", 
						257,
						null, null);
		this.createProperty("map-key-convert", MAP_KEY_CONVERT, 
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
		this.createProperty("map-key-column", MAP_KEY_COLUMN, 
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
		this.createAttribute(MAP_KEY_COLUMN, "options", "Options", 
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
		this.createProperty("map-key-join-column", MAP_KEY_JOIN_COLUMN, 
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
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "options", "Options", 
						513,
						null, null);
		this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table", 
						513,
						null, null);
		// The map-key foreign key and the plain foreign key registered further down share the
		// ForeignKey class, so one bean type and one factory method serve both slots.
		this.createProperty("map-key-foreign-key", MAP_KEY_FOREIGN_KEY, 
						66066,
						ForeignKey.class);
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", "Name", 
						513,
						null, null);
		// constraint-mode is the only attribute in this constructor given a non-null final
		// argument, here and again for the plain foreign key.
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
						513,
						null, "CONSTRAINT");
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
						513,
						null, null);
		this.createAttribute(MAP_KEY_FOREIGN_KEY, "options", "Options", 
						513,
						null, null);
		this.createProperty("join-table", JOIN_TABLE, 
						66066,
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
		this.createAttribute(JOIN_TABLE, "options", "Options", 
						513,
						null, null);
		this.createProperty("join-column", JOIN_COLUMN, 
						66098,
						JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name", "Name", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "options", "Options", 
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 
						513,
						null, null);
		this.createProperty("foreign-key", FOREIGN_KEY, 
						66066,
						ForeignKey.class);
		this.createAttribute(FOREIGN_KEY, "name", "Name", 
						513,
						null, null);
		this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
						513,
						null, "CONSTRAINT");
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
						513,
						null, null);
		this.createAttribute(FOREIGN_KEY, "options", "Options", 
						513,
						null, null);
		// cascade is the last property registered and is the only child whose setter clears no
		// other property.
		this.createProperty("cascade", CASCADE, 
						66064,
						CascadeType.class);
		// Runs only after every property and attribute is registered, so any defaults it writes go
		// into a fully built bean.
		this.initialize(options);
	}
   
   /**
    * Package-private and called once from the constructor; only bit 1 of options is examined, and
    * with it clear the fetch and access attributes stay null until set.
    */
   void initialize(int options) {
		// Option bit 1 requests default values
		if ((options & 1) == 1) {
			// LAZY and PROPERTY are members of the lists validate accepts for fetch and access, so
			// a bean built with defaults passes those two checks; it still fails validate at the
			// name check until setName is called.
			setFetch("LAZY".trim()); 
			setAccess("PROPERTY".trim()); 
		}
   }
    
	// This attribute is mandatory
	public void setName(java.lang.String value) {
		// Stored as a plain attribute with no check here; a null name is accepted now but makes
		// validate throw at its very first test.
		this.setAttributeValue(NAME, value);
	}

	/**
	 * Returns null until a name has been set, which is exactly what validate tests first.
	 */
	@Override
	public java.lang.String getName() {
		return (java.lang.String)this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setTargetEntity(java.lang.String value) {
		// No rule in validate involves the target entity, so any string or null is accepted.
		this.setAttributeValue(TARGETENTITY, value);
	}

	public java.lang.String getTargetEntity() {
		return (java.lang.String)this.getAttributeValue(TARGETENTITY);
	}

	// This attribute is mandatory
	public void setFetch(java.lang.String value) {
		// Accepts any string here, but validate compares case-sensitively against LAZY and EAGER,
		// so lazy in lower case is stored now and rejected later.
		this.setAttributeValue(FETCH, value);
	}

	public java.lang.String getFetch() {
		return (java.lang.String)this.getAttributeValue(FETCH);
	}

	// This attribute is mandatory
	public void setAccess(java.lang.String value) {
		// As with fetch, validate accepts only the exact strings PROPERTY and FIELD.
		this.setAttributeValue(ACCESS, value);
	}

	public java.lang.String getAccess() {
		return (java.lang.String)this.getAttributeValue(ACCESS);
	}

	// This attribute is optional
	public void setMappedBy(java.lang.String value) {
		// Like target entity, mapped-by takes part in no validation rule.
		this.setAttributeValue(MAPPEDBY, value);
	}

	public java.lang.String getMappedBy() {
		return (java.lang.String)this.getAttributeValue(MAPPEDBY);
	}

	// This attribute is an optional boolean (true/false)
	public void setOrphanRemoval(boolean value) {
		// String concatenation stores the boolean as the text true or false, which isOrphanRemoval
		// reads back.
		this.setAttributeValue(ORPHANREMOVAL, "" + value);
	}

	public boolean isOrphanRemoval() {
		// A missing attribute reads as false; otherwise true in any letter case or the text 1
		// gives true. For example TRUE yields true, while yes or 0 yield false.
		return this.getAttributeValue(ORPHANREMOVAL) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(ORPHANREMOVAL)) ||  "1".equals(this.getAttributeValue(ORPHANREMOVAL));
 	}
	
	// This attribute is optional
	public void setOrderBy(java.lang.String value) {
		// OrderBy and OrderColumn exclude each other. Setting a non-null OrderBy calls
		// setOrderColumn(null), which stores null and, because its value is null, does not call
		// back, so the mutual calls end after one step.
		this.setValue(ORDER_BY, value);
        if (value != null) setOrderColumn(null);
	}

	public java.lang.String getOrderBy() {
		return (java.lang.String)this.getValue(ORDER_BY);
	}

	// This attribute is optional
	public void setOrderColumn(OrderColumn value) {
		// Mirrors setOrderBy: a non-null column clears OrderBy, and a null column clears only
		// itself.
		this.setValue(ORDER_COLUMN, value);
        if (value != null) setOrderBy(null);
	}

	public OrderColumn getOrderColumn() {
		return (OrderColumn)this.getValue(ORDER_COLUMN);
	}

	// This attribute is optional
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		// The cast happens before storing, so a foreign implementation is rejected without
		// touching the bean.
		MapKey value = (MapKey) valueInterface;

        this.setValue(MAP_KEY, value);
        // A non-null MapKey clears all eight other map-key properties, the same set validate
        // rejects alongside MapKey; passing null clears only MapKey and leaves the others as they
        // were.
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
		return (MapKey) this.getValue(MAP_KEY);
	}

	// This attribute is optional
	public void setMapKeyClass(MapKeyClass value) {
		// Conflicts only with MapKey, so only MapKey is cleared; a class can coexist with
		// temporal, enumerated, column and the rest.
		this.setValue(MAP_KEY_CLASS, value);
        if (value != null) setMapKey(null);
	}

	public MapKeyClass getMapKeyClass() {
		return (MapKeyClass)this.getValue(MAP_KEY_CLASS);
	}

	// This attribute is optional
	public void setMapKeyTemporal(java.lang.String value) {
		this.setValue(MAP_KEY_TEMPORAL, value);
        // Temporal conflicts with enumerated, attribute overrides, converts and MapKey, the same
        // four partners validate checks for it. Each clearing call passes null and therefore
        // triggers no further clearing.
        if (value != null) {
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
		this.setValue(MAP_KEY_ENUMERATED, value);
        // Same four conflicts as temporal, with temporal itself taking the place of enumerated.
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

	// This attribute is an array, possibly empty
	public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;

        // Replaces a single element in place and, unlike the array and add forms, clears no
        // competing property.
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
		return (AttributeOverride) this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeMapKeyAttributeOverride() {
		return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
	}

	public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        // A null or empty array clears nothing; only a non-empty array removes temporal,
        // enumerated and MapKey, the three properties validate rejects next to attribute
        // overrides.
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
		AttributeOverride value = (AttributeOverride) valueInterface;

        int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        // Competitors are cleared only when the new element lands at index 0, the first element in
        // an empty list; later additions skip this because the first addition already cleared
        // them.
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
    		setMapKeyEnumerated(null);
    		setMapKey(null);
        }

        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		// Removal returns the element's former index and never restores a property that an earlier
		// addition cleared.
		return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
	}

	// This attribute is an array, possibly empty
	public void setMapKeyConvert(int index, Convert value) {
		// Indexed replacement, like its attribute-override counterpart, clears nothing else.
		this.setValue(MAP_KEY_CONVERT, index, value);
	}

	public Convert getMapKeyConvert(int index) {
		return (Convert)this.getValue(MAP_KEY_CONVERT, index);
	}

	// Return the number of properties
	public int sizeMapKeyConvert() {
		return this.size(MAP_KEY_CONVERT);
	}

	public void setMapKeyConvert(Convert[] value) {
        // A non-empty array clears temporal, enumerated and MapKey; null or an empty array leaves
        // them untouched.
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
        // Same first-element rule as addMapKeyAttributeOverride: only an index of 0 triggers the
        // clearing.
        int positionOfNewItem = this.addValue(MAP_KEY_CONVERT, value);
        if (positionOfNewItem == 0) {
    		setMapKeyTemporal(null);
    		setMapKeyEnumerated(null);
    		setMapKey(null);
        }

        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyConvert(Convert value) {
		// Returns the removed element's former index.
		return this.removeValue(MAP_KEY_CONVERT, value);
	}

	// This attribute is optional
	public void setMapKeyColumn(MapKeyColumn value) {
		// A map-key column excludes map-key join columns, the map-key foreign key and MapKey, and
		// all three are cleared when a column is set.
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

	// This attribute is an array, possibly empty
	public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
		// Indexed replacement clears no competing property.
		this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
	}

	public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
		return (MapKeyJoinColumn)this.getValue(MAP_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeMapKeyJoinColumn() {
		return this.size(MAP_KEY_JOIN_COLUMN);
	}

	public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        this.setValue(MAP_KEY_JOIN_COLUMN, value);
		// A non-empty array clears the map-key column and MapKey but leaves the map-key foreign
		// key, which validate allows next to join columns.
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
        // Clears the map-key column and MapKey only when this is the first element added.
        int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
        if (positionOfNewItem == 0) {
            setMapKeyColumn(null);
    		setMapKey(null);
        }

        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
		// Returns the index the element held before removal.
		return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
	}

	// This attribute is optional
	public void setMapKeyForeignKey(ForeignKey value) {
		// Clears the map-key column and MapKey; map-key join columns may stay, since validate lets
		// them coexist with a map-key foreign key.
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
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		// Casting first means a wrong implementation fails before anything changes.
		JoinTable value = (JoinTable) valueInterface;

        this.setValue(JOIN_TABLE, value);
        // A join table excludes join columns and the foreign key, so a non-null table clears both
        // through their null-taking setters.
        if (value != null) {
            setJoinColumn(null);
    		setForeignKey(null);
        }
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue(JOIN_TABLE);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;

        // Replaces one join column in place without clearing the join table.
        this.setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn) this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        // Only a non-empty array clears the join table; the foreign key may remain, which is one
        // of the two shapes validate accepts.
        this.setValue(JOIN_COLUMN, value);
		if (value != null && value.length > 0) {
            setJoinTable(null);
        }
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;

        // The first join column added, at index 0, removes any join table; further additions leave
        // the bean alone.
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        if (positionOfNewItem == 0) setJoinTable(null);
        
        return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Casts before removal, so an instance of another implementation throws instead of being
		// searched for.
		return this.removeValue(JOIN_COLUMN, value);
	}

	// This attribute is optional
	public void setForeignKey(ForeignKey value) {
		// Conflicts only with the join table; it may sit alongside join columns.
		this.setValue(FOREIGN_KEY, value);
        if (value != null) setJoinTable(null);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	// This attribute is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		// Cascade has no conflicting partner, so setting it changes nothing else.
		CascadeType value = (CascadeType) valueInterface;

        this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType) this.getValue(CASCADE);
	}
	
	/**
	 * Each factory returns a new bean that is not attached to this one; it shows up in the bean
	 * only after being passed to the matching setter or add method.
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

	/**
	 * Serves both setForeignKey and setMapKeyForeignKey, since the two slots hold the same bean
	 * class.
	 */
	public ForeignKey newForeignKey() {
		return new ForeignKey();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}

	/**
	 * Changes the comparator list shared by every instance, not just the bean it is called
	 * through.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	/**
	 * Runs the checks in a fixed order and throws on the first failure, so one call reports at
	 * most one problem: the name and fetch and access attributes, then each child with its
	 * conflicts, then the required groups at the end.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		// Name is checked before anything else, so a bean missing its name reports that even when
		// other rules are also broken.
		if (this.getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		if (this.getFetch() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		{
			// Enumeration test for getFetch()
			String[] enumRestrictionFetch = new String[2];
			// Matching uses equals, so the comparison is exact and case-sensitive;
			// restrictionFailure starts true and only a match sets it false.
			enumRestrictionFetch[0] = "LAZY";
			enumRestrictionFetch[1] = "EAGER";
			// The flag is reset to true before every enumeration test because one variable is
			// reused for fetch, access, temporal and enumerated.
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionFetch.length; ++_i) {
				if (enumRestrictionFetch[_i].equals(this.getFetch())) {
					restrictionFailure = false; // weve located the correct enumerated value
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
			}			
		}
		if (this.getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		{
			// Enumeration test for getAccess()
			String[] enumRestrictionAccess = new String[2];
			// Same exact-match test as fetch, against PROPERTY and FIELD.
			enumRestrictionAccess[0] = "PROPERTY";
			enumRestrictionAccess[1] = "FIELD";
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionAccess.length; ++_i) {
				if (enumRestrictionAccess[_i].equals(this.getAccess())) {
					restrictionFailure = false; // weve located the correct enumerated value
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
			}			
		}
		// Checked in both directions, so whichever of the two is examined first produces the
		// error.
		if (this.getOrderBy() != null) {
			if (this.getOrderColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);	// NOI18N
			}			
		}
		// Each child bean validates itself before its conflicts are checked, so a broken child is
		// reported ahead of a conflict involving it.
		if (this.getOrderColumn() != null) {
			this.getOrderColumn().validate();
		}
		if (this.getOrderColumn() != null) {
			if (this.getOrderBy() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);	// NOI18N
			}			
		}
		// The cast back to the concrete class is needed because the getter returns the API
		// interface type.
		if (this.getMapKey() != null) {
			((MapKey)this.getMapKey()).validate();
		}
		// MapKey conflicts with every other map-key property; list properties count as present
		// only when their size is above zero.
		if (this.getMapKey() != null) {
			if (this.getMapKeyClass() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);	// NOI18N
			}			
			if (this.getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}			
			if (this.getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}			
			if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}			
			if (this.sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}			
			if (this.getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}			
			if (this.sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}			
			if (this.getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
			}			
		}
		if (this.getMapKeyClass() != null) {
			this.getMapKeyClass().validate();
		}
		if (this.getMapKeyClass() != null) {
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// The enumeration test runs only when a temporal value is present, since that property is
		// optional; DATE, TIME and TIMESTAMP are accepted as exact strings.
		if (this.getMapKeyTemporal() != null) {
			{
				// Enumeration test for getMapKeyTemporal()
				String[] enumRestrictionMapKeyTemporal = new String[3];
				enumRestrictionMapKeyTemporal[0] = "DATE";
				enumRestrictionMapKeyTemporal[1] = "TIME";
				enumRestrictionMapKeyTemporal[2] = "TIMESTAMP";
				restrictionFailure = true;
				for (int _i = 0; _i < enumRestrictionMapKeyTemporal.length; ++_i) {
					if (enumRestrictionMapKeyTemporal[_i].equals(this.getMapKeyTemporal())) {
						restrictionFailure = false; // weve located the correct enumerated value
						break;
					}
				}
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
				}			
			}
		}
		// Temporal conflicts with enumerated, attribute overrides, converts and MapKey, but not
		// with the class, column, join columns or foreign key.
		if (this.getMapKeyTemporal() != null) {
			if (this.getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}			
			if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}			
			if (this.sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// Accepts exactly ORDINAL or STRING, and only when the property is set.
		if (this.getMapKeyEnumerated() != null) {
			{
				// Enumeration test for getMapKeyEnumerated()
				String[] enumRestrictionMapKeyEnumerated = new String[2];
				enumRestrictionMapKeyEnumerated[0] = "ORDINAL";
				enumRestrictionMapKeyEnumerated[1] = "STRING";
				restrictionFailure = true;
				for (int _i = 0; _i < enumRestrictionMapKeyEnumerated.length; ++_i) {
					if (enumRestrictionMapKeyEnumerated[_i].equals(this.getMapKeyEnumerated())) {
						restrictionFailure = false; // weve located the correct enumerated value
						break;
					}
				}
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
				}			
			}
		}
		if (this.getMapKeyEnumerated() != null) {
			if (this.getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}			
			if (this.sizeMapKeyAttributeOverride() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
			}			
			if (this.sizeMapKeyConvert() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// Null slots in the list are skipped rather than reported, so a list holding only nulls
		// still counts toward its size in later checks.
		for (int _index = 0; _index < this.sizeMapKeyAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride) this.getMapKeyAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		if (this.sizeMapKeyAttributeOverride() > 0) {
			if (this.getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}			
			if (this.getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// Each non-null convert validates itself; a null slot is passed over.
		for (int _index = 0; _index < this.sizeMapKeyConvert(); ++_index) {
			Convert element = (Convert) this.getMapKeyConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		if (this.sizeMapKeyConvert() > 0) {
			if (this.getMapKeyTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
			}			
			if (this.getMapKeyEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// A map-key column is validated as a child and then checked against join columns, the
		// foreign key and MapKey.
		if (this.getMapKeyColumn() != null) {
			this.getMapKeyColumn().validate();
		}
		if (this.getMapKeyColumn() != null) {
			if (this.sizeMapKeyJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
			}			
			if (this.getMapKeyForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// Each non-null map-key join column validates itself before the conflict checks for the
		// list.
		for (int _index = 0; _index < this.sizeMapKeyJoinColumn(); ++_index) {
			MapKeyJoinColumn element = (MapKeyJoinColumn) this.getMapKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		if (this.sizeMapKeyJoinColumn() > 0) {
			if (this.getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// The map-key foreign key conflicts with the map-key column and MapKey only.
		if (this.getMapKeyForeignKey() != null) {
			this.getMapKeyForeignKey().validate();
		}
		if (this.getMapKeyForeignKey() != null) {
			if (this.getMapKeyColumn() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
			}			
			if (this.getMapKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
			}			
		}
		// Join table validation starts with the child's own rules, then rejects join columns or a
		// foreign key beside it.
		if (this.getJoinTable() != null) {
			((JoinTable)this.getJoinTable()).validate();
		}
		if (this.getJoinTable() != null) {
			if (this.sizeJoinColumn() > 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
			}			
			if (this.getForeignKey() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);	// NOI18N
			}			
		}
		for (int _index = 0; _index < this.sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) this.getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// The join-column side checks only the join table, since a foreign key may accompany join
		// columns.
		if (this.sizeJoinColumn() > 0 && this.getJoinTable() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
		}
		if (this.getForeignKey() != null) {
			this.getForeignKey().validate();
		}
		// The foreign key conflicts only with the join table.
		if (this.getForeignKey() != null && this.getJoinTable() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ForeignKey and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
		}
		// Cascade is validated as a child but takes part in no conflict or required-group rule.
		if (this.getCascade() != null) {
			((CascadeType)this.getCascade()).validate();
		}
		// The required-group checks below are all met when MapKey is set. Without MapKey a bean
		// also needs a class, then either a column alone or a foreign key with join columns, and
		// then either temporal or enumerated, or both attribute overrides and converts, since the
		// conflict rules above forbid mixing those groups.
		if (!(this.getMapKey() != null || this.getMapKeyEnumerated() != null || this.getMapKeyTemporal() != null || this.sizeMapKeyAttributeOverride() > 0 || this.sizeMapKeyConvert() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);	// NOI18N
		}
		if (!(this.getMapKey() != null || this.getMapKeyEnumerated() != null || this.getMapKeyTemporal() != null || this.sizeMapKeyAttributeOverride() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);	// NOI18N
		}
		// Together with the next two checks, this leaves two join shapes that pass: a join table
		// alone, or a foreign key plus at least one join column. A foreign key with no join
		// columns fails at the check below that requires a table or columns.
		if (!(this.getForeignKey() != null || this.getJoinTable() != null || this.sizeJoinColumn() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
		}
		if (!(this.getMapKey() != null || this.getMapKeyColumn() != null || this.sizeMapKeyJoinColumn() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);	// NOI18N
		}
		if (!(this.getForeignKey() != null || this.getJoinTable() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getForeignKey() == null && getJoinTable() == null", ValidateException.FailureType.NULL_VALUE, "ForeignKey", this);	// NOI18N
		}
		if (!(this.getJoinTable() != null || this.sizeJoinColumn() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);	// NOI18N
		}
		// With MapKey set, this check and the next three pass immediately because MapKey appears
		// in each of their conditions.
		if (!(this.getMapKey() != null || this.getMapKeyClass() != null || this.getMapKeyColumn() != null || this.getMapKeyEnumerated() != null || this.getMapKeyForeignKey() != null || this.getMapKeyTemporal() != null || this.sizeMapKeyAttributeOverride() > 0 || this.sizeMapKeyConvert() > 0 || this.sizeMapKeyJoinColumn() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKey", this);	// NOI18N
		}
		if (!(this.getMapKey() != null || this.getMapKeyClass() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);	// NOI18N
		}
		if (!(this.getMapKey() != null || this.getMapKeyColumn() != null || this.getMapKeyForeignKey() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);	// NOI18N
		}
		// One of OrderBy or OrderColumn must be present; since the two also exclude each other,
		// exactly one passes.
		if (!(this.getOrderBy() != null || this.getOrderColumn() != null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);	// NOI18N
		}
		// Converts satisfy this group on their own, while attribute overrides do not, so a bean
		// whose only map-key content is attribute overrides fails here.
		if (!(this.getMapKey() != null || this.getMapKeyEnumerated() != null || this.getMapKeyTemporal() != null || this.sizeMapKeyConvert() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);	// NOI18N
		}
		if (!(this.getMapKey() != null || this.getMapKeyColumn() != null || this.getMapKeyForeignKey() != null || this.sizeMapKeyJoinColumn() > 0)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);	// NOI18N
		}
	}

	/**
	 * Writes each child property in registration order and leaves out the element's own attributes
	 * such as name and fetch; single values print between angle brackets, child beans dump
	 * themselves one tab deeper, and lists print their size and then each element with its index.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Every entry begins with the indent string, which dumpBeanNode makes start with a
		// newline, so each property lands on its own line.
		str.append(indent);
		str.append("OrderBy");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getOrderBy();
		// A missing value prints as the word null instead of throwing; a present value is trimmed,
		// so surrounding whitespace does not appear in the dump.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Attributes are dumped at index 0 for single properties; list properties pass each
		// element's index instead.
		this.dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);
		str.append("OrderColumn");	// NOI18N
		n = this.getOrderColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("MapKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY, 0, str, indent);

		str.append(indent);
		str.append("MapKeyClass");	// NOI18N
		n = this.getMapKeyClass();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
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
		// For example, two attribute overrides print as MapKeyAttributeOverride[2], followed by
		// #0: and #1: entries each holding that element's dump.
		str.append(MAP_KEY_ATTRIBUTE_OVERRIDE+"["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
		for (int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyAttributeOverride(i);
			// A null element prints as null so the numbering stays aligned with the list indexes.
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append(MAP_KEY_CONVERT+"["+this.sizeMapKeyConvert()+"]");	// NOI18N
		for (int i=0; i<this.sizeMapKeyConvert(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getMapKeyConvert(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyColumn");	// NOI18N
		n = this.getMapKeyColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

		str.append(indent);
		str.append(MAP_KEY_JOIN_COLUMN+"["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
		for (int i=0; i<this.sizeMapKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getMapKeyJoinColumn(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("MapKeyForeignKey");	// NOI18N
		n = this.getMapKeyForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);

		str.append(indent);
		// Join columns follow the same numbered-list layout as the map-key lists above.
		str.append(JOIN_COLUMN+"["+this.sizeJoinColumn()+"]");	// NOI18N
		for (int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = this.getForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("Cascade");	// NOI18N
		// The cast is needed because getCascade returns the API interface, while dump is a
		// BaseBean method.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		this.dumpAttributes(CASCADE, 0, str, indent);

	}

	/**
	 * Builds a fresh buffer, heads it with the element label and then dumps with an indent of a
	 * newline plus two spaces, so every property appears on a new line, indented.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("OneToMany\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
}
