// Stand-in for the plug-in runtime's DialogTemplate: only the members this project calls.
package com.sun.deploy.ui;

import java.awt.Dimension;

import javax.swing.JButton;

/** Layout helpers of the runtime's dialogs. */
public final class DialogTemplate {

    private DialogTemplate() {
    }

    /** Gives all the buttons the size of the largest one. */
    public static void resizeButtons(JButton[] buttons) {
        Dimension max = new Dimension();
        for (JButton b : buttons) {
            Dimension d = b.getPreferredSize();
            max.width = Math.max(max.width, d.width);
            max.height = Math.max(max.height, d.height);
        }
        for (JButton b : buttons) {
            b.setPreferredSize(new Dimension(max));
            b.setMinimumSize(new Dimension(max));
        }
    }
}
