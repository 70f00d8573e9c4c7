/*
 * Models a unique constraint as a schema2beans bean holding an ordered list of column-name strings
 * under the bean name "ColumnName". The indexed, array, add and remove accessors all reach the
 * BaseBean store through that name, registered in the constructor for the XML element
 * "column-name". validate demands at least one column, and dump prints each name trimmed inside
 * angle brackets.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class UniqueConstraint extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint {

	/**
	 * Comparator list shared by every UniqueConstraint; each constructor hands this same Vector to
	 * BaseBean.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String COLUMN_NAME = "ColumnName";	// NOI18N

	/**
	* Constructor
	*/
	public UniqueConstraint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public UniqueConstraint(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		// Registers "column-name" with String values under the bean name used by every accessor
		// below; the numeric flags are passed as they stand.
		this.createProperty("column-name", "ColumnName", 65856, java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	//
	// The 'get' Methods
	//

	public String getColumnName(int index) {
		return (String)this.getValue("ColumnName", index);
	}

	// This attribute is an array containing at least one element
	public String[] getColumnName() {
		return (String[])this.getValues("ColumnName");
	}

	// Return the number of properties
	public int sizeColumnName() {
		return this.size("ColumnName");
	}

	//
	// The 'set' Methods
	//

	public void setColumnName(int index, String value) {
		// Replaces the name at index without changing the list size.
		this.setValue("ColumnName", index, value);
	}

	//
	// Add Methods
	//

	// Add a new element returning its index in the list
	public int addColumnName(String value) {
		// Appends the name and returns the index addValue reports for it.
		return this.addValue("ColumnName", value);
	}

	//
	// Remove Methods
	//
	public int removeColumnName(String value) {
		return this.removeValue("ColumnName", value);
	}

	//
	// Sets the array psoperty
	//
	public void setColumnName(String[] value) {
		this.setValue("ColumnName", value);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the count is checked: an empty list fails with NULL_VALUE for "columnName", while the
	 * individual names are not checked for null or blank text.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property columnName
		if (this.sizeColumnName() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("sizeColumnName() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "columnName", this);
		}
	}

	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("ColumnName["+this.sizeColumnName()+"]");
		for(int i=0; i<this.sizeColumnName(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			s = (String) this.getColumnName(i);
			// A null entry prints as "<null>"; otherwise surrounding whitespace is trimmed, so "
			// ID " prints as "<ID>".
			str.append((s==null?"null":s.toString().trim()) + ">\n");
			this.dumpAttributes("ColumnName", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("UniqueConstraint\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
