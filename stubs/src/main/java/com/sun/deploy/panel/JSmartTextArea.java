// Stand-in for the plug-in runtime's JSmartTextArea: only the members this project calls.
package com.sun.deploy.panel;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTextArea;

/** Read-only text that wraps its words to a preferred width. */
public class JSmartTextArea extends JTextArea {

    private int preferredWidth;

    public JSmartTextArea(String text) {
        super(text);
        init();
    }

    public JSmartTextArea(int fontSize, int width, boolean bold) {
        init();
        setFont(getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN, fontSize));
        setPreferredWidth(width);
    }

    private void init() {
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
        setFocusable(false);
    }

    public void setPreferredWidth(int width) {
        this.preferredWidth = width;
    }

    @Override
    public Dimension getPreferredSize() {
        if (preferredWidth <= 0) {
            return super.getPreferredSize();
        }
        setSize(preferredWidth, Short.MAX_VALUE);
        return new Dimension(preferredWidth, super.getPreferredSize().height);
    }
}
