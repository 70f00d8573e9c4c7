/*
 * Keeps three string values of a bean in the property tables that SunBaseBean holds, keyed by the
 * public constants. The constructor registers each key with its element name, so the getters and
 * setters can use it. The getters and setters only pass that key to getValue and setValue and cast
 * the result back to String. dump prints each value on its own indented line, and dumpBeanNode
 * puts the class name in front of that text. The comparator list and the cached String class are
 * static, so every instance shares them.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_5_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class JavaWebStartAccess extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess {
	/**
	 * Static, so addComparator and removeComparator change the single list that each constructor
	 * passes to the superclass.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CONTEXT_ROOT = "ContextRoot";
	public static final String ELIGIBLE = "Eligible";
	public static final String VENDOR = "Vendor";

	public JavaWebStartAccess() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JavaWebStartAccess(int options) {
		super(comparators, runtimeVersion);
		// Matches the three createProperty calls that follow.
		initPropertyTables(3);

		// The first call loads String through classForName and stores it in stringClass; the next
		// two calls and later constructions reuse the stored class.
		createProperty("context-root", "ContextRoot", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("eligible", "Eligible", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("vendor", "Vendor", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		initialize(options);
	}

	/**
	 * Has no body, so the options given to the constructor change nothing here.
	 */
	void initialize(int options) {
	}

	public void setContextRoot(String value) {
		setValue("ContextRoot", value);
	}

	public String getContextRoot() {
		return (String) getValue("ContextRoot");
	}

	public void setEligible(String value) {
		setValue("Eligible", value);
	}

	public String getEligible() {
		return (String) getValue("Eligible");
	}

	public void setVendor(String value) {
		setValue("Vendor", value);
	}

	public String getVendor() {
		return (String) getValue("Vendor");
	}

	public static void addComparator(BeanComparator comparator) {
		comparators.add(comparator);
	}

	public static void removeComparator(BeanComparator comparator) {
		comparators.remove(comparator);
	}

	/**
	 * Has no checks, so it returns normally whatever the three values are.
	 */
	public void validate() throws ValidateException {
	}

	/**
	 * Each property is printed the same way: indent, key, indent plus a tab, then the trimmed
	 * value in angle brackets, or null, and then its attributes; with indent "\n  " and a context
	 * root of " /app " this gives "\n  ContextRoot\n  \t</app>\n".
	 */
	public void dump(StringBuffer buf, String indent) {
		buf.append(indent);
		buf.append("ContextRoot");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		Object o = getContextRoot();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("ContextRoot", 0, buf, indent);

		buf.append(indent);
		buf.append("Eligible");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getEligible();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("Eligible", 0, buf, indent);

		buf.append(indent);
		buf.append("Vendor");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getVendor();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("Vendor", 0, buf, indent);
	}

	/**
	 * The indent "\n  " puts each key on a new line, two spaces in.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("JavaWebStartAccess\n");
		dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps it as the cause, so the
	 * constructor declares no checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Null until the first construction fills it.
	 */
	static Class stringClass;
}
