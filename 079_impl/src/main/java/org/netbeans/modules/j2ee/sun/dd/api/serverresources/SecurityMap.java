package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The bean of the "security-map" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SecurityMap {

	void setName(String value);

	String getName();

	void setPrincipal(int index, String value);

	String getPrincipal(int index);

	int sizePrincipal();

	void setPrincipal(String[] value);

	String[] getPrincipal();

	int addPrincipal(String value);

	int removePrincipal(String value);

	void setUserGroup(int index, String value);

	String getUserGroup(int index);

	int sizeUserGroup();

	void setUserGroup(String[] value);

	String[] getUserGroup();

	int addUserGroup(String value);

	int removeUserGroup(String value);

	void setBackendPrincipal(boolean value);

	boolean isBackendPrincipal();

	void setBackendPrincipalUserName(String value);

	String getBackendPrincipalUserName();

	void setBackendPrincipalPassword(String value);

	String getBackendPrincipalPassword();
}
