package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The ior security config of the application server's own descriptors, as every descriptor version offers it.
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
