package org.netbeans.modules.componentinstaller.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.componentinstaller.utils.helper.ExecutionResults;

/**
 * System properties, external commands and ports.
 */
public final class SystemUtils {

    public static final String USER_HOME = System.getProperty("user.home"); // NOI18N
    public static final String FILE_SEPARATOR = File.separator;

    private SystemUtils() {
    }

    public static File getTempDirectory() {
        return new File(System.getProperty("java.io.tmpdir")); // NOI18N
    }

    /**
     * Replaces each ${name} by the system property of that name, or else the environment
     * variable; an unknown name stays as written.
     */
    public static String resolveString(String string) {
        Matcher matcher = Pattern.compile("\\$\\{([^}]+)\\}").matcher(string); // NOI18N
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            String value = System.getProperty(matcher.group(1), System.getenv(matcher.group(1)));
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }

    /**
     * Runs the command in the directory and waits for it. The command's output and error output
     * are returned; IOException means it could not be run at all.
     */
    public static ExecutionResults executeCommand(File directory, String... command) throws IOException {
        LogManager.log("executing command: " + Arrays.asList(command) + " in " + directory); // NOI18N
        Process process = new ProcessBuilder(command).directory(directory).start();
        process.getOutputStream().close();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(() -> copy(process.getErrorStream(), err));
        errReader.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(process.getInputStream(), out);
        try {
            int exitCode = process.waitFor();
            errReader.join();
            ExecutionResults results = new ExecutionResults(out.toString(), err.toString());
            LogManager.log("... exit code: " + exitCode + ", stdout: " + results.getStdOut() + ", stderr: " + results.getStdErr()); // NOI18N
            return results;
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException("Interrupted while running " + command[0], e); // NOI18N
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        try {
            ComponentInstallerUtils.transferData(in, out);
        } catch (IOException e) {
            LogManager.log("... cannot read the command's output: " + e.getMessage()); // NOI18N
        }
    }

    /** True when nothing listens on the port of this machine, so a server could bind it. */
    public static boolean isPortAvailable(int port) {
        try {
            new ServerSocket(port).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
