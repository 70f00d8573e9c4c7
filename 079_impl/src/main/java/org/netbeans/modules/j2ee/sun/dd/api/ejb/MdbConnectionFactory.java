package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The mdb connection factory of the application server's own descriptors, as every descriptor version offers it.
 */
public interface MdbConnectionFactory {

	void setJndiName(String value);

	String getJndiName();

	void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value);

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal();

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal();
}
