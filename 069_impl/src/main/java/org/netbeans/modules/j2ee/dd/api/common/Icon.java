package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The icon of the deployment descriptors, as every descriptor version offers it.
 */
public interface Icon {

	void setId(String value);

	String getId();

	void setSmallIcon(String value);

	String getSmallIcon();

	void setLargeIcon(String value);

	String getLargeIcon();

	void setXmlLang(String value) throws VersionNotSupportedException;

	String getXmlLang() throws VersionNotSupportedException;
}
