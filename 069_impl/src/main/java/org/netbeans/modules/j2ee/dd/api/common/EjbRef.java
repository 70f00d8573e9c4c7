package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The ejb ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface EjbRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEjbRefName(String value);

	String getEjbRefName();

	void setEjbRefType(String value);

	String getEjbRefType();

	void setHome(String value);

	String getHome();

	void setRemote(String value);

	String getRemote();

	void setEjbLink(String value);

	String getEjbLink();
}
