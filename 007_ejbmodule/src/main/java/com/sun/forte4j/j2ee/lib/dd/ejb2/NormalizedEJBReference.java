package com.sun.forte4j.j2ee.lib.dd.ejb2;

/**
 * An ejb-ref or ejb-local-ref of a deployment descriptor, seen the same way for both kinds.
 */
public interface NormalizedEJBReference {
    String getEjbRefName();
}
