package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The message security of the application server's own descriptors, as every descriptor version offers it.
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
