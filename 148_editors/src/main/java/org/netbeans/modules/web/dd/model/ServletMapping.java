/*
 * Holds one servlet-mapping element of a web.xml as a schema2beans bean: two string properties,
 * servlet-name and url-pattern, each with an id attribute. Both are read and written through
 * BaseBean by property name and printed by dump.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a servlet-mapping element: the URL pattern a named servlet answers.
 */
public class ServletMapping extends BaseBean {

	/**
	 * Comparator list shared by all ServletMapping instances and passed to BaseBean.
	 */
	static Vector comparators = new Vector();
	public static final String SERVLET_NAME = "ServletName";	// NOI18N
	public static final String URL_PATTERN = "UrlPattern";	// NOI18N

	public ServletMapping() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ServletMapping(int options) {
		super(comparators, new Version(1, 2, 0));
		// A mapping is tied to its servlet only through this name value, so renaming a servlet
		// leaves its mappings behind unless they are rewritten, as ServletEditor.getValue does.
		this.createProperty("servlet-name",	// NOI18N
			SERVLET_NAME, 
			65824, 
			String.class);
		this.createAttribute(SERVLET_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("url-pattern",	// NOI18N
			URL_PATTERN, 
			65824, 
			String.class);
		this.createAttribute(URL_PATTERN, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setServletName(String value) {
		this.setValue(SERVLET_NAME, value);
	}

	public String getServletName() {
		return (String)this.getValue(SERVLET_NAME);
	}

	public void setUrlPattern(String value) {
		this.setValue(URL_PATTERN, value);
	}

	public String getUrlPattern() {
		return (String)this.getValue(URL_PATTERN);
	}

	/**
	 * A mapping of "hello" to "/hi" appends the label ServletName, the indent with a tab and
	 * "<hello>", then the same for UrlPattern with "<hi>".
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(SERVLET_NAME); i++) {
			Object o = this.getValue(SERVLET_NAME, i);
			str.append(indent).append("ServletName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(SERVLET_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(URL_PATTERN); i++) {
			Object o = this.getValue(URL_PATTERN, i);
			str.append(indent).append("UrlPattern");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(URL_PATTERN, i, str, indent);
		}
	}
}
