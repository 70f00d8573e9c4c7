package org.netbeans.modules.j2ee.server;

/** Listens to the changes of a server instance. */
public interface ServerListener extends java.util.EventListener {
}
