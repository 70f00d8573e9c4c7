// Stand-in for the IDE platform's HelpCtx: only the members this project calls.
package org.openide.util;

/** Names a help topic by its id. */
public final class HelpCtx {

    public static final HelpCtx DEFAULT_HELP = new HelpCtx(HelpCtx.class.getName() + ".DEFAULT_HELP"); // NOI18N

    private final String helpID;

    public HelpCtx(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }
}
