package org.netbeans.modules.j2ee.sun.dd.api.client;

/**
 * The java web start access of the application server's own descriptors, as every descriptor version offers it.
 */
public interface JavaWebStartAccess {

	void setContextRoot(String value);

	String getContextRoot();

	void setEligible(String value);

	String getEligible();

	void setVendor(String value);

	String getVendor();
}
