/*
 * Describes how to run a program under discover: the executable whose data is parsed, the
 * instrumented result, the output file, the host and one prepared process builder. Instances come
 * either from a property map, which also connects to a remote host and builds the command line, or
 * from the public constructor with a ready builder. Code in other packages reads the
 * package-private getters through an accessor registered in the static initializer. Callers may
 * add info entries, an output tab and libraries to exclude.
 */
package org.netbeans.modules.dlight.discover.api;

import com.sun.tools.analytics.utils.NativeProcessBuilderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.netbeans.modules.dlight.discover.DiscoverTargetConfigurationAccessor;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironmentFactory;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.PasswordManager;
import org.openide.util.Exceptions;
import org.openide.windows.InputOutput;

public final class DiscoverTargetConfiguration {

    /**
     * Each path array may hold several colon-separated entries, but the getters only use the first
     * one.
     */
    private final String[] executableToDiscover;
    private final String[] discoverInstrumentationResult;
    private final String[] discoverOutput;
    private final ExecutionEnvironment execEnv;
    /**
     * Always a one-element list; getTargetProcessBuilder returns its only entry.
     */
    private final List<NativeProcessBuilder> discoverTargetPB;
    private final Map<String, String> info = new ConcurrentHashMap<String, String>();    
    private InputOutput io;
    private String[] librariesToExclude = new String[0];

    static {
        // Registers the accessor when this class is loaded, letting code outside this package
        // create instances and reach the package-private getters.
        DiscoverTargetConfigurationAccessor.setDefault(new DiscoverTargetConfigurationAccessorImpl());
    }

    /*package*/static DiscoverTargetConfiguration create(Map map) {
        return new DiscoverTargetConfiguration(map);
    }

    private DiscoverTargetConfiguration(Map map) {
        // host properties
        String host = getStringValue(map, "host");//NOI18N

        // user properties
        String user = getStringValue(map, "user");//NOI18N

        // executable properties
        executableToDiscover = getStringValue(map, "executable.toDiscover").split(":");//NOI18N
        // The keys executable.toDiscover, executable.discover.result and discover.output.file must
        // be present, since each value is split on ':'. Instrumentation is in place when the first
        // entries of the first two name the same file.
        discoverInstrumentationResult = getStringValue(map, "executable.discover.result").split(":");//NOI18N
        boolean isInstrumentationInPlace = executableToDiscover[0].equals(discoverInstrumentationResult[0]);

        discoverOutput = getStringValue(map, "discover.output.file").split(":"); //NOI18N

        // The local environment is used only when host is localhost and user is empty; user must
        // be non-null here.
        execEnv = HostInfoUtils.isLocalhost(host) && user.isEmpty()
                ? ExecutionEnvironmentFactory.getLocal()
                : ExecutionEnvironmentFactory.createNew(user, host);

        // For a remote host the optional password is stored before connecting; a failed or
        // cancelled connection is logged and construction goes on anyway.
        if (!execEnv.isLocal()) {
            try {
                String password = getStringValue(map, "password");//NOI18N
                if (password != null) {
                    PasswordManager.getInstance().storePassword(
                        execEnv, password.toCharArray(), false);
                }
                ConnectionManager.getInstance().connectTo(execEnv);
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
            } catch (ConnectionManager.CancellationException ex) {
                Exceptions.printStackTrace(ex);
            }
        }
        String executable = getStringValue(map, "executable");//NOI18N
        // A missing arguments key becomes the empty string.
        String arguments = map.get("arguments") == null ? "" : getStringValue(map, "arguments");//NOI18N
        List<String> args = new ArrayList<String>();

        // An empty executable, or one listed among executableToDiscover, is run through /bin/sh
        // -c, with the arguments appended into one command string. For example, toDiscover
        // "/a.out:/b.out", executable "" and arguments "-v 2" give /bin/sh -c "/a.out -v 2".
        if (executable.trim().isEmpty()) {
            executable = "/bin/sh"; // NOI18N
            args.add("-c"); // NOI18N
            args.add(executableToDiscover[0] + " " + arguments);
        } else {
            if (Arrays.asList(executableToDiscover).contains(executable)) {
                String _executable = executable;
                executable = "/bin/sh";//NOI18N
                args.add("-c");//NOI18N
                args.add(_executable + " " + arguments);
            } else {
                // Otherwise the whole non-blank arguments string is passed as a single argument,
                // not split into words.
                if (arguments != null && !arguments.trim().isEmpty()) {
                    args.add(arguments);
                }
            }
        }

        String workingDir = getStringValue(map, "work.dir");//NOI18N
        String envs = getStringValue(map, "envs");//NOI18N
        String libraries = getStringValue(map, "librariesToExclude"); //NOI18N
        // An absent or empty value yields no exclusions; "libfoo.so:libbar.so" yields two entries.
        librariesToExclude = (libraries == null || libraries.isEmpty()) ? new String[0] : libraries.split(":"); //NOI18N

        // If present, the value must be a Boolean; if absent, it means false.
        boolean unbufferoutput = map.get("unbufferoutput") == null ? false : (Boolean) map.get("unbufferoutput");//NOI18N

        Map<String, String> execMap = new HashMap<String, String>();
        // Maps only the first executable to its first instrumented result.
        execMap.put(executableToDiscover[0], discoverInstrumentationResult[0]);

        NativeProcessBuilder pb = NativeProcessBuilderFactory.create(
                execEnv,
                executableToDiscover[0],
                isInstrumentationInPlace,
                executable,
                workingDir, envs, unbufferoutput, execMap, args.toArray(new String[0]));
        discoverTargetPB = Arrays.asList(pb);

    }

    public String putInfo(String name, String value) {
        // Rejected up front with a clearer message than the NullPointerException ConcurrentHashMap
        // would throw; returns the previous value for the name, or null.
        if (name == null || value == null) {
            throw new IllegalArgumentException("Null is not allowed as an argument of this method");
        }
        return info.put(name, value);
    }

    /*package*/Map<String, String> getInfo() {
        // Returns the live map, not a copy, so later putInfo calls are visible to whoever holds
        // it.
        return info;
    }

    public void setIO(InputOutput io) {
        this.io = io;
    }

    public void setLibrariesToExclude(String[] librariesToExclude) {
        // Keeps the caller's array itself, and getLibrariesToExclude returns that same reference.
        this.librariesToExclude = librariesToExclude;
    }

    /*package*/InputOutput getIO() {
        return io;
    }

    /**
     *
     * @param execEnv The environment to execute on
     * @param targetProcessBuilder The native process builder to actually run the target application
     * @param executableToDiscover The executable name to parse collected data for
     * @param discoverInstrumentationResult The name of the instrumented executable
     * @param discoverOutput The discover output file
     */
    public DiscoverTargetConfiguration(ExecutionEnvironment execEnv,
            NativeProcessBuilder targetProcessBuilder,
            String executableToDiscover,
            String discoverInstrumentationResult,
            String discoverOutput) {
        // Wraps each path in a one-element array so the getters, which read index 0, behave as for
        // map-built instances. Info starts empty, no libraries are excluded and the IO stays unset
        // until setIO.
        this.execEnv = execEnv;
        this.discoverInstrumentationResult = new String[]{discoverInstrumentationResult};
        this.discoverOutput = new String[]{discoverOutput};
        this.executableToDiscover = new String[]{executableToDiscover};
        this.discoverTargetPB = Arrays.asList(targetProcessBuilder);
    }

    /*package*/ExecutionEnvironment getExecutionEnviroment() {
        return execEnv;
    }

    /*package*/String getExecutableToDiscover() {
        return executableToDiscover[0];
    }

    /*package*/String getDiscoverResult() {
        return discoverInstrumentationResult[0];
    }

    /*package*/String getDiscoverOutput() {
        return discoverOutput[0];
    }

    /*package*/String[] getLibrariesToExclude() {
        return librariesToExclude;
    }

    /*package*/NativeProcessBuilder getTargetProcessBuilder() {
        return discoverTargetPB.get(0);
    }

    private static String getStringValue(Map<?, ?> map, String key) {
        // Returns null for an absent key and throws ClassCastException if the value is not a
        // String.
        return (String) map.get(key);
    }

    private static class DiscoverTargetConfigurationAccessorImpl extends DiscoverTargetConfigurationAccessor {

        /**
         * Each override delegates to the matching package-private member, giving other packages
         * access without widening visibility.
         */
        @Override
        public ExecutionEnvironment getExecutionEnviroment(DiscoverTargetConfiguration conf) {
            return conf.getExecutionEnviroment();
        }

        @Override
        public String getExecutableToDiscover(DiscoverTargetConfiguration conf) {
            return conf.getExecutableToDiscover();
        }

        @Override
        public String getDiscoverResult(DiscoverTargetConfiguration conf) {
            return conf.getDiscoverResult();
        }

        @Override
        public String getDiscoverOutput(DiscoverTargetConfiguration conf) {
            return conf.getDiscoverOutput();
        }

        @Override
        public NativeProcessBuilder getTargetProcessBuilder(DiscoverTargetConfiguration conf) {
            return conf.getTargetProcessBuilder();
        }

        @Override
        public DiscoverTargetConfiguration create(Map map) {
            return DiscoverTargetConfiguration.create(map);
        }

        @Override
        public String[] getLibrariesToExclude(DiscoverTargetConfiguration conf) {
            return conf.getLibrariesToExclude();
        }
    }
}
