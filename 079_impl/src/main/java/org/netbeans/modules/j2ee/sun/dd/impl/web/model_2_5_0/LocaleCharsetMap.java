/*
 * Models one locale-to-charset mapping: its locale, agent and charset are attributes of the map
 * element, and the bean's only child is an optional description string. The attributes are
 * declared by the parent LocaleCharsetInfo on its locale-charset-map property, so the accessors
 * here only read and write values under those names.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class LocaleCharsetMap extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap {

	/**
	 * Static and shared through every super call, so the two static comparator methods below
	 * change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String LOCALE = "Locale";	// NOI18N
	public static final String AGENT = "Agent";	// NOI18N
	public static final String CHARSET = "Charset";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public LocaleCharsetMap() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LocaleCharsetMap(int options) {
		super(comparators, runtimeVersion);
		// Only the description child is a property; the locale, agent and charset attributes come
		// from the parent's registrations.
		initPropertyTables(1);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Stored as a plain string with no check of its format.
	 */
	public void setLocale(String value) {
		setAttributeValue(LOCALE, value);
	}

	public String getLocale() {
		return getAttributeValue(LOCALE);
	}

	public void setAgent(String value) {
		setAttributeValue(AGENT, value);
	}

	public String getAgent() {
		return getAttributeValue(AGENT);
	}

	public void setCharset(String value) {
		setAttributeValue(CHARSET, value);
	}

	public String getCharset() {
		return getAttributeValue(CHARSET);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No rule is checked at this level, so any combination of attributes and description passes.
	 */
	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		// The description is trimmed before printing, and an absent one prints "null" inside the
		// angle brackets.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("LocaleCharsetMap\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
