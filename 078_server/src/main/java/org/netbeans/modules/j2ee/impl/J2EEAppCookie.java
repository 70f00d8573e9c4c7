package org.netbeans.modules.j2ee.impl;

import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.openide.nodes.Node;

/** The cookie of a J2EE application: its web application and the server instance it is deployed to. */
public interface J2EEAppCookie extends Node.Cookie {

    WebAppStandardData getWebApp();

    ServerInstance getTargetServerInstance();
}
