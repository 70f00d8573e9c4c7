package org.netbeans.modules.mvd.jazz;

/**
 * A text broken into lines to fit its width.
 */
public class JazzMultilineLabel extends JazzLabel {

    public JazzMultilineLabel(JazzLook look) {
        super(look);
    }
}
