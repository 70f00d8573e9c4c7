/*
 * Keeps an ejb-ref-name and a jndi-name string in SunBaseBean's property tables, which the
 * constructor sets up. Accessors store and read each value under its constant key and cast it to
 * String. validate throws when either value is null. dump and dumpBeanNode render both values as
 * indented text. The comparator list and the cached String class are static and shared.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EjbRef extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef {
	/**
	 * One static list that every EjbRef constructor passes to the superclass, and that
	 * addComparator and removeComparator change.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String EJB_REF_NAME = "EjbRefName";
	public static final String JNDI_NAME = "JndiName";

	public EjbRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EjbRef(int options) {
		super(comparators, runtimeVersion);
		// Sized for the two properties created below.
		initPropertyTables(2);

		// Loads String on first use and stores it in stringClass for the next call.
		createProperty("ejb-ref-name", "EjbRefName", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("jndi-name", "JndiName", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		initialize(options);
	}

	/**
	 * Has no body, so the options argument is ignored.
	 */
	void initialize(int options) {
	}

	public void setEjbRefName(String value) {
		setValue("EjbRefName", value);
	}

	public String getEjbRefName() {
		return (String) getValue("EjbRefName");
	}

	public void setJndiName(String value) {
		setValue("JndiName", value);
	}

	public String getJndiName() {
		return (String) getValue("JndiName");
	}

	public static void addComparator(BeanComparator comparator) {
		comparators.add(comparator);
	}

	public static void removeComparator(BeanComparator comparator) {
		comparators.remove(comparator);
	}

	/**
	 * Checks ejbRefName first and throws at the first null, so at most one missing value is
	 * reported per call.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		if (getEjbRefName() == null)
			throw new ValidateException("getEjbRefName() == null", ValidateException.FailureType.NULL_VALUE,
					"ejbRefName", this);

		if (getJndiName() == null)
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName",
					this);
	}

	/**
	 * For each key it prints the trimmed value between angle brackets, or null when unset, and
	 * then calls dumpAttributes for that key.
	 */
	public void dump(StringBuffer buf, String indent) {
		buf.append(indent);
		buf.append("EjbRefName");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		Object o = getEjbRefName();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("EjbRefName", 0, buf, indent);

		buf.append(indent);
		buf.append("JndiName");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getJndiName();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("JndiName", 0, buf, indent);
	}

	/**
	 * The indent "\n  " puts each key on its own line with two leading spaces.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EjbRef\n");
		dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError with the cause attached, so constructors
	 * need no throws clause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class stringClass;
}
