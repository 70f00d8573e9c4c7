package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "mdb-connection-factory" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MdbConnectionFactory {

	void setJndiName(String value);

	String getJndiName();

	void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value);

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal();

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal();
}
