package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "ejb-jar" element of the deployment descriptors.
 */
public interface EjbJar {
}
