/*
 * Holds one container-managed relationship field's mapping as a schema2beans bean: a required
 * relationship field name, a non-empty list of column-pair child beans and an optional
 * fetched-with child. Accessors go through the base bean by the property names registered in the
 * constructor, casting between the api interfaces and this package's classes. validate() checks
 * this bean and then descends into each child, so one call checks the whole subtree, and dump()
 * writes the same subtree as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmrFieldMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping {

	/**
	 * Shared by all instances of this class and handed to the base constructor; addComparator and
	 * removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CMR_FIELD_NAME = "CmrFieldName";	// NOI18N
	public static final String COLUMN_PAIR = "ColumnPair";	// NOI18N
	public static final String FETCHED_WITH = "FetchedWith";	// NOI18N

	public CmrFieldMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CmrFieldMapping(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		createProperty("cmr-field-name", CMR_FIELD_NAME, 65824, String.class);	// NOI18N
		createProperty("column-pair", COLUMN_PAIR, 66112, ColumnPair.class);	// NOI18N
		createProperty("fetched-with", FETCHED_WITH, 66064, FetchedWith.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setCmrFieldName(String value) {
		setValue(CMR_FIELD_NAME, value);
	}

	public String getCmrFieldName() {
		return (String) getValue(CMR_FIELD_NAME);
	}

	public void setColumnPair(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair value) {
		// Only this package's ColumnPair is accepted; any other implementation of the interface
		// fails the cast with ClassCastException.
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

	public void setFetchedWith(org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith value) {
		setValue(FETCHED_WITH, (FetchedWith) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith getFetchedWith() {
		return (FetchedWith) getValue(FETCHED_WITH);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.ColumnPair newColumnPair() {
		// Builds an empty pair outside this mapping; add it with addColumnPair or setColumnPair.
		return new ColumnPair();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith newFetchedWith() {
		return new FetchedWith();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		if (getCmrFieldName() == null)
			throw new ValidateException("getCmrFieldName() == null", ValidateException.FailureType.NULL_VALUE, "cmrFieldName", this);	// NOI18N
		// An empty pair list fails before the loop, so the loop always visits at least one entry;
		// null entries in the list are skipped rather than reported.
		if (sizeColumnPair() == 0)
			throw new ValidateException("sizeColumnPair() == 0", ValidateException.FailureType.NULL_VALUE, "columnPair", this);	// NOI18N
		for (int _index = 0; _index < sizeColumnPair(); ++_index) {
			ColumnPair element = (ColumnPair) getColumnPair(_index);
			if (element != null)
				element.validate();
		}
		if (getFetchedWith() != null)
			((FetchedWith) getFetchedWith()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("CmrFieldName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getCmrFieldName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CMR_FIELD_NAME, 0, str, indent);
		str.append(indent);
		str.append("ColumnPair[" + sizeColumnPair() + "]");	// NOI18N
		// Each pair is dumped one tab deeper, and a slot holding null prints null; with two pairs
		// the output is ColumnPair[2], followed by #0: and #1:, each with that pair's own column
		// names.
		for (int i = 0; i < sizeColumnPair(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getColumnPair(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(COLUMN_PAIR, i, str, indent);
		}
		str.append(indent);
		str.append("FetchedWith");	// NOI18N
		n = (BaseBean) getFetchedWith();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(FETCHED_WITH, 0, str, indent);
	}

	/**
	 * The class name heads the text, and the starting indent begins each field on a new line two
	 * spaces in, with nested beans adding a tab per level.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CmrFieldMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
