package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "admin-object-resource" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface AdminObjectResource {

	void setJndiName(String value);

	String getJndiName();

	void setResType(String value);

	String getResType();

	void setResAdapter(String value);

	String getResAdapter();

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
