/*
 * Stacks a clickable title label above one content component in a BorderLayout. Each click on the
 * title flips the collapsed flag and hides or shows the content. The panel starts expanded, and
 * setCollapsed can also be called directly.
 */
package org.netbeans.modules.javame.common.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** A titled part of a view; clicking the title shows or hides (collapses) the content. */
public class SnippetPanel extends JPanel {

    private final JComponent content;
    private boolean collapsed;

    public SnippetPanel(String name, JComponent content) {
        // Defaults the background to the profiler results colour, which is the table background or
        // white.
        this(name, content, UIUtils.getProfilerResultsBackground());
    }

    public SnippetPanel(String name, JComponent content, Color background) {
        super(new BorderLayout());
        this.content = content;
        setBackground(background);
        JLabel title = new JLabel(name);
        // Opaque so the label paints its own background, which differs from the panel's.
        title.setOpaque(true);
        Color titleBackground = UIManager.getColor("Panel.background"); // NOI18N
        // Falls back to light grey when the look and feel has no Panel.background.
        title.setBackground(titleBackground != null ? titleBackground : Color.LIGHT_GRAY);
        title.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
        title.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        title.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                setCollapsed(!collapsed);
            }
        });
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        content.setVisible(!collapsed);
        // Revalidates so the layout gives the hidden content's space back, or makes room again
        // when the content returns.
        revalidate();
    }
}
