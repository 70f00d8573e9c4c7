package org.netbeans.modules.j2ee.server;

/** The entry point of a server's debugging data. */
public interface DebugInfo {
}
