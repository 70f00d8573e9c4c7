package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The resource ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface ResourceRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setResRefName(String value);

	String getResRefName();

	void setResType(String value);

	String getResType();

	void setResAuth(String value);

	String getResAuth();

	void setResSharingScope(String value);

	String getResSharingScope();
}
