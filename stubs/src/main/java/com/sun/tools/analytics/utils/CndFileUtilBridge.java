// Stand-in for the analytics tools' CndFileUtilBridge: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.io.IOException;
import java.nio.file.Paths;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;

/** Path helpers for files of a host. */
public final class CndFileUtilBridge {

    private CndFileUtilBridge() {
    }

    /** The path without "." and ".." parts and repeated separators, e.g. "/a/./b/../c" gives "/a/c"; null for null. */
    public static String normalizeAbsolutePath(String path, ExecutionEnvironment env) {
        return path == null ? null : Paths.get(path).normalize().toString();
    }

    /** The directory of the path, e.g. "/a/b/c.txt" gives "/a/b". */
    public static String getDirName(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "." : slash == 0 ? "/" : path.substring(0, slash); // NOI18N
    }

    public static String getFileSeparator(ExecutionEnvironment env) {
        try {
            return HostInfoUtils.getHostInfo(env).getOSFamily() == HostInfo.OSFamily.WINDOWS ? "\\" : "/"; // NOI18N
        } catch (IOException | ConnectionManager.CancellationException ex) {
            return "/"; // NOI18N
        }
    }
}
