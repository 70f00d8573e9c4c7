package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The ejb ref of the application server's own descriptors, as every descriptor version offers it.
 */
public interface EjbRef {

	void setEjbRefName(String value);

	String getEjbRefName();

	void setJndiName(String value);

	String getJndiName();
}
