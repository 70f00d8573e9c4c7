package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The check version of accessed instances of the application server's own descriptors, as every descriptor version offers it.
 */
public interface CheckVersionOfAccessedInstances {
}
