package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The gen classes of the application server's own descriptors, as every descriptor version offers it.
 */
public interface GenClasses {

	void setRemoteImpl(String value);

	String getRemoteImpl();

	void setLocalImpl(String value);

	String getLocalImpl();

	void setRemoteHomeImpl(String value);

	String getRemoteHomeImpl();

	void setLocalHomeImpl(String value);

	String getLocalHomeImpl();
}
