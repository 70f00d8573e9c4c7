package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne
{

	/**
	 * Shared by every instance of this class, so addComparator and removeComparator change it for
	 * all ManyToOne beans at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String OPTIONAL = "Optional";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String MAPSID = "MapsId";	// NOI18N
	public static final String ID = "Id";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N

	public ManyToOne() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ManyToOne(int options)
	{
		super(comparators, runtimeVersion);
		// The count equals the number of createProperty calls that follow; keep the two in step
		// when adding a property.
		initPropertyTables(4);
		this.createProperty("join-column", JOIN_COLUMN, 66096, JoinColumn.class);
	this.createAttribute(JOIN_COLUMN, "name", "Name", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "unique", "Unique", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
	this.createAttribute(JOIN_COLUMN, "table", "Table", 513, null, null);
		this.createProperty("foreign-key", FOREIGN_KEY, 66064, ForeignKey.class);
	this.createAttribute(FOREIGN_KEY, "name", "Name", 513, null, null);
	this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
	this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("join-table", JOIN_TABLE, 66066, JoinTable.class);
	this.createAttribute(JOIN_TABLE, "name", "Name", 513, null, null);
	this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 513, null, null);
	this.createAttribute(JOIN_TABLE, "schema", "Schema", 513, null, null);
		this.createProperty("cascade", CASCADE, 66064, CascadeType.class);
		initialize(options);
	}

	// Option bit 1 applies the default values
	void initialize(int options)
	{
		// The no-argument constructor passes 1, so a new bean already holds fetch EAGER and access
		// PROPERTY and passes those two mandatory checks in validate. Name is never defaulted and
		// fails validation until it is set.
		if ((options & 1) == 1) {
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		}
	}

	// Setting the attribute Name

	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	@Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	// Setting the attribute TargetEntity

	public void setTargetEntity(String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}
	@Override
	public String getTargetEntity() {
		return (String)this.getAttributeValue(TARGETENTITY);
	}
	// Setting the attribute Fetch
	// This attribute is mandatory

	public void setFetch(String value) {
		this.setAttributeValue(FETCH, value);
	}
	public String getFetch()
	{
		return (String)this.getAttributeValue(FETCH);
	}

	public void setOptional(boolean value) {
		this.setAttributeValue(OPTIONAL, ""+value);
	}
	// Returns true when the attribute is "true" or "1"
	public boolean isOptional() {
		// An absent attribute reads as false. "true" matches in any case but "1" only literally,
		// and setOptional always stores "true" or "false".
		return this.getAttributeValue(OPTIONAL)==null?false:"true".equalsIgnoreCase((String)this.getAttributeValue(OPTIONAL))||"1".equals((String)this.getAttributeValue(OPTIONAL));
	}
	// Setting the attribute Access
	// This attribute is mandatory

	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}
	public String getAccess()
	{
		return (String)this.getAttributeValue(ACCESS);
	}
	// Setting the attribute MapsId

	public void setMapsId(String value) {
		this.setAttributeValue(MAPSID, value);
	}
	public String getMapsId() {
		return (String)this.getAttributeValue(MAPSID);
	}
	// Setting the attribute Id

	public void setId(boolean value) {
		this.setAttributeValue(ID, ""+value);
	}
	// Returns true when the attribute is "true" or "1"
	public boolean isId() {
		// Same parsing as isOptional: absent means false and "TRUE" counts as true.
		return this.getAttributeValue(ID)==null?false:"true".equalsIgnoreCase((String)this.getAttributeValue(ID))||"1".equals((String)this.getAttributeValue(ID));
	}
	// Setting the value of the property JoinColumn (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinColumn[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinColumn], 0,n)

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The cast throws ClassCastException for any JoinColumn implementation other than this
		// package's class. The same holds for the other interface-typed setters.
		JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}
	// Return the value of the property JoinColumn (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinColumn[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinColumn], 0,n)
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn) this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	/**
	 * Replaces the whole list; setJoinTable passes null here to remove every join column.
	 */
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

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	// Setting the value of the property ForeignKey (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ForeignKey[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ForeignKey], 0,1)

	public void setForeignKey(ForeignKey value) {
		this.setValue(FOREIGN_KEY, value);
	}
	// Return the value of the property ForeignKey (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ForeignKey[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ForeignKey], 0,1)
	
	public ForeignKey getForeignKey() {
		return (ForeignKey) this.getValue(FOREIGN_KEY);
	}
	// Setting the value of the property JoinTable (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinTable[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinTable], 0,1)

	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		JoinTable value = (JoinTable) valueInterface;
		this.setValue(JOIN_TABLE, value);
		// Setting a join table drops any join columns and the foreign key, so the mutual-exclusion
		// check in validate passes until one of them is added again. Passing null clears only the
		// join table and leaves join columns and foreign key as they were.
		if(value!=null) {
			// These elements must not be defined anymore
			this.setJoinColumn((org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[])null);
			this.setForeignKey((ForeignKey)null);
		}
	}
	// Return the value of the property JoinTable (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinTable[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.JoinTable], 0,1)
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue(JOIN_TABLE);
	}
	// Setting the value of the property Cascade (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.CascadeType[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.CascadeType], 0,1)

	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		CascadeType value = (CascadeType) valueInterface;
		this.setValue(CASCADE, value);
	}
	// Return the value of the property Cascade (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.CascadeType[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.CascadeType], 0,1)
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType) this.getValue(CASCADE);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn()
		{ return new JoinColumn(); }

	public ForeignKey newForeignKey()
		{ return new ForeignKey(); }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable()
		{ return new JoinTable(); }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType()
		{ return new CascadeType(); }

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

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
		// restriction test
		// Enumeration
		String[] enumRestrictionFetch ={"LAZY", "EAGER"};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// restriction test
		// Enumeration
		String[] enumRestrictionAccess ={"PROPERTY", "FIELD"};
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			// Null entries in the list are skipped, not rejected.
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
		// MutuallyExclusive (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ManyToOne[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ManyToOne], (JoinTable), 0,1): (JoinColumn, ForeignKey)
		if (getJoinTable() != null) {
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
		// Required (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ManyToOne[org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.ManyToOne], (JoinTable) 0,1)
		if (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0) {
			throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean n = (BaseBean)this.getJoinColumn(i);
			if (n != null)
				(n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		BaseBean n = (BaseBean)this.getForeignKey();
		if (n != null)
			(n).dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		// Single-valued children are dumped with index 0, and an absent child prints "null" on its
		// own indented line.
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (BaseBean)this.getJoinTable();
		if (n != null)
			(n).dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);
		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (BaseBean)this.getCascade();
		if (n != null)
			(n).dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(CASCADE, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToOne\n");
		// The indent "\n  " starts every dumped entry on a new line, two spaces in.
		this.dump(str, "\n  ");				// NOI18N
		return str.toString();
	}
}
