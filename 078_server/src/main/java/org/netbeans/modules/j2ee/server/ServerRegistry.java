package org.netbeans.modules.j2ee.server;

import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;

/** The registry of the installed servers and of the default instances that modules are deployed to. */
public abstract class ServerRegistry {

    private ServerInstance defaultAppInstance;
    private ServerInstance defaultWebInstance;

    public static ServerRegistry getServerRegistry() {
        return ServerRegistryImpl.getRegistry();
    }

    public ServerInstance getDefaultAppInstance() {
        return defaultAppInstance;
    }

    public void setDefaultAppInstance(ServerInstance instance) {
        defaultAppInstance = instance;
    }

    public ServerInstance getDefaultWebInstance() {
        return defaultWebInstance;
    }

    public void setDefaultWebInstance(ServerInstance instance) {
        defaultWebInstance = instance;
    }
}
