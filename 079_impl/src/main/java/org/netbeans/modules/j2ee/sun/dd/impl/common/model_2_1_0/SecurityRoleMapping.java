/*
 * Maps one role-name to lists of principal-name and group-name strings; each principal-name entry
 * can carry a class-name attribute, read and written by the same index through the
 * PrincipalNameClassName methods. All values live in BaseBean under the name constants. validate
 * checks only the role name, and dump prints the three properties as text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityRoleMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ROLE_NAME = "RoleName";	// NOI18N
	public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
	public static final String PRINCIPAL_NAME_CLASS_NAME = "PrincipalNameClassName";	// NOI18N
	public static final String GROUP_NAME = "GroupName";	// NOI18N

	public SecurityRoleMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The 3 counts only role-name, principal-name and group-name; class-name is attached by
	 * createAttribute as an attribute of principal-name, not as a property of its own.
	 */
	public SecurityRoleMapping(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		createProperty("role-name", ROLE_NAME, 65824, String.class);	// NOI18N
		createProperty("principal-name", PRINCIPAL_NAME, 65858, String.class);	// NOI18N
		createAttribute(PRINCIPAL_NAME, "class-name", "ClassName", 513, null, null);	// NOI18N
		createProperty("group-name", GROUP_NAME, 65858, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setRoleName(String value) {
		setValue(ROLE_NAME, value);
	}

	public String getRoleName() {
		return (String) getValue(ROLE_NAME);
	}

	/**
	 * Indexed, array, add and remove forms all work on the one principal-name list that also
	 * carries the class-name attributes.
	 */
	public void setPrincipalName(int index, String value) {
		setValue(PRINCIPAL_NAME, index, value);
	}

	public String getPrincipalName(int index) {
		return (String) getValue(PRINCIPAL_NAME, index);
	}

	public int sizePrincipalName() {
		return size(PRINCIPAL_NAME);
	}

	public void setPrincipalName(String[] value) {
		setValue(PRINCIPAL_NAME, value);
	}

	public String[] getPrincipalName() {
		return (String[]) getValues(PRINCIPAL_NAME);
	}

	public int addPrincipalName(String value) {
		return addValue(PRINCIPAL_NAME, value);
	}

	public int removePrincipalName(String value) {
		return removeValue(PRINCIPAL_NAME, value);
	}

	/**
	 * An attribute needs an element to sit on, so with an empty list an empty-string principal
	 * name is added first. Example: on an empty list, index 0 yields one principal "" whose
	 * ClassName is value.
	 */
	public void setPrincipalNameClassName(int index, String value) {
		if (size(PRINCIPAL_NAME) == 0)
			addValue(PRINCIPAL_NAME, "");
		setAttributeValue(PRINCIPAL_NAME, index, "ClassName", value);
	}

	/**
	 * Returns null on an empty list instead of calling getAttributeValue.
	 */
	public String getPrincipalNameClassName(int index) {
		if (size(PRINCIPAL_NAME) == 0)
			return null;
		return getAttributeValue(PRINCIPAL_NAME, index, "ClassName");
	}

	/**
	 * Class names live on principal-name entries, so their count is the number of principal names.
	 */
	public int sizePrincipalNameClassName() {
		return size(PRINCIPAL_NAME);
	}

	public void setGroupName(int index, String value) {
		setValue(GROUP_NAME, index, value);
	}

	public String getGroupName(int index) {
		return (String) getValue(GROUP_NAME, index);
	}

	public int sizeGroupName() {
		return size(GROUP_NAME);
	}

	public void setGroupName(String[] value) {
		setValue(GROUP_NAME, value);
	}

	public String[] getGroupName() {
		return (String[]) getValues(GROUP_NAME);
	}

	public int addGroupName(String value) {
		return addValue(GROUP_NAME, value);
	}

	public int removeGroupName(String value) {
		return removeValue(GROUP_NAME, value);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only role-name is required; empty principal-name and group-name lists pass.
	 */
	public void validate() throws ValidateException {
		if (getRoleName() == null)
			throw new ValidateException("getRoleName() == null", ValidateException.FailureType.NULL_VALUE, "roleName", this);	// NOI18N
	}

	/**
	 * The role name is trimmed like other single strings, but list entries are joined by string
	 * concatenation without trimming, so a null entry prints as "<null>".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("RoleName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRoleName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ROLE_NAME, 0, str, indent);
		str.append(indent);
		str.append("PrincipalName[" + sizePrincipalName() + "]");	// NOI18N
		for (int i = 0; i < sizePrincipalName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getPrincipalName(i) + ">");	// NOI18N
			dumpAttributes(PRINCIPAL_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("GroupName[" + sizeGroupName() + "]");	// NOI18N
		for (int i = 0; i < sizeGroupName(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + getGroupName(i) + ">");	// NOI18N
			dumpAttributes(GROUP_NAME, i, str, indent);
		}
	}

	/**
	 * Header line, then the dump with a "\n  " indent.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SecurityRoleMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
