/*
 * Holds one container-managed field's mapping as a schema2beans bean: a required field name, one
 * or more column names, a read-only flag and an optional fetched-with child. Each accessor reads
 * or writes a property registered by name in the constructor, so the property constants tie the
 * accessors, validate() and dump() to the same stored values. validate() checks the required parts
 * and then the child, and dump() writes a readable tree that dumpBeanNode() wraps.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmpFieldMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping {

	/**
	 * Comparators shared by every instance of this class; the same Vector goes to the base
	 * constructor and is changed in place by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String FIELD_NAME = "FieldName";	// NOI18N
	public static final String COLUMN_NAME = "ColumnName";	// NOI18N
	public static final String READ_ONLY = "ReadOnly";	// NOI18N
	public static final String FETCHED_WITH = "FetchedWith";	// NOI18N

	public CmpFieldMapping() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CmpFieldMapping(int options) {
		super(comparators, runtimeVersion);
		// Sized for the four createProperty calls below.
		initPropertyTables(4);
		createProperty("field-name", FIELD_NAME, 65824, String.class);	// NOI18N
		createProperty("column-name", COLUMN_NAME, 65856, String.class);	// NOI18N
		createProperty("read-only", READ_ONLY, 66320, Boolean.class);	// NOI18N
		createProperty("fetched-with", FETCHED_WITH, 66064, FetchedWith.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setFieldName(String value) {
		setValue(FIELD_NAME, value);
	}

	public String getFieldName() {
		return (String) getValue(FIELD_NAME);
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

	public void setReadOnly(boolean value) {
		setValue(READ_ONLY, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isReadOnly() {
		Boolean ret = (Boolean) getValue(READ_ONLY);
		// When no read-only value is stored, getValue gives null, and the library's default
		// boolean is returned instead of unboxing null.
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public void setFetchedWith(org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith value) {
		// The cast to this package's FetchedWith throws ClassCastException for any other
		// implementation of the api interface.
		setValue(FETCHED_WITH, (FetchedWith) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith getFetchedWith() {
		return (FetchedWith) getValue(FETCHED_WITH);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith newFetchedWith() {
		// Returns a new, unattached bean that becomes part of this mapping only through
		// setFetchedWith.
		return new FetchedWith();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// A null field name or an empty column-name list fails first; fetched-with is optional and
		// is validated only when present.
		if (getFieldName() == null)
			throw new ValidateException("getFieldName() == null", ValidateException.FailureType.NULL_VALUE, "fieldName", this);	// NOI18N
		if (sizeColumnName() == 0)
			throw new ValidateException("sizeColumnName() == 0", ValidateException.FailureType.NULL_VALUE, "columnName", this);	// NOI18N
		if (getFetchedWith() != null)
			((FetchedWith) getFetchedWith()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("FieldName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getFieldName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(FIELD_NAME, 0, str, indent);
		str.append(indent);
		str.append("ColumnName[" + sizeColumnName() + "]");	// NOI18N
		// Column names are printed untrimmed, unlike the field name above; with names A and B this
		// writes ColumnName[2], then #0: <A> and #1: <B>, each on its own indented line.
		for (int i = 0; i < sizeColumnName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getColumnName(i) + ">");	// NOI18N
			dumpAttributes(COLUMN_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("ReadOnly");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isReadOnly() ? "true" : "false"));
		dumpAttributes(READ_ONLY, 0, str, indent);
		str.append(indent);
		str.append("FetchedWith");	// NOI18N
		n = (BaseBean) getFetchedWith();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(FETCHED_WITH, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CmpFieldMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
