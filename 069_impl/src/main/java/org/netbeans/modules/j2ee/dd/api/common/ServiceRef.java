package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The service ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface ServiceRef {
}
