package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The ejb local ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface EjbLocalRef {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEjbRefName(String value);

	String getEjbRefName();

	void setEjbRefType(String value);

	String getEjbRefType();

	void setLocalHome(String value);

	String getLocalHome();

	void setLocal(String value);

	String getLocal();

	void setEjbLink(String value);

	String getEjbLink();
}
