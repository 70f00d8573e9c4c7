package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "resource-ref" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
