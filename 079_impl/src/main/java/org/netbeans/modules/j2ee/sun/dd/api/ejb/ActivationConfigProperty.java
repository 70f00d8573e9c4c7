package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The activation config property of the application server's own descriptors, as every descriptor version offers it.
 */
public interface ActivationConfigProperty {

	void setActivationConfigPropertyName(String value);

	String getActivationConfigPropertyName();

	void setActivationConfigPropertyValue(String value);

	String getActivationConfigPropertyValue();
}
