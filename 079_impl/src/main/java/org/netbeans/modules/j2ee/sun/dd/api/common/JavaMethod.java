package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The java method of the application server's own descriptors, as every descriptor version offers it.
 */
public interface JavaMethod {

	void setMethodName(String value);

	String getMethodName();

	void setMethodParams(MethodParams value);

	MethodParams getMethodParams();

	MethodParams newMethodParams();
}
