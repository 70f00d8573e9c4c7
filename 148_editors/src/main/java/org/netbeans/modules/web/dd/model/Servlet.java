/*
 * Holds one servlet element of a web.xml as a schema2beans bean. The constructor registers each
 * child element with BaseBean under its XML name, the property name the accessors use and its Java
 * type, plus an id attribute. Every getter and setter then reads or writes BaseBean's store by
 * that property name, with init-param and security-role-ref kept as arrays. dump walks the same
 * properties in the same order to describe the bean as text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a servlet element: a servlet class or a JSP file under a name, with its init parameters, load order, run-as identity and security role references.
 */
public class Servlet extends BaseBean {

	/**
	 * One comparator list, shared by every Servlet instance and handed to BaseBean in the
	 * constructor.
	 */
	static Vector comparators = new Vector();
	/**
	 * Property names: each is used both when its property is registered and by that property's
	 * accessors, and dump prints matching literal labels, so a changed value must be changed in
	 * dump too.
	 */
	public static final String ICON = "Icon";	// NOI18N
	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String SERVLET_CLASS = "ServletClass";	// NOI18N
	public static final String JSP_FILE = "JspFile";	// NOI18N
	public static final String INIT_PARAM = "InitParam";	// NOI18N
	public static final String LOAD_ON_STARTUP = "LoadOnStartup";	// NOI18N
	public static final String RUN_AS = "RunAs";	// NOI18N
	public static final String SECURITY_ROLE_REF = "SecurityRoleRef";	// NOI18N

	public Servlet() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Servlet(int options) {
		super(comparators, new Version(1, 2, 0));
		// Registration follows the same order that dump walks, so a new property belongs in both
		// places.
		this.createProperty("icon",	// NOI18N
			ICON, 
			66064, 
			Icon.class);
		// Every child element gets an attribute named id in XML and Id as a property, registered
		// right after the element it belongs to.
		this.createAttribute(ICON, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("servlet-name",	// NOI18N
			SERVLET_NAME, 
			65824, 
			String.class);
		this.createAttribute(SERVLET_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("display-name",	// NOI18N
			DISPLAY_NAME, 
			65808, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// Both servlet-class and jsp-file are registered; ServletInfo files a servlet as a JSP
		// whenever its jsp-file is non-null, whatever its servlet-class.
		this.createProperty("servlet-class",	// NOI18N
			SERVLET_CLASS, 
			65808, 
			String.class);
		this.createAttribute(SERVLET_CLASS, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("jsp-file",	// NOI18N
			JSP_FILE, 
			65808, 
			String.class);
		this.createAttribute(JSP_FILE, "id", "Id", 516, null, null);	// NOI18N
		// init-param and security-role-ref are read with getValues and extended with addValue,
		// unlike the single-valued properties, which are read with getValue.
		this.createProperty("init-param",	// NOI18N
			INIT_PARAM, 
			66096, 
			InitParam.class);
		this.createAttribute(INIT_PARAM, "id", "Id", 516, null, null);	// NOI18N
		// Typed Integer, so ServletEditor stores either the parsed number or null, and dump prints
		// it as its decimal text.
		this.createProperty("load-on-startup",	// NOI18N
			LOAD_ON_STARTUP, 
			65808, 
			Integer.class);
		this.createAttribute(LOAD_ON_STARTUP, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("run-as",	// NOI18N
			RUN_AS, 
			66064, 
			RunAs.class);
		this.createAttribute(RUN_AS, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("security-role-ref",	// NOI18N
			SECURITY_ROLE_REF, 
			66096, 
			SecurityRoleRef.class);
		this.createAttribute(SECURITY_ROLE_REF, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setIcon(Icon value) {
		this.setValue(ICON, value);
	}

	public Icon getIcon() {
		return (Icon)this.getValue(ICON);
	}

	/**
	 * ServletEditor passes null here for a blank name and matches mappings against the value read
	 * back.
	 */
	public void setServletName(String value) {
		this.setValue(SERVLET_NAME, value);
	}

	public String getServletName() {
		return (String)this.getValue(SERVLET_NAME);
	}

	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public void setServletClass(String value) {
		this.setValue(SERVLET_CLASS, value);
	}

	public String getServletClass() {
		return (String)this.getValue(SERVLET_CLASS);
	}

	public void setJspFile(String value) {
		this.setValue(JSP_FILE, value);
	}

	public String getJspFile() {
		return (String)this.getValue(JSP_FILE);
	}

	/**
	 * Replaces the whole array through setValue; addInitParam appends a single entry instead.
	 */
	public void setInitParam(InitParam[] value) {
		this.setValue(INIT_PARAM, value);
	}

	public InitParam[] getInitParam() {
		return (InitParam[]) this.getValues(INIT_PARAM);
	}

	public int addInitParam(InitParam value) {
		return this.addValue(INIT_PARAM, value);
	}

	public void setLoadOnStartup(Integer value) {
		this.setValue(LOAD_ON_STARTUP, value);
	}

	public Integer getLoadOnStartup() {
		return (Integer)this.getValue(LOAD_ON_STARTUP);
	}

	public void setRunAs(RunAs value) {
		this.setValue(RUN_AS, value);
	}

	public RunAs getRunAs() {
		return (RunAs)this.getValue(RUN_AS);
	}

	public void setSecurityRoleRef(SecurityRoleRef[] value) {
		this.setValue(SECURITY_ROLE_REF, value);
	}

	public SecurityRoleRef[] getSecurityRoleRef() {
		return (SecurityRoleRef[]) this.getValues(SECURITY_ROLE_REF);
	}

	public int addSecurityRoleRef(SecurityRoleRef value) {
		return this.addValue(SECURITY_ROLE_REF, value);
	}

	/**
	 * For each property and each index below its size, appends the label, then either the nested
	 * bean's own dump one tab deeper or the plain value in angle brackets, then that index's
	 * attributes at the current indent.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(ICON); i++) {
			Object o = this.getValue(ICON, i);
			str.append(indent).append("Icon");
			// A null nested bean still gets its label, but nothing beneath it.
			if (o != null) ((BaseBean) o).dump(str, indent + "\t");
			this.dumpAttributes(ICON, i, str, indent);
		}
		for (int i = 0; i < this.size(SERVLET_NAME); i++) {
			Object o = this.getValue(SERVLET_NAME, i);
			str.append(indent).append("ServletName");
			// StringBuffer.append(Object) writes "null" for a null value, so a name "hello" shows
			// as the label, the indent with a tab and "<hello>", and a null value as "<null>".
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(SERVLET_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(DISPLAY_NAME); i++) {
			Object o = this.getValue(DISPLAY_NAME, i);
			str.append(indent).append("DisplayName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(DESCRIPTION); i++) {
			Object o = this.getValue(DESCRIPTION, i);
			str.append(indent).append("Description");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		for (int i = 0; i < this.size(SERVLET_CLASS); i++) {
			Object o = this.getValue(SERVLET_CLASS, i);
			str.append(indent).append("ServletClass");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(SERVLET_CLASS, i, str, indent);
		}
		for (int i = 0; i < this.size(JSP_FILE); i++) {
			Object o = this.getValue(JSP_FILE, i);
			str.append(indent).append("JspFile");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(JSP_FILE, i, str, indent);
		}
		for (int i = 0; i < this.size(INIT_PARAM); i++) {
			Object o = this.getValue(INIT_PARAM, i);
			str.append(indent).append("InitParam");
			if (o != null) ((BaseBean) o).dump(str, indent + "\t");
			this.dumpAttributes(INIT_PARAM, i, str, indent);
		}
		for (int i = 0; i < this.size(LOAD_ON_STARTUP); i++) {
			Object o = this.getValue(LOAD_ON_STARTUP, i);
			str.append(indent).append("LoadOnStartup");
			// An Integer of 1 prints as "<1>".
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(LOAD_ON_STARTUP, i, str, indent);
		}
		for (int i = 0; i < this.size(RUN_AS); i++) {
			Object o = this.getValue(RUN_AS, i);
			str.append(indent).append("RunAs");
			if (o != null) ((BaseBean) o).dump(str, indent + "\t");
			this.dumpAttributes(RUN_AS, i, str, indent);
		}
		for (int i = 0; i < this.size(SECURITY_ROLE_REF); i++) {
			Object o = this.getValue(SECURITY_ROLE_REF, i);
			str.append(indent).append("SecurityRoleRef");
			if (o != null) ((BaseBean) o).dump(str, indent + "\t");
			this.dumpAttributes(SECURITY_ROLE_REF, i, str, indent);
		}
	}
}
