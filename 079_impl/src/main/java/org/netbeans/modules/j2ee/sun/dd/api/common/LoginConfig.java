package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "login-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface LoginConfig {

	void setAuthMethod(String value);

	String getAuthMethod();

	void setRealm(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getRealm() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
