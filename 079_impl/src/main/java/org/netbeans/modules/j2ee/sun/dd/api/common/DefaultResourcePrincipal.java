package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "default-resource-principal" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface DefaultResourcePrincipal {

	void setName(String value);

	String getName();

	void setPassword(String value);

	String getPassword();
}
