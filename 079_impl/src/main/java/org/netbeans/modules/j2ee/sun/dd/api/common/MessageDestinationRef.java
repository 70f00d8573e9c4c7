package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The message destination ref of the application server's own descriptors, as every descriptor version offers it.
 */
public interface MessageDestinationRef {

	void setMessageDestinationRefName(String value);

	String getMessageDestinationRefName();

	void setJndiName(String value);

	String getJndiName();
}
