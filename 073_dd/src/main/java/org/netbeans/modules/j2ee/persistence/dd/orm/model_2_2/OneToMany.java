/*
 * Holds one one-to-many relationship element of an object-relational mapping descriptor as a
 * schema2beans tree node. Fifteen child properties are registered with BaseBean in the
 * constructor: ordering, the map-key details, join table or join columns, foreign key and cascade.
 * They are then read and written by key through getValue, setValue, addValue and removeValue,
 * while name, target entity, fetch, access, mapped-by and orphan removal live as attributes of the
 * element. Most setters belonging to a mutually exclusive choice clear the rival choices when
 * given a non-null value. validate then walks the whole tree in a fixed order and throws on the
 * first broken rule. dump and dumpBeanNode render the element properties as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

/**
 * The raw comparators Vector and the casts of the untyped values returned by BaseBean's getValue
 * and getValues would otherwise raise both kinds of warning throughout this class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OneToMany extends org.netbeans.modules.schema2beans.BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany {

    // One list shared by every OneToMany: each constructor passes this same Vector to BaseBean,
    // and addComparator and removeComparator change it rather than anything per instance. Vector's
    // methods are synchronized, so concurrent add and remove calls do not corrupt the list.
    static Vector comparators = new Vector();

    // Passed to the BaseBean constructor together with the comparators; every instance uses the
    // same 5.0.0 value.
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    // NAME through ORPHANREMOVAL are keys for attributes of this element, used only with
    // setAttributeValue and getAttributeValue. ORDER_BY through CASCADE name the element
    // properties that the constructor registers and that setValue, getValue, addValue and
    // removeValue address.
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    // The attribute holds the text "true" or "false", not a boolean; isOrphanRemoval converts it
    // back.
    public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N
    // Each element key must equal the Java-side name given as the second argument of its
    // createProperty call. The constructor registers the property under the literal, while every
    // accessor looks it up through the constant; "OrderBy" appears in both places, for example.
    public static final String ORDER_BY = "OrderBy";	// NOI18N
    public static final String ORDER_COLUMN = "OrderColumn";	// NOI18N
    public static final String MAP_KEY = "MapKey";	// NOI18N
    public static final String MAP_KEY_CLASS = "MapKeyClass";	// NOI18N
    public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";	// NOI18N
    public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";	// NOI18N
    public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";	// NOI18N
    public static final String MAP_KEY_CONVERT = "MapKeyConvert";	// NOI18N
    public static final String MAP_KEY_COLUMN = "MapKeyColumn";	// NOI18N
    // Distinct from JOIN_COLUMN: the two keys hold separate lists with separate clearing rules and
    // separate validate checks.
    public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";	// NOI18N
    public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    // CASCADE is the last of the fifteen element property keys, matching the last createProperty
    // call in the constructor.
    public static final String CASCADE = "Cascade";	// NOI18N
    
    // Delegates with Common.USE_DEFAULT_VALUES, so whether fetch and access receive defaults
    // depends on that constant's lowest bit, which initialize tests.
    public OneToMany() {
        // Chaining keeps all the registration work in the int constructor, so both ways of
        // construction produce the same property tables.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    // Builds the bean's schema at run time. Each createProperty call registers one child element
    // with its XML name, its Java-side name, an integer flag word and its value class. Each
    // createAttribute call that follows attaches an XML attribute to the property named by its
    // first argument. initialize runs last, after every registration.
    public OneToMany(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(15);
        // The fifteen createProperty calls from here down to cascade match the 15 passed to
        // initPropertyTables just above; adding or removing a property means changing that count
        // too.
        this.createProperty("order-by", "OrderBy", 
                    65810,
                    String.class);
        // OrderColumn is bean-valued. Its five attributes below are registered on this parent,
        // with ORDER_COLUMN as the owner, rather than inside OrderColumn itself.
        this.createProperty("order-column", "OrderColumn", 
                    66066,
                    OrderColumn.class);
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
        // MapKey is the one choice that excludes every other map-key property; setMapKey clears
        // all eight of them when given a value.
        this.createProperty("map-key", "MapKey", 
                    66066,
                    MapKey.class);
        this.createAttribute(MAP_KEY, "name", "Name", 
                        513,
                        null, null);
        this.createProperty("map-key-class", "MapKeyClass", 
                    66066,
                    MapKeyClass.class);
        // The Java-side attribute name here is Class2, not Class, so code that reads this
        // attribute by name has to use Class2.
        this.createAttribute(MAP_KEY_CLASS, "class", "Class2", 
                        257,
                        null, null);
        this.createProperty("map-key-temporal", "MapKeyTemporal", 
                    65810,
                    String.class);
        this.createProperty("map-key-enumerated", "MapKeyEnumerated", 
                    65810,
                    String.class);
        // MapKeyAttributeOverride, MapKeyConvert, MapKeyJoinColumn and JoinColumn are the
        // repeating properties. Each has an index setter, a size method, add and remove methods
        // and an array getter below.
        this.createProperty("map-key-attribute-override", "MapKeyAttributeOverride", 
                    66098,
                    AttributeOverride.class);
        this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", "Name", 
                        257,
                        null, null);
        this.createProperty("map-key-convert", "MapKeyConvert", 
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
        // MapKeyColumn receives ten attributes, more than any other property registered here.
        this.createProperty("map-key-column", "MapKeyColumn", 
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
        this.createProperty("map-key-join-column", "MapKeyJoinColumn", 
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
        // MapKeyForeignKey and ForeignKey share the ForeignKey class but are separate properties,
        // each with its own attribute registrations.
        this.createProperty("map-key-foreign-key", "MapKeyForeignKey", 
                    66066,
                    ForeignKey.class);
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", "Name", 
                        513,
                        null, null);
        // The two constraint-mode attributes, here and on FOREIGN_KEY, are the only registrations
        // that pass a non-null last argument, "CONSTRAINT"; every other attribute passes null
        // there.
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
                        513,
                        null, "CONSTRAINT");
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
                        513,
                        null, null);
        this.createProperty("join-table", "JoinTable", 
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
        this.createProperty("join-column", "JoinColumn", 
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
        this.createAttribute(JOIN_COLUMN, "table", "Table", 
                        513,
                        null, null);
        this.createProperty("foreign-key", "ForeignKey", 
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
        // Cascade is the only bean-valued property registered without any attributes on this
        // parent.
        this.createProperty("cascade", "Cascade", 
                    66064,
                    CascadeType.class);
        // Called only after every property and child attribute is registered, so the attribute
        // writes in initialize act on a fully built bean.
        this.initialize(options);
    }

    // Sets fetch to LAZY and access to PROPERTY only when bit 1 of options is set. For example,
    // options 1 or 3 get the defaults and 0 or 2 do not. Both defaults are among the values
    // validate accepts. Without them, fetch and access stay unset, and validate fails with
    // NULL_VALUE on fetch as soon as name passes.
    void initialize(int options) {
        // Bit 1 of the options fills in the default attribute values
        if ((options & 1) == 1) {
            this.setFetch("LAZY");
            this.setAccess("PROPERTY");
        }
    }

    // This attribute is mandatory
    public void setName(java.lang.String value) {
        // Nothing here checks the value; a missing name surfaces only when validate runs, as a
        // NULL_VALUE failure reported against name.
        setAttributeValue(NAME, value);
    }

    @Override
    public java.lang.String getName() {
        return getAttributeValue(NAME);
    }

    // Stored unchecked; validate never looks at the target entity, so any string or none passes.
    public void setTargetEntity(java.lang.String value) {
        setAttributeValue(TARGETENTITY, value);
    }

    public java.lang.String getTargetEntity() {
        return getAttributeValue(TARGETENTITY);
    }

    // This attribute is an enumerated type
    public void setFetch(java.lang.String value) {
        // Any string is stored on write. Only validate rejects values other than LAZY and EAGER,
        // and it compares by exact, case-sensitive match.
        setAttributeValue(FETCH, value);
    }

    public java.lang.String getFetch() {
        return getAttributeValue(FETCH);
    }

    // This attribute is an enumerated type
    public void setAccess(java.lang.String value) {
        // Stored unchecked. validate later requires a value and accepts only PROPERTY or FIELD,
        // exactly as written.
        setAttributeValue(ACCESS, value);
    }

    public java.lang.String getAccess() {
        return getAttributeValue(ACCESS);
    }

    // This attribute is optional
    public void setMappedBy(java.lang.String value) {
        // Neither required nor checked by validate; it may stay unset.
        setAttributeValue(MAPPEDBY, value);
    }

    public java.lang.String getMappedBy() {
        return getAttributeValue(MAPPEDBY);
    }

    public void setOrphanRemoval(boolean value) {
        // Stored as the text "true" or "false", which isOrphanRemoval reads back as true or false
        // respectively.
        setAttributeValue(ORPHANREMOVAL, value ? "true" : "false");
    }

    public boolean isOrphanRemoval() {
        // Reads the attribute as text. Unset gives false; "true" in any letter case, or exactly
        // "1", gives true. Anything else, such as "yes", "0" or "false", gives false. The
        // attribute is fetched up to three times, once for the null test and once for each
        // comparison.
        return getAttributeValue(ORPHANREMOVAL) == null ? false :
                ("true".equalsIgnoreCase(getAttributeValue(ORPHANREMOVAL)) 
                || "1".equals(getAttributeValue(ORPHANREMOVAL)));
    }

    // A non-null order-by clears the order column, keeping the two alternatives apart as validate
    // demands. Setting null clears only this property and leaves any order column in place. The
    // nested call passes null, so setOrderColumn skips its own clearing branch and the pair never
    // recurses.
    public void setOrderBy(String value) {
        this.setValue(ORDER_BY, value);
        if (value != null) {
            setOrderColumn(null);
        }
    }

    // Returns null when unset, including after setOrderColumn stored a non-null column and so
    // removed this text.
    public String getOrderBy() {
        return (String) this.getValue(ORDER_BY);
    }

    // Mirror of setOrderBy: a non-null column removes the order-by text. The reciprocal call
    // passes null, which ends the chain after one step.
    public void setOrderColumn(OrderColumn value) {
        this.setValue(ORDER_COLUMN, value);
        if (value != null) {
            setOrderBy(null);
        }
    }

    public OrderColumn getOrderColumn() {
        return (OrderColumn) this.getValue(ORDER_COLUMN);
    }

    // Casts to the concrete MapKey first, so an argument of any other implementation of the
    // interface throws ClassCastException before anything is stored. A non-null key then clears
    // all eight other map-key properties. Each is cleared with a null, which triggers no further
    // clearing, so the key ends up standing alone as validate requires. Passing null only removes
    // the key.
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
        MapKey value = (MapKey) valueInterface;
        this.setValue(MAP_KEY, value);
        if (value != null) {
            setMapKeyClass(null);
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert((Convert[]) null);
            setMapKeyColumn(null);
            setMapKeyJoinColumn((MapKeyJoinColumn[]) null);
            setMapKeyForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
        return (MapKey) this.getValue(MAP_KEY);
    }

    // A non-null class clears only the map key. That is the single property validate treats as
    // exclusive with map-key class; temporal, column and the rest are kept.
    public void setMapKeyClass(MapKeyClass value) {
        this.setValue(MAP_KEY_CLASS, value);
        if (value != null) {
            setMapKey(null);
        }
    }

    // Returns null after setMapKey stored a key, because that setter clears this property.
    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass) this.getValue(MAP_KEY_CLASS);
    }

    // This attribute is an enumerated type
    public void setMapKeyTemporal(String value) {
        // A non-null temporal type clears enumerated, attribute overrides, converts and the map
        // key, but leaves map-key class, column, join columns and foreign key in place. No value
        // check happens here; validate later accepts only DATE, TIME or TIMESTAMP.
        this.setValue(MAP_KEY_TEMPORAL, value);
        if (value != null) {
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert((Convert[]) null);
            setMapKey(null);
        }
    }

    public String getMapKeyTemporal() {
        return (String) this.getValue(MAP_KEY_TEMPORAL);
    }

    // This attribute is an enumerated type
    public void setMapKeyEnumerated(String value) {
        // A non-null value clears temporal, attribute overrides, converts and the map key, the
        // same rivals as setMapKeyTemporal. No value check happens here; validate later accepts
        // only ORDINAL or STRING.
        this.setValue(MAP_KEY_ENUMERATED, value);
        if (value != null) {
            setMapKeyTemporal(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert((Convert[]) null);
            setMapKey(null);
        }
    }

    public String getMapKeyEnumerated() {
        return (String) this.getValue(MAP_KEY_ENUMERATED);
    }

    // Casts to the concrete AttributeOverride and writes one slot. Unlike the array and add forms,
    // the index form clears no rival property.
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride) this.getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeMapKeyAttributeOverride() {
        // validate and dump use this count, so a count of zero makes the property absent for every
        // exclusivity and at-least-one rule.
        return this.size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        // Clears temporal, enumerated and the map key only when the array has at least one entry;
        // a null or empty array skips the clearing. Map-key converts are left alone, and validate
        // has no rule against overrides and converts appearing together.
        this.setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
        return (AttributeOverride[]) this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    // Casts to the concrete class, then clears rivals only when the new entry lands at position 0,
    // that is, when the list was empty. Later additions skip the clearing, because each of those
    // three rivals empties this list through its own setter. Example: adding to an empty list
    // returns 0 and clears temporal, enumerated and map key; a second add returns 1 and clears
    // nothing.
    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        int positionOfNewItem = this.addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    // Removing entries never touches other properties. Removing the last entry can leave no
    // map-key choice at all, which validate then reports as a missing required property.
    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        return this.removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    }

    // Writes one slot and, like the other index setters, clears no rival property.
    public void setMapKeyConvert(int index, Convert value) {
        this.setValue(MAP_KEY_CONVERT, index, value);
    }

    public Convert getMapKeyConvert(int index) {
        return (Convert) this.getValue(MAP_KEY_CONVERT, index);
    }

    // Return the number of properties
    public int sizeMapKeyConvert() {
        // A count of zero is how validate and dump treat converts as absent.
        return this.size(MAP_KEY_CONVERT);
    }
    public void setMapKeyConvert(Convert[] value) {
        // A non-empty array clears temporal, enumerated and the map key, leaving attribute
        // overrides untouched. A null or empty array clears nothing else.
        this.setValue(MAP_KEY_CONVERT, value);
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public Convert[] getMapKeyConvert() {
        return (Convert[]) this.getValues(MAP_KEY_CONVERT);
    }

    public int addMapKeyConvert(Convert value) {
        // Rivals are cleared only for the first entry, at position 0. Later entries rely on
        // temporal, enumerated and map-key setters emptying this list themselves whenever they get
        // a value.
        int positionOfNewItem = this.addValue(MAP_KEY_CONVERT, value);
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    public int removeMapKeyConvert(Convert value) {
        // Removes the given entry without restoring or clearing any other property.
        return this.removeValue(MAP_KEY_CONVERT, value);
    }

    public void setMapKeyColumn(MapKeyColumn value) {
        // A non-null column clears map-key join columns, the map-key foreign key and the map key.
        // Those are exactly the properties validate pairs against it.
        this.setValue(MAP_KEY_COLUMN, value);
        if (value != null) {
            setMapKeyJoinColumn((MapKeyJoinColumn[]) null);
            setMapKeyForeignKey(null);
            setMapKey(null);
        }
    }

    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn) this.getValue(MAP_KEY_COLUMN);
    }

    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
        // Writes one slot and clears no rival, so the map-key column stays even if set.
        this.setValue(MAP_KEY_JOIN_COLUMN, index, value);
    }

    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
        return (MapKeyJoinColumn) this.getValue(MAP_KEY_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeMapKeyJoinColumn() {
        // Zero here lets a map-key column alone satisfy validate's column rules.
        return this.size(MAP_KEY_JOIN_COLUMN);
    }

    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        // A non-empty array clears the map-key column and map key. The map-key foreign key is
        // kept, since validate requires it alongside join columns when no column is set.
        this.setValue(MAP_KEY_JOIN_COLUMN, value);
        if (value != null && value.length > 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
        return (MapKeyJoinColumn[]) this.getValues(MAP_KEY_JOIN_COLUMN);
    }

    public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
        // The first entry, at position 0, clears the map-key column and map key. Later entries
        // skip this, because both of those setters empty this list when given a value.
        int positionOfNewItem = this.addValue(MAP_KEY_JOIN_COLUMN, value);
        if (positionOfNewItem == 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
        // Removes the entry without affecting any other property; an emptied list counts as absent
        // in validate.
        return this.removeValue(MAP_KEY_JOIN_COLUMN, value);
    }

    public void setMapKeyForeignKey(ForeignKey value) {
        // A non-null map-key foreign key clears the column and map key, but keeps any map-key join
        // columns, which must accompany it.
        this.setValue(MAP_KEY_FOREIGN_KEY, value);
        if (value != null) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public ForeignKey getMapKeyForeignKey() {
        return (ForeignKey) this.getValue(MAP_KEY_FOREIGN_KEY);
    }

    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        // Casts to the concrete JoinTable first. A non-null join table clears both the join
        // columns and the foreign key, which is the only form in which validate accepts it: on its
        // own.
        JoinTable value = (JoinTable) valueInterface;
        this.setValue(JOIN_TABLE, value);
        if (value != null) {
            setJoinColumn((org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[]) null);
            setForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) this.getValue(JOIN_TABLE);
    }

    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        // Casts to the concrete JoinColumn and writes one slot without clearing the join table.
        JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn) this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        // Zero here is how validate decides that a join table or a foreign key must cover the join
        // side.
        return this.size(JOIN_COLUMN);
    }

    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        // A non-empty array clears the join table but keeps any foreign key. validate requires
        // both a foreign key and join columns when there is no join table.
        this.setValue(JOIN_COLUMN, value);
        if (value != null && value.length > 0) {
            setJoinTable(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }

    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        // Casts to the concrete class. The first entry, at position 0, clears the join table;
        // later ones skip it, since setJoinTable empties this list whenever it is given a value.
        JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        if (positionOfNewItem == 0) {
            setJoinTable(null);
        }

        return positionOfNewItem;
    }

    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        // Casts before removing, so an entry of another implementation throws ClassCastException
        // instead of simply not matching.
        JoinColumn value = (JoinColumn) valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    public void setForeignKey(ForeignKey value) {
        // A non-null foreign key clears the join table; join columns stay, because validate needs
        // them together with it.
        this.setValue(FOREIGN_KEY, value);
        if (value != null) {
            setJoinTable(null);
        }
    }

    public ForeignKey getForeignKey() {
        return (ForeignKey) this.getValue(FOREIGN_KEY);
    }

    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        // Casts to the concrete CascadeType. Cascade has no rivals, so nothing else is cleared.
        CascadeType value = (CascadeType) valueInterface;
        this.setValue(CASCADE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        // Returns the stored bean, or null when unset; cascade is never required by validate.
        return (CascadeType) this.getValue(CASCADE);
    }

    /**
     * Return a new instance of a bean.
     */
    public OrderColumn newOrderColumn() {
        // Returns a fresh bean that nothing here attaches to this one; pass it to setOrderColumn
        // to place it in the tree.
        return new OrderColumn();
    }

    /**
     * Return a new instance of a bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey() {
        // Returns the concrete MapKey class, so the result passes the cast in setMapKey.
        return new MapKey();
    }

    /**
     * Return a new instance of a bean.
     */
    public MapKeyClass newMapKeyClass() {
        // Returns a fresh bean that is not yet part of this element; setMapKeyClass attaches it.
        return new MapKeyClass();
    }

    /**
     * Return a new instance of a bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        // Returns the concrete AttributeOverride, so the result passes the casts in
        // setMapKeyAttributeOverride and addMapKeyAttributeOverride.
        return new AttributeOverride();
    }

    /**
     * Return a new instance of a bean.
     */
    public Convert newConvert() {
        // Returns a fresh Convert for addMapKeyConvert or setMapKeyConvert.
        return new Convert();
    }

    /**
     * Return a new instance of a bean.
     */
    public MapKeyColumn newMapKeyColumn() {
        // Returns a fresh bean; attaching it with setMapKeyColumn clears map-key join columns,
        // foreign key and map key.
        return new MapKeyColumn();
    }

    /**
     * Return a new instance of a bean.
     */
    public MapKeyJoinColumn newMapKeyJoinColumn() {
        // Returns a fresh bean for the map-key join column list, not for the join column list.
        return new MapKeyJoinColumn();
    }

    /**
     * Return a new instance of a bean.
     */
    public ForeignKey newForeignKey() {
        // Serves both setMapKeyForeignKey and setForeignKey, since both properties use the
        // ForeignKey class.
        return new ForeignKey();
    }

    /**
     * Return a new instance of a bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
        // Returns the concrete JoinTable, so the result passes the cast in setJoinTable.
        return new JoinTable();
    }

    /**
     * Return a new instance of a bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        // Returns the concrete JoinColumn used by the join column list, as opposed to
        // MapKeyJoinColumn.
        return new JoinColumn();
    }

    /**
     * Return a new instance of a bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        // Returns the concrete CascadeType expected by the cast in setCascade.
        return new CascadeType();
    }

    /**
     * Register a BeanComparator
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Changes the list shared by all instances. Vector allows duplicates, so adding the same
        // comparator twice stores it twice.
        comparators.add(c);
    }

    /**
     * Remove a registered BeanComparator
     */
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Removes only the first occurrence equal to the argument, as Vector.remove(Object) does;
        // a comparator added twice needs two calls.
        comparators.remove(c);
    }

    /**
     * Check all the properties based on their types.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // Checks run in a fixed order, and the first failure throws, so a bean with several
        // problems reports only the earliest one. restrictionFailure is reused by every
        // enumeration test: it is set true before each scan and reset to false on the first exact
        // match.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // Name is the only attribute besides fetch and access that validate requires. Target
            // entity, mapped-by and orphan removal are never checked.
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property fetch
        if (getFetch() == null) {
            // A null fetch fails here, before the enumeration test, so an unset value reports
            // NULL_VALUE rather than ENUM_RESTRICTION.
            throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
        }
        // Enumerated Restrictions for fetch
        {
            // Matching uses equals, so case matters: "lazy" throws ENUM_RESTRICTION.
            String[] enumRestrictionFetch = {
                "LAZY",
                "EAGER",
            };
            restrictionFailure = true;
            // Linear scan of the allowed values. For "EAGER" it matches at index 1, resets the
            // flag and stops.
            for (int _index2 = 0, _size3 = enumRestrictionFetch.length; _index2 < _size3; _index2++) {
                if (enumRestrictionFetch[_index2].equals(getFetch())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
                throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        // Enumerated Restrictions for access
        {
            // Same scheme as fetch: "FIELD" passes, while "field" or any other text throws
            // ENUM_RESTRICTION against access.
            String[] enumRestrictionAccess = {
                "PROPERTY",
                "FIELD",
            };
            restrictionFailure = true;
            for (int _index2 = 0, _size3 = enumRestrictionAccess.length; _index2 < _size3; _index2++) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
                throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
        // Exactly-one mutually exclusive properties orderBy and orderColumn
        if (getOrderBy() != null && getOrderColumn() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "OrderBy and OrderColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);	// NOI18N
        // Validating property orderColumn
        if (getOrderColumn() != null) {
            // Recurses into the order column, and any failure there propagates unchanged. Together
            // with the required-property check at the end of this method, exactly one of order-by
            // and order column must be set. Both set throws MUTUALLY_EXCLUSIVE, reported against
            // OrderColumn, at the check just above. Neither set throws NULL_VALUE at the end.
            getOrderColumn().validate();
        }
        // Exactly-one mutually exclusive properties orderColumn and orderBy
        if (getOrderColumn() != null && getOrderBy() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "OrderColumn and OrderBy", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);	// NOI18N
        // Validating property mapKey
        if (getMapKey() != null) {
            ((MapKey) getMapKey()).validate();
        }
        // Exactly-one mutually exclusive properties mapKey and mapKeyClass
        if (getMapKey() != null && getMapKeyClass() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyClass", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyTemporal
        if (getMapKey() != null && getMapKeyTemporal() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyEnumerated
        if (getMapKey() != null && getMapKeyEnumerated() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyAttributeOverride
        if (getMapKey() != null && sizeMapKeyAttributeOverride() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyConvert
        if (getMapKey() != null && sizeMapKeyConvert() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyColumn
        if (getMapKey() != null && getMapKeyColumn() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyJoinColumn
        if (getMapKey() != null && sizeMapKeyJoinColumn() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKey and mapKeyForeignKey
        if (getMapKey() != null && getMapKeyForeignKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKey and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
        // Validating property mapKeyClass
        if (getMapKeyClass() != null) {
            // The map-key pair checks above already threw when a map key and a class coexist. So
            // the class is validated here only when the map key is absent.
            getMapKeyClass().validate();
        }
        // Exactly-one mutually exclusive properties mapKeyClass and mapKey
        if (getMapKeyClass() != null && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyClass and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Enumerated Restrictions for mapKeyTemporal
        if (getMapKeyTemporal() != null) {
            // Checked only when set; DATE, TIME and TIMESTAMP pass, compared case-sensitively.
            String[] enumRestrictionMapKeyTemporal = {
                "DATE",
                "TIME",
                "TIMESTAMP",
            };
            restrictionFailure = true;
            for (int _index2 = 0, _size3 = enumRestrictionMapKeyTemporal.length; _index2 < _size3; _index2++) {
                if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
                throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);	// NOI18N
        }
        // Exactly-one mutually exclusive properties mapKeyTemporal and mapKeyEnumerated
        if (getMapKeyTemporal() != null && getMapKeyEnumerated() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyTemporal and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyTemporal and mapKeyAttributeOverride
        if (getMapKeyTemporal() != null && sizeMapKeyAttributeOverride() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyTemporal and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyTemporal and mapKeyConvert
        if (getMapKeyTemporal() != null && sizeMapKeyConvert() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyTemporal and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyTemporal and mapKey
        if (getMapKeyTemporal() != null && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyTemporal and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Enumerated Restrictions for mapKeyEnumerated
        if (getMapKeyEnumerated() != null) {
            // Checked only when set; ORDINAL and STRING pass, compared case-sensitively.
            String[] enumRestrictionMapKeyEnumerated = {
                "ORDINAL",
                "STRING",
            };
            restrictionFailure = true;
            for (int _index2 = 0, _size3 = enumRestrictionMapKeyEnumerated.length; _index2 < _size3; _index2++) {
                if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
                throw new org.netbeans.modules.schema2beans.ValidateException("getMapKeyEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);	// NOI18N
        }
        // Exactly-one mutually exclusive properties mapKeyEnumerated and mapKeyTemporal
        if (getMapKeyEnumerated() != null && getMapKeyTemporal() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyEnumerated and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyEnumerated and mapKeyAttributeOverride
        if (getMapKeyEnumerated() != null && sizeMapKeyAttributeOverride() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyEnumerated and MapKeyAttributeOverride", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyEnumerated and mapKeyConvert
        if (getMapKeyEnumerated() != null && sizeMapKeyConvert() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyEnumerated and MapKeyConvert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyEnumerated and mapKey
        if (getMapKeyEnumerated() != null && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyEnumerated and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property mapKeyAttributeOverride
        for (int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index) {
            // Each non-null entry validates itself in index order. Null slots are skipped, and the
            // first failing entry ends validation with its own exception.
            AttributeOverride element = (AttributeOverride) getMapKeyAttributeOverride(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Exactly-one mutually exclusive properties mapKeyAttributeOverride and mapKeyTemporal
        if (sizeMapKeyAttributeOverride() > 0 && getMapKeyTemporal() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyAttributeOverride and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyAttributeOverride and mapKeyEnumerated
        if (sizeMapKeyAttributeOverride() > 0 && getMapKeyEnumerated() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyAttributeOverride and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyAttributeOverride and mapKey
        if (sizeMapKeyAttributeOverride() > 0 && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyAttributeOverride and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property mapKeyConvert
        for (int _index = 0; _index < sizeMapKeyConvert(); ++_index) {
            // Converts validate in index order, skipping null slots. The pair checks below then
            // keep them away from temporal, enumerated and the map key.
            Convert element = (Convert) getMapKeyConvert(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Exactly-one mutually exclusive properties mapKeyConvert and mapKeyTemporal
        if (sizeMapKeyConvert() > 0 && getMapKeyTemporal() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyConvert and MapKeyTemporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyConvert and mapKeyEnumerated
        if (sizeMapKeyConvert() > 0 && getMapKeyEnumerated() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyConvert and MapKeyEnumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyConvert and mapKey
        if (sizeMapKeyConvert() > 0 && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyConvert and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property mapKeyColumn
        if (getMapKeyColumn() != null) {
            // Recurses into the map-key column. The checks that follow keep it apart from map-key
            // join columns, the map-key foreign key and the map key.
            getMapKeyColumn().validate();
        }
        // Exactly-one mutually exclusive properties mapKeyColumn and mapKeyJoinColumn
        if (getMapKeyColumn() != null && sizeMapKeyJoinColumn() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyColumn and MapKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyColumn and mapKeyForeignKey
        if (getMapKeyColumn() != null && getMapKeyForeignKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyColumn and MapKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyColumn and mapKey
        if (getMapKeyColumn() != null && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property mapKeyJoinColumn
        for (int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index) {
            // Each non-null map-key join column validates itself, in index order.
            MapKeyJoinColumn element = (MapKeyJoinColumn) getMapKeyJoinColumn(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Exactly-one mutually exclusive properties mapKeyJoinColumn and mapKeyColumn
        if (sizeMapKeyJoinColumn() > 0 && getMapKeyColumn() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyJoinColumn and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyJoinColumn and mapKey
        if (sizeMapKeyJoinColumn() > 0 && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyJoinColumn and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property mapKeyForeignKey
        if (getMapKeyForeignKey() != null) {
            // Combined with the required-property checks at the end, a bean passes only in one of
            // two shapes. In the first, the map key is set alone. In the second, the map-key class
            // is set, together with either temporal or enumerated alone, or with both overrides
            // and converts; it also needs either a map-key column alone, or map-key join columns
            // together with a map-key foreign key. Example: class plus TIMESTAMP plus a map-key
            // column passes.
            getMapKeyForeignKey().validate();
        }
        // Exactly-one mutually exclusive properties mapKeyForeignKey and mapKeyColumn
        if (getMapKeyForeignKey() != null && getMapKeyColumn() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyForeignKey and MapKeyColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties mapKeyForeignKey and mapKey
        if (getMapKeyForeignKey() != null && getMapKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "MapKeyForeignKey and MapKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);	// NOI18N
        // Validating property joinTable
        if (getJoinTable() != null) {
            ((JoinTable) getJoinTable()).validate();
        }
        // Exactly-one mutually exclusive properties joinTable and joinColumn
        if (getJoinTable() != null && sizeJoinColumn() > 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
        // Exactly-one mutually exclusive properties joinTable and foreignKey
        if (getJoinTable() != null && getForeignKey() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "JoinTable and ForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);	// NOI18N
        // Validating property joinColumn
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            // Each non-null join column validates itself in index order, before the reverse pair
            // check against the join table.
            JoinColumn element = (JoinColumn) getJoinColumn(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Exactly-one mutually exclusive properties joinColumn and joinTable
        if (sizeJoinColumn() > 0 && getJoinTable() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "JoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
        // Validating property foreignKey
        if (getForeignKey() != null) {
            // Combined with the required-property checks that follow, the join side passes only
            // with a join table alone, or with a foreign key plus at least one join column.
            // Example: when the map-key rules pass, a foreign key without join columns fails the
            // final join-table-or-join-column check, with NULL_VALUE reported against JoinColumn.
            getForeignKey().validate();
        }
        // Exactly-one mutually exclusive properties foreignKey and joinTable
        if (getForeignKey() != null && getJoinTable() != null)
            throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: " + "ForeignKey and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
        // Validating property cascade
        if (getCascade() != null) {
            ((CascadeType) getCascade()).validate();
        }
        // At least one occurrence of mapKey, mapKeyEnumerated, mapKeyTemporal, mapKeyAttributeOverride, mapKeyConvert
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyEnumerated, mapKeyTemporal, mapKeyAttributeOverride
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);	// NOI18N
        // At least one occurrence of foreignKey, joinTable, joinColumn
        if (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyColumn, mapKeyJoinColumn
        if (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);	// NOI18N
        // At least one occurrence of foreignKey, joinTable
        if (getForeignKey() == null && getJoinTable() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getForeignKey() == null && getJoinTable() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "ForeignKey", this);	// NOI18N
        // At least one occurrence of joinTable, joinColumn
        if (getJoinTable() == null && sizeJoinColumn() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyClass, mapKeyColumn, mapKeyEnumerated, mapKeyForeignKey, mapKeyTemporal, mapKeyAttributeOverride, mapKeyConvert, mapKeyJoinColumn
        if (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKey", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyClass
        if (getMapKey() == null && getMapKeyClass() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyColumn, mapKeyForeignKey
        if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);	// NOI18N
        // At least one occurrence of orderBy, orderColumn
        if (getOrderBy() == null && getOrderColumn() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getOrderBy() == null && getOrderColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyEnumerated, mapKeyTemporal, mapKeyConvert
        if (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);	// NOI18N
        // At least one occurrence of mapKey, mapKeyColumn, mapKeyForeignKey, mapKeyJoinColumn
        if (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0)
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: " + "getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);	// NOI18N
    }

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // Writes only the fifteen element properties, in registration order. The element's own
        // attributes, such as name, fetch and access, do not appear.
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;

        // A text property prints its name, then indent plus a tab, then the trimmed value in angle
        // brackets, or <null> when unset. For example, an order-by of " name ASC " prints <name
        // ASC>.
        str.append(indent);
        str.append("OrderBy");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getOrderBy();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        // Single-valued properties pass index 0 when dumping their attributes.
        this.dumpAttributes(ORDER_BY, 0, str, indent);

        str.append(indent);
        str.append("OrderColumn");	// NOI18N
        // A bean property recurses with one more tab of indent; an unset bean prints indent, tab
        // and the word null instead.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getOrderColumn();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(ORDER_COLUMN, 0, str, indent);

        str.append(indent);
        str.append("MapKey");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(MAP_KEY, 0, str, indent);

        str.append(indent);
        str.append("MapKeyClass");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyClass();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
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
        // Repeating properties print their count in brackets, then each entry as #i: followed by
        // its own dump. For example, two overrides give MapKeyAttributeOverride[2], then #0: and
        // #1:.
        str.append("MapKeyAttributeOverride["+this.sizeMapKeyAttributeOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyAttributeOverride(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent + "\t" + "null");	// NOI18N
            // Attributes are dumped for index i, so each entry's attribute values follow that
            // entry.
            this.dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyConvert["+this.sizeMapKeyConvert()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyConvert(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyConvert(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent + "\t" + "null");	// NOI18N
            this.dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyColumn");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyColumn();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);

        str.append(indent);
        str.append("MapKeyJoinColumn["+this.sizeMapKeyJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeMapKeyJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent + "\t" + "null");	// NOI18N
            this.dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append("MapKeyForeignKey");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getMapKeyForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append("JoinTable");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);

        str.append(indent);
        // The join column list prints like the other repeating properties: count in brackets, then
        // each entry numbered from #0.
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent + "\t" + "null");	// NOI18N
            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
        }

        str.append(indent);
        str.append("ForeignKey");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append("Cascade");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent + "\t" + "null");	// NOI18N
        this.dumpAttributes(CASCADE, 0, str, indent);
    }

    // Starts with the element label and uses "\n  " as the indent, so every top-level property
    // begins on a new line indented two spaces; nested beans add one tab per level.
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToMany\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
