// Stand-in for the IDE platform's NewType: only the members this project calls.
package org.openide.util.datatransfer;

import java.io.IOException;
import org.openide.util.HelpCtx;

/** A kind of new object that can be made under a node. */
public abstract class NewType implements HelpCtx.Provider {

    public String getName() {
        return getClass().getName();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    /** Makes the new object. */
    public abstract void create() throws IOException;
}
