package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The service qname of the application server's own descriptors, as every descriptor version offers it.
 */
public interface ServiceQname {

	void setNamespaceURI(String value);

	String getNamespaceURI();

	void setLocalpart(String value);

	String getLocalpart();
}
