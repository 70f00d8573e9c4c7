// Stand-in for the IDE platform's NodeAction: only the members this project calls.
package org.openide.util.actions;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import org.openide.nodes.Node;
import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/** An action on the activated nodes (those the user selected in the active window). */
public abstract class NodeAction extends CallableSystemAction {

    private static final long serialVersionUID = 1L;

    protected abstract void performAction(Node[] activatedNodes);

    protected abstract boolean enable(Node[] activatedNodes);

    public final Node[] getActivatedNodes() {
        Node[] nodes = TopComponent.getRegistry().getActivatedNodes();
        return nodes == null ? new Node[0] : nodes;
    }

    /** Enabled when enable accepts the activated nodes. */
    @Override
    public boolean isEnabled() {
        return enable(getActivatedNodes());
    }

    @Override
    public void performAction() {
        performAction(getActivatedNodes());
    }

    /** The action on the nodes of the context (as their popup menu shows it): enabled and performed on them. */
    public Action createContextAwareInstance(Lookup actionContext) {
        Node[] nodes = actionContext.lookupAll(Node.class).toArray(new Node[0]);
        Action a = new AbstractAction(getName()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                performAction(nodes);
            }
        };
        a.setEnabled(enable(nodes));
        return a;
    }

    /** Should the action keep its nodes when the focus moves to a window without nodes? */
    protected boolean surviveFocusChange() {
        return true;
    }
}
