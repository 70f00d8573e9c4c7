/*
 * Describes a secondary table as one required table name plus a list of column pairs, both kept in
 * the schema2beans property table under TABLE_NAME and COLUMN_PAIR. The indexed, array, add and
 * remove accessors for the list all work on the one COLUMN_PAIR property, so a change through any
 * of them is seen by the others. validate checks the name, then that the list is non-empty, then
 * asks each ColumnPair to validate itself in index order. dump walks the same list to build nested
 * debug text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecondaryTable extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable {

	/**
	 * Static, so comparators registered here apply to every SecondaryTable instance.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String TABLE_NAME = "TableName";	// NOI18N
	public static final String COLUMN_PAIR = "ColumnPair";	// NOI18N

	public SecondaryTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SecondaryTable(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		createProperty("table-name", TABLE_NAME, 65824, String.class);	// NOI18N
		createProperty("column-pair", COLUMN_PAIR, 66112, ColumnPair.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setTableName(String value) {
		setValue(TABLE_NAME, value);
	}

	public String getTableName() {
		return (String) getValue(TABLE_NAME);
	}

	public void setColumnPair(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair value) {
		// The cast to this package's ColumnPair means an object implementing only the API
		// interface fails with ClassCastException; addColumnPair and removeColumnPair cast the
		// same way.
		setValue(COLUMN_PAIR, index, (ColumnPair) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair getColumnPair(int index) {
		return (ColumnPair) getValue(COLUMN_PAIR, index);
	}

	public int sizeColumnPair() {
		return size(COLUMN_PAIR);
	}

	public void setColumnPair(org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair[] value) {
		setValue(COLUMN_PAIR, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair[] getColumnPair() {
		return (ColumnPair[]) getValues(COLUMN_PAIR);
	}

	public int addColumnPair(org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair value) {
		return addValue(COLUMN_PAIR, (ColumnPair) value);
	}

	public int removeColumnPair(org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair value) {
		return removeValue(COLUMN_PAIR, (ColumnPair) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair newColumnPair() {
		// The new pair is not stored in this table until it is passed to addColumnPair or a
		// setter.
		return new ColumnPair();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		if (getTableName() == null)
			throw new ValidateException("getTableName() == null", ValidateException.FailureType.NULL_VALUE, "tableName", this);	// NOI18N
		// An empty list fails with NULL_VALUE just as a missing name does, so a table needs at
		// least one pair to pass.
		if (sizeColumnPair() == 0)
			throw new ValidateException("sizeColumnPair() == 0", ValidateException.FailureType.NULL_VALUE, "columnPair", this);	// NOI18N
		for (int _index = 0; _index < sizeColumnPair(); ++_index) {
			ColumnPair element = (ColumnPair) getColumnPair(_index);
			// Null slots are skipped rather than reported, so only present pairs are checked.
			if (element != null)
				element.validate();
		}
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("TableName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getTableName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(TABLE_NAME, 0, str, indent);
		str.append(indent);
		// The header shows the count, e.g. ColumnPair[2], followed by #0: and #1: entries, each
		// nested one tab deeper.
		str.append("ColumnPair[" + sizeColumnPair() + "]");	// NOI18N
		for (int i = 0; i < sizeColumnPair(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getColumnPair(i);
			// A null slot prints the word null in place of a nested dump.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(COLUMN_PAIR, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SecondaryTable\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
