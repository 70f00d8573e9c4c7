package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Dimension;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLabel;

/**
 * Renderer of tickers: one line over the full width, the text starting at its left.
 */
public class BasicJazzTickerRenderer extends BasicJazzLabelRenderer {

    public Dimension getPreferredSize(Graphics g, JazzComponent jc) {
        JazzLabel ticker = (JazzLabel) jc;
        String text = ticker.getText() != null ? ticker.getText() : " "; // NOI18N
        Dimension d = JazzRendererUtils.computeTextPreferredSize(g, ticker.getBaseFont(), jc.getInsets(), text);
        d.width = jc.getLook().getCurrentScreenSize().width;
        return d;
    }
}
