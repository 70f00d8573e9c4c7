/*
 * Models a servlet entry with a required name and an optional principal name that carries a
 * ClassName attribute. Both are single string properties held in the base bean tables registered
 * by the constructor. The webservice-endpoint methods required by the api interface store nothing:
 * each throws VersionNotSupportedException, so this model offers no endpoints. validate checks
 * only that a servlet name is set.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Servlet extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Servlet {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
	public static final String PRINCIPAL_NAME_CLASS_NAME = "PrincipalNameClassName";	// NOI18N

	public Servlet() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Servlet(int options) {
		super(comparators, runtimeVersion);
		// Two table slots, one per createProperty; the class-name attribute is attached to the
		// principal-name property, so it is registered after that property.
		initPropertyTables(2);
		createProperty("servlet-name", SERVLET_NAME, 65824, String.class);	// NOI18N
		createProperty("principal-name", PRINCIPAL_NAME, 65808, String.class);	// NOI18N
		createAttribute(PRINCIPAL_NAME, "class-name", "ClassName", 513, null, null);	// NOI18N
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

	public void setPrincipalNameClassName(String value) {
		// Attributes need a host element, so when there is no principal name an empty-string one
		// is stored first; after this call on a fresh bean the principal name is "" rather than
		// unset.
		if (size(PRINCIPAL_NAME) == 0)
			setValue(PRINCIPAL_NAME, "");
		setAttributeValue(PRINCIPAL_NAME, "ClassName", value);
	}

	public String getPrincipalNameClassName() {
		// Null when no principal-name element exists, which avoids looking up an attribute of a
		// missing element.
		if (size(PRINCIPAL_NAME) == 0)
			return null;
		return getAttributeValue(PRINCIPAL_NAME, "ClassName");
	}

	/**
	 * Each endpoint method, including size and new, throws the same exception, so code that works
	 * across model versions must catch it and cannot read a size of zero.
	 */
	public void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public int sizeWebserviceEndpoint() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.30");	// NOI18N
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// A missing principal name is allowed; only a null servlet name fails, with NULL_VALUE
		// naming the servletName field.
		if (getServletName() == null)
			throw new ValidateException("getServletName() == null", ValidateException.FailureType.NULL_VALUE, "servletName", this);	// NOI18N
	}

	/**
	 * Both strings are trimmed before printing and shown as "null" when unset, each followed by
	 * its element's attributes.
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
		str.append("PrincipalName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getPrincipalName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(PRINCIPAL_NAME, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Servlet\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
