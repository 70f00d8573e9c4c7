/*
 * Models one EJB-reference entry of a web-application deployment descriptor as a BaseBean with six
 * string properties, each carrying an "id" attribute. The constructor registers all properties
 * with the base class, then initialize writes placeholder values into four of them. Typed
 * accessors read and write through BaseBean.getValue and setValue, keyed by the name constants.
 * All instances share one static comparator list that gets a WebAppComparator at class load. dump
 * and dumpBeanNode list the current values as indented text.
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

public class EjbRef extends BaseBean {
	/**
	 * Passed to the base constructor of every EjbRef; the static add and remove methods edit this
	 * one list for the whole class.
	 */
	static Vector comparators = new Vector();

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N

	/**
	 * Holds the String class once class$ has resolved it, so the six createProperty calls look it
	 * up only once.
	 */
	static Class class$java$lang$String;		// NOI18N

	public EjbRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	static {
		addComparator(new WebAppComparator());
	}

	/**
	 * Properties are registered in the order description, ejb-ref-name, ejb-ref-type, home,
	 * remote, ejb-link, each followed at once by its "id" attribute keyed by the property
	 * constant. initialize runs last because it writes into four of the properties just created.
	 */
	public EjbRef(int options) {
		super(comparators, new GenBeans.Version(1, 0, 2));
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref-name", 	// NOI18N
			EJB_REF_NAME, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(EJB_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref-type", 	// NOI18N
			EJB_REF_TYPE, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(EJB_REF_TYPE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("home", 	// NOI18N
			HOME, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(HOME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("remote", 	// NOI18N
			REMOTE, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(REMOTE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-link", 	// NOI18N
			EJB_LINK, 
			65808,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(EJB_LINK, "id", "Id", 516, null, null);	// NOI18N
		this.initialize(options);
	}

	// Sets default values for the mandatory properties
	void initialize(int options) {
		// Each default is applied only when every USE_DEFAULT_VALUES bit is present in options.
		// For example, new EjbRef() leaves getHome() returning "ejbHomeInterface" and getRemote()
		// returning "ejbRemoteInterface". Options of 0 skip all four writes, and description and
		// ejb link never get defaults.
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(EJB_REF_NAME, new String("ejbRefName"));		// NOI18N
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(EJB_REF_TYPE, new String("ejbRefType"));		// NOI18N
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(HOME, new String("ejbHomeInterface"));		// NOI18N
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(REMOTE, new String("ejbRemoteInterface"));		// NOI18N
	}

	// Setting the description property
	// The description of the ejb-ref element.
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// Setting the ejb_ref_name property
	public void setEjbRefName(String value) {
		this.setValue(EJB_REF_NAME, value);
	}

	public String getEjbRefName() {
		// The cast matches the String class registered for this property in the constructor.
		return (String)this.getValue(EJB_REF_NAME);
	}

	// Setting the ejb_ref_type property
	public void setEjbRefType(String value) {
		this.setValue(EJB_REF_TYPE, value);
	}

	public String getEjbRefType() {
		return (String)this.getValue(EJB_REF_TYPE);
	}

	// Setting the home property
	public void setHome(String value) {
		this.setValue(HOME, value);
	}

	public String getHome() {
		return (String)this.getValue(HOME);
	}

	// Setting the remote property
	public void setRemote(String value) {
		this.setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String)this.getValue(REMOTE);
	}

	// Setting the ejb_link property
	public void setEjbLink(String value) {
		this.setValue(EJB_LINK, value);
	}

	public String getEjbLink() {
		return (String)this.getValue(EJB_LINK);
	}

	/**
	 * Performs no checks, so every instance reports itself as valid.
	 */
	public boolean verify() {
		return true;
	}

	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	public static void removeComparator(BeanComparator bc) {
		// Vector.remove drops the first entry equal to bc; if there is none, the list is
		// unchanged.
		comparators.remove(bc);
	}

	/**
	 * Registers on the bean-level BeanProp; when none is returned, the listener is dropped without
	 * error.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	/**
	 * Looks up the BeanProp for one property name; if none comes back, the call does nothing.
	 */
	public void addPropertyChangeListener(String name, PropertyChangeListener l) {
		BeanProp bp = beanProp(name);
		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(String name, PropertyChangeListener l) {
		BeanProp bp = beanProp(name);
		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	/**
	 * Writes the six properties in the order they were created. Each entry is the indent, the
	 * name, the indent plus a tab, and the trimmed value in angle brackets, followed by the "id"
	 * attributes. An unset optional property such as EjbLink appears as "<null>". For example,
	 * home " a.Home " with indent "\n  " yields "\n  Home\n  \t<a.Home>\n".
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s = this.getDescription();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent); 
		str.append("EjbRefName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getEjbRefName();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_NAME, 0, str, indent);

		str.append(indent); 
		str.append("EjbRefType");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getEjbRefType();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_TYPE, 0, str, indent);

		str.append(indent); 
		str.append("Home");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getHome();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(HOME, 0, str, indent);

		str.append(indent); 
		str.append("Remote");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getRemote();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REMOTE, 0, str, indent);

		str.append(indent); 
		str.append("EjbLink");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getEjbLink();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_LINK, 0, str, indent);

	}
	/**
	 * The class name goes on its own line first, and the "\n  " indent then starts each property
	 * on a fresh line two spaces in.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EjbRef\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Some methods for class creation
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
