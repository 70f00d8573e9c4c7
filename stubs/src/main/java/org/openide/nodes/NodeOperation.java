// Stand-in for the IDE platform's NodeOperation: only the members this project calls.
package org.openide.nodes;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import javax.swing.JPanel;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.view.BeanTreeView;
import org.openide.util.UserCancelException;

/** Dialogs about nodes: choosing nodes from a tree. */
public class NodeOperation {

    private static final NodeOperation DEFAULT = new NodeOperation();

    protected NodeOperation() {
    }

    /** The one the host registered (Lookup), else the one that shows a dialog. */
    public static NodeOperation getDefault() {
        NodeOperation op = org.openide.util.Lookup.getDefault().lookup(NodeOperation.class);
        return op != null ? op : DEFAULT;
    }

    /**
     * Lets the user choose nodes below root; OK is enabled when the acceptor accepts the selection.
     * With no display the question is reported and counts as cancelled.
     */
    public Node[] select(String title, String rootTitle, Node root, NodeAcceptor acceptor) throws UserCancelException {
        return select(title, rootTitle, root, acceptor, null);
    }

    /** The same, with a component shown above the tree. */
    public Node[] select(String title, String rootTitle, Node root, NodeAcceptor acceptor, java.awt.Component top)
            throws UserCancelException {
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(title + ": " + rootTitle);
            throw new UserCancelException(title);
        }
        ExplorerManager em = new ExplorerManager();
        em.setRootContext(root);
        BeanTreeView view = new BeanTreeView();
        JPanel panel = new Chooser(em);
        panel.add(top != null ? top : new javax.swing.JLabel(rootTitle), BorderLayout.NORTH);
        panel.add(view, BorderLayout.CENTER);
        DialogDescriptor dd = new DialogDescriptor(panel, title);
        dd.setValid(false);
        em.addPropertyChangeListener(e -> dd.setValid(em.getSelectedNodes().length > 0 && acceptor.acceptNodes(em.getSelectedNodes())));
        Object answer = DialogDisplayer.getDefault().notify(dd);
        if (answer != DialogDescriptor.OK_OPTION) {
            throw new UserCancelException(title);
        }
        return em.getSelectedNodes();
    }

    /** The panel whose tree view shows the manager's nodes. */
    private static final class Chooser extends JPanel implements ExplorerManager.Provider {

        private final ExplorerManager em;

        Chooser(ExplorerManager em) {
            super(new BorderLayout());
            this.em = em;
        }

        @Override
        public ExplorerManager getExplorerManager() {
            return em;
        }
    }
}
