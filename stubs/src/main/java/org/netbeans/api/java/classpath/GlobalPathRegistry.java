// Stand-in for the IDE's GlobalPathRegistry: only the members this project calls.
package org.netbeans.api.java.classpath;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The class paths of the open projects, by id (ClassPath.COMPILE ...), as the projects register them. */
public final class GlobalPathRegistry {

    private static final GlobalPathRegistry DEFAULT = new GlobalPathRegistry();

    private final Map<String, Set<ClassPath>> paths = new HashMap<>();

    private GlobalPathRegistry() {
    }

    public static GlobalPathRegistry getDefault() {
        return DEFAULT;
    }

    public synchronized void register(String id, ClassPath[] cps) {
        paths.computeIfAbsent(id, k -> new LinkedHashSet<>()).addAll(Arrays.asList(cps));
    }

    public synchronized void unregister(String id, ClassPath[] cps) {
        Set<ClassPath> set = paths.get(id);
        if (set != null) {
            set.removeAll(Arrays.asList(cps));
        }
    }

    /** The registered class paths of the id (a copy). */
    public synchronized Set<ClassPath> getPaths(String id) {
        return new LinkedHashSet<>(paths.getOrDefault(id, new LinkedHashSet<>()));
    }
}
