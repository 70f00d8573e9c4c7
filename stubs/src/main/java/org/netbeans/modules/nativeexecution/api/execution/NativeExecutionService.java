// Stand-in for the native execution API's NativeExecutionService: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.execution;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.netbeans.api.extexecution.ExecutionDescriptor;
import org.netbeans.api.extexecution.ExecutionService;
import org.netbeans.api.extexecution.input.InputProcessor;
import org.netbeans.api.extexecution.input.InputProcessors;
import org.netbeans.api.extexecution.input.LineProcessor;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.openide.windows.OutputWriter;

/** Runs a native process with its output in the descriptor's window; the future gives the exit code. */
public final class NativeExecutionService {

    private final NativeProcessBuilder processBuilder;
    private final NativeExecutionDescriptor descriptor;
    private final String displayName;

    private NativeExecutionService(NativeProcessBuilder processBuilder, NativeExecutionDescriptor descriptor, String displayName) {
        this.processBuilder = processBuilder;
        this.descriptor = descriptor;
        this.displayName = displayName;
    }

    public static NativeExecutionService newService(NativeProcessBuilder processBuilder, NativeExecutionDescriptor descriptor, String displayName) {
        return new NativeExecutionService(processBuilder, descriptor, displayName);
    }

    public Future<Integer> run() {
        final OutputWriter out = descriptor.inputOutput == null ? null : descriptor.inputOutput.getOut();
        final OutputWriter err = descriptor.inputOutput == null ? null : descriptor.inputOutput.getErr();
        // Standard output and error are printed line by line exactly as they arrive, because the
        // descriptor's out and err line convertor factories are never passed on here. The NetBeans
        // native execution service runs each line through those convertors.
        ExecutionDescriptor ed = new ExecutionDescriptor().inputOutput(descriptor.inputOutput)
                .outProcessorFactory(defaultProcessor -> InputProcessors.bridge(printer(out)))
                .errProcessorFactory(defaultProcessor -> InputProcessors.bridge(printer(err)));
        final long start = System.currentTimeMillis();
        final Future<Integer> process = ExecutionService.newService(processBuilder, ed, displayName).run();
        FutureTask<Integer> task = new FutureTask<Integer>(() -> {
            int exitCode = process.get();
            if (descriptor.postMessageDisplayer != null && out != null) {
                out.println(descriptor.postMessageDisplayer.getPostMessage(exitCode, System.currentTimeMillis() - start));
                out.flush();
            }
            return exitCode;
        }) {

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                process.cancel(mayInterruptIfRunning);
                return super.cancel(mayInterruptIfRunning);
            }
        };
        Thread t = new Thread(task, displayName);
        t.setDaemon(true);
        t.start();
        return task;
    }

    private static LineProcessor printer(final OutputWriter writer) {
        return new LineProcessor() {

            @Override
            public void processLine(String line) {
                if (writer != null) {
                    writer.println(line);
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
    }
}
