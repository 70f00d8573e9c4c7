// Stand-in for the IDE platform's Exceptions: only the members this project calls.
package org.openide.util;

import org.openide.ErrorManager;

/** Reports exceptions through the ErrorManager. */
public final class Exceptions {

    private Exceptions() {
    }

    public static void printStackTrace(Throwable t) {
        ErrorManager.getDefault().notify(t);
    }

    /** Attaches a message for the user to the exception, shown when it is reported. */
    public static <E extends Throwable> E attachLocalizedMessage(E e, String localizedMessage) {
        ErrorManager.getDefault().annotate(e, ErrorManager.UNKNOWN, null, localizedMessage, null, null);
        return e;
    }
}
