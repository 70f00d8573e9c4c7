// Stand-in for the IDE's OptionsDisplayer: only the members this project calls.
package org.netbeans.api.options;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;

/** Opens the Options window at a category; the stand-in host has no option panels, it names the category. */
public final class OptionsDisplayer {

    private static final OptionsDisplayer DEFAULT = new OptionsDisplayer();

    private OptionsDisplayer() {
    }

    public static OptionsDisplayer getDefault() {
        return DEFAULT;
    }

    public boolean open(String category) {
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message("Options: " + category)); // NOI18N
        return true;
    }
}
