package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "call-property" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CallProperty {

	void setName(String value);

	String getName();

	void setValue(String value);

	String getValue();
}
