package org.netbeans.modules.j2ee.server.web;

import org.netbeans.modules.j2ee.server.ConfigSupport;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.importear.ServerImport;

/** A server that runs web modules. */
public interface WebServer extends Server {
    ConfigSupport getWebConfigSupport();
    /** The import of configuration files of an archive, or null when the server has none. */
    ServerImport getServerImport();
}
