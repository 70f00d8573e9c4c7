package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a one-to-one mapping element, kept in a schema2beans tree. Scalar settings are stored
 * as string attributes and child elements as registered properties, so any new child element must
 * be registered in the constructor before its accessors can work.
 */
public class OneToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {

    /**
     * Static, so every OneToOne instance shares the same comparator list; addComparator and
     * removeComparator change it for all of them at once.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N
    public static final String MAPSID = "MapsId";
    public static final String ID = "Id";
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N

    public OneToOne() {
        // Option bit 1 makes initialize fill in fetch and access. Calling the int constructor with
        // 0 leaves both null, so validate fails until they are set.
        this(1);
    }

    public OneToOne(int options) {
        super(comparators, runtimeVersion);
        // the numeric arguments are schema2beans property/attribute type flags
        initPropertyTables(6);
        this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN,
                66096, PrimaryKeyJoinColumn.class);	// NOI18N
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", NAME,
                513, null, null);	// NOI18N
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
                513, null, null);	// NOI18N
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY,
                66064, ForeignKey.class);	// NOI18N
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", NAME,
                513, null, null);	// NOI18N
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode",
                513, null, "CONSTRAINT");	// NOI18N
        this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",
                513, null, null);	// NOI18N
        this.createProperty("join-column", JOIN_COLUMN,
                66096, JoinColumn.class);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "name", NAME,
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "unique", "Unique",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "nullable", "Nullable",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "insertable", "Insertable",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "updatable", "Updatable",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_COLUMN, "table", "Table",
                513, null, null);	// NOI18N
        this.createProperty("foreign-key", FOREIGN_KEY,
                66064, ForeignKey.class);	// NOI18N
        this.createAttribute(FOREIGN_KEY, "name", NAME,
                513, null, null);	// NOI18N
        this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode",
                513, null, "CONSTRAINT");	// NOI18N
        this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",
                513, null, null);	// NOI18N
        this.createProperty("join-table", JOIN_TABLE,
                66066, JoinTable.class);	// NOI18N
        this.createAttribute(JOIN_TABLE, "name", NAME,
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_TABLE, "catalog", "Catalog",
                513, null, null);	// NOI18N
        this.createAttribute(JOIN_TABLE, "schema", "Schema",
                513, null, null);	// NOI18N
        this.createProperty("cascade", CASCADE,
                66064, CascadeType.class);	// NOI18N
        this.initialize(options);
    }
    
    void initialize(int options) {
        // Only the lowest bit is tested; other bits are ignored. For example, options 3 sets
        // defaults and options 2 does not.
        if ((options & 1) == 1) {
            //set attributes fetch, access with their default values
            setFetch("EAGER"); 	// NOI18N
            setAccess("PROPERTY"); 	// NOI18N
        }
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value  property value
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    /**
     * Gets the value of the name property.
     * 
     * @return property value
     */
    @Override
    public String getName() {
        return (String)getAttributeValue(NAME);
    }

    /**
     * Sets the value of the targetEntity property.
     * 
     * @param value  property value
     */
    public void setTargetEntity(String value) {
        setAttributeValue(TARGETENTITY, value);
    }

    /**
     * Gets the value of the targetEntity property.
     * 
     * @return property value
     */
    @Override
    public String getTargetEntity() {
        return (String)getAttributeValue(TARGETENTITY);
    }

    /**
     * Sets the value of the fetch property.
     * 
     * @param value  property value
     */
    public void setFetch(String value) {
        setAttributeValue(FETCH, value);
    }

    /**
     * Gets the value of the fetch property.
     * This attribute is mandatory.
     * 
     * @return property value
     */
    public String getFetch() {
        return (String)getAttributeValue(FETCH);
    }

    /**
     * Sets the value of the optional property.
     * 
     * @param value property value
     */
    public void setOptional(boolean value) {
        // The flag is stored as text, "true" or "false", and parsed back by isOptional.
        setAttributeValue(OPTIONAL, ""+value);
    }

    /**
     * Gets the value of the optional property.
     * 
     * @return property value
     */
    public boolean isOptional() {
        // An unset attribute reads as false. "true" in any case and "1" read as true; anything
        // else, for example "yes" or "0", reads as false.
        return getAttributeValue(OPTIONAL) == null? false :
               "true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) || "1".equals(getAttributeValue(OPTIONAL));
    }

    /**
     * Sets the value of the access property.
     * 
     * @param value  property value
     */
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    /**
     * Gets the value of the access property.
     * This attribute is mandatory.
     * 
     * @return property value
     */
    public String getAccess() {
        return (String)getAttributeValue(ACCESS);
    }

    /**
     * Sets the value of the mappedBy property.
     * 
     * @param value  property value
     */
    public void setMappedBy(String value) {
        setAttributeValue(MAPPEDBY, value);
    }

    /**
     * Gets the value of the mappedBy property.
     * 
     * @return property value
     */
    public String getMappedBy() {
        return (String)getAttributeValue(MAPPEDBY);
    }

    /**
     * Sets the value of the orphanRemoval property.
     * 
     * @param value property value
     */
    public void setOrphanRemoval(boolean value) {
        setAttributeValue(ORPHANREMOVAL, ""+value);
    }

    /**
     * Gets the value of the orphanRemoval property.
     * 
     * @return property value
     */
    public boolean isOrphanRemoval() {
        // Same parsing as isOptional: unset, or any text other than a case-insensitive "true" or
        // "1", reads as false.
        return getAttributeValue(ORPHANREMOVAL) == null? false :
               "true".equalsIgnoreCase(getAttributeValue(ORPHANREMOVAL)) || "1".equals(getAttributeValue(ORPHANREMOVAL));
    }
    
    public void setMapsId(String value) {
        setAttributeValue(MAPSID, value);
    }
    
    public String getMapsId () {
        return (String)getAttributeValue(MAPSID);
    } 
    
    public void setId(boolean value) {
        setAttributeValue(ID, ""+value);
    }
    
    /**
     * Same parsing as isOptional: unset reads as false, and only "true" in any case or "1" reads
     * as true.
     */
    public boolean isId () { return getAttributeValue(ID) == null? false :
                            "true".equalsIgnoreCase(getAttributeValue(ID)) || "1".equals(getAttributeValue(ID)); 
    } 

    /**
     * Sets an element PrimaryKeyJoinColumn in the array.
     * 
     * @param value the PrimaryKeyJoinColumn element
     */
    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        // The argument is cast to this package's PrimaryKeyJoinColumn, so an implementation of the
        // API interface from another model class fails with ClassCastException. The same holds for
        // the other casting setters and adders.
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, (PrimaryKeyJoinColumn)value);
    }

    /**
     * Returns an element PrimaryKeyJoinColumn  out of the array.
     * 
     * @return an element PrimaryKeyJoinColumn  out of the array.
     */    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
        return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    /**
     * Returns the current size of the array PrimaryKeyJoinColumn.
     * 
     * @return the current size of the array PrimaryKeyJoinColumn.
     */    
    public int sizePrimaryKeyJoinColumn() {
        return this.size(PRIMARY_KEY_JOIN_COLUMN);
    }

    /**
     * Sets the array of PrimaryKeyJoinColumn elements.
     * 
     * @param value an array of PrimaryKeyJoinColumn elements 
     */
    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        // Replaces the whole list. setJoinTable passes null here to drop every entry.
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }

    /**
     * Returns the array of PrimaryKeyJoinColumn.
     * 
     * @return the array of PrimaryKeyJoinColumn 
     */    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    /**
     * Adds an element PrimaryKeyJoinColumn.
     * 
     * @return the index where the element was added   
     */    
    public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        // Returns the index the new element was stored at, which can be used with the indexed
        // getter and setter.
        return this.addValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
    }

    /**
     * Removes the element PrimaryKeyJoinColumn.
     * 
     * @return the index where the element was removed
     */
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
    }

    /**
     * Sets the value of the primaryKeyForeignKey property.
     * 
     * @param value  property value
     */
    public void setPrimaryKeyForeignKey(ForeignKey value) {
        this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
    }

    /**
     * Gets the value of the primaryKeyForeignKey property.
     * 
     * @return property value
     */
    public ForeignKey getPrimaryKeyForeignKey() {
        return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
    }

    /**
     * Sets an element JoinColumn in the array.
     * 
     * @param value the JoinColumn element
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        this.setValue(JOIN_COLUMN, index, (JoinColumn)value);
    }

    /**
     * Returns an element JoinColumn  out of the array.
     * 
     * @return an element JoinColumn  out of the array.
     */    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    /**
     * Returns the current size of the array JoinColumn.
     * 
     * @return the current size of the array JoinColumn.
     */    
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    /**
     * Sets the array of JoinColumn elements.
     * 
     * @param value an array of JoinColumn elements 
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
    }

    /**
     * Returns the array of JoinColumn.
     * 
     * @return the array of JoinColumn 
     */    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    /**
     * Adds an element JoinColumn.
     * 
     * @return the index where the element was added   
     */    
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        return this.addValue(JOIN_COLUMN, (JoinColumn)value);
    }

    /**
     * Removes the element JoinColumn.
     * 
     * @return the index where the element was removed
     */
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
        return this.removeValue(JOIN_COLUMN, (JoinColumn)value);
    }

    /**
     * Sets the value of the foreignKey property.
     * 
     * @param value  property value
     */
    public void setForeignKey(ForeignKey value) {
        this.setValue(FOREIGN_KEY, value);
    }

    /**
     * Gets the value of the foreignKey property.
     * 
     * @return property value
     */
    public ForeignKey getForeignKey() {
        return (ForeignKey)this.getValue(FOREIGN_KEY);
    }

    /**
     * Sets the value of the joinTable property.
     * 
     * @param value  property value
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
        this.setValue(JOIN_TABLE, (JoinTable)value);
        // A non-null join table excludes the four join-column and foreign-key properties, so they
        // are cleared after it is stored. This keeps the exclusion checked in validate. Setting
        // null clears nothing, and the other setters never clear the join table, so that direction
        // is caught only by validate.
        if((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinTable) value != null) {
            this.setPrimaryKeyJoinColumn(null);
            this.setPrimaryKeyForeignKey(null);
            this.setJoinColumn(null);
           this.setForeignKey(null);
        }
    }
    
    /**
     * Gets the value of the joinTable property.
     * 
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable)this.getValue(JOIN_TABLE);
    }

    /**
     * Sets the value of the cascade property.
     * 
     * @param value  property value
     */
    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
        this.setValue(CASCADE, (CascadeType)value);
    }

    /**
     * Gets the value of the cascade property.
     * 
     * @return property value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType)this.getValue(CASCADE);
    }

    // 
    // This method returns a new bean of the array type.
    // It can be used in pair with the methods add<BeanProperty> and set<BeanProperty>.
    //
    /**
     * Creates a new bean of the array type.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
        return new PrimaryKeyJoinColumn();
    }

    /**
     * Creates a new bean of the type ForeignKey.
     */
    public ForeignKey newForeignKey() {
        return new ForeignKey();
    }

    /**
     * Creates a new bean of the array type.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

    /**
     * Creates a new bean of the type JoinTable.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
        return new JoinTable();
    }

    /**
     * Creates a new bean of the type CascadeType.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }

    /**
     * Register a BeanComparator.
     * 
     * @param bc the comparator to register.
     */
    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }

    /**
     * Unregister a BeanComparator.
     * 
     * @param bc the comparator to unregister.
     */
    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }

    /**
     * Validates this bean to be Java Bean conform.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
        // Validating property fetch
        if (getFetch() == null) {
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);
        }
        restrictionFailure = false;
        restrictionPassed = false;
        // Enumeration property fetch
        restrictionFailure = false;
        String[] restrictions = null;
        boolean _restrictionFailure;
        boolean _restrictionPassed;
        if (restrictionPassed) {
        } else {
            _restrictionFailure = true;
            _restrictionPassed = false;
            // Fetch must equal LAZY or EAGER exactly; the comparison is case-sensitive, so "lazy"
            // fails with ENUM_RESTRICTION.
            restrictions = new String[]{"LAZY", "EAGER"};
            for (int _index = 0; _index < restrictions.length; ++_index) {
                if (restrictions[_index].equals(getFetch())) {
                    _restrictionFailure = false;
                    break;
                }
            }
            if (!restrictionPassed) {
                restrictionFailure |= _restrictionFailure;
            }
            if (_restrictionPassed) {
                restrictionPassed = true;
            }
        }
        if (!restrictionPassed) {
            _restrictionFailure = true;
            _restrictionPassed = false;
        }
        if (restrictionFailure) {
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
        }
        restrictionFailure = false;
        restrictionPassed = false;
        // Enumeration property access
        restrictionFailure = false;
        if (restrictionPassed) {
        } else {
            _restrictionFailure = true;
            _restrictionPassed = false;
            // Access must equal PROPERTY or FIELD exactly, case-sensitive, or an ENUM_RESTRICTION
            // failure is thrown.
            restrictions = new String[]{"PROPERTY", "FIELD"};
            for (int _index = 0; _index < restrictions.length; ++_index) {
                if (restrictions[_index].equals(getAccess())) {
                    _restrictionFailure = false;
                    break;
                }
            }
            if (!restrictionPassed) {
                restrictionFailure |= _restrictionFailure;
            }
            if (_restrictionPassed) {
                restrictionPassed = true;
            }
        }
        if (!restrictionPassed) {
            _restrictionFailure = true;
            _restrictionPassed = false;
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
        }
        // Validating property primaryKeyJoinColumn
        for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
            PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn)this.getPrimaryKeyJoinColumn(_index);
            if (element!= null) {
                element.validate();
            }
        }
        // Validating property primaryKeyForeignKey
        if (this.getPrimaryKeyForeignKey() != null) {
            this.getPrimaryKeyForeignKey().validate();
        }
        // Validating property joinColumn
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            JoinColumn element = (JoinColumn)this.getJoinColumn(_index);
            if (element!= null) {
                element.validate();
            }
        }
        // Validating property foreignKey
        if (this.getForeignKey() != null) {
            this.getForeignKey().validate();
        }
        // Validating property joinTable
        if (this.getJoinTable() != null) {
            ((JoinTable)getJoinTable()).validate();
        }
        // With a join table present, any join column or foreign key is a conflict. The failure
        // names the conflicting property, not JoinTable, and only the first conflict found is
        // reported.
        if (this.getJoinTable() != null) {
            if (sizePrimaryKeyJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);
            }
            if (this.getPrimaryKeyForeignKey() != null) {
                throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyForeignKey", this);
            }
            if (sizeJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
            }
            if (this.getForeignKey() != null) {
                throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);
            }
        }
        // Validating property cascade
        if (this.getCascade() != null) {
            ((CascadeType)getCascade()).validate();
        }
        // check at least one exclusive part is present 
        if ((this.getForeignKey() == null) && (this.getJoinTable() == null) && (this.getPrimaryKeyForeignKey() == null) && (this.sizeJoinColumn() == 0) && (this.sizePrimaryKeyJoinColumn() == 0)) {
            throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
        }
    }

    /**
     * Dumps the contents of this bean tree starting with
     * this bean as root.
     */
    @Override    public void dump(StringBuffer str, String indent){
        // Every section is written even when it is empty. An absent single value prints as "null",
        // and a list prints its size in brackets, for example JoinColumn[0].
        str.append(indent); 
        str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");
        for (int i = 0 ; i < this.sizePrimaryKeyJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean element = (BaseBean) this.getPrimaryKeyJoinColumn(i);
            if (element != null) { 
                element.dump(str, indent+"\t");
            }
            else 
                str.append(indent+"\tnull");
            // The attributes of list entry i are written after that entry.
            dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent); 
        str.append("PrimaryKeyForeignKey");
        BaseBean primaryKeyForeignKeyElement = (BaseBean) this.getPrimaryKeyForeignKey();
        if (primaryKeyForeignKeyElement != null) 
            primaryKeyForeignKeyElement.dump(str, indent+"\t");
        else 
            str.append(indent+"\tnull");
        // Single-valued properties read their attributes at index 0.
        dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
        str.append(indent); 
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");
        for (int i = 0 ; i < this.sizeJoinColumn(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean element = (BaseBean) this.getJoinColumn(i);
            if (element != null) { 
                element.dump(str, indent+"\t");
            }
            else 
                str.append(indent+"\tnull");
            dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent); 
        str.append("ForeignKey");
        BaseBean foreignKeyElement = (BaseBean) this.getForeignKey();
        if (foreignKeyElement != null) 
            foreignKeyElement.dump(str, indent+"\t");
        else 
            str.append(indent+"\tnull");
        dumpAttributes(FOREIGN_KEY, 0, str, indent);
        str.append(indent); 
        str.append("JoinTable");
        BaseBean joinTableElement = (BaseBean) this.getJoinTable();
        if (joinTableElement != null) 
            joinTableElement.dump(str, indent+"\t");
        else 
            str.append(indent+"\tnull");
        dumpAttributes(JOIN_TABLE, 0, str, indent);
        str.append(indent); 
        str.append("Cascade");
        BaseBean cascadeElement = (BaseBean) this.getCascade();
        if (cascadeElement != null) 
            cascadeElement.dump(str, indent+"\t");
        else 
            str.append(indent+"\tnull");
        dumpAttributes(CASCADE, 0, str, indent);
    }

    public java.lang.String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToOne\n");
        // The indent starts with a newline, so each appended section begins on a new line, and
        // each nested level adds one tab.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
