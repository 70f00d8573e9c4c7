/*
 * Models one servlet entry of the web descriptor as a schema2beans bean. The constructor registers
 * a required servlet name, an optional principal name that carries a class-name attribute, and a
 * list of webservice endpoints. Every accessor reads or writes through the base bean by the
 * matching string key. validate and dump walk the same properties in registration order and
 * recurse into each endpoint bean, and SunWebApp in this package holds a list of these beans under
 * its servlet property.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Servlet extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Servlet {

	/**
	 * Comparator list shared by every Servlet instance, because this one Vector object is handed
	 * to the base constructor of each; addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
	public static final String PRINCIPAL_NAME_CLASS_NAME = "PrincipalNameClassName";	// NOI18N
	public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N

	/**
	 * Forwards the library's USE_DEFAULT_VALUES option to the registering constructor.
	 */
	public Servlet() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Servlet(int options) {
		super(comparators, runtimeVersion);
		// Three property slots are prepared, one for each createProperty call that follows.
		initPropertyTables(3);
		createProperty("servlet-name", SERVLET_NAME, 65824, String.class);	// NOI18N
		createProperty("principal-name", PRINCIPAL_NAME, 65808, String.class);	// NOI18N
		// Must come after the principal-name registration, since the attribute is attached to the
		// property keyed PRINCIPAL_NAME.
		createAttribute(PRINCIPAL_NAME, "class-name", "ClassName", 513, null, null);	// NOI18N
		createProperty("webservice-endpoint", WEBSERVICE_ENDPOINT, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint.class);	// NOI18N
		// initialize is an empty hook here, so options has no further effect in this class.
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

	public void setPrincipalName(String value) {
		setValue(PRINCIPAL_NAME, value);
	}

	public String getPrincipalName() {
		return (String) getValue(PRINCIPAL_NAME);
	}

	/**
	 * When no principal-name element exists yet, one is first stored with an empty value so the
	 * class-name attribute has an element to sit on.
	 */
	public void setPrincipalNameClassName(String value) {
		if (size(PRINCIPAL_NAME) == 0)
			setValue(PRINCIPAL_NAME, "");
		setAttributeValue(PRINCIPAL_NAME, "ClassName", value);
	}

	/**
	 * Returns null without querying the attribute when principal-name is absent.
	 */
	public String getPrincipalNameClassName() {
		if (size(PRINCIPAL_NAME) == 0)
			return null;
		return getAttributeValue(PRINCIPAL_NAME, "ClassName");
	}

	/**
	 * The API-typed argument is cast to the model_2_1_1 implementation, so passing any other
	 * WebserviceEndpoint implementation fails with ClassCastException; the array setter below
	 * passes its argument through uncast.
	 */
	public void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		setValue(WEBSERVICE_ENDPOINT, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) getValue(WEBSERVICE_ENDPOINT, index);
	}

	public int sizeWebserviceEndpoint() {
		return size(WEBSERVICE_ENDPOINT);
	}

	public void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) {
		setValue(WEBSERVICE_ENDPOINT, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint[]) getValues(WEBSERVICE_ENDPOINT);
	}

	public int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		return addValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	public int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
		return removeValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
	}

	/**
	 * Returns a detached endpoint, which becomes part of this bean only after
	 * addWebserviceEndpoint or a setter.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Fails first on a null servlet name, then validates each endpoint in index order; null slots
	 * are skipped, and the first child failure propagates and ends the loop.
	 */
	public void validate() throws ValidateException {
		if (getServletName() == null)
			throw new ValidateException("getServletName() == null", ValidateException.FailureType.NULL_VALUE, "servletName", this);	// NOI18N
		for (int _index = 0; _index < sizeWebserviceEndpoint(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) getWebserviceEndpoint(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Writes each property as its label, then indent plus tab and the trimmed value in angle
	 * brackets: with indent "\n  " and name " Foo " the output is "\n  ServletName\n  \t<Foo>\n".
	 * Absent values print as null, and endpoints recurse one tab deeper after a "#i:" marker.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ServletName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getServletName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SERVLET_NAME, 0, str, indent);
		str.append(indent);
		str.append("PrincipalName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getPrincipalName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(PRINCIPAL_NAME, 0, str, indent);
		str.append(indent);
		str.append("WebserviceEndpoint[" + sizeWebserviceEndpoint() + "]");	// NOI18N
		for (int i = 0; i < sizeWebserviceEndpoint(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getWebserviceEndpoint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(WEBSERVICE_ENDPOINT, i, str, indent);
		}
	}

	/**
	 * Prefixes the class name and uses newline plus two spaces as the base indent, so each dumped
	 * entry starts on its own line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Servlet\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
