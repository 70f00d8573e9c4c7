// Stand-in for the IDE platform's PropertySheetView: only the members this project calls.
package org.openide.explorer.propertysheet;

import java.awt.BorderLayout;
import java.beans.PropertyEditor;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import org.openide.explorer.ExplorerManager;
import org.openide.nodes.Node;

/** A table of the properties of nodes (those selected in the explorer manager among its parents). */
public class PropertySheetView extends JPanel {

    private static final long serialVersionUID = 1L;

    private final List<Node.Property<?>> props = new ArrayList<>();
    private final List<Node> owners = new ArrayList<>();
    private final AbstractTableModel model = new AbstractTableModel() {
        @Override
        public int getRowCount() {
            return props.size();
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int c) {
            return c == 0 ? "Property" : "Value";
        }

        @Override
        public Object getValueAt(int r, int c) {
            Node.Property<?> p = props.get(r);
            return c == 0 ? p.getDisplayName() : text(p, owners.get(r));
        }

        @Override
        public boolean isCellEditable(int r, int c) {
            return c == 1 && props.get(r).canWrite();
        }

        @Override
        public void setValueAt(Object value, int r, int c) {
            set(props.get(r), owners.get(r), String.valueOf(value));
            fireTableRowsUpdated(r, r);
        }
    };
    private transient ExplorerManager manager;

    public PropertySheetView() {
        super(new BorderLayout());
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
    }

    @Override
    public void addNotify() {
        super.addNotify();
        ExplorerManager em = ExplorerManager.find(getParent());
        if (em != null && em != manager) {
            manager = em;
            em.addPropertyChangeListener(ev -> {
                if (ExplorerManager.PROP_SELECTED_NODES.equals(ev.getPropertyName())) {
                    setNodes(em.getSelectedNodes());
                }
            });
            setNodes(em.getSelectedNodes());
        }
    }

    /** Shows the properties of the nodes. */
    public void setNodes(Node[] nodes) {
        props.clear();
        owners.clear();
        // Each property of each node gets its own row, so two selected nodes that have the same
        // property show it twice. The platform's sheet shows only the properties the selected
        // nodes share, once each, and writes a value to all of them.
        for (Node n : nodes) {
            for (Node.PropertySet set : n.getPropertySets()) {
                for (Node.Property<?> p : set.getProperties()) {
                    props.add(p);
                    owners.add(n);
                }
            }
        }
        model.fireTableDataChanged();
    }

    /** The value of the property as its editor writes it. */
    static String text(Node.Property<?> p, Node owner) {
        if (!p.canRead()) {
            return "";
        }
        try {
            Object v = p.getValue();
            PropertyEditor ed = editor(p, owner);
            if (ed != null) {
                ed.setValue(v);
                String t = ed.getAsText();
                if (t != null) {
                    return t;
                }
            }
            return String.valueOf(v);
        } catch (Exception e) {
            return "<" + e + ">";
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void set(Node.Property p, Node owner, String text) {
        try {
            PropertyEditor ed = editor(p, owner);
            if (ed != null) {
                ed.setAsText(text);
                p.setValue(ed.getValue());
            } else {
                p.setValue(text);
            }
        } catch (Exception e) {
            org.openide.ErrorManager.getDefault().notify(e);
        }
    }

    private static PropertyEditor editor(Node.Property<?> p, Node owner) {
        PropertyEditor ed = p.getPropertyEditor();
        if (ed instanceof ExPropertyEditor) {
            ((ExPropertyEditor) ed).attachEnv(new PropertyEnv(p, new Object[] {owner}));
        }
        return ed;
    }

    /** Writes the node's name and its properties, one "set / name = value" a line. */
    public static void print(Node n, PrintStream out) {
        out.println(n.getDisplayName());
        for (Node.PropertySet set : n.getPropertySets()) {
            for (Node.Property<?> p : set.getProperties()) {
                out.println("  " + set.getDisplayName() + " / " + p.getDisplayName() + " = " + text(p, n));
            }
        }
    }
}
