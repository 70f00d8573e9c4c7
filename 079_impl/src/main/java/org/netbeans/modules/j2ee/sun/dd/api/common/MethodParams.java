package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "method-params" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MethodParams {

	void setMethodParam(int index, String value);

	String getMethodParam(int index);

	int sizeMethodParam();

	void setMethodParam(String[] value);

	String[] getMethodParam();

	int addMethodParam(String value);

	int removeMethodParam(String value);
}
