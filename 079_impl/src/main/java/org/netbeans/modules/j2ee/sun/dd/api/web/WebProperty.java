package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "property" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface WebProperty {

	void setName(String value);

	String getName();

	void setValue(String value);

	String getValue();

	void setDescription(String value);

	String getDescription();
}
