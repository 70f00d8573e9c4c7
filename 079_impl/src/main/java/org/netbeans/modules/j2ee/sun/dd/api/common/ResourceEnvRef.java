package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The resource env ref of the application server's own descriptors, as every descriptor version offers it.
 */
public interface ResourceEnvRef {

	void setResourceEnvRefName(String value);

	String getResourceEnvRefName();

	void setJndiName(String value);

	String getJndiName();
}
