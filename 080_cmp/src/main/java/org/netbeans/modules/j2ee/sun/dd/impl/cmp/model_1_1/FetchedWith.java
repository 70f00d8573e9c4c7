/*
 * Holds one fetched-with choice of the CMP mapping model as four properties in the schema2beans
 * property table: two boolean flags, Default and None, and two strings, Level and NamedGroup. The
 * constructor registers every property before initialize runs. Each accessor then reads or writes
 * the table by its bean-side name, while the first createProperty argument gives the XML element
 * name. validate accepts any state, and dump with dumpBeanNode renders the bean as indented text
 * for debugging.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class FetchedWith extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.FetchedWith {

	/**
	 * Shared by every instance: each constructor passes this same list to the superclass, so
	 * addComparator and removeComparator change comparison for all FetchedWith beans at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DEFAULT = "Default";	// NOI18N
	public static final String LEVEL = "Level";	// NOI18N
	public static final String NAMED_GROUP = "NamedGroup";	// NOI18N
	public static final String NONE = "None";	// NOI18N

	public FetchedWith() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public FetchedWith(int options) {
		super(comparators, runtimeVersion);
		// The argument matches the four createProperty calls that follow; a property must be
		// registered before any accessor uses its name.
		initPropertyTables(4);
		createProperty("default", DEFAULT, 66322, Boolean.class);	// NOI18N
		createProperty("level", LEVEL, 65810, String.class);	// NOI18N
		createProperty("named-group", NAMED_GROUP, 65810, String.class);	// NOI18N
		createProperty("none", NONE, 66322, Boolean.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setDefault(boolean value) {
		setValue(DEFAULT, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isDefault() {
		Boolean ret = (Boolean) getValue(DEFAULT);
		// An unset flag yields the library's default boolean scalar instead of failing on a null
		// unboxing; isNone follows the same rule.
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public void setLevel(String value) {
		setValue(LEVEL, value);
	}

	public String getLevel() {
		return (String) getValue(LEVEL);
	}

	public void setNamedGroup(String value) {
		setValue(NAMED_GROUP, value);
	}

	public String getNamedGroup() {
		return (String) getValue(NAMED_GROUP);
	}

	public void setNone(boolean value) {
		setValue(NONE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isNone() {
		Boolean ret = (Boolean) getValue(NONE);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Default");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		// Boolean flags print as bare true or false, with no angle brackets or trailing newline,
		// unlike the string properties below.
		str.append((isDefault() ? "true" : "false"));
		dumpAttributes(DEFAULT, 0, str, indent);
		str.append(indent);
		str.append("Level");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLevel();
		// A missing Level shows as <null>, and a set value is trimmed, so " 2 " appears as <2>.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LEVEL, 0, str, indent);
		str.append(indent);
		str.append("NamedGroup");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getNamedGroup();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(NAMED_GROUP, 0, str, indent);
		str.append(indent);
		str.append("None");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isNone() ? "true" : "false"));
		dumpAttributes(NONE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("FetchedWith\n");	// NOI18N
		// The newline inside the indent makes each appended indent start a new line two spaces in,
		// so every property lands on its own line.
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
