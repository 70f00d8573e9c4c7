package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "web" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Web {

	void setId(String value);

	String getId();

	void setWebUri(String value);

	String getWebUri();

	void setContextRoot(String value);

	String getContextRoot();
}
