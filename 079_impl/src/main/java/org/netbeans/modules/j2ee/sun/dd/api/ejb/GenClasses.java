package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "gen-classes" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
