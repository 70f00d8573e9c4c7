// Stand-in for the IDE platform's Task: only the members this project calls.
package org.openide.util;

/** A runnable whose end can be waited for. */
public class Task implements Runnable {

    /** A task that is already finished. */
    public static final Task EMPTY = new Task(null);

    private final Runnable run;
    private boolean finished;

    public Task(Runnable run) {
        this.run = run;
        this.finished = run == null;
    }

    protected Task() {
        this(null);
        finished = false;
    }

    @Override
    public void run() {
        try {
            notifyRunning();
            if (run != null) {
                run.run();
            }
        } finally {
            notifyFinished();
        }
    }

    protected synchronized void notifyRunning() {
        finished = false;
    }

    protected synchronized void notifyFinished() {
        finished = true;
        notifyAll();
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized void waitFinished() {
        while (!finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** @return true if the task finished within the time (milliseconds; 0 waits for ever) */
    public synchronized boolean waitFinished(long milliseconds) throws InterruptedException {
        if (milliseconds == 0) {
            waitFinished();
            return true;
        }
        long end = System.currentTimeMillis() + milliseconds;
        while (!finished) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }
}
