package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The security role of the deployment descriptors, as every descriptor version offers it.
 */
public interface SecurityRole {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setRoleName(String value);

	String getRoleName();
}
