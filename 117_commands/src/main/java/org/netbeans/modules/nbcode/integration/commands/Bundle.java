/*
 * Builds localized error messages by looking up a key in this package's resource bundle through
 * NbBundle and filling its placeholders with the given arguments.
 */
package org.netbeans.modules.nbcode.integration.commands;

class Bundle {

    /**
     * File URI is not in the project
     */
    static String ERR_FileNotInProject(Object file_uri) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ERR_FileNotInProject", file_uri);
    }
    /**
     * Invalid file URI
     */
    static String ERR_InvalidFileUri(Object file_uri) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ERR_InvalidFileUri", file_uri);
    }
    /**
     * Knowledge base search failed
     */
    static String ERR_KnowledgeBaseSearchFailed(Object project_name, Object cause_message) {
        // Argument order matters: the project name fills the first placeholder and the cause
        // message the second.
        return org.openide.util.NbBundle.getMessage(Bundle.class, "ERR_KnowledgeBaseSearchFailed", project_name, cause_message);
    }
    /**
     * Only static methods are offered, so instances are blocked.
     */
    private Bundle() {
    }
}
