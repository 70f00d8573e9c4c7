// Stand-in for the editor library's Settings: only the members this project calls.
package org.netbeans.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The settings of the editor kits, which the initializers the modules add fill in. */
public class Settings {

    private static final List initializers = new ArrayList();

    /** Fills in the settings of an editor kit class. */
    public interface Initializer {
        String getName();

        void updateSettingsMap(Class kitClass, Map settingsMap);
    }

    /** Adds the initializer, in place of one of the same name. */
    public static synchronized void addInitializer(Initializer i) {
        removeInitializer(i.getName());
        initializers.add(i);
    }

    public static synchronized void removeInitializer(String name) {
        initializers.removeIf(o -> ((Initializer) o).getName().equals(name));
    }

    /** The settings of the kit class, as the initializers give them. */
    public static synchronized void updateSettingsMap(Class kitClass, Map settingsMap) {
        for (Object o : initializers) {
            ((Initializer) o).updateSettingsMap(kitClass, settingsMap);
        }
    }
}
