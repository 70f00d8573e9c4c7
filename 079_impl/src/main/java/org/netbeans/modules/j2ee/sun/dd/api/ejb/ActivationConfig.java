package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The activation config of the application server's own descriptors, as every descriptor version offers it.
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
