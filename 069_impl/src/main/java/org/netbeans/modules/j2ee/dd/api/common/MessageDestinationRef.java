package org.netbeans.modules.j2ee.dd.api.common;

/**
 * A MessageDestinationRef of the deployment descriptors; no bean of these models has one.
 */
public interface MessageDestinationRef {
}
