package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "message-security-binding" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
