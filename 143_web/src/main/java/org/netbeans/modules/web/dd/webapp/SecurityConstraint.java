/*
 * Holds one security-constraint entry as a generic property bean: a list of web resource
 * collections, plus an optional auth constraint and an optional user-data constraint, each stored
 * in the BaseBean property store under a name constant. The constructor registers the three
 * element properties and their id attributes before initialize runs, and every typed accessor
 * depends on those names being registered. Each new instance receives the comparators kept in one
 * static Vector. dump walks the same three properties in declaration order to build a readable
 * text tree.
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

public class SecurityConstraint extends BaseBean {

	/**
	 * Shared by every SecurityConstraint, and each constructor passes this same Vector to
	 * BaseBean, so addComparator and removeComparator change what later instances receive; the
	 * static block fills it at class initialization, before any instance exists.
	 */
	static Vector comparators = new Vector();
	static  {
		// You can register your own comparator here
		addComparator(new WebAppComparator());
	}


	/**
	 * These strings are the bean-side property names used by every get and set call, and they must
	 * match the second argument given to createProperty in the constructor, or a lookup addresses
	 * a property that was never registered.
	 */
	public static final String WEB_RESOURCE_COLLECTION = "WebResourceCollection";	// No I18N
	public static final String AUTH_CONSTRAINT = "AuthConstraint";	// No I18N
	public static final String USER_DATA_CONSTRAINT = "UserDataConstraint";	// No I18N

	public SecurityConstraint() {
		// The no-argument form asks for default values, but initialize sets none here, so any
		// options value gives the same result.
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityConstraint(int options){
		// The property and attribute registrations below must follow this call and come before
		// initialize, because every accessor resolves its property by name.
		super(comparators, new GenBeans.Version(1, 0, 2));
		// Properties
		createProperty("web-resource-collection", "WebResourceCollection", 66112, org.netbeans.modules.web.dd.webapp.WebResourceCollection.class);
		// Each child element gets an id attribute, registered under the bean-side property name
		// rather than the XML element name.
		createAttribute("WebResourceCollection", "id", "Id", 516, null, null);
		createProperty("auth-constraint", "AuthConstraint", 66064, org.netbeans.modules.web.dd.webapp.AuthConstraint.class);
		createAttribute("AuthConstraint", "id", "Id", 516, null, null);
		createProperty("user-data-constraint", "UserDataConstraint", 66064, org.netbeans.modules.web.dd.webapp.UserDataConstraint.class);
		createAttribute("UserDataConstraint", "id", "Id", 516, null, null);
		initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// This attribute is an array
	public void setWebResourceCollection(int index, WebResourceCollection value) {
		setValue(WEB_RESOURCE_COLLECTION, index, value);
	}

	public WebResourceCollection getWebResourceCollection(int index) {
		return (WebResourceCollection)getValue(WEB_RESOURCE_COLLECTION, index);
	}

	// Setting all elements of the WebResourceCollection property
	public void setWebResourceCollection(WebResourceCollection[] value) {
		setValue(WEB_RESOURCE_COLLECTION, value);
	}

	public WebResourceCollection[] getWebResourceCollection() {
		return (WebResourceCollection[])getValues(WEB_RESOURCE_COLLECTION);
	}

	// Return the number of elements
	public int sizeWebResourceCollection() {
		return size(WEB_RESOURCE_COLLECTION);
	}

	// Add a new element returning its index in the list
	public int addWebResourceCollection(org.netbeans.modules.web.dd.webapp.WebResourceCollection value) {
		return addValue(WEB_RESOURCE_COLLECTION, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeWebResourceCollection(org.netbeans.modules.web.dd.webapp.WebResourceCollection value) {
		return removeValue(WEB_RESOURCE_COLLECTION, value);
	}

	// This attribute is optional
	public void setAuthConstraint(AuthConstraint value) {
		setValue(AUTH_CONSTRAINT, value);
	}

	public AuthConstraint getAuthConstraint() {
		return (AuthConstraint)getValue(AUTH_CONSTRAINT);
	}

	// This attribute is optional
	public void setUserDataConstraint(UserDataConstraint value) {
		setValue(USER_DATA_CONSTRAINT, value);
	}

	public UserDataConstraint getUserDataConstraint() {
		return (UserDataConstraint)getValue(USER_DATA_CONSTRAINT);
	}

	/**
	 * Performs no checks and accepts any state, including an empty resource-collection list and
	 * absent optional children.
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
		// beanProp() can return null, and in that case the listener is quietly not registered.
		if (bp != null) bp.addPCListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) bp.removePCListener(l);
	}

	// Registering a listener for changes of the named property
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
		// Scoped to one property; if the name yields no BeanProp, the call does nothing.
		BeanProp bp = beanProp(propertyName);
		if (bp != null) bp.addPCListener(l);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
		BeanProp bp = beanProp(propertyName);
		if (bp != null) bp.removePCListener(l);
	}

	/**
	 * Appends a text tree to str, where each label starts with indent and children are dumped one
	 * tab deeper. For example, with indent "\n  " and one collection, it writes "\n
	 * WebResourceCollection[1]", then "\n  \t#0:", then the child's own dump at indent "\n  \t",
	 * then that entry's attributes.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("WebResourceCollection"+"["+sizeWebResourceCollection()+"]"); //NOI18N
		// sizeWebResourceCollection is evaluated again on each pass, so the loop follows the
		// list's current length.
		for(int i=0; i<sizeWebResourceCollection(); i++)
		{
			str.append(indent+"\t"); //NOI18N
			str.append("#"+i+":"); //NOI18N
			BaseBean child = (BaseBean) getWebResourceCollection(i);
			if(child!=null)
			{
				child.dump(str, indent + "\t");	 //NOI18N
			}
			else
			{
				// A null slot prints as the word null instead of being skipped, which keeps the #i
				// numbering aligned with list positions.
				str.append(indent + "\tnull"); // NOI18N
			}
			dumpAttributes(WEB_RESOURCE_COLLECTION, i, str, indent);
		}
		str.append(indent);
		str.append("AuthConstraint"); //NOI18N
		BaseBean child = (BaseBean) getAuthConstraint();
		if(child!=null)
		{
			child.dump(str, indent + "\t");	 //NOI18N
		}
		else
		{
			str.append(indent + "\tnull"); // NOI18N
		}
		// Single-valued properties dump their attributes at index 0.
		dumpAttributes(AUTH_CONSTRAINT, 0, str, indent);
		str.append(indent);
		str.append("UserDataConstraint"); //NOI18N
		child = (BaseBean) getUserDataConstraint();
		if(child!=null)
		{
			child.dump(str, indent + "\t");	 //NOI18N
		}
		else
		{
			str.append(indent + "\tnull"); // NOI18N
		}
		dumpAttributes(USER_DATA_CONSTRAINT, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityConstraint\n");	 //NOI18N
		// Because the indent starts with a newline, each property begins on its own line under the
		// class-name header.
		this.dump(str, "\n  ");	 //NOI18N
		return str.toString();
	}
	static Class class$org$netbeans$modules$web$dd$webapp$WebResourceCollection;
	static Class class$org$netbeans$modules$web$dd$webapp$AuthConstraint;
	static Class class$org$netbeans$modules$web$dd$webapp$UserDataConstraint;
	/**
	 * Loads a class by name and rethrows a missing class as the unchecked NoClassDefFoundError, so
	 * callers need not handle ClassNotFoundException.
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
