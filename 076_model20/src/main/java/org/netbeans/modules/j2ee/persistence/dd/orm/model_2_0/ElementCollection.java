/*
 * Holds one element-collection mapping from an object-relational mapping descriptor as a
 * schema2beans bean, with its child elements stored in named properties and its scalar settings
 * (name, target class, fetch, access) stored as attributes. The constructor registers the sixteen
 * child properties and the attributes each child carries, then applies optional defaults. Setters
 * keep groups of properties mutually exclusive by nulling the rivals when a non-null value is
 * stored. validate() checks required values, allowed string values, exclusivity and required
 * combinations, and recurses into the children. dump() and dumpBeanNode() render the whole tree as
 * indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ElementCollection extends BaseBean {

    /**
     * One comparator list shared by every instance, because it is static and is handed to the
     * BaseBean constructor; addComparator and removeComparator change this single list for all
     * ElementCollection beans.
     */
    static Vector comparators = new Vector();
    /**
     * Version tag handed to BaseBean together with the comparator list; it is the same for every
     * instance.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Keys used both as property names in createProperty and by the accessors below; a key and its
     * registration must stay identical or getValue and setValue will not find the property.
     */
    public static final String NAME = "Name";	// NOI18N
    /**
     * TARGETCLASS, FETCH and ACCESS are used only as attribute keys by the accessors of this
     * class; no child property is registered under them.
     */
    public static final String TARGETCLASS = "TargetClass";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String ORDER_BY = "OrderBy";	// NOI18N
    public static final String ORDER_COLUMN = "OrderColumn";	// NOI18N
    public static final String MAP_KEY = "MapKey";	// NOI18N
    public static final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
    public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
    public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
    public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
    public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
    public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String ENUMERATED = "Enumerated";	// NOI18N
    public static final String LOB = "Lob";	// NOI18N
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
    public static final String COLLECTION_TABLE = "CollectionTable";	// NOI18N

    /**
     * Passes Common.USE_DEFAULT_VALUES as the options, so whether Fetch and Access get defaults
     * depends on bit 0 of that value, as tested in initialize.
     */
    public ElementCollection() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Registers the child elements in a fixed sequence, each under its XML element name and bean
     * property name with a flag value and Java type, and then registers the XML attributes each
     * child element carries, keyed by the child's property name.
     */
    public ElementCollection(int options) {
        super(comparators, runtimeVersion);
        // Sized for the sixteen createProperty calls that follow; a new property adds one more
        // registration.
        initPropertyTables(16);
        // OrderBy is a plain String property; setOrderBy and setOrderColumn keep it and
        // order-column from both being set.
        this.createProperty("order-by", ORDER_BY, 65810, String.class);	// NOI18N
        this.createProperty("order-column", ORDER_COLUMN, 66066, OrderColumn.class);	// NOI18N
        // Attributes are attached to the order-column child rather than to this bean; the same
        // NAME key is reused for the "name" attribute of several different children.
        this.createAttribute(ORDER_COLUMN, "name", NAME, 
                513, null, null);	// NOI18N
        this.createAttribute(ORDER_COLUMN, "nullable", "Nullable", 
                513, null, null);	// NOI18N
        this.createAttribute(ORDER_COLUMN, "insertable", "Insertable", 
                513, null, null);	// NOI18N
        this.createAttribute(ORDER_COLUMN, "updatable", "Updatable", 
                513, null, null);	// NOI18N
        this.createAttribute(ORDER_COLUMN, "column-definition", "ColumnDefinition", 
                513, null, null);	// NOI18N
        this.createProperty("map-key", MAP_KEY, 66066, MapKey.class);	// NOI18N
        this.createAttribute(MAP_KEY, "name", NAME, 
                513, null, null);	// NOI18N
        // The map-key-class child's XML attribute "class" is exposed under the bean name "Class2",
        // so code that looks it up must use that name.
        this.createProperty("map-key-class", MAP_KEY_CLASS, 66066, MapKeyClass.class);	// NOI18N
        this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 
                257, null, null);	// NOI18N
        this.createProperty("map-key-temporal", MAP_KEY_TEMPORAL, 65810, String.class);	// NOI18N
        this.createProperty("map-key-enumerated", MAP_KEY_ENUMERATED, 65810, String.class);	// NOI18N
        // Registered with the AttributeOverride type, the same type used for the
        // attribute-override property below, so both lists hold the same kind of child.
        this.createProperty("map-key-attribute-override", MAP_KEY_ATTRIBUTE_OVERRIDE, 66098, AttributeOverride.class);	// NOI18N
        this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", NAME, 
                257, null, null);	// NOI18N
        // The map-key-column child gets ten attributes, the map-key-join-column child eight; each
        // attribute belongs only to the child named in its first argument.
        this.createProperty("map-key-column", MAP_KEY_COLUMN, 66066, MapKeyColumn.class);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "name", NAME, 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "unique", "Unique", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "nullable", "Nullable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "insertable", "Insertable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "updatable", "Updatable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "column-definition", "ColumnDefinition", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "table", "Table", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "length", "Length", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "precision", "Precision", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_COLUMN, "scale", "Scale", 
                513, null, null);	// NOI18N
        this.createProperty("map-key-join-column", MAP_KEY_JOIN_COLUMN, 66098, MapKeyJoinColumn.class);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", NAME, 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", "Unique", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", "Nullable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", "Insertable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", "Updatable", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
                513, null, null);	// NOI18N
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", "Table", 
                513, null, null);	// NOI18N
        // Column carries the same ten attributes as map-key-column, registered separately under
        // the COLUMN key.
        this.createProperty("column", COLUMN, 66064, Column.class);	// NOI18N
        this.createAttribute(COLUMN, "name", NAME, 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "unique", "Unique", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "nullable", "Nullable", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "insertable", "Insertable", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "updatable", "Updatable", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "table", "Table", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "length", "Length", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "precision", "Precision", 
                513, null, null);	// NOI18N
        this.createAttribute(COLUMN, "scale", "Scale", 
                513, null, null);	// NOI18N
        this.createProperty("temporal", TEMPORAL, 65810, String.class);	// NOI18N
        this.createProperty("enumerated", ENUMERATED, 65810, String.class);	// NOI18N
        this.createProperty("lob", LOB, 66066, Lob.class);	// NOI18N
        // AttributeOverride and AssociationOverride are the two list-valued properties in the
        // Temporal/Enumerated/Lob exclusion group handled by setTemporal, setEnumerated and
        // setLob.
        this.createProperty("attribute-override", ATTRIBUTE_OVERRIDE, 66096, AttributeOverride.class);	// NOI18N
        this.createAttribute(ATTRIBUTE_OVERRIDE, "name", NAME, 
                257, null, null);	// NOI18N
        this.createProperty("association-override", ASSOCIATION_OVERRIDE, 66096, AssociationOverride.class);	// NOI18N
        this.createAttribute(ASSOCIATION_OVERRIDE, "name", NAME, 
                257, null, null);	// NOI18N
        // CollectionTable is validated when present but takes part in no exclusion rule and no
        // required-property check.
        this.createProperty("collection-table", COLLECTION_TABLE, 66064, CollectionTable.class);	// NOI18N
        this.createAttribute(COLLECTION_TABLE, "name", NAME, 
                513, null, null);	// NOI18N
        this.createAttribute(COLLECTION_TABLE, "catalog", "Catalog", 
                513, null, null);	// NOI18N
        this.createAttribute(COLLECTION_TABLE, "schema", "Schema", 
                513, null, null);	// NOI18N

        // Runs after every property is registered, so the defaults written by initialize land on a
        // fully set-up bean.
        initialize(options);
    }

    /**
     * When bit 0 of options is set, Fetch becomes "LAZY" and Access "PROPERTY", both values
     * validate() accepts; for example options 0 skips this, and validate() then fails on a null
     * fetch unless setFetch is called first.
     */
    void initialize(int options) {
        if ((options & 1) == 1) {
            setFetch("LAZY");
            setAccess("PROPERTY");
        }
    }

    /**
     * Attribute accessors read and write attributes of this bean itself by key; a getter returns
     * whatever was last stored, and validate() requires Name to be non-null.
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setTargetClass(String value) {
        setAttributeValue(TARGETCLASS, value);
    }

    public String getTargetClass() {
        return getAttributeValue(TARGETCLASS);
    }

    /**
     * validate() accepts only "LAZY" or "EAGER" here; any other string, including a differently
     * cased one, fails the enumeration test.
     */
    public void setFetch(String value) {
        setAttributeValue(FETCH, value);
    }

    public String getFetch() {
        return getAttributeValue(FETCH);
    }

    /**
     * validate() accepts only "PROPERTY" or "FIELD" for this attribute.
     */
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    /**
     * Storing a non-null order-by clears order-column; the nested call passes null, so it does not
     * bounce back and clear order-by again. Storing null only clears order-by.
     */
    public void setOrderBy(String value) {
        this.setValue(ORDER_BY, value);
        if (value != null) {//mutual exclusion
            this.setOrderColumn(null);
        }
    }

    public String getOrderBy() {
        return (String) this.getValue(ORDER_BY);
    }

    /**
     * Mirror of setOrderBy: a non-null column clears order-by, so at most one of the two can be
     * set through the setters, which is what validate() checks.
     */
    public void setOrderColumn(OrderColumn value) {
        this.setValue(ORDER_COLUMN, value);
        if (value != null) {//mutual exclusion
            this.setOrderBy(null);
        }
    }

    public OrderColumn getOrderColumn() {
        return (OrderColumn) this.getValue(ORDER_COLUMN);
    }

    /**
     * A non-null map key clears all six other map-key properties; each clearing call passes null,
     * so none of them reaches back into setMapKey and the recursion stops after one level.
     */
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey value) {
        // The API interface value is cast to this package's MapKey, so an object of any other
        // implementation causes a ClassCastException before anything is stored.
        MapKey localValue = (MapKey) value;
        this.setValue(MAP_KEY, localValue);
        if (localValue != null) {//mutual exclusion
            this.setMapKeyClass(null);
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            // A null argument here resolves to the array overload, so the whole
            // map-key-attribute-override list is replaced by null.
            this.setMapKeyAttributeOverride(null);
            this.setMapKeyColumn(null);
            this.setMapKeyJoinColumn(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
        return (MapKey) this.getValue(MAP_KEY);
    }

    /**
     * Only MapKey is cleared here; MapKeyClass may coexist with temporal, enumerated, override,
     * column and join-column settings.
     */
    public void setMapKeyClass(MapKeyClass value) {
        this.setValue(MAP_KEY_CLASS, value);
        if (value != null) {//mutual exclusion
            this.setMapKey(null);
        }
    }

    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass) this.getValue(MAP_KEY_CLASS);
    }

    /**
     * A non-null temporal value clears enumerated, the map-key attribute overrides and MapKey, but
     * leaves MapKeyClass, MapKeyColumn and MapKeyJoinColumn intact.
     */
    public void setMapKeyTemporal(String value) {
        this.setValue(MAP_KEY_TEMPORAL, value);
        if (value != null) {//mutual exclusion
            this.setMapKeyEnumerated(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKey(null);
        }
    }

    public String getMapKeyTemporal() {
        return (String) this.getValue(MAP_KEY_TEMPORAL);
    }

    /**
     * Same group as setMapKeyTemporal: a non-null enumerated value clears temporal, the map-key
     * overrides and MapKey.
     */
    public void setMapKeyEnumerated(String value) {
        this.setValue(MAP_KEY_ENUMERATED, value);
        if (value != null) {//mutual exclusion
            this.setMapKeyTemporal(null);
            this.setMapKeyAttributeOverride(null);
            this.setMapKey(null);
        }
    }

    public String getMapKeyEnumerated() {
        return (String) this.getValue(MAP_KEY_ENUMERATED);
    }

    /**
     * Replaces the entry at one index and clears nothing, so writing through this overload can
     * leave MapKeyTemporal, MapKeyEnumerated or MapKey set alongside the list; validate() reports
     * such combinations.
     */
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, (AttributeOverride) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride) this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }

    /**
     * validate() treats a size above zero as the override list being "set" for its exclusion and
     * required checks.
     */
    public int sizeMapKeyAttributeOverride() {
        return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * An empty array counts as not set: for example a length-0 array replaces the list but leaves
     * temporal, enumerated and MapKey untouched, while a length-1 array clears all three.
     */
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if (value != null && value.length > 0) {//mutual exclusion
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
        return (AttributeOverride[]) this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * The rival properties are cleared only when addValue returns 0; any other result leaves them
     * as they are.
     */
    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        int result = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
        if(result == 0){//mutual exclusion
            this.setMapKeyTemporal(null);
            this.setMapKeyEnumerated(null);
            this.setMapKey(null);
        }
        return result;
    }

    /**
     * Removing entries never restores properties that were cleared when the list was filled.
     */
    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
    }

    /**
     * A non-null map-key column clears the join-column list and MapKey; MapKeyClass and the
     * temporal group are left alone.
     */
    public void setMapKeyColumn(MapKeyColumn value) {
        this.setValue(MAP_KEY_COLUMN, value);
        if (value != null) {//mutual exclusion
            this.setMapKeyJoinColumn(null);
            this.setMapKey(null);
        }
    }

    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn) this.getValue(MAP_KEY_COLUMN);
    }

    /**
     * Indexed replacement bypasses the exclusion logic, unlike the array setter and
     * addMapKeyJoinColumn.
     */
    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
        this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
    }

    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
        return (MapKeyJoinColumn) this.getValue(MAP_KEY_JOIN_COLUMN, index);
    }

    public int sizeMapKeyJoinColumn() {
        return this.size(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * As with the override list, only a non-empty array clears MapKeyColumn and MapKey; null or an
     * empty array clears nothing else.
     */
    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        this.setValue(MAP_KEY_JOIN_COLUMN, value);
        if (value != null && value.length > 0) {//mutual exclusion
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
    }

    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
        return (MapKeyJoinColumn[]) this.getValues(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * Clears MapKeyColumn and MapKey only when addValue returns 0, the same rule as
     * addMapKeyAttributeOverride.
     */
    public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
        int result = this.addValue(MAP_KEY_JOIN_COLUMN, value);
        if(result == 0){//mutual exclusion
            this.setMapKeyColumn(null);
            this.setMapKey(null);
        }
        return result;
    }

    public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
        return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
    }

    /**
     * The cast requires this package's Column implementation; Column belongs to no exclusion
     * group.
     */
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        this.setValue(COLUMN, (Column) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

    /**
     * Temporal, Enumerated and Lob exclude one another and both override lists; a non-null value
     * clears the other four, each with a null argument so the calls do not recurse further.
     */
    public void setTemporal(String value) {
        this.setValue(TEMPORAL, value);
        if (value != null) {//mutual exclusion
            this.setEnumerated(null);
            this.setLob(null);
            this.setAttributeOverride(null);
            this.setAssociationOverride(null);
        }
    }

    public String getTemporal() {
        return (String) this.getValue(TEMPORAL);
    }

    /**
     * Same exclusion group as setTemporal: a non-null enumerated value clears temporal, lob and
     * both override lists.
     */
    public void setEnumerated(String value) {
        this.setValue(ENUMERATED, value);
        if (value != null) {//mutual exclusion
            this.setTemporal(null);
            this.setLob(null);
            this.setAttributeOverride(null);
            this.setAssociationOverride(null);
        }
    }

    public String getEnumerated() {
        return (String) this.getValue(ENUMERATED);
    }

    /**
     * Casts to this package's Lob before storing; a non-null Lob clears temporal, enumerated and
     * both override lists.
     */
    public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob value) {
        Lob localValue = (Lob) value;
        this.setValue(LOB, localValue);
        if (localValue != null) {//mutual exclusion
            this.setTemporal(null);
            this.setEnumerated(null);
            this.setAttributeOverride(null);
            this.setAssociationOverride(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
        return (Lob) this.getValue(LOB);
    }

    /**
     * Neither override list clears Temporal, Enumerated or Lob when written, so exclusion is
     * enforced only from the Temporal/Enumerated/Lob side and by validate().
     */
    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        this.setValue(ATTRIBUTE_OVERRIDE, index, (AttributeOverride) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
        return (AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
    }

    public int sizeAttributeOverride() {
        return this.size(ATTRIBUTE_OVERRIDE);
    }

    /**
     * Replaces the whole list, including with null as setTemporal, setEnumerated and setLob do
     * when clearing it.
     */
    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        this.setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
    }

    /**
     * Appends without touching Temporal, Enumerated or Lob; a bean with Lob set and an override
     * added afterwards fails validate() on "Lob and AttributeOverride".
     */
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.addValue(ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
    }

    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.removeValue(ATTRIBUTE_OVERRIDE, (AttributeOverride) value);
    }

    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
        this.setValue(ASSOCIATION_OVERRIDE, index, (AssociationOverride) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
        return (AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
    }

    public int sizeAssociationOverride() {
        return this.size(ASSOCIATION_OVERRIDE);
    }

    /**
     * The null passed in from the Temporal/Enumerated/Lob setters lands here and empties the
     * association-override list.
     */
    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
        this.setValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
        return (AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
    }

    public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
        return this.addValue(ASSOCIATION_OVERRIDE, (AssociationOverride) value);
    }

    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
        return this.removeValue(ASSOCIATION_OVERRIDE, (AssociationOverride) value);
    }

    /**
     * Stored as is, with no exclusion rule attached.
     */
    public void setCollectionTable(CollectionTable value) {
        this.setValue(COLLECTION_TABLE, value);
    }

    public CollectionTable getCollectionTable() {
        return (CollectionTable) this.getValue(COLLECTION_TABLE);
    }

    /**
     * Factory methods return new detached children; a child becomes part of this bean only once
     * passed to the matching setter or add method, which is also where exclusion is applied.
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
     * Changes the shared static list, so the change applies across every ElementCollection bean.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks run in a fixed order and the first failure throws, so a bean with several problems
     * reports only the earliest: name, fetch, access, then order, map-key and value exclusions
     * with child validation, and finally the required combinations.
     */
    public void validate()
            throws ValidateException {
        // Reused flags for each enumeration test: restrictionPassed turns true on the first
        // allowed value that equals the current one, and restrictionFailure is its negation.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,
                    "name", this);
        }
        // Validating property fetch
        if (getFetch() == null) {
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE,
                    "fetch", this);
        }
        // Enumeration check for fetch [LAZY, EAGER]
        String[] fetchValues = {"LAZY", "EAGER"};
        // equals is called on the allowed literal, so a null fetch would simply fail the test, but
        // the null check just above already throws first.
        restrictionPassed = false;
        for (int _i = 0; _i < fetchValues.length; ++_i) {
            if (fetchValues[_i].equals(getFetch())) {
                restrictionPassed = true;
                break;
            }
        }
        restrictionFailure = !restrictionPassed;
        if (restrictionFailure) {
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                    "fetch", this);
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE,
                    "access", this);
        }
        // Enumeration check for access [PROPERTY, FIELD]
        String[] accessValues = {"PROPERTY", "FIELD"};
        restrictionPassed = false;
        for (int _i = 0; _i < accessValues.length; ++_i) {
            if (accessValues[_i].equals(getAccess())) {
                restrictionPassed = true;
                break;
            }
        }
        restrictionFailure = !restrictionPassed;
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                    "access", this);
        }
        // The same pair is checked before and after validating the order column; only the property
        // named in the exception differs.
        if (this.getOrderBy() != null && this.getOrderColumn() != null) {
            throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "OrderColumn", this);
        }
        if(this.getOrderColumn() != null){
            this.getOrderColumn().validate();
        }
        if (this.getOrderColumn() != null && this.getOrderBy() != null) {
            throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "OrderBy", this);
        }
        // MapKey is validated before the exclusion checks, so a broken MapKey is reported even
        // when it also conflicts with another map-key property.
        if (this.getMapKey() != null) {
             ((MapKey) this.getMapKey()).validate();
        }
        // A set MapKey must stand alone: any of the six other map-key properties being set, with a
        // list counting as set when its size is above zero, throws MUTUALLY_EXCLUSIVE.
        if (this.getMapKey() != null) {
            if (this.getMapKeyClass() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyClass", this);
            }
            if (this.getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyTemporal", this);
            }
            if (this.getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyEnumerated", this);
            }
            if (this.sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyAttributeOverride", this);
            }
            if (this.getMapKeyColumn() != null) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyColumn", this);
            }
            if (this.sizeMapKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyJoinColumn", this);
            }
        }
        // MapKeyClass is validated, then checked only against MapKey, matching the single property
        // setMapKeyClass clears.
        if(this.getMapKeyClass() != null){
            this.getMapKeyClass().validate();
        }
        if (this.getMapKeyClass() != null && this.getMapKey() != null) {
            throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
        }
        // Validating property mapKeyTemporal
        if (this.getMapKeyTemporal() != null) {
            // Enumeration check for mapKeyTemporal [DATE, TIME, TIMESTAMP]
            String[] mapKeyTemporalValues = {"DATE", "TIME", "TIMESTAMP"};
            // A non-null map-key temporal value must be exactly "DATE", "TIME" or "TIMESTAMP"; for
            // example "date" fails because the comparison is case-sensitive.
            restrictionPassed = false;
            for (int _i = 0; _i < mapKeyTemporalValues.length; ++_i) {
                if (mapKeyTemporalValues[_i].equals(this.getMapKeyTemporal())) {
                    restrictionPassed = true;
                    break;
                }
            }
            restrictionFailure = !restrictionPassed;
            if (restrictionFailure) {
                throw new ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                        "mapKeyTemporal", this);
            }
        }
        // Temporal, enumerated and the map-key override list exclude one another and MapKey; each
        // pair is tested from both sides, so the property reported depends on which check fires
        // first.
        if (this.getMapKeyTemporal() != null) {
            if (this.getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyEnumerated", this);
            }
            if (this.sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyAttributeOverride", this);
            }
            if (this.getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
            }
        }
        // Validating property mapKeyEnumerated
        if (this.getMapKeyEnumerated() != null) {
            // Enumeration check for mapKeyEnumerated [ORDINAL, STRING]
            String[] mapKeyEnumeratedValues = {"ORDINAL", "STRING"};
            // A non-null map-key enumerated value must be "ORDINAL" or "STRING".
            restrictionPassed = false;
            for (int _i = 0; _i < mapKeyEnumeratedValues.length; ++_i) {
                if (mapKeyEnumeratedValues[_i].equals(this.getMapKeyEnumerated())) {
                    restrictionPassed = true;
                    break;
                }
            }
            restrictionFailure = !restrictionPassed;
            if (restrictionFailure) {
                throw new ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                        "mapKeyEnumerated", this);
            }
        }
        if (this.getMapKeyEnumerated() != null) {
            if (this.getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyTemporal", this);
            }
            if (this.sizeMapKeyAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyAttributeOverride", this);
            }
            if (this.getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
            }
        }

        Object temp;
        // Each non-null override entry is validated in index order; null entries are skipped
        // rather than rejected.
        for (int _index = 0; _index < this.sizeMapKeyAttributeOverride(); ++_index) {
            temp = this.getMapKeyAttributeOverride(_index);
            if (temp != null) {
                ((AttributeOverride) temp).validate();
            }
        }
        if (this.sizeMapKeyAttributeOverride() > 0) {
            if (this.getMapKeyTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyTemporal", this);
            }
            if (this.getMapKeyEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyEnumerated", this);
            }
            if (this.getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
            }
        }
        // MapKeyColumn is validated, then checked against a non-empty join-column list and against
        // MapKey.
        if(this.getMapKeyColumn() != null){
            this.getMapKeyColumn().validate();
        }
        if (this.getMapKeyColumn() != null) {
            if (this.sizeMapKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyJoinColumn", this);
            }
            if (this.getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
            }
        }
        // Join-column entries are validated one by one, skipping nulls, before the
        // column/join-column exclusion is checked from this side.
        for (int _index = 0; _index < this.sizeMapKeyJoinColumn(); ++_index) {
            temp = this.getMapKeyJoinColumn(_index);
            if (temp != null) {
                ((MapKeyJoinColumn) temp).validate();
            }
        }
        if (this.sizeMapKeyJoinColumn() > 0) {
            if (this.getMapKeyColumn() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKeyColumn", this);
            }
            if (this.getMapKey() != null) {
                throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "MapKey", this);
            }
        }
        // Column is validated when present; nothing else is checked for it.
        if (this.getColumn() != null) {
            ((Column) this.getColumn()).validate();
        }
        // Validating property temporal
        if (this.getTemporal() != null) {
            // Enumeration check for temporal [DATE, TIME, TIMESTAMP]
            String[] temporalValues = {"DATE", "TIME", "TIMESTAMP"};
            // The element temporal value follows the same allowed set as map-key temporal: "DATE",
            // "TIME" or "TIMESTAMP".
            restrictionPassed = false;
            for (int _i = 0; _i < temporalValues.length; ++_i) {
                if (temporalValues[_i].equals(this.getTemporal())) {
                    restrictionPassed = true;
                    break;
                }
            }
            restrictionFailure = !restrictionPassed;
            if (restrictionFailure) {
                throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                        "temporal", this);
            }
        }
        // Temporal excludes Enumerated, Lob and non-empty attribute or association override lists;
        // Enumerated and Lob repeat the same checks from their side below.
        if (this.getTemporal() != null) {
            if (this.getEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Enumerated", this);
            }
            if (this.getLob() != null) {
                throw new ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Lob", this);
            }
            if (this.sizeAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Temporal and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AttributeOverride", this);
            }
            if (this.sizeAssociationOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Temporal and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AssociationOverride", this);
            }
        }
        // Validating property enumerated
        if (this.getEnumerated() != null) {
            // Enumeration check for enumerated [ORDINAL, STRING]
            String[] enumeratedValues = {"ORDINAL", "STRING"};
            // The element enumerated value must be "ORDINAL" or "STRING".
            restrictionPassed = false;
            for (int _i = 0; _i < enumeratedValues.length; ++_i) {
                if (enumeratedValues[_i].equals(this.getEnumerated())) {
                    restrictionPassed = true;
                    break;
                }
            }
            restrictionFailure = !restrictionPassed;
            if (restrictionFailure) {
                throw new ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                        "enumerated", this);
            }
        }
        if (this.getEnumerated() != null) {
            if (this.getTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Temporal", this);
            }
            if (this.getLob() != null) {
                throw new ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Lob", this);
            }
            if (this.sizeAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Enumerated and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AttributeOverride", this);
            }
            if (this.sizeAssociationOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Enumerated and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AssociationOverride", this);
            }
        }
        // Lob is validated before its exclusion checks, so a failing Lob is reported ahead of any
        // conflict.
        if(this.getLob() != null){
            ((Lob) this.getLob()).validate();
        }
        if (this.getLob() != null) {
            if (this.getTemporal() != null) {
                throw new ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Temporal", this);
            }
            if (this.getEnumerated() != null) {
                throw new ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "Enumerated", this);
            }
            if (this.sizeAttributeOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Lob and AttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AttributeOverride", this);
            }
            if (this.sizeAssociationOverride() > 0) {
                throw new ValidateException("mutually exclusive properties: Lob and AssociationOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
                    "AssociationOverride", this);
            }
        }
        // Both override lists are validated entry by entry, skipping nulls, after the exclusion
        // checks have passed.
        for (int _index = 0; _index < this.sizeAttributeOverride(); ++_index) {
            temp = this.getAttributeOverride(_index);
            if (temp != null) {
                ((AttributeOverride) temp).validate();
            }
        }
        for (int _index = 0; _index < this.sizeAssociationOverride(); ++_index) {
            temp = this.getAssociationOverride(_index);
            if (temp != null) {
                ((AssociationOverride) temp).validate();
            }
        }
        // CollectionTable is the last child validated; the required-combination checks run only
        // after every child has passed.
        if(this.getCollectionTable() != null){
            this.getCollectionTable().validate();
        }
        // Required combinations follow. Taken together with the exclusions above, a bean passes
        // either with MapKey alone among the map-key properties, or without MapKey but with
        // MapKeyClass, one of temporal, enumerated or map-key overrides, and one of MapKeyColumn
        // or map-key join columns.
        if (this.getMapKey() == null && this.getMapKeyEnumerated() == null && this.getMapKeyTemporal() == null && this.sizeMapKeyAttributeOverride() == 0) {
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE,
                    "MapKeyAttributeOverride", this);
        }
        // Whenever this condition holds, the check just above has already thrown, because its four
        // conditions are a subset of these seven.
        if (this.getMapKey() == null && this.getMapKeyClass() == null && this.getMapKeyColumn() == null && this.getMapKeyEnumerated() == null && this.getMapKeyTemporal() == null && this.sizeMapKeyAttributeOverride() == 0 && this.sizeMapKeyJoinColumn() == 0) {
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE,
                    "MapKey", this);
        }
        // One ordering choice is required: either OrderBy or OrderColumn, and the exclusion check
        // earlier forbids both.
        if (this.getOrderBy() == null && this.getOrderColumn() == null) {
            throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", ValidateException.FailureType.NULL_VALUE,
                    "OrderColumn", this);
        }
        // At least one of Enumerated, Lob, Temporal or a non-empty override list must be present;
        // since the first three exclude the lists, a bean with only overrides passes here.
        if (this.getEnumerated() == null && this.getLob() == null && this.getTemporal() == null && this.sizeAssociationOverride() == 0 && this.sizeAttributeOverride() == 0) {
            throw new ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null && sizeAssociationOverride() == 0 && sizeAttributeOverride() == 0", ValidateException.FailureType.NULL_VALUE,
                    "Lob", this);
        }
        // Without MapKey, a map-key column or at least one map-key join column is required.
        if (this.getMapKey() == null && this.getMapKeyColumn() == null && this.sizeMapKeyJoinColumn() == 0) {
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE,
                    "MapKeyJoinColumn", this);
        }
        // Without MapKey, MapKeyClass is required; for example MapKeyClass plus MapKeyEnumerated
        // "STRING" plus MapKeyColumn passes this and the three checks above.
        if (this.getMapKey() == null && this.getMapKeyClass() == null) {
            throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", ValidateException.FailureType.NULL_VALUE,
                    "MapKeyClass", this);
        }
        return;
    }

    /**
     * Writes every property in registration order, even unset ones: the label, then for strings
     * indent plus tab and the trimmed value in angle brackets or "null", and for children a
     * recursive dump one tab deeper; dumpAttributes follows each entry.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        String s;
        BaseBean n;
        // For example OrderBy " id " with indent "\n  " gives "\n  OrderBy\n  \t<id>\n".
        str.append(indent);        str.append("OrderBy");
        str.append(indent + "\t");
    str.append("<");        s = this.getOrderBy();
    str.append((s == null? "null":s.toString().trim()));        str.append(">\n");
        this.dumpAttributes(ORDER_BY, 0, str, indent);
        str.append(indent);        str.append("OrderColumn");
        // Child beans are cast to BaseBean so their own dump can be called; a missing child prints
        // indent, tab and "null" instead.
        n = (BaseBean) this.getOrderColumn();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(ORDER_COLUMN, 0, str, indent);
        str.append(indent);        str.append("MapKey");
        n = (BaseBean) this.getMapKey();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(MAP_KEY, 0, str, indent);
        str.append(indent);        str.append("MapKeyClass");
        n = (BaseBean) this.getMapKeyClass();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(MAP_KEY_CLASS, 0, str, indent);
        str.append(indent);        str.append("MapKeyTemporal");
        str.append(indent + "\t");
    str.append("<");        s = this.getMapKeyTemporal();
    str.append((s == null? "null":s.toString().trim()));        str.append(">\n");
        this.dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);
        str.append(indent);        str.append("MapKeyEnumerated");
        str.append(indent + "\t");
    str.append("<");        s = this.getMapKeyEnumerated();
    str.append((s == null? "null":s.toString().trim()));        str.append(">\n");
        this.dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);
        // List properties print their size in brackets, then each entry as "#i:" with its
        // recursive dump and its attributes at that index; an empty list prints only
        // "MapKeyAttributeOverride[0]".
        str.append(indent);        str.append("MapKeyAttributeOverride[" + this.sizeMapKeyAttributeOverride() + "]");
        for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
    {
        str.append(indent+"\t");
        str.append("#" + i + ":");
        n = (BaseBean) this.getMapKeyAttributeOverride(i);
        if(n!= null) {
            n.dump(str, indent+"\t");
        } else {
            str.append(indent+"\tnull");    }
        this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
    }
        str.append(indent);        str.append("MapKeyColumn");
        n = (BaseBean) this.getMapKeyColumn();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
        // Same list layout as the map-key overrides, with dumpAttributes called per index so
        // attributes line up with entries.
        str.append(indent);        str.append("MapKeyJoinColumn[" + this.sizeMapKeyJoinColumn() + "]");
        for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
    {
        str.append(indent+"\t");
        str.append("#" + i + ":");
        n = (BaseBean) this.getMapKeyJoinColumn(i);
        if(n!= null) {
            n.dump(str, indent+"\t");
        } else {
            str.append(indent+"\tnull");    }
        this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
    }
        str.append(indent);        str.append("Column");
        n = (BaseBean) this.getColumn();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(COLUMN, 0, str, indent);
        str.append(indent);        str.append("Temporal");
        str.append(indent + "\t");
    str.append("<");        s = this.getTemporal();
    str.append((s == null? "null":s.toString().trim()));        str.append(">\n");
        this.dumpAttributes(TEMPORAL, 0, str, indent);
        str.append(indent);        str.append("Enumerated");
        str.append(indent + "\t");
    str.append("<");        s = this.getEnumerated();
    str.append((s == null? "null":s.toString().trim()));        str.append(">\n");
        this.dumpAttributes(ENUMERATED, 0, str, indent);
        str.append(indent);        str.append("Lob");
        n = (BaseBean) this.getLob();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(LOB, 0, str, indent);
        str.append(indent);        str.append("AttributeOverride[" + this.sizeAttributeOverride() + "]");
        for(int i=0; i<this.sizeAttributeOverride(); i++)
    {
        str.append(indent+"\t");
        str.append("#" + i + ":");
        n = (BaseBean) this.getAttributeOverride(i);
        if(n!= null) {
            n.dump(str, indent+"\t");
        } else {
            str.append(indent+"\tnull");    }
        this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
    }
        str.append(indent);        str.append("AssociationOverride[" + this.sizeAssociationOverride() + "]");
        for(int i=0; i<this.sizeAssociationOverride(); i++)
    {
        str.append(indent+"\t");
        str.append("#" + i + ":");
        n = (BaseBean) this.getAssociationOverride(i);
        if(n!= null) {
            n.dump(str, indent+"\t");
        } else {
            str.append(indent+"\tnull");    }
        this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
    }
        str.append(indent);        str.append("CollectionTable");
        n = (BaseBean) this.getCollectionTable();
    if(n!= null) {
        n.dump(str, indent+"\t");
    } else {
        str.append(indent+"\tnull");    }
        this.dumpAttributes(COLLECTION_TABLE, 0, str, indent);
    }

    /**
     * Starts with the class label and passes "\n  " as the indent, so each property label in dump
     * begins on a new line indented by two spaces.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ElementCollection\n");        this.dump(str, "\n  ");
        return str.toString();
    }
}
