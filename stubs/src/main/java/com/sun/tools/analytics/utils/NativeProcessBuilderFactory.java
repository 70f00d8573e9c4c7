// Stand-in for the analytics tools' NativeProcessBuilderFactory: only the members this project calls.
package com.sun.tools.analytics.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;

/** Makes the process builder that runs a target, or its instrumented copy, the way it was set up. */
public final class NativeProcessBuilderFactory {

    private NativeProcessBuilderFactory() {
    }

    /**
     * @param executableToAnalyze the binary the tool looks at
     * @param isInstrumentationInPlace true when the binary itself is instrumented; otherwise each
     *        key of executablesMap in the command is replaced by its value (the instrumented copy)
     * @param envs "NAME=value" pairs, separated by spaces; may be null
     * @param unbufferOutput whether the target's standard output is unbuffered (through stdbuf)
     */
    public static NativeProcessBuilder create(ExecutionEnvironment env, String executableToAnalyze,
            boolean isInstrumentationInPlace, String executable, String workingDir, String envs,
            boolean unbufferOutput, Map<String, String> executablesMap, String... args) {
        List<String> command = new ArrayList<String>();
        if (unbufferOutput) {
            command.add("stdbuf"); // NOI18N
            command.add("-o0"); // NOI18N
        }
        command.add(executable);
        for (String arg : args) {
            command.add(arg);
        }
        if (!isInstrumentationInPlace) {
            for (int i = 0; i < command.size(); i++) {
                for (Map.Entry<String, String> e : executablesMap.entrySet()) {
                    command.set(i, command.get(i).replace(e.getKey(), e.getValue()));
                }
            }
        }
        NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(env);
        npb.setExecutable(command.get(0));
        npb.setArguments(command.subList(1, command.size()).toArray(new String[0]));
        npb.setWorkingDirectory(workingDir);
        if (envs != null) {
            for (String pair : envs.trim().split("\\s+")) { // NOI18N
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    npb.getEnvironment().put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return npb;
    }
}
