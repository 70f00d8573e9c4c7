// Stand-in for the IDE platform's NbPreferences: only the members this project calls.
package org.openide.util;

import java.util.prefs.Preferences;

/** The IDE's preferences, kept in the user preferences of the Java platform. */
public final class NbPreferences {

    private NbPreferences() {
    }

    public static Preferences root() {
        return Preferences.userRoot().node("devtools");
    }

    public static Preferences forModule(Class<?> cls) {
        return root().node(cls.getPackage().getName().replace('.', '/'));
    }
}
