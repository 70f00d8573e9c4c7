package com.sun.forte4j.j2ee.ejbmodule.properties;

/**
 * Marks the classes that work on the properties of an EJB module, such as its archive controller.
 */
public interface EJBModuleProperties {
}
