// Stand-in for the older tag library editor module's IDEHelper: only the members this project calls.
package org.netbeans.modules.web.taglibed.nbcontrol;

/** The checks of the names the tag attribute panel takes: an invalid one is refused with an IllegalArgumentException. */
public class IDEHelper {

    private IDEHelper() {
    }

    public static void validateTagAttName(String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException(org.netbeans.modules.web.taglibed.control.IDEHelper.getString("TLDValidation_AttName_Blank")); // NOI18N
        }
        check(name, "TLDValidation_AttName", false); // NOI18N
    }

    public static void validateTagAttVarName(String name) {
        check(name, "TLDValidation_AttVarName", false); // NOI18N
    }

    public static void validateTagAttVarType(String name) {
        check(name, "TLDValidation_AttVarType", true); // NOI18N
    }

    public static void validateTagAttReferTagType(String name) {
        check(name, "TLDValidation_AttReferTagType", true); // NOI18N
    }

    public static void validateTagAttReferTagVar(String name) {
        check(name, "TLDValidation_AttReferTagVar", false); // NOI18N
    }

    /** A blank name passes; else it must be a Java identifier (or a dotted name). */
    private static void check(String name, String key, boolean dotted) {
        if (name == null || name.trim().length() == 0) {
            return;
        }
        String s = dotted ? org.netbeans.modules.web.taglibed.control.IDEHelper.validateJavaPackageName(name.trim())
                : org.netbeans.modules.web.taglibed.control.IDEHelper.validateJavaIdentifier(name.trim());
        if (s != null) {
            throw new IllegalArgumentException(org.netbeans.modules.web.taglibed.control.IDEHelper.getString(key, s));
        }
    }
}
