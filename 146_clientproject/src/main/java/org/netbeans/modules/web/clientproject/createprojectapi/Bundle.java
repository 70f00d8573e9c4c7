/*
 * Returns localized display names by looking up fixed keys in this package's resource bundle
 * through NbBundle.
 */
package org.netbeans.modules.web.clientproject.createprojectapi;

class Bundle {
    /**
     * Each method name mirrors its bundle key, with dots becoming underscores.
     */
    static String CreateProjectUtils_nameLocation_displayName() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CreateProjectUtils.nameLocation.displayName");
    }
    static String CreateProjectUtils_tools_displayName() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CreateProjectUtils.tools.displayName");
    }
    private void Bundle() {}
}
