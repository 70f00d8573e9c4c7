package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "module" element of the deployment descriptors.
 */
public interface Module {

	String getEjb();

	void setJava(String value);

	String getJava();

	Web getWeb();

	String getAltDd();
}
