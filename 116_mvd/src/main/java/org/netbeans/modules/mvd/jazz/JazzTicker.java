package org.netbeans.modules.mvd.jazz;

/**
 * A running text line; the look's "tickerDelay" default is the time between its steps.
 */
public class JazzTicker extends JazzLabel {

    public JazzTicker(JazzLook look) {
        super(look);
        setOpaqueBackground(true);
    }
}
