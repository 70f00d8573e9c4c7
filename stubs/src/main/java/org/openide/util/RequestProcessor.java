// Stand-in for the IDE platform's RequestProcessor: only the members this project calls.
package org.openide.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/** Runs tasks in its own threads, at once or after a delay; an idle thread ends after a second. */
public class RequestProcessor implements Executor {

    private static final RequestProcessor DEFAULT = new RequestProcessor("Default RequestProcessor", 50);

    /** The tasks of all processors scheduled to run now (less than a second ahead) and not yet done. */
    private static final java.util.Set<Task> PENDING = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final ScheduledThreadPoolExecutor pool;

    public RequestProcessor() {
        this("RequestProcessor", 1);
    }

    public RequestProcessor(String name) {
        this(name, 1);
    }

    public RequestProcessor(String name, int throughput) {
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(false);
            return t;
        };
        pool = new ScheduledThreadPoolExecutor(Math.max(1, throughput), factory);
        pool.setKeepAliveTime(1, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
    }

    public static RequestProcessor getDefault() {
        return DEFAULT;
    }

    @Override
    public void execute(Runnable command) {
        post(command);
    }

    public Task post(Runnable run) {
        return post(run, 0);
    }

    /** Runs the runnable after the delay (milliseconds). */
    public Task post(Runnable run, int delay) {
        Task task = create(run);
        task.schedule(delay);
        return task;
    }

    /** Runs the runnable after the delay with the thread priority. */
    public Task post(Runnable run, int delay, int priority) {
        return post(() -> {
            Thread t = Thread.currentThread();
            int old = t.getPriority();
            t.setPriority(priority);
            try {
                run.run();
            } finally {
                t.setPriority(old);
            }
        }, delay);
    }

    public Task create(Runnable run) {
        return new Task(run);
    }

    /** Posts to the default processor. */
    public static Task postRequest(Runnable run) {
        return DEFAULT.post(run);
    }

    public static Task postRequest(Runnable run, int delay) {
        return DEFAULT.post(run, delay);
    }

    /** Whether no processor has work posted to run now and not done (the start waits for it before it ends). */
    public static boolean isIdle() {
        return PENDING.isEmpty();
    }

    /** A task of this processor; it can be scheduled again and cancelled. */
    public final class Task extends org.openide.util.Task implements Cancellable {

        private ScheduledFuture<?> future;

        Task(Runnable run) {
            super(run);
        }

        public synchronized void schedule(int delay) {
            if (future != null && !future.isDone()) {
                future.cancel(false);
            }
            notifyRunning();
            if (delay < 1000) {
                PENDING.add(this);
            } else {
                PENDING.remove(this); // a later run: a module's background poll, not work to wait for
            }
            future = pool.schedule(this, delay, TimeUnit.MILLISECONDS);
        }

        /** Runs the task; what it throws is reported as the IDE's error manager does. */
        @Override
        public void run() {
            ScheduledFuture<?> mine;
            synchronized (this) {
                mine = future;
            }
            try {
                super.run();
            } catch (Throwable t) {
                org.openide.ErrorManager.getDefault().notify(t);
            } finally {
                synchronized (this) {
                    if (future == mine) {
                        PENDING.remove(this);
                    }
                }
            }
        }

        @Override
        public synchronized boolean cancel() {
            boolean cancelled = future != null && future.cancel(false);
            if (cancelled) {
                PENDING.remove(this);
                notifyFinished();
            }
            return cancelled;
        }
    }
}
