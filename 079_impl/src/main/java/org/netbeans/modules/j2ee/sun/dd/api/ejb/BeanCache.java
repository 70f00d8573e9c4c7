package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "bean-cache" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface BeanCache {

	void setMaxCacheSize(String value);

	String getMaxCacheSize();

	void setResizeQuantity(String value);

	String getResizeQuantity();

	void setIsCacheOverflowAllowed(String value);

	String getIsCacheOverflowAllowed();

	void setCacheIdleTimeoutInSeconds(String value);

	String getCacheIdleTimeoutInSeconds();

	void setRemovalTimeoutInSeconds(String value);

	String getRemovalTimeoutInSeconds();

	void setVictimSelectionPolicy(String value);

	String getVictimSelectionPolicy();
}
