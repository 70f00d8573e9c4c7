// Stand-in for the emulator SDK's module batch: only the members this project calls.
package com.sun.jme.toolkit.bootstrap;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;
import com.sun.jme.toolkit.remoting.client.api.DeviceConnectionManager;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * The objects of one toolkit module. Starting the device-manager connector binds "DeviceManagerConnection"
 * (a connection to the device manager of the environment's release directory, started if none runs); the
 * device connection manager binds "DeviceConnectionManager". Stopping unbinds them.
 */
public class Batch {

    private final File moduleDir;
    private final String moduleName;
    private Properties environment = new Properties();
    private Context namingContext;
    private final List<String> bound = new ArrayList<String>();

    Batch(File moduleDir, String moduleName) {
        this.moduleDir = moduleDir;
        this.moduleName = moduleName;
    }

    public void setEnvironment(Properties environment) {
        this.environment = environment;
    }

    public void setNamingContext(Context namingContext) {
        this.namingContext = namingContext;
    }

    public void instantiateObjects() throws IOException {
        if (!moduleDir.isDirectory()) {
            throw new IOException("No toolkit module " + moduleDir);
        }
    }

    public void initializeObjects() {
    }

    public void startObjects() throws NamingException {
        if (moduleName.endsWith("device-manager-connector")) {
            bind("DeviceManagerConnection", DeviceManagerProcess.connect(environment).newConnection());
        } else if (moduleName.endsWith("device-connection-manager")) {
            bind("DeviceConnectionManager", new DeviceConnectionManager(DeviceManagerProcess.connect(environment)));
        }
    }

    public void stopObjects() throws NamingException {
        for (String name : bound) {
            namingContext.unbind(name);
        }
        bound.clear();
    }

    private void bind(String name, Object o) throws NamingException {
        namingContext.rebind(name, o);
        bound.add(name);
    }
}
