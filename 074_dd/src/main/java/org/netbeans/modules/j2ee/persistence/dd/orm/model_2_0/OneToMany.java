/*
 * Holds one one-to-many relationship element of an object-relational mapping document as a
 * schema2beans bean. The constructor registers twelve child properties, plus the XML attributes of
 * their child beans, and then may fill default attribute values. Setters store scalars, child
 * beans or arrays through BaseBean's setValue and addValue, and most of them clear rival
 * properties when given a non-null value, so the setters hold at most one ordering choice and one
 * join strategy, and clear conflicting map-key options. validate walks the properties in a fixed
 * order and throws the first ValidateException it meets. dump and dumpBeanNode render the same
 * properties as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Implements the persistence metadata OneToMany interface. Several interface-typed setters cast
 * their argument to this package's concrete class, so passing any other implementation of the
 * interface fails with ClassCastException.
 */
public class OneToMany extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany {
    /**
     * One static Vector handed to the superclass constructor of every instance, so addComparator
     * and removeComparator affect the list that each later constructor call receives.
     */
    static Vector comparators = new Vector();
    /**
     * Passed together with the comparators to the BaseBean constructor.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Keys for this bean's values. The constants from ORDER_BY onward match the second argument of
     * a createProperty call. The first six are attribute names, which the accessors below pass as
     * literal strings with the same text.
     */
    static public final String NAME = "Name";
    static public final String TARGETENTITY = "TargetEntity";
    static public final String FETCH = "Fetch";
    static public final String ACCESS = "Access";
    static public final String MAPPEDBY = "MappedBy";
    static public final String ORPHANREMOVAL = "OrphanRemoval";
    static public final String ORDER_BY = "OrderBy";
    static public final String ORDER_COLUMN = "OrderColumn";
    static public final String MAP_KEY = "MapKey";
    static public final String MAP_KEY_CLASS = "MapKeyClass";
    static public final String MAP_KEY_TEMPORAL = "MapKeyTemporal";
    static public final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";
    static public final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";
    static public final String MAP_KEY_COLUMN = "MapKeyColumn";
    static public final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";
    static public final String JOIN_TABLE = "JoinTable";
    static public final String JOIN_COLUMN = "JoinColumn";
    static public final String CASCADE = "Cascade";
    
    public OneToMany() {
        // Delegates with Common.USE_DEFAULT_VALUES. Whether Fetch and Access receive defaults
        // depends on whether that option value has bit 0 set, as tested in initialize.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public OneToMany(int options) {
        super(comparators, runtimeVersion);
        // The table size 12 equals the number of createProperty calls that follow; keep the two
        // equal when a property is added or removed.
        this.initPropertyTables(12);
            // Each createProperty pairs an XML element name with the bean property name used by
            // getValue and setValue, and gives the Java type held. The createAttribute calls after
            // it register that child element's XML attributes, keyed by the child property name,
            // then the XML name and the bean name.
            this.createProperty("order-by", "OrderBy", 
            65810, 
            String.class);
            this.createProperty("order-column", "OrderColumn", 
            66066, 
            OrderColumn.class);
        this.createAttribute("OrderColumn", "name", "Name", 
            513, 
            null, null);
        this.createAttribute("OrderColumn", "nullable", "Nullable", 
            513, 
            null, null);
        this.createAttribute("OrderColumn", "insertable", "Insertable", 
            513, 
            null, null);
        this.createAttribute("OrderColumn", "updatable", "Updatable", 
            513, 
            null, null);
        this.createAttribute("OrderColumn", "column-definition", "ColumnDefinition", 
            513, 
            null, null);
            this.createProperty("map-key", "MapKey", 
            66066, 
            MapKey.class);
        this.createAttribute("MapKey", "name", "Name", 
            513, 
            null, null);
            this.createProperty("map-key-class", "MapKeyClass", 
            66066, 
            MapKeyClass.class);
        // The XML attribute class is exposed under the bean name Class2, whereas the other
        // attributes use a bean name that is the XML name in camel case.
        this.createAttribute("MapKeyClass", "class", "Class2", 
            257, 
            null, null);
            this.createProperty("map-key-temporal", "MapKeyTemporal", 
            65810, 
            String.class);
            this.createProperty("map-key-enumerated", "MapKeyEnumerated", 
            65810, 
            String.class);
            // MapKeyAttributeOverride, MapKeyJoinColumn and JoinColumn are the three properties
            // this class reads and writes by index and as arrays; every other property holds a
            // single value.
            this.createProperty("map-key-attribute-override", "MapKeyAttributeOverride", 
            66098, 
            AttributeOverride.class);
        this.createAttribute("MapKeyAttributeOverride", "name", "Name", 
            257, 
            null, null);
            this.createProperty("map-key-column", "MapKeyColumn", 
            66066, 
            MapKeyColumn.class);
        this.createAttribute("MapKeyColumn", "name", "Name", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "unique", "Unique", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "nullable", "Nullable", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "insertable", "Insertable", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "updatable", "Updatable", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "column-definition", "ColumnDefinition", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "table", "Table", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "length", "Length", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "precision", "Precision", 
            513, 
            null, null);
        this.createAttribute("MapKeyColumn", "scale", "Scale", 
            513, 
            null, null);
            this.createProperty("map-key-join-column", "MapKeyJoinColumn", 
            66098, 
            MapKeyJoinColumn.class);
        this.createAttribute("MapKeyJoinColumn", "name", "Name", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "unique", "Unique", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "nullable", "Nullable", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "insertable", "Insertable", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "updatable", "Updatable", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "column-definition", "ColumnDefinition", 
            513, 
            null, null);
        this.createAttribute("MapKeyJoinColumn", "table", "Table", 
            513, 
            null, null);
            this.createProperty("join-table", "JoinTable", 
            66066, 
            JoinTable.class);
        this.createAttribute("JoinTable", "name", "Name", 
            513, 
            null, null);
        this.createAttribute("JoinTable", "catalog", "Catalog", 
            513, 
            null, null);
        this.createAttribute("JoinTable", "schema", "Schema", 
            513, 
            null, null);
            this.createProperty("join-column", "JoinColumn", 
            66098, 
            JoinColumn.class);
        this.createAttribute("JoinColumn", "name", "Name", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "unique", "Unique", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "nullable", "Nullable", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "insertable", "Insertable", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "updatable", "Updatable", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 
            513, 
            null, null);
        this.createAttribute("JoinColumn", "table", "Table", 
            513, 
            null, null);
            // Cascade is registered last, and dump writes all properties in this same registration
            // order.
            this.createProperty("cascade", "Cascade", 
            66064, 
            CascadeType.class);
        // Called after every property has been registered, so the property tables exist before
        // initialize writes any values.
        this.initialize(options);
    }
    
    /**
     * Only bit 0 of options is tested. LAZY and PROPERTY are each in the lists that validate
     * accepts, so a defaulted bean passes those two checks but still fails validate until a Name
     * is set.
     */
    void initialize(int options) {
        // Bit 0 requests the default attribute values
        if ((options & 1) == 1) {
            this.setFetch("LAZY");
            this.setAccess("PROPERTY");
        }
    }
    
    // This attribute is mandatory
    @Override
    public void setName(String value) {
        // Kept as an XML attribute, not a child property; validate throws NULL_VALUE naming name
        // while it is null.
        this.setAttributeValue("Name", value);
    }
    
    @Override
    public String getName() {
        return this.getAttributeValue("Name");
    }
    
    // This attribute is optional
    public void setTargetEntity(String value) {
        // Unlike Name, Fetch and Access, validate does not check TargetEntity, so null is allowed.
        this.setAttributeValue("TargetEntity", value);
    }
    
    public String getTargetEntity() {
        return this.getAttributeValue("TargetEntity");
    }
    
    // This attribute is an enumerated type
    public void setFetch(String value) {
        // Any string is stored here. Only validate enforces LAZY or EAGER, and it compares
        // case-sensitively, so "lazy" is accepted by this setter and then rejected by validate.
        this.setAttributeValue("Fetch", value);
    }
    
    public String getFetch() {
        return this.getAttributeValue("Fetch");
    }
    
    // This attribute is an enumerated type
    public void setAccess(String value) {
        // Any string is stored; validate later accepts only PROPERTY or FIELD with exact case.
        this.setAttributeValue("Access", value);
    }
    
    public String getAccess() {
        return this.getAttributeValue("Access");
    }
    
    // This attribute is optional
    public void setMappedBy(String value) {
        // Like TargetEntity, MappedBy is left unchecked by validate.
        this.setAttributeValue("MappedBy", value);
    }
    
    public String getMappedBy() {
        return this.getAttributeValue("MappedBy");
    }
    
    // This attribute is a boolean stored as text
    public void setOrphanRemoval(boolean value) {
        // String concatenation stores "true" or "false", and isOrphanRemoval reads both back
        // correctly.
        this.setAttributeValue("OrphanRemoval", "" + value);
    }
    
    // "true" in any case or "1" reads as true
    public boolean isOrphanRemoval() {
        // A missing attribute reads as false. "TRUE" reads as true, while "yes" or "0" reads as
        // false. The attribute is looked up as many as three times rather than held in a local.
        return (this.getAttributeValue("OrphanRemoval")==null)?false:"true".equalsIgnoreCase(this.getAttributeValue("OrphanRemoval"))||"1".equals(this.getAttributeValue("OrphanRemoval"));
    }
    
    /**
     * OrderBy and OrderColumn exclude each other, so a non-null value clears OrderColumn. The
     * clearing call passes null, and setOrderColumn only clears OrderBy for a non-null value, so
     * the two setters never call each other in a loop.
     */
    public void setOrderBy(String value) {
        this.setValue(ORDER_BY, value);
        if(value != null) {
            setOrderColumn(null);
        }
    }
    
    public String getOrderBy() {
        return (String) this.getValue(ORDER_BY);
    }
    
    /**
     * Mirrors setOrderBy: a non-null column clears OrderBy. Passing null clears only this property
     * and leaves OrderBy as it is.
     */
    public void setOrderColumn(OrderColumn value) {
        this.setValue(ORDER_COLUMN, value);
        if(value != null) {
            setOrderBy(null);
        }
    }
    
    public OrderColumn getOrderColumn() {
        return (OrderColumn) this.getValue(ORDER_COLUMN);
    }
    
    /**
     * The cast throws ClassCastException for any implementation other than this package's MapKey.
     * A non-null key clears all six other map-key properties, each with null, so none of those
     * setters goes on to clear anything else.
     */
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey value) {
        this.setValue(MAP_KEY, (MapKey)value);
        if(value != null) {
            setMapKeyClass(null);
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride((AttributeOverride[])null);
            setMapKeyColumn(null);
            setMapKeyJoinColumn((MapKeyJoinColumn[])null);
        }
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
        return (MapKey) this.getValue(MAP_KEY);
    }
    
    /**
     * MapKeyClass and MapKey exclude each other. Setting MapKeyClass keeps the column, join
     * column, temporal and enumerated properties, because validate allows those alongside it.
     */
    public void setMapKeyClass(MapKeyClass value) {
        this.setValue(MAP_KEY_CLASS, value);
        if(value != null) {
            setMapKey(null);
        }
    }
    
    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass) this.getValue(MAP_KEY_CLASS);
    }
    
    // Enumerated value: DATE, TIME or TIMESTAMP
    public void setMapKeyTemporal(String value) {
        this.setValue(MAP_KEY_TEMPORAL, value);
        if(value != null) {
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride((AttributeOverride[])null);
            setMapKey(null);
        }
    }
    
    public String getMapKeyTemporal() {
        return (String) this.getValue(MAP_KEY_TEMPORAL);
    }
    
    // Enumerated value: ORDINAL or STRING
    public void setMapKeyEnumerated(String value) {
        this.setValue(MAP_KEY_ENUMERATED, value);
        if(value != null) {
            setMapKeyTemporal(null);
            setMapKeyAttributeOverride((AttributeOverride[])null);
            setMapKey(null);
        }
    }
    
    public String getMapKeyEnumerated() {
        return (String) this.getValue(MAP_KEY_ENUMERATED);
    }
    
    /**
     * Replaces the element at index without clearing the temporal, enumerated or MapKey
     * properties, unlike the array setter and addMapKeyAttributeOverride.
     */
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, (AttributeOverride)value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride) this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }
    
    // Return the number of properties
    public int sizeMapKeyAttributeOverride() {
        return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }
    
    /**
     * Only a non-empty array clears the rival properties. Null or a zero-length array empties the
     * list and leaves them untouched.
     */
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if(value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
        return (AttributeOverride[]) this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }
    
    // Add a new element returning its index in the list
    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        int ret = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride)value);
        if(ret == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
        return ret;
    }
    
    /**
     * Removing the last element restores nothing that earlier calls cleared.
     */
    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride)value);
    }
    
    /**
     * A non-null column clears the map-key join columns and MapKey, the two properties validate
     * rejects alongside MapKeyColumn.
     */
    public void setMapKeyColumn(MapKeyColumn value) {
        this.setValue(MAP_KEY_COLUMN, value);
        if(value != null) {
            setMapKeyJoinColumn((MapKeyJoinColumn[])null);
            setMapKey(null);
        }
    }
    
    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn) this.getValue(MAP_KEY_COLUMN);
    }
    
    /**
     * Index-based replacement; unlike the array setter and addMapKeyJoinColumn, it clears neither
     * MapKeyColumn nor MapKey.
     */
    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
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
     * Only a non-empty array clears MapKeyColumn and MapKey. Null or an empty array leaves both in
     * place.
     */
    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        this.setValue(MAP_KEY_JOIN_COLUMN, value);
        if(value != null && value.length > 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }
    
    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
        return (MapKeyJoinColumn[]) this.getValues(MAP_KEY_JOIN_COLUMN);
    }
    
    // Add a new element returning its index in the list
    public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
        int ret = this.addValue(MAP_KEY_JOIN_COLUMN, value);
        if(ret == 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
        return ret;
    }
    
    public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
        return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
    }
    
    /**
     * A non-null join table empties the join-column list. JoinTable and JoinColumn exclude each
     * other, and validate requires one of them.
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
        this.setValue(JOIN_TABLE, (JoinTable)value);
        if(value != null) {
            setJoinColumn((JoinColumn[])null);
        }
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) this.getValue(JOIN_TABLE);
    }
    
    /**
     * Replaces one join column by index without clearing JoinTable.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        this.setValue(JOIN_COLUMN, index, (JoinColumn)value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn) this.getValue(JOIN_COLUMN, index);
    }
    
    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }
    
    /**
     * Only a non-empty array clears JoinTable; null or an empty array leaves it.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
        if(value != null && value.length > 0) {
            setJoinTable(null);
        }
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }
    
    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        int ret = this.addValue(JOIN_COLUMN, (JoinColumn)value);
        if(ret == 0) {
            setJoinTable(null);
        }
        return ret;
    }
    
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        return this.removeValue(JOIN_COLUMN, (JoinColumn)value);
    }
    
    /**
     * Cascade conflicts with no other property, so this setter clears nothing.
     */
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
        this.setValue(CASCADE, (CascadeType)value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType) this.getValue(CASCADE);
    }
    
    /**
     * Each factory returns a new child bean, which this bean stores only once it is passed to the
     * matching setter or add method.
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
     * The bean returned here is the element type for the MapKeyAttributeOverride list.
     */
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
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }
    
    
    /**
     * Changes the static comparator list shared by every instance of this class.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, so a bean with several problems
     * reports only the earliest. Name, Fetch and Access come first, then the ordering and map-key
     * exclusions with their children's validation, then the join checks and Cascade, and finally
     * the one-of requirements.
     */
    public void validate() throws ValidateException {
        // restrictionFailure is set to true again before each enumeration block, so its outcome
        // never carries from one block into the next.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);    // NOI18N
        }
        // Validating property fetch
        if (getFetch() == null) {
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);    // NOI18N
        }
        // Fetch must be one of the enumerated values
        restrictionFailure = true;
        if (restrictionFailure) {
            // Matching uses equals, so case must agree: "EAGER" passes, while "Eager" throws
            // ENUM_RESTRICTION naming fetch.
            String[] lEnum = new String[]{"LAZY", "EAGER", };
            restrictionFailure = true;
            for (int i = 0; i < lEnum.length; i++) {
                if (lEnum[i].equals(getFetch())) {
                    restrictionPassed = true;
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);    // NOI18N
            }
            else {
                restrictionFailure = false;
            }
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);    // NOI18N
        }
        // Access must be one of the enumerated values
        restrictionFailure = true;
        if (restrictionFailure) {
            // PROPERTY or FIELD, matched with the same exact-case loop as Fetch.
            String[] lEnum = new String[]{"PROPERTY", "FIELD", };
            restrictionFailure = true;
            for (int i = 0; i < lEnum.length; i++) {
                if (lEnum[i].equals(getAccess())) {
                    restrictionPassed = true;
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);    // NOI18N
            }
            else {
                restrictionFailure = false;
            }
        }
        // Checking mutual exclusion property OrderBy and OrderColumn
        if (getOrderBy() != null && getOrderColumn() != null) {
            throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);
        }
        // A child bean is validated before the exclusion checks for its property, so the child's
        // own failure is reported even when the property also conflicts with another.
        if (getOrderColumn() != null)
            getOrderColumn().validate();
        if(getOrderColumn() != null && getOrderBy() != null)
            throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);
        // The cast holds because setMapKey stores only this package's MapKey.
        if (getMapKey() != null)
            ((MapKey) getMapKey()).validate();        
        // Checking mutual exclusion property MapKey
        if (getMapKey() != null) {
            // Checking mutual exclusion property MapKeyClass
            if (getMapKeyClass() != null) {
                // Each exclusive pair is tested from both sides across the blocks below, so the
                // property named in the exception depends on which block meets the conflict first.
                // MapKey together with MapKeyColumn, for example, is reported here, naming
                // MapKeyColumn.
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);
            }
            // Checking mutual exclusion property MapKeyTemporal
            if (getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            // Checking mutual exclusion property MapKeyEnumerated
            if (getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            // Checking mutual exclusion property MapKeyAttributeOverride
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            // Checking mutual exclusion property MapKeyColumn
            if (getMapKeyColumn() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
            }
            // Checking mutual exclusion property MapKeyJoinColumn
            if (sizeMapKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
            }
        }
        if (getMapKeyClass() != null)
            getMapKeyClass().validate();
        // Checking mutual exclusion property MapKeyClass
        if (getMapKeyClass() != null) {
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        // Validating property mapKeyTemporal
        if (getMapKeyTemporal() != null) {
            // MapKeyTemporal must be one of the enumerated values
            restrictionFailure = true;
            if (restrictionFailure) {
                // This block runs only when a value is present. A null temporal value passes here
                // and is judged only by the one-of checks at the end.
                String[] lEnum = new String[]{"DATE", "TIME", "TIMESTAMP", };
                restrictionFailure = true;
                for (int i = 0; i < lEnum.length; i++) {
                    if (lEnum[i].equals(getMapKeyTemporal())) {
                        restrictionPassed = true;
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);    // NOI18N
                }
                else {
                    restrictionFailure = false;
                }
            }
        }
        // Checking mutual exclusion property MapKeyTemporal
        if (getMapKeyTemporal() != null) {
            // Checking mutual exclusion property MapKeyEnumerated
            if (getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            // Checking mutual exclusion property MapKeyAttributeOverride
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        // Validating property mapKeyEnumerated
        if (getMapKeyEnumerated() != null) {
            // MapKeyEnumerated must be one of the enumerated values
            restrictionFailure = true;
            if (restrictionFailure) {
                // ORDINAL or STRING, with exact case, checked only when the value is non-null.
                String[] lEnum = new String[]{"ORDINAL", "STRING", };
                restrictionFailure = true;
                for (int i = 0; i < lEnum.length; i++) {
                    if (lEnum[i].equals(getMapKeyEnumerated())) {
                        restrictionPassed = true;
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);    // NOI18N
                }
                else {
                    restrictionFailure = false;
                }
            }
        }
        // Checking mutual exclusion property MapKeyEnumerated
        if (getMapKeyEnumerated() != null) {
            // Checking mutual exclusion property MapKeyTemporal
            if (getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            // Checking mutual exclusion property MapKeyAttributeOverride
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        // Validating property mapKeyAttributeOverride
        for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
            AttributeOverride element = (AttributeOverride) getMapKeyAttributeOverride(_index);
            if (element != null)
                element.validate();
        }
        // Checking mutual exclusion property MapKeyAttributeOverride
        if (sizeMapKeyAttributeOverride() > 0) {
            // Checking mutual exclusion property MapKeyTemporal
            if (getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            // Checking mutual exclusion property MapKeyEnumerated
            if (getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        if (getMapKeyColumn() != null)
            getMapKeyColumn().validate();
        // Checking mutual exclusion property MapKeyColumn
        if (getMapKeyColumn() != null) {
            // Checking mutual exclusion property MapKeyJoinColumn
            if (sizeMapKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
            }
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        // Validating property mapKeyJoinColumn
        for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
            MapKeyJoinColumn element = (MapKeyJoinColumn) getMapKeyJoinColumn(_index);
            if (element != null)
                element.validate();
        }
        // Checking mutual exclusion property MapKeyJoinColumn
        if (sizeMapKeyJoinColumn() > 0) {
            // Checking mutual exclusion property MapKeyColumn
            if (getMapKeyColumn() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
            }
            // Checking mutual exclusion property MapKey
            if (getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
        if (getJoinTable() != null)
            ((JoinTable) getJoinTable()).validate();
        // A join table together with any join column fails here, before the join columns
        // themselves are validated.
        if(getJoinTable() != null && sizeJoinColumn()>0) 
            throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
        
        // Null join-column entries are skipped, as in the map-key lists.
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            JoinColumn element = (JoinColumn) getJoinColumn(_index);
            if (element != null)
                element.validate();
        }
        if(sizeJoinColumn()>0 && getJoinTable() != null) 
            throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
        // Cascade is validated only if present and takes no part in any exclusion.
        if (getCascade() != null)
            ((CascadeType) getCascade()).validate();
        // At least one join column or a join table is required; the NULL_VALUE error names
        // JoinColumn.
        if(getJoinTable() == null&& sizeJoinColumn() ==0)
            throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);
        
        // The map-key checks from here on, together with the exclusions above, allow two shapes.
        // MapKey alone satisfies all four of them. Without MapKey, a bean needs MapKeyClass, plus
        // MapKeyColumn or map-key join columns, plus one of MapKeyEnumerated, MapKeyTemporal or
        // attribute overrides.
        if(getMapKey() == null&&getMapKeyEnumerated() == null&&getMapKeyTemporal() == null&&sizeMapKeyAttributeOverride() ==0)
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);
        
        // Example: MapKeyClass, MapKeyColumn and MapKeyTemporal DATE with no MapKey pass this
        // check and the next ones. Dropping MapKeyColumn makes the check that names
        // MapKeyJoinColumn throw.
        if(getMapKey() == null&&getMapKeyClass() == null&&getMapKeyColumn() == null&&getMapKeyEnumerated() == null&&getMapKeyTemporal() == null&&sizeMapKeyAttributeOverride() ==0&&sizeMapKeyJoinColumn() ==0)
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKey", this);
        
        // One of OrderBy or OrderColumn is required. The setters keep at most one of them, so a
        // bean built through them holds exactly one.
        if(getOrderBy() == null&&getOrderColumn() == null)
            throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);
        
        if(getMapKey() == null&&getMapKeyColumn() == null&&sizeMapKeyJoinColumn() ==0)
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);
        
        // MapKey or MapKeyClass must be present. Because this check comes last, a bean missing it
        // but lacking earlier requirements too reports those earlier ones instead.
        if(getMapKey() == null&&getMapKeyClass() == null)
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);
        
    }
    
    /**
     * Appends every property in registration order. indent is written before each property name
     * and, from dumpBeanNode, begins with a newline, so each property starts on its own line.
     * Scalars appear trimmed inside angle brackets, and absent values appear as null.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("OrderBy");	// NOI18N
        // Example with dumpBeanNode's indent and OrderBy "id ASC": the text added is "\n
        // OrderBy", then "\n  \t<id ASC>\n".
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        s = this.getOrderBy();
        str.append((s == null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(ORDER_BY, 0, str, indent);
        str.append(indent);
        str.append("OrderColumn");	// NOI18N
        // A child bean dumps itself one tab deeper, while a missing child writes a tab-indented
        // null.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getOrderColumn();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ORDER_COLUMN, 0, str, indent);
        str.append(indent);
        str.append("MapKey");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(MAP_KEY, 0, str, indent);
        str.append(indent);
        str.append("MapKeyClass");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) (MapKeyClass) this.getMapKeyClass();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);
        str.append(indent);
        str.append("MapKeyTemporal");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        s = this.getMapKeyTemporal();
        str.append((s == null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);
        str.append(indent);
        str.append("MapKeyEnumerated");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        s = this.getMapKeyEnumerated();
        str.append((s == null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);
        str.append(indent);
        // Array properties print their size in brackets, then each element prefixed by #index: on
        // a further-indented line.
        str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyAttributeOverride(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
        // dumpAttributes receives the element index here, whereas single-valued properties pass 0.
        this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
        }
        str.append(indent);
        str.append("MapKeyColumn");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) (MapKeyColumn) this.getMapKeyColumn();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
        str.append(indent);
        str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyJoinColumn(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
        this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("JoinTable");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);
        str.append(indent);
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
        this.dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("Cascade");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
        if (n != null) 
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(CASCADE, 0, str, indent);
    }

    /**
     * Starts the text with the line OneToMany and passes "\n  " as the indent, so every property
     * follows on its own line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToMany\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
    }
