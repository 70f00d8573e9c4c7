package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "message" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Message {

	void setJavaMethod(JavaMethod value);

	JavaMethod getJavaMethod();

	void setOperationName(String value);

	String getOperationName();

	JavaMethod newJavaMethod();
}
