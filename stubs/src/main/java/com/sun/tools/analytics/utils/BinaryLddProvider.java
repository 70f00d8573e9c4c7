// Stand-in for the analytics tools' BinaryLddProvider: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;

/** The shared libraries a binary loads, as ldd finds them. */
public final class BinaryLddProvider {

    private static final Pattern RESOLVED = Pattern.compile("\\s*(?:\\S+ => )?(/\\S+) \\(0x[0-9a-f]+\\)"); // NOI18N
    private final String binary;
    private final ExecutionEnvironment env;

    private BinaryLddProvider(String binary, ExecutionEnvironment env) {
        this.binary = binary;
        this.env = env;
    }

    public static BinaryLddProvider createInstance(String binary, ExecutionEnvironment env) {
        return new BinaryLddProvider(binary, env);
    }

    /** The paths of the libraries ldd resolves, in its order; none when ldd fails. */
    public List<String> getLibraries() {
        List<String> libraries = new ArrayList<String>();
        ProcessUtils.ExitStatus status = ProcessUtils.execute(env, "ldd", binary); // NOI18N
        if (status.isOK()) {
            for (String line : status.output.split("\n")) { // NOI18N
                Matcher m = RESOLVED.matcher(line);
                if (m.matches()) {
                    libraries.add(m.group(1));
                }
            }
        }
        return libraries;
    }
}
