package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "ejb-ref" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface EjbRef {

	void setEjbRefName(String value);

	String getEjbRefName();

	void setJndiName(String value);

	String getJndiName();
}
