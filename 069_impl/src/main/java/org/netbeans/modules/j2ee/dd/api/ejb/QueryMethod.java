package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The query method of the deployment descriptors, as every descriptor version offers it.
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
