package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "session-manager" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
