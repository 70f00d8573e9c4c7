/*
 * Holds one EJB method reference as a schema2beans node: text children for description, ejb-name,
 * method-intf and method-name, plus a nested MethodParams bean, each child able to carry its own
 * id attribute. The constructor registers these five properties with BaseBean, which stores the
 * values, and every getter and setter reads or writes them by property name. validate checks the
 * two names that must be present and then hands off to the parameters bean. dump and dumpBeanNode
 * render the tree as indented text. Each constructor passes the static comparator list to
 * BaseBean, and addComparator and removeComparator change that one list, which all instances of
 * the class share.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Method extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.Method {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String EJBNAMEID = "EjbNameId";	// NOI18N
	public static final String METHOD_INTF = "MethodIntf";	// NOI18N
	public static final String METHODINTFID = "MethodIntfId";	// NOI18N
	public static final String METHOD_NAME = "MethodName";	// NOI18N
	public static final String METHODNAMEID = "MethodNameId";	// NOI18N
	public static final String METHOD_PARAMS = "MethodParams";	// NOI18N

	/**
	 * The no-argument form passes Common.USE_DEFAULT_VALUES as the options.
	 */
	public Method() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The five createProperty calls match the table size given to initPropertyTables. Each one is
	 * followed by createAttribute, which gives that child an XML "id" attribute under the bean
	 * name "Id"; the setXxxId and getXxxId methods use that name. The numeric flags go to BaseBean
	 * as they stand.
	 */
	public Method(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(5);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-name", EJB_NAME, 65824, String.class);	// NOI18N
		createAttribute(EJB_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("method-intf", METHOD_INTF, 65808, String.class);	// NOI18N
		createAttribute(METHOD_INTF, "id", "Id", 516, null, null);	// NOI18N
		createProperty("method-name", METHOD_NAME, 65824, String.class);	// NOI18N
		createAttribute(METHOD_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("method-params", METHOD_PARAMS, 66064, MethodParams.class);	// NOI18N
		createAttribute(METHOD_PARAMS, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Reads and writes the Id attribute of this bean's own element. The per-child ids below
	 * instead name a child property as well.
	 */
	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	/**
	 * An attribute needs an element to sit on, so a missing description is first created as an
	 * empty string. As a result, calling this on a fresh bean also makes getDescription return ""
	 * instead of null.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * Returns null without reading the attribute while no description element exists, which
	 * mirrors the setter's rule.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setEjbName(String value) {
		setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) getValue(EJB_NAME);
	}

	/**
	 * Same pattern as setDescriptionId: a missing ejb-name is created as "" before the id is set.
	 */
	public void setEjbNameId(String value) {
		if (size(EJB_NAME) == 0)
			setValue(EJB_NAME, "");
		setAttributeValue(EJB_NAME, "Id", value);
	}

	public String getEjbNameId() {
		if (size(EJB_NAME) == 0)
			return null;
		return getAttributeValue(EJB_NAME, "Id");
	}

	public void setMethodIntf(String value) {
		setValue(METHOD_INTF, value);
	}

	public String getMethodIntf() {
		return (String) getValue(METHOD_INTF);
	}

	/**
	 * A missing method-intf is created as "" so that the id attribute has an element to attach to.
	 */
	public void setMethodIntfId(String value) {
		if (size(METHOD_INTF) == 0)
			setValue(METHOD_INTF, "");
		setAttributeValue(METHOD_INTF, "Id", value);
	}

	public String getMethodIntfId() {
		if (size(METHOD_INTF) == 0)
			return null;
		return getAttributeValue(METHOD_INTF, "Id");
	}

	public void setMethodName(String value) {
		setValue(METHOD_NAME, value);
	}

	public String getMethodName() {
		return (String) getValue(METHOD_NAME);
	}

	/**
	 * A missing method-name is created as "" first. That empty name is not null, so it passes the
	 * null check in validate.
	 */
	public void setMethodNameId(String value) {
		if (size(METHOD_NAME) == 0)
			setValue(METHOD_NAME, "");
		setAttributeValue(METHOD_NAME, "Id", value);
	}

	public String getMethodNameId() {
		if (size(METHOD_NAME) == 0)
			return null;
		return getAttributeValue(METHOD_NAME, "Id");
	}

	/**
	 * The cast accepts only this package's MethodParams; any other implementation of the API
	 * interface fails with ClassCastException.
	 */
	public void setMethodParams(org.netbeans.modules.j2ee.dd.api.ejb.MethodParams value) {
		setValue(METHOD_PARAMS, (MethodParams) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.MethodParams getMethodParams() {
		return (MethodParams) getValue(METHOD_PARAMS);
	}

	/**
	 * Returns a fresh, empty parameters bean without storing it; pass it to setMethodParams to
	 * attach it.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.MethodParams newMethodParams() {
		return new MethodParams();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * ejb-name is checked before method-name, so a bean that lacks both reports ejbName.
	 * method-params is optional here, but when it is present its own validate runs and any failure
	 * propagates.
	 */
	public void validate() throws ValidateException {
		if (getEjbName() == null)
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		if (getMethodName() == null)
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
		if (getMethodParams() != null)
			((MethodParams) getMethodParams()).validate();
	}

	/**
	 * Each text child is written as the indent, its name, the indent plus a tab, and then the
	 * trimmed value in angle brackets, followed by its attributes. A missing value prints as
	 * "<null>". The nested parameters are dumped one tab deeper, and when they are absent a tab
	 * and "null" are written instead.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_NAME, 0, str, indent);
		str.append(indent);
		str.append("MethodIntf");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMethodIntf();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(METHOD_INTF, 0, str, indent);
		str.append(indent);
		str.append("MethodName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMethodName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(METHOD_NAME, 0, str, indent);
		str.append(indent);
		str.append("MethodParams");	// NOI18N
		n = (BaseBean) getMethodParams();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(METHOD_PARAMS, 0, str, indent);
	}

	/**
	 * With the indent "\n  " every field starts on a new line. For a bean holding only ejb-name
	 * "Foo", the text begins "Method\n\n  Description\n  \t<null>\n" and later contains "\n
	 * EjbName\n  \t<Foo>\n".
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Method\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
