/*
 * Models a SAS context entry as a schema2beans bean with a single caller-propagation string,
 * stored through the inherited generic property store. validate requires that string to be
 * non-null, and dump/dumpBeanNode render it as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SasContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext {

	/**
	 * Class-wide comparator list given to each instance's superclass constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CALLER_PROPAGATION = "CallerPropagation";	// NOI18N

	public SasContext() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SasContext(int options) {
		super(comparators, runtimeVersion);
		// One table for the single property registered next.
		initPropertyTables(1);
		createProperty("caller-propagation", CALLER_PROPAGATION, 65824, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setCallerPropagation(String value) {
		setValue(CALLER_PROPAGATION, value);
	}

	public String getCallerPropagation() {
		return (String) getValue(CALLER_PROPAGATION);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * A null caller propagation raises a NULL_VALUE failure naming callerPropagation; any non-null
	 * string, empty included, passes.
	 */
	public void validate() throws ValidateException {
		if (getCallerPropagation() == null)
			throw new ValidateException("getCallerPropagation() == null", ValidateException.FailureType.NULL_VALUE, "callerPropagation", this);	// NOI18N
	}

	/**
	 * Output for value "x" under dumpBeanNode is "\n  CallerPropagation\n  \t<x>\n"; the value is
	 * trimmed and null prints as <null>.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("CallerPropagation");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getCallerPropagation();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CALLER_PROPAGATION, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SasContext\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
