package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "message-destination-ref" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MessageDestinationRef {

	void setMessageDestinationRefName(String value);

	String getMessageDestinationRefName();

	void setJndiName(String value);

	String getJndiName();
}
