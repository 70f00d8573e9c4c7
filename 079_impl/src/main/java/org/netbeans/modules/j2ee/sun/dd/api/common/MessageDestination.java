package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "message-destination" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MessageDestination {

	void setMessageDestinationName(String value);

	String getMessageDestinationName();

	void setJndiName(String value);

	String getJndiName();
}
