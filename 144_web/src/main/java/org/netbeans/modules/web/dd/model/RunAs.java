/*
 * Models one run-as element as a schema2beans bean with two string properties, description and
 * role-name, each carrying an id attribute. The constructor registers both with BaseBean. The
 * typed accessors then read and write them through BaseBean's generic value calls, and dump and
 * dumpBeanNode render them as an indented listing.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class RunAs extends BaseBean {
	/**
	 * A single list for the whole RunAs class. Every instance gets it through the BaseBean
	 * constructor, and the static add and remove methods edit it.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ROLE_NAME = "RoleName";	// NOI18N
	/**
	 * Filled once by the first createProperty argument that finds it null, then reused by the
	 * second property and by later instances.
	 */
	static Class stringClass;

	public RunAs() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public RunAs(int options) {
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
		// Adds an id attribute, named Id in BaseBean, to the role-name property, as was done for
		// description.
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
		// Prints null for an unset value. Otherwise it prints the trimmed text, leaving the stored
		// value as it was.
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
		str.append("RunAs\n");	// NOI18N
		// A result looks like "RunAs\n\n  RoleName\n  \t<role>\n". The newline at the start of the
		// indent separates each property.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	void initialize(int options) {
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows a failed lookup as NoClassDefFoundError with the same message, so callers
			// of the constructor see an Error rather than a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
