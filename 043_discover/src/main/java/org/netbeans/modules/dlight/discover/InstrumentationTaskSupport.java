/*
 * Runs a batch of discover instrumentation tasks in parallel on the DLight executor and blocks the
 * caller until every task has signalled completion. addTask only queues; run sizes a countdown
 * latch to the queue, submits each task with a listener that counts down once per notification,
 * and then waits on the latch.
 */
package org.netbeans.modules.dlight.discover;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.Exceptions;

/**
 * Support for multiple tasks launched in parallel and only then
 * controller switches to the next step
 */
public class InstrumentationTaskSupport {

    /**
     * All tasks must be queued before run, because the latch size is read from this queue once.
     */
    private final ConcurrentLinkedQueue<InstrumentationTask> tasks =
            new ConcurrentLinkedQueue<InstrumentationTask>();

    public InstrumentationTaskSupport() {
    }
    private CountDownLatch latch;

    /**
     * Only queues the task; nothing executes until run is called.
     */
    public void addTask(ExecutionEnvironment execEnv, final String toInstrument, final String instrumentationResult, final String analyticsOutputFile, final String[] librariesToExclude) {
        final InstrumentationTask task = new InstrumentationTask(execEnv, toInstrument, instrumentationResult, analyticsOutputFile, librariesToExclude);
        tasks.add(task);

    }

    public void run() {
        // Example: three queued tasks give a count of three, and await returns after the third
        // completion or failure event.
        this.latch = new CountDownLatch(tasks.size());
        for (final InstrumentationTask task : tasks) {
            DLightExecutorService.submit(new Runnable() {

                @Override
                public void run() {
                    // The listener is attached before instrument runs, so a completion or failure
                    // event cannot be missed.
                    task.addInstrumentationProcessListener(new ChangeListener() {

                        @Override
                        public void stateChanged(ChangeEvent e) {
                            latch.countDown();
                        }
                    });
                    task.instrument();
                }
            }, "Instrumentation task " + task.toString());

        }
        try {
            // If interrupted, the stack trace is logged and run returns without waiting for the
            // remaining tasks.
            latch.await();
        } catch (InterruptedException ex) {
            Exceptions.printStackTrace(ex);
        }
    }
}
