package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The resource env ref of the deployment descriptors, as every descriptor version offers it.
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
