package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "activation-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ActivationConfig {

	void setDescription(String value);

	String getDescription();

	void setActivationConfigProperty(int index, ActivationConfigProperty value);

	ActivationConfigProperty getActivationConfigProperty(int index);

	int sizeActivationConfigProperty();

	void setActivationConfigProperty(ActivationConfigProperty[] value);

	ActivationConfigProperty[] getActivationConfigProperty();

	int addActivationConfigProperty(ActivationConfigProperty value);

	int removeActivationConfigProperty(ActivationConfigProperty value);

	ActivationConfigProperty newActivationConfigProperty();
}
