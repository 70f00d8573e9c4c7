package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "ior-security-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface IorSecurityConfig {

	void setTransportConfig(TransportConfig value);

	TransportConfig getTransportConfig();

	void setAsContext(AsContext value);

	AsContext getAsContext();

	void setSasContext(SasContext value);

	SasContext getSasContext();

	TransportConfig newTransportConfig();

	AsContext newAsContext();

	SasContext newSasContext();
}
