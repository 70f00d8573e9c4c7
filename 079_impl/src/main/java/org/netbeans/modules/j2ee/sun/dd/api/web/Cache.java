/*
 * Declares the bean for a cache setting. It holds maximum entries, timeout in seconds and an
 * enabled flag, all typed as String, so this interface parses none of them. It also holds lists of
 * cache helpers, web properties and cache mappings, plus a single default helper.
 */
package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "cache" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Cache {

	void setMaxEntries(String value);

	String getMaxEntries();

	void setTimeoutInSeconds(String value);

	String getTimeoutInSeconds();

	void setEnabled(String value);

	String getEnabled();

	void setCacheHelper(int index, CacheHelper value);

	CacheHelper getCacheHelper(int index);

	int sizeCacheHelper();

	void setCacheHelper(CacheHelper[] value);

	CacheHelper[] getCacheHelper();

	int addCacheHelper(CacheHelper value);

	int removeCacheHelper(CacheHelper value);

	/**
	 * DefaultHelper is a single child, unlike the CacheHelper list above, so it has only a setter,
	 * a getter and its factory.
	 */
	void setDefaultHelper(DefaultHelper value);

	DefaultHelper getDefaultHelper();

	void setWebProperty(int index, WebProperty value);

	WebProperty getWebProperty(int index);

	int sizeWebProperty();

	void setWebProperty(WebProperty[] value);

	WebProperty[] getWebProperty();

	int addWebProperty(WebProperty value);

	int removeWebProperty(WebProperty value);

	void setCacheMapping(int index, CacheMapping value);

	CacheMapping getCacheMapping(int index);

	int sizeCacheMapping();

	void setCacheMapping(CacheMapping[] value);

	CacheMapping[] getCacheMapping();

	int addCacheMapping(CacheMapping value);

	int removeCacheMapping(CacheMapping value);

	/**
	 * Factories for the four child types. Each new bean still has to be set or added before it
	 * belongs to this cache.
	 */
	CacheHelper newCacheHelper();

	DefaultHelper newDefaultHelper();

	WebProperty newWebProperty();

	CacheMapping newCacheMapping();
}
