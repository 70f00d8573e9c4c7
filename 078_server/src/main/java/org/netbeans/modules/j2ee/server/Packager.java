package org.netbeans.modules.j2ee.server;

/** Server-specific packaging data of an application. */
public interface Packager {
}
