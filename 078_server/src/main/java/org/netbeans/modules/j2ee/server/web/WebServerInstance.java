package org.netbeans.modules.j2ee.server.web;

import org.netbeans.modules.j2ee.server.ServerInstance;

/** An instance of a web server. */
public interface WebServerInstance extends ServerInstance {
}
