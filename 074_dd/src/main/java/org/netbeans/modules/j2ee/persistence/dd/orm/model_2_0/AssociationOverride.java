/*
 * Models an association override in the 2.0 mapping model: a name attribute, an optional
 * description, and either a list of join columns or a single join table. The constructor registers
 * the three child properties plus the attributes that join-column and join-table elements carry.
 * Setters keep the two alternatives apart: a non-null join table clears the columns, while adding
 * the first column or setting a non-empty column array clears the table. validate enforces the
 * same rule, requires exactly one of the two to be present, and recurses into the children.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

public class AssociationOverride extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride {

	/**
	 * Comparator list shared by every AssociationOverride; each constructor passes this same
	 * Vector to BaseBean.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N

	/**
	* Constructor
	*/
	public AssociationOverride() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public AssociationOverride(int options) {
		super(comparators, runtimeVersion);
		// Three tables, one each for the description, join-column and join-table properties
		// registered next.
		initPropertyTables(3);
		this.createProperty("description", "Description", 65808, java.lang.String.class);
		this.createProperty("join-column", "JoinColumn", 66098, org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn.class);
		// Declares the eight attributes a JoinColumn child may carry, each as XML name plus bean
		// name; the numeric flags are passed as they stand.
		this.createAttribute("JoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("JoinColumn", "unique", "Unique", 513, null, null);
		this.createAttribute("JoinColumn", "nullable", "Nullable", 513, null, null);
		this.createAttribute("JoinColumn", "insertable", "Insertable", 513, null, null);
		this.createAttribute("JoinColumn", "updatable", "Updatable", 513, null, null);
		this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("JoinColumn", "table", "Table", 513, null, null);
		this.createProperty("join-table", "JoinTable", 66066, org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinTable.class);
		// Declares the name, catalog and schema attributes of the JoinTable child.
		this.createAttribute("JoinTable", "name", "Name", 513, null, null);
		this.createAttribute("JoinTable", "catalog", "Catalog", 513, null, null);
		this.createAttribute("JoinTable", "schema", "Schema", 513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	//
	// The 'get' Methods
	//

	/**
	* Gets the "Name" attribute
	*/
	public String getName() {
		// The name lives as an attribute of this bean, whereas description, join columns and join
		// table are child elements.
		return (String)this.getAttributeValue("Name");
	}

	/**
	* Gets the "description" element
	*/
	public String getDescription() {
		return (String)this.getValue("Description");
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn)this.getValue("JoinColumn", index);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn[])this.getValues("JoinColumn");
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size("JoinColumn");
	}

	/**
	* Gets the "join-table" element
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinTable)this.getValue("JoinTable");
	}

	//
	// The 'set' Methods
	//

	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}

	public void setDescription(String value) {
		this.setValue("Description", value);
	}

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Replaces one entry only; unlike addJoinColumn and the array setter, it leaves the join
		// table as it is.
		this.setValue("JoinColumn", index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn) value);
	}

	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
		// The table is stored first and the columns cleared after; passing null only removes the
		// table and keeps any columns. The setJoinColumn(null) call does not come back here,
		// because a null array skips its own clearing step.
		this.setValue("JoinTable", (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinTable) value);
		if (value != null) {
		setJoinColumn(null);
		}
	}

	//
	// Add Methods
	//

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		int r = this.addValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn) value);
		// A result of 0 means the list was empty before this add, so only the first column clears
		// the join table: on an empty list the first add returns 0 and drops the table, and a
		// second add returns 1 and leaves it alone.
		if(r == 0) setJoinTable(null);
		return r;
	}

	//
	// Remove Methods
	//
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Removing the last column restores nothing, so the override can end up with neither a
		// column nor a table, which validate rejects.
		return this.removeValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn) value);
	}

	//
	// Create Methods
	//

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn();
	}

	//
	// Sets the array psoperty
	//
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue("JoinColumn", value);
		// A null or empty array leaves the join table in place; a non-empty one clears it, and
		// setJoinTable(null) does not recurse back because its value is null.
		if (value != null && value.length > 0) {
		setJoinTable(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		// The new JoinTable is not attached; it takes effect only through setJoinTable, which then
		// clears the join columns.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinTable();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in order and the first failure is thrown: missing name, then each non-null join
	 * column's own validate, then the both-present check, the join table's own validate, the
	 * both-present check again naming the other property, and finally NULL_VALUE when neither is
	 * set. With both set and an invalid column, the column's exception therefore surfaces first.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property joinColumn
		for (int _index = 0; _index < this.sizeJoinColumn(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinColumn) this.getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property joinTable
		if (this.sizeJoinColumn() > 0 && this.getJoinTable() != null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
		}
		// Validating property joinTable
		if (this.getJoinTable() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.JoinTable) this.getJoinTable()).validate();
		}
		// Validating property joinTable
		if (this.getJoinTable() != null && this.sizeJoinColumn() > 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
		}
		// Validating property joinTable
		if (this.getJoinTable() == null && this.sizeJoinColumn() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
		}
	}

	/**
	 * Writes the description trimmed in angle brackets, then "JoinColumn[n]" with each entry's
	 * dump one tab deeper, then the join table's dump or "null".
	 */
	public void dump(StringBuffer str, String indent) {
		String s;
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		s = getDescription();
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		str.append((s==null?"null":s.toString().trim()) + ">\n");
		this.dumpAttributes("Description", 0, str, indent);
		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");
		for(int i=0; i<this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");			this.dumpAttributes("JoinColumn", i, str, indent);
		}
		str.append(indent);
		o = this.getJoinTable();
		str.append("JoinTable");
		n = (org.netbeans.modules.schema2beans.BaseBean) o;
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");		this.dumpAttributes("JoinTable", 0, str, indent);
	}

	public String dumpBeanNode(){
		// Starts with the class name and a newline-plus-two-spaces indent, so each dumped line
		// begins on its own line.
		StringBuffer str = new StringBuffer();
		str.append("AssociationOverride\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
