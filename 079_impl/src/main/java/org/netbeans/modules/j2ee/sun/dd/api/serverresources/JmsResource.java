package org.netbeans.modules.j2ee.sun.dd.api.serverresources;

/**
 * The jms resource of the application server's own descriptors, as every descriptor version offers it.
 */
public interface JmsResource {
}
