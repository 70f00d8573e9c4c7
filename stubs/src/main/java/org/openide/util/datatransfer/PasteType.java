// Stand-in for the IDE platform's PasteType: only the members this project calls.
package org.openide.util.datatransfer;

import java.awt.datatransfer.Transferable;
import java.io.IOException;
import org.openide.util.HelpCtx;

/** One way of pasting the clipboard's content into a node. */
public abstract class PasteType implements HelpCtx.Provider {

    public String getName() {
        return getClass().getName();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    /** Pastes; returns what the clipboard should hold afterwards (null: leave it). */
    public abstract Transferable paste() throws IOException;
}
