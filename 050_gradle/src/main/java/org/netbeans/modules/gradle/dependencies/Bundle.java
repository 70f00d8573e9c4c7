/*
 * Static lookups of localized error messages, each using its own method name as the key in this
 * package's resource bundle.
 */
package org.netbeans.modules.gradle.dependencies;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * The build script name is formatted into the message's first placeholder.
     */
    static String ERR_ProjectFileNotFound(Object buildscriptName) {
        return NbBundle.getMessage(Bundle.class, "ERR_ProjectFileNotFound", buildscriptName);
    }

    static String ERR_ProjectFilesOutOfSync() {
        return NbBundle.getMessage(Bundle.class, "ERR_ProjectFilesOutOfSync");
    }

    private Bundle() {
    }
}
