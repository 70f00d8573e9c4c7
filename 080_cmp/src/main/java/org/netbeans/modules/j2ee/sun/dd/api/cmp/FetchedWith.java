package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The fetched with of the application server's own descriptors, as every descriptor version offers it.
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
