package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "container-transaction" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
