/*
 * Each child element of an auth-constraint is registered as a named property on the schema2beans
 * base class, and the accessors read and write it through the name constants. Role names are kept
 * as an array that can also grow one value at a time, while the description is a single string.
 * dump writes every stored value out as text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an auth-constraint element: the roles allowed to reach the constrained resources.
 */
public class AuthConstraint extends BaseBean {

	/**
	 * One list shared by all instances of this class and passed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N

	public AuthConstraint() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public AuthConstraint(int options) {
		super(comparators, new Version(1, 2, 0));
		// Each call pairs an XML element name with the constant the accessors use, and
		// createAttribute then attaches the id attribute to a property created above it.
		this.createProperty("description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("role-name",	// NOI18N
			ROLE_NAME, 
			65840, 
			String.class);
		this.createAttribute(ROLE_NAME, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public void setRoleName(String[] value) {
		this.setValue(ROLE_NAME, value);
	}

	public String[] getRoleName() {
		return (String[]) this.getValues(ROLE_NAME);
	}

	/**
	 * Appends one role name and returns the int result of the base class's addValue.
	 */
	public int addRoleName(String value) {
		return this.addValue(ROLE_NAME, value);
	}

	/**
	 * For a role value admin this appends indent and RoleName, then indent, a tab and <admin>,
	 * then that value's attributes; this method adds no newline.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(DESCRIPTION); i++) {
			Object o = this.getValue(DESCRIPTION, i);
			str.append(indent).append("Description");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		for (int i = 0; i < this.size(ROLE_NAME); i++) {
			Object o = this.getValue(ROLE_NAME, i);
			str.append(indent).append("RoleName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(ROLE_NAME, i, str, indent);
		}
	}
}
