package org.netbeans.modules.web.war.util;

import java.io.File;

import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** Helpers of the war packager: its trace output (with -Dorg.netbeans.modules.web.war.debug=true), errors and files. */
public class WarUtil {

    static final boolean DEBUG = Boolean.getBoolean("org.netbeans.modules.web.war.debug"); // NOI18N

    public static void debugPrint(Object o) {
        if (DEBUG) {
            System.err.println(o);
        }
    }

    /** Logs the exception for the developers. */
    public static void tracePrint(Throwable t) {
        ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, t);
    }

    public static File toFile(FileObject fo) {
        return FileUtil.toFile(fo);
    }

    /** Tells the user of a packaging error. */
    public static void showError(String message) {
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(message, NotifyDescriptor.ERROR_MESSAGE));
    }

    /** The trace output. */
    public static class Debug {
        public static void print(Object o) {
            debugPrint(o);
        }
    }
}
