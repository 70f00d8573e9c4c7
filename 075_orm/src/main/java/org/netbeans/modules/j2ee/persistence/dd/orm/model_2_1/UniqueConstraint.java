package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

// BEGIN_NOI18N

public class UniqueConstraint extends org.netbeans.modules.schema2beans.BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint {

	/**
	 * Static list shared by every UniqueConstraint instance; the comparator methods change it for
	 * the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String COLUMN_NAME = "ColumnName";	// NOI18N

	public UniqueConstraint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * One property table, for the column-name list created below.
	 */
	public UniqueConstraint(int options) {
		super(comparators, runtimeVersion);

		// Properties
		// Hashtable
		initPropertyTables(1);

		// This attribute is an array with at least one element
		createProperty("column-name", 
						COLUMN_NAME, 
						65856,
						String.class);

		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// Properties
	public void setName(String value) {
		setAttributeValue(NAME, value);
		}

	public String getName() {
		return getAttributeValue(NAME);
		}

	public void setColumnName(int index, String value) {
		setValue(COLUMN_NAME, index, value);
	}

	public String getColumnName(int index) {
		return (String)getValue(COLUMN_NAME, index);
	}

	// Return the number of properties
	public int sizeColumnName() {
		return size(COLUMN_NAME);
	}

	public void setColumnName(String[] value) {
		setValue(COLUMN_NAME, value);
	}

	public String[] getColumnName() {
		return (String[]) getValues(COLUMN_NAME);
	}

	// Add a new element returning its index in the list
	public int addColumnName(String value) {
		return addValue(COLUMN_NAME, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeColumnName(String value) {
		return removeValue(COLUMN_NAME, value);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	// Checks the bean graph against the constraints described in the schema
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// A constraint needs at least one column name; an empty list fails even when name is set,
		// and name itself is not checked.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property columnName
		if (sizeColumnName() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("sizeColumnName() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "columnName", this);	// NOI18N
		}
}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Each entry is trimmed and printed in angle brackets, a null entry as "null"; e.g. two
		// names give "ColumnName[2]" then "#0:" and "#1:" lines.
		Object o;
		str.append(indent);
		str.append("ColumnName["+this.sizeColumnName()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumnName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getColumnName(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(COLUMN_NAME, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("UniqueConstraint\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
// END_NOI18N
