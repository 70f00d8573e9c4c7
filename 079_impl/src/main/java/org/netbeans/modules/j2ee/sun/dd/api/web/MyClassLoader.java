package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "class-loader" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MyClassLoader {

	void setExtraClassPath(String value);

	String getExtraClassPath();

	void setDelegate(String value);

	String getDelegate();

	void setDynamicReloadInterval(String value);

	String getDynamicReloadInterval();

	void setWebProperty(int index, WebProperty value);

	WebProperty getWebProperty(int index);

	int sizeWebProperty();

	void setWebProperty(WebProperty[] value);

	WebProperty[] getWebProperty();

	int addWebProperty(WebProperty value);

	int removeWebProperty(WebProperty value);

	WebProperty newWebProperty();
}
