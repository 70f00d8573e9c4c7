// Stand-in for the analytics tools' CheckLibrary: only the members this project calls.
package com.sun.tools.analytics.utils;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;

/** Tells whether a binary needs a shared library (its dynamic section, through readelf). */
public final class CheckLibrary {

    private final String binary;
    private final ExecutionEnvironment env;

    private CheckLibrary(String binary, ExecutionEnvironment env) {
        this.binary = binary;
        this.env = env;
    }

    public static CheckLibrary createInstance(String binary, ExecutionEnvironment env) {
        return new CheckLibrary(binary, env);
    }

    /** @param library a name such as "libdiscover"; false when the binary cannot be read */
    public boolean hasLibrary(String library) {
        ProcessUtils.ExitStatus status = ProcessUtils.execute(env, "readelf", "-d", binary); // NOI18N
        if (!status.isOK()) {
            return false;
        }
        for (String line : status.output.split("\n")) { // NOI18N
            if (line.contains("(NEEDED)") && line.contains("[" + library)) { // NOI18N
                return true;
            }
        }
        return false;
    }
}
