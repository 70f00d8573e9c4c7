/*
 * Holds an association override as a schema2beans bean: a name read and written as the "Name"
 * attribute, plus a list of join-column elements whose own attributes the constructor registers.
 * Every accessor reaches its value through BaseBean by the property name "Name" or "JoinColumn".
 * validate checks the name, then that the list is not empty, then hands each join column its own
 * validate. dump and dumpBeanNode turn the list into indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

/**
 * Bean where the name attribute and at least one join column are required by validate.
 */
public class AssociationOverride extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride {

	/**
	 * Shared by every instance and passed to BaseBean by each constructor; addComparator and
	 * removeComparator change this one list.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N

	/**
	* Constructor
	*/
	public AssociationOverride() {
		// Asks for default values, but initialize is empty and super does not take the options, so
		// here the flag changes nothing.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public AssociationOverride(int options) {
		super(comparators, runtimeVersion);
		// One element property follows: join-column.
		initPropertyTables(1);
		// Registers join-column under "JoinColumn", the name that getValue, setValue, size and
		// dumpAttributes use; the createAttribute calls below attach to it by that name, so they
		// must follow this call.
		this.createProperty("join-column", "JoinColumn", 66112, org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn.class);
		this.createAttribute("JoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("JoinColumn", "unique", "Unique", 513, null, null);
		this.createAttribute("JoinColumn", "nullable", "Nullable", 513, null, null);
		this.createAttribute("JoinColumn", "insertable", "Insertable", 513, null, null);
		this.createAttribute("JoinColumn", "updatable", "Updatable", 513, null, null);
		this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("JoinColumn", "table", "Table", 513, null, null);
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
		// Returns null while the attribute is unset, which validate then rejects.
		return (String)this.getAttributeValue("Name");
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		// Cast to the model_1_0 class, since the list stores that type.
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)this.getValue("JoinColumn", index);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn[])this.getValues("JoinColumn");
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size("JoinColumn");
	}

	//
	// The 'set' Methods
	//

	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}

	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// The cast means a JoinColumn implementation from any other class fails with
		// ClassCastException before the graph is touched.
		this.setValue("JoinColumn", index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn) value);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue("JoinColumn", value);
	}

	//
	// Add Methods
	//

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Appends to the list; the returned index is the position the new element now holds.
		return this.addValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn) value);
	}

	//
	// Remove Methods
	//
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Returns the index the element had before removal.
		return this.removeValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn) value);
	}

	//
	// Create Methods
	//

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in this order: name, then that there is a join column, then each join column.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property joinColumn
		if (this.sizeJoinColumn() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "joinColumn", this);
		}
		// Null entries are skipped, so a list that holds only nulls passes the size check above
		// and no element is validated.
		for (int _index = 0; _index < this.sizeJoinColumn(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn) this.getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Writes each join column under its index. A missing one prints as "null".
	 */
	public void dump(StringBuffer str, String indent) {
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// For two join columns this writes "JoinColumn[2]", then "#0:" and "#1:" each after the
		// indent plus a tab, with each element's dump nested one tab deeper.
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");
		for(int i=0; i<this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Appends the attributes of element i after its dump, using the outer indent.
			this.dumpAttributes("JoinColumn", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AssociationOverride\n");
		// The leading newline in the indent starts the dump on the line after the class-name
		// header, indented two spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
