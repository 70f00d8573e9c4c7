/*
 * Keeps an ordered list of method-param strings as a single registered property, with index,
 * array, add and remove accessors over the inherited tables. Nothing is validated. dump prints
 * each string in angle brackets under its index.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MethodParams extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String METHOD_PARAM = "MethodParam";	// NOI18N

	public MethodParams() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MethodParams(int options) {
		super(comparators, runtimeVersion);
		// The one registered property holds String values.
		initPropertyTables(1);
		createProperty("method-param", METHOD_PARAM, 65840, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setMethodParam(int index, String value) {
		setValue(METHOD_PARAM, index, value);
	}

	public String getMethodParam(int index) {
		return (String) getValue(METHOD_PARAM, index);
	}

	public int sizeMethodParam() {
		return size(METHOD_PARAM);
	}

	public void setMethodParam(String[] value) {
		setValue(METHOD_PARAM, value);
	}

	public String[] getMethodParam() {
		return (String[]) getValues(METHOD_PARAM);
	}

	public int addMethodParam(String value) {
		return addValue(METHOD_PARAM, value);
	}

	public int removeMethodParam(String value) {
		return removeValue(METHOD_PARAM, value);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Empty, so any list passes, including an empty one.
	 */
	public void validate() throws ValidateException {
	}

	/**
	 * Example with params a and b and indent "\n  ": the output is "\n  MethodParam[2]\n  \t#0:\n
	 * \t<a>" and then the same for #1. A null entry prints as <null> through string concatenation.
	 */
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("MethodParam[" + sizeMethodParam() + "]");	// NOI18N
		for (int i = 0; i < sizeMethodParam(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getMethodParam(i) + ">");	// NOI18N
			dumpAttributes(METHOD_PARAM, i, str, indent);
		}
	}

	/**
	 * Puts the class name on the first line, then starts the dump at indent "\n  ".
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MethodParams\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
