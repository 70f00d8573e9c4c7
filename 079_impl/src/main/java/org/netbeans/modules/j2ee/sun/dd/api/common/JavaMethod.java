package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "java-method" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface JavaMethod {

	void setMethodName(String value);

	String getMethodName();

	void setMethodParams(MethodParams value);

	MethodParams getMethodParams();

	MethodParams newMethodParams();
}
