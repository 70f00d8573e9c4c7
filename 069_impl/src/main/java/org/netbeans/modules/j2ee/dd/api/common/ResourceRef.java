package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "resource-ref" element of the deployment descriptors.
 */
public interface ResourceRef {

	String getResSharingScope();
}
