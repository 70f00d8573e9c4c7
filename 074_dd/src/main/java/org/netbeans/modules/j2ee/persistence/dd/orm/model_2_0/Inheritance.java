/*
 * Bean for an inheritance element holding one Strategy attribute. When the options carry bit 1,
 * construction fills in SINGLE_TABLE. validate requires a non-null value from a fixed set of three
 * strategy names. Dump adds no content.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Inheritance extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance {
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String STRATEGY = "Strategy";	// NOI18N

	public Inheritance() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Inheritance(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(0);

		// Attributes
		this.initialize(options);
	}

	// Option bit 1 applies the default attribute values
	void initialize(int options) {
		// This is a bit test, so any options with the low bit set, for example 3, also apply the
		// default; with 0 the attribute stays null and validate fails until setStrategy is called.
		if ((options & 1) == 1) { 
			setStrategy("SINGLE_TABLE");	// NOI18N
		}
	}

	/**
	 * No check is made on set; an unlisted value is stored and only caught by validate.
	 */
	public void setStrategy(String value) {
		setAttributeValue(STRATEGY, value);
	}

	public String getStrategy() {
		return getAttributeValue(STRATEGY);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property strategy
		if (getStrategy() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getStrategy() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "strategy", this);	// NOI18N
		}
		// The match is exact and case-sensitive: "JOINED" passes, while "joined" leaves
		// restrictionFailure true and throws ENUM_RESTRICTION below.
		String[] enumRestrictionStrategy = { "SINGLE_TABLE", "JOINED", "TABLE_PER_CLASS" };
		// Failure is assumed and cleared only on a match, so the loop needs no extra flag.
		restrictionFailure = true;
		for (int index = 0; index < enumRestrictionStrategy.length; index++) {
			if (enumRestrictionStrategy[index].equals(getStrategy())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getStrategy() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "strategy", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Inheritance\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
