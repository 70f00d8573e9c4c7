package org.netbeans.modules.j2ee.dd.api.common;

/**
 * A ServiceRef of the deployment descriptors; no bean of these models has one.
 */
public interface ServiceRef {
}
