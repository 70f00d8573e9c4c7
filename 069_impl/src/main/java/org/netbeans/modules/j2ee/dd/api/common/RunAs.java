package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The run as of the deployment descriptors, as every descriptor version offers it.
 */
public interface RunAs {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setRoleName(String value);

	String getRoleName();
}
