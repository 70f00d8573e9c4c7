/*
 * Holds a description, a list of role-name strings, an unchecked flag stored as a Boolean, and a
 * list of nested Method beans, each child able to carry an id attribute. BaseBean stores the four
 * properties that the constructor registers. The list-valued properties have indexed, whole-array,
 * add and remove accessors. validate requires at least one Method and validates each one in turn.
 * dump walks the same four properties in a fixed order to produce debugging text.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MethodPermission extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.MethodPermission {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N
	public static final String UNCHECKED = "Unchecked";	// NOI18N
	public static final String UNCHECKEDID = "UncheckedId";	// NOI18N
	public static final String METHOD = "Method";	// NOI18N

	public MethodPermission() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Four properties, matching initPropertyTables(4). unchecked is registered with Boolean.class,
	 * which is why the accessors box and unbox it.
	 */
	public MethodPermission(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(4);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("role-name", ROLE_NAME, 65842, String.class);	// NOI18N
		createAttribute(ROLE_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("unchecked", UNCHECKED, 66322, Boolean.class);	// NOI18N
		createAttribute(UNCHECKED, "id", "Id", 516, null, null);	// NOI18N
		createProperty("method", METHOD, 66112, Method.class);	// NOI18N
		createAttribute(METHOD, "id", "Id", 516, null, null);	// NOI18N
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
	 * Role names form an indexed list. Valid indexes run from 0 to sizeRoleName() - 1.
	 */
	public void setRoleName(int index, String value) {
		setValue(ROLE_NAME, index, value);
	}

	public String getRoleName(int index) {
		return (String) getValue(ROLE_NAME, index);
	}

	public int sizeRoleName() {
		return size(ROLE_NAME);
	}

	public void setRoleName(String[] value) {
		setValue(ROLE_NAME, value);
	}

	public String[] getRoleName() {
		return (String[]) getValues(ROLE_NAME);
	}

	public int addRoleName(String value) {
		return addValue(ROLE_NAME, value);
	}

	public int removeRoleName(String value) {
		return removeValue(ROLE_NAME, value);
	}

	public void setUnchecked(boolean value) {
		setValue(UNCHECKED, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * When no value is stored, this falls back to the library's default boolean scalar instead of
	 * unboxing null.
	 */
	public boolean isUnchecked() {
		Boolean ret = (Boolean) getValue(UNCHECKED);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	/**
	 * Unlike the text id setters, this one creates a missing unchecked element as TRUE. Setting an
	 * id on a fresh bean therefore also makes isUnchecked return true.
	 */
	public void setUncheckedId(String value) {
		if (size(UNCHECKED) == 0)
			setValue(UNCHECKED, Boolean.TRUE);
		setAttributeValue(UNCHECKED, "Id", value);
	}

	public String getUncheckedId() {
		if (size(UNCHECKED) == 0)
			return null;
		return getAttributeValue(UNCHECKED, "Id");
	}

	/**
	 * The cast accepts only this package's Method. Other implementations of the API interface
	 * throw ClassCastException, and so do addMethod and removeMethod.
	 */
	public void setMethod(int index, org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		setValue(METHOD, index, (Method) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Method getMethod(int index) {
		return (Method) getValue(METHOD, index);
	}

	public int sizeMethod() {
		return size(METHOD);
	}

	public void setMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method[] value) {
		setValue(METHOD, value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.Method[] getMethod() {
		return (Method[]) getValues(METHOD);
	}

	public int addMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		return addValue(METHOD, (Method) value);
	}

	public int removeMethod(org.netbeans.modules.j2ee.dd.api.ejb.Method value) {
		return removeValue(METHOD, (Method) value);
	}

	/**
	 * Returns a new Method that is not in the list yet; call addMethod or setMethod to include it.
	 */
	public org.netbeans.modules.j2ee.dd.api.ejb.Method newMethod() {
		return new Method();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * An empty method list fails as NULL_VALUE before any element is checked. Otherwise each
	 * non-null Method is validated in index order, and the first failure propagates. Role names
	 * and the description are not checked.
	 */
	public void validate() throws ValidateException {
		if (sizeMethod() == 0)
			throw new ValidateException("sizeMethod() == 0", ValidateException.FailureType.NULL_VALUE, "method", this);	// NOI18N
		for (int _index = 0; _index < sizeMethod(); ++_index) {
			Method element = (Method) getMethod(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * The output order is fixed: description, then role names with their "#i:" indexes, then the
	 * unchecked flag as bare true or false without angle brackets, then each Method dumped one tab
	 * deeper. A null Method slot prints "null" instead.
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
		str.append("RoleName[" + sizeRoleName() + "]");	// NOI18N
		for (int i = 0; i < sizeRoleName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getRoleName(i) + ">");	// NOI18N
			dumpAttributes(ROLE_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Unchecked");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isUnchecked() ? "true" : "false"));
		dumpAttributes(UNCHECKED, 0, str, indent);
		str.append(indent);
		str.append("Method[" + sizeMethod() + "]");	// NOI18N
		for (int i = 0; i < sizeMethod(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMethod(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(METHOD, i, str, indent);
		}
	}

	/**
	 * The "\n  " indent puts each field on its own line. A bean with no roles and no methods
	 * prints "RoleName[0]" and "Method[0]" with nothing beneath them.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MethodPermission\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
