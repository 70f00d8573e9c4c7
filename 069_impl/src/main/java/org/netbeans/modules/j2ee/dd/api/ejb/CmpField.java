package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "cmp-field" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CmpField {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setFieldName(String value);

	String getFieldName();
}
