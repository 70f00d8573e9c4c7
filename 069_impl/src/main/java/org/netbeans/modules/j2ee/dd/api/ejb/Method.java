package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "method" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Method {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEjbName(String value);

	String getEjbName();

	void setMethodIntf(String value);

	String getMethodIntf();

	void setMethodName(String value);

	String getMethodName();

	void setMethodParams(MethodParams value);

	MethodParams getMethodParams();

	MethodParams newMethodParams();
}
