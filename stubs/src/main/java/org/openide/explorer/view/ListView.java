// Stand-in for the IDE platform's ListView: only the members this project calls.
package org.openide.explorer.view;

import java.beans.PropertyVetoException;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import org.openide.explorer.ExplorerManager;
import org.openide.nodes.Node;

/** A list of the children of the explorer manager's explored context; its selection is the manager's. */
public class ListView extends JScrollPane {

    private static final long serialVersionUID = 1L;

    private final DefaultListModel<Node> model = new DefaultListModel<>();
    private final JList<Node> list = new JList<>(model);
    private transient ExplorerManager manager;

    public ListView() {
        list.setCellRenderer(new NodeRenderer());
        setViewportView(list);
        list.addListSelectionListener(e -> {
            if (manager != null && !e.getValueIsAdjusting()) {
                try {
                    manager.setSelectedNodes(list.getSelectedValuesList().toArray(new Node[0]));
                } catch (PropertyVetoException ex) {
                    list.clearSelection();
                }
            }
        });
    }

    @Override
    public void addNotify() {
        super.addNotify();
        ExplorerManager em = ExplorerManager.find(getParent());
        if (em != null && em != manager) {
            manager = em;
            // Only a change of explored context refills the list. The manager's selection is never
            // copied back into the list, and the context's children are not watched. The
            // platform's ListView follows both.
            em.addPropertyChangeListener(ev -> {
                if (ExplorerManager.PROP_EXPLORED_CONTEXT.equals(ev.getPropertyName())) {
                    fill();
                }
            });
            fill();
        }
    }

    private void fill() {
        model.clear();
        Node ctx = manager.getExploredContext();
        if (ctx != null) {
            for (Node n : ctx.getChildren().getNodes()) {
                model.addElement(n);
            }
        }
    }
}
