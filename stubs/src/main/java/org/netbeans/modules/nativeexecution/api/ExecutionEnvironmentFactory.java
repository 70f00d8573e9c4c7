// Stand-in for the native execution API's ExecutionEnvironmentFactory: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

/** Makes execution environments and their unique ids ("user@host", or "localhost"). */
public final class ExecutionEnvironmentFactory {

    private static final ExecutionEnvironment LOCAL = new ExecutionEnvironment("", "localhost");

    private ExecutionEnvironmentFactory() {
    }

    public static ExecutionEnvironment getLocal() {
        return LOCAL;
    }

    public static ExecutionEnvironment createNew(String user, String host) {
        return new ExecutionEnvironment(user, host);
    }

    public static String toUniqueID(ExecutionEnvironment env) {
        return env.getUser().isEmpty() ? env.getHost() : env.getUser() + "@" + env.getHost();
    }
}
