package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The module of the deployment descriptors, as every descriptor version offers it.
 */
public interface Module {

	void setId(String value);

	String getId();

	void setConnector(String value);

	String getConnector();

	void setEjb(String value);

	String getEjb();

	void setJava(String value);

	String getJava();

	void setWeb(Web value);

	Web getWeb();

	void setAltDd(String value);

	String getAltDd();

	Web newWeb();
}
