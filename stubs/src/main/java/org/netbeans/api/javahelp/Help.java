// Stand-in for the IDE's JavaHelp API: only the members this project calls.
package org.netbeans.api.javahelp;

import org.openide.util.HelpCtx;

/** Shows help; the IDE registers an implementation in the default Lookup (none here). */
public abstract class Help {

    public abstract void showHelp(HelpCtx ctx);
}
