package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "run-as" element of the deployment descriptors.
 */
public interface RunAs {

	String getRoleName();
}
