/*
 * Holds one override entry as a schema2beans bean: a name attribute plus a single column child
 * element, whose own attributes are registered here on the property that holds it. Getters and
 * setters read and write the BaseBean property store under the keys "Name" and "Column". validate
 * checks both values and then recurses into the column, while dump and dumpBeanNode render the
 * bean as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

/**
 * Bean where the name attribute and the column element are both required by validate.
 */
public class AttributeOverride extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride {

	/**
	 * Handed to the superclass constructor and shared by every instance, so addComparator and
	 * removeComparator change the comparators of all AttributeOverride beans at once.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N

	/**
	* Constructor
	*/
	public AttributeOverride() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public AttributeOverride(int options) {
		super(comparators, runtimeVersion);
		// One element property follows: column.
		initPropertyTables(1);
		this.createProperty("column", "Column", 66080, org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column.class);
		// The column child's attributes are keyed by the property name "Column", so they are
		// declared on this bean rather than in Column.
		this.createAttribute("Column", "name", "Name", 513, null, null);
		this.createAttribute("Column", "unique", "Unique", 513, null, null);
		this.createAttribute("Column", "nullable", "Nullable", 513, null, null);
		this.createAttribute("Column", "insertable", "Insertable", 513, null, null);
		this.createAttribute("Column", "updatable", "Updatable", 513, null, null);
		this.createAttribute("Column", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("Column", "table", "Table", 513, null, null);
		this.createAttribute("Column", "length", "Length", 513, null, null);	this.createAttribute("Column", "precision", "Precision", 513, null, null);	this.createAttribute("Column", "scale", "Scale", 513, null, null);
		// initialize has an empty body, so the options value has no further effect in this class.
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
		return (String)this.getAttributeValue("Name");
	}

	/**
	* Gets the "column" element
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
		// Returns null while no column is set; validate relies on that to detect a missing column.
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column)this.getValue("Column");
	}

	//
	// The 'set' Methods
	//

	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}

	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
		// The cast means a Column from any other implementation of the interface throws
		// ClassCastException.
		this.setValue("Column", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) value);
	}

	//
	// Create Methods
	//

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
		// Only constructs the bean; it becomes part of this one after it is passed to setColumn.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			// Name is checked first, so a bean that lacks both name and column reports the name.
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property column
		if (this.getColumn() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "column", this);
		}
		((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) this.getColumn()).validate();
	}

	/**
	 * A missing column prints as "null".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// A missing column prints as "null" on a further-indented line, and the column attributes
		// still follow at index 0.
		o = this.getColumn();
		str.append("Column");
		n = (org.netbeans.modules.schema2beans.BaseBean) o;
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");		this.dumpAttributes("Column", 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AttributeOverride\n");
		// The indent starts with a newline, so every dumped line begins on its own row, indented
		// by two spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
