// Stand-in for the native execution API's ExecutionEnvironment: only the members this project calls.
package org.netbeans.modules.nativeexecution.api;

/** A user at a host where native processes run; "localhost" with no user is this machine. */
public final class ExecutionEnvironment {

    private final String user;
    private final String host;

    ExecutionEnvironment(String user, String host) {
        this.user = user == null ? "" : user;
        this.host = host;
    }

    public String getUser() {
        return user;
    }

    public String getHost() {
        return host;
    }

    public boolean isLocal() {
        return "localhost".equals(host) && user.isEmpty();
    }

    public String getDisplayName() {
        return isLocal() ? "localhost" : user + "@" + host;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExecutionEnvironment)) {
            return false;
        }
        ExecutionEnvironment that = (ExecutionEnvironment) obj;
        return user.equals(that.user) && host.equals(that.host);
    }

    @Override
    public int hashCode() {
        return 31 * user.hashCode() + host.hashCode();
    }
}
