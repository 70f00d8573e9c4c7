package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The message security binding of the application server's own descriptors, as every descriptor version offers it.
 */
public interface MessageSecurityBinding {

	void setAuthLayer(String value);

	String getAuthLayer();

	void setProviderId(String value);

	String getProviderId();

	void setMessageSecurity(int index, MessageSecurity value);

	MessageSecurity getMessageSecurity(int index);

	int sizeMessageSecurity();

	void setMessageSecurity(MessageSecurity[] value);

	MessageSecurity[] getMessageSecurity();

	int addMessageSecurity(MessageSecurity value);

	int removeMessageSecurity(MessageSecurity value);

	MessageSecurity newMessageSecurity();
}
