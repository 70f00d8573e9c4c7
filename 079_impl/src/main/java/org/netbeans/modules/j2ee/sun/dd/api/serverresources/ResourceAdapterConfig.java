package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "resource-adapter-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ResourceAdapterConfig {

	void setName(String value);

	String getName();

	void setThreadPoolIds(String value);

	String getThreadPoolIds();

	void setObjectType(String value);

	String getObjectType();

	void setResourceAdapterName(String value);

	String getResourceAdapterName();

	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	PropertyElement newPropertyElement();
}
