package org.netbeans.modules.j2ee.server;

/** A server's support for its own configuration files of a module. */
public interface ConfigSupport {
    /** The extensions of the configuration files the server keeps beside a module's descriptor. */
    String[] getFileExtensions();
}
