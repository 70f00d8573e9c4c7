package org.netbeans.modules.python.api;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The interpreters found on the PATH (python3, python, python2, jython), each a platform whose id is
 * its command. The default platform is the first one found.
 */
public class PythonPlatformManager {

    private static final String[] INTERPRETERS = {"python3", "python", "python2", "jython"};

    private static PythonPlatformManager instance;

    private final Map<String, PythonPlatform> platforms = new LinkedHashMap<>();

    private PythonPlatformManager() {
        String path = System.getenv("PATH");
        for (String name : INTERPRETERS) {
            for (String dir : path == null ? new String[0] : path.split(File.pathSeparator)) {
                File f = new File(dir, name);
                if (f.isFile() && f.canExecute() && !platforms.containsKey(f.getPath())) {
                    platforms.put(f.getPath(), new PythonPlatform(f.getPath()));
                }
            }
        }
    }

    public static synchronized PythonPlatformManager getInstance() {
        if (instance == null) {
            instance = new PythonPlatformManager();
        }
        return instance;
    }

    public List<PythonPlatform> getPlatforms() {
        return new ArrayList<>(platforms.values());
    }

    /** The id of the default platform, or null when no interpreter was found. */
    public String getDefaultPlatform() {
        return platforms.isEmpty() ? null : platforms.keySet().iterator().next();
    }

    public PythonPlatform getPlatform(String id) {
        return platforms.get(id);
    }
}
