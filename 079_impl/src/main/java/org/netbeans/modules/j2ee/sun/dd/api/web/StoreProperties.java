package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The store properties of the application server's own descriptors, as every descriptor version offers it.
 */
public interface StoreProperties {

	void setWebProperty(int index, WebProperty value);

	WebProperty getWebProperty(int index);

	int sizeWebProperty();

	void setWebProperty(WebProperty[] value);

	WebProperty[] getWebProperty();

	int addWebProperty(WebProperty value);

	int removeWebProperty(WebProperty value);

	WebProperty newWebProperty();
}
