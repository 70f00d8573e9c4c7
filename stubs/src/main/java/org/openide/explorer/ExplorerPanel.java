// Stand-in for the IDE platform's ExplorerPanel: only the members this project calls.
package org.openide.explorer;

import java.awt.BorderLayout;
import org.openide.windows.TopComponent;

/** A window with an explorer manager; its activated nodes follow the manager's selection. */
public class ExplorerPanel extends TopComponent implements ExplorerManager.Provider {

    private static final long serialVersionUID = 1L;

    private final transient ExplorerManager manager;

    public ExplorerPanel() {
        this(new ExplorerManager());
    }

    public ExplorerPanel(ExplorerManager manager) {
        this.manager = manager;
        setLayout(new BorderLayout());
        manager.addPropertyChangeListener(e -> {
            if (ExplorerManager.PROP_SELECTED_NODES.equals(e.getPropertyName())) {
                setActivatedNodes(manager.getSelectedNodes());
                ExplorerUtils.activateActions(manager, true);
            } else if (ExplorerManager.PROP_ROOT_CONTEXT.equals(e.getPropertyName())) {
                updateTitle();
            }
        });
    }

    @Override
    public ExplorerManager getExplorerManager() {
        return manager;
    }

    /** The title: the display name of the root. */
    protected void updateTitle() {
        if (manager.getRootContext() != null) {
            setName(manager.getRootContext().getDisplayName());
        }
    }

    /** While active, Copy, Cut, Delete and Paste work on the selection. */
    @Override
    protected void componentActivated() {
        ExplorerUtils.activateActions(manager, true);
    }

    @Override
    protected void componentDeactivated() {
        ExplorerUtils.activateActions(manager, false);
    }
}
