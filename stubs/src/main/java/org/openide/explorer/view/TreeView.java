// Stand-in for the IDE platform's TreeView: only the members this project calls.
package org.openide.explorer.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import org.openide.explorer.ExplorerManager;
import org.openide.nodes.Node;
import org.openide.nodes.NodeOp;
import org.openide.util.WeakListeners;

/** A tree of the nodes of the explorer manager found among the view's parents; its selection is the manager's. */
public abstract class TreeView extends JScrollPane {

    private static final long serialVersionUID = 1L;

    /** A node not yet filled is a leaf only when it allows no children, so it can be expanded (and filled). */
    protected final JTree tree = new JTree(new DefaultTreeModel(null, true));
    private transient ExplorerManager manager;
    private boolean popupAllowed = true;
    private boolean defaultActionAllowed = true;
    private boolean syncing;

    public TreeView() {
        tree.setCellRenderer(new NodeRenderer());
        setViewportView(tree);
        tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            @Override
            public void treeWillExpand(TreeExpansionEvent e) {
                Row r = (Row) e.getPath().getLastPathComponent();
                if (!r.filled) {
                    fill(r);
                }
            }

            @Override
            public void treeWillCollapse(TreeExpansionEvent e) {
            }
        });
        tree.addTreeSelectionListener(e -> selectionToManager());
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                if (defaultActionAllowed && e.getClickCount() == 2) {
                    Node n = NodeRenderer.node(tree.getLastSelectedPathComponent());
                    Action a = n == null ? null : n.getPreferredAction();
                    if (a != null && a.isEnabled()) {
                        a.actionPerformed(new java.awt.event.ActionEvent(n, java.awt.event.ActionEvent.ACTION_PERFORMED, ""));
                    }
                }
            }
        });
    }

    private void popup(MouseEvent e) {
        if (popupAllowed && e.isPopupTrigger() && manager != null && manager.getSelectedNodes().length > 0) {
            NodeOp.findContextMenu(manager.getSelectedNodes()).show(tree, e.getX(), e.getY());
        }
    }

    @Override
    public void addNotify() {
        super.addNotify();
        ExplorerManager em = ExplorerManager.find(getParent());
        if (em != null && em != manager) {
            manager = em;
            em.addPropertyChangeListener(ev -> {
                if (ExplorerManager.PROP_ROOT_CONTEXT.equals(ev.getPropertyName())) {
                    showRoot();
                } else if (ExplorerManager.PROP_SELECTED_NODES.equals(ev.getPropertyName())) {
                    selectionFromManager();
                }
            });
            showRoot();
        }
    }

    private void showRoot() {
        Node root = manager.getRootContext();
        Row top = root == null ? null : new Row(root);
        if (root != null) {
            fill(top);
        }
        ((DefaultTreeModel) tree.getModel()).setRoot(top);
    }

    /** Puts the node's children under its row, keeping the rows (and what is open below them) of those that stay. */
    private void fill(Row r) {
        r.filled = true;
        Map<Object, Row> old = new HashMap<>();
        for (int i = 0; i < r.getChildCount(); i++) {
            old.put(((Row) r.getChildAt(i)).getUserObject(), (Row) r.getChildAt(i));
        }
        Enumeration<TreePath> open = old.isEmpty() ? null : tree.getExpandedDescendants(new TreePath(r.getPath()));
        r.removeAllChildren();
        for (Node c : ((Node) r.getUserObject()).getChildren().getNodes()) {
            r.add(old.containsKey(c) ? old.get(c) : new Row(c));
        }
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(r);
        while (open != null && open.hasMoreElements()) {
            TreePath p = open.nextElement();
            if (((Row) p.getLastPathComponent()).isNodeAncestor(r)) {
                tree.expandPath(p);
            }
        }
    }

    /** A row of the tree: a node; its children are put under it when it is first opened, and again when they change. */
    private final class Row extends DefaultMutableTreeNode implements PropertyChangeListener {

        private static final long serialVersionUID = 1L;

        private boolean filled;

        Row(Node n) {
            super(n, !n.isLeaf());
            n.addPropertyChangeListener(WeakListeners.propertyChange(this, n));
        }

        @Override
        public void propertyChange(PropertyChangeEvent e) {
            if (Node.PROP_CHILDREN.equals(e.getPropertyName()) || Node.PROP_LEAF.equals(e.getPropertyName())) {
                SwingUtilities.invokeLater(() -> {
                    setAllowsChildren(!((Node) getUserObject()).isLeaf());
                    if (filled) {
                        fill(this);
                    } else {
                        ((DefaultTreeModel) tree.getModel()).nodeChanged(this);
                    }
                });
            }
        }
    }

    private void selectionToManager() {
        if (manager == null || syncing) {
            return;
        }
        TreePath[] paths = tree.getSelectionPaths();
        Node[] nodes = new Node[paths == null ? 0 : paths.length];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = NodeRenderer.node(paths[i].getLastPathComponent());
        }
        try {
            syncing = true;
            manager.setSelectedNodes(nodes);
        } catch (PropertyVetoException e) {
            selectionFromManager();
        } finally {
            syncing = false;
        }
    }

    private void selectionFromManager() {
        if (syncing || tree.getModel().getRoot() == null) {
            return;
        }
        java.util.List<TreePath> paths = new java.util.ArrayList<>();
        for (Node n : manager.getSelectedNodes()) {
            TreePath p = find((DefaultMutableTreeNode) tree.getModel().getRoot(), n);
            if (p != null) {
                paths.add(p);
            }
        }
        syncing = true;
        try {
            tree.setSelectionPaths(paths.toArray(new TreePath[0]));
        } finally {
            syncing = false;
        }
    }

    private TreePath find(DefaultMutableTreeNode tn, Node n) {
        if (tn.getUserObject() == n) {
            return new TreePath(tn.getPath());
        }
        java.util.List<Node> chain = new java.util.ArrayList<>();
        for (Node x = n; x != null; x = x.getParentNode()) {
            chain.add(0, x);
        }
        DefaultMutableTreeNode at = tn;
        for (Node x : chain) {
            if (at.getUserObject() == x) {
                continue;
            }
            if (!((Row) at).filled) {
                fill((Row) at);
            }
            DefaultMutableTreeNode next = null;
            for (int i = 0; i < at.getChildCount(); i++) {
                DefaultMutableTreeNode c = (DefaultMutableTreeNode) at.getChildAt(i);
                if (c.getUserObject() == x) {
                    next = c;
                }
            }
            if (next == null) {
                return null;
            }
            at = next;
        }
        return at.getUserObject() == n ? new TreePath(at.getPath()) : null;
    }

    public void setRootVisible(boolean visible) {
        tree.setRootVisible(visible);
        tree.setShowsRootHandles(!visible);
    }

    public boolean isRootVisible() {
        return tree.isRootVisible();
    }

    public void setPopupAllowed(boolean value) {
        popupAllowed = value;
    }

    public void setDefaultActionAllowed(boolean value) {
        defaultActionAllowed = value;
    }

    public void setSelectionMode(int mode) {
        tree.getSelectionModel().setSelectionMode(mode);
    }

    /** Opens every node of the tree. */
    public void expandAll() {
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }
}
