package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "method-params" element of the deployment descriptors.
 */
public interface MethodParams {

	String getMethodParam(int index);
}
