/*
 * Holds one column pair as a schema2beans bean whose only property is a list of column-name
 * strings, which validate() requires to be non-empty. The accessors read and change that list
 * through the base bean, and dump() prints it both for the parent beans' dumps and for
 * dumpBeanNode().
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ColumnPair extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair {

	/**
	 * Shared by all instances and passed to the base constructor; the static add and remove
	 * methods change it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String COLUMN_NAME = "ColumnName";	// NOI18N

	public ColumnPair() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ColumnPair(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		createProperty("column-name", COLUMN_NAME, 65856, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setColumnName(int index, String value) {
		setValue(COLUMN_NAME, index, value);
	}

	public String getColumnName(int index) {
		return (String) getValue(COLUMN_NAME, index);
	}

	public int sizeColumnName() {
		return size(COLUMN_NAME);
	}

	public void setColumnName(String[] value) {
		setValue(COLUMN_NAME, value);
	}

	public String[] getColumnName() {
		return (String[]) getValues(COLUMN_NAME);
	}

	public int addColumnName(String value) {
		return addValue(COLUMN_NAME, value);
	}

	public int removeColumnName(String value) {
		return removeValue(COLUMN_NAME, value);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Only emptiness is checked; neither the number of names nor their contents are checked.
		if (sizeColumnName() == 0)
			throw new ValidateException("sizeColumnName() == 0", ValidateException.FailureType.NULL_VALUE, "columnName", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("ColumnName[" + sizeColumnName() + "]");	// NOI18N
		for (int i = 0; i < sizeColumnName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			// Names are written as stored, untrimmed, and a null entry prints as <null>.
			str.append("<" + getColumnName(i) + ">");	// NOI18N
			dumpAttributes(COLUMN_NAME, i, str, indent);
		}
	}

	/**
	 * Starts with the class name, and the indent makes each entry begin on a new line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ColumnPair\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
