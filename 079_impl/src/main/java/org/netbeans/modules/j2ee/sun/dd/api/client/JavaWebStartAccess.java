package org.netbeans.modules.j2ee.sun.dd.api.client;

/**
 * The bean of the "java-web-start-access" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface JavaWebStartAccess {

	void setContextRoot(String value);

	String getContextRoot();

	void setEligible(String value);

	String getEligible();

	void setVendor(String value);

	String getVendor();
}
