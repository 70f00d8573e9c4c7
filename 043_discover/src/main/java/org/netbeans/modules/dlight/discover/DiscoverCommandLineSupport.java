/*
 * Probes a discover executable for its version and builds the argument list used to run it on a
 * host. The factory runs the command with -V, parses major.minor from the first output line and
 * stores it with the execution environment in an immutable instance. isSupported compares that
 * version to the Solaris or Linux minimum for the host's OS family. getArguments uses the answer
 * to choose between a configurable option set and a fixed layout.
 */
package org.netbeans.modules.dlight.discover;

import com.sun.tools.analytics.utils.CheckLibrary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.NbPreferences;

public final class DiscoverCommandLineSupport {

    private static final DiscoverVersion minSupportedSolaris = DiscoverVersion.SUPPORTED_SOLARIS;
    private static final DiscoverVersion minSupportedLinux = DiscoverVersion.SUPPORTED_LINUX;
    
    public static final String DISCOVER_COMMAND_LINE = "discover";//NOI18N
    private final DiscoverVersion version;
    private final ExecutionEnvironment execEnv;

    private static DiscoverCommandLineSupport getDiscoverCommandLineSupportImpl(
            ExecutionEnvironment execEnv,
            String versionString) {

        // The pattern needs text, a space, digits.digits, a space and more text, so "tool 2.1
        // build" gives major 2, minor 1. A line ending right after the number does not match. The
        // greedy prefix picks the last such pair: "x 1.2 y 3.4 z" gives 3.4.
        Matcher matcher = versionPattern.matcher(versionString);
        if (!matcher.matches()) {
            // An unmatched line becomes version 1.0 rather than an error.
            return new DiscoverCommandLineSupport(execEnv, new DiscoverVersion(1, 0));
        }
        // Digit runs too long for an int make parseInt throw NumberFormatException.
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return new DiscoverCommandLineSupport(execEnv, new DiscoverVersion(major, minor));
    }

    public static Future<DiscoverCommandLineSupport> getDiscoverCommandLineSupport(
            final ExecutionEnvironment execEnv,
            final String discoverCommand) {
        FutureTask<DiscoverCommandLineSupport> discoverCommandLineSupport = new FutureTask<DiscoverCommandLineSupport>(new Callable<DiscoverCommandLineSupport>() {

            @Override
            public DiscoverCommandLineSupport call() throws Exception {
                NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(execEnv);
                npb.setExecutable(discoverCommand).setArguments(new String[]{"-V"});
                NativeProcess np = ProcessUtils.ignoreProcessError(npb.call());
                List<String> output = ProcessUtils.readProcessOutput(np);
                int result = np.waitFor();
                if (result == 0) {
                    // Only the first line is parsed; exit code 0 with no output throws
                    // IndexOutOfBoundsException from get(0).
                    return getDiscoverCommandLineSupportImpl(execEnv, output.get(0));
                }
                // Any nonzero exit falls back to DiscoverVersion.DEFAULT.
                return new DiscoverCommandLineSupport(execEnv, DiscoverVersion.DEFAULT);
            }
        });
        // run() executes the probe on the calling thread, so the returned future is already done
        // and get() will not block. Exceptions thrown by the probe are held in the future and
        // rethrown from get() as ExecutionException.
        discoverCommandLineSupport.run();
        return discoverCommandLineSupport;
    }

    public static Future<DiscoverCommandLineSupport> getDiscoverCommandLineSupportForStudio(ExecutionEnvironment execEnv, String studioBinDir) {
        return getDiscoverCommandLineSupport(execEnv, studioBinDir + "/" + DISCOVER_COMMAND_LINE);//NOI18N
    }

    public boolean isSupported() {
        // Majors above 2 skip the OS check entirely.
        if (version.getMajor() > 2) {
            return true; // don't know, let discover do this job
        }
        if (HostInfoUtils.isHostInfoAvailable(execEnv)) {
            try {
                HostInfo hostinfo = HostInfoUtils.getHostInfo(execEnv);

                switch (hostinfo.getOSFamily()) {
                    case SUNOS:
                        return version.compareTo(minSupportedSolaris) >= 0;
                    case LINUX:
                        return version.compareTo(minSupportedLinux) >= 0;
                    default:
                        // OS families other than SunOS and Linux are unsupported for majors up to
                        // 2.
                        return false;
                }
            } catch (IOException ex) {
            } catch (ConnectionManager.CancellationException ex) {
            }
        }
        // Reached when host info is unavailable or fetching it threw, since both exceptions are
        // swallowed; the Solaris minimum then serves as the fallback.
        return version.compareTo(minSupportedSolaris) >= 0;
    }

    public String[] getArguments(String actualDiscoverOutput, final String discoverLogResult,
            final String executableToDiscover, boolean isLiteMode, String[] librariesForExcluding) {
        if (isSupported()) {
            // Extra options come from module preferences as one space-separated string, with empty
            // meaning none. Repeated spaces yield empty arguments.
            String discoverInstrimentationOptions = NbPreferences.forModule(DLightTarget.class).get("discover.instrimentation.options", "");
            String[] additionalOptions = null;
            if (!discoverInstrimentationOptions.isEmpty()) {
                additionalOptions = discoverInstrimentationOptions.split(" ");
            }
            List<String> args = new ArrayList<String>();
            // Each library adds one element "-N name" as a single string, or an empty string when
            // the name cannot be resolved. The array must not be null.
            for (String oneLibrary : librariesForExcluding) {
                final String libraryToExclude = LibraryExtenstionHelper.getLibraryName(oneLibrary, execEnv);
                args.add(libraryToExclude == null ? "" : "-N " + libraryToExclude);//NOI18N
            }
            if (isLiteMode) {
                args.add("-l");//NOI18N
            }

            if (additionalOptions != null) {
                args.addAll(Arrays.asList(additionalOptions));
            }
            // Arguments are built in order: exclusions, -l, preference options, output options,
            // then the executable last. When the log target differs from the executable, the
            // actual output path goes in -Wd,-a= and the log path after -o; when they are equal,
            // only -a is added.
            if (!executableToDiscover.equals(discoverLogResult)) {
                args.add("-Wd,-a=" + actualDiscoverOutput);//NOI18N
                args.add("-o");
                args.add(discoverLogResult);
            } else {
                args.add("-a");//NOI18N
            }


            args.add(executableToDiscover);
            return args.toArray(new String[0]);
        } else {
            // Unsupported versions get a fixed -w/-o layout with no exclusions, lite mode or
            // preference options.
            return new String[]{"-w", actualDiscoverOutput, "-o", discoverLogResult, executableToDiscover};//NOI18N
        }
    }

    public boolean isInstrumented(String executable) {
        return CheckLibrary.createInstance(executable, execEnv).hasLibrary("libdiscover"); //NOI18N
    }
    /**
     * Group 1 is the major number and group 2 the minor.
     */
    private static final Pattern versionPattern = Pattern.compile(".* ([0-9]+)\\.([0-9]+) .*");//NOI18N

    private DiscoverCommandLineSupport(ExecutionEnvironment execEnv, DiscoverVersion version) {
        this.version = version;
        this.execEnv = execEnv;
    }
}
