/*
 * Finds out which version of an uncover command is installed on an execution environment, then
 * builds the argument arrays used to instrument a binary and to extract its coverage output. The
 * static getUncoverCommandLineSupport runs the command with "-V" and parses a major.minor version
 * from the first output line. It builds an immutable instance holding that version. isSupported
 * treats 2.1 and later as the newer syntax, and getArgumentsToGetOutput picks its flags from that
 * result. The probe is wrapped in a FutureTask but runs on the calling thread before the Future is
 * returned, so the Future is already done.
 */
package org.netbeans.modules.dlight.uncover;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;

public class UncoverCommandLineSupport {

    private final UncoverVersion version;
    private final ExecutionEnvironment execEnv;
    /**
     * The version must be surrounded by spaces and the whole line must match, so "uncover 2.1
     * build" gives 2 and 1, but "uncover 2.1" with nothing after the minor number does not match.
     */
    private static final Pattern versionPattern = Pattern.compile(".* ([0-9]+)\\.([0-9]+) .*"); // NOI18N

    /**
     * Output that does not match becomes version 1.0, which isSupported rejects. A digit run too
     * long for an int makes parseInt throw, and that exception surfaces from Future.get.
     */
    private static UncoverCommandLineSupport getUncoverCommandLineSupportImpl(final ExecutionEnvironment execEnv, final String versionString) {
        Matcher m = versionPattern.matcher(versionString);
        if (!m.matches()) {
            // unrecognized version output, fall back to 1.0
            return new UncoverCommandLineSupport(execEnv, new UncoverVersion(1, 0));
        }
        int major = Integer.parseInt(m.group(1));
        int minor = Integer.parseInt(m.group(2));
        return new UncoverCommandLineSupport(execEnv, new UncoverVersion(major, minor));
    }

    public String[] getArgumentsToInstrument(String uncoverOutputDir, String uncoverInstrumentationResult) {
        return new String[]{"-d", uncoverOutputDir, uncoverInstrumentationResult};
    }

    /**
     * Accepts any major above 2, or major 2 with minor at least 1. For example, 3.0 and 2.1 give
     * true, while 2.0 and 1.9 give false.
     */
    public boolean isSupported() {
        if (version.getMajor() > 2) {
            return true;
        }
        if (version.getMajor() == 2) {
            return version.getMinor() >= 1;
        }
        return false;
    }

    /**
     * Both forms end with the file named after the instrumented binary, so "/tmp/out" with
     * "/src/a.out" gives "/tmp/out/a.out.uc". Newer versions get "-e off -Wd,-a=<output>", older
     * ones get "-t <output>".
     */
    public String[] getArgumentsToGetOutput(String uncoverOutput, String uncoverOutputDir, String uncoverInstrumentationResult) {
        if (isSupported()) {
            return new String[]{"-e", "off", "-Wd,-a=" + uncoverOutput, uncoverOutputDir + "/" + new File(uncoverInstrumentationResult).getName() + ".uc"}; // NOI18N
        } else {
            return new String[]{"-t", uncoverOutput, uncoverOutputDir + "/" + new File(uncoverInstrumentationResult).getName() + ".uc"}; // NOI18N
        }
    }

    public static Future<UncoverCommandLineSupport> getUncoverCommandLineSupport(final ExecutionEnvironment execEnv, final String uncoverCommand) {

        FutureTask<UncoverCommandLineSupport> uncoverCommandLineSupport = new FutureTask<UncoverCommandLineSupport>(new Callable<UncoverCommandLineSupport>() {

            @Override
            public UncoverCommandLineSupport call() throws Exception {
                NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(execEnv);
                npb.setExecutable(uncoverCommand).setArguments("-V"); // NOI18N
                NativeProcess np = ProcessUtils.ignoreProcessError(npb.call());
                // Output is read fully before waitFor, and only the first line is parsed.
                List<String> output = ProcessUtils.readProcessOutput(np);
                int result = np.waitFor();
                if (result == 0) {
                    // Empty output on a zero exit makes get(0) throw, so the Future then completes
                    // exceptionally instead of falling back.
                    return UncoverCommandLineSupport.getUncoverCommandLineSupportImpl(execEnv, output.get(0));
                }
                // A nonzero exit code yields the default version instead of an error.
                return new UncoverCommandLineSupport(execEnv, UncoverVersion.DEFAULT);
            }
        });

        // run() executes call() synchronously. Any exception is captured in the task and rethrown
        // by get() as ExecutionException.
        uncoverCommandLineSupport.run();
        return uncoverCommandLineSupport;
    }

    private UncoverCommandLineSupport(ExecutionEnvironment execEnv, UncoverVersion version) {
        this.version = version;
        this.execEnv = execEnv;
    }
}
