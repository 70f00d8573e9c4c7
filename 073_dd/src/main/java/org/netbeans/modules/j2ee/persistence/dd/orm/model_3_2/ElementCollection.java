/*
 * Holds one XML element of an object-relational mapping descriptor as a schema2beans BaseBean. The
 * element has four attributes (name, target class, fetch, access) and nineteen child properties,
 * from order-by through collection-table, all registered in the constructor. Typed getters and
 * setters read and write those properties through BaseBean's value and attribute calls. Setters
 * for properties that cannot coexist clear their rivals whenever a non-null or non-empty value
 * arrives. validate checks required attributes, allowed string values, pairwise exclusions and
 * required choices, recursing into child beans, and dump and dumpBeanNode render the tree as
 * indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Each instance keeps its values inside BaseBean. The typed methods below only cast, forward and,
 * for exclusive properties, clear rivals, so all storage rests on the base class.
 */
public class ElementCollection extends BaseBean {

  /**
   * Shared by every instance: each constructor hands this same Vector to BaseBean, and
   * addComparator and removeComparator change it for all ElementCollection beans at once. Vector's
   * methods are synchronized, so concurrent add and remove calls do not corrupt the list itself.
   */
  static Vector comparators = new Vector();
  
    /**
     * Passed to BaseBean together with the comparators; assigned once in the static block below,
     * before any constructor can run.
     */
    private static final Version runtimeVersion;
    static {
        // Setting runtime version for this version of module
        runtimeVersion = new Version(5, 0, 0);
    }
  /**
   * NAME through ACCESS key the element's own attributes, which are read and written with
   * getAttributeValue and setAttributeValue rather than the property calls used for child
   * elements.
   */
  static public final String NAME = "Name";	// NOI18N
  static public final String TARGETCLASS = "TargetClass";	// NOI18N
  static public final String FETCH = "Fetch";	// NOI18N
  static public final String ACCESS = "Access";	// NOI18N
  /**
   * ORDER_BY through COLLECTION_TABLE are bean-side property keys. Each is paired in the
   * constructor with its XML element name (ORDER_BY with order-by, for example), and every typed
   * accessor looks its value up by this key.
   */
  static public final String ORDER_BY = "OrderBy";	// NOI18N
  static public final String ORDER_COLUMN = "OrderColumn";	// NOI18N
  static public final String MAP_KEY = "MapKey";	// NOI18N
  static public final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
  static public final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
  static public final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
  static public final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
  static public final String MAP_KEY_CONVERT = "MapKeyConvert";	// NOI18N
  static public final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
  static public final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
  static public final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	// NOI18N
  static public final String COLUMN = "Column";	// NOI18N
  static public final String TEMPORAL = "Temporal";	// NOI18N
  static public final String ENUMERATED = "Enumerated";	// NOI18N
  static public final String LOB = "Lob";	// NOI18N
  static public final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
  static public final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
  static public final String CONVERT = "Convert";	// NOI18N
  static public final String COLLECTION_TABLE = "CollectionTable";	// NOI18N

  /**
   * Delegates with Common.USE_DEFAULT_VALUES, so a bean built this way receives whatever defaults
   * initialize applies for that option value.
   */
  public ElementCollection() {
    // use default values
    this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
  }

  /**
   * Registers every child property and its XML attributes, then applies options. The registration
   * order here is the same order in which dump walks the properties.
   */
  public ElementCollection(int options)
  {
    // Binds this instance to the shared comparator list and the runtime version before any
    // property is created; Java requires this call to come first.
    super(comparators, runtimeVersion);
    // 19 is the number of createProperty calls that follow.
    initPropertyTables(19);
    // Each createProperty links an XML element name to a bean property key and a Java type.
    // Text-only elements such as order-by use String, and structured ones use a child bean class.
    this.createProperty("order-by", // NOI18N
        ORDER_BY,
        65810,
        String.class);
    // The createAttribute calls that follow a property name that property's XML attributes, giving
    // the XML name first and the bean-side name second; order-column gets six of them.
    this.createProperty("order-column", // NOI18N
        ORDER_COLUMN,
        66066,
        OrderColumn.class);
    this.createAttribute(ORDER_COLUMN, "name", "Name", 513, null, null);
    this.createAttribute(ORDER_COLUMN, "nullable", "Nullable", 513, null, null);
    this.createAttribute(ORDER_COLUMN, "insertable", "Insertable", 513, null, null);
    this.createAttribute(ORDER_COLUMN, "updatable", "Updatable", 513, null, null);
    this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
    this.createAttribute(ORDER_COLUMN, "options", "Options", 513, null, null);
    // map-key carries a single attribute, name. Setting this property later clears every other
    // map-key property.
    this.createProperty("map-key", // NOI18N
        MAP_KEY,
        66066,
        MapKey.class);
    this.createAttribute(MAP_KEY, "name", "Name", 513, null, null);
    // Used with MapKey as a required either-or pair in validate; the two also exclude each other.
    this.createProperty("map-key-class", // NOI18N
        MAP_KEY_CLASS,
        66066,
        MapKeyClass.class);
    // The bean-side name is Class2, not Class, so any code that reads this attribute by name must
    // use Class2.
    this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 257, null, null);
    this.createProperty("map-key-temporal", // NOI18N
        MAP_KEY_TEMPORAL,
        65810,
        String.class);
    this.createProperty("map-key-enumerated", // NOI18N
        MAP_KEY_ENUMERATED,
        65810,
        String.class);
    // Reuses the AttributeOverride class that also backs attribute-override further down, so both
    // lists hold the same bean type and share the newAttributeOverride factory.
    this.createProperty("map-key-attribute-override", // NOI18N
        MAP_KEY_ATTRIBUTE_OVERRIDE,
        66098,
        AttributeOverride.class);
    this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name", 257, null, null);
    // Same Convert class as the convert property below; newConvert serves both lists, and the two
    // lists take part in different exclusion groups.
    this.createProperty("map-key-convert", // NOI18N
        MAP_KEY_CONVERT,
        66098,
        Convert.class);
    this.createAttribute(MAP_KEY_CONVERT, "converter", "Converter", 513, null, null);
    this.createAttribute(MAP_KEY_CONVERT, "attribute-name", "AttributeName", 513, null, null);
    this.createAttribute(MAP_KEY_CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
    // Carries eleven attributes, the same names as column below.
    this.createProperty("map-key-column", // NOI18N
        MAP_KEY_COLUMN,
        66066,
        MapKeyColumn.class);
    this.createAttribute(MAP_KEY_COLUMN, "name", "Name", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "unique", "Unique", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "nullable", "Nullable", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "insertable", "Insertable", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "updatable", "Updatable", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "options", "Options", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "table", "Table", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "length", "Length", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "precision", "Precision", 513, null, null);
    this.createAttribute(MAP_KEY_COLUMN, "scale", "Scale", 513, null, null);
    // Accessed as a list with indexed get, set, add and remove methods, like the two map-key lists
    // registered before it.
    this.createProperty("map-key-join-column", // NOI18N
        MAP_KEY_JOIN_COLUMN,
        66098,
        MapKeyJoinColumn.class);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", "Unique", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", "Nullable", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", "Insertable", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", "Updatable", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "options", "Options", 513, null, null);
    this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table", 513, null, null);
    // The element is map-key-foreign-key but the bean class is ForeignKey, which is why its
    // factory method is newForeignKey.
    this.createProperty("map-key-foreign-key", // NOI18N
        MAP_KEY_FOREIGN_KEY,
        66066,
        ForeignKey.class);
    this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", "Name", 513, null, null);
    // The only attribute in this constructor with a non-null last argument, CONSTRAINT, given for
    // constraint-mode.
    this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
    this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
    this.createAttribute(MAP_KEY_FOREIGN_KEY, "options", "Options", 513, null, null);
    // Column has no exclusion partner in this bean; it is validated only as a nested bean.
    this.createProperty("column", // NOI18N
        COLUMN,
        66064,
        Column.class);
    this.createAttribute(COLUMN, "name", "Name", 513, null, null);
    this.createAttribute(COLUMN, "unique", "Unique", 513, null, null);
    this.createAttribute(COLUMN, "nullable", "Nullable", 513, null, null);
    this.createAttribute(COLUMN, "insertable", "Insertable", 513, null, null);
    this.createAttribute(COLUMN, "updatable", "Updatable", 513, null, null);
    this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
    this.createAttribute(COLUMN, "options", "Options", 513, null, null);
    this.createAttribute(COLUMN, "table", "Table", 513, null, null);
    this.createAttribute(COLUMN, "length", "Length", 513, null, null);
    this.createAttribute(COLUMN, "precision", "Precision", 513, null, null);
    this.createAttribute(COLUMN, "scale", "Scale", 513, null, null);
    // temporal and enumerated are plain strings. Their allowed values are enforced only in
    // validate.
    this.createProperty("temporal", // NOI18N
        TEMPORAL,
        65810,
        String.class);
    this.createProperty("enumerated", // NOI18N
        ENUMERATED,
        65810,
        String.class);
    this.createProperty("lob", // NOI18N
        LOB,
        66066,
        Lob.class);
    // attribute-override, association-override and convert are the three value-side lists. They
    // may coexist with each other but not with temporal, enumerated or lob.
    this.createProperty("attribute-override", // NOI18N
        ATTRIBUTE_OVERRIDE,
        66096,
        AttributeOverride.class);
    this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 257, null, null);
    this.createProperty("association-override", // NOI18N
        ASSOCIATION_OVERRIDE,
        66096,
        AssociationOverride.class);
    this.createAttribute(ASSOCIATION_OVERRIDE, "name", "Name", 257, null, null);
    this.createProperty("convert", // NOI18N
        CONVERT,
        66096,
        Convert.class);
    this.createAttribute(CONVERT, "converter", "Converter", 513, null, null);
    this.createAttribute(CONVERT, "attribute-name", "AttributeName", 513, null, null);
    this.createAttribute(CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
    // collection-table is neither exclusive with nor required by any other property.
    this.createProperty("collection-table", // NOI18N
        COLLECTION_TABLE,
        66064,
        CollectionTable.class);
    this.createAttribute(COLLECTION_TABLE, "name", "Name", 513, null, null);
    this.createAttribute(COLLECTION_TABLE, "catalog", "Catalog", 513, null, null);
    this.createAttribute(COLLECTION_TABLE, "schema", "Schema", 513, null, null);
    this.createAttribute(COLLECTION_TABLE, "options", "Options", 513, null, null);
    // Runs after every property and attribute is registered, so any defaults land on a fully
    // described bean.
    initialize(options);
  }

  /**
   * Package-private, so only this package can reapply defaults. Tests bit 0 of options and ignores
   * all other bits. With the bit set, fetch becomes LAZY and access becomes PROPERTY, both values
   * validate accepts. With the bit clear, both stay unset, and validate fails at fetch once name
   * is present.
   */
  void initialize(int options) {
      // Apply default attribute values when requested
      if ((options & 1) == 1) {
          setFetch("LAZY");
          setAccess("PROPERTY");
      }
  }

  //
// Attributes
//
  public void setName(String value) {
    // Attributes are kept apart from the child properties, so setting one never clears any
    // property.
    setAttributeValue(NAME, value);
  }
  public String getName() {
    // Returns null when the attribute was never set; validate rejects a null name.
    return (String)getAttributeValue(NAME);
  }

  public void setTargetClass(String value) {
    // Not checked by validate, so it may stay null.
    setAttributeValue(TARGETCLASS, value);
  }
  public String getTargetClass() {
    return (String)getAttributeValue(TARGETCLASS);
  }

  /**
   * Any string is stored here; only validate enforces that fetch is LAZY or EAGER.
   */
  public void setFetch(String value) {
    setAttributeValue(FETCH, value);
  }
  public String getFetch() {
    return (String)getAttributeValue(FETCH);
  }

  /**
   * Also unchecked here; validate accepts only PROPERTY or FIELD.
   */
  public void setAccess(String value) {
    setAttributeValue(ACCESS, value);
  }
  public String getAccess() {
    return (String)getAttributeValue(ACCESS);
  }

  /**
   * OrderBy and OrderColumn are mutually exclusive. A non-null value clears OrderColumn, and
   * because that nested call passes null, its own clearing branch is skipped, so the two setters
   * cannot recurse into each other. Passing null only removes OrderBy.
   */
  public void setOrderBy(String value) {
    this.setValue(ORDER_BY, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setOrderColumn(null);
    }
  }
  
  /**
   * Becomes null whenever a non-null OrderColumn is stored.
   */
  public String getOrderBy() {
  return (String)this.getValue(ORDER_BY);
  }
  
  /**
   * Mirror of setOrderBy. Example: after setOrderBy("x"), calling setOrderColumn(c) stores c and
   * then calls setOrderBy(null), which removes "x" and leaves c alone.
   */
  public void setOrderColumn(OrderColumn value) {
    this.setValue(ORDER_COLUMN, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setOrderBy(null);
    }
  }
  
  public OrderColumn getOrderColumn() {
  return (OrderColumn)this.getValue(ORDER_COLUMN);
  }
  
  /**
   * The argument is declared as the api interface but cast to this package's MapKey, so any other
   * implementation throws ClassCastException; null passes the cast. A non-null key clears all
   * eight other map-key properties, whichever group they belong to.
   */
  public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
    MapKey value = (MapKey)valueInterface;
    this.setValue(MAP_KEY, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKeyClass(null);
      setMapKeyTemporal(null);
      setMapKeyEnumerated(null);
      // This call and the two list calls after it pass a single null, so they resolve to the
      // array-taking overloads; the indexed ones need two arguments.
      setMapKeyAttributeOverride(null);
      setMapKeyConvert(null);
      setMapKeyColumn(null);
      setMapKeyJoinColumn(null);
      setMapKeyForeignKey(null);
    }
  }
  
  /**
   * Declared as the interface type but returns the stored MapKey, or null when unset or cleared by
   * a rival setter.
   */
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
  return (MapKey)this.getValue(MAP_KEY);
  }
  
  /**
   * Clears only MapKey; MapKeyClass may coexist with every other map-key property, and validate
   * requires one of MapKey and MapKeyClass.
   */
  public void setMapKeyClass(MapKeyClass value) {
    this.setValue(MAP_KEY_CLASS, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKey(null);
    }
  }
  
  public MapKeyClass getMapKeyClass() {
  return (MapKeyClass)this.getValue(MAP_KEY_CLASS);
  }
  
  /**
   * A non-null value clears MapKeyEnumerated, both map-key lists and MapKey. It leaves
   * MapKeyClass, MapKeyColumn, MapKeyJoinColumn and MapKeyForeignKey, which validate allows
   * alongside it.
   */
  public void setMapKeyTemporal(String value) {
    this.setValue(MAP_KEY_TEMPORAL, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKeyEnumerated(null);
      setMapKeyAttributeOverride(null);
      setMapKeyConvert(null);
      setMapKey(null);
    }
  }
  
  public String getMapKeyTemporal() {
  return (String)this.getValue(MAP_KEY_TEMPORAL);
  }
  
  /**
   * Clears the same set as setMapKeyTemporal, with Temporal and Enumerated swapping roles.
   */
  public void setMapKeyEnumerated(String value) {
    this.setValue(MAP_KEY_ENUMERATED, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKeyTemporal(null);
      setMapKeyAttributeOverride(null);
      setMapKeyConvert(null);
      setMapKey(null);
    }
  }
  
  public String getMapKeyEnumerated() {
  return (String)this.getValue(MAP_KEY_ENUMERATED);
  }
  
  /**
   * Replaces the element at index in place. Unlike the array and add forms, it clears none of
   * MapKeyTemporal, MapKeyEnumerated or MapKey.
   */
  public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
    AttributeOverride value = (AttributeOverride)valueInterface;
    this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
  }
  
  /**
   * Indexes count from 0; sizeMapKeyAttributeOverride gives the upper bound.
   */
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
  return (AttributeOverride)this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
  }
  
// Return the number of properties
  public int sizeMapKeyAttributeOverride() {
  return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
  }
  
  /**
   * Replaces the whole list. Clearing happens only for a non-null array with at least one element,
   * so a null or empty array leaves Temporal, Enumerated and MapKey as they are.
   */
  public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
    setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    // clear the mutually exclusive properties
    if ((value != null) && (value.length > 0)) {
      setMapKeyTemporal(null);
      setMapKeyEnumerated(null);
      setMapKey(null);
    }
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
  // Returns all elements at once; the array length equals sizeMapKeyAttributeOverride().
  return (AttributeOverride[])this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
  }
  
// Add a new element returning its index in the list
  public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
    AttributeOverride value = (AttributeOverride)valueInterface;
    int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    // clear the mutually exclusive properties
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
    AttributeOverride value = (AttributeOverride)valueInterface;
  return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
  }
  
  /**
   * Indexed replace; like the other indexed setters, it clears nothing.
   */
  public void setMapKeyConvert(int index, Convert value) {
    this.setValue(MAP_KEY_CONVERT, index, value);
  }
  
  public Convert getMapKeyConvert(int index) {
  return (Convert)this.getValue(MAP_KEY_CONVERT, index);
  }
  
// Return the number of properties
  public int sizeMapKeyConvert() {
  return this.size(MAP_KEY_CONVERT);
  }
  
  /**
   * Follows the same rule as the attribute-override array setter: only a non-empty array clears
   * Temporal, Enumerated and MapKey. MapKeyConvert and MapKeyAttributeOverride may be set
   * together, and validate needs both when neither Temporal nor Enumerated is present.
   */
  public void setMapKeyConvert(Convert[] value) {
    setValue(MAP_KEY_CONVERT, value);
    // clear the mutually exclusive properties
    if ((value != null) && (value.length > 0)) {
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
    int positionOfNewItem = this.addValue(MAP_KEY_CONVERT, value);
    // clear the mutually exclusive properties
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
  return this.removeValue(MAP_KEY_CONVERT, value);
  }
  
  /**
   * A non-null column clears MapKeyJoinColumn, MapKeyForeignKey and MapKey. The key-column group
   * is separate from the Temporal and Enumerated group, so those stay.
   */
  public void setMapKeyColumn(MapKeyColumn value) {
    this.setValue(MAP_KEY_COLUMN, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKeyJoinColumn(null);
      setMapKeyForeignKey(null);
      setMapKey(null);
    }
  }
  
  /**
   * Becomes null after MapKey, a non-empty join-column list or a foreign key is stored.
   */
  public MapKeyColumn getMapKeyColumn() {
  return (MapKeyColumn)this.getValue(MAP_KEY_COLUMN);
  }
  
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
   * A non-empty array clears MapKeyColumn and MapKey but not MapKeyForeignKey; join columns and a
   * foreign key may coexist.
   */
  public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
    setValue(MAP_KEY_JOIN_COLUMN, value);
    // clear the mutually exclusive properties
    if ((value != null) && (value.length > 0)) {
      setMapKeyColumn(null);
      setMapKey(null);
    }
  }
  
  public MapKeyJoinColumn[] getMapKeyJoinColumn() {
  return (MapKeyJoinColumn[])this.getValues(MAP_KEY_JOIN_COLUMN);
  }
  
// Add a new element returning its index in the list
  public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
    // Clears only on the first element, as addMapKeyAttributeOverride does.
    int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
    // clear the mutually exclusive properties
    if (positionOfNewItem == 0) {
      setMapKeyColumn(null);
      setMapKey(null);
    }
  return positionOfNewItem;
  }
  
// Remove an element using its reference
// Returns the index the element had in the list
  public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
  return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
  }
  
  /**
   * Clears MapKeyColumn and MapKey but keeps the join-column list, matching setMapKeyJoinColumn's
   * behaviour toward the foreign key.
   */
  public void setMapKeyForeignKey(ForeignKey value) {
    this.setValue(MAP_KEY_FOREIGN_KEY, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setMapKeyColumn(null);
      setMapKey(null);
    }
  }
  
  public ForeignKey getMapKeyForeignKey() {
  return (ForeignKey)this.getValue(MAP_KEY_FOREIGN_KEY);
  }
  
  /**
   * Only stores the value. The cast to this package's Column rejects other implementations of the
   * interface with ClassCastException.
   */
  public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
    Column value = (Column)valueInterface;
    this.setValue(COLUMN, value);
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
  return (Column)this.getValue(COLUMN);
  }
  
  /**
   * Temporal, Enumerated, Lob, AttributeOverride, AssociationOverride and Convert form the
   * value-side exclusion group; a non-null Temporal clears the other five.
   */
  public void setTemporal(String value) {
    this.setValue(TEMPORAL, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setEnumerated(null);
      setLob(null);
      // Like the other single-null list calls, this one resolves to the array overload.
      setAttributeOverride(null);
      setAssociationOverride(null);
      setConvert(null);
    }
  }
  
  public String getTemporal() {
  return (String)this.getValue(TEMPORAL);
  }
  
  /**
   * Performs the same five-way clearing, with Temporal among those cleared in place of Enumerated.
   */
  public void setEnumerated(String value) {
    this.setValue(ENUMERATED, value);
    // clear the mutually exclusive properties
    if (value != null) {
      setTemporal(null);
      setLob(null);
      setAttributeOverride(null);
      setAssociationOverride(null);
      setConvert(null);
    }
  }
  
  public String getEnumerated() {
  return (String)this.getValue(ENUMERATED);
  }
  
  /**
   * Cast as in setColumn. A non-null Lob clears Temporal, Enumerated and the three value-side
   * lists.
   */
  public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
    Lob value = (Lob)valueInterface;
    this.setValue(LOB, value);
    // clear the mutually exclusive properties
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
  
  public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
    AttributeOverride value = (AttributeOverride)valueInterface;
    // Indexed replace that clears nothing.
    this.setValue(ATTRIBUTE_OVERRIDE, index, value);
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
  return (AttributeOverride)this.getValue(ATTRIBUTE_OVERRIDE, index);
  }
  
// Return the number of properties
  public int sizeAttributeOverride() {
  return this.size(ATTRIBUTE_OVERRIDE);
  }
  
  /**
   * Stores the list only. It does not clear Temporal, Enumerated or Lob, so a bean can hold both,
   * and validate reports such a pair as mutually exclusive.
   */
  public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
    setValue(ATTRIBUTE_OVERRIDE, value);
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
  return (AttributeOverride[])this.getValues(ATTRIBUTE_OVERRIDE);
  }
  
// Add a new element returning its index in the list
  public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
    AttributeOverride value = (AttributeOverride)valueInterface;
    // Returns addValue's index. Unlike the map-key lists, even the first addition clears nothing.
    int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
  return positionOfNewItem;
  }
  
// Remove an element using its reference
// Returns the index the element had in the list
  public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
    AttributeOverride value = (AttributeOverride)valueInterface;
  return this.removeValue(ATTRIBUTE_OVERRIDE, value);
  }
  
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
  
  public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
    // As with attribute overrides, storing this list leaves Temporal, Enumerated and Lob in place.
    setValue(ASSOCIATION_OVERRIDE, value);
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
  return (AssociationOverride[])this.getValues(ASSOCIATION_OVERRIDE);
  }
  
// Add a new element returning its index in the list
  public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
    AssociationOverride value = (AssociationOverride)valueInterface;
    int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
  return positionOfNewItem;
  }
  
// Remove an element using its reference
// Returns the index the element had in the list
  public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
    AssociationOverride value = (AssociationOverride)valueInterface;
  return this.removeValue(ASSOCIATION_OVERRIDE, value);
  }
  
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
  
  public void setConvert(Convert[] value) {
    // Stores only; Temporal, Enumerated and Lob are not cleared.
    setValue(CONVERT, value);
  }
  
  public Convert[] getConvert() {
  return (Convert[])this.getValues(CONVERT);
  }
  
// Add a new element returning its index in the list
  public int addConvert(Convert value) {
    int positionOfNewItem = this.addValue(CONVERT, value);
  return positionOfNewItem;
  }
  
// Remove an element using its reference
// Returns the index the element had in the list
  public int removeConvert(Convert value) {
  return this.removeValue(CONVERT, value);
  }
  
  public void setCollectionTable(CollectionTable value) {
    // Stored without affecting any other property.
    this.setValue(COLLECTION_TABLE, value);
  }
  
  public CollectionTable getCollectionTable() {
  return (CollectionTable)this.getValue(COLLECTION_TABLE);
  }
  
//
// Factory methods
//
  public OrderColumn newOrderColumn() {
    // The factories return new, unattached beans. The caller must still pass each one to the
    // matching setter or add method to make it part of this element.
    return new OrderColumn();
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey() {
    return new MapKey();
  }
  
  public MapKeyClass newMapKeyClass() {
    return new MapKeyClass();
  }
  
  public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
    // Serves both the attribute-override and map-key-attribute-override lists.
    return new AttributeOverride();
  }
  
  public Convert newConvert() {
    // Serves both the convert and map-key-convert lists.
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

//
// Common methods for all Beans
//	
  public static void addComparator(BeanComparator c) {
    // Static, so it affects every ElementCollection, since all of them share the comparators
    // Vector.
    comparators.add(c);
  }

  public static void removeComparator(BeanComparator c) {
    // Vector.remove drops only the first equal occurrence, so a comparator added twice needs two
    // calls.
    comparators.remove(c);
  }

  /**
   * Throws on the first problem found, so each call reports one failure. It checks the name, fetch
   * and access attributes first, then each child property in registration order (nested beans,
   * allowed values, exclusions), then the required-choice checks at the end. Example: a
   * default-built bean with only a name set passes the attribute checks and fails at the first
   * choice check, naming MapKeyEnumerated. OrderBy and OrderColumn must hold exactly one value
   * between them.
   */
  public void validate() throws ValidateException {
    // Scratch flag reused by every allowed-value check below; each block sets it to true before
    // scanning.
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
    
    // Validating enumeration range for property fetch
    {
      // Matching uses equals against each literal, so it is case-sensitive: "lazy" fails while
      // "LAZY" passes.
      String[] enumRestrictionFetch = {
        "LAZY", "EAGER"
      };
      // Assumes failure, then resets the flag on the first match; the break skips the remaining
      // literals.
      restrictionFailure = true;
      for (int _index2 = 0;_index2 < enumRestrictionFetch.length;++_index2) {
        if (enumRestrictionFetch[_index2].equals(getFetch())) {
          restrictionFailure = false;
          break;
        }
      }
      if (restrictionFailure)
        throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
    }
    // Validating property access
    if (getAccess() == null) {
        throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
    }
    
    // Validating enumeration range for property access
    {
      String[] enumRestrictionAccess = {
        "PROPERTY", "FIELD"
      };
      // The access check follows the same scan as fetch, with PROPERTY and FIELD as the only
      // accepted values.
      restrictionFailure = true;
      for (int _index2 = 0;_index2 < enumRestrictionAccess.length;++_index2) {
        if (enumRestrictionAccess[_index2].equals(getAccess())) {
          restrictionFailure = false;
          break;
        }
      }
      if (restrictionFailure)
        throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
    }
    // This property is not mandatory
    // Validating property orderBy
    if (getOrderBy() != null)
    {
        // When both OrderBy and OrderColumn are set, this check throws first and names
        // OrderColumn; it is the one that reports the pair.
        if (getOrderColumn() != null)
            throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this); // NOI18N
    }
    // This property is not mandatory
    if (getOrderColumn() != null) {
      // The order column's own validation runs before its exclusion check.
      getOrderColumn().validate();
    }
    
    // Validating property orderColumn
    if (getOrderColumn() != null)
    {
        if (getOrderBy() != null)
            throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKey() != null) {
      ((MapKey)getMapKey()).validate();
    }
    
    // Validating property mapKey
    if (getMapKey() != null)
    {
        // MapKey excludes all eight other map-key properties. They are checked in this order, and
        // the first one found set is named in the exception.
        if (getMapKeyClass() != null)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this); // NOI18N
        if (getMapKeyTemporal() != null)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this); // NOI18N
        if (getMapKeyEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this); // NOI18N
        if (sizeMapKeyAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this); // NOI18N
        if (sizeMapKeyConvert() > 0)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this); // NOI18N
        if (getMapKeyColumn() != null)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this); // NOI18N
        if (sizeMapKeyJoinColumn() > 0)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this); // NOI18N
        if (getMapKeyForeignKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKeyClass() != null) {
      // Nested validation runs first; its exclusion with MapKey was already reported in the MapKey
      // block when both are set.
      getMapKeyClass().validate();
    }
    
    // Validating property mapKeyClass
    if (getMapKeyClass() != null)
    {
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKeyTemporal() != null) {
        
        // Validating enumeration range for property mapKeyTemporal
        {
          // Allowed values are DATE, TIME and TIMESTAMP; Temporal below accepts the same three.
          String[] enumRestrictionMapKeyTemporal = {
            "DATE", "TIME", "TIMESTAMP"
          };
          restrictionFailure = true;
          for (int _index2 = 0;_index2 < enumRestrictionMapKeyTemporal.length;++_index2) {
            if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
              restrictionFailure = false;
              break;
            }
          }
          if (restrictionFailure)
            throw new ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
        }
    }
    
    // Validating property mapKeyTemporal
    if (getMapKeyTemporal() != null)
    {
        // MapKeyTemporal excludes MapKeyEnumerated, both map-key lists and MapKey, matching what
        // its setter clears.
        if (getMapKeyEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this); // NOI18N
        if (sizeMapKeyAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this); // NOI18N
        if (sizeMapKeyConvert() > 0)
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKeyEnumerated() != null) {
        
        // Validating enumeration range for property mapKeyEnumerated
        {
          // Allowed values are ORDINAL and STRING; Enumerated below accepts the same two.
          String[] enumRestrictionMapKeyEnumerated = {
            "ORDINAL", "STRING"
          };
          restrictionFailure = true;
          for (int _index2 = 0;_index2 < enumRestrictionMapKeyEnumerated.length;++_index2) {
            if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
              restrictionFailure = false;
              break;
            }
          }
          if (restrictionFailure)
            throw new ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
        }
    }
    
    // Validating property mapKeyEnumerated
    if (getMapKeyEnumerated() != null)
    {
        if (getMapKeyTemporal() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this); // NOI18N
        if (sizeMapKeyAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this); // NOI18N
        if (sizeMapKeyConvert() > 0)
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeMapKeyAttributeOverride();++_index)
    {
        // The loop re-reads the size on each pass. Null elements are skipped rather than reported.
        AttributeOverride element = (AttributeOverride)getMapKeyAttributeOverride(_index);
        if (element != null) {
            element.validate();
        }
        
    }
    
    // Validating property mapKeyAttributeOverride
    if (sizeMapKeyAttributeOverride() > 0)
    {
        // Reached only when MapKeyTemporal, MapKeyEnumerated and MapKey passed their own blocks,
        // so by then these pairs have already been ruled out.
        if (getMapKeyTemporal() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this); // NOI18N
        if (getMapKeyEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeMapKeyConvert();++_index)
    {
        // Each map-key convert is validated the same way, skipping nulls.
        Convert element = (Convert)getMapKeyConvert(_index);
        if (element != null) {
            element.validate();
        }
        
    }
    
    // Validating property mapKeyConvert
    if (sizeMapKeyConvert() > 0)
    {
        if (getMapKeyTemporal() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this); // NOI18N
        if (getMapKeyEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKeyColumn() != null) {
      // The map-key column validates itself before its exclusions are checked.
      getMapKeyColumn().validate();
    }
    
    // Validating property mapKeyColumn
    if (getMapKeyColumn() != null)
    {
        // MapKeyColumn excludes the join columns, the foreign key and MapKey. Join columns and the
        // foreign key are not checked against each other, so both may be present.
        if (sizeMapKeyJoinColumn() > 0)
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this); // NOI18N
        if (getMapKeyForeignKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeMapKeyJoinColumn();++_index)
    {
        MapKeyJoinColumn element = (MapKeyJoinColumn)getMapKeyJoinColumn(_index);
        if (element != null) {
            // Each non-null join column validates itself.
            element.validate();
        }
        
    }
    
    // Validating property mapKeyJoinColumn
    if (sizeMapKeyJoinColumn() > 0)
    {
        if (getMapKeyColumn() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getMapKeyForeignKey() != null) {
      // The foreign key validates itself; its exclusions mirror what setMapKeyForeignKey clears.
      getMapKeyForeignKey().validate();
    }
    
    // Validating property mapKeyForeignKey
    if (getMapKeyForeignKey() != null)
    {
        if (getMapKeyColumn() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this); // NOI18N
        if (getMapKey() != null)
            throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this); // NOI18N
    }
    // This property is not mandatory
    if (getColumn() != null) {
      ((Column)getColumn()).validate();
    }
    
    // This property is not mandatory
    if (getTemporal() != null) {
        
        // Validating enumeration range for property temporal
        {
          // Same three temporal values as the map-key check above.
          String[] enumRestrictionTemporal = {
            "DATE", "TIME", "TIMESTAMP"
          };
          restrictionFailure = true;
          for (int _index2 = 0;_index2 < enumRestrictionTemporal.length;++_index2) {
            if (enumRestrictionTemporal[_index2].equals(getTemporal())) {
              restrictionFailure = false;
              break;
            }
          }
          if (restrictionFailure)
            throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
        }
    }
    
    // Validating property temporal
    if (getTemporal() != null)
    {
        // Temporal excludes the other five value-side properties; a list counts as present only
        // when its size is above zero.
        if (getEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this); // NOI18N
        if (getLob() != null)
            throw new ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this); // NOI18N
        if (sizeAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Temporal and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this); // NOI18N
        if (sizeAssociationOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Temporal and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this); // NOI18N
        if (sizeConvert() > 0)
            throw new ValidateException("mutually exclusive properties: Temporal and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this); // NOI18N
    }
    // This property is not mandatory
    if (getEnumerated() != null) {
        
        // Validating enumeration range for property enumerated
        {
          // Same two enumerated values as the map-key check above.
          String[] enumRestrictionEnumerated = {
            "ORDINAL", "STRING"
          };
          restrictionFailure = true;
          for (int _index2 = 0;_index2 < enumRestrictionEnumerated.length;++_index2) {
            if (enumRestrictionEnumerated[_index2].equals(getEnumerated())) {
              restrictionFailure = false;
              break;
            }
          }
          if (restrictionFailure)
            throw new ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
        }
    }
    
    // Validating property enumerated
    if (getEnumerated() != null)
    {
        if (getTemporal() != null)
            throw new ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this); // NOI18N
        if (getLob() != null)
            throw new ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this); // NOI18N
        if (sizeAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Enumerated and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this); // NOI18N
        if (sizeAssociationOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Enumerated and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this); // NOI18N
        if (sizeConvert() > 0)
            throw new ValidateException("mutually exclusive properties: Enumerated and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this); // NOI18N
    }
    // This property is not mandatory
    if (getLob() != null) {
      ((Lob)getLob()).validate();
    }
    
    // Validating property lob
    if (getLob() != null)
    {
        // Lob excludes the same five partners that setLob clears.
        if (getTemporal() != null)
            throw new ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this); // NOI18N
        if (getEnumerated() != null)
            throw new ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this); // NOI18N
        if (sizeAttributeOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Lob and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AttributeOverride", this); // NOI18N
        if (sizeAssociationOverride() > 0)
            throw new ValidateException("mutually exclusive properties: Lob and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "AssociationOverride", this); // NOI18N
        if (sizeConvert() > 0)
            throw new ValidateException("mutually exclusive properties: Lob and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this); // NOI18N
    }
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeAttributeOverride();++_index)
    {
        // AttributeOverride, AssociationOverride and Convert have no exclusion block of their own;
        // their pairs with Temporal, Enumerated and Lob were already checked from the other side.
        AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
        if (element != null) {
            element.validate();
        }
        
    }
    
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeAssociationOverride();++_index)
    {
        AssociationOverride element = (AssociationOverride)getAssociationOverride(_index);
        if (element != null) {
            element.validate();
        }
        
    }
    
    // This attribute is an array, possibly empty
    for(int _index=0;_index<sizeConvert();++_index)
    {
        Convert element = (Convert)getConvert(_index);
        if (element != null) {
            element.validate();
        }
        
    }
    
    // This property is not mandatory
    if (getCollectionTable() != null) {
      // After this last nested check come the required choices. Together with the exclusions
      // above, they accept on the key side either MapKey alone, or MapKeyClass plus MapKeyColumn
      // alone or join columns with a foreign key. They also need Temporal alone, Enumerated alone,
      // or both map-key attribute overrides and map-key converts. On the value side, at least one
      // of the six value properties must be present.
      getCollectionTable().validate();
    }
    
    // Choice between MapKey, MapKeyEnumerated, MapKeyTemporal, MapKeyAttributeOverride, MapKeyConvert
    if ( (getMapKey() == null) && (getMapKeyEnumerated() == null) && (getMapKeyTemporal() == null) && (sizeMapKeyAttributeOverride() == 0) && (sizeMapKeyConvert() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);
    // Choice between MapKey, MapKeyEnumerated, MapKeyTemporal, MapKeyAttributeOverride
    if ( (getMapKey() == null) && (getMapKeyEnumerated() == null) && (getMapKeyTemporal() == null) && (sizeMapKeyAttributeOverride() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);
    // Choice between Enumerated, Lob, Temporal, AssociationOverride, AttributeOverride, Convert
    if ( (getEnumerated() == null) && (getLob() == null) && (getTemporal() == null) && (sizeAssociationOverride() == 0) && (sizeAttributeOverride() == 0) && (sizeConvert() == 0) )
        throw new ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null && sizeAssociationOverride() == 0 && sizeAttributeOverride() == 0 && sizeConvert() == 0", ValidateException.FailureType.NULL_VALUE, "Lob", this);
    // Choice between MapKey, MapKeyColumn, MapKeyJoinColumn
    if ( (getMapKey() == null) && (getMapKeyColumn() == null) && (sizeMapKeyJoinColumn() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);
    // Choice between MapKey, MapKeyClass, MapKeyColumn, MapKeyEnumerated, MapKeyForeignKey, MapKeyTemporal, MapKeyAttributeOverride, MapKeyConvert, MapKeyJoinColumn
    if ( (getMapKey() == null) && (getMapKeyClass() == null) && (getMapKeyColumn() == null) && (getMapKeyEnumerated() == null) && (getMapKeyForeignKey() == null) && (getMapKeyTemporal() == null) && (sizeMapKeyAttributeOverride() == 0) && (sizeMapKeyConvert() == 0) && (sizeMapKeyJoinColumn() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKey", this);
    // Choice between MapKey, MapKeyClass
    if ( (getMapKey() == null) && (getMapKeyClass() == null) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);
    // Choice between MapKey, MapKeyColumn, MapKeyForeignKey
    if ( (getMapKey() == null) && (getMapKeyColumn() == null) && (getMapKeyForeignKey() == null) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);
    // Choice between OrderBy, OrderColumn
    if ( (getOrderBy() == null) && (getOrderColumn() == null) )
        throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);
    // Choice between MapKey, MapKeyEnumerated, MapKeyTemporal, MapKeyConvert
    if ( (getMapKey() == null) && (getMapKeyEnumerated() == null) && (getMapKeyTemporal() == null) && (sizeMapKeyConvert() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);
    // Choice between MapKey, MapKeyColumn, MapKeyForeignKey, MapKeyJoinColumn
    if ( (getMapKey() == null) && (getMapKeyColumn() == null) && (getMapKeyForeignKey() == null) && (sizeMapKeyJoinColumn() == 0) )
        throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);
  }
// Dump the content of this bean into the given buffer
  @Override
public void dump(StringBuffer str, String indent){
    // Walks the properties in registration order. The indent string is appended before each entry,
    // and since dumpBeanNode starts it with a newline, it also serves as the line break.
    Object o;
    BaseBean n;

    str.append(indent);
    str.append("OrderBy");	// NOI18N
    // Text properties print as <value>, trimmed, or <null> when unset. Example: with indent "\n  "
    // and OrderBy "x", this block appends "\n  OrderBy\n  \t<x>\n".
    str.append(indent+"\t");	// NOI18N
    str.append("<");	// NOI18N
    o = this.getOrderBy();
    str.append((o==null?"null":o.toString().trim()));	// NOI18N
    str.append(">\n");	// NOI18N
    this.dumpAttributes(ORDER_BY, 0, str, indent);

    str.append(indent);
    str.append("OrderColumn");	// NOI18N
    n = (BaseBean) this.getOrderColumn();
    // Child beans dump themselves one tab deeper; an unset child prints the word null on its own
    // indented line.
    if (n != null) {
        n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
    this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

    str.append(indent);
    str.append("MapKey");	// NOI18N
    n = (BaseBean) this.getMapKey();
    if (n != null) {
        n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
    this.dumpAttributes(MAP_KEY, 0, str, indent);

    str.append(indent);
    str.append("MapKeyClass");	// NOI18N
    n = (BaseBean) this.getMapKeyClass();
    if (n != null) {
        n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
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
    // Lists print their size in brackets, then each element prefixed with #index:, so an empty
    // list prints only the header, such as MapKeyAttributeOverride[0].
    str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
    for(int i=0;i<this.sizeMapKeyAttributeOverride();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getMapKeyAttributeOverride(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        // dumpAttributes receives the element index, so each element's own attributes are printed.
        this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
      }

    str.append(indent);
    str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
    for(int i=0;i<this.sizeMapKeyConvert();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getMapKeyConvert(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
      }

    str.append(indent);
    str.append("MapKeyColumn");	// NOI18N
    n = (BaseBean) this.getMapKeyColumn();
    if (n != null) {
        n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
    this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

    str.append(indent);
    str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
    for(int i=0;i<this.sizeMapKeyJoinColumn();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getMapKeyJoinColumn(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
      }

    str.append(indent);
    str.append("MapKeyForeignKey");	// NOI18N
    n = (BaseBean) this.getMapKeyForeignKey();
    if (n != null) {
      n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
        this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

    str.append(indent);
    str.append("Column");	// NOI18N
    n = (BaseBean) this.getColumn();
    if (n != null) {
      n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
        this.dumpAttributes(COLUMN, 0, str, indent);

    str.append(indent);
    str.append("Temporal");	// NOI18N
    str.append(indent+"\t");	// NOI18N
    str.append("<");	// NOI18N
    o = this.getTemporal();
    str.append((o==null?"null":o.toString().trim()));	// NOI18N
    str.append(">\n");	// NOI18N
    this.dumpAttributes(TEMPORAL, 0, str, indent);

    str.append(indent);
    str.append("Enumerated");	// NOI18N
    str.append(indent+"\t");	// NOI18N
    str.append("<");	// NOI18N
    o = this.getEnumerated();
    str.append((o==null?"null":o.toString().trim()));	// NOI18N
    str.append(">\n");	// NOI18N
    this.dumpAttributes(ENUMERATED, 0, str, indent);

    str.append(indent);
    str.append("Lob");	// NOI18N
    n = (BaseBean) this.getLob();
    if (n != null) {
      n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
        this.dumpAttributes(LOB, 0, str, indent);

    str.append(indent);
    str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
    for(int i=0;i<this.sizeAttributeOverride();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getAttributeOverride(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
      }

    str.append(indent);
    str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
    for(int i=0;i<this.sizeAssociationOverride();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getAssociationOverride(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
      }

    str.append(indent);
    str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
    for(int i=0;i<this.sizeConvert();i++)
      {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getConvert(i);
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(CONVERT, i, str, indent);
      }

    str.append(indent);
    str.append("CollectionTable");	// NOI18N
    n = (BaseBean) this.getCollectionTable();
    if (n != null) {
      n.dump(str, indent + "\t");
    } else {
        str.append(indent+"\tnull");
    }
        this.dumpAttributes(COLLECTION_TABLE, 0, str, indent);

  }

/**
 * Seeds the buffer with the element label and dumps with indent "\n  ", so every property starts
 * on a fresh line indented by two spaces.
 */
public String dumpBeanNode(){
    StringBuffer str = new StringBuffer();
    str.append("ElementCollection\n");	// NOI18N
    this.dump(str, "\n  ");	// NOI18N
    return str.toString();
  }
}
