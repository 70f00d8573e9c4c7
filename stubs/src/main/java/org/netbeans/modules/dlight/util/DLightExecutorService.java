// Stand-in for the DLight utilities' DLightExecutorService: only the members this project calls.
package org.netbeans.modules.dlight.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the tools' background tasks, each in a daemon thread named for the task. */
public final class DLightExecutorService {

    private static final ExecutorService SERVICE = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    private DLightExecutorService() {
    }

    public static Future<?> submit(final Runnable task, final String name) {
        return SERVICE.submit(() -> {
            Thread.currentThread().setName(name);
            task.run();
        });
    }
}
