/*
 * Keeps a generated-value element's strategy and generator as attributes on a schema2beans
 * BaseBean with no child elements, behind the metadata GeneratedValue interface. initialize may
 * seed strategy during construction. validate then requires strategy to be one of four fixed
 * names, while generator is never checked. dump writes nothing, so dumpBeanNode yields only the
 * class-name line.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class GeneratedValue extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue {
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String STRATEGY = "Strategy";	// NOI18N
	public static final String GENERATOR = "Generator";	// NOI18N

	public GeneratedValue() {
		// Option 1 sets strategy to AUTO. Passing 0 leaves strategy unset, and validate then
		// fails with NULL_VALUE until a strategy is set.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public GeneratedValue(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(0);

		// Attributes
		this.initialize(options);
	}

	// Option bit 1 applies the default attribute values
	void initialize(int options) {
		// Only bit 1 is tested, so options 3 also sets AUTO while options 2 leaves strategy null.
		if ((options & 1) == 1) { 
			setStrategy("AUTO");	// NOI18N
		}
	}

	public void setStrategy(String value) {
		setAttributeValue(STRATEGY, value);
	}

	public String getStrategy() {
		return getAttributeValue(STRATEGY);
	}
	// This attribute is optional
	public void setGenerator(String value) {
		setAttributeValue(GENERATOR, value);
	}

	public String getGenerator() {
		return getAttributeValue(GENERATOR);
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
			// The null test comes first so that a missing strategy reports NULL_VALUE; without it
			// the loop below would fail every equals and report ENUM_RESTRICTION instead.
			throw new org.netbeans.modules.schema2beans.ValidateException("getStrategy() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "strategy", this);	// NOI18N
		}
		String[] enumRestrictionStrategy = { "TABLE", "SEQUENCE", "IDENTITY", "AUTO" };
		restrictionFailure = true;
		// Matching uses case-sensitive String.equals, so "auto" fails all four comparisons and
		// throws ENUM_RESTRICTION, while "AUTO" matches at index 3 and passes.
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
		str.append("GeneratedValue\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
