/*
 * Models a many-to-one mapping element as a schema2beans bean. Plain values such as name, target
 * entity, fetch, access, optional, maps-id and id are kept as string attributes, while join
 * columns, a foreign key, a join table and a cascade are child beans registered in the
 * constructor. Boolean attributes are written as "true"/"false" text and read back as true only
 * for "true" in any case or "1". setJoinTable clears join columns and the foreign key to keep the
 * exclusion that validate checks, and validate also demands that at least one of those three join
 * forms be present. dump and dumpBeanNode render only the child beans, not the plain attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne
{
	/**
	 * Static and handed to the BaseBean constructor of every instance, so addComparator and
	 * removeComparator change the comparators for all ManyToOne beans at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME="Name";	// NOI18N

	public static final String TARGETENTITY="TargetEntity";	// NOI18N

	public static final String FETCH="Fetch";	// NOI18N

	public static final String OPTIONAL="Optional";	// NOI18N

	
	public static final String ACCESS="Access";	// NOI18N
	
	public static final String MAPSID="MapsId";	// NOI18N

	public static final String ID="Id";	// NOI18N

	public static final String JOIN_COLUMN="JoinColumn";	// NOI18N

	public static final String FOREIGN_KEY="ForeignKey";	// NOI18N

	public static final String JOIN_TABLE="JoinTable";	// NOI18N

	public static final String CASCADE="Cascade";	// NOI18N

	public ManyToOne() {
		// Option bit 1 makes initialize() preset fetch to EAGER and access to PROPERTY, so a
		// default-built bean passes the fetch and access checks in validate().
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ManyToOne(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the four child properties created below: join-column, foreign-key, join-table
		// and cascade.
		initPropertyTables(4);
		// Property and attribute flags are schema2beans bit masks
		this.createProperty("join-column", 	// NOI18N
						JOIN_COLUMN, 
						66096, 
						JoinColumn.class);
                // These eight attributes are registered against the JOIN_COLUMN property name, so
                // they describe each join-column entry rather than this bean itself.
                createAttribute(JOIN_COLUMN, "name", "Name", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "unique", "Unique", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
                    513, null, null);
                createAttribute(JOIN_COLUMN, "table", "Table", 
                    513, null, null);
		this.createProperty("foreign-key", 	// NOI18N
						FOREIGN_KEY, 
						66064,		
						ForeignKey.class);
                createAttribute(FOREIGN_KEY, "name", "Name", 
                    513, null, null);
                // This is the only attribute registered in this constructor whose last argument is
                // non-null, the string "CONSTRAINT".
                createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
                    513, null, 
                    "CONSTRAINT");
                createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
                    513, null, null);
		this.createProperty("join-table", 	// NOI18N
						JOIN_TABLE, 
						66066, 
						JoinTable.class);
                createAttribute(JOIN_TABLE, "name", "Name", 
                    513, null, null);
                createAttribute(JOIN_TABLE, "catalog", "Catalog", 
                    513, null, null);
                createAttribute(JOIN_TABLE, "schema", "Schema", 
                    513, null, null);
		this.createProperty("cascade", 	// NOI18N
						CASCADE, 
						66064, 
						CascadeType.class);
		// Runs after every createProperty call; with an options value whose lowest bit is clear
		// nothing is preset, and fetch stays null.
		this.initialize(options);
	}

	// This attribute is mandatory
	public void setName(String value)
	{
		this.setAttributeValue(NAME, value);
	}

	// This attribute is mandatory
	@Override
	public String getName()
	{
		return (String)this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setTargetEntity(String value)
	{
		this.setAttributeValue(TARGETENTITY, value);
	}

	// This attribute is optional
	@Override
	public String getTargetEntity()
	{
		return (String)this.getAttributeValue(TARGETENTITY);
	}

	// This attribute is mandatory
	public void setFetch(String value)
	{
		this.setAttributeValue(FETCH, value);
	}

	// This attribute is mandatory
	public String getFetch()
	{
		return (String)this.getAttributeValue(FETCH);
	}

	public void setOptional(boolean value)
	{
		// Stores the text "true" or "false"; isOptional parses it back.
		this.setAttributeValue(OPTIONAL, ""+value);
	}

	public boolean isOptional()
	{
            // Unset reads as false; "TRUE" or "1" read as true, while any other text, such as
            // "yes", reads as false.
            return getAttributeValue(OPTIONAL) == null ?
                false : "true".equalsIgnoreCase(getAttributeValue(OPTIONAL))
                    || "1".equals(getAttributeValue(OPTIONAL));
	}
	
	void initialize(int options)
	{
		// Only the lowest bit is tested: options 1 or 3 preset fetch and access, while 0 or 2
		// leave both null, and validate then fails on the null fetch until setFetch is called.
		if ((options & 1) == 1) {
			setFetch("EAGER");
			setAccess("PROPERTY");
		}
	}
	
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}
	
	public String getAccess() {
		return (String)this.getAttributeValue(ACCESS);
	}
	
    public void setMapsId (String value) {
        setAttributeValue(MAPSID, value);
    }

    public String getMapsId () {
        return (String)getAttributeValue(MAPSID);
    }	
	
    public void setId (boolean value) {
        // Written as "true" or "false" text, like setOptional.
        setAttributeValue(ID, ""+value);
    }

    public boolean isId () {
        // Same reading rule as isOptional: unset is false, and only "true" in any case or "1" is
        // true.
        return getAttributeValue(ID) == null ?
            false : "true".equalsIgnoreCase(getAttributeValue(ID))
                || "1".equals(getAttributeValue(ID));
    }	
	
	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface)
	{
		// The cast needs this package's JoinColumn; any other implementation of the interface
		// throws ClassCastException, while null passes the cast unchanged.
		JoinColumn value = (JoinColumn)valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}
	
	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index)
	{
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}
	
	// Return the number of properties
	public int sizeJoinColumn()
	{
		return this.size(JOIN_COLUMN);
	}
	
	// This attribute is an array, possibly empty
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value)
	{
		this.setValue(JOIN_COLUMN, value);
	}

	// This attribute is an array, possibly empty
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn()
	{
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}
	
	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface)
	{
		JoinColumn value = (JoinColumn)valueInterface;
		// The index comes straight from addValue, so it is the new entry's position in the
		// join-column list.
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}
	
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface)
	{
		JoinColumn value = (JoinColumn)valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}
	
	// This attribute is optional
	public void setForeignKey(ForeignKey value) {
		// Setting a foreign key does not clear an existing join table, so validate will then
		// reject the pair as mutually exclusive.
		this.setValue(FOREIGN_KEY, value);
	}
	
	// This attribute is optional
	public ForeignKey getForeignKey()
	{
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface)
	{
		JoinTable value = (JoinTable)valueInterface;
		this.setValue(JOIN_TABLE, value);
		// A non-null join table removes all join columns and the foreign key. The reverse does not
		// hold: adding a join column later leaves the join table in place, and validate throws
		// MUTUALLY_EXCLUSIVE. Passing null only removes the join table.
		if (value != null) {
			setJoinColumn(null);
			setForeignKey(null);
		}
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable()
	{
		return (JoinTable)this.getValue(JOIN_TABLE);
	}
	
	// This attribute is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface)
	{
		CascadeType value = (CascadeType)valueInterface;
		this.setValue(CASCADE, value);
	}
	
	// This attribute is optional
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade()
	{
		return (CascadeType)this.getValue(CASCADE);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn()
	{
		// Returns a detached bean; it becomes part of this mapping only once passed to
		// addJoinColumn or setJoinColumn. The other factories below work the same way for their
		// setters.
		return new JoinColumn();
	}

	public ForeignKey newForeignKey () {
		return new ForeignKey();
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable()
	{
		return new JoinTable();
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType()
	{
		return new CascadeType();
	}
	
	public static void addComparator(BeanComparator c)
	{
		// Affects every ManyToOne instance, because the comparators list is static.
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	// Validating properties
	public void validate() throws ValidateException
	{
		// Checks run in a fixed order and stop at the first failure: name, fetch presence and
		// value, access value, each child's own validate, the join-table exclusions, cascade, and
		// last the rule that some join form exists.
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
		// restriction of the field
		// it should be one of the fixed set of values LAZY, EAGER
		String[] enumRestrictionFetch = { "LAZY", "EAGER" };
		// Starts as failed and is cleared only by an exact, case-sensitive match: "EAGER" passes,
		// but "eager" throws ENUM_RESTRICTION.
		restrictionFailure = true;
		for(int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}
		
		// Validating property access
		if (getAccess() != null) {
		// restriction of the field
		// it should be one of the fixed set of values PROPERTY, FIELD
		String[] enumRestrictionAccess = { "PROPERTY", "FIELD" };
		// Access is optional, so only a non-null value is checked, again case-sensitively against
		// PROPERTY and FIELD.
		restrictionFailure = true;
		for(int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		}
		
		// Validating property join-column
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			// Null entries in the join-column list are skipped rather than reported.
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

		// With a join table present, any join column or a foreign key is rejected; a join table on
		// its own passes.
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
		
		// Example: a bean with name "a" and fetch "LAZY" but no join column, foreign key or join
		// table passes every earlier check and fails here, reported as NULL_VALUE on "JoinTable".
		if (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0) {
			throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", 
                                ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
		}
	}

	// Dump the content of the bean
	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Writes only the four child properties; name, fetch and the other plain attributes do not
		// appear in the output.
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		// Join columns are numbered from #0, and each is followed by the attribute dump for its
		// own index.
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
                        dumpAttributes(JOIN_COLUMN, i, str, indent);
                }
		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = getForeignKey();
		// A missing child is written as an indented "null" line instead of being skipped, so each
		// section header always has a line under it.
		if(n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
                // Single-valued properties pass index 0 to dumpAttributes.
                dumpAttributes(FOREIGN_KEY, 0, str, indent);
		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getJoinTable();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
                dumpAttributes(JOIN_TABLE, 0, str, indent);
		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getCascade();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
                dumpAttributes(CASCADE, 0, str, indent);
	}
	
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("ManyToOne\n");
		// The indent begins with a newline, so each section that dump writes starts on its own
		// line, indented by two spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
