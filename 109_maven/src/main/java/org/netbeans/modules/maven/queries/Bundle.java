/*
 * Provides localized strings for the Maven queries package. Each static method resolves one fixed
 * key from this package's bundle with NbBundle.getMessage and Bundle.class.
 */
package org.netbeans.modules.maven.queries;

import org.openide.util.NbBundle;

class Bundle {

    static String DESC_SourceJavadocAttacher() {
        return NbBundle.getMessage(Bundle.class, "DESC_SourceJavadocAttacher");
    }

    static String LBL_DOWNLOAD_REPO() {
        return NbBundle.getMessage(Bundle.class, "LBL_DOWNLOAD_REPO");
    }

    static String LBL_DOWNLOAD_SHA1() {
        return NbBundle.getMessage(Bundle.class, "LBL_DOWNLOAD_SHA1");
    }

    /**
     * The directory base name is formatted into placeholder {0}.
     */
    static String LBL_misconfigured_project(Object dir_basename) {
        return NbBundle.getMessage(Bundle.class, "LBL_misconfigured_project", dir_basename);
    }

    static String NAME_SourceJavadocAttacher() {
        return NbBundle.getMessage(Bundle.class, "NAME_SourceJavadocAttacher");
    }

    static String PRBL_DESC() {
        return NbBundle.getMessage(Bundle.class, "PRBL_DESC");
    }

    static String PRBL_Name() {
        return NbBundle.getMessage(Bundle.class, "PRBL_Name");
    }

    static String TXT_Maven_project_at(Object path_to_project) {
        return NbBundle.getMessage(Bundle.class, "TXT_Maven_project_at", path_to_project);
    }

    /**
     * The artifact id fills {0}. Like the other one-argument methods, the text goes through
     * message formatting, so quote and brace characters in the bundle text follow MessageFormat
     * rules.
     */
    static String attaching(Object artifact_ID) {
        return NbBundle.getMessage(Bundle.class, "attaching", artifact_ID);
    }

    private void Bundle() {}

}
