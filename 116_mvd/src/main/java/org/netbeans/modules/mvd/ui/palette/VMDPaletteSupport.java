package org.netbeans.modules.mvd.ui.palette;

import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.ui.editors.Designer;

/**
 * The version the palette shows components for: that of the design being edited.
 */
public final class VMDPaletteSupport {

    private static DVersion filterVersion;

    private VMDPaletteSupport() {
    }

    /** The palette shows what fits the designer's document's version. */
    public static synchronized void resolvePaletteFilterFor(Designer designer) {
        DDocument document = designer.getDDocument();
        filterVersion = document != null ? document.getVersion() : null;
    }

    public static synchronized DVersion getFilterVersion() {
        return filterVersion;
    }
}
