package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The property element of the application server's own descriptors, as every descriptor version offers it.
 */
public interface PropertyElement {
}
