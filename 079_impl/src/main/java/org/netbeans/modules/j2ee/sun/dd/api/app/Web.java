package org.netbeans.modules.j2ee.sun.dd.api.app;

/**
 * The bean of the "web" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Web {

	void setWebUri(String value);

	String getWebUri();

	void setContextRoot(String value);

	String getContextRoot();
}
