package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "webservice-description" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface WebserviceDescription {

	void setWebserviceDescriptionName(String value);

	String getWebserviceDescriptionName();

	void setWsdlPublishLocation(String value);

	String getWsdlPublishLocation();
}
