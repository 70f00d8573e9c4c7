/*
 * Holds one query definition: a description, a nested QueryMethod bean, a result-type-mapping
 * string and an ejb-ql string, each child able to carry an id attribute. BaseBean stores the four
 * properties that the constructor registers, and the accessors read and write them by name.
 * validate requires the query method, runs that method's own checks, and requires the ejb-ql text.
 * dump prints the four children in registration order.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Query extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.Query {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String QUERY_METHOD = "QueryMethod";	// NOI18N
	public static final String RESULT_TYPE_MAPPING = "ResultTypeMapping";	// NOI18N
	public static final String RESULTTYPEMAPPINGID = "ResultTypeMappingId";	// NOI18N
	public static final String EJB_QL = "EjbQl";	// NOI18N
	public static final String EJBQLID = "EjbQlId";	// NOI18N

	public Query() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Four properties, matching initPropertyTables(4). Each gets an "id" attribute that is
	 * reachable under the bean name "Id".
	 */
	public Query(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(4);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("query-method", QUERY_METHOD, 66080, QueryMethod.class);	// NOI18N
		createAttribute(QUERY_METHOD, "id", "Id", 516, null, null);	// NOI18N
		createProperty("result-type-mapping", RESULT_TYPE_MAPPING, 65808, String.class);	// NOI18N
		createAttribute(RESULT_TYPE_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ql", EJB_QL, 65824, String.class);	// NOI18N
		createAttribute(EJB_QL, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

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
	 * A missing description is created as "" first, so that the attribute has an element to attach
	 * to.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	/**
	 * The cast accepts only this package's QueryMethod; any other implementation of the API
	 * interface fails with ClassCastException.
	 */
	public void setQueryMethod(org.netbeans.modules.j2ee.dd.api.ejb.QueryMethod value) {
		setValue(QUERY_METHOD, (QueryMethod) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.QueryMethod getQueryMethod() {
		return (QueryMethod) getValue(QUERY_METHOD);
	}

	public void setResultTypeMapping(String value) {
		setValue(RESULT_TYPE_MAPPING, value);
	}

	public String getResultTypeMapping() {
		return (String) getValue(RESULT_TYPE_MAPPING);
	}

	/**
	 * Same pattern for result-type-mapping: an empty element is created when none exists. The
	 * getter below returns null while the element is absent.
	 */
	public void setResultTypeMappingId(String value) {
		if (size(RESULT_TYPE_MAPPING) == 0)
			setValue(RESULT_TYPE_MAPPING, "");
		setAttributeValue(RESULT_TYPE_MAPPING, "Id", value);
	}

	public String getResultTypeMappingId() {
		if (size(RESULT_TYPE_MAPPING) == 0)
			return null;
		return getAttributeValue(RESULT_TYPE_MAPPING, "Id");
	}

	public void setEjbQl(String value) {
		setValue(EJB_QL, value);
	}

	public String getEjbQl() {
		return (String) getValue(EJB_QL);
	}

	/**
	 * A missing ejb-ql is created as "". That empty string is not null, so it then satisfies the
	 * ejb-ql check in validate.
	 */
	public void setEjbQlId(String value) {
		if (size(EJB_QL) == 0)
			setValue(EJB_QL, "");
		setAttributeValue(EJB_QL, "Id", value);
	}

	public String getEjbQlId() {
		if (size(EJB_QL) == 0)
			return null;
		return getAttributeValue(EJB_QL, "Id");
	}

	/**
	 * Returns a new QueryMethod without storing it; pass it to setQueryMethod to attach it.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.QueryMethod newQueryMethod() {
		return new QueryMethod();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The order decides which error is reported. A missing query method fails first. Next the
	 * nested QueryMethod runs its own checks, which require a method name and parameters. Only
	 * after that is a missing ejb-ql reported. Description and result-type-mapping are optional.
	 */
	public void validate() throws ValidateException {
		if (getQueryMethod() == null)
			throw new ValidateException("getQueryMethod() == null", ValidateException.FailureType.NULL_VALUE, "queryMethod", this);	// NOI18N
		if (getQueryMethod() != null)
			((QueryMethod) getQueryMethod()).validate();
		if (getEjbQl() == null)
			throw new ValidateException("getEjbQl() == null", ValidateException.FailureType.NULL_VALUE, "ejbQl", this);	// NOI18N
	}

	/**
	 * Text children print as "<trimmed value>", or "<null>" when missing. The nested QueryMethod
	 * is dumped one tab deeper, or a tab and "null" are written when it is absent.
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
		str.append("QueryMethod");	// NOI18N
		n = (BaseBean) getQueryMethod();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(QUERY_METHOD, 0, str, indent);
		str.append(indent);
		str.append("ResultTypeMapping");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResultTypeMapping();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RESULT_TYPE_MAPPING, 0, str, indent);
		str.append(indent);
		str.append("EjbQl");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbQl();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_QL, 0, str, indent);
	}

	/**
	 * With the indent "\n  ", a bean whose only value is ejb-ql " x " shows "\n  EjbQl\n
	 * \t<x>\n", because the value is trimmed.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Query\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
