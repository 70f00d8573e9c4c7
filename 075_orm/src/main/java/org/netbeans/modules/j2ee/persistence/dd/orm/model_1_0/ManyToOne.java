/*
 * Holds a many-to-one mapping as a schema2beans bean. Name, target entity, fetch and optional are
 * string attributes on the bean itself, while join columns (a list), a join table and a cascade
 * are child beans kept in property tables. The join-column and join-table setters clear each
 * other, so normal editing keeps only one of them. validate checks the required attributes, the
 * fetch value and every child, and it requires exactly one of join table or join columns. dump and
 * dumpBeanNode render the contents as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

public class ManyToOne extends org.netbeans.modules.schema2beans.BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne{

	/**
	 * Shared by every ManyToOne instance because each constructor passes it to BaseBean, so
	 * addComparator and removeComparator affect all instances at once.
	 */
	static java.util.Vector comparators = new java.util.Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * These keys go to setAttributeValue and getAttributeValue, while JOIN_COLUMN, JOIN_TABLE and
	 * CASCADE key the child properties registered in the constructor.
	 */
	static public final String NAME = "Name";	// NOI18N
	static public final String TARGETENTITY = "TargetEntity";	// NOI18N
	static public final String FETCH = "Fetch";	// NOI18N
	static public final String OPTIONAL = "Optional";	// NOI18N
	static public final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	static public final String JOIN_TABLE = "JoinTable";	// NOI18N
	static public final String CASCADE = "Cascade";	// NOI18N

	public ManyToOne() {
		this(1);
	}

	public ManyToOne(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(3);
		// Each createAttribute call that follows attaches an XML attribute to the property most
		// recently named as its first argument, here the join-column entries.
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

		// This runs last, so any default it sets is applied to a fully registered bean.
		this.initialize(options);
	}

	// Apply default values when requested by the options
	void initialize(int options) {
		// Bit 1 of options fills in defaults. The no-argument constructor passes 1, so fetch
		// starts as "EAGER". With that bit clear, fetch stays null and validate rejects the bean
		// until it is set.
		if ((options & 1) == 1) {
			setFetch("EAGER");	// NOI18N
		}
	}

	// This attribute is mandatory
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return(getAttributeValue(NAME));
	}

	public void setTargetEntity(String value) {
		setAttributeValue(TARGETENTITY, value);
	}

	@Override
	public String getTargetEntity() {
		return(getAttributeValue(TARGETENTITY));
	}

	// This attribute is mandatory
	public void setFetch(String value) {
		setAttributeValue(FETCH, value);
	}

	public String getFetch() {
		return(getAttributeValue(FETCH));
	}

	// This attribute is optional
	public void setOptional(boolean value) {
		// String concatenation stores the value as "true" or "false".
		setAttributeValue(OPTIONAL, "" + value);
	}

	// This attribute is optional
	public boolean isOptional()
	{
		// An absent attribute reads as false. Otherwise only "true" in any letter case or "1"
		// counts as true, so "TRUE" gives true and "yes" gives false. The attribute is read up to
		// three times.
		return (getAttributeValue(OPTIONAL) == null) ? false : "true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) || "1".equals(getAttributeValue(OPTIONAL));// NOI18N
	}

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Replacing one entry by index does not clear the join table, unlike the array setter and
		// addJoinColumn.
		this.setValue(JOIN_COLUMN, index, (JoinColumn)value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		// Clearing the join table only for a non-empty array keeps the two mutually exclusive.
		// setJoinTable(null) does not call back here, because it only clears columns for a
		// non-null table.
		this.setValue(JOIN_COLUMN, value);
		if (value != null && value.length > 0) {
			setJoinTable(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		int retVa=this.addValue(JOIN_COLUMN, (JoinColumn)value);
		// An index of 0 means this value became the first join column, so that is the point at
		// which any join table is dropped. Later adds skip this step.
		if(retVa==0){
			setJoinTable(null);
		}
		return (retVa);
	}

	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		return (this.removeValue(JOIN_COLUMN, (JoinColumn)value));
	}

	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
		JoinTable valueJoinTable=(JoinTable)value;
		this.setValue(JOIN_TABLE, valueJoinTable);
		if (valueJoinTable!=null) {
			// Passing null to the array setter empties the list without recursing, since it only
			// touches the join table for a non-empty array.
			setJoinColumn(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}

	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
		this.setValue(CASCADE, (CascadeType)value);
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

	static public void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

/**
 * Checks run in a fixed order and stop at the first failure: name, fetch presence, fetch
 * enumeration, each join column, mutual exclusion, join table, cascade, and finally that a join
 * table or at least one join column is present.
 */
public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property fetch
	if (getFetch() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
	}
	// Enumeration test
	restrictionFailure = true;
	restrictionPassed = false;
	String[] propFetchEnumValues = {
		"LAZY",	// NOI18N
		"EAGER",	// NOI18N
	};
	searchLoop:
	for (int i = 0; i<propFetchEnumValues.length; i++) {
		if (propFetchEnumValues[i].equals(getFetch())) {
			restrictionFailure = false;
			restrictionPassed = true;
			break searchLoop;
		}
	}
	if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
	}
	// Null entries in the join-column list are skipped rather than rejected.
	for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
		JoinColumn element = (JoinColumn)getJoinColumn(_index);
		if (element != null) {
			element.validate();
		}
	}
	if (sizeJoinColumn() > 0 && getJoinTable() != null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
	}
	if (getJoinTable() != null) {
		((JoinTable)getJoinTable()).validate();
	}
	if (getJoinTable() != null && sizeJoinColumn() > 0) {
		throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
	}
	if (getCascade() != null) {
		((CascadeType)getCascade()).validate();
	}
	// A bean with neither a join table nor any join columns is rejected, even when everything else
	// is valid.
	if ((getJoinTable() == null && sizeJoinColumn() == 0)) {
		throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
	}
}

// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		// Each entry is written as a tab-indented "#i:" label followed by the child's own dump, or
		// by "null" when the slot is empty, and then by that entry's attributes.
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
		dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("JoinTable");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// The join table and cascade are single values, so their attributes are dumped at index 0.
		dumpAttributes(JOIN_TABLE, 0, str, indent);

		str.append(indent);
		str.append("Cascade");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getCascade();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		dumpAttributes(CASCADE, 0, str, indent);

	}
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("ManyToOne\n");	// NOI18N
	// Starting the indent with a newline puts every appended label on its own line, and nested
	// children add one tab per level.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
	}
}
