package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "query-method" element of the deployment descriptors.
 */
public interface QueryMethod {

	String getMethodName();

	MethodParams getMethodParams();
}
