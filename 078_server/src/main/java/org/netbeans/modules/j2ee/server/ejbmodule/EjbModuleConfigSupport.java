package org.netbeans.modules.j2ee.server.ejbmodule;

/** A server's support for the configuration of ejb modules. */
public interface EjbModuleConfigSupport {
}
