package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The security role ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface SecurityRoleRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setRoleName(String value);

	String getRoleName();

	void setRoleLink(String value);

	String getRoleLink();
}
