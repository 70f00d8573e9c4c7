package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The login config of the application server's own descriptors, as every descriptor version offers it.
 */
public interface LoginConfig {

	void setAuthMethod(String value);

	String getAuthMethod();

	void setRealm(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getRealm() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
