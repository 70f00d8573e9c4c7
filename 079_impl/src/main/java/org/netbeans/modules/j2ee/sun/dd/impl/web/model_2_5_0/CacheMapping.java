/*
 * Models one cache mapping: the servlet name, URL pattern or cache-helper reference it applies to,
 * lists of dispatcher and HTTP-method strings, an optional timeout string, an optional boolean
 * refresh-field element and a list of boolean key-field elements. Timeout, refresh-field and each
 * key-field entry carry name and scope attributes, registered in the constructor alongside the
 * eight child properties. Boolean accessors box and unbox Boolean objects. The attribute accessors
 * create the host element on demand when writing and return null when it is absent on reading.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CacheMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping {

	/**
	 * Shared by every instance of this class and passed to the base bean, so addComparator and
	 * removeComparator affect all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	public static final String URL_PATTERN = "UrlPattern";	// NOI18N
	public static final String CACHE_HELPER_REF = "CacheHelperRef";	// NOI18N
	public static final String DISPATCHER = "Dispatcher";	// NOI18N
	public static final String TIMEOUT = "Timeout";	// NOI18N
	public static final String TIMEOUT_NAME = "TimeoutName";	// NOI18N
	public static final String TIMEOUT_SCOPE = "TimeoutScope";	// NOI18N
	public static final String REFRESH_FIELD = "RefreshField";	// NOI18N
	public static final String REFRESH_FIELD_NAME = "RefreshFieldName";	// NOI18N
	public static final String REFRESH_FIELD_SCOPE = "RefreshFieldScope";	// NOI18N
	public static final String HTTP_METHOD = "HttpMethod";	// NOI18N
	public static final String KEY_FIELD = "KeyField";	// NOI18N
	public static final String KEY_FIELD_NAME = "KeyFieldName";	// NOI18N
	public static final String KEY_FIELD_SCOPE = "KeyFieldScope";	// NOI18N

	public CacheMapping() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CacheMapping(int options) {
		super(comparators, runtimeVersion);
		// Eight equals the number of createProperty calls below.
		initPropertyTables(8);
		createProperty("servlet-name", SERVLET_NAME, 65810, String.class);	// NOI18N
		createProperty("url-pattern", URL_PATTERN, 65810, String.class);	// NOI18N
		createProperty("cache-helper-ref", CACHE_HELPER_REF, 65810, String.class);	// NOI18N
		createProperty("dispatcher", DISPATCHER, 65840, String.class);	// NOI18N
		createProperty("timeout", TIMEOUT, 65808, String.class);	// NOI18N
		createAttribute(TIMEOUT, "name", "Name", 257, null, null);	// NOI18N
		// The scope attributes of timeout, refresh-field and key-field are registered with
		// "request.attribute" as their final argument, while the name attributes pass null there.
		createAttribute(TIMEOUT, "scope", "Scope", 1, null, "request.attribute");	// NOI18N
		createProperty("refresh-field", REFRESH_FIELD, 66320, Boolean.class);	// NOI18N
		createAttribute(REFRESH_FIELD, "name", "Name", 257, null, null);	// NOI18N
		createAttribute(REFRESH_FIELD, "scope", "Scope", 1, null, "request.attribute");	// NOI18N
		createProperty("http-method", HTTP_METHOD, 65840, String.class);	// NOI18N
		createProperty("key-field", KEY_FIELD, 66352, Boolean.class);	// NOI18N
		createAttribute(KEY_FIELD, "name", "Name", 257, null, null);	// NOI18N
		createAttribute(KEY_FIELD, "scope", "Scope", 1, null, "request.attribute");	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setServletName(String value) {
		setValue(SERVLET_NAME, value);
	}

	public String getServletName() {
		return (String) getValue(SERVLET_NAME);
	}

	public void setUrlPattern(String value) {
		setValue(URL_PATTERN, value);
	}

	public String getUrlPattern() {
		return (String) getValue(URL_PATTERN);
	}

	public void setCacheHelperRef(String value) {
		setValue(CACHE_HELPER_REF, value);
	}

	public String getCacheHelperRef() {
		return (String) getValue(CACHE_HELPER_REF);
	}

	/**
	 * Indexed access into the dispatcher list; the list can also be replaced as a whole or grown
	 * with addDispatcher.
	 */
	public void setDispatcher(int index, String value) {
		setValue(DISPATCHER, index, value);
	}

	public String getDispatcher(int index) {
		return (String) getValue(DISPATCHER, index);
	}

	public int sizeDispatcher() {
		return size(DISPATCHER);
	}

	public void setDispatcher(String[] value) {
		setValue(DISPATCHER, value);
	}

	public String[] getDispatcher() {
		return (String[]) getValues(DISPATCHER);
	}

	public int addDispatcher(String value) {
		return addValue(DISPATCHER, value);
	}

	public int removeDispatcher(String value) {
		return removeValue(DISPATCHER, value);
	}

	public void setTimeout(String value) {
		setValue(TIMEOUT, value);
	}

	public String getTimeout() {
		return (String) getValue(TIMEOUT);
	}

	/**
	 * When no timeout element exists, an empty-string timeout is stored first so the attribute has
	 * an element to sit on. A later getTimeout() then returns "" rather than null.
	 */
	public void setTimeoutName(String value) {
		if (size(TIMEOUT) == 0)
			setValue(TIMEOUT, "");
		setAttributeValue(TIMEOUT, "Name", value);
	}

	/**
	 * Returns null for an absent timeout instead of querying an attribute of a missing element.
	 */
	public String getTimeoutName() {
		if (size(TIMEOUT) == 0)
			return null;
		return getAttributeValue(TIMEOUT, "Name");
	}

	public void setTimeoutScope(String value) {
		if (size(TIMEOUT) == 0)
			setValue(TIMEOUT, "");
		setAttributeValue(TIMEOUT, "Scope", value);
	}

	public String getTimeoutScope() {
		if (size(TIMEOUT) == 0)
			return null;
		return getAttributeValue(TIMEOUT, "Scope");
	}

	/**
	 * Stores one of the shared Boolean constants rather than a new object.
	 */
	public void setRefreshField(boolean value) {
		setValue(REFRESH_FIELD, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * An absent refresh-field element reads back as the library's default boolean scalar.
	 */
	public boolean isRefreshField() {
		Boolean ret = (Boolean) getValue(REFRESH_FIELD);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	/**
	 * On a mapping without a refresh-field element, the element is first created as TRUE, so
	 * isRefreshField() becomes true as a side effect of naming it.
	 */
	public void setRefreshFieldName(String value) {
		if (size(REFRESH_FIELD) == 0)
			setValue(REFRESH_FIELD, Boolean.TRUE);
		setAttributeValue(REFRESH_FIELD, "Name", value);
	}

	public String getRefreshFieldName() {
		if (size(REFRESH_FIELD) == 0)
			return null;
		return getAttributeValue(REFRESH_FIELD, "Name");
	}

	public void setRefreshFieldScope(String value) {
		if (size(REFRESH_FIELD) == 0)
			setValue(REFRESH_FIELD, Boolean.TRUE);
		setAttributeValue(REFRESH_FIELD, "Scope", value);
	}

	public String getRefreshFieldScope() {
		if (size(REFRESH_FIELD) == 0)
			return null;
		return getAttributeValue(REFRESH_FIELD, "Scope");
	}

	public void setHttpMethod(int index, String value) {
		setValue(HTTP_METHOD, index, value);
	}

	public String getHttpMethod(int index) {
		return (String) getValue(HTTP_METHOD, index);
	}

	public int sizeHttpMethod() {
		return size(HTTP_METHOD);
	}

	public void setHttpMethod(String[] value) {
		setValue(HTTP_METHOD, value);
	}

	public String[] getHttpMethod() {
		return (String[]) getValues(HTTP_METHOD);
	}

	public int addHttpMethod(String value) {
		return addValue(HTTP_METHOD, value);
	}

	public int removeHttpMethod(String value) {
		return removeValue(HTTP_METHOD, value);
	}

	/**
	 * Key fields form a list, so each boolean sits at its own index and carries its own name and
	 * scope attributes.
	 */
	public void setKeyField(int index, boolean value) {
		setValue(KEY_FIELD, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isKeyField(int index) {
		Boolean ret = (Boolean) getValue(KEY_FIELD, index);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public int sizeKeyField() {
		return size(KEY_FIELD);
	}

	/**
	 * A null array is passed through as null. Otherwise each entry is boxed before replacing the
	 * whole list; for example {true, false} becomes {TRUE, FALSE}.
	 */
	public void setKeyField(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		setValue(KEY_FIELD, (Object[]) values);
	}

	/**
	 * Unboxes every stored Boolean into a new primitive array of the same length.
	 */
	public boolean[] getKeyField() {
		Boolean[] values = (Boolean[]) getValues(KEY_FIELD);
		boolean[] ret = new boolean[values.length];
		for (int i = 0; i < values.length; i++)
			ret[i] = values[i].booleanValue();
		return ret;
	}

	public int addKeyField(boolean value) {
		return addValue(KEY_FIELD, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Removes by value, so with entries {TRUE, FALSE, TRUE}, removing true targets an entry equal
	 * to TRUE rather than a chosen position; removeKeyField(int) removes by index instead.
	 */
	public int removeKeyField(boolean value) {
		return removeValue(KEY_FIELD, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public void removeKeyField(int index) {
		removeValue(KEY_FIELD, index);
	}

	/**
	 * When the list is empty, one TRUE entry is added first, which makes index 0 valid. Only that
	 * one entry is ever added here, so it does not extend the list to reach a larger index.
	 */
	public void setKeyFieldName(int index, String value) {
		if (size(KEY_FIELD) == 0)
			addValue(KEY_FIELD, Boolean.TRUE);
		setAttributeValue(KEY_FIELD, index, "Name", value);
	}

	/**
	 * Returns null when there are no key fields, without touching the attribute table.
	 */
	public String getKeyFieldName(int index) {
		if (size(KEY_FIELD) == 0)
			return null;
		return getAttributeValue(KEY_FIELD, index, "Name");
	}

	/**
	 * Name attributes exist one per key-field entry, so their count is the key-field count; the
	 * same holds for scopes below.
	 */
	public int sizeKeyFieldName() {
		return size(KEY_FIELD);
	}

	public void setKeyFieldScope(int index, String value) {
		if (size(KEY_FIELD) == 0)
			addValue(KEY_FIELD, Boolean.TRUE);
		setAttributeValue(KEY_FIELD, index, "Scope", value);
	}

	public String getKeyFieldScope(int index) {
		if (size(KEY_FIELD) == 0)
			return null;
		return getAttributeValue(KEY_FIELD, index, "Scope");
	}

	public int sizeKeyFieldScope() {
		return size(KEY_FIELD);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No constraints are checked, so a mapping passes even with servlet name, URL pattern and
	 * helper reference all unset.
	 */
	public void validate() throws ValidateException {
	}

	/**
	 * Single strings print trimmed inside angle brackets, or as null. List entries print with
	 * their index. Refresh-field prints true or false, using the default when absent, and key
	 * fields print their boxed values. The attributes follow each value at the matching index.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("ServletName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getServletName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SERVLET_NAME, 0, str, indent);
		str.append(indent);
		str.append("UrlPattern");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getUrlPattern();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(URL_PATTERN, 0, str, indent);
		str.append(indent);
		str.append("CacheHelperRef");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getCacheHelperRef();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CACHE_HELPER_REF, 0, str, indent);
		str.append(indent);
		str.append("Dispatcher[" + sizeDispatcher() + "]");	// NOI18N
		for (int i = 0; i < sizeDispatcher(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getDispatcher(i) + ">");	// NOI18N
			dumpAttributes(DISPATCHER, i, str, indent);
		}
		str.append(indent);
		str.append("Timeout");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getTimeout();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(TIMEOUT, 0, str, indent);
		str.append(indent);
		str.append("RefreshField");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isRefreshField() ? "true" : "false"));
		dumpAttributes(REFRESH_FIELD, 0, str, indent);
		str.append(indent);
		str.append("HttpMethod[" + sizeHttpMethod() + "]");	// NOI18N
		for (int i = 0; i < sizeHttpMethod(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getHttpMethod(i) + ">");	// NOI18N
			dumpAttributes(HTTP_METHOD, i, str, indent);
		}
		str.append(indent);
		str.append("KeyField[" + sizeKeyField() + "]");	// NOI18N
		for (int i = 0; i < sizeKeyField(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + isKeyField(i) + ">");	// NOI18N
			dumpAttributes(KEY_FIELD, i, str, indent);
		}
	}

	/**
	 * The leading newline in the indent puts each property on its own line beneath the
	 * "CacheMapping" header.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CacheMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
