package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Interface setters cast their argument to this package's concrete classes, so an implementation
 * of the API type from elsewhere fails with ClassCastException.
 */
public class OneToOne extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {


	/**
	 * Shared by every OneToOne instance. Comparators added here affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * The &quot;Name&quot; property of the field.
         * This is a required field.
	 */
	public static final String NAME = "Name";	// NOI18N

	/**
	 * The &quot;TargetEntity&quot; attribute of the field.
	 */
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N

	/**
	 * The &quot;Fetch&quot; attribute of the field.
	 */
	public static final String FETCH = "Fetch";	// NOI18N

	/**
	 * The &quot;Optional&quot; attribute of the field.
	 */
	public static final String OPTIONAL = "Optional";	// NOI18N

	/**
	 * The &quot;Access&quot; attribute of the field.
	 */
	public static final String ACCESS = "Access";	// NOI18N

	/**
	 * The &quot;MappedBy&quot; attribute of the field.
	 */
	public static final String MAPPEDBY = "MappedBy";	// NOI18N

	/**
	 * The &quot;OrphanRemoval&quot; attribute of the field.
	 */
	public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N

	/**
	 * The &quot;MapsId&quot; attribute of the field.
	 */
	public static final String MAPSID = "MapsId";	// NOI18N

	/**
	 * The &quot;Id&quot; attribute of the field.
	 */
	public static final String ID = "Id";	// NOI18N

	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N
	/**
	 * Options 1 makes initialize default fetch to "EAGER" and access to "PROPERTY". OneToOne(0)
	 * leaves both unset, and validate throws NULL_VALUE until they are set.
	 */
	public OneToOne() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public OneToOne(int options)
	{
		super(comparators, runtimeVersion);
		// Six properties are registered below. The count matches the number of createProperty
		// calls.
		initPropertyTables(6);
		this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN, 66096, PrimaryKeyJoinColumn.class);	// NOI18N
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);	// NOI18N
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);	// NOI18N
		this.createProperty("primary-key-foreign-key", PRIMARY_KEY_FOREIGN_KEY, 66064, ForeignKey.class);	// NOI18N
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");	// NOI18N
		this.createAttribute(PRIMARY_KEY_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);	// NOI18N
		this.createProperty("join-column", JOIN_COLUMN, 66096, JoinColumn.class);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_COLUMN, "table", "Table", 513, null, null);	// NOI18N
		this.createProperty("foreign-key", FOREIGN_KEY, 66064, ForeignKey.class);	// NOI18N
		this.createAttribute(FOREIGN_KEY, "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");	// NOI18N
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);	// NOI18N
		this.createProperty("join-table", JOIN_TABLE, 66066, JoinTable.class);	// NOI18N
		this.createAttribute(JOIN_TABLE, "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 513, null, null);	// NOI18N
		this.createAttribute(JOIN_TABLE, "schema", "Schema", 513, null, null);	// NOI18N
		this.createProperty("cascade", CASCADE, 66064, CascadeType.class);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
		// Apply default attribute values when requested
		if ((options & 1) == 1) {
			setFetch("EAGER");
			setAccess("PROPERTY");
		}
	}

	// Setting the value of a simple attribute 'name'
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	/**
	 * This property is required.
	 * @return value of the name attribute
	 */
	@Override
        public String getName() {
		return getAttributeValue(NAME);
	}

	// Setting the value of a simple attribute 'target-entity'
	public void setTargetEntity(String value) {
		setAttributeValue(TARGETENTITY, value);
	}

	/**
	 * @return value of the target-entity attribute
	 */
	@Override
        public String getTargetEntity() {
		return getAttributeValue(TARGETENTITY);
	}

	// Setting the value of a simple attribute 'fetch'
	public void setFetch(String value) {
		setAttributeValue(FETCH, value);
	}

	/**
	 * getFetch - a property
	 * @return value of the fetch attribute
	 * @see #FETCH
	 */
	public String getFetch() {
		return getAttributeValue(FETCH);
	}

	// Setting the value of a simple attribute 'optional'
	public void setOptional(boolean value) {
		// The boolean is stored as its string form, "true" or "false".
		setAttributeValue(OPTIONAL, ""+value);	// NOI18N
	}

	/**
	 * getOptional - a property
	 * @return value of the optional attribute
	 * @see #OPTIONAL
	 */
	public boolean isOptional() {
		// An absent attribute reads as false. "TRUE" and "1" read as true, while "yes" or "0" read
		// as false. The setter always stores "true" or "false".
		return getAttributeValue(OPTIONAL)==null
			? (boolean)false
			: "true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) // NOI18N
			  || "1".equals(getAttributeValue(OPTIONAL)); // NOI18N
	}

	// Setting the value of a simple attribute 'access'
	public void setAccess(String value) {
		setAttributeValue(ACCESS, value);
	}

	/**
	 * getAccess - a property
	 * @return value of the access attribute
	 * @see #ACCESS
	 */
	public String getAccess() {
		return getAttributeValue(ACCESS);
	}

	// Setting the value of a simple attribute 'mapped-by'
	public void setMappedBy(String value) {
		setAttributeValue(MAPPEDBY, value);
	}

	/**
	 * getMappedBy - a property
	 * @return value of the mapped-by attribute
	 * @see #MAPPEDBY
	 */
	public String getMappedBy() {
		return getAttributeValue(MAPPEDBY);
	}

	// Setting the value of a simple attribute 'orphan-removal'
	public void setOrphanRemoval(boolean value) {
		setAttributeValue(ORPHANREMOVAL, ""+value);	// NOI18N
	}

	/**
	 * getOrphanRemoval - a property
	 * @return value of the orphan-removal attribute
	 * @see #ORPHANREMOVAL
	 */
	public boolean isOrphanRemoval() {
		// Same parsing as isOptional: null gives false, and only "true" in any case or "1" gives
		// true.
		return getAttributeValue(ORPHANREMOVAL)==null
			? (boolean)false
			: "true".equalsIgnoreCase(getAttributeValue(ORPHANREMOVAL)) // NOI18N
			  || "1".equals(getAttributeValue(ORPHANREMOVAL)); // NOI18N
	}

	// Setting the value of a simple attribute 'maps-id'
	public void setMapsId(String value) {
		setAttributeValue(MAPSID, value);
	}

	/**
	 * getMapsId - a property
	 * @return value of the maps-id attribute
	 * @see #MAPSID
	 */
	public String getMapsId() {
		return getAttributeValue(MAPSID);
	}

	// Setting the value of a simple attribute 'id'
	public void setId(boolean value) {
		setAttributeValue(ID, ""+value);	// NOI18N
	}

	/**
	 * getId - a property
	 * @return value of the id attribute
	 * @see #ID
	 */
	public boolean isId() {
		// Same parsing as isOptional, so a stored "1" reads as true.
		return getAttributeValue(ID)==null
			? (boolean)false
			: "true".equalsIgnoreCase(getAttributeValue(ID)) // NOI18N
			  || "1".equals(getAttributeValue(ID)); // NOI18N
	}

	/**
	 * Setting the primary-key-join-column property.
         * @param index position of the item to be set
         * @param valueInterface new item value
	 */
        public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		// Throws ClassCastException if the value is not this package's PrimaryKeyJoinColumn.
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	/**
	 * Getting the primary-key-join-column property.
         * @param index position of the item to be returned
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	/**
	 * Return the number of properties
	 * @return the size of the bean property array
	 */
        public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	/**
	 * Setting the primary-key-join-column property.
	 *
         * @param value array containing new values of the property
	 */
        public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	/**
	 * Returns the primary-key-join-column property.
	 *
	 * @return the property value
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	/**
	 * Add a PrimaryKeyJoinColumn element.
	 *
         * @param valueInterface new item to be added to collection
	 * @return the position in the collection of newly inserted element
	 */
        public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	/**
	 * Remove a PrimaryKeyJoinColumn element
	 *
	 * @param valueInterface The element to remove.
         * @return position of the removed item in the collection
	 */
        public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	/**
	 * Setting the primary-key-foreign-key property.
         * @param value new item value
	 */
        public void setPrimaryKeyForeignKey(ForeignKey value) {
		// This property and foreign-key both hold ForeignKey beans but are kept apart under
		// different names.
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	/**
	 * Getting the primary-key-foreign-key property.
	 *
	 * @return the property value
	 */
        public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}

	/**
	 * Setting the join-column property.
         * @param index position of the item to be set
         * @param valueInterface new item value
	 */
        public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	/**
	 * Getting the join-column property.
         * @param index position of the item to be returned
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	/**
	 * Return the number of properties
	 * @return the size of the bean property array
	 */
        public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	/**
	 * Setting the join-column property.
	 *
         * @param value array containing new values of the property
	 */
        public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	/**
	 * Returns the join-column property.
	 *
	 * @return the property value
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	/**
	 * Add a JoinColumn element.
	 *
         * @param valueInterface new item to be added to collection
	 * @return the position in the collection of newly inserted element
	 */
        public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	/**
	 * Remove a JoinColumn element
	 *
	 * @param valueInterface The element to remove.
         * @return position of the removed item in the collection
	 */
        public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	/**
	 * Setting the foreign-key property.
         * @param value new item value
	 */
        public void setForeignKey(ForeignKey value) {
		this.setValue(FOREIGN_KEY, value);
	}

	/**
	 * Getting the foreign-key property.
	 *
	 * @return the property value
	 */
        public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	/**
	 * Setting the join-table property.
         * @param valueInterface new item value
	 */
        public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		JoinTable value = (JoinTable) valueInterface;
		// The join table is stored first, then null is passed to the four other join setters so
		// validate's mutual-exclusion check can pass. A null join table leaves the others
		// untouched. Setting a join column later does not clear the join table, and validate then
		// throws MUTUALLY_EXCLUSIVE.
		this.setValue(JOIN_TABLE, value);
		// these properties are mutually exclusive
		if (value != null) {
			setPrimaryKeyJoinColumn(null);
			setPrimaryKeyForeignKey(null);
			setJoinColumn(null);
			setForeignKey(null);
		}
	}

	/**
	 * Getting the join-table property.
	 *
	 * @return the property value
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}

	/**
	 * Setting the cascade property.
         * @param valueInterface new item value
	 */
        public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		CascadeType value = (CascadeType) valueInterface;
		this.setValue(CASCADE, value);
	}

	/**
	 * Getting the cascade property.
	 *
	 * @return the property value
	 */
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}

        public ForeignKey newForeignKey() {
		return new ForeignKey();
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}


	/**
	 * Validates this bean, its attributes and its child beans.
	 **/
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Checks run in a fixed order: name, fetch, access, child beans, mutual exclusion, then
		// the required-join rule. The first failure is the one thrown.
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		if (this.getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Validating enumerated restrictions
		String[] enumRestrictionFetch = new String[] {
			"LAZY",
			"EAGER",
		};
		// Failure is assumed until a listed value matches. The comparison is case-sensitive, so
		// "lazy" is rejected while "LAZY" passes.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			String _patt = enumRestrictionFetch[_index2];
			// Can't throw an exception there, because it's wrong only if there is no match
			// in other enumerated restrictions
			if (_patt.equals(this.getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		if (this.getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Validating enumerated restrictions
		String[] enumRestrictionAccess = new String[] {
			"PROPERTY",
			"FIELD",
		};
		// Same rule as fetch: only "PROPERTY" or "FIELD", in exactly that case, pass.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			String _patt = enumRestrictionAccess[_index2];
			// Can't throw an exception there, because it's wrong only if there is no match
			// in other enumerated restrictions
			if (_patt.equals(this.getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		// Validating property primary-key-join-column
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primary-key-foreign-key
		if (getPrimaryKeyForeignKey() != null) {
			getPrimaryKeyForeignKey().validate();
		}
		// Validating property join-column
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property foreign-key
		if (getForeignKey() != null) {
			getForeignKey().validate();
		}
		// Validating property join-table
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		// Validating mutually exclusive restriction
		if (getJoinTable() != null) {
			// Exclusion is only checked when a join table exists. PrimaryKeyJoinColumn,
			// PrimaryKeyForeignKey, JoinColumn and ForeignKey may all appear together without it.
			if (sizePrimaryKeyJoinColumn() > 0) {
	throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N
			}
			if (getPrimaryKeyForeignKey() != null) {
	throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyForeignKey", this);	// NOI18N
			}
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
		// Validating required restriction
		if (((getForeignKey() == null) && (getJoinTable() == null) && (getPrimaryKeyForeignKey() == null) && (sizeJoinColumn() == 0) && (sizePrimaryKeyJoinColumn() == 0))) {
			throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// The count in brackets is printed even when zero, with no "#" entries following it.
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getPrimaryKeyJoinColumn(i);
			if(n!=null) n.dump(str, indent + "\t");	// NOI18N
			else str.append(indent+"\tnull");	// NOI18N
			// Dump the attributes of PrimaryKeyJoinColumn
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("PrimaryKeyForeignKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPrimaryKeyForeignKey();
		if(n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		// Dump the attributes of PrimaryKeyForeignKey
		this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if(n!=null) n.dump(str, indent + "\t");	// NOI18N
			else str.append(indent+"\tnull");	// NOI18N
			// Dump the attributes of JoinColumn
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getForeignKey();
		if(n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		// Dump the attributes of ForeignKey
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if(n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		// Dump the attributes of JoinTable
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);
		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
		if(n!=null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");	// NOI18N
		// Dump the attributes of Cascade
		this.dumpAttributes(CASCADE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OneToOne\n");	// NOI18N
		// The indent starts with a newline, so each dumped property begins on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
