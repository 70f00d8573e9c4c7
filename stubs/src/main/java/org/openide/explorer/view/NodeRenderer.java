// Stand-in for the IDE platform's NodeRenderer: only the members this project calls.
package org.openide.explorer.view;

import java.awt.Component;
import java.awt.Image;
import java.beans.BeanInfo;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import org.openide.nodes.Node;

/** Shows a node (or a tree node holding one) with its icon and display name. */
public class NodeRenderer implements TreeCellRenderer, ListCellRenderer<Object> {

    private final DefaultTreeCellRenderer tree = new DefaultTreeCellRenderer();
    private final DefaultListCellRenderer list = new DefaultListCellRenderer();

    public NodeRenderer() {
    }

    static Node node(Object value) {
        if (value instanceof Node) {
            return (Node) value;
        }
        if (value instanceof javax.swing.tree.DefaultMutableTreeNode) {
            Object o = ((javax.swing.tree.DefaultMutableTreeNode) value).getUserObject();
            return o instanceof Node ? (Node) o : null;
        }
        return null;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected, boolean expanded, boolean leaf,
            int row, boolean hasFocus) {
        Node n = node(value);
        // Only the plain display name is drawn, unlike the platform's renderer, which uses a
        // node's HTML display name when the node has one.
        tree.getTreeCellRendererComponent(t, n == null ? value : n.getDisplayName(), selected, expanded, leaf, row, hasFocus);
        if (n != null) {
            Image icon = expanded ? n.getOpenedIcon(BeanInfo.ICON_COLOR_16x16) : n.getIcon(BeanInfo.ICON_COLOR_16x16);
            if (icon != null) {
                tree.setIcon(new ImageIcon(icon));
            }
        }
        return tree;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean hasFocus) {
        Node n = node(value);
        list.getListCellRendererComponent(l, n == null ? value : n.getDisplayName(), index, selected, hasFocus);
        if (n != null) {
            Image icon = n.getIcon(BeanInfo.ICON_COLOR_16x16);
            list.setIcon(icon == null ? null : new ImageIcon(icon));
        }
        return list;
    }
}
