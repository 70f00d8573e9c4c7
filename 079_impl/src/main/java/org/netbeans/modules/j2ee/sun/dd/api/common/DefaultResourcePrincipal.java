package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The default resource principal of the application server's own descriptors, as every descriptor version offers it.
 */
public interface DefaultResourcePrincipal {

	void setName(String value);

	String getName();

	void setPassword(String value);

	String getPassword();
}
