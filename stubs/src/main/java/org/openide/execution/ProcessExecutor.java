// Stand-in for the IDE platform's ProcessExecutor: only the members this project calls.
package org.openide.execution;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import org.openide.util.HelpCtx;
import org.openide.util.MapFormat;
import org.openide.util.RequestProcessor;
import org.openide.windows.IOProvider;
import org.openide.windows.InputOutput;

/** Runs a class in a new Java process; its output goes to an output tab. */
public class ProcessExecutor extends Executor {

    private static final long serialVersionUID = 1L;

    /** The command: {java} -cp {classpath} {classname} {arguments}. */
    private NbProcessDescriptor externalExecutor = new NbProcessDescriptor("{java}", "-cp {classpath} {classname} {arguments}");

    public ProcessExecutor() {
    }

    @Override
    protected String displayName() {
        return "External Execution";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(ProcessExecutor.class);
    }

    /** Starts the process of the command, with the Java of this IDE and the repository's class path. */
    protected Process createProcess(ExecInfo info) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("java", System.getProperty("java.home") + java.io.File.separator + "bin" + java.io.File.separator + "java");
        map.put("classpath", NbClassPath.createRepositoryPath().getClassPath());
        map.put("classname", info.getClassName());
        map.put("arguments", String.join(" ", info.getArguments()));
        return externalExecutor.exec(new MapFormat(map));
    }

    /** Runs the process; its output and errors go to the output tab of the class. */
    @Override
    public ExecutorTask execute(ExecInfo info) throws IOException {
        Process p = createProcess(info);
        InputOutput io = IOProvider.getDefault().getIO(info.getClassName(), true);
        int[] exit = new int[1];
        ExecutorTask task = new ExecutorTask(() -> {
            Thread err = pump(p.getErrorStream(), io.getErr());
            Thread out = pump(p.getInputStream(), io.getOut());
            try {
                out.join();
                err.join();
                exit[0] = p.waitFor();
            } catch (InterruptedException e) {
                p.destroy();
                exit[0] = -1;
            }
        }) {
            @Override
            public void stop() {
                p.destroy();
            }

            @Override
            public int result() {
                waitFinished();
                return exit[0];
            }

            @Override
            public InputOutput getInputOutput() {
                return io;
            }
        };
        RequestProcessor.getDefault().post(task);
        return task;
    }

    /** Fills the tags of a command from what is run: {classname}, {arguments}, {classpath} and {filesystems}. */
    public static class Format extends MapFormat {

        private static final long serialVersionUID = 1L;

        public Format(ExecInfo info) {
            super(new HashMap<String, Object>());
            @SuppressWarnings("unchecked")
            Map<String, Object> map = getMap();
            String repository = NbClassPath.createRepositoryPath().getClassPath();
            map.put("classname", info.getClassName());
            map.put("arguments", String.join(" ", info.getArguments()));
            map.put("classpath", repository);
            map.put("filesystems", repository);
        }
    }

    private static Thread pump(InputStream in, PrintWriter out) {
        Thread t = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
                for (String line; (line = r.readLine()) != null; ) {
                    out.println(line);
                }
            } catch (IOException e) {
                out.println(e);
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }
}
