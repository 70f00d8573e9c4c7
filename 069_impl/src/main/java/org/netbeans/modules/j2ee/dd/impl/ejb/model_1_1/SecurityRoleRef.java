/*
 * Holds a reference from code to a security role as a schema2beans bean with three text children,
 * an optional description, the referenced role name and an optional role link, each with its own
 * id attribute. The constructor registers the properties in that order, which is also the order
 * validate checks and dump prints them. The accessors pass straight through to the base class,
 * except the id setters and getters, which first make sure the element they attach to exists.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityRoleRef extends BaseBean {

	/**
	 * One Vector per class, passed to every instance's base constructor; the static add and remove
	 * methods change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N
	public static final String ROLENAMEID = "RoleNameId";	// NOI18N
	public static final String ROLE_LINK = "RoleLink";	// NOI18N
	public static final String ROLELINKID = "RoleLinkId";	// NOI18N

	public SecurityRoleRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityRoleRef(int options) {
		super(comparators, runtimeVersion);
		// Three property slots, one per createProperty call below; raising the number of
		// properties means raising this count too.
		initPropertyTables(3);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("role-name", ROLE_NAME, 65824, String.class);	// NOI18N
		createAttribute(ROLE_NAME, "id", "Id", 516, null, null);	// NOI18N
		// Registered with the same flags as description, not those of role-name, and validate
		// likewise leaves it unchecked.
		createProperty("role-link", ROLE_LINK, 65808, String.class);	// NOI18N
		createAttribute(ROLE_LINK, "id", "Id", 516, null, null);	// NOI18N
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

	public void setRoleName(String value) {
		setValue(ROLE_NAME, value);
	}

	public String getRoleName() {
		return (String) getValue(ROLE_NAME);
	}

	public void setRoleNameId(String value) {
		if (size(ROLE_NAME) == 0)
			setValue(ROLE_NAME, "");
		setAttributeValue(ROLE_NAME, "Id", value);
	}

	public String getRoleNameId() {
		if (size(ROLE_NAME) == 0)
			return null;
		return getAttributeValue(ROLE_NAME, "Id");
	}

	public void setRoleLink(String value) {
		setValue(ROLE_LINK, value);
	}

	public String getRoleLink() {
		return (String) getValue(ROLE_LINK);
	}

	public void setRoleLinkId(String value) {
		// Setting an id on a role link that is not there yet creates the role-link element with
		// empty text, so afterwards getRoleLink returns "" rather than null.
		if (size(ROLE_LINK) == 0)
			setValue(ROLE_LINK, "");
		setAttributeValue(ROLE_LINK, "Id", value);
	}

	public String getRoleLinkId() {
		// Returns null for a missing role link rather than reading an attribute of an absent
		// element.
		if (size(ROLE_LINK) == 0)
			return null;
		return getAttributeValue(ROLE_LINK, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Only the role name is enforced; description and role link may both be missing and
		// validation still passes.
		if (getRoleName() == null)
			throw new ValidateException("getRoleName() == null", ValidateException.FailureType.NULL_VALUE, "roleName", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		// Each text child is printed as a name line, then the tab-indented value in angle
		// brackets, then its attributes; a role link of "admin" under indent "\n  " prints "\n
		// RoleLink\n  \t<admin>\n".
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("RoleName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRoleName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ROLE_NAME, 0, str, indent);
		str.append(indent);
		str.append("RoleLink");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRoleLink();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ROLE_LINK, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SecurityRoleRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
