/*
 * Models one finder entry as a schema2beans bean holding four strings: a method name plus query
 * parameters, filter and variables. The accessors cast and forward to the inherited generic
 * property store keyed by the constants below. validate only requires the method name to be set,
 * and dump/dumpBeanNode render all four values as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Finder extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder {

	/**
	 * Class-wide comparator list given to each instance's superclass constructor and changed for
	 * the whole class by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String METHOD_NAME = "MethodName";	// NOI18N
	public static final String QUERY_PARAMS = "QueryParams";	// NOI18N
	public static final String QUERY_FILTER = "QueryFilter";	// NOI18N
	public static final String QUERY_VARIABLES = "QueryVariables";	// NOI18N

	public Finder() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Finder(int options) {
		super(comparators, runtimeVersion);
		// Four tables for the four createProperty calls that follow; each key constant must match
		// its call's second argument.
		initPropertyTables(4);
		// method-name is the one property validate insists on, so a Finder built through this
		// constructor fails validation until setMethodName receives a non-null value.
		createProperty("method-name", METHOD_NAME, 65824, String.class);	// NOI18N
		// The three query properties are plain strings that validate never inspects; null stays
		// allowed for each.
		createProperty("query-params", QUERY_PARAMS, 65808, String.class);	// NOI18N
		createProperty("query-filter", QUERY_FILTER, 65808, String.class);	// NOI18N
		createProperty("query-variables", QUERY_VARIABLES, 65808, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setMethodName(String value) {
		setValue(METHOD_NAME, value);
	}

	public String getMethodName() {
		return (String) getValue(METHOD_NAME);
	}

	public void setQueryParams(String value) {
		setValue(QUERY_PARAMS, value);
	}

	public String getQueryParams() {
		return (String) getValue(QUERY_PARAMS);
	}

	public void setQueryFilter(String value) {
		setValue(QUERY_FILTER, value);
	}

	public String getQueryFilter() {
		return (String) getValue(QUERY_FILTER);
	}

	public void setQueryVariables(String value) {
		setValue(QUERY_VARIABLES, value);
	}

	public String getQueryVariables() {
		return (String) getValue(QUERY_VARIABLES);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the method name is checked; a null value raises a NULL_VALUE failure naming the field
	 * methodName and this bean, while empty strings pass.
	 */
	public void validate() throws ValidateException {
		if (getMethodName() == null)
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
	}

	/**
	 * Each property prints as indent, label, indent plus tab, then the trimmed value in angle
	 * brackets, with null shown as <null>; e.g. method name "findAll" gives "\n  MethodName\n
	 * \t<findAll>\n" under dumpBeanNode's indent.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("MethodName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMethodName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(METHOD_NAME, 0, str, indent);
		str.append(indent);
		str.append("QueryParams");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getQueryParams();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(QUERY_PARAMS, 0, str, indent);
		str.append(indent);
		str.append("QueryFilter");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getQueryFilter();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(QUERY_FILTER, 0, str, indent);
		str.append(indent);
		str.append("QueryVariables");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getQueryVariables();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(QUERY_VARIABLES, 0, str, indent);
	}

	/**
	 * The indent "\n  " starts each property on a new line beneath the "Finder" heading.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Finder\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
