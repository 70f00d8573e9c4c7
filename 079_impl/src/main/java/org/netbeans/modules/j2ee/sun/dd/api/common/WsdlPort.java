package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "wsdl-port" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface WsdlPort {

	void setNamespaceURI(String value);

	String getNamespaceURI();

	void setLocalpart(String value);

	String getLocalpart();
}
