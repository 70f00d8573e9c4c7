// Stand-in for the native execution API's PasswordManager: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/** Keeps the passwords of remote hosts for this session. */
public final class PasswordManager {

    private static final PasswordManager INSTANCE = new PasswordManager();
    private final Map<ExecutionEnvironment, char[]> passwords = new ConcurrentHashMap<ExecutionEnvironment, char[]>();

    public static PasswordManager getInstance() {
        return INSTANCE;
    }

    /** @param remember kept for the API; passwords live for this session only */
    public void storePassword(ExecutionEnvironment env, char[] password, boolean remember) {
        passwords.put(env, password.clone());
    }
}
