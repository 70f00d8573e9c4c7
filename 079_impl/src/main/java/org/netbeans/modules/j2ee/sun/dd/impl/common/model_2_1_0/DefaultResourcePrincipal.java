/*
 * Keeps a name and a password as string properties in SunBaseBean's tables, which the constructor
 * registers under the element names name and password. Setters and getters pass the constant key
 * to setValue and getValue. validate requires that both values are set, and dump prints both. The
 * comparators and the cached String class are static and shared by every instance.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class DefaultResourcePrincipal extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal {
	/**
	 * Static, so a comparator added or removed here changes the list that every constructor passes
	 * to the superclass.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";
	public static final String PASSWORD = "Password";

	public DefaultResourcePrincipal() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public DefaultResourcePrincipal(int options) {
		super(comparators, runtimeVersion);
		// Sized for the two properties registered below.
		initPropertyTables(2);

		// Loads String only when stringClass is still null, then reuses the stored value.
		createProperty("name", "Name", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("password", "Password", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		initialize(options);
	}

	/**
	 * Has no body, so the constructor options have no effect here.
	 */
	void initialize(int options) {
	}

	public void setName(String value) {
		setValue("Name", value);
	}

	public String getName() {
		return (String) getValue("Name");
	}

	public void setPassword(String value) {
		setValue("Password", value);
	}

	public String getPassword() {
		return (String) getValue("Password");
	}

	public static void addComparator(BeanComparator comparator) {
		comparators.add(comparator);
	}

	public static void removeComparator(BeanComparator comparator) {
		comparators.remove(comparator);
	}

	/**
	 * Checks name before password, so when both are null only the name failure is reported; an
	 * empty string passes, because only null is rejected.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);

		if (getPassword() == null)
			throw new ValidateException("getPassword() == null", ValidateException.FailureType.NULL_VALUE, "password",
					this);
	}

	/**
	 * Writes indent, key, indent plus a tab, then the trimmed value in angle brackets; a null
	 * value prints as null instead of throwing.
	 */
	public void dump(StringBuffer buf, String indent) {
		buf.append(indent);
		buf.append("Name");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		Object o = getName();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("Name", 0, buf, indent);

		buf.append(indent);
		buf.append("Password");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		o = getPassword();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("Password", 0, buf, indent);
	}

	/**
	 * Puts the class name line first; the indent "\n  " starts each key on a new line indented two
	 * spaces.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("DefaultResourcePrincipal\n");
		dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
	 * its cause.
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
