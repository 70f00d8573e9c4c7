package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class OneToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {

    /**
     * Shared by every OneToOne instance and handed to BaseBean in the constructor, so
     * addComparator and removeComparator affect all of them. OrderColumn keeps its own vector.
     */
    static Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    
    /**
     * These are the bean-level keys used by the accessors, not the XML names. NAME is also passed
     * as the bean name of each child's "name" attribute.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N
    public static final String MAPSID = "MapsId";	// NOI18N
    public static final String ID = "Id";	// NOI18N
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N
	
	public OneToOne() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	// The numeric arguments are schema2beans property and attribute type flags
	public OneToOne(int options){
		super(comparators, runtimeVersion);
		// Sized for the six element properties created below. Keep the count in step when adding
		// or removing a createProperty call.
		initPropertyTables(6);
		this.createProperty("primary-key-join-column", 
			PRIMARY_KEY_JOIN_COLUMN, 
			66096, 
			PrimaryKeyJoinColumn.class);
		// Attributes registered under a property name belong to each child element of that
		// property, not to the one-to-one element itself.
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name",
			NAME, 
			513,
			null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name",
			"ReferencedColumnName", 
			513,
			null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition",
			"ColumnDefinition", 
			513,
			null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "options",
			"Options", 
			513,
			null, null);
		this.createProperty("primary-key-foreign-key", 
			PRIMARY_KEY_FOREIGN_KEY, 
			66064, 
			ForeignKey.class);
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name",
			NAME, 
			513,
			null, null);
		// Only constraint-mode gets a non-null last argument, CONSTRAINT. The same holds for
		// foreign-key below.
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode",
			"ConstraintMode", 
			513,
			null, "CONSTRAINT");	// NOI18N
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition",
			"ForeignKeyDefinition", 
			513,
			null, null);
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "options",
			"Options", 
			513,
			null, null);
		this.createProperty("join-column", 
			JOIN_COLUMN, 
			66096, 
			JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name",
			NAME, 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name",
			"ReferencedColumnName", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "unique",
			"Unique", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "nullable",
			"Nullable", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "insertable",
			"Insertable", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "updatable",
			"Updatable", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition",
			"ColumnDefinition", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "options",
			"Options", 
			513,
			null, null);
		this.createAttribute(JOIN_COLUMN, "table",
			"Table", 
			513,
			null, null);
		this.createProperty("foreign-key", 
			FOREIGN_KEY, 
			66064, 
			ForeignKey.class);
		this.createAttribute(FOREIGN_KEY, "name",
			NAME, 
			513,
			null, null);
		this.createAttribute(FOREIGN_KEY, "constraint-mode",
			"ConstraintMode", 
			513,
			null, "CONSTRAINT");	// NOI18N
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition",
			"ForeignKeyDefinition", 
			513,
			null, null);
		this.createAttribute(FOREIGN_KEY, "options",
			"Options", 
			513,
			null, null);
		this.createProperty("join-table", 
			JOIN_TABLE, 
			66066, 
			JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name",
			NAME, 
			513,
			null, null);
		this.createAttribute(JOIN_TABLE, "catalog",
			"Catalog", 
			513,
			null, null);
		this.createAttribute(JOIN_TABLE, "schema",
			"Schema", 
			513,
			null, null);
		this.createAttribute(JOIN_TABLE, "options",
			"Options", 
			513,
			null, null);
		this.createProperty("cascade", 
			CASCADE, 
			66064, 
			CascadeType.class);
		this.initialize(options);
	}

	/**
	 * Only bit 1 of options is read. The no-arg constructor passes 1, so fetch starts as EAGER and
	 * access as PROPERTY. Options 3 also sets them. Options 0 or 2 leaves both null, and validate
	 * then fails with NULL_VALUE until they are set.
	 */
	void initialize(int options) {
		if ((options & 1) == 1) {
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		
		}
	}
	
	/**
	 * Setter for attribute: name
	 *
	 * @param value  java.lang.String
	 */
	public void setName(java.lang.String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
	 * Getter for attribute: name
	 *
	 * @return java.lang.String
	 */
	@Override
	public java.lang.String getName() {
		return (java.lang.String)this.getAttributeValue(NAME);
	}

	/**
	 * Setter for attribute: targetEntity
	 *
	 * @param value  java.lang.String
	 */
	public void setTargetEntity(java.lang.String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}

	/**
	 * Getter for attribute: targetEntity
	 *
	 * @return java.lang.String
	 */
	@Override
	public java.lang.String getTargetEntity() {
		return (java.lang.String)this.getAttributeValue(TARGETENTITY);
	}

	/**
	 * Setter for attribute: fetch
	 *
	 * @param value  java.lang.String
	 */
	public void setFetch(java.lang.String value) {
		this.setAttributeValue(FETCH, value);
	}

	/**
	 * Getter for attribute: fetch
	 *
	 * @return java.lang.String 
	 */
	public java.lang.String getFetch() {
		return (java.lang.String)this.getAttributeValue(FETCH);
	}

	/**
	 * Setter for attribute: optional
	 *
	 * @param value  boolean
	 */
	public void setOptional(boolean value) {
		this.setAttributeValue(OPTIONAL, value+"");
	}

	/**
	 * Getter for attribute: optional
	 *
	 * @return boolean
	 */
	public boolean isOptional() {
		// Unset reads as false. Only "true" in any case, or "1", reads as true, so "yes" or "0"
		// gives false. setOptional always writes "true" or "false".
		return this.getAttributeValue(OPTIONAL)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(OPTIONAL)) || "1".equals(this.getAttributeValue(OPTIONAL));
	}

	/**
	 * Setter for attribute: access
	 *
	 * @param value  java.lang.String
	 */
	public void setAccess(java.lang.String value) {
		this.setAttributeValue(ACCESS, value);
	}

	/**
	 * Getter for attribute: access
	 *
	 * @return java.lang.String 
	 */
	public java.lang.String getAccess() {
		return (java.lang.String)this.getAttributeValue(ACCESS);
	}

	/**
	 * Setter for attribute: mappedBy
	 * 
	 * @param value  java.lang.String
	 */
	public void setMappedBy(java.lang.String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}

	/**
	 * Getter for attribute: mappedBy
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getMappedBy() {
		return (java.lang.String)this.getAttributeValue(MAPPEDBY);
	}
	
	/**
	 * Setter for attribute: orphanRemoval
	 * 
	 * @param value boolean
	 */
	public void setOrphanRemoval(boolean value) {
		this.setAttributeValue(ORPHANREMOVAL, value+"");
	}
	
	/**
	 * Getter for attribute: orphanRemoval
	 *
	 * @return boolean
	 */
	public boolean isOrphanRemoval() {
		// Same parsing as isOptional: unset, or anything other than "true" in any case or "1", is
		// false.
		return this.getAttributeValue(ORPHANREMOVAL)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(ORPHANREMOVAL)) || "1".equals(this.getAttributeValue(ORPHANREMOVAL));
	}
	
	public void setMapsId(java.lang.String value) {
		this.setAttributeValue(MAPSID, value);
	}

	public java.lang.String getMapsId() {
		return (java.lang.String) this.getAttributeValue(MAPSID);
	}
	
	public void setId(boolean value) {
		this.setAttributeValue(ID, value + "");
	}
	
	public boolean isId() {
		// Same parsing as isOptional. A missing id attribute reads as false.
		return this.getAttributeValue(ID)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(ID)) || "1".equals(this.getAttributeValue(ID));
	}
	
	/**
	 * Setter for element: primary-key-join-column
	 *
	 * @param index  int
	 * @param valueInterface  PrimaryKeyJoinColumn
	 */
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		// The cast accepts only this package's PrimaryKeyJoinColumn. Any other implementation of
		// the interface throws ClassCastException.
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	/**
	 * Getter for element: primary-key-join-column
	 *
	 * @param index  int
	 * @return PrimaryKeyJoinColumn
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	/**
	 * Returns the number of elements for property: primary-key-join-column
	 *
	 * @return int
	 */
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	/**
	 * Setter for property: primary-key-join-column
	 *
	 * @param value  PrimaryKeyJoinColumn[]
	 */
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		// setJoinTable passes null here to empty the whole list.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	/**
	 * Getter for property: primary-key-join-column
	 *
	 * @return PrimaryKeyJoinColumn[]
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	/**
	 * Adds the element: primary-key-join-column
	 *
	 * @param valueInterface  PrimaryKeyJoinColumn
         * @return the position of the newly added item or -1 if not added
	 */
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
                return positionOfNewItem;
	}
	
	/**
	 * Remove the element: primary-key-join-column
	 *
	 * @param valueInterface  PrimaryKeyJoinColumn
	 */
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn)valueInterface;
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}
	
	/**
	 * Setter for element: primary-key-foreign-key
	 *
	 * @param value  ForeignKey
	 */
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	/**
	 * Getter for element: primary-key-foreign-key
	 *
	 * @return ForeignKey
	 */
	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}
	/**
	 * Setter for element: join-column
	 *
	 * @param index  int
	 * @param valueInterface  JoinColumn
	 */
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// Same cast rule as for primary-key join columns: another JoinColumn implementation throws
		// ClassCastException.
		JoinColumn value = (JoinColumn)valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	/**
	 * Getter for element: join-column
	 *
	 * @param index  int
	 * @return JoinColumn
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	/**
	 * Returns the number of elements for property: join-column
	 *
	 * @return int
	 */
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	/**
	 * Setter for property: join-column
	 *
	 * @param value  JoinColumn[]
	 */
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	/**
	 * Getter for property: join-column
	 *
	 * @return JoinColumn[]
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	/**
	 * Adds the element: join-column
	 *
	 * @param valueInterface  JoinColumn
	 * @return the position of the newly added item or -1 if not added
	 */
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn)valueInterface;
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
                return positionOfNewItem;
	}

	/**
	 * Remove the element: join-column
	 *
	 * @param valueInterface  JoinColumn
	 */
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn)valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	/**
	 * Setter for element: foreign-key
	 *
	 * @param value  ForeignKey
	 */
	public void setForeignKey(ForeignKey value) {
		this.setValue(FOREIGN_KEY, value);
	}

	/**
	 * Getter for element: foreign-key
	 *
	 * @return ForeignKey
	 */
	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}
	/**
	 * Setter for element: join-table
	 *
	 * @param valueInterface  JoinTable
	 */
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		JoinTable value = (JoinTable)valueInterface;
		this.setValue(JOIN_TABLE, value);
		// A join table replaces every join-column form. A non-null value clears the primary-key
		// join columns, both foreign keys and the join columns, so the mutual-exclusion check in
		// validate passes. Setting null clears only the join table and leaves the others as they
		// were. The reverse is not done: adding a join column later keeps the join table, and
		// validate then rejects the bean.
		if (value != null) {
			this.setPrimaryKeyJoinColumn(null);
			this.setPrimaryKeyForeignKey(null);
			this.setJoinColumn(null);
			this.setForeignKey(null);	
		}
	}

	/**
	 * Getter for element: join-table
	 *
	 * @return JoinTable
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}
	/**
	 * Setter for element: cascade
	 *
	 * @param valueInterface  CascadeType
	 */
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		CascadeType value = (CascadeType)valueInterface;
		this.setValue(CASCADE, value);
	}

	/**
	 * Getter for element: cascade
	 *
	 * @return CascadeType
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

	/**
	 * Create the bean: primary-key-join-column
	 *
	 * @return PrimaryKeyJoinColumn
	 */
	public  org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}
	/**
	 * Create the bean: primary-key-foreign-key or foreign-key
	 *
	 * @return ForeignKey
	 */
	public  ForeignKey newForeignKey() {
		return new ForeignKey();
	}
	/**
	 * Create the bean: join-column
	 *
	 * @return JoinColumn
	 */
	public  org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}
	/**
	 * Create the bean: join-table
	 *
	 * @return JoinTable
	 */
	public  org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}
	/**
	 * Create the bean: cascade
	 *
	 * @return CascadeType
	 */
	public  org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}
	/**
	 * Register a BeanComparator
	 *
	 * @param c  org.netbeans.modules.schema2beans.BeanComparator
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	/**
	 * Unregister a BeanComparator
	 *
	 * @param c  org.netbeans.modules.schema2beans.BeanComparator
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure. First name, fetch and access must
	 * be present, and fetch and access must come from their allowed sets. Then each child is
	 * validated and the join table must stand alone. Cascade is validated next, and at least one
	 * join form must be set.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property fetch
		if (getFetch() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);
		}
		restrictionFailure = false;
		if (getFetch() != null) {
			java.lang.String[] enumValueFetch = 
			{
				"LAZY",	// NOI18N
				"EAGER",	// NOI18N
			};
			// Assume failure until a listed value matches exactly. The match is case-sensitive, so
			// "lazy" or "Eager" fails with ENUM_RESTRICTION.
			restrictionFailure = true;
			// Enumeration test
			for (int _index2 = 0; _index2 < enumValueFetch.length; ++_index2) {
				if (enumValueFetch[_index2].equals(getFetch())) {
					restrictionFailure = false;
					break;
				}
			}
		}
		if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);
		}
		restrictionFailure = false;
		if (getAccess() != null) {
			java.lang.String[] enumValueAccess = 
			{
				"PROPERTY",	// NOI18N
				"FIELD",	// NOI18N
			};
			// Same exact, case-sensitive test: only PROPERTY or FIELD pass.
			restrictionFailure = true;
			// Enumeration test
			for (int _index2 = 0; _index2 < enumValueAccess.length; ++_index2) {
				if (enumValueAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
		}
		if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
		
		// Validating property primary-key-join-column
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn)getPrimaryKeyJoinColumn(_index);
			if (element != null) {	// PrimaryKeyJoinColumn 
				element.validate();
			}
		}
		
		// Validating property primary-key-foreign-key
		if (getPrimaryKeyForeignKey() != null) {	// ForeignKey
			getPrimaryKeyForeignKey().validate();
		}
		
		// Validating property join-column
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			if (element != null) {	// JoinColumn
				element.validate();
			}
		}
		
		// Validating property foreign-key
		if (getForeignKey() != null) {	// ForeignKey
			getForeignKey().validate();
		}
		
		// Validating property join-table
		if (getJoinTable() != null) {	// JoinTable
			((JoinTable)getJoinTable()).validate();
		}
		
			// Check the mutually exclusive elements
			if(getJoinTable()!=null){
				// A join table may not be combined with any of the other four forms. The first one
				// found is named as the failing property in the exception.
				if(sizePrimaryKeyJoinColumn()>0){
					throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE,"PrimaryKeyJoinColumn",this);
				}
				if(getPrimaryKeyForeignKey()!=null){
					throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE,"PrimaryKeyForeignKey",this);
				}
				if(sizeJoinColumn()>0){
					throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE,"JoinColumn",this);
				}
				if(getForeignKey()!=null){
					throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and ForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE,"ForeignKey",this);
				}
			}
			
		// Validating property cascade
		if (getCascade() != null) {	// CascadeType
			((CascadeType)getCascade()).validate();
		}

                // Check to ensure that at least one of the 'OR'-connected elements is set
                if(getForeignKey()==null && getJoinTable() == null && getPrimaryKeyForeignKey() ==null &&
                        sizeJoinColumn()==0 && sizePrimaryKeyJoinColumn()==0){
                        // At least one of the five forms must be present. A freshly constructed
                        // bean with name, fetch and access set still fails here, with NULL_VALUE
                        // reported against JoinTable.
                        throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,"JoinTable",this);
                }
	}
	
	/**
	 * Both lists are written first, each with its size and one numbered entry per item. The
	 * single-valued children follow, and their attributes are dumped at index 0. A missing child
	 * prints as null.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i = 0; i< this.sizePrimaryKeyJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean n = (BaseBean) getPrimaryKeyJoinColumn(i);
			if (n!=null) n.dump(str, indent+"\t");
			else str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		
		str.append("PrimaryKeyForeignKey");	// NOI18N
		// n is reused for every later child below.
		BaseBean n = getPrimaryKeyForeignKey();
		if (n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i = 0; i< this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getJoinColumn(i);
			if (n!=null) n.dump(str, indent+"\t");
			else str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		
		str.append("ForeignKey");	// NOI18N
		n = getForeignKey();
		if (n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		
		str.append("JoinTable");	// NOI18N
		n =  (BaseBean) getJoinTable();
		if (n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);
		str.append(indent);
		
		str.append("Cascade");	// NOI18N
		n =  (BaseBean) getCascade();
		if (n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CASCADE, 0, str, indent);
	}

	/**
	 * The indent begins with a newline, so each appended piece starts on its own line, indented
	 * two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OneToOne\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
