// Stand-in for the IDE platform's ModuleInstall: only the members this project calls.
package org.openide.modules;

import org.openide.util.SharedClassObject;

/** What a module does when it is installed, started (restored), closed and uninstalled. */
public class ModuleInstall extends SharedClassObject {

    private static final long serialVersionUID = 1L;

    /** Called when the module is first installed; by default it is restored. */
    public void installed() {
        restored();
    }

    /** Called each time the IDE starts with the module. */
    public void restored() {
    }

    public void uninstalled() {
    }

    /** May the IDE close? */
    public boolean closing() {
        return true;
    }

    /** The IDE is closing. */
    public void close() {
    }
}
