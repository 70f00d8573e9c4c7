package com.sun.deploy.panel;

import apple.util.JavaVMInfo;
import apple.util.JavaVMInfoSelectionListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * List for reordering the installed JVMs by drag and drop.
 *
 * @see AppleJVMOrderListModel
 */
public class AppleJVMOrderList extends DragReorderList implements
    JavaVMInfoSelectionListener {

    public AppleJVMOrderList() {
        this.setCellRenderer(new JVMInfoCellRenderer());
    }

    // save the new order when a drop completes
    @Override
    public void drop(DropTargetDropEvent dtde) {
         // The base drop must run first so the model already holds the new order when save writes
         // it out.
         super.drop(dtde);
         ((AppleJVMOrderListModel)this.getModel()).save();
    }

    public void javaVMInfoSelected(Object container, JavaVMInfo jvmInfo) {
        // Events this list raises itself and events with no JVM leave the selection alone, so only
        // one container shows a selected JVM.
        if (container != this && jvmInfo != null) {
            // clear selection if a JVM was selected elsewhere
            this.clearSelection();
        }
    }

    /**
     * Width needed to layout the arch text for all rows.
     * @return width
     */
    int getTextInset() {
        // The width is measured once and cached; zero means not measured yet.
        if (textInset > 0) {
            return textInset;
        }
        FontMetrics fm = getFontMetrics(getFont());
        // The 32-bit label's width sets the arch column width for every row, so the arch text
        // lines up across rows.
        textInset = SwingUtilities.computeStringWidth(fm, AppleGeneralPanel.ArchUtil.thirtyTwoBitText);
        return textInset;
    }
    int textInset;

    static Color CLEAR = new Color(0, 0, 0, 0);

    /**
     * Renderer for JVM names in the order list.
     */
    class JVMInfoCellRenderer extends DefaultListCellRenderer {

        /**
         * JVM info for cell.
         */
        JavaVMInfo value;
        /**
         * true if the cell is currently selected
         */
        boolean isSelected;

        public Component getListCellRendererComponent(JList list,
            Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // Values must be JavaVMInfo; the label text passed on is the JVM name.
            this.value = (JavaVMInfo)value;
            this.isSelected = isSelected;
            return super.getListCellRendererComponent(list,
                    this.value.getName(), index, isSelected, cellHasFocus);
        }

        protected void paintComponent(Graphics graphics) {
            final int itemInset = 6;  // inset of each cell item from left
            // First pass paints only the background and selection with blank text; the later
            // passes draw each text item at its own offset.
            setText(" ");
            if (!isSelected) {
                // Unselected cells get a fully transparent background so the list shows through.
                setBackground(CLEAR);
            }
            super.paintComponent(graphics);
            setText(value.getName());
            // Translations add up: each later offset is relative to this itemInset shift.
            graphics.translate(itemInset, 0);
            super.paintComponent(graphics);
            final int archWidth = getTextInset();
            final int iconWidth = 23;
            final int iconInset = 12;
            // Right-aligns the arch text before the icon area. Example: width 300, archWidth 60
            // gives 300 - 12 - 23 - 60 = 205, drawn at 6 + 205 = 211 from the cell's left edge.
            int archPos =
                getWidth() - iconInset - iconWidth - archWidth;
            graphics.translate(archPos, 0);
            setText(AppleGeneralPanel.ArchUtil.getLocalizedArchFor(value));
            super.paintComponent(graphics);
            // mark JVMs that carry user data with an ellipsis
            if (value.hasUserData()) {
                setText("\u2026");
                // Moves past the arch column: 211 + 60 + 6 + 1 = 278 in the example above.
                graphics.translate(archWidth + itemInset + 1 , 0);
                super.paintComponent(graphics);
            }
        }

        // custom pref width to add room for items outside of the label text
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            final int itemInset = 6; // inset of each cell item from left
            final int iconInset = 12; // cell icon inset on item
            final int iconWidth = 23; // cell icon on item
            // Adds the same extras the painting uses, so the arch text and ellipsis fit beside the
            // name.
            d.width += getTextInset() + iconWidth + iconInset + itemInset;
            return d;
        }

    }

}
