package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "icon" element of the deployment descriptors.
 */
public interface Icon {

	String getSmallIcon();
}
