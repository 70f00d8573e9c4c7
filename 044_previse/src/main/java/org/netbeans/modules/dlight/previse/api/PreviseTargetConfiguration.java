/*
 * Holds the settings for one previse run: where it executes and which binary, directories and
 * output file it uses. The static create reads these from a string-keyed map, resolves an
 * execution environment from the host and user entries and, when a password is given, stores it
 * and connects before the object is built. The package-private getters feed these values to the
 * target's constructor.
 */
package org.netbeans.modules.dlight.previse.api;

import java.io.IOException;
import java.util.Map;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.PasswordManager;
import org.openide.util.Exceptions;

public final class PreviseTargetConfiguration {

    private final ExecutionEnvironment execEnv;
    private final String baseDir;
    private final String workingDir;
    private final String previse_binary;
    private final String previseOutputFile;

    /**
     * Casts the value straight to String, so a non-string entry throws ClassCastException and a
     * missing key yields null.
     */
    private static String getStringValue(Map v, String key) {
        return (String) v.get(key);
    }

    public PreviseTargetConfiguration(ExecutionEnvironment execEnv,
            String baseDir, String previse_binary, String workingDir, String previseOutputFile) {

        this.execEnv = execEnv;
        this.baseDir = baseDir;
        this.previse_binary = previse_binary;
        this.workingDir = workingDir;
        this.previseOutputFile = previseOutputFile;
    }

    @SuppressWarnings("unchecked")
    static PreviseTargetConfiguration create(Map<?, ?> v) {
        String host = (String) v.get("host");
        String user = (String) v.get("user");
        String pass = (String) v.get("password");

        ExecutionEnvironment execEnv;

        // The local environment is used only when host is localhost and user is empty; user must
        // be non-null here or isEmpty throws. For example, host localhost with user empty gives
        // the local environment, while the same host with a user name goes through createNew.
        if (HostInfoUtils.isLocalhost(host) && user.isEmpty()) {
            execEnv = ExecutionEnvironmentFactory.getLocal();
        } else {
            execEnv = ExecutionEnvironmentFactory.createNew(user, host);
        }

        try {
            // Without a password, nothing is stored and no connection is attempted here.
            if (pass != null) {
                PasswordManager.getInstance().storePassword(
                        execEnv, pass.toCharArray(), false);
                ConnectionManager.getInstance().connectTo(execEnv);
            }
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        } catch (ConnectionManager.CancellationException ex) {
            Exceptions.printStackTrace(ex);
        }

        String baseDir = (String) v.get("basedir");

        String previse_binary = (String)v.get("previse.binary");
        // The map key is work.dir, while the target later stores this value under
        // previse.workingDir.
        String workingDir = getStringValue(v, "work.dir");
        String previseOutputFile = getStringValue(v, "previse.outputFile");
        return new PreviseTargetConfiguration(execEnv, baseDir, previse_binary, workingDir, previseOutputFile);
    }

    ExecutionEnvironment getExecutionEnvironment() {
        return execEnv;
    }

    String getBaseDir() {
        return baseDir;
    }

    String getPreviseBinary() {
        return previse_binary;
    }

    String getWorkingDir() {
        return workingDir;
    }

    String getOutputFile() {
        return previseOutputFile;
    }
}
