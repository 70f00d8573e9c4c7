package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "container-transaction" element of the deployment descriptors.
 */
public interface ContainerTransaction {
}
