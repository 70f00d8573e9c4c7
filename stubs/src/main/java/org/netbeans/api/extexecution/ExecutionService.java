// Stand-in for the execution API's ExecutionService: only the members this project calls.
package org.netbeans.api.extexecution;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.netbeans.api.extexecution.input.InputProcessor;
import org.openide.windows.OutputWriter;

/**
 * Runs a process and hands what it prints to the descriptor's processors; the future gives the
 * exit code, and cancelling it ends the process.
 */
public final class ExecutionService {

    private final Callable<Process> processCreator;
    private final ExecutionDescriptor descriptor;
    private final String displayName;

    private ExecutionService(Callable<Process> processCreator, ExecutionDescriptor descriptor, String displayName) {
        this.processCreator = processCreator;
        this.descriptor = descriptor;
        this.displayName = displayName;
    }

    public static ExecutionService newService(Callable<Process> processCreator, ExecutionDescriptor descriptor, String displayName) {
        return new ExecutionService(processCreator, descriptor, displayName);
    }

    public Future<Integer> run() {
        final Process[] started = new Process[1];
        FutureTask<Integer> task = new FutureTask<Integer>(() -> {
            Process process = processCreator.call();
            synchronized (started) {
                started[0] = process;
            }
            Thread err = pump(process.getErrorStream(), processor(descriptor.getErrProcessorFactory(), true));
            pump(process.getInputStream(), processor(descriptor.getOutProcessorFactory(), false)).join();
            err.join();
            return process.waitFor();
        }) {

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                synchronized (started) {
                    if (started[0] != null) {
                        started[0].destroy();
                    }
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        Thread t = new Thread(task, displayName);
        t.setDaemon(true);
        t.start();
        return task;
    }

    /** The factory's processor, given the one that prints to the run's window. */
    private InputProcessor processor(ExecutionDescriptor.InputProcessorFactory factory, boolean error) {
        // With no InputOutput set on the descriptor, this stub's default printer drops every
        // character the process prints, unlike the IDE's ExecutionService, which then opens an
        // Output window tab named by the display name.
        final OutputWriter writer = descriptor.getInputOutput() == null ? null
                : error ? descriptor.getInputOutput().getErr() : descriptor.getInputOutput().getOut();
        InputProcessor printer = new InputProcessor() {

            @Override
            public void processInput(char[] chars) {
                if (writer != null) {
                    writer.write(chars);
                    writer.flush();
                }
            }

            @Override
            public void reset() {
            }

            @Override
            public void close() {
            }
        };
        return factory == null ? printer : factory.newInputProcessor(printer);
    }

    private static Thread pump(final InputStream in, final InputProcessor processor) {
        Thread t = new Thread(() -> {
            try (Reader reader = new InputStreamReader(in)) {
                char[] buffer = new char[4096];
                int n;
                while ((n = reader.read(buffer)) >= 0) {
                    processor.processInput(Arrays.copyOf(buffer, n));
                }
            } catch (IOException ex) {
                // the stream closed with the process
            } finally {
                try {
                    processor.close();
                } catch (IOException ex) {
                    // nothing more to hand on
                }
            }
        }, "process output"); // NOI18N
        t.setDaemon(true);
        t.start();
        return t;
    }
}
