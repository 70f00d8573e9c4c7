package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "icon" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
