package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "assembly-descriptor" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface AssemblyDescriptor {

	void setId(String value);

	String getId();

	void setSecurityRole(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole getSecurityRole(int index);

	int sizeSecurityRole();

	void setSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] getSecurityRole();

	int addSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	int removeSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	void setMethodPermission(int index, MethodPermission value);

	MethodPermission getMethodPermission(int index);

	int sizeMethodPermission();

	void setMethodPermission(MethodPermission[] value);

	MethodPermission[] getMethodPermission();

	int addMethodPermission(MethodPermission value);

	int removeMethodPermission(MethodPermission value);

	void setContainerTransaction(int index, ContainerTransaction value);

	ContainerTransaction getContainerTransaction(int index);

	int sizeContainerTransaction();

	void setContainerTransaction(ContainerTransaction[] value);

	ContainerTransaction[] getContainerTransaction();

	int addContainerTransaction(ContainerTransaction value);

	int removeContainerTransaction(ContainerTransaction value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole newSecurityRole();

	MethodPermission newMethodPermission();

	ContainerTransaction newContainerTransaction();
}
