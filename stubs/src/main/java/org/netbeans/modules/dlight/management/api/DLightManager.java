// Stand-in for the DLight session manager: only the members this project calls.
package org.netbeans.modules.dlight.management.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The manager of the tool sessions. The session host is not rebuilt: a session registers what
 * revalidates it, and revalidateSessions runs those.
 */
public final class DLightManager {

    private static final DLightManager DEFAULT = new DLightManager();
    private final List<Runnable> sessions = new CopyOnWriteArrayList<Runnable>();

    public static DLightManager getDefault() {
        return DEFAULT;
    }

    public void addSession(Runnable revalidation) {
        sessions.add(revalidation);
    }

    public void revalidateSessions() {
        for (Runnable session : sessions) {
            session.run();
        }
    }
}
