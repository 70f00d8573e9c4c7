/*
 * Gives the Maven problems package its localized titles, descriptions and action labels. Each
 * static method asks NbBundle.getMessage for one fixed key, using Bundle.class to locate this
 * package's resource bundle, and returns the text for the current locale. Methods that take an
 * argument pass it on to fill the message's {0} placeholder, and the others return the text as
 * stored. A key absent from the bundle makes the lookup throw instead of returning a default.
 */
package org.netbeans.modules.maven.problems;

import org.openide.util.NbBundle;

class Bundle {

    static String ACT_OPEN_FILE_START() {
        return NbBundle.getMessage(Bundle.class, "ACT_OPEN_FILE_START");
    }

    static String ACT_start_validate() {
        return NbBundle.getMessage(Bundle.class, "ACT_start_validate");
    }

    static String ACT_validate() {
        return NbBundle.getMessage(Bundle.class, "ACT_validate");
    }

    /**
     * The JDK platform id is passed as the single format argument.
     */
    static String DESC_No_such_JDK(Object jdk_platform_id) {
        return NbBundle.getMessage(Bundle.class, "DESC_No_such_JDK", jdk_platform_id);
    }

    static String ERR_MissingApisupportModule() {
        return NbBundle.getMessage(Bundle.class, "ERR_MissingApisupportModule");
    }

    static String ERR_MissingJ2eeModule() {
        return NbBundle.getMessage(Bundle.class, "ERR_MissingJ2eeModule");
    }

    static String ERR_NoParent() {
        return NbBundle.getMessage(Bundle.class, "ERR_NoParent");
    }

    static String ERR_NonLocal() {
        return NbBundle.getMessage(Bundle.class, "ERR_NonLocal");
    }

    static String ERR_Participant() {
        return NbBundle.getMessage(Bundle.class, "ERR_Participant");
    }

    static String ERR_SystemScope() {
        return NbBundle.getMessage(Bundle.class, "ERR_SystemScope");
    }

    /**
     * Uses its own key, distinct from DESC_No_such_JDK above, though both take the same platform
     * id.
     */
    static String MGS_No_such_JDK(Object jdk_platform_id) {
        return NbBundle.getMessage(Bundle.class, "MGS_No_such_JDK", jdk_platform_id);
    }

    static String MSG_MissingApisupportModule() {
        return NbBundle.getMessage(Bundle.class, "MSG_MissingApisupportModule");
    }

    static String MSG_MissingJ2eeModule() {
        return NbBundle.getMessage(Bundle.class, "MSG_MissingJ2eeModule");
    }

    /**
     * The coordinates are passed as an Object, so whatever its toString gives ends up in the text.
     */
    static String MSG_NoParent(Object Maven_coordinates) {
        return NbBundle.getMessage(Bundle.class, "MSG_NoParent", Maven_coordinates);
    }

    /**
     * The artifact list arrives as one Object and is inserted as a single value in {0}.
     */
    static String MSG_NonLocal(Object list_of_artifacts) {
        return NbBundle.getMessage(Bundle.class, "MSG_NonLocal", list_of_artifacts);
    }

    static String MSG_Participant(Object participant) {
        return NbBundle.getMessage(Bundle.class, "MSG_Participant", participant);
    }

    static String MSG_SystemScope() {
        return NbBundle.getMessage(Bundle.class, "MSG_SystemScope");
    }

    static String TXT_Artifact_Not_Found() {
        return NbBundle.getMessage(Bundle.class, "TXT_Artifact_Not_Found");
    }

    static String TXT_Artifact_Resolution_problem() {
        return NbBundle.getMessage(Bundle.class, "TXT_Artifact_Resolution_problem");
    }

    static String TXT_Cannot_Load_Project() {
        return NbBundle.getMessage(Bundle.class, "TXT_Cannot_Load_Project");
    }

    static String TXT_Cannot_read_model() {
        return NbBundle.getMessage(Bundle.class, "TXT_Cannot_read_model");
    }

    static String TXT_No_Res() {
        return NbBundle.getMessage(Bundle.class, "TXT_No_Res");
    }

    static String TXT_OPEN_FILE() {
        return NbBundle.getMessage(Bundle.class, "TXT_OPEN_FILE");
    }

    /**
     * The build_ keys share a directory-based argument: a full path here, and a base name for the
     * label and the title.
     */
    static String build_details(Object full_directory_path) {
        return NbBundle.getMessage(Bundle.class, "build_details", full_directory_path);
    }

    static String build_label(Object directory_name_of_reactor) {
        return NbBundle.getMessage(Bundle.class, "build_label", directory_name_of_reactor);
    }

    static String build_title(Object directory_basename) {
        return NbBundle.getMessage(Bundle.class, "build_title", directory_basename);
    }

    private void Bundle() {}

}
