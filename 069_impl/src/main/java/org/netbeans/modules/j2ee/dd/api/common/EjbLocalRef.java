package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "ejb-local-ref" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface EjbLocalRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEjbRefName(String value);

	String getEjbRefName();

	void setEjbRefType(String value);

	String getEjbRefType();

	void setLocalHome(String value);

	String getLocalHome();

	void setLocal(String value);

	String getLocal();

	void setEjbLink(String value);

	String getEjbLink();
}
