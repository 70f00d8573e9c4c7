package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The web of the deployment descriptors, as every descriptor version offers it.
 */
public interface Web {

	void setId(String value);

	String getId();

	void setWebUri(String value);

	String getWebUri();

	void setContextRoot(String value);

	String getContextRoot();
}
