package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for a many-to-one mapping. Its own values (name, target entity, fetch, access,
 * optional, maps-id, id) are kept as string attributes. Join columns, foreign key, join table and
 * cascade are child properties registered in the constructor.
 */
public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne {

    /**
     * Comparators are held per class, not per instance. addComparator and removeComparator change
     * the one list that every ManyToOne constructor hands to the base class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


    public static final String NAME = "Name";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String MAPSID = "MapsId";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String ID = "Id";	// NOI18N
    
    /** Element JoinColumn */
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    /** Element ForeignKey */
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    /** Element JoinTable */
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    
    /** Element Cascade */
    public static final String CASCADE = "Cascade";	// NOI18N
    
	
    /**
     * Passes option 1, so a new bean starts with Fetch EAGER and Access PROPERTY and already passes
     * those two checks in validate.
     */
    public ManyToOne() {
        // 1: use default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
	
    public ManyToOne(int options) {
        super(ManyToOne.comparators, runtimeVersion);
        // Properties and attributes with their schema2beans type flags
        this.initPropertyTables(4);
        // The count of 4 given to initPropertyTables just above matches the four createProperty
        // calls (join-column, foreign-key, join-table, cascade). Keep it in step when a property
        // is added or removed.
        this.createProperty("join-column", // NOI18N
                JOIN_COLUMN,
                66096,
                JoinColumn.class);
        // These attributes attach to the join-column property by its name JOIN_COLUMN, so they
        // must follow its createProperty call. The same holds for the foreign-key and join-table
        // groups below.
        this.createAttribute(JOIN_COLUMN,
                "name", // NOI18N
                NAME,
                513, null, null );
        this.createAttribute(JOIN_COLUMN,
                "referenced-column-name", // NOI18N
                "ReferencedColumnName", // NOI18N
                513, null, null );
        this.createAttribute(JOIN_COLUMN,
                "unique", // NOI18N
                "Unique", // NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN,
                "nullable", // NOI18N
                "Nullable", // NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN,
                "insertable", // NOI18N
                "Insertable", // NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN,
                "updatable", // NOI18N
                "Updatable", // NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN,
                "column-definition", // NOI18N
                "ColumnDefinition", // NOI18N
                513, null, null );
        this.createAttribute(JOIN_COLUMN,
                "options", // NOI18N
                "Options", // NOI18N
                513, null, null );
        this.createAttribute(JOIN_COLUMN,
                "table", // NOI18N
                "Table", // NOI18N
                513, null, null );

        this.createProperty("foreign-key", // NOI18N
                FOREIGN_KEY,
                66064,
                ForeignKey.class);
        this.createAttribute(FOREIGN_KEY, "name", // NOI18N
                NAME, 
                513, null, null );
        // Unlike every other attribute here, constraint-mode passes "CONSTRAINT" rather than null
        // as its last argument.
        this.createAttribute(FOREIGN_KEY, "constraint-mode", // NOI18N
                "ConstraintMode", // NOI18N
                513, null, "CONSTRAINT" );
        this.createAttribute(FOREIGN_KEY, "foreign-key-definition", // NOI18N
                "ForeignKeyDefinition", // NOI18N
                513, null, null);
        this.createAttribute(FOREIGN_KEY, "options", // NOI18N
                "Options", // NOI18N
                513, null, null );
        
        this.createProperty("join-table", // NOI18N
                JOIN_TABLE,
                66066,
                JoinTable.class);
        this.createAttribute(JOIN_TABLE, "name", // NOI18N
                NAME, 
                513, null, null );
        this.createAttribute(JOIN_TABLE, "catalog", // NOI18N
                "Catalog", // NOI18N
                513, null, null );
        this.createAttribute(JOIN_TABLE, "schema", // NOI18N
                "Schema", // NOI18N
                513, null, null );
        this.createAttribute(JOIN_TABLE, "options", // NOI18N
                "Options", // NOI18N
                513, null, null );
        
        this.createProperty("cascade", // NOI18N
                CASCADE,
                66064,
                CascadeType.class);
        this.initialize(options);
    }
	
    // Setting the default values of the properties
    void initialize(int options) {

        // The following properties are assigned a default value
        // if the options argument of the constructor contains 1
        if ((options & 1) == 1) {
            // Only bit 1 of options matters. With 1 or 3 these defaults are set; with 0 or 2 Fetch
            // and Access stay null, and validate fails until both are set.
            this.setFetch("EAGER");	// NOI18N
            this.setAccess("PROPERTY");	// NOI18N
        }

    }
	
    public void setName(String value) {
        this.setAttributeValue( NAME, value);
    }

    @Override
    public String getName() {
        return (java.lang.String)this.getAttributeValue( NAME);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setTargetEntity(String value) {
        this.setAttributeValue( TARGETENTITY, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    @Override
    public String getTargetEntity() {
        return (java.lang.String)this.getAttributeValue( TARGETENTITY);
    }
	
    public void setFetch(String value) {
        this.setAttributeValue( FETCH, value);
    }

    public String getFetch() {
        return (java.lang.String)this.getAttributeValue( FETCH);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setOptional(boolean value) {
        // Stores "true" or "false", which isOptional reads back as the same boolean.
        this.setAttributeValue( OPTIONAL, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isOptional() {
        // An absent attribute reads as false, the same as an explicit false. Text counts as true
        // only for "true" in any letter case or exactly "1": "TRUE" and "1" give true, "yes" and
        // "0" give false.
        return this.getAttributeValue( OPTIONAL) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( OPTIONAL)) || "1".equals(this.getAttributeValue( OPTIONAL)));
    }
	
    public void setAccess(String value) {
        this.setAttributeValue( ACCESS, value);
    }

    public String getAccess() {
        return (java.lang.String)this.getAttributeValue( ACCESS);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setMapsId(String value) {
        this.setAttributeValue( MAPSID, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getMapsId() {
        return (java.lang.String)this.getAttributeValue( MAPSID);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setId(boolean value) {
        this.setAttributeValue( ID, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isId() {
        // Same parsing as isOptional: missing gives false, "true" in any case or "1" give true.
        return this.getAttributeValue( ID) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( ID)) || "1".equals(this.getAttributeValue( ID)));
    }
	
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        // The cast requires this package's JoinColumn. Any other implementation of the interface
        // throws ClassCastException here, and the same holds in addJoinColumn and
        // removeJoinColumn.
        JoinColumn value = (JoinColumn)valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    //
    // Return the number of properties
    // @return the number of properties
    //
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }
	
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    //
    // Add a new element returning its index in the list
    // @return the position of the newly created instance of type JoinColumn
    //
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {

        JoinColumn value = (JoinColumn)valueInterface;
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        return positionOfNewItem;

    }

  
    //
    // Remove an element using its reference
    // @return the index the instance has been removed from
    //
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn)valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    //
    // Setter for ForeignKey property
    //
    public void setForeignKey(ForeignKey value) {
        this.setValue(FOREIGN_KEY, value);
    }

    public ForeignKey getForeignKey() {
        return (ForeignKey)this.getValue(FOREIGN_KEY);
    }
	
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        // Same cast rule as setJoinColumn: only this package's JoinTable is accepted.
        JoinTable value = (JoinTable)valueInterface;
        // The join table is stored first and the others are cleared afterwards. A null argument
        // leaves join columns and foreign key as they are, since validate forbids them only beside
        // a join table.
        this.setValue(JOIN_TABLE, value);
        
        // a join table excludes join columns and a foreign key
        if(value != null) {
            this.setJoinColumn(null);
            this.setForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable)this.getValue(JOIN_TABLE);
    }

    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        // Same cast rule: only this package's CascadeType is accepted.
        CascadeType value = (CascadeType)valueInterface;
        this.setValue(CASCADE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType)this.getValue(CASCADE);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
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

    static public void addComparator(BeanComparator c) {
        ManyToOne.comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
        ManyToOne.comparators.remove(c);
    }


    /**
     * Checks run in a fixed order and the first failure throws, so one call reports one problem.
     * The order is name, fetch, access, each child's own validate, join-table exclusivity,
     * cascade, and finally the rule that some join mapping exists.
     */
    public void validate() throws ValidateException {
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

        // Matching is exact and case-sensitive: "LAZY" passes, "lazy" or "Lazy" fails.
        String[] enumRestrictionFetch = {"LAZY","EAGER",	// NOI18N
        };
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
                if (enumRestrictionFetch[_index2].equals(getFetch())) {
                        restrictionFailure = false;
                        break;
                }
        }

        if (restrictionFailure)
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N

        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }

        // Same exact match as for fetch: only "PROPERTY" or "FIELD" pass.
        String[] enumRestrictionAccess = {"PROPERTY","FIELD",	// NOI18N
        };
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                        restrictionFailure = false;
                        break;
                }
        }

        if (restrictionFailure)
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        // Validating property joinColumn
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            JoinColumn element = (JoinColumn)getJoinColumn(_index);
            // Null entries in the join-column list are skipped, not reported.
            if (element != null) {
                element.validate();
            }
        }


        // Validating property foreignKey
        if (getForeignKey() != null) {
            getForeignKey().validate();
        }

        // Validating property joinTable
        if (getJoinTable() != null) {
            ((JoinTable)getJoinTable()).validate();
        }

        // mutually exclusive properties:
        if (getJoinTable() != null) {
            // Reached only when a join table is set. Any join column or foreign key beside it
            // fails, which is why setJoinTable clears both when given a non-null table.
            if (sizeJoinColumn() > 0) {
                throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
            }

            if (getForeignKey() != null) {
                throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);	// NOI18N
            }
        }

        // Validating property cascade
        if (getCascade() != null) {
            ((CascadeType)getCascade()).validate();
        }

		// at least one of the properties is required:
        if (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0) {
            // None of these three is set by default, so a new bean must get at least one of them
            // before validate can pass.
            throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
        }
    }

    /**
     * Appends a readable dump of the child elements to a string buffer
     *
     * @param str - string buffer to write to
     * @param indent - string to use as the current indentation level
     */
    @Override
    public void dump(StringBuffer str, String indent){
     	str.append(indent);
     	// Join columns print with their count, then each as "#index:" followed by the child's dump
     	// and its attributes. A null entry prints "null" on an indented line.
     	str.append("JoinColumn["+this.sizeJoinColumn()+"]");
     	for(int i=0; i<this.sizeJoinColumn(); i++){
     		str.append(indent+"\t");
     		str.append("#"+i+":");
     		BaseBean n = (BaseBean) this.getJoinColumn(i);
     		if(n!=null) n.dump(str, indent+"\t");
     		else str.append(indent+"\tnull");
     		this.dumpAttributes(JOIN_COLUMN, i, str, indent);
     	}

     	str.append(indent);
     	str.append("ForeignKey");
     	BaseBean n = this.getForeignKey();
     	if(n!=null) n.dump(str, indent+"\t");
     	else str.append(indent+"\tnull");
     	// Single-valued children have their attributes dumped at index 0.
     	this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
     	

        str.append(indent);
        str.append("JoinTable");
        n = (BaseBean)this.getJoinTable();
        if(n!=null) n.dump(str, indent+"\t");
        else str.append(indent+"\tnull");
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);
     	
        str.append(indent);
        str.append("Cascade");
        n = (BaseBean)this.getCascade();
        if(n!=null) n.dump(str, indent+"\t");
        else str.append(indent+"\tnull");
        this.dumpAttributes(CASCADE, 0, str, indent);
     	
    }
    
    /**
     * The indent begins with a newline, so each entry starts on its own line. With two join
     * columns the output begins "ManyToOne\n\n  JoinColumn[2]".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ManyToOne\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
