package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The message destination of the application server's own descriptors, as every descriptor version offers it.
 */
public interface MessageDestination {

	void setMessageDestinationName(String value);

	String getMessageDestinationName();

	void setJndiName(String value);

	String getJndiName();
}
