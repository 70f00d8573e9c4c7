package org.netbeans.modules.j2ee.server.ejb;

/** A server's support for the configuration of enterprise beans. */
public interface EjbConfigSupport {
}
