/*
 * Declares the accessors of an application-level descriptor bean. Web module entries and security
 * role mappings are indexed lists; realm, pass-by-reference and unique id are single strings. No
 * method here declares a checked exception, so none of these calls needs a handler.
 */
package org.netbeans.modules.j2ee.sun.dd.api.app;

/**
 * The bean of the "sun-application" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SunApplication {

	void setWeb(int index, Web value);

	Web getWeb(int index);

	int sizeWeb();

	void setWeb(Web[] value);

	Web[] getWeb();

	int addWeb(Web value);

	int removeWeb(Web value);

	void setPassByReference(String value);

	String getPassByReference();

	void setUniqueId(String value);

	String getUniqueId();

	void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index);

	int sizeSecurityRoleMapping();

	void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping();

	int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	void setRealm(String value);

	String getRealm();

	/**
	 * Factory for a Web bean of this model, the element type that addWeb and both setWeb forms
	 * take.
	 */
	Web newWeb();

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping();

	/**
	 * The descriptor version is held as a BigDecimal rather than a string.
	 */
	void setVersion(java.math.BigDecimal value);

	java.math.BigDecimal getVersion();

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
