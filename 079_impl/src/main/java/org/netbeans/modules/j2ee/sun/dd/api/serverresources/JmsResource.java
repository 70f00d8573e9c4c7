package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * A JmsResource of the application server's own descriptors; no bean of these models has one.
 */
public interface JmsResource {
}
