/*
 * Represents one named native SQL query of an object-relational mapping as a schema2beans bean.
 * Name, result class and result-set mapping are attributes of this bean. The query text is a
 * single required String property, and hints are a list of QueryHint beans, each with name and
 * value attributes. validate() requires name and query and checks each hint, and dump() writes the
 * query and hints out as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NamedNativeQuery extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery {

	/**
	 * Shared by every NamedNativeQuery and passed to the base class by each constructor; the
	 * static add and remove methods change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String RESULTCLASS = "ResultClass";	// NOI18N
	public static final String RESULTSETMAPPING = "ResultSetMapping";	// NOI18N
	public static final String QUERY = "Query";	// NOI18N
	public static final String HINT = "Hint";	// NOI18N

	public NamedNativeQuery() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * initPropertyTables(2) matches the two properties created below, query and hint.
	 */
	public NamedNativeQuery(int options) {
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		this.createProperty("query", QUERY, // NOI18N
			65824, String.class);
		this.createProperty("hint", HINT, // NOI18N
			66096, QueryHint.class);
		// Hint attributes are declared after the hint property they belong to; createProperty for
		// HINT must come first.
		this.createAttribute(HINT, "name", "Name",	// NOI18N
			257, null, null);
		this.createAttribute(HINT, "value", "Value",	// NOI18N
			257, null, null);
		// initialize does nothing, so every options value gives an empty bean, which fails
		// validate() until a name and a query are set.
		initialize(options);
	}

	// This attribute is mandatory
	public void setQuery(String value) {
		this.setValue(QUERY, value);
	}

	public String getQuery() {
		return (String) getValue(QUERY);
	}

	// This attribute is an array, possibly empty
	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// Only this package's QueryHint passes the cast; other implementations of the interface
		// throw ClassCastException.
		QueryHint value = (QueryHint) valueInterface;
		this.setValue(HINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint) this.getValue(HINT, index);
	}

	// Return the number of properties
	public int sizeHint() {
		return this.size(HINT);
	}

	// This attribute is an array, possibly empty
	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		this.setValue(HINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		return (QueryHint[]) this.getValues(HINT);
	}

	// Add a new element returning its index in the list
	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		QueryHint value = (QueryHint) valueInterface;
		// addValue returns the index of the new hint, so the first hint added to an empty list
		// gets 0.
		int positionOfNewItem = this.addValue(HINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		QueryHint value = (QueryHint) valueInterface;
		return this.removeValue(HINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		return new QueryHint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Result class and result-set mapping are not checked; only name, query and the hints can make
	 * validation fail.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		// Validating property query
		if (getQuery() == null)
			throw new ValidateException("getQuery() == null", ValidateException.FailureType.NULL_VALUE, "query", this);	// NOI18N
		// Validating property hint
		for (int _index = 0; _index < sizeHint(); ++_index) {
			// A null slot in the hint list is skipped instead of failing.
			QueryHint element = (QueryHint) getHint(_index);
			if (element != null)
				element.validate();
		}
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return (String) getAttributeValue(NAME);
	}

	public void setResultClass(String value) {
		setAttributeValue(RESULTCLASS, value);
	}

	public String getResultClass() {
		return (String) getAttributeValue(RESULTCLASS);
	}

	public void setResultSetMapping(String value) {
		setAttributeValue(RESULTSETMAPPING, value);
	}

	public String getResultSetMapping() {
		return (String) getAttributeValue(RESULTSETMAPPING);
	}

	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append(QUERY);
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		Object o = getQuery();
		// The query is trimmed for display only, so "  SELECT 1 " is shown as "<SELECT 1>" and a
		// missing query as "<null>".
		str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		// Attribute name of query property
		dumpAttributes(QUERY, 0, str, indent);
		str.append(indent);
		str.append(HINT + "[" + this.sizeHint() + "]");	// NOI18N
		// Each hint prints as "#i:" followed by its own dump, or by "null" when the slot is empty,
		// and then its attributes.
		for (int i = 0; i < this.sizeHint(); i++) {
			str.append(indent + "\t");	// NOI18N
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getHint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			// Attribute name of hint property
			dumpAttributes(HINT, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("NamedNativeQuery\n");	// NOI18N
		// Because the indent starts with a newline, each property of the dump begins on a new
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
