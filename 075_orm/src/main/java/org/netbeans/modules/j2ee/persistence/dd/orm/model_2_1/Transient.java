package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

// BEGIN_NOI18N

public class Transient extends org.netbeans.modules.schema2beans.BaseBean
			implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient {

	/**
	 * Static list shared by every Transient instance; addComparator and removeComparator change it
	 * for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N

	public Transient() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * No property tables: this bean holds only the name attribute, so it has no element content.
	 */
	public Transient(int options) {
		super(comparators, runtimeVersion);

		// Properties
		// Hashtable
		initPropertyTables(0);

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

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	// Checks the bean graph against the constraints described in the schema
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// Only the name attribute is required; nothing else is checked.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
}

	// This bean has no element content to dump
	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * Since dump appends nothing, the result is always just "Transient" and a newline.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Transient\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
// END_NOI18N
