package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The message of the application server's own descriptors, as every descriptor version offers it.
 */
public interface Message {

	void setJavaMethod(JavaMethod value);

	JavaMethod getJavaMethod();

	void setOperationName(String value);

	String getOperationName();

	JavaMethod newJavaMethod();
}
