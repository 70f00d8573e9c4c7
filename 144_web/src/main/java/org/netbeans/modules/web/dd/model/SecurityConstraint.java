/*
 * Models one security-constraint element as a schema2beans bean that nests other beans. It holds a
 * display-name string, a list of WebResourceCollection beans, and single AuthConstraint and
 * UserDataConstraint beans, each with an id attribute. The constructor resolves each property's
 * class by name and registers it with BaseBean. The accessors delegate to BaseBean's single,
 * indexed and array value calls, and the collection also has size, add and remove forms. dump
 * prints the string directly and calls dump on each nested bean with one more tab of indent, so
 * the output shows the whole subtree.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SecurityConstraint extends BaseBean {
	/**
	 * Shared across all SecurityConstraint instances through the BaseBean constructor. The static
	 * add and remove methods modify this one list.
	 */
	static Vector comparators = new Vector();
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String WEB_RESOURCE_COLLECTION = "WebResourceCollection";	// NOI18N
	public static final String AUTH_CONSTRAINT = "AuthConstraint";	// NOI18N
	public static final String USER_DATA_CONSTRAINT = "UserDataConstraint";	// NOI18N
	static Class stringClass;
	/**
	 * These three fields each cache the Class of a nested bean type. They are filled by the first
	 * constructor call that finds them null and reused afterwards.
	 */
	static Class webResourceCollectionClass;
	static Class authConstraintClass;
	static Class userDataConstraintClass;

	public SecurityConstraint() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SecurityConstraint(int options) {
		super(comparators, new Version(1, 2, 0));
		// Properties (see setValue, getValue methods)
		this.createProperty("display-name", 	// NOI18N
				DISPLAY_NAME, 
				65808,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("web-resource-collection", 	// NOI18N
				WEB_RESOURCE_COLLECTION, 
				66112,
				webResourceCollectionClass == null ? (webResourceCollectionClass = classForName("org.netbeans.modules.web.dd.model.WebResourceCollection")) : webResourceCollectionClass);	// NOI18N
		this.createAttribute(WEB_RESOURCE_COLLECTION, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("auth-constraint", 	// NOI18N
				AUTH_CONSTRAINT, 
				66064,
				authConstraintClass == null ? (authConstraintClass = classForName("org.netbeans.modules.web.dd.model.AuthConstraint")) : authConstraintClass);	// NOI18N
		this.createAttribute(AUTH_CONSTRAINT, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("user-data-constraint", 	// NOI18N
				USER_DATA_CONSTRAINT, 
				66064,
				userDataConstraintClass == null ? (userDataConstraintClass = classForName("org.netbeans.modules.web.dd.model.UserDataConstraint")) : userDataConstraintClass);	// NOI18N
		this.createAttribute(USER_DATA_CONSTRAINT, "id", "Id", 516,// NOI18N
				null, null);
		this.initialize(options);
	}

	// This attribute is optional
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is mandatory
	public void setWebResourceCollection(int index, WebResourceCollection value) {
		// Replaces the element at the given position of the collection property. The index
		// addresses an existing slot; use addWebResourceCollection to append.
		this.setValue(WEB_RESOURCE_COLLECTION, index, value);
	}

	public WebResourceCollection getWebResourceCollection(int index) {
		return (WebResourceCollection)this.getValue(WEB_RESOURCE_COLLECTION, index);
	}

	public void setWebResourceCollection(WebResourceCollection[] value) {
		this.setValue(WEB_RESOURCE_COLLECTION, value);
	}

	public WebResourceCollection[] getWebResourceCollection() {
		// Returns every element as one array, through BaseBean's getValues for the indexed
		// property.
		return (WebResourceCollection[])this.getValues(WEB_RESOURCE_COLLECTION);
	}

	public int sizeWebResourceCollection() {
		return this.size(WEB_RESOURCE_COLLECTION);
	}

	/**
	 * Appends to the collection and passes back the int that BaseBean's addValue returns.
	 */
	public int addWebResourceCollection(WebResourceCollection value) {
		return this.addValue(WEB_RESOURCE_COLLECTION, value);
	}

	public int removeWebResourceCollection(WebResourceCollection value) {
		// Hands removal to BaseBean's removeValue and returns whatever int it reports.
		return this.removeValue(WEB_RESOURCE_COLLECTION, value);
	}

	// This attribute is optional
	public void setAuthConstraint(AuthConstraint value) {
		this.setValue(AUTH_CONSTRAINT, value);
	}

	public AuthConstraint getAuthConstraint() {
		return (AuthConstraint)this.getValue(AUTH_CONSTRAINT);
	}

	// This attribute is optional
	public void setUserDataConstraint(UserDataConstraint value) {
		this.setValue(USER_DATA_CONSTRAINT, value);
	}

	public UserDataConstraint getUserDataConstraint() {
		return (UserDataConstraint)this.getValue(USER_DATA_CONSTRAINT);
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
		BaseBean n;
		// DisplayName
		o = this.getDisplayName();
		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		// WebResourceCollection
		str.append(indent);
		// The header shows the element count, for example WebResourceCollection[2] for two
		// collections, before the elements are listed.
		str.append("WebResourceCollection["+this.sizeWebResourceCollection()+"]");	// NOI18N
		// The size is re-read on every pass. Each element is labelled #0:, #1: and so on, in index
		// order.
		for(int i=0; i<this.sizeWebResourceCollection(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getWebResourceCollection(i);
			// A nested bean dumps itself one tab deeper. A null slot is shown as the word null at
			// that depth instead.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Passes the loop index so the id attribute printed belongs to element i, not to the
			// first element.
			this.dumpAttributes(WEB_RESOURCE_COLLECTION, i, str, indent);
		}

		// AuthConstraint
		str.append(indent);
		str.append("AuthConstraint");	// NOI18N
		n = this.getAuthConstraint();
		// The single nested beans follow the same rule: dump the child at one extra tab, or print
		// null when unset.
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(AUTH_CONSTRAINT, 0, str, indent);

		// UserDataConstraint
		str.append(indent);
		str.append("UserDataConstraint");	// NOI18N
		n = this.getUserDataConstraint();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(USER_DATA_CONSTRAINT, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecurityConstraint\n");	// NOI18N
		// Starting from "\n  ", every nested level adds a tab. For example, an element of the
		// collection dumps with the indent "\n  \t".
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	void initialize(int options) {
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns a failed class lookup into an Error with the same message, so the constructor
			// needs no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
