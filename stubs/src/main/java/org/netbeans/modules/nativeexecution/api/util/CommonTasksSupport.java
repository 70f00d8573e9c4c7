// Stand-in for the native execution API's CommonTasksSupport: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/** File tasks on a host, each run as a command there; the future gives the exit code. */
public final class CommonTasksSupport {

    private CommonTasksSupport() {
    }

    private static Future<Integer> run(final ExecutionEnvironment env, final Writer error, final String executable, final String... args) {
        return CompletableFuture.supplyAsync(() -> {
            ProcessUtils.ExitStatus status = ProcessUtils.execute(env, executable, args);
            if (error != null && !status.error.isEmpty()) {
                try {
                    error.write(status.error);
                    error.flush();
                } catch (IOException ex) {
                    // nowhere else to report it
                }
            }
            return status.exitCode;
        });
    }

    public static Future<Integer> rmFile(ExecutionEnvironment env, String path, Writer error) {
        return run(env, error, "rm", "-f", path); // NOI18N
    }

    public static Future<Integer> rmDir(ExecutionEnvironment env, String path, boolean recursively, Writer error) {
        return recursively ? run(env, error, "rm", "-rf", path) : run(env, error, "rmdir", path); // NOI18N
    }

    public static Future<Integer> mkDir(ExecutionEnvironment env, String path, Writer error) {
        return run(env, error, "mkdir", "-p", path); // NOI18N
    }

    public static Future<Integer> sendSignal(ExecutionEnvironment env, int pid, Signal signal, Writer error) {
        return run(env, error, "kill", "-" + signal.name().substring(3), String.valueOf(pid)); // NOI18N
    }

    /** Copies a file of the host to a local file. */
    public static Future<Integer> downloadFile(final String path, final ExecutionEnvironment env, final File target, final Writer error) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                ConnectionManager.getInstance().connectTo(env);
                Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return 0;
            } catch (IOException | ConnectionManager.CancellationException ex) {
                try {
                    if (error != null) {
                        error.write(String.valueOf(ex.getMessage()));
                    }
                } catch (IOException ignored) {
                    // nowhere else to report it
                }
                return 1;
            }
        });
    }
}
