package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "module" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
