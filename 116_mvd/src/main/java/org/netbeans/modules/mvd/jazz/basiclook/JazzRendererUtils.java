package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * Measures used by the basic renderers: insets, text sizes and line breaking.
 */
public final class JazzRendererUtils {

    private JazzRendererUtils() {
    }

    /** The sum of the insets; null counts as none. */
    public static Insets sumInsets(Insets a, Insets b) {
        Insets r = new Insets(0, 0, 0, 0);
        Insets[] all = {a, b};
        for (int i = 0; i < all.length; i++) {
            if (all[i] != null) {
                r.top += all[i].top;
                r.left += all[i].left;
                r.bottom += all[i].bottom;
                r.right += all[i].right;
            }
        }
        return r;
    }

    public static int getInsetsWidth(Insets insets) {
        return insets != null ? insets.left + insets.right : 0;
    }

    public static int getInsetsHeight(Insets insets) {
        return insets != null ? insets.top + insets.bottom : 0;
    }

    /** Graphics of the area inside the insets of a component of that size. */
    public static Graphics createInsettedGraphics(Graphics g, Dimension size, Insets insets) {
        Insets i = insets != null ? insets : new Insets(0, 0, 0, 0);
        return g.create(i.left, i.top, Math.max(size.width - i.left - i.right, 0), Math.max(size.height - i.top - i.bottom, 0));
    }

    /** The size of one line of text in the font, with the insets. */
    public static Dimension computeTextPreferredSize(Graphics g, Font font, Insets insets, String text) {
        FontMetrics fm = g.getFontMetrics(font);
        return new Dimension(fm.stringWidth(text) + getInsetsWidth(insets), fm.getAscent() + fm.getDescent() + getInsetsHeight(insets));
    }

    /** The text broken into lines no wider than the width (at spaces where it can be, else anywhere). */
    public static List breakLines(FontMetrics fm, String text, int width) {
        List lines = new ArrayList();
        String[] paragraphs = text.split("\n", -1); // NOI18N
        for (int p = 0; p < paragraphs.length; p++) {
            String rest = paragraphs[p];
            while (fm.stringWidth(rest) > width && rest.length() > 1) {
                int end = rest.length();
                while (end > 1 && fm.stringWidth(rest.substring(0, end)) > width) {
                    end--;
                }
                int space = rest.lastIndexOf(' ', end);
                int cut = space > 0 ? space : end;
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            lines.add(rest);
        }
        return lines;
    }
}
