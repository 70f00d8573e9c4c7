package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The message destination ref of the deployment descriptors, as every descriptor version offers it.
 */
public interface MessageDestinationRef {
}
