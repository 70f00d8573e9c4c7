package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "ejb-jar" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface EjbJar {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setDisplayName(String value);

	String getDisplayName();

	void setSmallIcon(String value);

	String getSmallIcon();

	void setLargeIcon(String value);

	String getLargeIcon();

	void setEnterpriseBeans(EnterpriseBeans value);

	EnterpriseBeans getEnterpriseBeans();

	void setAssemblyDescriptor(AssemblyDescriptor value);

	AssemblyDescriptor getAssemblyDescriptor();

	void setEjbClientJar(String value);

	String getEjbClientJar();

	EnterpriseBeans newEnterpriseBeans();

	AssemblyDescriptor newAssemblyDescriptor();

	void setVersion(String value);

	java.math.BigDecimal getVersion();

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
