package org.netbeans.modules.mvd.jazz;

/**
 * An input area showing its text in a frame.
 */
public class JazzTextArea extends JazzLabel {

    public JazzTextArea(JazzLook look) {
        super(look);
    }
}
