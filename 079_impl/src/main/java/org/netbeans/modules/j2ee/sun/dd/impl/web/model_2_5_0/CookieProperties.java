/*
 * Models a container element that holds an ordered list of property child beans. Each child is
 * bound to a "property" element that carries name and value attributes. The constructor registers
 * that one property and its two attributes with the inherited bean machinery before initialize
 * runs. Every typed accessor then forwards to the inherited indexed storage under the WEB_PROPERTY
 * key, and validate and dump walk the same list, delegating to each child bean.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CookieProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties {

	/**
	 * Comparator list shared by every instance of this class, because it is static and handed to
	 * each constructor's super call; addComparator and removeComparator change it for all of them
	 * at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String WEB_PROPERTY = "WebProperty";	// NOI18N
	public static final String WEB_PROPERTY_NAME = "WebPropertyName";	// NOI18N
	public static final String WEB_PROPERTY_VALUE = "WebPropertyValue";	// NOI18N

	public CookieProperties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CookieProperties(int options) {
		super(comparators, runtimeVersion);
		// Sized for one property, matching the single createProperty call that follows.
		initPropertyTables(1);
		createProperty("property", WEB_PROPERTY, 66096, WebProperty.class);	// NOI18N
		createAttribute(WEB_PROPERTY, "name", "Name", 257, null, null);	// NOI18N
		createAttribute(WEB_PROPERTY, "value", "Value", 257, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * The value is cast to this package's WebProperty, so any other implementation of the API
	 * interface fails here with a ClassCastException; newWebProperty supplies an instance the cast
	 * accepts.
	 */
	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		setValue(WEB_PROPERTY, index, (WebProperty) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty) getValue(WEB_PROPERTY, index);
	}

	public int sizeWebProperty() {
		return size(WEB_PROPERTY);
	}

	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		setValue(WEB_PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[]) getValues(WEB_PROPERTY);
	}

	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return addValue(WEB_PROPERTY, (WebProperty) value);
	}

	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return removeValue(WEB_PROPERTY, (WebProperty) value);
	}

	/**
	 * Only constructs the bean; it joins this list once it is passed to addWebProperty or
	 * setWebProperty.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return new WebProperty();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * This bean adds no rule of its own, so an empty list passes, and the first child that fails
	 * stops the loop with its exception.
	 */
	public void validate() throws ValidateException {
		for (int _index = 0; _index < sizeWebProperty(); ++_index) {
			WebProperty element = (WebProperty) getWebProperty(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Writes a header with the current count, e.g. "WebProperty[2]", then each entry as "#0:",
	 * "#1:" one tab deeper with its attributes after it; an empty slot prints "null".
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("WebProperty[" + sizeWebProperty() + "]");	// NOI18N
		for (int i = 0; i < sizeWebProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getWebProperty(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(WEB_PROPERTY, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CookieProperties\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
