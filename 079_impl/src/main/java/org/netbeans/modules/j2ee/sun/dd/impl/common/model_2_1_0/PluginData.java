/*
 * Keeps three string values for auto-generate-sql, client-jar-path and client-args in
 * SunBaseBean's property tables, which the constructor registers. The getters and setters forward
 * to getValue and setValue with the matching constant key and cast back to String. No value is
 * required: validate checks nothing. dump renders each value on an indented line, and dumpBeanNode
 * adds the class name. Comparators and the cached String class are static and shared by all
 * instances.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PluginData extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.PluginData {
	/**
	 * Static, so comparators added through addComparator reach every instance that the constructor
	 * builds.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String AUTO_GENERATE_SQL = "AutoGenerateSql";
	public static final String CLIENT_JAR_PATH = "ClientJarPath";
	public static final String CLIENT_ARGS = "ClientArgs";

	public PluginData() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PluginData(int options) {
		super(comparators, runtimeVersion);
		// Matches the three createProperty calls below.
		initPropertyTables(3);

		// Loads String through classForName only while stringClass is null; the other two calls
		// reuse it.
		createProperty("auto-generate-sql", "AutoGenerateSql", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("client-jar-path", "ClientJarPath", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("client-args", "ClientArgs", 65808, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		initialize(options);
	}

	/**
	 * Has no body, so the constructor options do nothing here.
	 */
	void initialize(int options) {
	}

	public void setAutoGenerateSql(String value) {
		setValue("AutoGenerateSql", value);
	}

	public String getAutoGenerateSql() {
		return (String) getValue("AutoGenerateSql");
	}

	public void setClientJarPath(String value) {
		setValue("ClientJarPath", value);
	}

	public String getClientJarPath() {
		return (String) getValue("ClientJarPath");
	}

	public void setClientArgs(String value) {
		setValue("ClientArgs", value);
	}

	public String getClientArgs() {
		return (String) getValue("ClientArgs");
	}

	public static void addComparator(BeanComparator comparator) {
		comparators.add(comparator);
	}

	public static void removeComparator(BeanComparator comparator) {
		comparators.remove(comparator);
	}

	/**
	 * Has no checks, so any values, null included, pass.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	/**
	 * Uses one pattern for all three keys: indent, key, indent plus a tab, trimmed value or null
	 * inside angle brackets, newline, then that key's attributes; a ClientArgs of " -v " shows as
	 * "<-v>".
	 */
	public void dump(StringBuffer buf, String indent) {
		buf.append(indent);
		buf.append("AutoGenerateSql");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		Object o = getAutoGenerateSql();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("AutoGenerateSql", 0, buf, indent);

		buf.append(indent);
		buf.append("ClientJarPath");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getClientJarPath();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("ClientJarPath", 0, buf, indent);

		buf.append(indent);
		buf.append("ClientArgs");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getClientArgs();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("ClientArgs", 0, buf, indent);
	}

	/**
	 * The class name comes first, then dump with the indent "\n  ", so each key starts a new,
	 * indented line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("PluginData\n");
		dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Wraps ClassNotFoundException as the cause of a NoClassDefFoundError, so no checked exception
	 * reaches the constructor.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Null until the first construction loads it.
	 */
	static Class stringClass;
}
