package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "resource-ref" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ResourceRef {

	void setResRefName(String value);

	String getResRefName();

	void setJndiName(String value);

	String getJndiName();

	void setDefaultResourcePrincipal(DefaultResourcePrincipal value);

	DefaultResourcePrincipal getDefaultResourcePrincipal();

	DefaultResourcePrincipal newDefaultResourcePrincipal();
}
