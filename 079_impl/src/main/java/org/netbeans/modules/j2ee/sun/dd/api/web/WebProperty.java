package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The web property of the application server's own descriptors, as every descriptor version offers it.
 */
public interface WebProperty {

	void setName(String value);

	String getName();

	void setValue(String value);

	String getValue();

	void setDescription(String value);

	String getDescription();
}
