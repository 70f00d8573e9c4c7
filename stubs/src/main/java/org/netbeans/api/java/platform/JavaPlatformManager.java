// Stand-in for the IDE's JavaPlatformManager: only the members this project calls.
package org.netbeans.api.java.platform;

import java.util.ArrayList;
import java.util.List;
import org.openide.util.Lookup;

/** The installed platforms: those registered as JavaPlatform services. */
public final class JavaPlatformManager {

    private static final JavaPlatformManager DEFAULT = new JavaPlatformManager();

    private JavaPlatformManager() {
    }

    public static JavaPlatformManager getDefault() {
        return DEFAULT;
    }

    public JavaPlatform[] getInstalledPlatforms() {
        return Lookup.getDefault().lookupAll(JavaPlatform.class).toArray(new JavaPlatform[0]);
    }

    /**
     * The installed platforms of that display name (null: any) whose specification has the name of the given
     * one (and its version, if that is given).
     */
    public JavaPlatform[] getPlatforms(String platformDisplayName, Specification spec) {
        List<JavaPlatform> found = new ArrayList<>();
        for (JavaPlatform p : getInstalledPlatforms()) {
            if (platformDisplayName != null && !platformDisplayName.equals(p.getDisplayName())) {
                continue;
            }
            Specification s = p.getSpecification();
            if (spec != null && (s == null || !spec.getName().equalsIgnoreCase(s.getName())
                    || spec.getVersion() != null && !spec.getVersion().equals(s.getVersion()))) {
                continue;
            }
            found.add(p);
        }
        return found.toArray(new JavaPlatform[0]);
    }
}
