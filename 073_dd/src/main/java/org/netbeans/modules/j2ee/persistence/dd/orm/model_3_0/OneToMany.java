package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a one-to-many element: XML attributes are read and written through setAttributeValue,
 * child elements through setValue and getValue. Several groups of child properties exclude each
 * other, and the setters keep that rule by clearing the rivals.
 */
public class OneToMany extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany {
    /**
     * Shared by every OneToMany instance. addComparator and removeComparator change the
     * comparators seen by all beans of this class, not just one.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * These strings are the keys passed to setValue, getValue, size and setAttributeValue. NAME is
     * also reused as the property name of the "name" attribute on several child elements below.
     */
    public static final String NAME = "Name";  // NOI18N
    public static final String TARGETENTITY = "TargetEntity";  // NOI18N
    public static final String FETCH = "Fetch";  // NOI18N
    public static final String ACCESS = "Access";  // NOI18N
    public static final String MAPPEDBY = "MappedBy";  // NOI18N
    public static final String ORPHANREMOVAL = "OrphanRemoval";  // NOI18N
    public static final String ORDER_BY = "OrderBy";  // NOI18N
    public static final String ORDER_COLUMN = "OrderColumn";  // NOI18N
    public static final String MAP_KEY = "MapKey";  // NOI18N
    public static final String MAP_KEY_CLASS = "MapKeyClass";  // NOI18N
    public static final String MAP_KEY_TEMPORAL = "MapKeyTemporal";  // NOI18N
    public static final String MAP_KEY_ENUMERATED = "MapKeyEnumerated";  // NOI18N
    public static final String MAP_KEY_ATTRIBUTE_OVERRIDE = "MapKeyAttributeOverride";  // NOI18N
    public static final String MAP_KEY_CONVERT = "MapKeyConvert";  // NOI18N
    public static final String MAP_KEY_COLUMN = "MapKeyColumn";  // NOI18N
    public static final String MAP_KEY_JOIN_COLUMN = "MapKeyJoinColumn";  // NOI18N
    public static final String MAP_KEY_FOREIGN_KEY = "MapKeyForeignKey";  // NOI18N
    public static final String JOIN_TABLE = "JoinTable";  // NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";  // NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";  // NOI18N
    public static final String CASCADE = "Cascade";  // NOI18N

    /**
     * Passes option bit 1, so initialize fills in the fetch and access defaults.
     */
    public OneToMany()
    {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * With bit 1 clear in options, fetch and access stay null, and validate rejects such a bean
     * until both are set.
     */
    public OneToMany(int options)
    {
        super(comparators, runtimeVersion);
        // Matches the fifteen createProperty calls below; adding a child property means raising
        // this count.
        this.initPropertyTables(15);

        // The numeric arguments are schema2beans property and attribute type flags
                this.createProperty("order-by", // NOI18N
                        ORDER_BY,
                        65810,
                        java.lang.String.class);
        this.createProperty("order-column", // NOI18N
                        ORDER_COLUMN,
                        66066,
                        OrderColumn.class);
        // Each createAttribute names the property it belongs to and comes after that property's
        // createProperty call.
        this.createAttribute(ORDER_COLUMN, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(ORDER_COLUMN, "nullable", // NOI18N
                "Nullable",
                513, null, null);
        this.createAttribute(ORDER_COLUMN, "insertable", // NOI18N
                "Insertable",
                513, null, null);
        this.createAttribute(ORDER_COLUMN, "updatable", // NOI18N
                "Updatable",
                513, null, null);
        this.createAttribute(ORDER_COLUMN, "column-definition", // NOI18N
                "ColumnDefinition",
                513, null, null);
                this.createProperty("map-key", // NOI18N
                        MAP_KEY,
                        66066,
                        MapKey.class);
        this.createAttribute(MAP_KEY, "name", // NOI18N
                NAME,
                513, null, null);
                this.createProperty("map-key-class", // NOI18N
                        MAP_KEY_CLASS,
                        66066,
                        MapKeyClass.class);
        // The "class" attribute is registered under the name "Class2", not "Class".
        this.createAttribute(MAP_KEY_CLASS, "class", // NOI18N
                "Class2",
                257, null, null);
                this.createProperty("map-key-temporal", // NOI18N
                        MAP_KEY_TEMPORAL,
                        65810,
                        java.lang.String.class);
                this.createProperty("map-key-enumerated", // NOI18N
                        MAP_KEY_ENUMERATED,
                        65810,
                        java.lang.String.class);
                this.createProperty("map-key-attribute-override", // NOI18N
                        MAP_KEY_ATTRIBUTE_OVERRIDE,
                        66098,
                        AttributeOverride.class);
        this.createAttribute(MAP_KEY_ATTRIBUTE_OVERRIDE, "name", // NOI18N
                NAME,
                257, null, null);
                this.createProperty("map-key-convert", // NOI18N
                        MAP_KEY_CONVERT,
                        66098,
                        Convert.class);
        this.createAttribute(MAP_KEY_CONVERT, "converter", // NOI18N
                "Converter",
                513, null, null);
        this.createAttribute(MAP_KEY_CONVERT, "attribute-name", // NOI18N
                "AttributeName",
                513, null, null);
        this.createAttribute(MAP_KEY_CONVERT, "disable-conversion", // NOI18N
                "DisableConversion",
                513, null, null);
                this.createProperty("map-key-column", // NOI18N
                        MAP_KEY_COLUMN,
                        66066,
                        MapKeyColumn.class);
        this.createAttribute(MAP_KEY_COLUMN, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "unique", // NOI18N
                "Unique",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "nullable", // NOI18N
                "Nullable",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "insertable", // NOI18N
                "Insertable",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "updatable", // NOI18N
                "Updatable",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "column-definition", // NOI18N
                "ColumnDefinition",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "table", // NOI18N
                "Table",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "length", // NOI18N
                "Length",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "precision", // NOI18N
                "Precision",
                513, null, null);
        this.createAttribute(MAP_KEY_COLUMN, "scale", // NOI18N
                "Scale",
                513, null, null);
                this.createProperty("map-key-join-column", // NOI18N
                        MAP_KEY_JOIN_COLUMN,
                        66098,
                        MapKeyJoinColumn.class);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "referenced-column-name", // NOI18N
                "ReferencedColumnName",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "unique", // NOI18N
                "Unique",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "nullable", // NOI18N
                "Nullable",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "insertable", // NOI18N
                "Insertable",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "updatable", // NOI18N
                "Updatable",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "column-definition", // NOI18N
                "ColumnDefinition",
                513, null, null);
        this.createAttribute(MAP_KEY_JOIN_COLUMN, "table", // NOI18N
                "Table",
                513, null, null);
                this.createProperty("map-key-foreign-key", // NOI18N
                        MAP_KEY_FOREIGN_KEY,
                        66066,
                        ForeignKey.class);
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "name", // NOI18N
                NAME,
                513, null, null);
        // Only the two constraint-mode attributes pass a non-null last argument here,
        // "CONSTRAINT"; every other attribute passes null.
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "constraint-mode", // NOI18N
                "ConstraintMode",
                513, null, "CONSTRAINT");
        this.createAttribute(MAP_KEY_FOREIGN_KEY, "foreign-key-definition", // NOI18N
                "ForeignKeyDefinition",
                513, null, null);
                this.createProperty("join-table", // NOI18N
                        JOIN_TABLE,
                        66066,
                        JoinTable.class);
        this.createAttribute(JOIN_TABLE, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(JOIN_TABLE, "catalog", // NOI18N
                "Catalog",
                513, null, null);
        this.createAttribute(JOIN_TABLE, "schema", // NOI18N
                "Schema",
                513, null, null);
                this.createProperty("join-column", // NOI18N
                        JOIN_COLUMN,
                        66098,
                        JoinColumn.class);
        this.createAttribute(JOIN_COLUMN, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "referenced-column-name", // NOI18N
                "ReferencedColumnName",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "unique", // NOI18N
                "Unique",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "nullable", // NOI18N
                "Nullable",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "insertable", // NOI18N
                "Insertable",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "updatable", // NOI18N
                "Updatable",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "column-definition", // NOI18N
                "ColumnDefinition",
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "table", // NOI18N
                "Table",
                513, null, null);
                this.createProperty("foreign-key", // NOI18N
                        FOREIGN_KEY,
                        66066,
                        ForeignKey.class);
        this.createAttribute(FOREIGN_KEY, "name", // NOI18N
                NAME,
                513, null, null);
        this.createAttribute(FOREIGN_KEY, "constraint-mode", // NOI18N
                "ConstraintMode",
                513, null, "CONSTRAINT");
        this.createAttribute(FOREIGN_KEY, "foreign-key-definition", // NOI18N
                "ForeignKeyDefinition",
                513, null, null);
                this.createProperty("cascade", // NOI18N
                        CASCADE,
                        66064,
                        CascadeType.class);

        // Runs after every property is registered, so the defaults land on a bean that already
        // holds its full property table.
        this.initialize(options);
    }

    /**
     * Only bit 1 of options is tested; all other bits are ignored.
     */
    void initialize(int options)  {
        // Attribute values defaulting

    if((options & 1) == 1) {
    	// LAZY and PROPERTY are members of the value lists that validate accepts, so a bean built
    	// with bit 1 passes the fetch and access checks.
    	setFetch("LAZY");  //NOI18N
    	setAccess("PROPERTY");  //NOI18N
    }    }

	/**
	 * Setter for name attribute
	 * Required attribute
	 */
	public void setName(String value) {
            setAttributeValue(NAME, value);
	}

	/**
	 * Getter for name attribute
	 * Required attribute
	 */
	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	/**
	 * Setter for targetEntity attribute
	 * Optional attribute
	 */
	public void setTargetEntity(String value) {
            setAttributeValue(TARGETENTITY, value);
	}

	/**
	 * Getter for targetEntity attribute
	 * Optional attribute
	 */
	public String getTargetEntity() {
		return getAttributeValue(TARGETENTITY);
	}

	/**
	 * Setter for fetch attribute
	 * Required attribute
	 */
	public void setFetch(String value) {
            setAttributeValue(FETCH, value);
	}

	/**
	 * Getter for fetch attribute
	 * Required attribute
	 */
	public String getFetch() {
		return getAttributeValue(FETCH);
	}

	/**
	 * Setter for access attribute
	 * Required attribute
	 */
	public void setAccess(String value) {
            setAttributeValue(ACCESS, value);
	}

	/**
	 * Getter for access attribute
	 * Required attribute
	 */
	public String getAccess() {
		return getAttributeValue(ACCESS);
	}

	/**
	 * Setter for mappedBy attribute
	 * Optional attribute
	 */
	public void setMappedBy(String value) {
            setAttributeValue(MAPPEDBY, value);
	}

	/**
	 * Getter for mappedBy attribute
	 * Optional attribute
	 */
	public String getMappedBy() {
		return getAttributeValue(MAPPEDBY);
	}

	/**
	 * Setter for orphanRemoval attribute
	 * Optional attribute
	 */
	public void setOrphanRemoval(boolean value) {
            // Stores the text "true" or "false", which isOrphanRemoval reads back as true or
            // false.
            setAttributeValue(ORPHANREMOVAL, "" + value);
	}

	/**
	 * Getter for orphanRemoval attribute
	 * Optional attribute
	 */
	public boolean isOrphanRemoval() {
		// Absent reads as false. "true" in any case or exactly "1" reads as true, so "TRUE" gives
		// true and "yes" or "0" give false.
		return getAttributeValue(ORPHANREMOVAL)==null?false:
                    "true".equalsIgnoreCase(getAttributeValue(ORPHANREMOVAL)) || "1".equals(getAttributeValue(ORPHANREMOVAL));
	}

    /**
     * OrderBy and OrderColumn exclude each other. Setting a non-null value here drops any
     * OrderColumn, while setting null just clears OrderBy.
     */
    public void setOrderBy(String value) {
        setValue(ORDER_BY, value);

        // mutually exclusive
        if (value != null) {
            // Passing null means setOrderColumn skips its own clearing, so the two setters never
            // call each other in a loop.
            setOrderColumn(null);
        }
    }

    public String getOrderBy() {
        return (java.lang.String)getValue(ORDER_BY);
    }

        /**
         * Setting a non-null OrderColumn drops any OrderBy; null only clears this property.
         */
        public void setOrderColumn(OrderColumn value) {
            setValue(ORDER_COLUMN, value);

            // mutually exclusive
            if (value != null) {
                    // Null again stops the mutual calls after one step.
                    setOrderBy(null);
            }
        }

        public OrderColumn getOrderColumn() {
                return (OrderColumn)getValue(ORDER_COLUMN);
        }

    /**
     * The interface value is cast to this package's MapKey, so any other implementation throws
     * ClassCastException.
     */
    public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
        MapKey value = (MapKey) valueInterface;
        setValue(MAP_KEY, value);

        // mutually exclusive
        if (value != null) {
            // A non-null MapKey excludes every other map-key property. Each one is cleared with
            // null, which triggers no further clearing.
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
        return (MapKey) getValue(MAP_KEY);
    }

    /**
     * A MapKeyClass only drops MapKey; the other map-key properties are left as they are.
     */
    public void setMapKeyClass(MapKeyClass value) {
        setValue(MAP_KEY_CLASS, value);

        // mutually exclusive
        if (value != null) {
            setMapKey(null);
        }
    }

    public MapKeyClass getMapKeyClass() {
        return (MapKeyClass)getValue(MAP_KEY_CLASS);
    }

    /**
     * A non-null MapKeyTemporal drops MapKeyEnumerated, the attribute overrides, the converts and
     * MapKey. It leaves MapKeyClass and the column properties in place.
     */
    public void setMapKeyTemporal(String value) {
        setValue(MAP_KEY_TEMPORAL, value);

        // mutually exclusive
        if (value != null) {
            setMapKeyEnumerated(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert(null);
            setMapKey(null);
        }
    }

    public String getMapKeyTemporal() {
        return (java.lang.String)getValue(MAP_KEY_TEMPORAL);
    }

    /**
     * Mirrors setMapKeyTemporal: a non-null value drops MapKeyTemporal, the attribute overrides,
     * the converts and MapKey.
     */
    public void setMapKeyEnumerated(String value) {
        setValue(MAP_KEY_ENUMERATED, value);

        // mutually exclusive
        if (value != null) {
            setMapKeyTemporal(null);
            setMapKeyAttributeOverride(null);
            setMapKeyConvert(null);
            setMapKey(null);
        }
    }

    public String getMapKeyEnumerated() {
        return (java.lang.String)getValue(MAP_KEY_ENUMERATED);
    }

    /**
     * Replacing one entry clears no rival properties. Only the array setter and
     * addMapKeyAttributeOverride do that.
     */
    public void setMapKeyAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getMapKeyAttributeOverride(int index) {
        return (AttributeOverride)getValue(MAP_KEY_ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeMapKeyAttributeOverride() {
        return size(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * Rivals are cleared only for a non-empty array; null or an empty array just replaces the
     * list. Converts are not among the rivals cleared here.
     */
    public void setMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        setValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);

        // mutually exclusive
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getMapKeyAttributeOverride() {
        return (AttributeOverride[])this.getValues(MAP_KEY_ATTRIBUTE_OVERRIDE);
    }

    /**
     * Rivals are cleared only when the new entry lands at position 0, that is when the list goes
     * from empty to one entry. Later adds rely on that earlier clearing.
     */
    public int addMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        int positionOfNewItem = addValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);

        // mutually exclusive
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    /**
     * Removing the last entry does not bring back anything that was cleared earlier.
     */
    public int removeMapKeyAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        return removeValue(MAP_KEY_ATTRIBUTE_OVERRIDE, value);
    }

    /**
     * Replacing one convert clears no rivals.
     */
    public void setMapKeyConvert(int index, Convert value) {
        setValue(MAP_KEY_CONVERT, index, value);
    }

    public Convert getMapKeyConvert(int index) {
        return (Convert)getValue(MAP_KEY_CONVERT, index);
    }

    // Return the number of properties
    public int sizeMapKeyConvert() {
        return size(MAP_KEY_CONVERT);
    }

    /**
     * As with the attribute overrides, only a non-empty array clears MapKeyTemporal,
     * MapKeyEnumerated and MapKey.
     */
    public void setMapKeyConvert(Convert[] value) {
        setValue(MAP_KEY_CONVERT, value);

        // mutually exclusive
        if (value != null && value.length > 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }
    }

    public Convert[] getMapKeyConvert() {
        return (Convert[])this.getValues(MAP_KEY_CONVERT);
    }

    /**
     * Clears the same rivals as the array setter, but only when this is the first convert added.
     */
    public int addMapKeyConvert(Convert value) {
        int positionOfNewItem = addValue(MAP_KEY_CONVERT, value);

        // mutually exclusive
        if (positionOfNewItem == 0) {
            setMapKeyTemporal(null);
            setMapKeyEnumerated(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    public int removeMapKeyConvert(Convert value) {
        return removeValue(MAP_KEY_CONVERT, value);
    }

    /**
     * A non-null MapKeyColumn drops the map-key join columns, the map-key foreign key and MapKey.
     */
    public void setMapKeyColumn(MapKeyColumn value) {
        setValue(MAP_KEY_COLUMN, value);

        // mutually exclusive
        if (value != null) {
            setMapKeyJoinColumn(null);
            setMapKeyForeignKey(null);
            setMapKey(null);
        }
    }

    public MapKeyColumn getMapKeyColumn() {
        return (MapKeyColumn)getValue(MAP_KEY_COLUMN);
    }

    /**
     * Replacing one join column clears no rivals.
     */
    public void setMapKeyJoinColumn(int index, MapKeyJoinColumn value) {
        setValue(MAP_KEY_JOIN_COLUMN, index, value);
    }

    public MapKeyJoinColumn getMapKeyJoinColumn(int index) {
        return (MapKeyJoinColumn)getValue(MAP_KEY_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeMapKeyJoinColumn() {
        return size(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * A non-empty array drops MapKeyColumn and MapKey. MapKeyForeignKey is kept, since the two are
     * not checked against each other.
     */
    public void setMapKeyJoinColumn(MapKeyJoinColumn[] value) {
        setValue(MAP_KEY_JOIN_COLUMN, value);

        // mutually exclusive
        if (value != null && value.length > 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public MapKeyJoinColumn[] getMapKeyJoinColumn() {
        return (MapKeyJoinColumn[])this.getValues(MAP_KEY_JOIN_COLUMN);
    }

    /**
     * Clears MapKeyColumn and MapKey only when the list was empty before this add.
     */
    public int addMapKeyJoinColumn(MapKeyJoinColumn value) {
        int positionOfNewItem = addValue(MAP_KEY_JOIN_COLUMN, value);

        // mutually exclusive
        if (positionOfNewItem == 0) {
            setMapKeyColumn(null);
            setMapKey(null);
        }

        return positionOfNewItem;
    }

    public int removeMapKeyJoinColumn(MapKeyJoinColumn value) {
        return removeValue(MAP_KEY_JOIN_COLUMN, value);
    }

    /**
     * A non-null map-key foreign key drops MapKeyColumn and MapKey.
     */
    public void setMapKeyForeignKey(ForeignKey value) {
        setValue(MAP_KEY_FOREIGN_KEY, value);

        // mutually exclusive
        if (value != null) {
            setMapKeyColumn(null);
            setMapKey(null);
        }
    }

    public ForeignKey getMapKeyForeignKey() {
        return (ForeignKey)getValue(MAP_KEY_FOREIGN_KEY);
    }

    /**
     * A non-null JoinTable drops all join columns and the ForeignKey. The cast rejects interface
     * values from other implementations.
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable) valueInterface;
        setValue(JOIN_TABLE, value);

        // mutually exclusive
        if (value != null) {
            // Called with null, which resolves to the array overload and triggers no clearing back
            // onto JoinTable.
            setJoinColumn(null);
            setForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable) getValue(JOIN_TABLE);
    }

    /**
     * Replacing one join column clears no rivals.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return size(JOIN_COLUMN);
    }

    /**
     * Only a non-empty array drops JoinTable.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        setValue(JOIN_COLUMN, value);

        // mutually exclusive
        if (value != null && value.length > 0) {
            setJoinTable(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    /**
     * Drops JoinTable only when this is the first join column.
     */
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = addValue(JOIN_COLUMN, value);

        // mutually exclusive
        if (positionOfNewItem == 0) {
            setJoinTable(null);
        }

        return positionOfNewItem;
    }

    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn) valueInterface;
        return removeValue(JOIN_COLUMN, value);
    }

    /**
     * A non-null ForeignKey drops JoinTable; the join columns stay.
     */
    public void setForeignKey(ForeignKey value) {
        setValue(FOREIGN_KEY, value);

        // mutually exclusive
        if (value != null) {
            setJoinTable(null);
        }
    }

    public ForeignKey getForeignKey() {
        return (ForeignKey)getValue(FOREIGN_KEY);
    }

    /**
     * Cascade is not part of any exclusive group, so nothing is cleared.
     */
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType) valueInterface;
        setValue(CASCADE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType) getValue(CASCADE);
    }



    /**
     * Each factory below returns a new bean. It is not part of this one until it is passed to the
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

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }


    /**
     * Static: the change applies to every OneToMany instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

//
// This paragraph checks for illegal modifications
//
    public void validate() throws ValidateException {
	// Checks run in a fixed order and the first failure throws, so the exception names only one
	// problem. A bean built with the default constructor still fails at the name check, because
	// initialize sets only fetch and access.
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // Name is the only attribute checked here that initialize never defaults.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
        // Validating property fetch
        if (getFetch() == null) {
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);
        }	
	// Validating property fetch has a restricted set of values
	
	String[] enumRestrictionFetch = {
		"LAZY", "EAGER"
	};
	// Make sure enumeration values setting is only from allowed set
	

		restrictionFailure = true;
		// Default for Fetch is LAZY

                for(int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			// Exact, case-sensitive match: "lazy" or "Lazy" fails, and only "LAZY" or "EAGER"
			// pass.
			if (enumRestrictionFetch [_index2].equals(getFetch())) {
				restrictionFailure = false;
				break;					
			}
		}
	if (restrictionFailure) {
	    // Throw here because value is not among enum choices
	    throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);  //NOI18N	
	}

	
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
        }	
	// Validating property access has a restricted set of values
	
	String[] enumRestrictionAccess = {
		"PROPERTY", "FIELD"
	};
	// Make sure enumeration values setting is only from allowed set
	

		restrictionFailure = true;
		// Default for Access is PROPERTY

                for(int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			// Same rule for access: only "PROPERTY" or "FIELD", matched case-sensitively.
			if (enumRestrictionAccess [_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;					
			}
		}
	if (restrictionFailure) {
	    // Throw here because value is not among enum choices
	    throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);  //NOI18N	
	}

	
        // In case of mutually exclusive properties only getOrderBy() or getOrderColumn()must be set
        if ( !(getOrderBy() == null || getOrderColumn() == null) ) {
            // Both set is rejected; both empty is left to the required-properties checks at the
            // end.
            throw new ValidateException("mutually exclusive properties: OrderBy and OrderColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderColumn", this);
        }
        // Entering property getOrderColumn()
        if(getOrderColumn() != null) {
        ((OrderColumn)getOrderColumn()).validate();
        }
            // In case of mutually exclusive properties only getOrderColumn() or getOrderBy()must be set
        if ( !(getOrderColumn() == null || getOrderBy() == null) ) {
            throw new ValidateException("mutually exclusive properties: OrderColumn and OrderBy", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "OrderBy", this);
        }
        // Entering property getMapKey()
        if(getMapKey() != null) {
        ((MapKey)getMapKey()).validate();
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyClass()must be set
        if ( !(getMapKey() == null || getMapKeyClass() == null) ) {
            // Each MapKey pair check below mirrors a clearing done in setMapKey. A list counts as
            // set only when its size is above zero.
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyClass", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyClass", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyTemporal()must be set
        if ( !(getMapKey() == null || getMapKeyTemporal() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyEnumerated()must be set
        if ( !(getMapKey() == null || getMapKeyEnumerated() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyAttributeOverride()must be set
        if ( !(getMapKey() == null || sizeMapKeyAttributeOverride() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyConvert()must be set
        if ( !(getMapKey() == null || sizeMapKeyConvert() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyColumn()must be set
        if ( !(getMapKey() == null || getMapKeyColumn() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyJoinColumn()must be set
        if ( !(getMapKey() == null || sizeMapKeyJoinColumn() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
        }
            // In case of mutually exclusive properties only getMapKey() or getMapKeyForeignKey()must be set
        if ( !(getMapKey() == null || getMapKeyForeignKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKey and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);
        }
        // Entering property getMapKeyClass()
        if(getMapKeyClass() != null) {
        (getMapKeyClass()).validate();
        }
            // In case of mutually exclusive properties only getMapKeyClass() or getMapKey()must be set
        if ( !(getMapKeyClass() == null || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyClass and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
          	
	// Validating property getMapKeyTemporal has a restricted set of values
	// Check only when variable has been initialized
	if (getMapKeyTemporal() != null) {
	// Temporal and enumerated values are checked only when present, unlike fetch and access, which
	// must be present.
	String[] enumRestrictionMapKeyTemporal = {
		"DATE", "TIME", "TIMESTAMP"
	};
	// Make sure enumeration values setting is only from allowed set
		restrictionFailure = true;
                for(int _index2 = 0; _index2 < enumRestrictionMapKeyTemporal.length; ++_index2) {
			if (enumRestrictionMapKeyTemporal[_index2].equals(getMapKeyTemporal())) {
				restrictionFailure = false;
				break;					
			}
		}
	if (restrictionFailure) {
	    // Throw here because value is not among enum choices
	    throw new ValidateException("getMapKeyTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyTemporal", this);  //NOI18N	
	}	}		
        // In case of mutually exclusive properties only getMapKeyTemporal() or getMapKeyEnumerated()must be set
        if ( !(getMapKeyTemporal() == null || getMapKeyEnumerated() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
        }
            // In case of mutually exclusive properties only getMapKeyTemporal() or getMapKeyAttributeOverride()must be set
        if ( !(getMapKeyTemporal() == null || sizeMapKeyAttributeOverride() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
        }
            // In case of mutually exclusive properties only getMapKeyTemporal() or getMapKeyConvert()must be set
        if ( !(getMapKeyTemporal() == null || sizeMapKeyConvert() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
        }
            // In case of mutually exclusive properties only getMapKeyTemporal() or getMapKey()must be set
        if ( !(getMapKeyTemporal() == null || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyTemporal and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
          	
	// Validating property getMapKeyEnumerated has a restricted set of values
	// Check only when variable has been initialized
	if (getMapKeyEnumerated() != null) {
	String[] enumRestrictionMapKeyEnumerated = {
		"ORDINAL", "STRING"
	};
	// Make sure enumeration values setting is only from allowed set
		restrictionFailure = true;
                for(int _index2 = 0; _index2 < enumRestrictionMapKeyEnumerated.length; ++_index2) {
			if (enumRestrictionMapKeyEnumerated[_index2].equals(getMapKeyEnumerated())) {
				restrictionFailure = false;
				break;					
			}
		}
	if (restrictionFailure) {
	    // Throw here because value is not among enum choices
	    throw new ValidateException("getMapKeyEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mapKeyEnumerated", this);  //NOI18N	
	}	}		
        // In case of mutually exclusive properties only getMapKeyEnumerated() or getMapKeyTemporal()must be set
        if ( !(getMapKeyEnumerated() == null || getMapKeyTemporal() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
        }
            // In case of mutually exclusive properties only getMapKeyEnumerated() or getMapKeyAttributeOverride()must be set
        if ( !(getMapKeyEnumerated() == null || sizeMapKeyAttributeOverride() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyAttributeOverride", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyAttributeOverride", this);
        }
            // In case of mutually exclusive properties only getMapKeyEnumerated() or getMapKeyConvert()must be set
        if ( !(getMapKeyEnumerated() == null || sizeMapKeyConvert() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKeyConvert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyConvert", this);
        }
            // In case of mutually exclusive properties only getMapKeyEnumerated() or getMapKey()must be set
        if ( !(getMapKeyEnumerated() == null || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyEnumerated and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
          	
        // Validating property getMapKeyAttributeOverride array
        for(int _index = 0; _index < sizeMapKeyAttributeOverride(); ++_index)
        {
            // Null entries in the list are skipped, not rejected.
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride element = getMapKeyAttributeOverride(_index);
            // Entering property element
            if(element != null) {
            ((AttributeOverride)element).validate();
            }
        }        	
        // In case of mutually exclusive properties only getMapKeyAttributeOverride() or getMapKeyTemporal()must be set
        if ( !(sizeMapKeyAttributeOverride() <= 0 || getMapKeyTemporal() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
        }
            // In case of mutually exclusive properties only getMapKeyAttributeOverride() or getMapKeyEnumerated()must be set
        if ( !(sizeMapKeyAttributeOverride() <= 0 || getMapKeyEnumerated() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
        }
            // In case of mutually exclusive properties only getMapKeyAttributeOverride() or getMapKey()must be set
        if ( !(sizeMapKeyAttributeOverride() <= 0 || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyAttributeOverride and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
          	
        // Validating property getMapKeyConvert array
        for(int _index = 0; _index < sizeMapKeyConvert(); ++_index)
        {
            Convert element = getMapKeyConvert(_index);
            // Entering property element
            if(element != null) {
            (element).validate();
            }
        }        	
        // In case of mutually exclusive properties only getMapKeyConvert() or getMapKeyTemporal()must be set
        if ( !(sizeMapKeyConvert() <= 0 || getMapKeyTemporal() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyTemporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyTemporal", this);
        }
            // In case of mutually exclusive properties only getMapKeyConvert() or getMapKeyEnumerated()must be set
        if ( !(sizeMapKeyConvert() <= 0 || getMapKeyEnumerated() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKeyEnumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyEnumerated", this);
        }
            // In case of mutually exclusive properties only getMapKeyConvert() or getMapKey()must be set
        if ( !(sizeMapKeyConvert() <= 0 || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyConvert and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
        // Entering property getMapKeyColumn()
        if(getMapKeyColumn() != null) {
        (getMapKeyColumn()).validate();
        }
            // In case of mutually exclusive properties only getMapKeyColumn() or getMapKeyJoinColumn()must be set
        if ( !(getMapKeyColumn() == null || sizeMapKeyJoinColumn() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyJoinColumn", this);
        }
            // In case of mutually exclusive properties only getMapKeyColumn() or getMapKeyForeignKey()must be set
        if ( !(getMapKeyColumn() == null || getMapKeyForeignKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyForeignKey", this);
        }
            // In case of mutually exclusive properties only getMapKeyColumn() or getMapKey()must be set
        if ( !(getMapKeyColumn() == null || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
          	
        // Validating property getMapKeyJoinColumn array
        for(int _index = 0; _index < sizeMapKeyJoinColumn(); ++_index)
        {
            MapKeyJoinColumn element = getMapKeyJoinColumn(_index);
            // Entering property element
            if(element != null) {
            (element).validate();
            }
        }        	
        // In case of mutually exclusive properties only getMapKeyJoinColumn() or getMapKeyColumn()must be set
        if ( !(sizeMapKeyJoinColumn() <= 0 || getMapKeyColumn() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
        }
            // In case of mutually exclusive properties only getMapKeyJoinColumn() or getMapKey()must be set
        if ( !(sizeMapKeyJoinColumn() <= 0 || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyJoinColumn and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
        // Entering property getMapKeyForeignKey()
        if(getMapKeyForeignKey() != null) {
        (getMapKeyForeignKey()).validate();
        }
            // In case of mutually exclusive properties only getMapKeyForeignKey() or getMapKeyColumn()must be set
        if ( !(getMapKeyForeignKey() == null || getMapKeyColumn() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKeyColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKeyColumn", this);
        }
            // In case of mutually exclusive properties only getMapKeyForeignKey() or getMapKey()must be set
        if ( !(getMapKeyForeignKey() == null || getMapKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: MapKeyForeignKey and MapKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MapKey", this);
        }
        // Entering property getJoinTable()
        if(getJoinTable() != null) {
        ((JoinTable)getJoinTable()).validate();
        }
            // In case of mutually exclusive properties only getJoinTable() or getJoinColumn()must be set
        if ( !(getJoinTable() == null || sizeJoinColumn() <= 0) ) {
            throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
        }
            // In case of mutually exclusive properties only getJoinTable() or getForeignKey()must be set
        if ( !(getJoinTable() == null || getForeignKey() == null) ) {
            throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);
        }
          	
        // Validating property getJoinColumn array
        for(int _index = 0; _index < sizeJoinColumn(); ++_index)
        {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn element = getJoinColumn(_index);
            // Entering property element
            if(element != null) {
            ((JoinColumn)element).validate();
            }
        }        	
        // In case of mutually exclusive properties only getJoinColumn() or getJoinTable()must be set
        if ( !(sizeJoinColumn() <= 0 || getJoinTable() == null) ) {
            throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
        }
        // Entering property getForeignKey()
        if(getForeignKey() != null) {
        (getForeignKey()).validate();
        }
            // In case of mutually exclusive properties only getForeignKey() or getJoinTable()must be set
        if ( !(getForeignKey() == null || getJoinTable() == null) ) {
            throw new ValidateException("mutually exclusive properties: ForeignKey and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
        }
        // Entering property getCascade()
                if(getCascade() != null) {
                ((CascadeType)getCascade()).validate();
        }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0) {
	       // From here on, each check throws NULL_VALUE when every property it lists is null or
	       // has size 0. The last argument names the property reported in the exception.
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyEnumerated", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyAttributeOverride", this);
	   }
            // At least one of these elements must be set
   	   if  (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0) {
	       throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", 
						ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && sizeMapKeyJoinColumn() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyJoinColumn", this);
	   }
            // At least one of these elements must be set
   	   if  (getForeignKey() == null && getJoinTable() == null) {
	       throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null", 
						ValidateException.FailureType.NULL_VALUE, "ForeignKey", this);
	   }
            // At least one of these elements must be set
   	   if  (getJoinTable() == null && sizeJoinColumn() == 0) {
	       throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", 
						ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null && getMapKeyColumn() == null && getMapKeyEnumerated() == null && getMapKeyForeignKey() == null && getMapKeyTemporal() == null && sizeMapKeyAttributeOverride() == 0 && sizeMapKeyConvert() == 0 && sizeMapKeyJoinColumn() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKey", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyClass() == null) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyClass() == null", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyClass", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyForeignKey", this);
	   }
            // At least one of these elements must be set
   	   if  (getOrderBy() == null && getOrderColumn() == null) {
	       throw new ValidateException("required properties: getOrderBy() == null && getOrderColumn() == null", 
						ValidateException.FailureType.NULL_VALUE, "OrderColumn", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyEnumerated() == null && getMapKeyTemporal() == null && sizeMapKeyConvert() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyConvert", this);
	   }
            // At least one of these elements must be set
   	   if  (getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0) {
	       throw new ValidateException("required properties: getMapKey() == null && getMapKeyColumn() == null && getMapKeyForeignKey() == null && sizeMapKeyJoinColumn() == 0", 
						ValidateException.FailureType.NULL_VALUE, "MapKeyColumn", this);
	   }}

	/**
	* Dump the content of this bean into the given buffer.
	* @param str the buffer to dump to
	* @param indent a String to use for indentation
	*/
    @Override
    public void dump(StringBuffer str, String indent){    	
    	// Each property is written as indent, name, indent plus tab, then the value. With indent
    	// "\n  " and OrderBy "id" this gives "\n  OrderBy\n  \t<id>\n". A null value prints as
    	// "null", and string values are trimmed.
    	str.append(indent);
    	str.append("OrderBy");  //NOI18N
        str.append(indent + "\t");  //NOI18N
        str.append("<");  //NOI18N
        Object o = getOrderBy();
        str.append(o==null?"null":o.toString().trim());  //NOI18N
        str.append(">\n");  //NOI18N
        // Single-valued properties dump their attributes at index 0.
        dumpAttributes(ORDER_BY, 0, str, indent);
        str.append(indent);
        str.append("OrderColumn");
        // Child beans dump themselves one tab deeper; a missing child prints "null" at that depth.
        BaseBean n = (BaseBean)getOrderColumn();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(ORDER_COLUMN, 0, str, indent);
        str.append(indent);
        str.append("MapKey");
        n = (BaseBean)getMapKey();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY, 0, str, indent);
        str.append(indent);
        str.append("MapKeyClass");
        n = (BaseBean)getMapKeyClass();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_CLASS, 0, str, indent);
        str.append(indent);
    	str.append("MapKeyTemporal");  //NOI18N
        str.append(indent + "\t");  //NOI18N
        str.append("<");  //NOI18N
        o = getMapKeyTemporal();
        str.append(o==null?"null":o.toString().trim());  //NOI18N
        str.append(">\n");  //NOI18N
        dumpAttributes(MAP_KEY_TEMPORAL, 0, str, indent);
        str.append(indent);
    	str.append("MapKeyEnumerated");  //NOI18N
        str.append(indent + "\t");  //NOI18N
        str.append("<");  //NOI18N
        o = getMapKeyEnumerated();
        str.append(o==null?"null":o.toString().trim());  //NOI18N
        str.append(">\n");  //NOI18N
        dumpAttributes(MAP_KEY_ENUMERATED, 0, str, indent);
        str.append(indent);
        // The header shows the list size, for example "MapKeyAttributeOverride[2]", and entries
        // follow as #0, #1 with their attributes dumped by index.
        str.append("MapKeyAttributeOverride[" + this.sizeMapKeyAttributeOverride() + "]");
        for(int i=0; i<this.sizeMapKeyAttributeOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#" + i + ":");
            n = (BaseBean)getMapKeyAttributeOverride(i);
            if(n!= null)
            	n.dump(str, indent + "\t");  //NOI18N
            else
            	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_ATTRIBUTE_OVERRIDE, i, str, indent);
        }
        str.append(indent);
        str.append("MapKeyConvert[" + this.sizeMapKeyConvert() + "]");
        for(int i=0; i<this.sizeMapKeyConvert(); i++)
        {
            str.append(indent+"\t");
            str.append("#" + i + ":");
            n = getMapKeyConvert(i);
            if(n!= null)
            	n.dump(str, indent + "\t");  //NOI18N
            else
            	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_CONVERT, i, str, indent);
        }
        str.append(indent);
        str.append("MapKeyColumn");
        n = (BaseBean)getMapKeyColumn();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_COLUMN, 0, str, indent);
        str.append(indent);
        str.append("MapKeyJoinColumn[" + this.sizeMapKeyJoinColumn() + "]");
        for(int i=0; i<this.sizeMapKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#" + i + ":");
            n = getMapKeyJoinColumn(i);
            if(n!= null)
            	n.dump(str, indent + "\t");  //NOI18N
            else
            	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("MapKeyForeignKey");
        n = (BaseBean)getMapKeyForeignKey();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(MAP_KEY_FOREIGN_KEY, 0, str, indent);
        str.append(indent);
        str.append("JoinTable");
        n = (BaseBean)getJoinTable();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(JOIN_TABLE, 0, str, indent);
        str.append(indent);
        str.append("JoinColumn[" + this.sizeJoinColumn() + "]");
        for(int i=0; i<this.sizeJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#" + i + ":");
            n = (BaseBean)getJoinColumn(i);
            if(n!= null)
            	n.dump(str, indent + "\t");  //NOI18N
            else
            	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("ForeignKey");
        n = getForeignKey();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(FOREIGN_KEY, 0, str, indent);
        str.append(indent);
        str.append("Cascade");
        n = (BaseBean)getCascade();
        if(n!= null)
        	n.dump(str, indent + "\t");  //NOI18N
        else
        	str.append(indent + "\tnull");  //NOI18N
        dumpAttributes(CASCADE, 0, str, indent);
    }

    /**
     * Dumps with indent "\n  ", so each property starts on its own line indented by two spaces
     * below the "OneToMany" header.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToMany\n");  //NOI18N
        this.dump(str, "\n  ");  //NOI18N
    return str.toString();
    }

}
