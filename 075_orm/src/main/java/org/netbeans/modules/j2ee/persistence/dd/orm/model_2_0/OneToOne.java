/*
 * Holds one one-to-one relationship mapping as a schema2beans bean. Its string attributes are
 * name, target entity, fetch, access, mapped-by and maps-id, stored as text alongside three
 * boolean flags; it also has four child properties: primary-key join columns, join columns, a join
 * table and a cascade. The three join properties are kept apart: setting one with a non-empty
 * value, or an add that returns 0, clears the other two. validate also throws when more than one
 * of them, or none, is present. Boolean attributes are stored as strings and parsed back when
 * read. Option bit 1 supplies the fetch and access values that validate requires, and dump and
 * dumpBeanNode render the content as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class OneToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne
{
    /**
     * Shared by every OneToOne instance; each constructor passes this same list to BaseBean
     * together with runtimeVersion.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// attribute: use setName(), getName()
    public static final String TARGETENTITY = "TargetEntity";	// attribute: use setTargetEntity(), getTargetEntity()
    public static final String FETCH = "Fetch";	// attribute: use setFetch(), getFetch()
    public static final String OPTIONAL = "Optional";	// attribute: use setOptional(), isOptional()
    public static final String ACCESS = "Access";	// attribute: use setAccess(), getAccess()
    public static final String MAPPEDBY = "MappedBy";	// attribute: use setMappedBy(), getMappedBy()
    public static final String ORPHANREMOVAL = "OrphanRemoval";	// attribute: use setOrphanRemoval(), isOrphanRemoval()
    public static final String MAPSID = "MapsId";	// attribute: use setMapsId(), getMapsId()
    public static final String ID = "Id";	// attribute: use setId(), isId()
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// one-to-many element of type PrimaryKeyJoinColumn.class
    public static final String JOIN_COLUMN = "JoinColumn";	// one-to-many element of type JoinColumn.class
    public static final String JOIN_TABLE = "JoinTable";	// element of type JoinTable.class
    public static final String CASCADE = "Cascade";	// element of type CascadeType.class
	void initialize(int options) {
	// bit 1 requests the default attribute values
	if ((options & 1) == 1) {
			// Goes through the public setters, so these defaults are ordinary attribute values
			// that later setFetch or setAccess calls overwrite; with options 0 both stay null and
			// validate throws on fetch until they are set.
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		
	}
	}
	
	/**
	 * Passes 1 so that the EAGER/PROPERTY defaults are applied.
	 */
	public OneToOne() {
		this(1);
	}

	public OneToOne(int options)
	{
		super(comparators, runtimeVersion);

		// The 4 matches the four createProperty calls below.
		initPropertyTables(4);
		this.createProperty("primary-key-join-column", 
			PRIMARY_KEY_JOIN_COLUMN, 
			66098, 
			PrimaryKeyJoinColumn.class);
		// Attributes registered right after a createProperty belong to that property's elements,
		// so these column-level name and similar keys are separate from this mapping's own Name.
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 
			513, 
			null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
			513, 
			null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
			513, 
			null, null);
		this.createProperty("join-column", 
			JOIN_COLUMN, 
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
		this.createProperty("join-table", 
			JOIN_TABLE, 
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
		this.createProperty("cascade", 
			CASCADE, 
			66064, 
			CascadeType.class);
		// Runs after every property is registered, so the defaults are set on a fully built bean.
		this.initialize(options);
	}

    public void setName(String value) {
        // Stored as an attribute of this element; validate requires it to be non-null.
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        // The literal equals the NAME key, so setter and getter address the same attribute.
        return this.getAttributeValue("Name");
    }

    public void setTargetEntity(String value) {
        this.setAttributeValue(TARGETENTITY, value);
    }

    @Override
    public String getTargetEntity() {
        return this.getAttributeValue("TargetEntity");
    }

    public void setFetch(String value) {
        // Stored as given; only validate enforces that the value is LAZY or EAGER.
        this.setAttributeValue(FETCH, value);
    }

    public String getFetch() {
        return this.getAttributeValue("Fetch");
    }

    public void setOptional(boolean value) {
        // Stored as the text "true" or "false" produced by string concatenation.
        this.setAttributeValue(OPTIONAL, ""+ value);
    }

    public boolean isOptional() {
        String tmpValue = this.getAttributeValue(OPTIONAL);
        // Absent means false; "true" in any case or "1" means true, and any other text, such as
        // "yes", reads as false.
        return tmpValue == null? false : "true".equalsIgnoreCase(tmpValue) || "1".equals(tmpValue);
    }

    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return this.getAttributeValue("Access");
    }

    public void setMappedBy(String value) {
        this.setAttributeValue(MAPPEDBY, value);
    }

    public String getMappedBy() {
        return this.getAttributeValue("MappedBy");
    }

    public void setOrphanRemoval(boolean value) {
        this.setAttributeValue(ORPHANREMOVAL, ""+ value);
    }

    public boolean isOrphanRemoval() {
        String tmpValue = this.getAttributeValue(ORPHANREMOVAL);
        // Parsed by the same rule as isOptional.
        return tmpValue == null? false : "true".equalsIgnoreCase(tmpValue) || "1".equals(tmpValue);
    }

    public void setMapsId(String value) {
        this.setAttributeValue(MAPSID, value);
    }

    public String getMapsId() {
        return this.getAttributeValue("MapsId");
    }

    public void setId(boolean value) {
        // Stored as "true" or "false", like the other boolean attributes.
        this.setAttributeValue(ID, ""+ value);
    }

    public boolean isId() {
        String tmpValue = this.getAttributeValue(ID);
        return tmpValue == null? false : "true".equalsIgnoreCase(tmpValue) || "1".equals(tmpValue);
    }

	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// Setting by index clears neither the join columns nor the join table; validate still
		// rejects that mix.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, (PrimaryKeyJoinColumn) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		// The array is stored first; a non-empty array then clears the join columns and join
		// table, while null or an empty array leaves them in place.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
		if (null != value  && value.length > 0) {
			// clear collaborating attributes
			this.setJoinColumn(null);
			this.setJoinTable(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		int ret = this.addValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn) value);
		// Only a return of 0 from addValue triggers the clearing; adds returning any other value
		// leave join columns and join table as they are.
		if (ret == 0) {
			// clear collaborating attributes
			this.setJoinColumn(null);
			this.setJoinTable(null);
		}
		return ret;
	}

	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// Removing entries does not restore anything an earlier set or add cleared.
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn) value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		this.setValue(JOIN_COLUMN, index, (JoinColumn) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn) this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		// Mirrors the primary-key array setter: a non-empty array clears the primary-key join
		// columns and the join table.
		this.setValue(JOIN_COLUMN, value);
		if (null != value  && value.length > 0) {
			// clear collaborating attributes
			this.setPrimaryKeyJoinColumn(null);
			this.setJoinTable(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[]) this.getValues(JOIN_COLUMN);
	}

	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		int ret = this.addValue(JOIN_COLUMN, (JoinColumn) value);
		// Same 0-return rule as addPrimaryKeyJoinColumn, clearing the other two join properties.
		if (ret == 0) {
			// clear collaborating attributes
			this.setPrimaryKeyJoinColumn(null);
			this.setJoinTable(null);
		}
		return ret;
	}

	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		return this.removeValue(JOIN_COLUMN, (JoinColumn) value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
		// A non-null table clears both column lists; null removes the table and leaves the lists
		// untouched.
		this.setValue(JOIN_TABLE, (JoinTable) value);
		// clear collaborating attributes
		if (null != value) {
			this.setPrimaryKeyJoinColumn(null);
			this.setJoinColumn(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue(JOIN_TABLE);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}

	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
		// Cascade takes no part in the join-property exclusivity.
		this.setValue(CASCADE, (CascadeType) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType) this.getValue(CASCADE);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}

    /** 
     * Register a BeanComparator which define additional rules for this beans.
     * This method is static: it will apply for all beans of this type.
     * @param c sub class of BeanComparator class which defines a public int compare(Object, Object); method
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /** 
     * Release a BeanComparator
     * This method is static: it will apply for all beans of this type.
     * @param c sub class of BeanComparator class which defines a public int compare(Object, Object); method
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

	public void validate()
		throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // Name, fetch and access are checked in that order, and each missing value throws at
            // once.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property fetch
        if (getFetch() == null) {
            // A bean built with options 0 and no setFetch call fails here.
            throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
        }
	{
	{
	// Fetch must equal LAZY or EAGER exactly, so "lazy" fails with an enumeration error.
	String[] vals = new String[] {"LAZY","EAGER"
	};
	// The flag is set to true before each list scan and cleared only by a match, so the fetch
	// result cannot leak into the access check.
	restrictionFailure = true;
	for (int _i = 0; _i < vals.length; ++_i) {
	    if (vals[_i].equals(getFetch())) {
		restrictionFailure = false;
		break;
	    }
	}
	}
	}
        // Sits after the braces and reads the flag left by the fetch scan.
        if (restrictionFailure) {
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
	{
	{
	// Access must be exactly PROPERTY or FIELD.
	String[] vals = new String[] {"PROPERTY","FIELD"
	};
	restrictionFailure = true;
	for (int _i = 0; _i < vals.length; ++_i) {
	    if (vals[_i].equals(getAccess())) {
		restrictionFailure = false;
		break;
	    }
	}
	}
	}
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
		// Validating property primaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// mutual exclusivity validation
		if (this.sizePrimaryKeyJoinColumn() > 0) {
			// With primary-key join columns present, any join column or a join table conflicts;
			// one primary-key join column plus a join table gives the error naming JoinTable.
			if (this.sizeJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
			}
			if (this.getJoinTable() != null) {
				throw new ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
			}
		}
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// mutual exclusivity validation
		if (this.sizeJoinColumn() > 0) {
			if (this.sizePrimaryKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinColumn and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N
			}
			if (this.getJoinTable() != null) {
				throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
			}
		}
		// Validating property joinTable
		if (getJoinTable() != null) {
			((JoinTable) getJoinTable()).validate();
		}
		// mutual exclusivity validation
		if (this.getJoinTable() != null) {
			if (this.sizePrimaryKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N
			}
			if (this.sizeJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
			}
		}
		// Validating property cascade
		if (getCascade() != null) {
			((CascadeType) getCascade()).validate();
		}
		// required group property check
		if (!(this.getJoinTable() != null ||
			  this.sizeJoinColumn() > 0 ||
			  this.sizePrimaryKeyJoinColumn() > 0)) {
			// At least one join property must be present, so a mapping with only name, fetch and
			// access fails here, and the error is reported against JoinTable.
			throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
		}
		
	}

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
		BaseBean n;

	
	// Each repeating property is written as its key with the count in brackets, then one #i: entry
	// per element dumped one tab deeper, or null for a missing element; an empty list prints only
	// PrimaryKeyJoinColumn[0].
	str.append(indent);
	int sizePrimaryKeyJoinColumn = this.sizePrimaryKeyJoinColumn();
	str.append(PRIMARY_KEY_JOIN_COLUMN+"["+sizePrimaryKeyJoinColumn+"]");	// NOI18N
	for(int i = 0; i<sizePrimaryKeyJoinColumn; i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");	// NOI18N
		n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
	}
	
	str.append(indent);
	int sizeJoinColumn = this.sizeJoinColumn();
	str.append(JOIN_COLUMN+"["+sizeJoinColumn+"]");	// NOI18N
	for(int i = 0; i<sizeJoinColumn; i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");	// NOI18N
		n = (BaseBean) this.getJoinColumn(i);
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(JOIN_COLUMN, i, str, indent);
	}
	
    // Single child beans print their key, then either their own dump one tab deeper or a
    // tab-indented null.
    str.append(indent);
		str.append(JOIN_TABLE);
		
		n = (BaseBean) this.getJoinTable();
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);
		
    str.append(indent);
		str.append(CASCADE);
		
		n = (BaseBean) this.getCascade();
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(CASCADE, 0, str, indent);
		
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("OneToOne\n");
	// The indent begins with a newline, so each property starts on its own line, indented by two
	// spaces.
	this.dump(str, "\n  ");
	return str.toString();
    }
}
