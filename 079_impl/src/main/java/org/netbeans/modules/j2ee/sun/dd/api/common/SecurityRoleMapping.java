package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The security role mapping of the application server's own descriptors, as every descriptor version offers it.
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
