package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The mdb resource adapter of the application server's own descriptors, as every descriptor version offers it.
 */
public interface MdbResourceAdapter {

	void setResourceAdapterMid(String value);

	String getResourceAdapterMid();

	void setActivationConfig(ActivationConfig value);

	ActivationConfig getActivationConfig();

	ActivationConfig newActivationConfig();
}
