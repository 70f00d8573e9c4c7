package org.netbeans.modules.j2ee.impl;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.openide.util.Lookup;

/** The registry of the servers that the server plugins register as services (META-INF/services). */
public class ServerRegistryImpl extends ServerRegistry {

    private static ServerRegistryImpl registry;

    public static synchronized ServerRegistryImpl getRegistry() {
        if (registry == null) {
            registry = new ServerRegistryImpl();
        }
        return registry;
    }

    /** The one set, else the first instance of the installed application servers (the IDE's default). */
    @Override
    public ServerInstance getDefaultAppInstance() {
        ServerInstance set = super.getDefaultAppInstance();
        if (set == null) {
            for (AppServer s : getAppServers()) {
                if (s.getServerInstances().length > 0) {
                    return s.getServerInstances()[0];
                }
            }
        }
        return set;
    }

    public Server[] getServers() {
        return Lookup.getDefault().lookupAll(Server.class).toArray(new Server[0]);
    }

    /** The registered servers that run whole applications. */
    public AppServer[] getAppServers() {
        List<AppServer> list = new ArrayList<>();
        for (Server s : getServers()) {
            if (s instanceof AppServer) {
                list.add((AppServer) s);
            }
        }
        return list.toArray(new AppServer[0]);
    }
}
