/*
 * Models one security-role element as a schema2beans bean with two string properties, description
 * and role-name, each given an id attribute. The constructor registers them with BaseBean, and the
 * typed accessors read and write them by their name constants. dump and dumpBeanNode produce a
 * readable, indented listing of both values.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityRole extends BaseBean {
	/**
	 * One comparator list for the whole SecurityRole class. Each instance receives it in the
	 * BaseBean constructor, and the static add and remove methods change it.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N
	/**
	 * Set by the first createProperty argument that sees null. The second property and any later
	 * instance reuse the cached class.
	 */
	static Class stringClass;

	public SecurityRole() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityRole(int options) {
		super(comparators, new Version(1, 2, 0));
		// Properties (see setValue, getValue methods)
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("role-name", 	// NOI18N
				ROLE_NAME, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(ROLE_NAME, "id", "Id", 516,// NOI18N
				null, null);
		this.initialize(options);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setRoleName(String value) {
		this.setValue(ROLE_NAME, value);
	}

	public String getRoleName() {
		return (String)this.getValue(ROLE_NAME);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		Object o;
		// Description
		o = this.getDescription();
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// Shows null when unset. Otherwise it shows the trimmed value, which changes only the
		// output, not the stored string.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		// RoleName
		o = this.getRoleName();
		str.append(indent);
		str.append("RoleName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ROLE_NAME, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityRole\n");	// NOI18N
		// Produces, for example, "SecurityRole\n\n  Description\n  \t<text>\n". Each label sits on
		// its own line because the indent starts with a newline.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	void initialize(int options) {
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows a failed lookup as an unchecked NoClassDefFoundError, keeping the lookup's
			// message.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
