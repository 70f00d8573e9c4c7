/*
 * A form-login-config is mapped to two string properties, the login page and the error page, both
 * stored on the schema2beans base class. Setters and getters pass values through under the two
 * name constants, and dump renders both.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a form-login-config element: the login page and the error page of form authentication.
 */
public class FormLoginConfig extends BaseBean {

	/**
	 * Shared by every instance of this class and passed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String FORM_LOGIN_PAGE = "FormLoginPage";	// NOI18N
	public static final String FORM_ERROR_PAGE = "FormErrorPage";	// NOI18N

	public FormLoginConfig() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public FormLoginConfig(int options) {
		super(comparators, new Version(1, 2, 0));
		// The XML element names are given here; everything else refers to the properties only by
		// the constants.
		this.createProperty("form-login-page",	// NOI18N
			FORM_LOGIN_PAGE, 
			65824, 
			String.class);
		// Attaches the id attribute to the login-page property, which exists by the time this
		// runs.
		this.createAttribute(FORM_LOGIN_PAGE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("form-error-page",	// NOI18N
			FORM_ERROR_PAGE, 
			65824, 
			String.class);
		this.createAttribute(FORM_ERROR_PAGE, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setFormLoginPage(String value) {
		this.setValue(FORM_LOGIN_PAGE, value);
	}

	/**
	 * Returns the stored login page cast to String.
	 */
	public String getFormLoginPage() {
		return (String)this.getValue(FORM_LOGIN_PAGE);
	}

	public void setFormErrorPage(String value) {
		this.setValue(FORM_ERROR_PAGE, value);
	}

	public String getFormErrorPage() {
		return (String)this.getValue(FORM_ERROR_PAGE);
	}

	/**
	 * For a login page /login.jsp this appends indent FormLoginPage, then indent, a tab and
	 * </login.jsp>, then its attributes. The error page follows in the same form.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(FORM_LOGIN_PAGE); i++) {
			Object o = this.getValue(FORM_LOGIN_PAGE, i);
			str.append(indent).append("FormLoginPage");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(FORM_LOGIN_PAGE, i, str, indent);
		}
		for (int i = 0; i < this.size(FORM_ERROR_PAGE); i++) {
			Object o = this.getValue(FORM_ERROR_PAGE, i);
			str.append(indent).append("FormErrorPage");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(FORM_ERROR_PAGE, i, str, indent);
		}
	}
}
