// Stand-in for the IDE core's TestModuleItem: only the members this project calls.
package org.netbeans.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.Manifest;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.modules.ModuleInstall;
import org.openide.util.SharedClassObject;

/** Deploys a module under test from its manifest: its OpenIDE-Module-Install class is installed. */
public final class TestModuleItem {

    private TestModuleItem() {
    }

    public static void deploy(String manifestPath) {
        try (InputStream in = new FileInputStream(manifestPath)) {
            String install = new Manifest(in).getMainAttributes().getValue("OpenIDE-Module-Install");
            if (install == null) {
                return;
            }
            String name = install.endsWith(".class") ? install.substring(0, install.length() - 6) : install;
            Class<?> c = Class.forName(name.replace('/', '.'), true, TopManager.getDefault().currentClassLoader());
            ModuleInstall m = SharedClassObject.findObject(c.asSubclass(ModuleInstall.class), true);
            m.installed();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            ErrorManager.getDefault().notify(e);
        }
    }
}
