package org.netbeans.modules.j2ee.server;

/** Receives the progress of a long server operation. */
public interface Progress {
}
