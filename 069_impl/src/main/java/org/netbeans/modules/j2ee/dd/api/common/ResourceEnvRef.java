package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "resource-env-ref" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ResourceEnvRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setResourceEnvRefName(String value);

	String getResourceEnvRefName();

	void setResourceEnvRefType(String value);

	String getResourceEnvRefType();
}
