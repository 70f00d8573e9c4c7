package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "security-role-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SecurityRoleMapping {

	void setRoleName(String value);

	String getRoleName();

	void setPrincipalName(int index, String value);

	String getPrincipalName(int index);

	int sizePrincipalName();

	void setPrincipalName(String[] value);

	String[] getPrincipalName();

	int addPrincipalName(String value);

	int removePrincipalName(String value);

	void setPrincipalNameClassName(int index, String value);

	String getPrincipalNameClassName(int index);

	int sizePrincipalNameClassName();

	void setGroupName(int index, String value);

	String getGroupName(int index);

	int sizeGroupName();

	void setGroupName(String[] value);

	String[] getGroupName();

	int addGroupName(String value);

	int removeGroupName(String value);
}
