package org.netbeans.modules.j2ee.server;

/** The output of a running server. */
public interface ServerOutput {
}
