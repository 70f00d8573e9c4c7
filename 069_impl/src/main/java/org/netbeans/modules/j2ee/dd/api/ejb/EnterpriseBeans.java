package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "enterprise-beans" element of the deployment descriptors.
 */
public interface EnterpriseBeans {

	Session getSession(int index);

	Entity getEntity(int index);
}
