/*
 * Hands out one shared instance per pair of execution environment and bin directory, cached in a
 * static concurrent map keyed by a small value class. Each instance says whether the discover
 * command-line tool is available there, by waiting on a lookup. It also supplies fixed compiler
 * and linker options for instrumented builds. Whether instrumentation is needed is decided from
 * the host's OS family, and a failed lookup counts as needing it.
 */
package org.netbeans.modules.dlight.discover.api;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.netbeans.modules.dlight.discover.DiscoverCommandLineSupport;
import org.netbeans.modules.dlight.discover.DiscoverVersion;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;

/**
 * This class represents support for instrumenting executable to be discovered
 */
public class DiscoverInstrumentationSupport {

    /**
     * Cache of instances; entries are only added, never removed, so each location keeps its first
     * stored instance for the life of the class.
     */
    private static final ConcurrentHashMap<SSLocation, DiscoverInstrumentationSupport> hash;

    static {
        hash = new ConcurrentHashMap<SSLocation, DiscoverInstrumentationSupport>();
    }

    private final ExecutionEnvironment execEnv;
    private Future<DiscoverVersion> version;
    private final String binDir;

    /**
     * Returns an instance of this class.
     * @return an instance of this class.
     */
    public static DiscoverInstrumentationSupport getSupport(final ExecutionEnvironment execEnv, String sunstudioBinDir) {
        // Looks up first without allocating; if two threads miss at once, putIfAbsent lets only
        // one instance win and both callers return that one.
        SSLocation location = new SSLocation(execEnv, sunstudioBinDir);
        DiscoverInstrumentationSupport support = hash.get(location);
        if (support != null) {
            return support;
        }

        support = new DiscoverInstrumentationSupport(execEnv, sunstudioBinDir);
        DiscoverInstrumentationSupport existentSupport = hash.putIfAbsent(location, support);
        if (existentSupport != null) {
            return existentSupport;
        }

        return support;
    }

    private DiscoverInstrumentationSupport(final ExecutionEnvironment execEnv, String sunstudioBinDir) {
        this.binDir = sunstudioBinDir;
        this.execEnv = execEnv;
    }

    /**
     * Checks if discover command line support is present
     * @return <tt>true</tt> if discover command line support is present.
     */
    public boolean isSupported() {
        // Blocks until the lookup completes; an interrupted or failed lookup leaves the result
        // false instead of propagating.
        Future<DiscoverCommandLineSupport> supportTask = DiscoverCommandLineSupport.getDiscoverCommandLineSupportForStudio(
                execEnv, binDir);
        boolean isSupported = false;

        try {
            DiscoverCommandLineSupport support = supportTask.get();
            isSupported = support.isSupported();
        } catch (InterruptedException | ExecutionException ex) {
        }

        return isSupported;

    }

    public String getLinkerOptions() {
        return ""; //NOI18N
    }

    public static String getCompilerOptions() {
        return "-xannotate -g";
    }

    public boolean isInstrumentationNeeded(ExecutionEnvironment env) {
        try {
            // Only a SUNOS host needs no instrumentation; an IO error or a cancelled connection
            // while reading host info falls through to true.
            return !HostInfoUtils.getHostInfo(env).getOSFamily().equals(HostInfo.OSFamily.SUNOS);
        } catch (IOException ex) {
        } catch (ConnectionManager.CancellationException ex) {
        }
        return true;
    }

    private static final class SSLocation {

        private final ExecutionEnvironment execEnv;
        private final String binDir;

        public SSLocation(ExecutionEnvironment execEnv, String binDir) {
            this.execEnv = execEnv;
            this.binDir = binDir;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SSLocation)) {
                return false;
            }

            SSLocation other = (SSLocation) obj;

            // Two locations are equal when both fields match, with null equal only to null, so a
            // null bin directory is a usable cache key.
            return (execEnv == null ? other.execEnv == null : execEnv.equals(other.execEnv))
                    && (binDir == null ? other.binDir == null : binDir.equals(other.binDir));
        }

        @Override
        public int hashCode() {
            // Combines both fields in the same order as equals; with both null the result is 23 *
            // (23 * 7 + 0) + 0 = 3703.
            int hash = 7;
            hash = 23 * hash + (this.execEnv != null ? this.execEnv.hashCode() : 0);
            hash = 23 * hash + (this.binDir != null ? this.binDir.hashCode() : 0);
            return hash;
        }
    }
}
