/*
 * A name/value pair element in which both strings are required: the accessors read and write the
 * inherited schema2beans store by the NAME and VALUE keys, validate rejects either one missing,
 * and dump prints both as labelled, trimmed values.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PropertyElement extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N

	public PropertyElement() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PropertyElement(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		createProperty("name", NAME, 65824, String.class);	// NOI18N
		createProperty("value", VALUE, 65824, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setValue(NAME, value);
	}

	public String getName() {
		return (String) getValue(NAME);
	}

	/**
	 * This one-argument setValue and the no-argument getValue below are the element's own
	 * accessors; the two-argument setValue and one-argument getValue calls inside them go to the
	 * inherited keyed store, which is why the overloads do not recurse.
	 */
	public void setValue(String value) {
		setValue(VALUE, value);
	}

	public String getValue() {
		return (String) getValue(VALUE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Name is tested first, so when both are missing the exception names "name", and only a set
	 * name lets the value check run.
	 */
	public void validate() throws ValidateException {
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		if (getValue() == null)
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Name");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append("Value");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getValue();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(VALUE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("PropertyElement\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
