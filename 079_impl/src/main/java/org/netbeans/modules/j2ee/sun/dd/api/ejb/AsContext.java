package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "as-context" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface AsContext {

	void setAuthMethod(String value);

	String getAuthMethod();

	void setRealm(String value);

	String getRealm();

	void setRequired(String value);

	String getRequired();
}
