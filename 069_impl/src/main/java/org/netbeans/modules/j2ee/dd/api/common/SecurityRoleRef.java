package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "security-role-ref" element of the deployment descriptors.
 */
public interface SecurityRoleRef {
}
