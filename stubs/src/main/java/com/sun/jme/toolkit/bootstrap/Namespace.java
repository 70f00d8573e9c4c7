// Stand-in for the emulator SDK's module namespace: only the members this project calls.
package com.sun.jme.toolkit.bootstrap;

import java.io.File;

/** Modules that share one class space; each module is loaded as a batch of objects. */
public class Namespace {

    private final File modulesDir;
    private final ClassLoader loader;

    Namespace(File modulesDir, ClassLoader loader) {
        this.modulesDir = modulesDir;
        this.loader = loader;
    }

    public Batch createBatch(String moduleName) {
        return new Batch(new File(modulesDir, moduleName), moduleName);
    }
}
