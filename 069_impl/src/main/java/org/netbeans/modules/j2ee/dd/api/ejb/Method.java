package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The method of the deployment descriptors, as every descriptor version offers it.
 */
public interface Method {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEjbName(String value);

	String getEjbName();

	void setMethodIntf(String value);

	String getMethodIntf();

	void setMethodName(String value);

	String getMethodName();

	void setMethodParams(MethodParams value);

	MethodParams getMethodParams();

	MethodParams newMethodParams();
}
