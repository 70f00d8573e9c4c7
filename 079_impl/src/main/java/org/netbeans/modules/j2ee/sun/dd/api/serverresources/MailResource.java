package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "mail-resource" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MailResource {

	void setJndiName(String value);

	String getJndiName();

	void setStoreProtocol(String value);

	String getStoreProtocol();

	void setStoreProtocolClass(String value);

	String getStoreProtocolClass();

	void setTransportProtocol(String value);

	String getTransportProtocol();

	void setTransportProtocolClass(String value);

	String getTransportProtocolClass();

	void setHost(String value);

	String getHost();

	void setUser(String value);

	String getUser();

	void setFrom(String value);

	String getFrom();

	void setDebug(String value);

	String getDebug();

	void setObjectType(String value);

	String getObjectType();

	void setEnabled(String value);

	String getEnabled();

	void setDescription(String value);

	String getDescription();

	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	PropertyElement newPropertyElement();
}
