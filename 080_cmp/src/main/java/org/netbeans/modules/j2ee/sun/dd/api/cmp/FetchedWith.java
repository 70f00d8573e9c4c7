package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "fetched-with" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface FetchedWith {

	void setDefault(boolean value);

	boolean isDefault();

	void setLevel(String value);

	String getLevel();

	void setNamedGroup(String value);

	String getNamedGroup();

	void setNone(boolean value);

	boolean isNone();
}
