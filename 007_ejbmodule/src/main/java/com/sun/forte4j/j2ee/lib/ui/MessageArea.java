package com.sun.forte4j.j2ee.lib.ui;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * The message line of a wizard panel: a label that keeps the width it is given, so a long message
 * does not widen the panel.
 */
public class MessageArea extends JLabel {
    public void setWidth(int width) {
        Dimension d = getPreferredSize();
        setPreferredSize(new Dimension(width, d.height));
    }
}
