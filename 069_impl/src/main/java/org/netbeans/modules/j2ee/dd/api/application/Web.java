package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "web" element of the deployment descriptors.
 */
public interface Web {

	String getWebUri();

	void setContextRoot(String value);

	String getContextRoot();
}
