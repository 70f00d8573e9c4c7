/*
 * Models a locale and charset section made of a required, repeatable list of LocaleCharsetMap
 * children and an optional boolean ParameterEncoding element that carries two optional attributes,
 * FormHintField and DefaultCharset. A DefaultLocale attribute sits on the section itself. All
 * values live in the schema2beans tables of SunBaseBean that the constructor registers. The
 * parameter-encoding attribute setters create the element on demand so the attribute has a host,
 * and the matching getters return null while it is absent. validate requires at least one map
 * entry and then validates each one.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class LocaleCharsetInfo extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo {

	/**
	 * Static, so all LocaleCharsetInfo instances share the comparator list given to super and
	 * edited by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DEFAULT_LOCALE = "DefaultLocale";	// NOI18N
	public static final String LOCALE_CHARSET_MAP = "LocaleCharsetMap";	// NOI18N
	public static final String PARAMETER_ENCODING = "ParameterEncoding";	// NOI18N
	public static final String PARAMETER_ENCODING_FORM_HINT_FIELD = "ParameterEncodingFormHintField";	// NOI18N
	public static final String PARAMETER_ENCODING_DEFAULT_CHARSET = "ParameterEncodingDefaultCharset";	// NOI18N

	public LocaleCharsetInfo() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public LocaleCharsetInfo(int options) {
		super(comparators, runtimeVersion);
		// Two slots, one for each createProperty call below; each createAttribute follows the
		// property it attaches to because it names that property.
		initPropertyTables(2);
		createProperty("locale-charset-map", LOCALE_CHARSET_MAP, 66112, LocaleCharsetMap.class);	// NOI18N
		createAttribute(LOCALE_CHARSET_MAP, "locale", "Locale", 257, null, null);	// NOI18N
		createAttribute(LOCALE_CHARSET_MAP, "agent", "Agent", 513, null, null);	// NOI18N
		createAttribute(LOCALE_CHARSET_MAP, "charset", "Charset", 257, null, null);	// NOI18N
		createProperty("parameter-encoding", PARAMETER_ENCODING, 66320, Boolean.class);	// NOI18N
		createAttribute(PARAMETER_ENCODING, "form-hint-field", "FormHintField", 513, null, null);	// NOI18N
		createAttribute(PARAMETER_ENCODING, "default-charset", "DefaultCharset", 513, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Stored through setAttributeValue on this bean itself, not as one of the child properties
	 * registered in the constructor.
	 */
	public void setDefaultLocale(String value) {
		setAttributeValue(DEFAULT_LOCALE, value);
	}

	public String getDefaultLocale() {
		return getAttributeValue(DEFAULT_LOCALE);
	}

	public void setLocaleCharsetMap(int index, org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap value) {
		setValue(LOCALE_CHARSET_MAP, index, (LocaleCharsetMap) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap getLocaleCharsetMap(int index) {
		return (LocaleCharsetMap) getValue(LOCALE_CHARSET_MAP, index);
	}

	public int sizeLocaleCharsetMap() {
		return size(LOCALE_CHARSET_MAP);
	}

	public void setLocaleCharsetMap(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap[] value) {
		setValue(LOCALE_CHARSET_MAP, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap[] getLocaleCharsetMap() {
		return (LocaleCharsetMap[]) getValues(LOCALE_CHARSET_MAP);
	}

	public int addLocaleCharsetMap(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap value) {
		return addValue(LOCALE_CHARSET_MAP, (LocaleCharsetMap) value);
	}

	public int removeLocaleCharsetMap(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap value) {
		return removeValue(LOCALE_CHARSET_MAP, (LocaleCharsetMap) value);
	}

	public void setParameterEncoding(boolean value) {
		// Stores the shared Boolean constants rather than allocating new Boolean objects.
		setValue(PARAMETER_ENCODING, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isParameterEncoding() {
		Boolean ret = (Boolean) getValue(PARAMETER_ENCODING);
		// When the element is absent, getValue yields null, and the method falls back to the
		// library's default scalar for TYPE_BOOLEAN instead of failing on unboxing.
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public void setParameterEncodingFormHintField(String value) {
		// Creating the element with TRUE first gives the attribute a host; an element that already
		// exists keeps its current boolean value.
		if (size(PARAMETER_ENCODING) == 0)
			setValue(PARAMETER_ENCODING, Boolean.TRUE);
		setAttributeValue(PARAMETER_ENCODING, "FormHintField", value);
	}

	public String getParameterEncodingFormHintField() {
		// Without the element there is no attribute to read, so null is returned without
		// consulting attribute storage.
		if (size(PARAMETER_ENCODING) == 0)
			return null;
		return getAttributeValue(PARAMETER_ENCODING, "FormHintField");
	}

	public void setParameterEncodingDefaultCharset(String value) {
		if (size(PARAMETER_ENCODING) == 0)
			setValue(PARAMETER_ENCODING, Boolean.TRUE);
		setAttributeValue(PARAMETER_ENCODING, "DefaultCharset", value);
	}

	public String getParameterEncodingDefaultCharset() {
		if (size(PARAMETER_ENCODING) == 0)
			return null;
		return getAttributeValue(PARAMETER_ENCODING, "DefaultCharset");
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetMap newLocaleCharsetMap() {
		return new LocaleCharsetMap();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// An empty map list fails with FailureType.NULL_VALUE naming "localeCharsetMap"; once the
		// list is non-empty, null slots are skipped and each remaining entry validates itself.
		if (sizeLocaleCharsetMap() == 0)
			throw new ValidateException("sizeLocaleCharsetMap() == 0", ValidateException.FailureType.NULL_VALUE, "localeCharsetMap", this);	// NOI18N
		for (int _index = 0; _index < sizeLocaleCharsetMap(); ++_index) {
			LocaleCharsetMap element = (LocaleCharsetMap) getLocaleCharsetMap(_index);
			if (element != null)
				element.validate();
		}
	}

	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("LocaleCharsetMap[" + sizeLocaleCharsetMap() + "]");	// NOI18N
		for (int i = 0; i < sizeLocaleCharsetMap(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getLocaleCharsetMap(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(LOCALE_CHARSET_MAP, i, str, indent);
		}
		// ParameterEncoding is always printed, even when absent, because isParameterEncoding
		// substitutes the default; its attributes are dumped at index 0.
		str.append(indent);
		str.append("ParameterEncoding");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isParameterEncoding() ? "true" : "false"));
		dumpAttributes(PARAMETER_ENCODING, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("LocaleCharsetInfo\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
