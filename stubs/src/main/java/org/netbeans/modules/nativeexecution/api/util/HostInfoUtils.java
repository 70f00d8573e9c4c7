// Stand-in for the native execution API's HostInfoUtils: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;

/** Facts about hosts: this machine's come from the Java runtime. */
public final class HostInfoUtils {

    private HostInfoUtils() {
    }

    public static boolean isLocalhost(String host) {
        if (host == null || host.isEmpty() || "localhost".equals(host) || "127.0.0.1".equals(host)) { // NOI18N
            return true;
        }
        try {
            return host.equals(InetAddress.getLocalHost().getHostName());
        } catch (IOException ex) {
            return false;
        }
    }

    public static boolean isHostInfoAvailable(ExecutionEnvironment env) {
        return env.isLocal();
    }

    /**
     * In this stub only this machine is served: connectTo throws for a remote host, whereas the
     * NetBeans API gathers these facts from that host over its connection.
     */
    public static HostInfo getHostInfo(ExecutionEnvironment env) throws IOException, ConnectionManager.CancellationException {
        ConnectionManager.getInstance().connectTo(env);
        final String os = System.getProperty("os.name").toLowerCase(Locale.ROOT); // NOI18N
        final String tmp = System.getProperty("java.io.tmpdir"); // NOI18N
        return new HostInfo() {

            @Override
            public OSFamily getOSFamily() {
                if (os.contains("linux")) { // NOI18N
                    return OSFamily.LINUX;
                } else if (os.contains("sunos") || os.contains("solaris")) { // NOI18N
                    return OSFamily.SUNOS;
                } else if (os.contains("mac")) { // NOI18N
                    return OSFamily.MACOSX;
                } else if (os.contains("windows")) { // NOI18N
                    return OSFamily.WINDOWS;
                }
                return OSFamily.UNKNOWN;
            }

            @Override
            public String getTempDir() {
                return tmp;
            }
        };
    }

    public static boolean fileExists(ExecutionEnvironment env, String path) throws IOException, InterruptedException {
        try {
            ConnectionManager.getInstance().connectTo(env);
        } catch (ConnectionManager.CancellationException ex) {
            throw new InterruptedException(ex.getMessage());
        }
        return new File(path).exists();
    }
}
