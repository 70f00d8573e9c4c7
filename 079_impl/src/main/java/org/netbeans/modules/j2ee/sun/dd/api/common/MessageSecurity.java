package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "message-security" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MessageSecurity {

	void setMessage(int index, Message value);

	Message getMessage(int index);

	int sizeMessage();

	void setMessage(Message[] value);

	Message[] getMessage();

	int addMessage(Message value);

	int removeMessage(Message value);

	void setRequestProtection(boolean value);

	boolean isRequestProtection();

	void setRequestProtectionAuthSource(String value);

	String getRequestProtectionAuthSource();

	void setRequestProtectionAuthRecipient(String value);

	String getRequestProtectionAuthRecipient();

	void setResponseProtection(boolean value);

	boolean isResponseProtection();

	void setResponseProtectionAuthSource(String value);

	String getResponseProtectionAuthSource();

	void setResponseProtectionAuthRecipient(String value);

	String getResponseProtectionAuthRecipient();

	Message newMessage();
}
