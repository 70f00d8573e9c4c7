/*
 * Supplies localized UI strings for this package; each static method looks up one fixed key
 * through NbBundle relative to this class's package, so each key must exist in that package's
 * resource bundle.
 */
package org.netbeans.modules.hudson.ui.nodes;

import org.openide.util.NbBundle;

class Bundle {

    static String HudsonInstanceNode_from_open_project() {
        return NbBundle.getMessage(Bundle.class, "HudsonInstanceNode.from_open_project");
    }

    static String HudsonJobNode_in_queue() {
        return NbBundle.getMessage(Bundle.class, "HudsonJobNode.in_queue");
    }

    static String HudsonJobNode_running() {
        return NbBundle.getMessage(Bundle.class, "HudsonJobNode.running");
    }

    static String HudsonJobNode_secured() {
        return NbBundle.getMessage(Bundle.class, "HudsonJobNode.secured");
    }

    static String MSG_Disconnected() {
        return NbBundle.getMessage(Bundle.class, "MSG_Disconnected");
    }

    /**
     * The version argument is substituted into the message's placeholder by NbBundle's
     * MessageFormat-based formatting.
     */
    static String MSG_WrongVersion(Object version) {
        return NbBundle.getMessage(Bundle.class, "MSG_WrongVersion", version);
    }

    static String MSG_forbidden() {
        return NbBundle.getMessage(Bundle.class, "MSG_forbidden");
    }

    private void Bundle() {}

}
