/*
 * Bean for an id-class element whose only datum is the Class2 attribute, read and written through
 * BaseBean's attribute store under the CLASS2 key. validate rejects a bean with no such value, and
 * dump writes nothing, so dumpBeanNode gives only the label.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class IdClass extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass {
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String CLASS2 = "Class2";	// NOI18N

	public IdClass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The property table is sized zero because the class name lives as an attribute, not a child
	 * element, and initialize applies no default here.
	 */
	public IdClass(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(0);

		// Attributes
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setClass2(String value) {
		setAttributeValue(CLASS2, value);
	}

	public String getClass2() {
		return getAttributeValue(CLASS2);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Throws with NULL_VALUE and property name "class2" when setClass2 was never called or was
	 * given null; any non-null string passes.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getClass2() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("IdClass\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
