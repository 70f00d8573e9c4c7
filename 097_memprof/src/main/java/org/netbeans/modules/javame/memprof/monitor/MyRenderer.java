package org.netbeans.modules.javame.memprof.monitor;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/** A method with its allocation count and share, in bold where the viewed object was allocated. */
public class MyRenderer extends DefaultTreeCellRenderer {

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        MyTreeNode node = (MyTreeNode) value;
        setText(node.getMethodName() + " (" + node.getCount() + ", " + Math.round(node.getRatio() * 100) + "%)"); // NOI18N
        setFont(tree.getFont().deriveFont(node.isAllocating() ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
