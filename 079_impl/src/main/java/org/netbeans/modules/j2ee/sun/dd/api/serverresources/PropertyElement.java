package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The property element of the application server's own descriptors, as every descriptor version offers it.
 */
public interface PropertyElement {

	void setName(String value);

	String getName();

	void setValue(String value);

	String getValue();

	void setDescription(String value);

	String getDescription();
}
