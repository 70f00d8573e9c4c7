package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The stub property of the application server's own descriptors, as every descriptor version offers it.
 */
public interface StubProperty {

	void setName(String value);

	String getName();

	void setValue(String value);

	String getValue();
}
