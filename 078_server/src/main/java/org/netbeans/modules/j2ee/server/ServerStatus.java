package org.netbeans.modules.j2ee.server;

/** The state of a server instance. */
public interface ServerStatus {
}
