package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "security-role" element of the deployment descriptors.
 */
public interface SecurityRole {

	void setRoleName(String value);

	String getRoleName();
}
