/*
 * Describes one EJB method selector: description, ejb-name and method-intf strings, a method-name
 * string that validate requires, and a nested MethodParams node from the common model_2_1_1
 * package. Every accessor maps onto the inherited schema2beans store through the constant keys
 * registered in the constructor. The MethodParams setter casts to the model_2_1_1 class, which
 * newMethodParams supplies. validate checks the method name and then the nested parameters, and
 * dump writes all five properties as an indented tree.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Method extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.Method {

	/**
	 * Shared by every instance; the static addComparator and removeComparator edit this one list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String METHOD_NAME = "MethodName";	// NOI18N
	public static final String METHOD_INTF = "MethodIntf";	// NOI18N
	public static final String METHOD_PARAMS = "MethodParams";	// NOI18N

	public Method() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The five createProperty calls match the count given to initPropertyTables, and initialize
	 * runs only after all are registered.
	 */
	public Method(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(5);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createProperty("ejb-name", EJB_NAME, 65808, String.class);	// NOI18N
		createProperty("method-name", METHOD_NAME, 65824, String.class);	// NOI18N
		createProperty("method-intf", METHOD_INTF, 65808, String.class);	// NOI18N
		createProperty("method-params", METHOD_PARAMS, 66064, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	public void setEjbName(String value) {
		setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) getValue(EJB_NAME);
	}

	public void setMethodName(String value) {
		setValue(METHOD_NAME, value);
	}

	public String getMethodName() {
		return (String) getValue(METHOD_NAME);
	}

	public void setMethodIntf(String value) {
		setValue(METHOD_INTF, value);
	}

	public String getMethodIntf() {
		return (String) getValue(METHOD_INTF);
	}

	/**
	 * Values must be the model_2_1_1 MethodParams class; any other implementation of the api
	 * interface fails the cast.
	 */
	public void setMethodParams(org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams value) {
		setValue(METHOD_PARAMS, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams getMethodParams() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams) getValue(METHOD_PARAMS);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams newMethodParams() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only method-name is required; description, ejb-name and method-intf may be null. A Method
	 * with a name and no parameters passes, while one with parameters but no name throws
	 * NULL_VALUE naming methodName before the parameters are checked.
	 */
	public void validate() throws ValidateException {
		if (getMethodName() == null)
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
		if (getMethodParams() != null)
			((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MethodParams) getMethodParams()).validate();
	}

	/**
	 * Properties print in registration order: description, ejb name, method name, interface, then
	 * parameters. Strings appear trimmed in angle brackets or as "null", and the parameters node
	 * dumps itself one tab deeper.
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
		str.append("MethodName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMethodName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(METHOD_NAME, 0, str, indent);
		str.append(indent);
		str.append("MethodIntf");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMethodIntf();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(METHOD_INTF, 0, str, indent);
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
	 * The "\n  " indent starts every label on a new line beneath the "Method" heading.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Method\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
