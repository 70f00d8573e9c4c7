package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "transport-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface TransportConfig {

	void setIntegrity(String value);

	String getIntegrity();

	void setConfidentiality(String value);

	String getConfidentiality();

	void setEstablishTrustInTarget(String value);

	String getEstablishTrustInTarget();

	void setEstablishTrustInClient(String value);

	String getEstablishTrustInClient();
}
