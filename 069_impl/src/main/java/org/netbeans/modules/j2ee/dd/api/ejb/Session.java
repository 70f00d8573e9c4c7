package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "session" element of the deployment descriptors.
 */
public interface Session {

	String getLocalHome();

	org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef getEjbLocalRef(int index);

	SecurityIdentity getSecurityIdentity();
}
