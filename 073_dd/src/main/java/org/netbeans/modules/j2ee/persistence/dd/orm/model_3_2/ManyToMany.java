/*
 * Holds one many-to-many relationship mapping on top of BaseBean. It keeps five attributes on the
 * element itself (name, target entity, fetch, access, mapped-by) and thirteen child properties for
 * ordering, map keys, the join table and cascade settings. The constructor registers every child
 * property, and the attributes of those children, with BaseBean; every getter and setter then
 * reads and writes through BaseBean using the string keys declared as constants. Setters keep
 * groups of alternatives apart by storing null in rival properties whenever a non-null or
 * non-empty value is stored. validate rechecks those exclusions, the allowed enumeration values
 * and which alternatives must be present, recursing into each child bean. dump and dumpBeanNode
 * render the current contents as indented text, and the comparator list is static and shared by
 * every instance.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

/**
 * Implements the persistence API's ManyToMany interface, so callers holding the interface reach
 * this storage. Setters that take API interface types cast them to the concrete bean classes of
 * this package, and any other implementation of those interfaces makes the cast throw
 * ClassCastException.
 */
public class ManyToMany extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany
{
    /**
     * Static, so one list serves the whole class; the constructor passes this same Vector to
     * BaseBean, and addComparator and removeComparator change it for every ManyToMany rather than
     * for one bean.
     */
    static java.util.Vector comparators = new java.util.Vector();
    /**
     * Passed to BaseBean together with the comparator list; the same object is used by every
     * instance.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * These five keys name attributes of the ManyToMany element itself and are used only with
     * setAttributeValue and getAttributeValue; none of them appears in a createProperty call.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    /**
     * Keys from here down must match, character for character, the second argument of the
     * createProperty calls in the constructor, because setValue, getValue, addValue, removeValue
     * and size look properties up by these strings.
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
     * Applies defaults by passing Common.USE_DEFAULT_VALUES to the main constructor, whose
     * initialize call tests the lowest bit of that value before setting Fetch and Access.
     */
    public ManyToMany() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public ManyToMany(int options)
    {
        // Java requires the super call first; it hands BaseBean the class-wide comparator list and
        // version object that every instance shares.
        super(comparators, runtimeVersion);
        // The argument equals the number of createProperty calls that follow, thirteen; keep the
        // two in step when a property is added or removed.
        initPropertyTables(13);
        
        // properties
        this.createProperty("order-by", "OrderBy", 65810, String.class);	// NOI18N
        this.createProperty("order-column", "OrderColumn", 66066, OrderColumn.class);	// NOI18N
        
        // The first argument names the property registered just above, so these six attributes
        // belong to the order-column child rather than to ManyToMany; each later createAttribute
        // call follows the same pattern for the property before it.
        this.createAttribute("OrderColumn", "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "nullable", "Nullable", 513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "insertable", "Insertable", 513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "updatable", "Updatable", 513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "column-definition", "ColumnDefinition", 513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "options", "Options", 513, null, null);	// NOI18N
        
        this.createProperty("map-key", "MapKey", 66066, MapKey.class);	// NOI18N
        
        this.createAttribute("MapKey", "name", "Name", 513, null, null);	// NOI18N
        
        this.createProperty("map-key-class", "MapKeyClass", 66066, MapKeyClass.class);	// NOI18N
        
        this.createAttribute("MapKeyClass", "class", "Class2", 257, null, null);	// NOI18N
        
        this.createProperty("map-key-temporal", "MapKeyTemporal", 65810, String.class);	// NOI18N
        this.createProperty("map-key-enumerated", "MapKeyEnumerated", 65810, String.class);	// NOI18N
        // Registered as a list: the accessors below reach it by index, by size, through addValue
        // and removeValue, and through an array setter; map-key-convert and map-key-join-column
        // are handled the same way.
        this.createProperty("map-key-attribute-override", "MapKeyAttributeOverride", 66098, AttributeOverride.class);	// NOI18N
        
        this.createAttribute("MapKeyAttributeOverride", "name", "Name", 257, null, null);	// NOI18N
        this.createProperty("map-key-convert", "MapKeyConvert", 66098, Convert.class);	// NOI18N
        
        this.createAttribute("MapKeyConvert", "converter", "Converter", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyConvert", "attribute-name", "AttributeName", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyConvert", "disable-conversion", "DisableConversion", 513, null, null);	// NOI18N
        
        this.createProperty("map-key-column", "MapKeyColumn", 66066, MapKeyColumn.class);	// NOI18N
        
        this.createAttribute("MapKeyColumn", "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "unique", "Unique", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "nullable", "Nullable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "insertable", "Insertable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "updatable", "Updatable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "column-definition", "ColumnDefinition", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "options", "Options", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "table", "Table", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "length", "Length", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "precision", "Precision", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "scale", "Scale", 513, null, null);	// NOI18N
        
        this.createProperty("map-key-join-column", "MapKeyJoinColumn", 66098, MapKeyJoinColumn.class);	// NOI18N
        
        this.createAttribute("MapKeyJoinColumn", "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "unique", "Unique", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "nullable", "Nullable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "insertable", "Insertable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "updatable", "Updatable", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "options", "Options", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "table", "Table", 513, null, null);	// NOI18N
        this.createProperty("map-key-foreign-key", "MapKeyForeignKey", 66066, ForeignKey.class);	// NOI18N
        
        this.createAttribute("MapKeyForeignKey", "name", "Name", 513, null, null);	// NOI18N
        // The only attribute in this constructor with a non-null last argument, the string
        // CONSTRAINT; every other createAttribute call passes null there.
        this.createAttribute("MapKeyForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");	// NOI18N
        this.createAttribute("MapKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);	// NOI18N
        this.createAttribute("MapKeyForeignKey", "options", "Options", 513, null, null);	// NOI18N
        
        // join-table and cascade take part in no exclusion and appear in none of the
        // required-property checks in validate, so either may be left unset.
        this.createProperty("join-table", "JoinTable", 66064, JoinTable.class);	// NOI18N
        
        this.createAttribute("JoinTable", "name", "Name", 513, null, null);	// NOI18N
        this.createAttribute("JoinTable", "catalog", "Catalog", 513, null, null);	// NOI18N
        this.createAttribute("JoinTable", "schema", "Schema", 513, null, null);	// NOI18N
        this.createAttribute("JoinTable", "options", "Options", 513, null, null);	// NOI18N
        this.createProperty("cascade", "Cascade", 66064, CascadeType.class);	// NOI18N
        
        // Runs last, after every property and attribute is registered, so the default writes in
        // initialize go to a fully built bean.
        this.initialize(options);
    }
    
    // Sets the default attribute values when bit 1 of options is set
    void initialize(int options) {
        // Only the bit with value 1 is tested: options of 1 or 3 apply the defaults, while 0 or 2
        // leave Fetch and Access unset. Name, TargetEntity and MappedBy never get defaults, so
        // validate still needs a name from the caller.
        if ((options & 1) == 1) {
            this.setFetch("LAZY");	// NOI18N
            this.setAccess("PROPERTY");	// NOI18N
        }
    }
    
    /**
     * The attribute setters store the string as given and check nothing; only validate looks at
     * these values, and it requires Name, Fetch and Access while ignoring TargetEntity and
     * MappedBy.
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    
    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }
    
    public void setTargetEntity(String value) {
        this.setAttributeValue(TARGETENTITY, value);
    }
    
    public String getTargetEntity() {
        return this.getAttributeValue(TARGETENTITY);
    }
    
    /**
     * validate accepts only LAZY or EAGER and compares them case-sensitively with equals, so a
     * value such as lazy is stored here but rejected later.
     */
    public void setFetch(String value) {
        this.setAttributeValue(FETCH, value);
    }
    
    public String getFetch() {
        return this.getAttributeValue(FETCH);
    }
    
    /**
     * validate accepts only PROPERTY or FIELD, compared case-sensitively, and rejects a null
     * access.
     */
    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }
    
    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }
    
    public void setMappedBy(String value) {
        this.setAttributeValue(MAPPEDBY, value);
    }
    
    public String getMappedBy() {
        return this.getAttributeValue(MAPPEDBY);
    }
    
    /**
     * OrderBy and OrderColumn are alternatives: storing a non-null string stores null in
     * OrderColumn. That call passes null, so setOrderColumn skips its own clearing branch and does
     * not call back here, which ends the chain after one step. Example: with an order column
     * present, setOrderBy with name leaves OrderBy as name and OrderColumn null, while setOrderBy
     * with null touches only OrderBy.
     */
    public void setOrderBy(String value) {
        this.setValue(ORDER_BY, value);
        if (value != null) {
            this.setOrderColumn(null);
        }
    }
    
    public String getOrderBy() {
        return (String) this.getValue(ORDER_BY);
    }
    
    /**
     * Mirror of setOrderBy: a non-null column stores null in OrderBy, and because that call
     * receives null it does not recurse back into this method.
     */
    public void setOrderColumn(OrderColumn value) {
        this.setValue(ORDER_COLUMN, value);
        if (value != null) {
            this.setOrderBy(null);
        }
    }
    
    public OrderColumn getOrderColumn() {
        return (OrderColumn) this.getValue(ORDER_COLUMN);
    }
    
    /**
     * The argument must be this package's MapKey, or the cast throws ClassCastException. A
     * non-null key excludes all eight other map-key properties, so each one gets null here,
     * including MapKeyClass, which belongs to none of the smaller groups below.
     */
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
        MapKey value = (MapKey) valueInterface;
        this.setValue(MAP_KEY, value);
        if (value != null) {
            // Every call here passes null, so none of these setters takes its own clearing branch
            // and nothing calls back into setMapKey. For the three list properties, a single null
            // argument selects the array overload of the setter.
            this.setMapKeyClass(null);
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKeyColumn(null);
            this.setMapKeyJoinColumn(null);
            this.setMapKeyForeignKey(null);
        }
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
        return (MapKey) this.getValue(MAP_KEY);
    }
    
    /**
     * MapKeyClass conflicts only with MapKey; setting it leaves the temporal, enumerated,
     * override, convert and column groups untouched.
     */
    public void setMapKeyClass(MapKeyClass value) {
        this.setValue(MAP_KEY_CLASS, value);
        if (value != null) {
            this.setMapKey(null);
        }
    }
    
    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass) this.getValue(MAP_KEY_CLASS);
    }
    
    /**
     * Temporal, Enumerated, the override list, the convert list and MapKey form one group: a
     * non-null temporal value stores null in the other four, while MapKeyClass and the column
     * group stay as they were.
     */
    public void setMapKeyTemporal(String value) {
        this.setValue(MAP_KEY_TEMPORAL, value);
        if (value != null) {
            this.setMapKeyEnumerated(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKey(null);
        }
    }
    
    public String getMapKeyTemporal() {
        return (String) this.getValue(MAP_KEY_TEMPORAL);
    }
    
    /**
     * Same group as MapKeyTemporal: a non-null value stores null in Temporal, in the override and
     * convert lists, and in MapKey.
     */
    public void setMapKeyEnumerated(String value) {
        this.setValue(MAP_KEY_ENUMERATED, value);
        if (value != null) {
            this.setMapKeyTemporal(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyConvert(null);
            this.setMapKey(null);
        }
    }
    
    public String getMapKeyEnumerated() {
        return (String) this.getValue(MAP_KEY_ENUMERATED);
    }
    
    /**
     * Replaces the entry at one index and touches no other property; only the array setter and
     * addMapKeyAttributeOverride clear rival properties. The cast requires this package's
     * AttributeOverride.
     */
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride) this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }
    
    // Return the number of properties
    public int sizeMapKeyAttributeOverride() {
        // Counts the current entries; validate and dump use it as a loop bound and to test whether
        // the list is in use.
        return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }
    
    /**
     * Stores null in Temporal, Enumerated and MapKey only for a non-null array with at least one
     * element, so an empty array or null leaves them alone. MapKeyConvert is not cleared, so
     * overrides and converts may be present together, which validate also allows.
     */
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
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
        // The cast requires this package's AttributeOverride, or ClassCastException is thrown
        // before anything is stored.
        AttributeOverride value = (AttributeOverride) valueInterface;
        // Rivals are cleared only when the new entry lands at index 0, that is when the list held
        // nothing before. Example: adding to a list that already holds two entries returns 2 and
        // clears nothing.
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
        // Removing an entry clears and restores no other property; removing the last override
        // leaves the list empty, which can make the required-property checks in validate fail
        // unless Temporal, Enumerated or MapKey is set.
        AttributeOverride value = (AttributeOverride) valueInterface;
        return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    }
    
    public void setMapKeyConvert(int index, Convert value) {
        // Indexed replacement of one convert entry; unlike the array setter and addMapKeyConvert,
        // it clears no other property.
        this.setValue(MAP_KEY_CONVERT, index, value);
    }
    
    public Convert getMapKeyConvert(int index) {
        return (Convert) this.getValue(MAP_KEY_CONVERT, index);
    }
    
    // Return the number of properties
    public int sizeMapKeyConvert() {
        return this.size(MAP_KEY_CONVERT);
    }
    
    public void setMapKeyConvert(Convert[] value) {
        // A non-empty array stores null in Temporal, Enumerated and MapKey; the override list is
        // left alone.
        this.setValue(MAP_KEY_CONVERT, value);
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
        // Clearing happens only for the first entry, the one returned as index 0.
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
        // Returns the index the entry had, as the comment above says, and changes no other
        // property.
        return this.removeValue(MAP_KEY_CONVERT, value);
    }
    
    /**
     * MapKeyColumn, the join-column list, the foreign key and MapKey form the column group; a
     * non-null column stores null in the other three.
     */
    public void setMapKeyColumn(MapKeyColumn value) {
        this.setValue(MAP_KEY_COLUMN, value);
        if (value != null) {
            this.setMapKeyJoinColumn(null);
            this.setMapKeyForeignKey(null);
            this.setMapKey(null);
        }
    }
    
    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn) this.getValue(MAP_KEY_COLUMN);
    }
    
    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
        // Indexed replacement of one join column; it clears nothing, unlike the array setter and
        // addMapKeyJoinColumn.
        this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
    }
    
    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
        return (MapKeyJoinColumn) this.getValue(MAP_KEY_JOIN_COLUMN, index);
    }
    
    // Return the number of properties
    public int sizeMapKeyJoinColumn() {
        return this.size(MAP_KEY_JOIN_COLUMN);
    }
    
    /**
     * A non-empty array stores null in MapKeyColumn and MapKey but not in MapKeyForeignKey, so
     * join columns and a foreign key may be present together.
     */
    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        this.setValue(MAP_KEY_JOIN_COLUMN, value);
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
        // As with the other lists, rivals are cleared only when this is the first entry.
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
    
    /**
     * Stores null in MapKeyColumn and MapKey but leaves the join-column list, which matches the
     * pairs that validate checks.
     */
    public void setMapKeyForeignKey(ForeignKey value) {
        this.setValue(MAP_KEY_FOREIGN_KEY, value);
        if (value != null) {
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
    }
    
    public ForeignKey getMapKeyForeignKey() {
        return (ForeignKey) this.getValue(MAP_KEY_FOREIGN_KEY);
    }
    
    /**
     * Casts to this package's JoinTable; no other property is affected.
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable) valueInterface;
        this.setValue(JOIN_TABLE, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) this.getValue(JOIN_TABLE);
    }
    
    /**
     * Casts to this package's CascadeType; no other property is affected.
     */
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType) valueInterface;
        this.setValue(CASCADE, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType) this.getValue(CASCADE);
    }
    
    // Creating new beans
    public OrderColumn newOrderColumn() {
        // These factories return new beans and store nothing in this ManyToMany; the result takes
        // effect only once it is passed to a setter or add method.
        return new OrderColumn();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey() {
        return new MapKey();
    }
    
    public MapKeyClass newMapKeyClass() {
        return new MapKeyClass();
    }
    
    /**
     * Declared with the API type but returns this package's AttributeOverride, so its result
     * passes the casts in the override setters and the add method.
     */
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
    
    
    // Comparator management
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
        // Static: the change reaches the comparator list used by every ManyToMany, not one bean.
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
        comparators.remove(c);
    }
    
    // Validating
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
        // Checks run in a fixed order, and the first failure is thrown as a ValidateException
        // carrying a failure type, a property name and this bean. The order is the required
        // attributes and their enumerations, then each child property with its own validate and
        // its exclusions, and last the sets of alternatives of which one must be present.
        // restrictionFailure is reset to true before each enumeration loop and turns false on the
        // first match.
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
        {	// Enumeration test
            // Linear search of the allowed values with String.equals. Example: LAZY matches at
            // index 0 and breaks out; lazy matches nothing, so restrictionFailure stays true and
            // the exception names fetch.
            String[] enumRestrictionFetch = new String[] {"LAZY","EAGER"};	// NOI18N
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
                if (enumRestrictionFetch[_index2].equals(getFetch())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
            }
        }
        // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        {	// Enumeration test
            // Same search for Access: PROPERTY or FIELD pass, and anything else throws naming
            // access.
            String[] enumRestrictionAccess = new String[] {"PROPERTY","FIELD"};	// NOI18N
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
            }
        }
        // Validating property orderBy
        if (getOrderBy() != null && (getOrderColumn() != null)) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);	// NOI18N
        }
        // Validating property orderColumn
        if (getOrderColumn() != null) {
            // Recurses into the child; any ValidateException it throws is not caught here, so it
            // ends this validate.
            getOrderColumn().validate();
        }
        if (getOrderColumn() != null && (getOrderBy() != null)) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);	// NOI18N
        }
        // Validating property mapKey
        if (getMapKey() != null) {
            ((MapKey) getMapKey()).validate();
        }
        // A present MapKey must stand alone: none of the other eight map-key properties may be
        // present, and the first conflict in the order listed is the one named. Example: MapKey
        // together with MapKeyTemporal DATE and a MapKeyColumn throws naming MapKeyTemporal.
        if (getMapKey() != null) {
            if (getMapKeyClass() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);	// NOI18N
            }
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
            }
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
            }
            if (sizeMapKeyConvert() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
            }
            if (getMapKeyColumn() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
            }
            if (sizeMapKeyJoinColumn() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
            }
            if (getMapKeyForeignKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyClass
        if (getMapKeyClass() != null) {
            getMapKeyClass().validate();
        }
        // Only the pairing with MapKey is checked for MapKeyClass, matching setMapKeyClass, which
        // clears only MapKey.
        if (getMapKeyClass() != null && (getMapKey() != null)) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        }
        // Validating property mapKeyTemporal
        if (getMapKeyTemporal() != null) {
            {	// Enumeration test
                // Tested only when a temporal value is present: DATE, TIME and TIMESTAMP pass,
                // compared case-sensitively.
                String[] enumRestrictionMapKeyTemporal = new String[] {"DATE","TIME","TIMESTAMP"};	// NOI18N
                restrictionFailure = true;
                for (int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
                    if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
                }
            }
        }
        // Temporal conflicts with the same four properties that setMapKeyTemporal clears:
        // Enumerated, the override and convert lists, and MapKey.
        if (getMapKeyTemporal() != null) {
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
            }
            if (sizeMapKeyConvert() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyEnumerated
        if (getMapKeyEnumerated() != null) {
            {	// Enumeration test
                // Tested only when present: ORDINAL and STRING pass.
                String[] enumRestrictionMapKeyEnumerated = new String[] {"ORDINAL","STRING"};	// NOI18N
                restrictionFailure = true;
                for (int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
                    if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
                }
            }
        }
        // Mirrors the temporal exclusions, so Temporal and Enumerated set together fail at
        // whichever block is reached first, the temporal one.
        if (getMapKeyEnumerated() != null) {
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
            }
            if (sizeMapKeyConvert() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyAttributeOverride[]
        for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
            // Each entry is validated in index order; null entries are skipped rather than
            // rejected.
            AttributeOverride element = (AttributeOverride) getMapKeyAttributeOverride(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Overrides conflict with Temporal, Enumerated and MapKey but not with MapKeyConvert.
        if (sizeMapKeyAttributeOverride() > 0) {
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
            }
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyConvert[]
        for (int _index = 0; _index < sizeMapKeyConvert(); ++_index) {
            Convert element = getMapKeyConvert(_index);
            if (element != null) {
                element.validate();
            }
        }
        if (sizeMapKeyConvert() > 0) {
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
            }
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyColumn
        if (getMapKeyColumn() != null) {
            getMapKeyColumn().validate();
        }
        // MapKeyColumn conflicts with the join-column list, the foreign key and MapKey.
        if (getMapKeyColumn() != null) {
            if (sizeMapKeyJoinColumn() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
            }
            if (getMapKeyForeignKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyJoinColumn[]
        for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
            MapKeyJoinColumn element = getMapKeyJoinColumn(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Join columns conflict only with MapKeyColumn and MapKey; a foreign key may accompany
        // them.
        if (sizeMapKeyJoinColumn() > 0) {
            if (getMapKeyColumn() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property mapKeyForeignKey
        if (getMapKeyForeignKey() != null) {
            getMapKeyForeignKey().validate();
        }
        // The foreign key conflicts only with MapKeyColumn and MapKey, matching
        // setMapKeyForeignKey.
        if (getMapKeyForeignKey() != null) {
            if (getMapKeyColumn() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
            }
        }
        // Validating property joinTable
        if (getJoinTable() != null) {
            ((JoinTable) getJoinTable()).validate();
        }
        // Validating property cascade
        if (getCascade() != null) {
            ((CascadeType) getCascade()).validate();
        }
        // Each check from here on requires at least one property from a set, and MapKey is in
        // every set except the order pair, so a present MapKey satisfies all of them but the
        // OrderBy-or-OrderColumn check. Without MapKey, taken together they demand MapKeyClass;
        // then Temporal or Enumerated, or else both an override and a convert entry; then
        // MapKeyColumn, or else both a join column and a foreign key.
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);	// NOI18N
        }
        // Example: MapKeyClass set, one convert entry, no overrides, and Temporal and Enumerated
        // null. The check above passes because of the convert entry, but this one throws naming
        // MapKeyAttributeOverride.
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);	// NOI18N
        }
        // Column-group requirement, paired with the foreign-key check below: without MapKey or
        // MapKeyColumn, join columns are needed here and a foreign key there.
        if (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);	// NOI18N
        }
        if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKey", this);	// NOI18N
        }
        // Without MapKey, MapKeyClass is mandatory.
        if (getMapKey() == null && getMapKeyClass() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);	// NOI18N
        }
        if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);	// NOI18N
        }
        // Applies even when MapKey is set: one of OrderBy or OrderColumn must be present, and the
        // setters and the earlier checks forbid having both.
        if (getOrderBy() == null && getOrderColumn() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);	// NOI18N
        }
        // Example of beans that pass every remaining check: MapKeyClass, MapKeyTemporal DATE, a
        // MapKeyColumn and OrderBy name; or MapKey with OrderBy alone.
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);	// NOI18N
        }
        if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        // Appends the thirteen properties in the same order as the createProperty calls, each
        // starting with the indent string, so the caller's indent decides the line breaks. String
        // properties print trimmed inside angle brackets, or null when absent; bean properties
        // delegate to the child's dump with one more tab; list properties print their size in
        // brackets and then each entry as #i:.
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        // Example with indent of a newline and two spaces and OrderBy of "name ASC ": this part
        // appends a newline, two spaces, OrderBy, a newline, two spaces and a tab, then <name ASC>
        // and a newline, with the trailing space removed by trim.
        str.append(indent);
        str.append("OrderBy");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getOrderBy();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        // dumpAttributes receives index 0 for single properties and the loop index for list
        // entries.
        this.dumpAttributes(ORDER_BY, 0, str, indent);
        
        str.append(indent);
        str.append("OrderColumn");	// NOI18N
        n = this.getOrderColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(ORDER_COLUMN, 0, str, indent);
        
        str.append(indent);
        str.append("MapKey");	// NOI18N
        // getMapKey returns the API type, so it is cast to BaseBean to reach dump; the overrides,
        // JoinTable and Cascade use the same cast.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(MAP_KEY, 0, str, indent);
        
        str.append(indent);
        str.append("MapKeyClass");	// NOI18N
        n = this.getMapKeyClass();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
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
        // Example: with two overrides this prints MapKeyAttributeOverride[2] followed by entries
        // #0: and #1:, while an empty list prints [0] and nothing more.
        str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	//NOI18N
            this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyConvert(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = this.getMapKeyConvert(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	//NOI18N
            this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyColumn");	// NOI18N
        n = this.getMapKeyColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
        
        str.append(indent);
        str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = this.getMapKeyJoinColumn(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	//NOI18N
            this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyForeignKey");	// NOI18N
        n = this.getMapKeyForeignKey();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);
        
        str.append(indent);
        str.append("JoinTable");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);
        
        str.append(indent);
        str.append("Cascade");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N
        this.dumpAttributes(CASCADE, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        // Starts with the bean name on its own line, then passes a newline plus two spaces as the
        // indent, so each property begins on a fresh line indented two spaces and nested beans add
        // a tab per level.
        StringBuffer str = new StringBuffer();
        str.append("ManyToMany\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
