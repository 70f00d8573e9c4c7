/*
 * Finds the previse command for an execution environment together with its version, and caches one
 * instance per environment in a static map. On a cache miss, getDefault locates the command
 * through the analytics locator and runs it with -V to read the version. It then publishes the
 * result with putIfAbsent. The version falls back to fixed values when the run fails or prints no
 * recognizable version.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.utils.OSSAnalyticsLocatorFactory;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.spi.SunStudioLocator;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;

/**
 * The previse command of a host and its version, read once per host from "previse -V".
 */
public final class PreviseCommandLineSupport {

    /**
     * Returned whenever the -V run throws, exits non-zero or prints nothing.
     */
    private static final PreviseVersion DEFAULT = new PreviseVersion(2, 0);
    /**
     * Same rule as the other tools: the last "major.minor" with a space on both sides.
     */
    private static final Pattern versionPattern = Pattern.compile(".* ([0-9]+)\\.([0-9]+) .*"); // NOI18N
    /**
     * Keyed by environment. Nothing here removes entries, so a host's command and version stay
     * fixed after the first lookup.
     */
    private static final ConcurrentHashMap<ExecutionEnvironment, PreviseCommandLineSupport> supports =
            new ConcurrentHashMap<ExecutionEnvironment, PreviseCommandLineSupport>();
    private final String previseCommand;
    private final PreviseVersion version;

    PreviseCommandLineSupport(String previseCommand, PreviseVersion version) {
        this.previseCommand = previseCommand;
        this.version = version;
    }

    public static PreviseCommandLineSupport getDefault(ExecutionEnvironment execEnv) {
        PreviseCommandLineSupport support = supports.get(execEnv);
        // Two threads that miss at once may both run previse -V. putIfAbsent keeps whichever
        // instance was stored first and the other thread returns it, so every caller for one
        // environment gets the same object.
        if (support == null) {
            String command = searchPrevise(execEnv);
            support = new PreviseCommandLineSupport(command, readVersion(execEnv, command));
            PreviseCommandLineSupport existent = supports.putIfAbsent(execEnv, support);
            if (existent != null) {
                support = existent;
            }
        }
        return support;
    }

    /**
     * bin/previse under the first tools installation; the bare name (found on the PATH) without
     * one.
     */
    private static String searchPrevise(ExecutionEnvironment execEnv) {
        Collection<SunStudioLocator.SunStudioDescription> locations = new OSSAnalyticsLocatorFactory().getInstance(execEnv).getSunStudioLocations();
        return locations.isEmpty() ? "previse" : locations.iterator().next().getPath() + "/bin/previse"; // NOI18N
    }

    /**
     * A first line without a version gives 1.0; a failed run gives the default 2.0.
     */
    private static PreviseVersion readVersion(ExecutionEnvironment execEnv, String command) {
        try {
            NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(execEnv);
            npb.setExecutable(command).setArguments("-V"); // NOI18N
            NativeProcess np = ProcessUtils.ignoreProcessError(npb.call());
            List<String> output = ProcessUtils.readProcessOutput(np);
            // A non-zero exit or empty output gives the default before the pattern is tried. Only
            // the first output line is ever examined.
            if (np.waitFor() != 0 || output.isEmpty()) {
                return DEFAULT;
            }
            // Example: a first line "previse 3.1 build" yields 3 and 1. A line that ends in 3.1
            // with no trailing space does not match and gives 1.0.
            Matcher m = versionPattern.matcher(output.get(0));
            if (!m.matches()) {
                return new PreviseVersion(1, 0);
            }
            // A digit run too long for int makes parseInt throw NumberFormatException, which
            // neither catch clause handles.
            return new PreviseVersion(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        } catch (IOException ex) {
            return DEFAULT;
        } catch (InterruptedException ex) {
            // Restores the interrupt flag, so code further up can still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
            return DEFAULT;
        }
    }

    public String getPreviseCommand() {
        return previseCommand;
    }

    PreviseVersion getVersion() {
        return version;
    }
}
