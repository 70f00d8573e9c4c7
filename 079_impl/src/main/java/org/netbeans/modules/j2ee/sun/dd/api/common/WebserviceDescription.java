package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The webservice description of the application server's own descriptors, as every descriptor version offers it.
 */
public interface WebserviceDescription {

	void setWebserviceDescriptionName(String value);

	String getWebserviceDescriptionName();

	void setWsdlPublishLocation(String value);

	String getWsdlPublishLocation();
}
