package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "sun-ejb-jar" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SunEjbJar {

	void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index);

	int sizeSecurityRoleMapping();

	void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping();

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping();

	int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	void setEnterpriseBeans(EnterpriseBeans value);

	EnterpriseBeans getEnterpriseBeans();

	EnterpriseBeans newEnterpriseBeans();

	void setVersion(java.math.BigDecimal value);

	java.math.BigDecimal getVersion();

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
