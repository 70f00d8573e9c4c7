package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "mdb-resource-adapter" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MdbResourceAdapter {

	void setResourceAdapterMid(String value);

	String getResourceAdapterMid();

	void setActivationConfig(ActivationConfig value);

	ActivationConfig getActivationConfig();

	ActivationConfig newActivationConfig();
}
