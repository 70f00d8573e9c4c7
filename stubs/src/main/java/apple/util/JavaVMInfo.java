// Stand-in for the Apple Java runtime's JavaVMInfo: only the members this project calls.
package apple.util;

import java.util.HashMap;
import java.util.Map;

/** One installed Java version, with the settings the user keeps for it. */
public class JavaVMInfo {

    private final String name;
    private final String version;
    private final String architecture;
    private final Map<String, Object> userData = new HashMap<>();

    JavaVMInfo(String name, String version, String architecture) {
        this.name = name;
        this.version = version;
        this.architecture = architecture;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getArchitecture() {
        return architecture;
    }

    public boolean hasUserData() {
        return !userData.isEmpty();
    }

    public Object getUserData(String key) {
        return userData.get(key);
    }

    /** A null value removes the key. */
    public void setUserData(String key, Object value) {
        if (value == null) {
            userData.remove(key);
        } else {
            userData.put(key, value);
        }
    }
}
