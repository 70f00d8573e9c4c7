/*
 * Maps a MIDP font resource to one of the look's named fonts and applies it to a label, caching
 * one helper per look. Face and size choose the font key. Style adds bold or italic by deriving
 * from that plain font, and sets underlining separately.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.awt.Font;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import org.netbeans.modules.mvd.jazz.JazzLabel;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.midp2.Midp2FontDC;

/**
 * Gives Jazz labels the look's font for a MIDP font resource (face, style and size as the
 * javax.microedition.lcdui.Font constants).
 */
public final class JazzMidp2FontHelper {

    /**
     * Keys are weak and values are weak references, so this map keeps neither a look nor its
     * helper alive; a collected helper is simply made again on the next call.
     */
    private static final Map HELPERS = new WeakHashMap();

    private final JazzLook look;

    private JazzMidp2FontHelper(JazzLook look) {
        this.look = look;
    }

    public static synchronized JazzMidp2FontHelper getForLook(JazzLook look) {
        WeakReference ref = (WeakReference) HELPERS.get(look);
        JazzMidp2FontHelper helper = ref == null ? null : (JazzMidp2FontHelper) ref.get();
        if (helper == null) {
            helper = new JazzMidp2FontHelper(look);
            HELPERS.put(look, new WeakReference(helper));
        }
        return helper;
    }

    /** The look's font for the resource; its default font for none. */
    public void updateFontInJazzLabel(JazzLabel label, Midp2FontDC font) {
        if (font == null) {
            label.setBaseFont(look.getDefaults().getFont("Font:Default")); // NOI18N
            label.setFontUnderlined(false);
            return;
        }
        int face = font.getFace();
        // Unknown faces fall back to SYSTEM and unknown sizes to MEDIUM. For example, face 32,
        // size 8 and style 5 give "Font:MONOSPACE_PLAIN_SMALL", derived bold and underlined.
        String faceName = face == 32 ? "MONOSPACE" : face == 64 ? "PROPORTIONAL" : "SYSTEM"; // NOI18N
        int size = font.getSize();
        String sizeName = size == 8 ? "SMALL" : size == 16 ? "LARGE" : "MEDIUM"; // NOI18N
        Font base = look.getDefaults().getFont("Font:" + faceName + "_PLAIN_" + sizeName); // NOI18N
        int style = font.getStyle();
        int awtStyle = ((style & 1) != 0 ? Font.BOLD : 0) | ((style & 2) != 0 ? Font.ITALIC : 0);
        label.setBaseFont(awtStyle != 0 ? base.deriveFont(awtStyle) : base);
        label.setFontUnderlined((style & 4) != 0);
    }
}
