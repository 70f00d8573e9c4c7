package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The session manager of the application server's own descriptors, as every descriptor version offers it.
 */
public interface SessionManager {

	void setPersistenceType(String value);

	String getPersistenceType();

	void setManagerProperties(ManagerProperties value);

	ManagerProperties getManagerProperties();

	void setStoreProperties(StoreProperties value);

	StoreProperties getStoreProperties();

	ManagerProperties newManagerProperties();

	StoreProperties newStoreProperties();
}
