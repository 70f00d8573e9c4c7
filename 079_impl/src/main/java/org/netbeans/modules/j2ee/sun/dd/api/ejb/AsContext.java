package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The as context of the application server's own descriptors, as every descriptor version offers it.
 */
public interface AsContext {

	void setAuthMethod(String value);

	String getAuthMethod();

	void setRealm(String value);

	String getRealm();

	void setRequired(String value);

	String getRequired();
}
