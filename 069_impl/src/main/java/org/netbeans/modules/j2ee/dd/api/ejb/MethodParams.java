package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The method params of the deployment descriptors, as every descriptor version offers it.
 */
public interface MethodParams {

	void setId(String value);

	String getId();

	void setMethodParam(int index, String value);

	String getMethodParam(int index);

	int sizeMethodParam();

	void setMethodParam(String[] value);

	String[] getMethodParam();

	int addMethodParam(String value);

	int removeMethodParam(String value);
}
