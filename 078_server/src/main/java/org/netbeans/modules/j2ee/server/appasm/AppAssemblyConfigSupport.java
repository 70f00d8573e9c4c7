package org.netbeans.modules.j2ee.server.appasm;

/** A server's support for the configuration of assembled applications. */
public interface AppAssemblyConfigSupport {
}
