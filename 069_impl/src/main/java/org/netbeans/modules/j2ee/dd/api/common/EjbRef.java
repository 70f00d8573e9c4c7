package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "ejb-ref" element of the deployment descriptors.
 */
public interface EjbRef {
}
