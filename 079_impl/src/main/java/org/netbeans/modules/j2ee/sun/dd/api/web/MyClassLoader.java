package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The my class loader of the application server's own descriptors, as every descriptor version offers it.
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
