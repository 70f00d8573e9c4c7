// Stand-in for the native execution API's ProcessUtils: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;

/** Reading and draining the streams of a process, and running a process to its end. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The end of a process run: its exit code and what it printed. */
    public static final class ExitStatus {

        public final int exitCode;
        public final String output;
        public final String error;

        ExitStatus(int exitCode, String output, String error) {
            this.exitCode = exitCode;
            this.output = output;
            this.error = error;
        }

        public boolean isOK() {
            return exitCode == 0;
        }

        public String getErrorString() {
            return error;
        }
    }

    public static List<String> readProcessOutput(Process process) throws IOException {
        return readLines(process.getInputStream());
    }

    private static List<String> readLines(InputStream in) throws IOException {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Reads the error stream away in the background so that the process does not block on it. */
    public static <T extends Process> T ignoreProcessError(T process) {
        drain(process.getErrorStream());
        return process;
    }

    public static void ignoreProcessOutputAndError(Process process) {
        drain(process.getInputStream());
        drain(process.getErrorStream());
    }

    private static void drain(final InputStream in) {
        Thread t = new Thread(() -> {
            try (InputStream s = in) {
                s.transferTo(OutputStream.nullOutputStream());
            } catch (IOException ex) {
                // the stream closed with the process
            }
        }, "drain process stream"); // NOI18N
        t.setDaemon(true);
        t.start();
    }

    public static ExitStatus execute(NativeProcessBuilder npb) {
        try {
            final NativeProcess process = npb.call();
            final List<String> error = new ArrayList<String>();
            Thread errReader = new Thread(() -> {
                try {
                    error.addAll(readLines(process.getErrorStream()));
                } catch (IOException ex) {
                    error.add(ex.getMessage());
                }
            });
            errReader.start();
            List<String> output = readLines(process.getInputStream());
            int rc = process.waitFor();
            errReader.join();
            return new ExitStatus(rc, String.join("\n", output), String.join("\n", error)); // NOI18N
        } catch (IOException ex) {
            return new ExitStatus(-1, "", ex.getMessage()); // NOI18N
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return new ExitStatus(-1, "", ex.getMessage()); // NOI18N
        }
    }

    /**
     * A remote environment gives exit code -1 here, with the builder's "No connection" message as
     * the error, because this stub's builder refuses to start such a process; the NetBeans API
     * runs the command on that host instead.
     */
    public static ExitStatus execute(ExecutionEnvironment env, String executable, String... arguments) {
        return execute(NativeProcessBuilder.newProcessBuilder(env).setExecutable(executable).setArguments(arguments));
    }
}
