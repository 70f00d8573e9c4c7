/*
 * Looks up the profiler's localized messages by key through NbBundle, each static accessor
 * resolving its key against the resource bundle tied to this class's package.
 */
package org.netbeans.modules.profiler.nbimpl.providers;

import org.openide.util.NbBundle;

/**
 * Localized representation of all the strings
 */
class Bundle {

    static String DESC_NBProfiler() {
        return NbBundle.getMessage(Bundle.class,"DESC_NBProfiler");
    }

    /**
     * The target name fills the message's first positional placeholder.
     */
    static String MSG_Opening(Object fullTargetName) {
        return NbBundle.getMessage(Bundle.class, "MSG_Opening", fullTargetName);
    }

    /**
     * Arguments fill the placeholders in order: target name first, then line number.
     */
    static String MSG_OpeningOnLine(Object fullTargetName, Object lineNumber) {
        return NbBundle.getMessage(Bundle.class, "MSG_OpeningOnLine", fullTargetName, lineNumber);
    }

    static String MSG_ScanningInProgress() {
        return NbBundle.getMessage(Bundle.class,"MSG_ScanningInProgress");
    }

    /**
     * The cause is substituted into the message text, so any object formats through the message
     * pattern.
     */
    static String ProjectStorageProviderImpl_ErrorSavingAttachSettingsMessage(Object cause) {
        return NbBundle.getMessage(Bundle.class, "ProjectStorageProviderImpl_ErrorSavingAttachSettingsMessage", cause); // NOI18N
    }

    static String TXT_Question() {
        return NbBundle.getMessage(Bundle.class, "TXT_Question"); // NOI18N

    }

    private void Bundle() {}
    
}
