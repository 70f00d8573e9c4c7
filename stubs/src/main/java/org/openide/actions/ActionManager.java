// Stand-in for the IDE platform's ActionManager: only the members this project calls.
package org.openide.actions;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;
import org.openide.util.actions.SystemAction;

/** The actions the IDE offers for the selection (those of the Tools menu). */
public class ActionManager {

    private static final ActionManager DEFAULT = new ActionManager();

    protected ActionManager() {
    }

    public static ActionManager getDefault() {
        return DEFAULT;
    }

    /** The system actions installed in the Tools menu. */
    public SystemAction[] getContextActions() {
        List<SystemAction> list = new ArrayList<>();
        for (Action a : ToolsAction.toolsActions()) {
            if (a instanceof SystemAction) {
                list.add((SystemAction) a);
            }
        }
        return list.toArray(new SystemAction[0]);
    }
}
