/*
 * Holds two required string elements, injection-target-class and injection-target-name, inside a
 * schema2beans BaseBean. The constructor registers both properties with the base before any
 * accessor is used. Each getter and setter then reads or writes the base's stored value under the
 * matching name constant. validate checks that both were set, and dump and dumpBeanNode render the
 * two values as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class InjectionTargetType extends BaseBean {

	/**
	 * Static and shared: every instance hands this list to the BaseBean constructor, and
	 * addComparator and removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String INJECTION_TARGET_CLASS = "InjectionTargetClass";	// NOI18N
	public static final String INJECTION_TARGET_NAME = "InjectionTargetName";	// NOI18N

	public InjectionTargetType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public InjectionTargetType(int options) {
		super(comparators, runtimeVersion);
		// The count 2 matches the two createProperty calls that follow, which share the same flag
		// value and String type.
		initPropertyTables(2);
		createProperty("injection-target-class", INJECTION_TARGET_CLASS, 65824, String.class);	// NOI18N
		createProperty("injection-target-name", INJECTION_TARGET_NAME, 65824, String.class);	// NOI18N
		// Runs after both properties are registered; the no-argument constructor passes
		// Common.USE_DEFAULT_VALUES here.
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setInjectionTargetClass(String value) {
		setValue(INJECTION_TARGET_CLASS, value);
	}

	public String getInjectionTargetClass() {
		return (String) getValue(INJECTION_TARGET_CLASS);
	}

	public void setInjectionTargetName(String value) {
		setValue(INJECTION_TARGET_NAME, value);
	}

	public String getInjectionTargetName() {
		return (String) getValue(INJECTION_TARGET_NAME);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// The class is checked before the name, so when both are null only the class failure is
		// reported.
		if (getInjectionTargetClass() == null)
			throw new ValidateException("getInjectionTargetClass() == null", ValidateException.FailureType.NULL_VALUE, "injectionTargetClass", this);	// NOI18N
		if (getInjectionTargetName() == null)
			throw new ValidateException("getInjectionTargetName() == null", ValidateException.FailureType.NULL_VALUE, "injectionTargetName", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("InjectionTargetClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getInjectionTargetClass();
		// A missing value prints as null and a present one is trimmed; with the indent "\n  " from
		// dumpBeanNode, class com.Foo gives "\n  InjectionTargetClass\n  \t<com.Foo>\n".
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(INJECTION_TARGET_CLASS, 0, str, indent);
		str.append(indent);
		str.append("InjectionTargetName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getInjectionTargetName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(INJECTION_TARGET_NAME, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("InjectionTargetType\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
