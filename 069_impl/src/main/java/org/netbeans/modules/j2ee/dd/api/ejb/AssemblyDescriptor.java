package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "assembly-descriptor" element of the deployment descriptors.
 */
public interface AssemblyDescriptor {

	MethodPermission getMethodPermission(int index);
}
