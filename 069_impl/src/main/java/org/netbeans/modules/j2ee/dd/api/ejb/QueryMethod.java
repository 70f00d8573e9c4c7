package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "query-method" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface QueryMethod {

	void setId(String value);

	String getId();

	void setMethodName(String value);

	String getMethodName();

	void setMethodParams(MethodParams value);

	MethodParams getMethodParams();

	MethodParams newMethodParams();
}
