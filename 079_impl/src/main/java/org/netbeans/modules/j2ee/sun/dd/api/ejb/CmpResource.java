package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "cmp-resource" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CmpResource {

	void setJndiName(String value);

	String getJndiName();

	void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value);

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal();

	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	void setCreateTablesAtDeploy(String value);

	String getCreateTablesAtDeploy();

	void setDropTablesAtUndeploy(String value);

	String getDropTablesAtUndeploy();

	void setDatabaseVendorName(String value);

	String getDatabaseVendorName();

	void setSchemaGeneratorProperties(SchemaGeneratorProperties value);

	SchemaGeneratorProperties getSchemaGeneratorProperties();

	org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal();

	PropertyElement newPropertyElement();

	SchemaGeneratorProperties newSchemaGeneratorProperties();
}
