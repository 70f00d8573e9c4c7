package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "activation-config-property" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ActivationConfigProperty {

	void setActivationConfigPropertyName(String value);

	String getActivationConfigPropertyName();

	void setActivationConfigPropertyValue(String value);

	String getActivationConfigPropertyValue();
}
