package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The method params of the application server's own descriptors, as every descriptor version offers it.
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
