// Stand-in for the IDE platform's Mutex: only the members this project calls.
package org.openide.util;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/** A lock; Mutex.EVENT runs its actions in the AWT event thread. */
public final class Mutex {

    /** Runs the actions in the AWT event thread. */
    public static final Mutex EVENT = new Mutex(true);

    private final boolean event;

    public Mutex() {
        this(false);
    }

    private Mutex(boolean event) {
        this.event = event;
    }

    public <T> T readAccess(Action<T> action) {
        try {
            return readAccess((ExceptionAction<T>) action::run);
        } catch (MutexException e) {
            throw new IllegalStateException(e.getException());
        }
    }

    public <T> T readAccess(ExceptionAction<T> action) throws MutexException {
        // Readers take turns under this one lock here, whereas the platform's Mutex lets several
        // readers in at once and shuts out only writers.
        if (!event || EventQueue.isDispatchThread()) {
            synchronized (this) {
                try {
                    return action.run();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new MutexException(e);
                }
            }
        }
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        try {
            EventQueue.invokeAndWait(() -> {
                try {
                    result[0] = action.run();
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
        } catch (InterruptedException | InvocationTargetException e) {
            throw new MutexException(e);
        }
        if (failure[0] instanceof RuntimeException) {
            throw (RuntimeException) failure[0];
        }
        if (failure[0] != null) {
            throw new MutexException(failure[0]);
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /**
     * On EVENT, called from another thread, this waits until the runnable has run in the event
     * thread, whereas the platform posts it there and returns at once.
     */
    public void readAccess(Runnable runnable) {
        readAccess((Action<Object>) () -> {
            runnable.run();
            return null;
        });
    }

    public <T> T writeAccess(Action<T> action) {
        return readAccess(action);
    }

    public <T> T writeAccess(ExceptionAction<T> action) throws MutexException {
        return readAccess(action);
    }

    public void writeAccess(Runnable runnable) {
        readAccess(runnable);
    }

    /** An action run under the lock. */
    public interface Action<T> extends ExceptionAction<T> {
        @Override
        T run();
    }

    /** An action that may throw. */
    public interface ExceptionAction<T> {
        T run() throws Exception;
    }
}
