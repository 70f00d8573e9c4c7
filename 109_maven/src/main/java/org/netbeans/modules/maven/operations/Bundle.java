/*
 * Supplies localized texts for project operations. Each static method hands its key and
 * Bundle.class to NbBundle.getMessage, which reads that key from this package's resource bundle.
 */
package org.netbeans.modules.maven.operations;

import org.openide.util.NbBundle;

class Bundle {

    static String NAME_Artifact() {
        return NbBundle.getMessage(Bundle.class, "NAME_Artifact");
    }

    static String NAME_Folder() {
        return NbBundle.getMessage(Bundle.class, "NAME_Folder");
    }

    static String NotifyDeleting_execute() {
        return NbBundle.getMessage(Bundle.class, "NotifyDeleting.execute");
    }

    static String RenameProject() {
        return NbBundle.getMessage(Bundle.class, "RenameProject");
    }

    static String RenameProjectPanel_lblRename_text() {
        return NbBundle.getMessage(Bundle.class, "RenameProjectPanel.lblRename.text");
    }

    /**
     * The argument fills placeholder {0} of the text through message formatting.
     */
    static String RenameProjectPanel_lblRename_text2(Object project_display_name) {
        return NbBundle.getMessage(Bundle.class, "RenameProjectPanel.lblRename.text2", project_display_name);
    }

    private void Bundle() {}

}
