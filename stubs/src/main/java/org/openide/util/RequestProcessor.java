// Stand-in for the IDE platform's RequestProcessor: only the members this project calls.
package org.openide.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs posted tasks on its own background threads. */
public final class RequestProcessor {

    private static final RequestProcessor DEFAULT = new RequestProcessor();

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Default RequestProcessor"); // NOI18N
        t.setDaemon(true);
        return t;
    });

    public static RequestProcessor getDefault() {
        return DEFAULT;
    }

    public Task post(Runnable run) {
        return new Task(executor.submit(run));
    }

    /** A posted task. */
    public static final class Task {

        private final Future<?> future;

        Task(Future<?> future) {
            this.future = future;
        }
    }
}
