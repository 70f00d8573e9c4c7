package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "cache-helper" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CacheHelper {

	void setName(String value);

	String getName();

	void setClassName(String value);

	String getClassName();

	void setWebProperty(int index, WebProperty value);

	WebProperty getWebProperty(int index);

	int sizeWebProperty();

	void setWebProperty(WebProperty[] value);

	WebProperty[] getWebProperty();

	int addWebProperty(WebProperty value);

	int removeWebProperty(WebProperty value);

	WebProperty newWebProperty();
}
