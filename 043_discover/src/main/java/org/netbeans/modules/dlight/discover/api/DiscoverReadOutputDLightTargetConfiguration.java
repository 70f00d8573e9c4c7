/*
 * Immutable pair of an execution environment and the path of a discover output file. The
 * read-output target takes its host from it, and the file it names in its tab and info.
 */
package org.netbeans.modules.dlight.discover.api;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

public final class DiscoverReadOutputDLightTargetConfiguration {
    private final ExecutionEnvironment env;
    private final String discover_ouput_file;

    public DiscoverReadOutputDLightTargetConfiguration(ExecutionEnvironment env, String discover_ouput_file) {
            this.env = env;
            this.discover_ouput_file = discover_ouput_file;
    }
    
    public ExecutionEnvironment getExecEnv() {
        return env;
    }

    public String getFile() {
        return discover_ouput_file;
    }
}
