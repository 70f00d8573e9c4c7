/*
 * Describes one join column of an ORM mapping as a schema2beans bean with eight settings, all of
 * them attributes, and no child properties. String settings pass straight through BaseBean's
 * attribute table. The four boolean settings are stored as "true" or "false" text and parsed back
 * on read. validate performs no checks and dump writes nothing, so dumpBeanNode gives only the
 * type name. JoinTable registers these same eight attribute names for its join-column lists.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class JoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn {
	/**
	 * Comparator list shared by all JoinColumn instances and passed to BaseBean on construction.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
	public static final String UNIQUE = "Unique";	// NOI18N
	public static final String NULLABLE = "Nullable";	// NOI18N
	public static final String INSERTABLE = "Insertable";	// NOI18N
	public static final String UPDATABLE = "Updatable";	// NOI18N
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
	public static final String TABLE = "Table";	// NOI18N

	public JoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JoinColumn(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(0);

		// Attributes
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}
	// This attribute is optional
	public void setReferencedColumnName(String value) {
		setAttributeValue(REFERENCEDCOLUMNNAME, value);
	}

	public String getReferencedColumnName() {
		return getAttributeValue(REFERENCEDCOLUMNNAME);
	}
	// This attribute is optional
	public void setUnique(boolean value) {
		// Concatenation with an empty string turns the boolean into text, so setUnique(false)
		// records the text false.
		setAttributeValue(UNIQUE, ""+value);
	}

	public boolean isUnique() {
		// An attribute that was never set reads as false, the same as an explicit false; "1" and
		// any casing of "true" read as true.
		return (getAttributeValue(UNIQUE)==null?false:((getAttributeValue(UNIQUE)).equalsIgnoreCase("true")||(getAttributeValue(UNIQUE)).equals("1")));
	}
	// This attribute is optional
	public void setNullable(boolean value) {
		setAttributeValue(NULLABLE, ""+value);
	}

	public boolean isNullable() {
		// Parsed the same way as isUnique: an absent value means false, and "1" or "True" means
		// true.
		return (getAttributeValue(NULLABLE)==null?false:((getAttributeValue(NULLABLE)).equalsIgnoreCase("true")||(getAttributeValue(NULLABLE)).equals("1")));
	}
	// This attribute is optional
	public void setInsertable(boolean value) {
		setAttributeValue(INSERTABLE, ""+value);
	}

	public boolean isInsertable() {
		// Same parsing: an unset insertable attribute returns false.
		return (getAttributeValue(INSERTABLE)==null?false:((getAttributeValue(INSERTABLE)).equalsIgnoreCase("true")||(getAttributeValue(INSERTABLE)).equals("1")));
	}
	// This attribute is optional
	public void setUpdatable(boolean value) {
		setAttributeValue(UPDATABLE, ""+value);
	}

	public boolean isUpdatable() {
		// Same parsing: an unset updatable attribute returns false.
		return (getAttributeValue(UPDATABLE)==null?false:((getAttributeValue(UPDATABLE)).equalsIgnoreCase("true")||(getAttributeValue(UPDATABLE)).equals("1")));
	}
	// This attribute is optional
	public void setColumnDefinition(String value) {
		setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION);
	}
	// This attribute is optional
	public void setTable(String value) {
		setAttributeValue(TABLE, value);
	}

	public String getTable() {
		return getAttributeValue(TABLE);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Has no checks and so never throws; the join-column loops in JoinTable.validate cannot fail
	 * because of a join column.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("JoinColumn\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
