// Stand-in for the emulator SDK's module container: only the members this project calls.
package com.sun.jme.toolkit.bootstrap;

import java.io.File;

/** Loads toolkit modules (folders under the modules directory) into namespaces. */
public class BareContainer {

    private File modulesDir;
    private ClassLoader loader;

    public void setModulesDir(File modulesDir) {
        this.modulesDir = modulesDir;
    }

    /** The modules' classes come from the given loader (this stand-in's modules are built in). */
    public void initClassLoader(ClassLoader parent, boolean useContextLoader) {
        loader = parent;
        if (useContextLoader) {
            Thread.currentThread().setContextClassLoader(parent);
        }
    }

    public Namespace newNamespace() {
        return new Namespace(modulesDir, loader);
    }
}
