/*
 * Turns a raw settings map into the description of one uncover run: the host to run on, the
 * executable and the path of its instrumented result, the output file and directory, and a native
 * process builder that launches the target. All of this work happens once, in the private
 * constructor, in a fixed order: string values are read, the execution environment is chosen, and
 * for a remote host any password is stored and a connection is opened before the process builder
 * is made. The static initializer registers a nested accessor with
 * UncoverTargetConfigurationAccessor, through which other packages create instances and read the
 * package-private getters.
 */
package org.netbeans.modules.dlight.uncover.api;

import com.sun.tools.analytics.utils.NativeProcessBuilderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.dlight.uncover.UncoverTargetConfigurationAccessor;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.PasswordManager;

public final class UncoverTargetConfiguration {

    private final String executableToUncover;
    private final String uncoverInstrumentationResult;
    private final String uncoverOutput;
    private final String uncoverOutputDir;
    private final ExecutionEnvironment execEnv;
    private final NativeProcessBuilder uncoverTargetPB;

    static {
        // Runs when the class is initialized, so the accessor's default is set only once this
        // class has been loaded.
        UncoverTargetConfigurationAccessor.setDefault(new UncoverTargetConfigurationAccessorImpl());
    }

    static UncoverTargetConfiguration create(final Map map) {
        return new UncoverTargetConfiguration(map);
    }

    private UncoverTargetConfiguration(Map map) {
        // The "host", "user", "executable.toUncover" and "executable" entries must be present as
        // strings, since isEmpty or equals is called on each of them below.
        String host = getStringValue(map, "host"); // NOI18N
        String user = getStringValue(map, "user"); // NOI18N
        executableToUncover = getStringValue(map, "executable.toUncover"); // NOI18N
        uncoverInstrumentationResult = getStringValue(map, "executable.uncover.result"); // NOI18N
        // True when both keys name the same path, for example "/tmp/app" for both; the flag is
        // handed to the process builder factory.
        boolean isInstrumentationInPlace = executableToUncover.equals(uncoverInstrumentationResult);
        uncoverOutput = getStringValue(map, "uncover.output.file"); // NOI18N
        uncoverOutputDir = getStringValue(map, "uncover.dir"); // NOI18N

        // A local host with a non-empty user, such as "bob", still takes the createNew branch.
        if (HostInfoUtils.isLocalhost(host) && user.isEmpty()) {
            execEnv = ExecutionEnvironmentFactory.getLocal();
        } else {
            execEnv = ExecutionEnvironmentFactory.createNew(user, host);
        }

        if (!execEnv.isLocal()) {
            // Store password
            String pwd = getStringValue(map, "password"); // NOI18N
            // A password is stored only when the map holds it as a string.
            if (pwd != null) {
                PasswordManager.getInstance().storePassword(execEnv, pwd.toCharArray(), false);
            }
            // connect
            ConnectionManager.getInstance().connect(execEnv);
        }

        List<String> args = new ArrayList<String>();

        String arguments = getStringValue(map, "arguments"); // NO18N
        String executable = getStringValue(map, "executable");

        // For executableToUncover "/tmp/app" and arguments "-v x", this branch yields the command
        // /bin/sh with args ["-c", "/tmp/app -v x"], so the shell splits the arguments. In the
        // other branch, the arguments string is passed as one unsplit element.
        if (executable.isEmpty() || executable.equals(executableToUncover)) {
            executable = "/bin/sh"; // NO18N
            args.add("-c");//NO18N
            args.add(executableToUncover + (arguments == null
                    ? ""
                    : ' ' + arguments));
        } else {
            if (arguments != null) {
                args.add(arguments);
            }
        }

        String workingDir = getStringValue(map, "work.dir"); // NO18N
        String envs = getStringValue(map, "envs"); // NO18N
        // A missing entry means false; a present entry must be a Boolean, or the cast fails.
        Boolean unbufferoutput = (map.get("unbufferoutput") == null) ? Boolean.FALSE : (Boolean) map.get("unbufferoutput"); // NOI18N
        Map<String, String> execMap = new HashMap<String, String>();

        // Maps the original executable path to the path of its instrumented result.
        execMap.put(executableToUncover, uncoverInstrumentationResult);

        uncoverTargetPB = NativeProcessBuilderFactory.create(
                execEnv,
                executableToUncover,
                isInstrumentationInPlace,
                executable,
                workingDir,
                envs,
                unbufferoutput.booleanValue(),
                execMap,
                args.toArray(new String[args.size()]));
    }

    ExecutionEnvironment getExecutionEnviroment() {
        return execEnv;
    }

    String getExecutableToUncover() {
        return executableToUncover;
    }

    String getUncoverResult() {
        return uncoverInstrumentationResult;
    }

    String getUncoverOutput() {
        return uncoverOutput;
    }

    NativeProcessBuilder getTargetProcessBuilder() {
        return uncoverTargetPB;
    }

    /**
     * Returns the trimmed string, or null when the key is absent or its value is not a String; "
     * /bin/ls " gives "/bin/ls", and an Integer gives null.
     */
    private static String getStringValue(Map<?, ?> map, String key) {
        Object result = map.get(key);
        return result instanceof String ? ((String) result).trim() : null;
    }

    /**
     * Each method forwards to the matching package-private member of the given configuration, or
     * to create for a new one.
     */
    private static class UncoverTargetConfigurationAccessorImpl extends UncoverTargetConfigurationAccessor {

        @Override
        public ExecutionEnvironment getExecutionEnviroment(UncoverTargetConfiguration conf) {
            return conf.getExecutionEnviroment();
        }

        @Override
        public String getExecutableToUncover(UncoverTargetConfiguration conf) {
            return conf.getExecutableToUncover();
        }

        @Override
        public String getUncoverResult(UncoverTargetConfiguration conf) {
            return conf.getUncoverResult();
        }

        @Override
        public String getUncoverOutput(UncoverTargetConfiguration conf) {
            return conf.getUncoverOutput();
        }

        @Override
        public NativeProcessBuilder getTargetProcessBuilder(UncoverTargetConfiguration conf) {
            return conf.getTargetProcessBuilder();
        }

        @Override
        public UncoverTargetConfiguration create(Map map) {
            return UncoverTargetConfiguration.create(map);
        }

        @Override
        public String getUncoverOutputDir(UncoverTargetConfiguration conf) {
            return conf.uncoverOutputDir;
        }
    }
}
