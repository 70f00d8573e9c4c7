/*
 * Declares the bean that links a servlet name or URL pattern to a cache helper named by reference.
 * It carries string lists of dispatchers and HTTP methods. Timeout and refresh field each have a
 * value plus name and scope attributes. Key fields are an indexed boolean list whose name and
 * scope are read and written by the same index.
 */
package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "cache-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CacheMapping {

	void setServletName(String value);

	String getServletName();

	void setUrlPattern(String value);

	String getUrlPattern();

	void setCacheHelperRef(String value);

	String getCacheHelperRef();

	void setDispatcher(int index, String value);

	String getDispatcher(int index);

	int sizeDispatcher();

	void setDispatcher(String[] value);

	String[] getDispatcher();

	int addDispatcher(String value);

	int removeDispatcher(String value);

	void setTimeout(String value);

	String getTimeout();

	void setTimeoutName(String value);

	String getTimeoutName();

	void setTimeoutScope(String value);

	String getTimeoutScope();

	/**
	 * The refresh field is a boolean, and its name and scope are plain strings set independently
	 * of it.
	 */
	void setRefreshField(boolean value);

	boolean isRefreshField();

	void setRefreshFieldName(String value);

	String getRefreshFieldName();

	void setRefreshFieldScope(String value);

	String getRefreshFieldScope();

	void setHttpMethod(int index, String value);

	String getHttpMethod(int index);

	int sizeHttpMethod();

	void setHttpMethod(String[] value);

	String[] getHttpMethod();

	int addHttpMethod(String value);

	int removeHttpMethod(String value);

	/**
	 * Key fields form a boolean list, removable by value or by position. Their names and scopes
	 * have only indexed get, set and size, with no add or remove of their own.
	 */
	void setKeyField(int index, boolean value);

	boolean isKeyField(int index);

	int sizeKeyField();

	void setKeyField(boolean[] value);

	boolean[] getKeyField();

	int addKeyField(boolean value);

	int removeKeyField(boolean value);

	void removeKeyField(int index);

	void setKeyFieldName(int index, String value);

	String getKeyFieldName(int index);

	int sizeKeyFieldName();

	void setKeyFieldScope(int index, String value);

	String getKeyFieldScope(int index);

	int sizeKeyFieldScope();
}
