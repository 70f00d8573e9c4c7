package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "method-permission" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface MethodPermission {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setRoleName(int index, String value);

	String getRoleName(int index);

	int sizeRoleName();

	void setRoleName(String[] value);

	String[] getRoleName();

	int addRoleName(String value);

	int removeRoleName(String value);

	void setUnchecked(boolean value);

	boolean isUnchecked();

	void setMethod(int index, Method value);

	Method getMethod(int index);

	int sizeMethod();

	void setMethod(Method[] value);

	Method[] getMethod();

	int addMethod(Method value);

	int removeMethod(Method value);

	Method newMethod();
}
