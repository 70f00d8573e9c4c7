/*
 * Lays out a JVM order list beside its help text and buttons. The list sits in a vertically
 * scrolling pane on the west, 94 pixels high and at least the requested width. The help text and a
 * button row fill the center.
 */
package com.sun.deploy.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Simple way to combine the JVM order controls into an integrated table
 */
public class AppleJVMOrderTable extends JPanel {


    /**
     * Creates Panel with list and supporting options.
     */
    public AppleJVMOrderTable(int width, String help,
                              JList list, JComponent button1, JComponent button2) {
        super(new BorderLayout());
        this.setBorder(new EmptyBorder(15,0,0,0));
        final int height = 94;
        Dimension d = list.getPreferredSize();
        // Takes the larger of the requested width and the list's own preferred width; for example,
        // 200 requested and 250 preferred gives 250, so the pane is never narrower than the list
        // content.
        width = d.width < width ? width : d.width; // ensure min lines up
        d.width = width;
        d.height = height;
        list.setMinimumSize(d);
        Dimension pref = list.getPreferredSize();
        pref.height +=4; // add a little bit for padding
        list.setPreferredSize(pref);
        JScrollPane scroll = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setPreferredSize(d);
        this.add(scroll, BorderLayout.WEST);
        JSmartTextArea helpText = new JSmartTextArea(help);
        helpText.setPreferredWidth(330);
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(new EmptyBorder(0,10,0,0));
        p.add(helpText, BorderLayout.NORTH);
        JPanel p2 = new JPanel(new BorderLayout());
        // button1 is pinned to the right edge, the optional button2 to the left, with glue between
        // them.
        p2.add(button1, BorderLayout.EAST);
        p2.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
        if (button2 != null) {
            p2.add(button2, BorderLayout.WEST);
        }
        p.add(p2, BorderLayout.SOUTH);
        this.add(p, BorderLayout.CENTER);
    }

}
