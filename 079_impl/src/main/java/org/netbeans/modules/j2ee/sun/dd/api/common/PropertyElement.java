package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * A PropertyElement of the application server's own descriptors; no bean of these models has one.
 */
public interface PropertyElement {
}
