/*
 * Holds an order-column element as a schema2beans bean with no child elements. Its name, nullable,
 * insertable, updatable and column-definition values are all string attributes, and the three
 * boolean ones are parsed on read. validate accepts any state, and dump writes nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.ValidateException;

public class OrderColumn extends org.netbeans.modules.schema2beans.BaseBean {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String NULLABLE = "Nullable";	// NOI18N
	public static final String INSERTABLE = "Insertable";	// NOI18N
	public static final String UPDATABLE = "Updatable";	// NOI18N
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

	public OrderColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public OrderColumn(int options) {
		super(comparators, runtimeVersion);
		// Zero property tables because every value is an attribute. initialize then does nothing,
		// so both constructors build the same empty bean whatever options are passed.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
	public void setName(java.lang.String value) {
		this.setAttributeValue(NAME, value);
	}

	public java.lang.String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setNullable(boolean value) {
		this.setAttributeValue(NULLABLE, ""+value);
	}

	public boolean isNullable() {
		// Unset reads as false, so an absent nullable attribute reports false; "true" in any
		// letter case, or "1", reads as true, and the same applies to insertable and updatable.
		return this.getAttributeValue(NULLABLE) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(NULLABLE)) || "1".equals(this.getAttributeValue(NULLABLE)); // NOI18N
	}

	// This attribute is optional
	public void setInsertable(boolean value) {
		this.setAttributeValue(INSERTABLE, ""+value);
	}

	public boolean isInsertable() {
		return this.getAttributeValue(INSERTABLE) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(INSERTABLE)) || "1".equals(this.getAttributeValue(INSERTABLE)); // NOI18N
	}

	// This attribute is optional
	public void setUpdatable(boolean value) {
		this.setAttributeValue(UPDATABLE, ""+value);
	}

	public boolean isUpdatable() {
		return this.getAttributeValue(UPDATABLE) == null ? false : "true".equalsIgnoreCase(this.getAttributeValue(UPDATABLE)) || "1".equals(this.getAttributeValue(UPDATABLE)); // NOI18N
	}

	// This attribute is optional
	public void setColumnDefinition(java.lang.String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	public java.lang.String getColumnDefinition() {
		return this.getAttributeValue(COLUMNDEFINITION);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks nothing, so any combination of attributes, including none at all, passes.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * Because dump appends nothing, the result is only the heading "OrderColumn" followed by a
	 * newline.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OrderColumn\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
