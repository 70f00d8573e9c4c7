// Stand-in for the Apple Java runtime's NativeJavaVMSupport: only the members this project calls.
package apple.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The installed Java versions and the order each task tries them in. The versions are the running
 * Java and the Java homes beside it (folders with a "release" file); the default order is the
 * order found, newest version first.
 */
public final class NativeJavaVMSupport {

    public static final String APPLET_TASK = "applet";
    public static final String APPLICATION_TASK = "application";

    private static final Map<String, List<JavaVMInfo>> ORDERS = new HashMap<>();
    private static List<JavaVMInfo> installed;

    private NativeJavaVMSupport() {
    }

    public static synchronized List<JavaVMInfo> getOrderedJavaVMInfoForTask(String task) {
        List<JavaVMInfo> order = ORDERS.get(task);
        return new ArrayList<>(order != null ? order : installed());
    }

    /** A null order goes back to the default order. */
    public static synchronized void setJavaVMOrderForTask(String task, List order) {
        if (order == null) {
            ORDERS.remove(task);
        } else {
            ORDERS.put(task, new ArrayList<JavaVMInfo>(order));
        }
    }

    private static List<JavaVMInfo> installed() {
        if (installed == null) {
            Map<String, JavaVMInfo> found = new LinkedHashMap<>();
            File home = new File(System.getProperty("java.home"));
            add(found, home);
            File[] siblings = home.getParentFile().listFiles();
            if (siblings != null) {
                for (File f : siblings) {
                    add(found, f);
                }
            }
            installed = new ArrayList<>(found.values());
            installed.sort(Collections.reverseOrder((a, b) -> compareVersions(a.getVersion(), b.getVersion())));
        }
        return installed;
    }

    private static void add(Map<String, JavaVMInfo> found, File home) {
        File release = new File(home, "release");
        if (!release.isFile()) {
            return;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(release)) {
            p.load(in);
            String key = home.getCanonicalPath();
            if (!found.containsKey(key)) {
                String version = unquote(p.getProperty("JAVA_VERSION", System.getProperty("java.version")));
                String arch = unquote(p.getProperty("OS_ARCH", System.getProperty("os.arch")));
                found.put(key, new JavaVMInfo("Java SE " + version, version, arch));
            }
        } catch (IOException ex) {
            // an unreadable Java home is not offered
        }
    }

    private static String unquote(String s) {
        return s.replace("\"", "");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[._+-]");
        String[] y = b.split("[._+-]");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c;
            try {
                c = Integer.compare(Integer.parseInt(x[i]), Integer.parseInt(y[i]));
            } catch (NumberFormatException ex) {
                c = x[i].compareTo(y[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(x.length, y.length);
    }
}
