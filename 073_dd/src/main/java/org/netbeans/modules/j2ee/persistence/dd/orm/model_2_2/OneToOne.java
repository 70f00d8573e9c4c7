/*
 * Holds one one-to-one mapping element of an ORM descriptor as a schema2beans bean. Scalar
 * settings such as name, fetch, access and mapped-by are stored as string attributes on the bean
 * itself. Join columns, foreign keys, a join table and cascade settings are child beans,
 * registered as six properties in the constructor. Callers fill the bean through its set and add
 * methods, usually via the metadata interface, and then call validate. validate checks the
 * required attributes, the allowed fetch and access values, each child bean, and the join-table
 * exclusivity that setJoinTable also applies on write. dump and dumpBeanNode render the child
 * properties as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.ValidateException;

public class OneToOne extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {

	/**
	 * Every OneToOne instance hands this one static list to its base constructor, so addComparator
	 * and removeComparator change what all instances share.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Keys for this element's own scalar values, read and written by name through
	 * get/setAttributeValue rather than through the property table.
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
	/**
	 * Keys for child elements; each equals the second argument of a createProperty call in the
	 * constructor, which is how the accessors below reach that property.
	 */
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N

	public OneToOne() {
		// Option 1 makes initialize fill in defaults, so new OneToOne() starts with fetch "EAGER"
		// and access "PROPERTY". new OneToOne(0) leaves both null, and validate rejects the bean
		// until they are set.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * options is read only by initialize, after all six properties have been registered.
	 */
	public OneToOne(int options) {
		super(comparators, runtimeVersion);
		// Six is the number of createProperty calls that follow; the createAttribute calls after
		// each one belong to that child property.
		this.initPropertyTables(6);
		this.createProperty("primary-key-join-column", "PrimaryKeyJoinColumn", 66096, PrimaryKeyJoinColumn.class);
		this.createAttribute("PrimaryKeyJoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		// PrimaryKeyForeignKey and ForeignKey are both registered with ForeignKey.class, so one
		// newForeignKey factory serves either.
		this.createProperty("primary-key-foreign-key", "PrimaryKeyForeignKey", 66064, ForeignKey.class);
		this.createAttribute("PrimaryKeyForeignKey", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute("PrimaryKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("join-column", "JoinColumn", 66096, JoinColumn.class);
		this.createAttribute("JoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("JoinColumn", "unique", "Unique", 513, null, null);
		this.createAttribute("JoinColumn", "nullable", "Nullable", 513, null, null);
		this.createAttribute("JoinColumn", "insertable", "Insertable", 513, null, null);
		this.createAttribute("JoinColumn", "updatable", "Updatable", 513, null, null);
		this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("JoinColumn", "table", "Table", 513, null, null);
		this.createProperty("foreign-key", "ForeignKey", 66064, ForeignKey.class);
		this.createAttribute("ForeignKey", "name", "Name", 513, null, null);
		this.createAttribute("ForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("join-table", "JoinTable", 66066, JoinTable.class);
		this.createAttribute("JoinTable", "name", "Name", 513, null, null);
		this.createAttribute("JoinTable", "catalog", "Catalog", 513, null, null);
		this.createAttribute("JoinTable", "schema", "Schema", 513, null, null);
		this.createProperty("cascade", "Cascade", 66064, CascadeType.class);
		this.initialize(options);
	}

	// Applies the default fetch and access values when requested by the options
	void initialize(int options) {
		// Only the lowest bit is tested, so 0 or any even options value skips the defaults, while
		// 3, for example, still applies them.
		if ((options & 1) == 1) {
			// Both defaults are in the lists that validate accepts, so a defaulted bean never
			// fails the fetch or access enumeration checks.
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		}
	}

	// This attribute is mandatory
	public void setName(java.lang.String value) {
		// validate throws NULL_VALUE for "name" while this is unset, and it checks this before
		// anything else.
		this.setAttributeValue(NAME, value);
	}

	@Override
	public java.lang.String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setTargetEntity(java.lang.String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}

	@Override
	public java.lang.String getTargetEntity() {
		return this.getAttributeValue(TARGETENTITY);
	}

	// This attribute is mandatory
	public void setFetch(java.lang.String value) {
		// validate also requires the exact text LAZY or EAGER; "lazy" fails the enumeration check
		// because the comparison is case-sensitive.
		this.setAttributeValue(FETCH, value);
	}

	public java.lang.String getFetch() {
		return this.getAttributeValue(FETCH);
	}

	// This attribute is optional
	public void setOptional(boolean value) {
		// Stored as the text "true" or "false", which isOptional reads back.
		this.setAttributeValue(OPTIONAL, ""+value);
	}

	public boolean isOptional() {
		// Unset reads as false; otherwise "true" in any letter case, or exactly "1", reads as
		// true. So "TRUE" gives true, and "yes" or "0" give false.
		return this.getAttributeValue(OPTIONAL) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(OPTIONAL)) || "1".equals(this.getAttributeValue(OPTIONAL)); // NOI18N
	}

	// This attribute is mandatory
	public void setAccess(java.lang.String value) {
		// validate accepts only PROPERTY or FIELD, compared case-sensitively.
		this.setAttributeValue(ACCESS, value);
	}

	public java.lang.String getAccess() {
		return this.getAttributeValue(ACCESS);
	}

	// This attribute is optional
	public void setMappedBy(java.lang.String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}

	public java.lang.String getMappedBy() {
		return this.getAttributeValue(MAPPEDBY);
	}

	// This attribute is optional
	public void setOrphanRemoval(boolean value) {
		this.setAttributeValue(ORPHANREMOVAL, ""+value);
	}

	public boolean isOrphanRemoval() {
		// Same parsing as isOptional: unset is false, and "true" ignoring case or "1" is true.
		return this.getAttributeValue(ORPHANREMOVAL) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(ORPHANREMOVAL)) || "1".equals(this.getAttributeValue(ORPHANREMOVAL)); // NOI18N
	}

	// This attribute is optional
	public void setMapsId(java.lang.String value) {
		this.setAttributeValue(MAPSID, value);
	}

	public java.lang.String getMapsId() {
		return this.getAttributeValue(MAPSID);
	}

	// This attribute is optional
	public void setId(boolean value) {
		this.setAttributeValue(ID, ""+value);
	}

	public boolean isId() {
		// Same parsing as isOptional: unset is false, and "true" ignoring case or "1" is true.
		return this.getAttributeValue(ID) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(ID)) || "1".equals(this.getAttributeValue(ID)); // NOI18N
	}

	// This attribute is an array, possibly empty
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                // Any implementation of the metadata interface other than this package's
                // PrimaryKeyJoinColumn throws ClassCastException here. The same cast applies in
                // every interface-typed setter, adder and remover below.
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		// Replaces the whole list in one call; setJoinTable passes null here when it is given a
		// table.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}
	// This attribute is optional
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		// Takes the concrete ForeignKey, so no cast is needed here; setJoinTable passes null here
		// when it is given a table.
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}
	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn) this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[]) this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}
	// This attribute is optional
	public void setForeignKey(ForeignKey value) {
		this.setValue(FOREIGN_KEY, value);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}
	// This attribute is optional
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
                JoinTable value = (JoinTable) valueInterface;
		// The table is stored first, and only then do the four conflicting properties receive
		// null. A null argument stores null alone and leaves the join columns and foreign keys as
		// they were.
		this.setValue(JOIN_TABLE, value);
		if(value != null) {
			// JoinTable excludes the join columns and foreign keys
			this.setPrimaryKeyJoinColumn(null);
			this.setPrimaryKeyForeignKey(null);
			this.setJoinColumn(null);
			this.setForeignKey(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}
	// This attribute is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
                CascadeType value = (CascadeType) valueInterface;
		this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

	/**
	 * Each factory returns a new bean that is not yet part of this element; pass it to the
	 * matching set or add method to include it.
	 */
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

	/**
	 * Changes the single list shared by every OneToOne instance, not a per-instance list.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Checks run in a fixed order and stop at the first failure: name, fetch, access, each
		// child bean, join-table exclusivity, cascade, and finally the rule that some join
		// property is present. A bean from new OneToOne() therefore fails first on name. With a
		// name set, it still fails the last check until a join column, foreign key or join table
		// is added.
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
		// Validating property fetch
		String[] enumRestrictionFetch = new String[] {
			"LAZY",	// NOI18N
			"EAGER",	// NOI18N
		};
		// Starts as failed and is cleared only by an exact match, so any value outside the list,
		// including one in a different letter case, throws ENUM_RESTRICTION.
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
		}
		// Validating property access
		String[] enumRestrictionAccess = new String[] {
			"PROPERTY",	// NOI18N
			"FIELD",	// NOI18N
		};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
		}
		// Validating property primaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn)getPrimaryKeyJoinColumn(_index);
			// Null entries in the list are skipped instead of being treated as failures.
			if (element != null) {
				element.validate();
			}
		}
		if (getPrimaryKeyForeignKey() != null) {
			getPrimaryKeyForeignKey().validate();
		}
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		if (getForeignKey() != null) {
			getForeignKey().validate();
		}
		// Child beans are validated before the exclusivity check, so an invalid join table reports
		// its own error even when it also conflicts with join columns.
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		// JoinTable excludes the join columns and foreign keys
		if (getJoinTable() != null) {
			// The four conflicts are tested in this order, and the matching property constant is
			// reported as the failing property. For example, a join table together with both a
			// join column and a foreign key reports JOIN_COLUMN, because that check comes first.
			if (sizePrimaryKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, PRIMARY_KEY_JOIN_COLUMN, this);
			}
			if (getPrimaryKeyForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, PRIMARY_KEY_FOREIGN_KEY, this);
			}
			if (sizeJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, JOIN_COLUMN, this);
			}
			if (getForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, FOREIGN_KEY, this);
			}
		}
		// Cascade is validated only when present. After it, the last check requires at least one
		// of the five join properties and reports the failure under JOIN_TABLE, whichever of them
		// was meant to be set.
		if (getCascade() != null) {
			((CascadeType)getCascade()).validate();
		}
		// One of the properties is required
		if (getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0) {
			// The actual failed properties may be one or more of getForeignKey() , getJoinTable() , getPrimaryKeyForeignKey() , sizeJoinColumn() , sizePrimaryKeyJoinColumn()
			throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, JOIN_TABLE, this);
		}
	}

	/**
	 * Writes the six child properties in constructor order, each starting with indent. Lists print
	 * their count, as in "JoinColumn[2]", then one "#i:" entry per element. A missing bean prints
	 * null, and nested beans get indent plus a tab.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		{
			//  This attribute is an array, possibly empty
			str.append(indent);
			str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]"); // NOI18N
			for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
			{
				str.append(indent+"\t");
				str.append("#"+i+":");
				// Each child is cast to BaseBean only so that its own dump can be called.
				org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getPrimaryKeyJoinColumn(i);
				if(n!=null)
					n.dump(str, indent + "\t");
				else
					str.append(indent+"\tnull");
				// The attributes of entry i are appended after the entry itself; the single-valued
				// properties below use index 0.
				dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
			}
		}
		{
			//  This attribute is optional
			str.append(indent);
			str.append("PrimaryKeyForeignKey");
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getPrimaryKeyForeignKey();
			if(n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
		}
		{
			//  This attribute is an array, possibly empty
			str.append(indent);
			str.append("JoinColumn["+this.sizeJoinColumn()+"]"); // NOI18N
			for(int i=0; i<this.sizeJoinColumn(); i++)
			{
				str.append(indent+"\t");
				str.append("#"+i+":");
				org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinColumn(i);
				if(n!=null)
					n.dump(str, indent + "\t");
				else
					str.append(indent+"\tnull");
				dumpAttributes(JOIN_COLUMN, i, str, indent);
			}
		}
		{
			//  This attribute is optional
			str.append(indent);
			str.append("ForeignKey");
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getForeignKey();
			if(n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(FOREIGN_KEY, 0, str, indent);
		}
		{
			//  This attribute is optional
			str.append(indent);
			str.append("JoinTable");
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinTable();
			if(n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(JOIN_TABLE, 0, str, indent);
		}
		{
			//  This attribute is optional
			str.append(indent);
			str.append("Cascade");
			org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean)this.getCascade();
			if(n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(CASCADE, 0, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OneToOne\n");
		// The indent starts with a newline, so each property in the dump begins on a fresh line,
		// indented two spaces under the OneToOne heading.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
