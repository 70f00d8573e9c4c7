/*
 * Holds one security-role-ref entry, an optional description plus a role name and a role link, as
 * a generic property bean whose values sit in the BaseBean store under the three name constants.
 * The constructor registers the three string properties with id attributes. initialize then seeds
 * placeholder values for both role fields when default values are requested. Typed getters and
 * setters forward to the store by name, and dump prints all three values in registration order.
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

public class SecurityRoleRef extends BaseBean {

	/**
	 * Shared by all SecurityRoleRef instances and handed to each BaseBean constructor, so
	 * registrations made through addComparator affect instances created afterwards.
	 */
	static Vector comparators = new Vector();
	static  {
		// You can register your own comparator here
		addComparator(new WebAppComparator());
	}


	/**
	 * These names must match the bean-side names passed to createProperty; every accessor and dump
	 * call looks properties up through them.
	 */
	public static final String DESCRIPTION = "Description";	// No I18N
	public static final String ROLE_NAME = "RoleName";	// No I18N
	public static final String ROLE_LINK = "RoleLink";	// No I18N

	public SecurityRoleRef() {
		// Default options give RoleName the value "roleName" and RoleLink the value "roleLink"
		// right after construction.
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Options lacking the USE_DEFAULT_VALUES bits, such as 0, leave both role fields unset after
	 * construction.
	 */
	public SecurityRoleRef(int options){
		super(comparators, new GenBeans.Version(1, 0, 2));
		// Properties
		createProperty("description", "Description", 65808, java.lang.String.class);
		createAttribute("Description", "id", "Id", 516, null, null);
		createProperty("role-name", "RoleName", 65824, java.lang.String.class);
		createAttribute("RoleName", "id", "Id", 516, null, null);
		createProperty("role-link", "RoleLink", 65824, java.lang.String.class);
		createAttribute("RoleLink", "id", "Id", 516, null, null);
		// Runs last, because both default writes need their properties to be registered already.
		initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

		// The two checks are separate but test the same condition, so either both placeholders are
		// applied or neither is.
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			setValue("RoleName", new java.lang.String("roleName"));	// No I18N

		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			setValue("RoleLink", new java.lang.String("roleLink"));	// No I18N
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

	// Setting the value of the required RoleLink property
	public void setRoleLink(String value) {
		setValue(ROLE_LINK, value);
	}

	public String getRoleLink() {
		return (String)getValue(ROLE_LINK);
	}

	/**
	 * Returns true for any state, so it places no requirement on the role name or role link.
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
		// beanProp() may return null, and the listener is then quietly not added.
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
	 * Produces three blocks in the order description, role name, role link. Each block is indent
	 * plus the label, then indent plus a tab and the trimmed value in angle brackets, with null
	 * printed for a missing value, then that property's attributes at index 0.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description"); //NOI18N
		str.append(indent + "\t"); //NOI18N
		str.append("<");	 //NOI18N
		java.lang.Object o = getDescription();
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
		str.append(indent);
		str.append("RoleLink"); //NOI18N
		str.append(indent + "\t"); //NOI18N
		str.append("<");	 //NOI18N
		o = getRoleLink();
		s = (o == null ? null : o.toString());
		str.append(s == null? "null" : s.trim());	 //NOI18N
		str.append(">\n");	 //NOI18N
			dumpAttributes(ROLE_LINK, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityRoleRef\n");	 //NOI18N
		// With indent "\n  ", the output begins "SecurityRoleRef\n", then "\n  Description\n
		// \t<...>" and continues for the role fields.
		this.dump(str, "\n  ");	 //NOI18N
		return str.toString();
	}
	static Class class$java$lang$String;
	/**
	 * Resolves a class by name and rethrows a missing class as NoClassDefFoundError, so no checked
	 * exception escapes.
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
