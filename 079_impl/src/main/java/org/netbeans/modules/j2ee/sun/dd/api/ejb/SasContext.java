package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "sas-context" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SasContext {

	void setCallerPropagation(String value);

	String getCallerPropagation();
}
