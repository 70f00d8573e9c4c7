package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "method-permission" element of the deployment descriptors.
 */
public interface MethodPermission {

	boolean isUnchecked();
}
