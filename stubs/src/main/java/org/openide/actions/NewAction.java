// Stand-in for the IDE platform's NewAction: only the members this project calls.
package org.openide.actions;

import java.io.IOException;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.openide.ErrorManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;
import org.openide.util.datatransfer.NewType;

/** Makes a new object under the one activated node, of one of its new types. */
public class NewAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected boolean enable(Node[] activatedNodes) {
        return activatedNodes.length == 1 && activatedNodes[0].getNewTypes().length > 0;
    }

    /** Makes an object of the node's first new type. */
    @Override
    protected void performAction(Node[] activatedNodes) {
        create(activatedNodes[0].getNewTypes()[0]);
    }

    private static void create(NewType t) {
        try {
            t.create();
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }

    /** A menu with an item a new type. */
    @Override
    public JMenuItem getPopupPresenter() {
        Node[] nodes = getActivatedNodes();
        if (nodes.length != 1) {
            return super.getPopupPresenter();
        }
        JMenu menu = new JMenu(getName());
        for (NewType t : nodes[0].getNewTypes()) {
            JMenuItem item = new JMenuItem(t.getName());
            item.addActionListener(e -> create(t));
            menu.add(item);
        }
        return menu;
    }

    @Override
    public String getName() {
        return "New";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(NewAction.class);
    }
}
