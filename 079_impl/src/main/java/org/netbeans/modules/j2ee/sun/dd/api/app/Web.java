package org.netbeans.modules.j2ee.sun.dd.api.app;

/**
 * The web of the application server's own descriptors, as every descriptor version offers it.
 */
public interface Web {

	void setWebUri(String value);

	String getWebUri();

	void setContextRoot(String value);

	String getContextRoot();
}
