package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The container transaction of the deployment descriptors, as every descriptor version offers it.
 */
public interface ContainerTransaction {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setMethod(int index, Method value);

	Method getMethod(int index);

	int sizeMethod();

	void setMethod(Method[] value);

	Method[] getMethod();

	int addMethod(Method value);

	int removeMethod(Method value);

	void setTransAttribute(String value);

	String getTransAttribute();

	Method newMethod();
}
