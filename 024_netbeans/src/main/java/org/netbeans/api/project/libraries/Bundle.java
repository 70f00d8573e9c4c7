package org.netbeans.api.project.libraries;

import org.openide.util.NbBundle;

/**
 * Each method reads its key from the properties bundle in this class's package. If that bundle
 * lacks the key, the lookup fails when the method is called.
 */
class Bundle {

    private void Bundle() {
    }

    /**
     * @return the value of LibrariesCustomizer.createLibrary.title
     */
    static String LibrariesCustomizer_createLibrary_title() {
        return NbBundle.getMessage(Bundle.class, "LibrariesCustomizer.createLibrary.title");
    }

    /**
     * @return the value of LibrariesCustomizer.customizeLibrary.title
     */
    static String LibrariesCustomizer_customizeLibrary_title() {
        return NbBundle.getMessage(Bundle.class, "LibrariesCustomizer.customizeLibrary.title");
    }

    /**
     * @return the value of TXT_LibrariesManager
     */
    static String TXT_LibrariesManager() {
        return NbBundle.getMessage(Bundle.class, "TXT_LibrariesManager");
    }

}
