package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "run-as" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface RunAs {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setRoleName(String value);

	String getRoleName();
}
