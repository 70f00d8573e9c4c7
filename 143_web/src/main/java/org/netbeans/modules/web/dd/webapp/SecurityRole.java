/*
 * Holds one security-role entry, an optional description and a role name, as a generic property
 * bean whose values live in the BaseBean store under the DESCRIPTION and ROLE_NAME names. The
 * constructor registers both string properties with id attributes, and then initialize may seed
 * the role name. dump prints both values for inspection. All instances draw their comparators from
 * one shared static Vector.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;

import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;

public class SecurityRole extends BaseBean {

	/**
	 * One Vector shared by all SecurityRole instances; later constructors receive whatever
	 * addComparator and removeComparator have left in it.
	 */
	static Vector comparators = new Vector();
	static  {
		// You can register your own comparator here
		addComparator(new WebAppComparator());
	}


	public static final String DESCRIPTION = "Description";	// No I18N
	public static final String ROLE_NAME = "RoleName";	// No I18N

	public SecurityRole() {
		// Default options make initialize store the placeholder role name "roleName".
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityRole(int options){
		super(comparators, new GenBeans.Version(1, 0, 2));
		// Properties
		createProperty("description", "Description", 65808, java.lang.String.class);
		createAttribute("Description", "id", "Id", 516, null, null);
		createProperty("role-name", "RoleName", 65824, java.lang.String.class);
		createAttribute("RoleName", "id", "Id", 516, null, null);
		// Must run after both createProperty calls, because initialize writes RoleName by name.
		initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

		// The test requires every bit of USE_DEFAULT_VALUES to be present in options. For example,
		// passing 0 skips the default and leaves RoleName unset, while the no-argument constructor
		// sets it.
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			setValue("RoleName", new java.lang.String("roleName"));	// No I18N
	}

	// Setting the value of the optional Description property
	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	// Setting the value of the required RoleName property
	public void setRoleName(String value) {
		setValue(ROLE_NAME, value);
	}

	public String getRoleName() {
		return (String)getValue(ROLE_NAME);
	}

	/**
	 * Returns true for any state, whatever the description or role name hold.
	 */
	public boolean verify() {
		return true;
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Registering a listener for property changes of this bean
	public void addPropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) bp.addPCListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) bp.removePCListener(l);
	}

	// Registering a listener for changes of the named property
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
		BeanProp bp = beanProp(propertyName);
		if (bp != null) bp.addPCListener(l);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
		BeanProp bp = beanProp(propertyName);
		if (bp != null) bp.removePCListener(l);
	}

	/**
	 * Writes each property as a label line, then its value between angle brackets on a line one
	 * tab deeper. The value is trimmed, and a missing value prints as null; for example, a
	 * description of " Admin " produces "<Admin>" followed by a newline, then the attributes at
	 * index 0.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description"); //NOI18N
		str.append(indent + "\t"); //NOI18N
		str.append("<");	 //NOI18N
		java.lang.Object o = getDescription();
		// The null check guards only the missing-value case, since toString on a String returns
		// the same text.
		String s = (o == null ? null : o.toString());
		str.append(s == null? "null" : s.trim());	 //NOI18N
		str.append(">\n");	 //NOI18N
			dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("RoleName"); //NOI18N
		str.append(indent + "\t"); //NOI18N
		str.append("<");	 //NOI18N
		o = getRoleName();
		s = (o == null ? null : o.toString());
		str.append(s == null? "null" : s.trim());	 //NOI18N
		str.append(">\n");	 //NOI18N
			dumpAttributes(ROLE_NAME, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityRole\n");	 //NOI18N
		this.dump(str, "\n  ");	 //NOI18N
		return str.toString();
	}
	static Class class$java$lang$String;
	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String name) {
		Class c = null;
		try {
			c = Class.forName(name);
		}
		catch (ClassNotFoundException ee)
		{
			throw new NoClassDefFoundError(ee.getMessage());
		}

		return c;
	}

}
