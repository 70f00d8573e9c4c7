// Stand-in for the IDE core's NbTopManager: only the members this project calls.
package org.netbeans.core;

import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;

/** The IDE's own top manager: the explorer windows it shows. */
public final class NbTopManager {

    private static final NbTopManager DEFAULT = new NbTopManager();

    private NbTopManager() {
    }

    public static NbTopManager get() {
        return DEFAULT;
    }

    /** Shows an explorer window over the manager and makes it the active one, for the caller (owner). */
    public void attachExplorer(Runnable owner, ExplorerManager em) {
        ExplorerPanel p = new ExplorerPanel(em);
        p.open();
        p.requestActive();
    }
}
