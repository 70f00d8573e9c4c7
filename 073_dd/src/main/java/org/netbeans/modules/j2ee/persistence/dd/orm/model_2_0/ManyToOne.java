package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated schema2beans bean for a many-to-one mapping. The list setters keep the join-column
 * list and the join table from being used together, and validate enforces that exclusivity.
 */
public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Unlike the attributes marked optional, name, fetch and access are required by validate.
	 */
	public static final String NAME = "Name";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String OPTIONAL = "Optional";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String MAPSID = "MapsId";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String ID = "Id";	// NOI18N
	/** This property may be repeated or referenced multiple times throughout the document */
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N
    public ManyToOne() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
	public ManyToOne(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(3);
		this.createProperty("join-column", JOIN_COLUMN, 
			66098, 
			JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name", "Name", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 
						513, null, null);
		// The name, catalog and schema attributes of the child JoinTable are declared here on the
		// parent's property.
		this.createProperty("join-table", JOIN_TABLE, 
			66066, 
			JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name", "Name", 
						513, null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 
						513, null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema", 
						513, null, null);
		this.createProperty("cascade", CASCADE, 
			66064, 
			CascadeType.class);
		// The default constructor passes 1, so a new ManyToOne starts with fetch EAGER and access
		// PROPERTY. ManyToOne(0) leaves both null, and validate fails until they are set.
		initialize(options);
	}

    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setTargetEntity(String value) {
        this.setAttributeValue(TARGETENTITY, value);
    }

    @Override
    public String getTargetEntity() {
        return this.getAttributeValue(TARGETENTITY);
    }

    public void setFetch(String value) {
        this.setAttributeValue(FETCH, value);
    }

    public String getFetch() {
        return this.getAttributeValue(FETCH);
    }

    // This attribute is boolean
    public void setOptional(boolean value) {
        // This stores "true" or "false", which isOptional reads back.
        this.setAttributeValue(OPTIONAL, "" + value);
    }

    public boolean isOptional() {
		String str = this.getAttributeValue(OPTIONAL);
		// A null value reads as false. "true" in any case, or "1", reads as true, and any other
		// text reads as false.
		return (str == null)?false:((str.equalsIgnoreCase("true")) || str.equals("1"));
    }

    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }

    // This attribute is optional
    public void setMapsId(String value) {
        this.setAttributeValue(MAPSID, value);
    }

    public String getMapsId() {
        return this.getAttributeValue(MAPSID);
    }

    // This attribute is boolean
    public void setId(boolean value) {
        this.setAttributeValue(ID, "" + value);
    }

    public boolean isId() {
		String str = this.getAttributeValue(ID);
		return (str == null)?false:((str.equalsIgnoreCase("true")) || str.equals("1"));
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
		// Only a non-empty array clears the join table. Null or an empty array leaves it alone, so
		// this cannot recurse back through setJoinTable.
		if (value != null && value.length > 0) {	// JoinColumn is selected, JoinTable can not be used 
			this.setJoinTable(null);
		}
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		// Only the first element added (index 0) clears the join table. Later adds assume the list
		// already excluded it.
		if (positionOfNewItem == 0) {			// JoinColumn has been added first - JoinTable can not be used
			this.setJoinTable(null);
		}
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    // This attribute is optional
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		JoinTable value = (JoinTable) valueInterface;
        this.setValue(JOIN_TABLE, value);
		// A non-null table clears the join columns by calling setJoinColumn(null). That call
		// passes null, so it does not call back here. Setting null leaves the join columns in
		// place.
		if (value != null) {	// JoinTable is set, JoinColum can not be used
			this.setJoinColumn(null);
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

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
        return new JoinTable();
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }

	void initialize(int options)
	{
		// Apply default values when requested by the options
		if ((options & 1) == 1)
        {
			setFetch("EAGER");
			setAccess("PROPERTY");
        }
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException
	{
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
		{
			// The match is case-sensitive, so "lazy" fails the check.
			String[] enumRestrictionFetch = new String[] { "LAZY",
				"EAGER" };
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
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
		}
		{
			String[] enumRestrictionAccess = new String[] { "PROPERTY",
				"FIELD" };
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
		}
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index)
		{
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}

		// This runs after the join columns are validated, so a bad column is reported before a
		// conflict between the two.
		if (this.sizeJoinColumn() > 0 && getJoinTable() != null) { // these properties are mutually exclusive
			throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
		}
		// Validating property joinTable
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		if (this.getJoinTable() != null && this.sizeJoinColumn() > 0) { // these properties are mutually exclusive
			throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
		}
		// Validating property cascade
		if (getCascade() != null) {
			((CascadeType)getCascade()).validate();
		}
		// Validating property joinTable
		if (getJoinTable() == null && sizeJoinColumn() == 0) { // {joinTable} required if {joinColumn} is not set
			throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
        str.append(indent); 
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

        str.append(indent); 
		str.append("JoinTable");	// NOI18N
		n = (BaseBean) this.getJoinTable();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		// A single-valued property is always dumped at index 0.
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);

        str.append(indent); 
		str.append("Cascade");	// NOI18N
		n = (BaseBean) this.getCascade();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(CASCADE, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToOne\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
