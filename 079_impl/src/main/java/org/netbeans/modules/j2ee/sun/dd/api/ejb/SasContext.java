package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The sas context of the application server's own descriptors, as every descriptor version offers it.
 */
public interface SasContext {

	void setCallerPropagation(String value);

	String getCallerPropagation();
}
