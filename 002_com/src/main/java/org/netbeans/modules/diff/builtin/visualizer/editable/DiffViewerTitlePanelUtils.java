/*
 * Builds the header shown above a diff view. createTitlePanel makes a panel with a bold HTML title
 * label in its center. updateTitlePanel then adds a right-aligned row of two borderless buttons
 * bound to the diff component's next and previous difference actions. The buttons go into the
 * BorderLayout east region, so updateTitlePanel expects a panel made by createTitlePanel.
 */
package org.netbeans.modules.diff.builtin.visualizer.editable;

import com.obvelor.lisa.app.module.ModuleModule;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DiffViewerTitlePanelUtils {
    public static JPanel createTitlePanel(String title) {
        JPanel titlePanel = new JPanel(new BorderLayout()) {
            @Override
            protected void paintBorder(Graphics g) {
                super.paintBorder(g);
                g.setColor(Color.BLACK);
                // Draws a one-pixel black line along the bottom edge, on top of the 3-pixel empty
                // border, to separate the title from the content below it.
                g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
            }
        };

        JLabel titleLabel = new JLabel("<html><b>" + title + "</b></html>");

        titlePanel.add(titleLabel, BorderLayout.CENTER);

        titlePanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));

        return titlePanel;
    }

    public static void updateTitlePanel(JPanel titlePanel, JComponent diffViewComponent) {
        // The actions are looked up under the keys "jumpNext" and "jumpPrev"; if a key is absent,
        // get returns null and the button is built with no action attached.
        Action nextDifference = diffViewComponent.getActionMap().get("jumpNext");
        Action previousDifference = diffViewComponent.getActionMap().get("jumpPrev");

        JPanel menuPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // Not opaque, so the title panel's background shows behind the buttons.
        menuPanel.setOpaque(false);

        JButton nextDifferenceButton = new JButton(nextDifference);
        nextDifferenceButton.setToolTipText(ModuleModule.resources.get("org.netbeans.modules.diff.builtin.visualizer.editable.DiffViewerTitlePanelUtils.next.diff"));
        nextDifferenceButton.setOpaque(false);
        nextDifferenceButton.setContentAreaFilled(false);
        nextDifferenceButton.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        nextDifferenceButton.setBorderPainted(false);
        nextDifferenceButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        menuPanel.add(nextDifferenceButton);

        JButton previousDifferenceButton = new JButton(previousDifference);
        previousDifferenceButton.setToolTipText(ModuleModule.resources.get("org.netbeans.modules.diff.builtin.visualizer.editable.DiffViewerTitlePanelUtils.prev.diff"));
        previousDifferenceButton.setOpaque(false);
        previousDifferenceButton.setContentAreaFilled(false);
        previousDifferenceButton.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        previousDifferenceButton.setBorderPainted(false);
        previousDifferenceButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        menuPanel.add(previousDifferenceButton);

        titlePanel.add(menuPanel, BorderLayout.EAST);
    }
}
