package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The connector resource of the application server's own descriptors, as every descriptor version offers it.
 */
public interface ConnectorResource {

	void setJndiName(String value);

	String getJndiName();

	void setPoolName(String value);

	String getPoolName();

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
