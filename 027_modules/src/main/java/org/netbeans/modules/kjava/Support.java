package org.netbeans.modules.kjava;

import org.openide.ErrorManager;
import org.openide.TopManager;

/**
 * Helpers of the MIDP support.
 */
public class Support {

    /** Logs an exception the user need not be told of. */
    public static void debugException(Throwable t) {
        TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, t);
    }
}
