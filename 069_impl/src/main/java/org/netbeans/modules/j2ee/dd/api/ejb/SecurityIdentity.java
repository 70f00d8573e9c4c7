package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "security-identity" element of the deployment descriptors.
 */
public interface SecurityIdentity {

	org.netbeans.modules.j2ee.dd.api.common.RunAs getRunAs();
}
