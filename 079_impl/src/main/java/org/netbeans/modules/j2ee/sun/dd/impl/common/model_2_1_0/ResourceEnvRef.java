/*
 * Keeps a resource-env-ref-name and a jndi-name as string properties in SunBaseBean's tables,
 * which the constructor registers. The accessors read and write each value by its constant key and
 * cast it to String. validate rejects a null for either value, and dump prints both. The
 * comparator list and the cached String class are static and so shared across instances.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ResourceEnvRef extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef {
	/**
	 * A single static list that each constructor passes to the superclass and that the static add
	 * and remove methods change.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RESOURCE_ENV_REF_NAME = "ResourceEnvRefName";
	public static final String JNDI_NAME = "JndiName";

	public ResourceEnvRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ResourceEnvRef(int options) {
		super(comparators, runtimeVersion);
		// Sized for the two properties registered below.
		initPropertyTables(2);

		// Loads String only when stringClass is still null; later calls and constructions reuse
		// it.
		createProperty("resource-env-ref-name", "ResourceEnvRefName", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

		createProperty("jndi-name", "JndiName", 65824, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		initialize(options);
	}

	/**
	 * Has no body, so the options value is ignored.
	 */
	void initialize(int options) {
	}

	public void setResourceEnvRefName(String value) {
		setValue("ResourceEnvRefName", value);
	}

	public String getResourceEnvRefName() {
		return (String) getValue("ResourceEnvRefName");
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
	 * Tests resourceEnvRefName before jndiName and stops at the first null; a blank string is
	 * accepted, because only null fails.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		if (getResourceEnvRefName() == null)
			throw new ValidateException("getResourceEnvRefName() == null", ValidateException.FailureType.NULL_VALUE,
					"resourceEnvRefName", this);

		if (getJndiName() == null)
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName",
					this);
	}

	/**
	 * Prints each key, then on the next line the indent plus a tab and the trimmed value in angle
	 * brackets, or null when unset, then that key's attributes.
	 */
	public void dump(StringBuffer buf, String indent) {
		buf.append(indent);
		buf.append("ResourceEnvRefName");
		buf.append(new StringBuffer().append(indent).append("\t").toString());
		buf.append("<");
		Object o = getResourceEnvRefName();
		buf.append((o == null) ? "null" : o.toString().trim());
		buf.append(">\n");
		dumpAttributes("ResourceEnvRefName", 0, buf, indent);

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
	 * Puts the class name first; the indent "\n  " starts each key on a new line two spaces in.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceEnvRef\n");
		dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError that carries it as the cause, so
	 * constructors declare no checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Null until the first constructor call fills it.
	 */
	static Class stringClass;
}
