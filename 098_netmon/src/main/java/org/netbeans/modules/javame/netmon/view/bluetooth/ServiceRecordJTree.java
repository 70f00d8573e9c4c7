package org.netbeans.modules.javame.netmon.view.bluetooth;

import java.awt.Color;

import javax.swing.JTree;

/** The tree of a service record's attributes and values, over the stripes its view paints. */
public class ServiceRecordJTree extends JTree {

    private final ServiceRecordJTreeCellRenderer renderer = new ServiceRecordJTreeCellRenderer();

    public ServiceRecordJTree() {
        setCellRenderer(renderer);
        setOpaque(false);
        setRootVisible(true);
    }

    public void expandAll() {
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    public Color getDarkerUnselectedBackground() {
        return renderer.getDarkerUnselectedBackground();
    }

    public Color getSelectedBackground() {
        return renderer.getSelectedBackground();
    }
}
