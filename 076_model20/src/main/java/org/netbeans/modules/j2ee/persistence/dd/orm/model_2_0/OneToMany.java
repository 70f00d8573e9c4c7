/*
 * Holds one one-to-many relationship mapping as a schema2beans bean. The constructor registers
 * twelve child-element properties, with their XML names and nested attributes. Six more values are
 * read and written as attributes of the bean itself: name, target entity, fetch, access, mapped-by
 * and orphan removal. Setters for properties that cannot coexist clear their rivals whenever a
 * non-null or non-empty value arrives, so a caller going through these setters holds at most one
 * choice per group. validate() then checks required attributes, enumerated values, the same
 * exclusions and several at-least-one-of groups, and throws on the first failure; dump() and
 * dumpBeanNode() render the whole tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Needed because the raw Vector of comparators and the casts on values returned by getValue and
 * getValues are unchecked.
 */
@SuppressWarnings("unchecked")
public class OneToMany extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany {
   /**
    * A single static list shared by every OneToMany instance and handed to the BaseBean
    * constructor. addComparator and removeComparator change it for all beans of this class at
    * once, including ones already created.
    */
   static Vector comparators = new Vector();
    /**
     * Runtime version passed to the BaseBean constructor together with the comparator list.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
    new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Keys for values stored as attributes of this bean itself. They go only to setAttributeValue
     * and getAttributeValue, and none of them appears in a createProperty call below.
     */
    public static final String NAME="Name";	// NOI18N
    public static final String TARGETENTITY="TargetEntity";	// NOI18N
    public static final String FETCH="Fetch";	// NOI18N
    public static final String ACCESS="Access";	// NOI18N
    public static final String MAPPEDBY="MappedBy";	// NOI18N
    public static final String ORPHANREMOVAL="OrphanRemoval";	// NOI18N
    /**
     * Keys for child-element properties. Each string must equal the second argument of the
     * matching createProperty call, because setValue, getValue, addValue, size and dumpAttributes
     * look properties up by this name.
     */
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
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N
    
    /**
     * Passes options 1, so a bean built with no arguments starts with Fetch set to LAZY and Access
     * set to PROPERTY.
     */
    public OneToMany() {
        this(1);
    }
    
    /**
     * Registers the property tables first and applies the optional defaults last. Building the
     * bean is therefore complete only after every createProperty and createAttribute call has run.
     */
    public OneToMany(int options) {
        super(comparators, runtimeVersion);
        // The 12 equals the number of createProperty calls that follow. Adding or removing a
        // property means changing this count as well.
        initPropertyTables(12);
        // Each createProperty call passes the XML element name, the bean property name used by the
        // accessors, a numeric option value and the Java type stored for that property.
        this.createProperty("order-by", "OrderBy",  // NOI18N
                65810, String.class);
        this.createProperty("order-column", "OrderColumn",  // NOI18N
                66066, OrderColumn.class);
        // Each createAttribute call names its owning property first, then the XML attribute name
        // and the bean-side name. Every such call must follow the createProperty of the property
        // it belongs to.
        this.createAttribute("OrderColumn", "name", "Name",
                513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "nullable", "Nullable",
                513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "insertable", "Insertable",
                513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "updatable", "Updatable",
                513, null, null);	// NOI18N
        this.createAttribute("OrderColumn", "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createProperty("map-key", "MapKey",  // NOI18N
                66066, MapKey.class);
        this.createAttribute("MapKey", "name", "Name",
                513, null, null);	// NOI18N
        this.createProperty("map-key-class", "MapKeyClass",  // NOI18N
                66066, MapKeyClass.class);
        // The XML attribute class is exposed under the bean-side name Class2, so code reading it
        // through this table must use that name.
        this.createAttribute("MapKeyClass", "class", "Class2",
                257, null, null);	// NOI18N
        this.createProperty("map-key-temporal", "MapKeyTemporal",  // NOI18N
                65810, String.class);
        this.createProperty("map-key-enumerated", "MapKeyEnumerated",  // NOI18N
                65810, String.class);
        // Unlike most properties here, MapKeyAttributeOverride, MapKeyJoinColumn and JoinColumn
        // are indexed lists. They are read with size, getValue(name, index) and getValues instead
        // of a single getValue.
        this.createProperty("map-key-attribute-override", "MapKeyAttributeOverride",  // NOI18N
                66098, AttributeOverride.class);
        this.createAttribute("MapKeyAttributeOverride", "name", "Name",
                257, null, null);	// NOI18N
        this.createProperty("map-key-column", "MapKeyColumn",  // NOI18N
                66066, MapKeyColumn.class);
        this.createAttribute("MapKeyColumn", "name", "Name",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "unique", "Unique",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "nullable", "Nullable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "insertable", "Insertable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "updatable", "Updatable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "table", "Table",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "length", "Length",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "precision", "Precision",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyColumn", "scale", "Scale",
                513, null, null);	// NOI18N
        this.createProperty("map-key-join-column", "MapKeyJoinColumn",  // NOI18N
                66098, MapKeyJoinColumn.class);
        this.createAttribute("MapKeyJoinColumn", "name", "Name",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "referenced-column-name", "ReferencedColumnName",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "unique", "Unique",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "nullable", "Nullable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "insertable", "Insertable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "updatable", "Updatable",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createAttribute("MapKeyJoinColumn", "table", "Table",
                513, null, null);	// NOI18N
        this.createProperty("join-table", "JoinTable",  // NOI18N
                66066, JoinTable.class);
        this.createAttribute("JoinTable", "name", "Name",
                513, null, null);	// NOI18N
        this.createAttribute("JoinTable", "catalog", "Catalog",
                513, null, null);	// NOI18N
        this.createAttribute("JoinTable", "schema", "Schema",
                513, null, null);	// NOI18N
        this.createProperty("join-column", "JoinColumn",  // NOI18N
                66098, JoinColumn.class);
        this.createAttribute("JoinColumn", "name", "Name",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "unique", "Unique",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "nullable", "Nullable",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "insertable", "Insertable",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "updatable", "Updatable",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createAttribute("JoinColumn", "table", "Table",
                513, null, null);	// NOI18N
        // Cascade is the only child property here that gets no nested createAttribute calls.
        this.createProperty("cascade", "Cascade",  // NOI18N
                66064, CascadeType.class);
        // Defaults are written only after every property and attribute has been registered.
        this.initialize(options);
    }
    
    // Bit 1 of the options requests the default fetch and access values
    void initialize(int options) {
        // Only the lowest bit matters. Options 3 applies the defaults, while options 0 leaves
        // Fetch and Access null, so a later validate() call fails with NULL_VALUE on fetch.
        if ((options & 1) == 1) {
            this.setFetch("LAZY");
            this.setAccess("PROPERTY");
        }
    }
    
/**
    Sets the <i>name</i> attribute's value.
    @param value the <i>name</i> attribute's value
*/    
    public void setName(String value) {
        // Written as an attribute of this bean under the key Name. validate() rejects the bean
        // while this value is null.
        this.setAttributeValue(NAME, value);
    }
/**
    Gets the <i>name</i> attribute's value.
    @return the <i>name</i> attribute's value
*/    
    @Override
    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }
    
/**
    Sets the <i>targetEntity</i> attribute's value.
    @param value the <i>targetEntity</i> attribute's value
*/    
    public void setTargetEntity(String value) {
        // Stored as an attribute string. validate() places no constraint on it.
        this.setAttributeValue(TARGETENTITY, value);
    }
/**
    Gets the <i>targetEntity</i> attribute's value.
    @return the <i>targetEntity</i> attribute's value
*/    
    public String getTargetEntity() {
        return (String)this.getAttributeValue(TARGETENTITY);
    }
    
/**
    Sets the <i>fetch</i> attribute's value.
    @param value the <i>fetch</i> attribute's value
*/    
    public void setFetch(String value) {
        // validate() accepts only the exact strings LAZY or EAGER here. A value such as lazy is
        // stored as given, but it fails validation.
        this.setAttributeValue(FETCH, value);
    }
/**
    Gets the <i>fetch</i> attribute's value.
    @return the <i>fetch</i> attribute's value
*/    
    public String getFetch() {
        return (String)this.getAttributeValue(FETCH);
    }
    
/**
    Sets the <i>access</i> attribute's value.
    @param value the <i>access</i> attribute's value
*/    
    public void setAccess(String value) {
        // validate() accepts only the exact strings PROPERTY or FIELD.
        this.setAttributeValue(ACCESS, value);
    }
/**
    Gets the <i>access</i> attribute's value.
    @return the <i>access</i> attribute's value
*/    
    public String getAccess() {
        return (String)this.getAttributeValue(ACCESS);
    }
    
/**
    Sets the <i>mappedBy</i> attribute's value.
    @param value the <i>mappedBy</i> attribute's value
*/    
    public void setMappedBy(String value) {
        // Stored as an attribute string. validate() places no constraint on it.
        this.setAttributeValue(MAPPEDBY, value);
    }
/**
    Gets the <i>mappedBy</i> attribute's value.
    @return the <i>mappedBy</i> attribute's value
*/    
    public String getMappedBy() {
        return (String)this.getAttributeValue(MAPPEDBY);
    }
    
/**
    Sets the <i>orphanRemoval</i> attribute's value.
    @param value the <i>orphanRemoval</i> attribute's value
*/    
    public void setOrphanRemoval(boolean value) {
        // Concatenating with an empty string stores the boolean as the text true or false.
        this.setAttributeValue(ORPHANREMOVAL, value+"");
    }
/**
    Gets the <i>orphanRemoval</i> attribute's value.
    @return the <i>orphanRemoval</i> attribute's value
*/    
    public boolean isOrphanRemoval() {
        // A missing attribute gives false. Otherwise the value is true for true in any letter case
        // or for the text 1, so TRUE and 1 give true while yes or 0 give false.
        return getAttributeValue(ORPHANREMOVAL) == null ? false : "true".equalsIgnoreCase(getAttributeValue(ORPHANREMOVAL)) || "1".equals(getAttributeValue(ORPHANREMOVAL)); //NOI18N
    }
    
    /**
     * OrderBy and OrderColumn exclude each other. Storing a non-null order string first saves it
     * and then drops any order column.
     */
    public void setOrderBy(String orderBy) {
        setValue(ORDER_BY, orderBy);
        if (orderBy != null) {
            // Passing null stops the back-and-forth, because setOrderColumn(null) clears nothing
            // further.
            setOrderColumn(null);
        }
    }

    /**
     * Returns null when no order string is set, which is also the state left after setOrderColumn
     * stored a non-null column.
     */
    public String getOrderBy() {
        return (String)getValue(ORDER_BY);
    }
    
    /**
     * The mirror of setOrderBy: a non-null column is saved first and then any order string is
     * removed.
     */
    public void setOrderColumn(OrderColumn orderColumn) {
        setValue(ORDER_COLUMN, orderColumn);
        if (orderColumn != null) {
            setOrderBy(null);
        }
    }

    public OrderColumn getOrderColumn() {
        return (OrderColumn)getValue(ORDER_COLUMN);
    }
    
    /**
     * The argument is cast to this package's MapKey, so only instances from that class, such as
     * those from newMapKey(), can be passed. Null clears the key without touching the other
     * map-key properties.
     */
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey mapKey) {
        MapKey value = (MapKey)mapKey;
        setValue(MAP_KEY, value);
        // A non-null MapKey excludes every other map-key property. All six rivals are therefore
        // cleared, and since each of those calls receives null, none of them calls back into
        // setMapKey.
        if (value != null) {
            setMapKeyClass(null);
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            // A bare null here resolves to the array overload, the only one-argument
            // setMapKeyAttributeOverride, and it empties the list.
            setMapKeyAttributeOverride(null);
            setMapKeyColumn(null);
            setMapKeyJoinColumn(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
        return (MapKey)getValue(MAP_KEY);
    }
    
    /**
     * MapKeyClass excludes only MapKey. Setting it leaves temporal, enumerated, column and
     * override values in place.
     */
    public void setMapKeyClass(MapKeyClass mapKeyClass) {
        setValue(MAP_KEY_CLASS, mapKeyClass);
        if (mapKeyClass != null) {
            setMapKey(null);
        }
    }

    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass)getValue(MAP_KEY_CLASS);
    }
    
    /**
     * Temporal excludes Enumerated, the attribute-override list and MapKey, but it can coexist
     * with MapKeyClass and MapKeyColumn.
     */
    public void setMapKeyTemporal(String mapKeyTemporal) {
        setValue(MAP_KEY_TEMPORAL, mapKeyTemporal);
        if (mapKeyTemporal != null) {
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride(null);
            setMapKey(null);
        }
    }

    public String getMapKeyTemporal() {
        return (String)getValue(MAP_KEY_TEMPORAL);
    }
    
    /**
     * Enumerated excludes Temporal, the attribute-override list and MapKey, the same group that
     * setMapKeyTemporal clears.
     */
    public void setMapKeyEnumerated(String mapKeyEnumerated) {
        setValue(MAP_KEY_ENUMERATED, mapKeyEnumerated);
        if (mapKeyEnumerated != null) {
            setMapKeyTemporal(null);
            setMapKeyAttributeOverride(null);
            setMapKey(null);
        }
    }

    public String getMapKeyEnumerated() {
        return (String)getValue(MAP_KEY_ENUMERATED);
    }
    
    /**
     * Replacing one element by index never clears rival properties. Only the array setter and
     * addMapKeyAttributeOverride do that.
     */
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride mapKeyAttributeOverride) {
        setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, (AttributeOverride)mapKeyAttributeOverride);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride)getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }

    /**
     * Counts the list entries. validate() uses this count to decide whether the override list
     * takes part in the exclusion and required-property checks.
     */
    public int sizeMapKeyAttributeOverride() {
        return size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * Replaces the entire list. The cast in the getter below relies on the stored elements being
     * this package's AttributeOverride.
     */
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] mapKeyAttributeOverride) {
        setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, mapKeyAttributeOverride);
        // A null or zero-length array only empties the list. Rivals are cleared only when at least
        // one override is supplied.
        if (mapKeyAttributeOverride != null && mapKeyAttributeOverride.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
        return (AttributeOverride[])(AttributeOverride[])getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * Rival properties are cleared only when addValue returns 0. An addition that returns any
     * other value leaves Temporal, Enumerated and MapKey untouched.
     */
    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride mapKeyAttributeOverride) {
        int ret = addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride)mapKeyAttributeOverride);
        if (ret == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
        return ret;
    }

    /**
     * Removing entries never restores properties that were cleared when the list was filled.
     */
    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride mapKeyAttributeOverride) {
        return removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride)mapKeyAttributeOverride);
    }

    /**
     * A non-null column excludes the MapKeyJoinColumn list and MapKey, but it may sit alongside
     * MapKeyClass, Temporal or Enumerated.
     */
    public void setMapKeyColumn(MapKeyColumn mapKeyColumn) {
        setValue(MAP_KEY_COLUMN, mapKeyColumn);
        if (mapKeyColumn != null) {
            setMapKeyJoinColumn(null);
            setMapKey(null);
        }
    }

    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn)getValue(MAP_KEY_COLUMN);
    }
    
    /**
     * As with the override list, this indexed replacement does not clear MapKeyColumn or MapKey.
     */
    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn mapKeyJoinColumn) {
        setValue(MAP_KEY_JOIN_COLUMN, index, mapKeyJoinColumn);
    }

    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
        return (MapKeyJoinColumn)getValue(MAP_KEY_JOIN_COLUMN, index);
    }

    public int sizeMapKeyJoinColumn() {
        return size(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * A non-empty array clears MapKeyColumn and MapKey. A null or empty array just empties the
     * list.
     */
    public void setMapKeyJoinColumn(MapKeyJoinColumn[] mapKeyJoinColumn) {
        setValue(MAP_KEY_JOIN_COLUMN, mapKeyJoinColumn);
        if (mapKeyJoinColumn != null && mapKeyJoinColumn.length > 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
        return (MapKeyJoinColumn[])(MapKeyJoinColumn[])getValues(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * Clears MapKeyColumn and MapKey only when addValue returns 0, the same rule that
     * addMapKeyAttributeOverride follows.
     */
    public int addMapKeyJoinColumn(MapKeyJoinColumn mapKeyJoinColumn) {
        int ret = addValue(MAP_KEY_JOIN_COLUMN, mapKeyJoinColumn);
        if (ret == 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
        return ret;
    }

    /**
     * Removal does not bring back a MapKeyColumn or MapKey cleared earlier.
     */
    public int removeMapKeyJoinColumn(MapKeyJoinColumn mapKeyJoinColumn) {
        return removeValue(MAP_KEY_JOIN_COLUMN, mapKeyJoinColumn);
    }
    
    /**
     * JoinTable and the JoinColumn list exclude each other. A non-null table empties the column
     * list through the array overload.
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable joinTable) {
        JoinTable value = (JoinTable)joinTable;
        setValue(JOIN_TABLE, value);
        if (value != null) {
            setJoinColumn(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable)getValue(JOIN_TABLE);
    }
    
    /**
     * The indexed replacement casts to this package's JoinColumn and does not clear the join
     * table.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn joinColumn) {
        setValue(JOIN_COLUMN, index, (JoinColumn)joinColumn);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)getValue(JOIN_COLUMN, index);
    }

    public int sizeJoinColumn() {
        return size(JOIN_COLUMN);
    }

    /**
     * Only a non-empty array drops the join table, so passing null, as setJoinTable does, leaves
     * it in place and stops the clearing there.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] joinColumn) {
        setValue(JOIN_COLUMN, joinColumn);
        if (joinColumn != null && joinColumn.length > 0) {
            setJoinTable(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[])(JoinColumn[])getValues(JOIN_COLUMN);
    }

    /**
     * The join table is dropped only when addValue returns 0.
     */
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn joinColumn) {
        int ret = addValue(JOIN_COLUMN, (JoinColumn)joinColumn);
        if (ret == 0) {
            setJoinTable(null);
        }
        return ret;
    }

    /**
     * Removing the last join column does not restore a join table. validate() then fails unless a
     * table or a column is set again.
     */
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn joinColumn) {
        return removeValue(JOIN_COLUMN, (JoinColumn)joinColumn);
    }
    
    /**
     * Cascade belongs to no exclusion group. The cast still requires this package's CascadeType.
     */
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
        this.setValue(CASCADE, (CascadeType)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType)getValue(CASCADE);
    }
    
    /**
     * Each factory returns a new, detached instance. It becomes part of this bean only once it is
     * passed to the matching set or add method.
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
 
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }

/**
    Adds a comparator to check when two objects are equal.
*/    
    public static void addComparator(BeanComparator bc) {
        // Adds to the static list shared by all OneToMany beans, not only this one.
        comparators.add(bc);
    }
/**
    Removes a previously registered comparator
*/    
    public static void removeComparator(BeanComparator bc) {
        // Removes the comparator from the shared static list, which affects every OneToMany bean.
        comparators.remove(bc);
    }
/**
    Check that all required attributes have been set.
    @exception org.netbeans.modules.schema2beans.ValidateException the exception's FailureType tells the specific validation failure:
    a missing required value, mutually exclusive values or an invalid value (for values that are restricted
    to an enumerated list)
*/    
        public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    	// Checks run in a fixed order and the first failure throws. For example, a bean made with
    	// new OneToMany() already has valid Fetch and Access but fails at once on the null name.
    	boolean restrictionFailure = false;
    	boolean restrictionPassed = false;
    // Validating property name
        if (getName()== null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
    // Validating property fetch
        if (getFetch() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
        }
        // enum type
        restrictionPassed = false;
        String[] fetchValues = new String[] {
            "LAZY",	// NOI18N
            "EAGER",	// NOI18N
        };
        restrictionFailure = true;
        // The comparison uses exact, case-sensitive equals, so EAGER passes and Eager fails with
        // ENUM_RESTRICTION.
        for (int i = 0; i < fetchValues.length; ++i) {
            if (fetchValues[i].equals(getFetch())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
        }
    // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        // enum type
        restrictionPassed = false;
        String[] accessValues = new String[] {
            "PROPERTY",	// NOI18N
            "FIELD",	// NOI18N
        };
        restrictionFailure = true;
        // Same exact-match test as for fetch. PROPERTY and FIELD are the only accepted values.
        for (int i = 0; i < accessValues.length; ++i) {
            if (accessValues[i].equals(getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
    // Validating property orderBy
        if (getOrderBy() != null && getOrderColumn() != null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderBy and OrderColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);
        }
    // Validating property orderColumn
        if (getOrderColumn() != null) {
            // The nested OrderColumn validates its own content before this bean checks it against
            // OrderBy.
            getOrderColumn().validate();
        }
        if (getOrderColumn() != null && getOrderBy() != null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: OrderColumn and OrderBy", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);
        }
    // Validating property mapKey
        if (getMapKey() != null) {
            ((MapKey)getMapKey()).validate();
        }
        // MapKey is checked against all six other map-key properties. For the list properties, any
        // size above zero counts as a conflict.
        if (getMapKey() != null) {
            if (getMapKeyClass() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyClass", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);
            }
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            if (getMapKeyColumn() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
            }
            if (sizeMapKeyJoinColumn() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
            }
        }
    // Validating property mapKeyClass
        if (getMapKeyClass() != null) {
            getMapKeyClass().validate();
        }
        // Repeats the MapKey and MapKeyClass clash from the MapKeyClass side. It can throw here
        // only if the block above did not, and that block tests the same pair.
        if (getMapKeyClass() != null && getMapKey() != null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyClass and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
    // Validating property mapKeyTemporal
        if (getMapKeyTemporal() != null) {
            // enum type
            restrictionPassed = false;
            String[] mapKeyTemporalValues = new String[] {
                "DATE",	// NOI18N
                "TIME",	// NOI18N
                "TIMESTAMP",	// NOI18N
            };
            restrictionFailure = true;
            // Accepts exactly DATE, TIME or TIMESTAMP. A value such as date fails.
            for (int i = 0; i < mapKeyTemporalValues.length; ++i) {
                if (mapKeyTemporalValues[i].equals(getMapKeyTemporal())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
            }
        }
        if (getMapKeyTemporal() != null) {
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
    // Validating property mapKeyEnumerated
        if (getMapKeyEnumerated() != null) {
            // enum type
            restrictionPassed = false;
            String[] mapKeyEnumeratedValues = new String[] {
                "ORDINAL",	// NOI18N
                "STRING",	// NOI18N
            };
            restrictionFailure = true;
            // Accepts exactly ORDINAL or STRING, compared case-sensitively.
            for (int i = 0; i < mapKeyEnumeratedValues.length; ++i) {
                if (mapKeyEnumeratedValues[i].equals(getMapKeyEnumerated())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
            }
        }
        if (getMapKeyEnumerated() != null) {
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            if (sizeMapKeyAttributeOverride() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
    // Validating property mapKeyAttributeOverride[i]
        for (int _index = 0; _index < sizeMapKeyAttributeOverride(); _index++) {
            AttributeOverride element = 
                (AttributeOverride)getMapKeyAttributeOverride(_index);
            if (element != null) element.validate();
        }
        if (sizeMapKeyAttributeOverride() > 0) {
            if (getMapKeyTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
            }
            if (getMapKeyEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
    // Validating property mapKeyColumn
        if (getMapKeyColumn() != null) {
            getMapKeyColumn().validate();
        }
        if (getMapKeyColumn() != null) {
            if (sizeMapKeyJoinColumn() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
    // Validating property mapKeyJoinColumn[i]
        for (int _index = 0; _index < sizeMapKeyJoinColumn(); _index++) {
            MapKeyJoinColumn element = 
                getMapKeyJoinColumn(_index);
            if (element != null) element.validate();
        }
        if (sizeMapKeyJoinColumn() > 0) {
            if (getMapKeyColumn() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
            }
            if (getMapKey() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
            }
        }
    // Validating property joinTable
        if (getJoinTable() != null) {
            ((JoinTable)getJoinTable()).validate();
        }
        // A join table conflicts with any join column, even one whose slot holds null.
        if (getJoinTable() != null) {
            if (sizeJoinColumn() > 0) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
            }
        }
    // Validating property joinColumn[i]
        for (int _index = 0; _index < sizeJoinColumn(); _index++) {
            JoinColumn element = 
                (JoinColumn)getJoinColumn(_index);
            if (element != null) element.validate();
        }
        if (sizeJoinColumn() > 0) {
            if (getJoinTable() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
            }
        }
    // Validating property cascade
        if (getCascade() != null) {
            ((CascadeType)getCascade()).validate();
        }
        // At least one of JoinTable or a JoinColumn entry must exist. A bean with neither fails
        // here even if everything above passed.
        if (getJoinTable() == null && sizeJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);
        }
        // At least one of MapKey, Enumerated, Temporal or an attribute override is required. The
        // exception names MapKeyAttributeOverride as the property at fault.
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);
        }
        // This broader group is already covered whenever the previous check passed, since its
        // members include all of that check's members.
        if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKey", this);
        }
        // One ordering choice is required, either an order string or an order column.
        if (getOrderBy() == null && getOrderColumn() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);
        }
        // Requires MapKey, MapKeyColumn or a MapKeyJoinColumn entry.
        if (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);
        }
        // With the checks above, MapKey alone satisfies every required map-key group. Without it,
        // the bean needs MapKeyClass, plus a column or join column, plus a temporal, enumerated or
        // override value; for example MapKeyClass, MapKeyColumn and Temporal DATE together pass.
        if (getMapKey() == null && getMapKeyClass() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);
        }
    }
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;

	str.append(indent);
	str.append("OrderBy");
	str.append(indent+"\t");
	str.append("<");
	s = getOrderBy();
	// Strings are trimmed and wrapped in angle brackets, and a missing value prints as null inside
	// them.
	str.append((s == null)?"null":s.toString().trim());
	str.append(">\n");
	this.dumpAttributes(ORDER_BY, 0, str, indent);
	str.append(indent);
	str.append("OrderColumn");
	o = this.getOrderColumn();
	// Child beans dump themselves with one more tab of indent, so nesting depth shows as
	// indentation.
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	// Attributes of the property at index 0 are written after its value.
	this.dumpAttributes(ORDER_COLUMN, 0, str, indent);
	str.append(indent);
	str.append("MapKey");
	o = this.getMapKey();
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(MAP_KEY, 0, str, indent);
	str.append(indent);
	str.append("MapKeyClass");
	o = this.getMapKeyClass();
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);
	str.append(indent);
	str.append("MapKeyTemporal");
	str.append(indent+"\t");
	str.append("<");
	s = getMapKeyTemporal();
	str.append((s == null)?"null":s.toString().trim());
	str.append(">\n");
	this.dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);
	str.append(indent);
	str.append("MapKeyEnumerated");
	str.append(indent+"\t");
	str.append("<");
	s = getMapKeyEnumerated();
	str.append((s == null)?"null":s.toString().trim());
	str.append(">\n");
	this.dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);
	str.append(indent);
	// List properties show their count in brackets, for example JoinColumn[2], before the numbered
	// entries.
	str.append("MapKeyAttributeOverride"+"["+this.sizeMapKeyAttributeOverride()+"]");
	for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++) {
		str.append(indent+"\t");
		// Each entry is labelled with its index, as #0:, #1: and so on, followed by its own dump
		// or null.
		str.append("#"+i+":");
		o = this.getMapKeyAttributeOverride(i);
		if (o != null) {
			((BaseBean)o).dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		// Attributes are dumped per element, using the same index as the entry.
		this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
	}
	str.append(indent);
	str.append("MapKeyColumn");
	o = this.getMapKeyColumn();
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
	str.append(indent);
	str.append("MapKeyJoinColumn"+"["+this.sizeMapKeyJoinColumn()+"]");
	for(int i=0; i<this.sizeMapKeyJoinColumn(); i++) {
		str.append(indent+"\t");
		str.append("#"+i+":");
		o = this.getMapKeyJoinColumn(i);
		if (o != null) {
			((BaseBean)o).dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
	}
	str.append(indent);
	str.append("JoinTable");
	o = this.getJoinTable();
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(JOIN_TABLE, 0, str, indent);
	str.append(indent);
	str.append("JoinColumn"+"["+this.sizeJoinColumn()+"]");
	for(int i=0; i<this.sizeJoinColumn(); i++) {
		str.append(indent+"\t");
		str.append("#"+i+":");
		o = this.getJoinColumn(i);
		if (o != null) {
			((BaseBean)o).dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(JOIN_COLUMN, i, str, indent);
	}
	str.append(indent);
	str.append("Cascade");
	o = this.getCascade();
	if (o != null) {
		((BaseBean)o).dump(str, indent + "\t");
	} else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(CASCADE, 0, str, indent);
}
    /**
     * Puts the bean name on the first line and starts with indent "\n  ". Every indent appended
     * inside dump() therefore begins a new line indented by two spaces plus any tabs added for
     * nesting.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToMany\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
