package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "security-identity" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SecurityIdentity {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setUseCallerIdentity(boolean value);

	boolean isUseCallerIdentity();

	void setRunAs(org.netbeans.modules.j2ee.dd.api.common.RunAs value);

	org.netbeans.modules.j2ee.dd.api.common.RunAs getRunAs();

	org.netbeans.modules.j2ee.dd.api.common.RunAs newRunAs();
}
