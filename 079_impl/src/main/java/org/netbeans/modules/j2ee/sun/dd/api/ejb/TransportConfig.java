package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The transport config of the application server's own descriptors, as every descriptor version offers it.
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
