// Stand-in for the IDE platform's SystemOption: only the members this project calls.
package org.openide.options;

import org.openide.util.HelpCtx;
import org.openide.util.SharedClassObject;

/** Settings shared by the IDE: one instance per class, its values kept as its properties. */
public abstract class SystemOption extends SharedClassObject implements HelpCtx.Provider {

    private static final long serialVersionUID = 1L;

    public SystemOption() {
    }

    /** The name shown for the settings. */
    public abstract String displayName();

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(getClass());
    }
}
