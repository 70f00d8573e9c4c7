/*
 * A web-resource-collection is held as four properties on the schema2beans base class. The name
 * and the description are single strings. The URL patterns and HTTP methods are string arrays, and
 * each array can be replaced whole or extended one value at a time. dump renders all four
 * properties in registration order.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a web-resource-collection element: the URL patterns and HTTP methods a security constraint covers.
 */
public class WebResourceCollection extends BaseBean {

	/**
	 * Shared by every instance and passed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String WEB_RESOURCE_NAME = "WebResourceName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String URL_PATTERN = "UrlPattern";	// NOI18N
	public static final String HTTP_METHOD = "HttpMethod";	// NOI18N

	public WebResourceCollection() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public WebResourceCollection(int options) {
		super(comparators, new Version(1, 2, 0));
		this.createProperty("web-resource-name",	// NOI18N
			WEB_RESOURCE_NAME, 
			65824, 
			String.class);
		this.createAttribute(WEB_RESOURCE_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// url-pattern and http-method share a flag value that differs from those of the two
		// single-string properties, and they are the ones given array accessors below.
		this.createProperty("url-pattern",	// NOI18N
			URL_PATTERN, 
			65840, 
			String.class);
		this.createAttribute(URL_PATTERN, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("http-method",	// NOI18N
			HTTP_METHOD, 
			65840, 
			String.class);
		this.createAttribute(HTTP_METHOD, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setWebResourceName(String value) {
		this.setValue(WEB_RESOURCE_NAME, value);
	}

	public String getWebResourceName() {
		return (String)this.getValue(WEB_RESOURCE_NAME);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	/**
	 * Replaces the whole set of patterns with the array passed in.
	 */
	public void setUrlPattern(String[] value) {
		this.setValue(URL_PATTERN, value);
	}

	/**
	 * Casts the base class's getValues result to String[].
	 */
	public String[] getUrlPattern() {
		return (String[]) this.getValues(URL_PATTERN);
	}

	/**
	 * Appends one pattern through addValue and returns that call's int result.
	 */
	public int addUrlPattern(String value) {
		return this.addValue(URL_PATTERN, value);
	}

	public void setHttpMethod(String[] value) {
		this.setValue(HTTP_METHOD, value);
	}

	public String[] getHttpMethod() {
		return (String[]) this.getValues(HTTP_METHOD);
	}

	/**
	 * Extends the method list by one value in the same way as addUrlPattern.
	 */
	public int addHttpMethod(String value) {
		return this.addValue(HTTP_METHOD, value);
	}

	/**
	 * Each stored value gets its own entry. Two patterns /a and /b give two UrlPattern entries,
	 * <(/a)> and then <(/b)>, each followed by its attributes. An empty array adds nothing.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(WEB_RESOURCE_NAME); i++) {
			Object o = this.getValue(WEB_RESOURCE_NAME, i);
			str.append(indent).append("WebResourceName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(WEB_RESOURCE_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(DESCRIPTION); i++) {
			Object o = this.getValue(DESCRIPTION, i);
			str.append(indent).append("Description");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		for (int i = 0; i < this.size(URL_PATTERN); i++) {
			Object o = this.getValue(URL_PATTERN, i);
			str.append(indent).append("UrlPattern");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(URL_PATTERN, i, str, indent);
		}
		for (int i = 0; i < this.size(HTTP_METHOD); i++) {
			Object o = this.getValue(HTTP_METHOD, i);
			str.append(indent).append("HttpMethod");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(HTTP_METHOD, i, str, indent);
		}
	}
}
