package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The resource ref of the application server's own descriptors, as every descriptor version offers it.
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
