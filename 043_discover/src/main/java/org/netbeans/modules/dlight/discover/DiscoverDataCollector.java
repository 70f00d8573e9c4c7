/*
 * Collects a code-analysis report for a running target and turns it into storage rows and
 * indicator updates. At STARTING, targetStateChanged reads the report path and executable from
 * service-info storage and resets the flags. It then starts _start, which lists the executable's
 * source files through DWARF discovery and publishes them as path rows. At RUNNING, targetStarted
 * waits for warmUp to see the report file and then follows it with tail, sending every output line
 * through a lazily created parser. If the target stops before that, the whole file is read once by
 * readFile, or by catResult as a fallback. The volatile flags ready, stopped and eofSeen, together
 * with collectorTask, coordinate these background threads.
 */
package org.netbeans.modules.dlight.discover;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputDataCollectorConfiguration;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputDataCollector;
import com.sun.tools.analytics.utils.CndFileUtilBridge;
import com.sun.tools.analytics.utils.SourceFilesDiscoveryService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.extexecution.ExecutionDescriptor;
import org.netbeans.api.extexecution.ExecutionService;
import org.netbeans.api.extexecution.input.InputProcessor;
import org.netbeans.api.extexecution.input.InputProcessors;
import org.netbeans.api.extexecution.input.LineProcessor;
import org.netbeans.modules.cnd.dwarfdump.source.SourceFile;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.api.execution.ValidationStatus;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.discover.api.DiscoverCollectorConfiguration;
import org.netbeans.modules.dlight.discover.api.DiscoverDataDescription;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.dlight.management.api.DLightManager;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.HostInfo;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.AsynchronousAction;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.MacroMap;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.windows.InputOutput;

public class DiscoverDataCollector
        extends AnalyticsOutputDataCollector<DiscoverCollectorConfiguration, DiscoverCollectorConfiguration> {

    private static final String TAIL = "tail";
    private static final String SOLARIS_ARGS = "+1f";
    private static final String LINUX_ARG = "-n+1 -f";
    /**
     * Report path on the target host, read from the discover.output.file key at STARTING; the
     * polling, tail, download and cat paths all use it.
     */
    private String fileToTail;
    /**
     * Binary whose source list _start discovers; the tail path also passes it to the parser
     * factory.
     */
    private String executable;
    private static final Logger log = DLightLogger.getLogger(DiscoverDataCollector.class);
    /**
     * Set only by the polling code once the report file exists; the wait loop in targetStarted
     * ends on it.
     */
    private volatile boolean ready;
    /**
     * Set by targetFinished; it ends both polling loops and makes targetStarted read the file once
     * instead of starting tail.
     */
    private volatile boolean stopped;
    /**
     * Created from the first line seen by whichever read path runs first, because
     * DiscoverParserProvider picks the factory from that line; it is not reset between runs.
     */
    private DiscoverOutputParser parser;
    private final List<DataTableMetadata> dataTablesMetadata;
    /**
     * Future of the running tail process, which the EOF handler cancels; it is assigned only after
     * the process has started, so an early EOF relies on eofSeen instead.
     */
    private volatile Future<Integer> collectorTask;
    /**
     * Records that an EOF line arrived, possibly before collectorTask was assigned, so
     * targetStarted can still cancel tail right after starting it.
     */
    private volatile boolean eofSeen;
    /**
     * Stays false until targetStarted probes the host, so getArgs returns the Linux arguments
     * before that point.
     */
    private boolean isSolaris;
    /**
     * Table for discovered source paths, declared with DiscoverCollectorConfiguration.path as its
     * only column and filled by the rows that _start builds.
     */
    final DataTableMetadata sources =
            new DataTableMetadata("SOURCES_DISCOVER_INFO", Arrays.asList(DiscoverCollectorConfiguration.path),
            null);

    /**
     * Package-private so that instances come from DiscoverDataCollectorFactory; the table list
     * fixed here is returned unchanged by getDataTablesMetadata.
     */
    DiscoverDataCollector() {
        super(new AnalyticsOutputDataCollectorConfiguration("Discover"));
        dataTablesMetadata = Arrays.asList(AnalyticsSupport.ERROR_TABLE,
                DiscoverDataDescription.DIAGNOSTIC_ERRORS,
                DiscoverDataDescription.LEAKS_ERRORS,
                AnalyticsSupport.ERRORS_SUMMARY_TABLE,
                sources);
    }

    @Override
    public List<DataTableMetadata> getDataTablesMetadata() {
        return dataTablesMetadata;
    }

    @Override
    public boolean isAttachable() {
        return true;
    }

    @Override
    public String getCmd() {
        return TAIL;
    }

    /**
     * Example: with isSolaris true this returns ["+1f"]; otherwise it returns ["-n+1", "-f"]. The
     * file path is not included here.
     */
    @Override
    public String[] getArgs() {
        return (isSolaris ? SOLARIS_ARGS : LINUX_ARG).split(" ");
    }

    /**
     * Looks up key in this class's resource bundle and fills in params as message arguments.
     */
    private static String loc(String key, String... params) {
        return NbBundle.getMessage(DiscoverDataCollector.class, key, params);
    }

    /**
     * The only test is whether the target's host is connected; when it is not, the status is
     * unknown rather than invalid, and connecting is offered as the recovery action.
     */
    @Override
    protected ValidationStatus doValidation(DLightTarget target) {
        DLightLogger.assertNonUiThread();

        ValidationStatus result = null;
        boolean connected = true;
        ExecutionEnvironment execEnv = target.getExecEnv();

        //
        // Call an appropriate factory method to build ValidationStatus
        // instance. There should be three possible cases:
        //  - isValid - the tool is validated successfuly and is ready to work
        //  - isInvalid - the tool is validated, but is iamge unusable. Recofery
        //      action shoould be provided
        //  - isUnknown - the status unknow, but we supose that if recofery action
        //      would be performed, it may resolve some issues with the tool.
        //      E.g. may be performed fail-safely, - ie dione w/o validating it.
        //

        String error = "";
        connected = ConnectionManager.getInstance().isConnectedTo(execEnv);

        if (connected) {
            result = ValidationStatus.validStatus();
        } else {
            ConnectionManager mgr = ConnectionManager.getInstance();
            // Runs after a successful connect, so that DLightManager revalidates the sessions and
            // this check runs again.
            Runnable doOnConnect = new Runnable() {

                public void run() {
                    DLightManager.getDefault().revalidateSessions();
                }
            };

            AsynchronousAction connectAction =
                    mgr.getConnectToAction(execEnv, doOnConnect);

            result = ValidationStatus.unknownStatus(
                    loc("ValidationStatus.ErrorWhileValidation", error), connectAction);
        }

        return result;
    }

    /**
     * Dispatches on the target's lifecycle state; FAILED, TERMINATED, DONE and STOPPED all end in
     * targetFinished.
     */
    public void targetStateChanged(final DLightTargetChangeEvent event) {
        // stores exec env internally, as to establish SSH channel
        // which will be nedeed in the end, to downalosad result if smth fails
        switch (event.state) {
            case STARTING:
                setExecEnv(event.target.getExecEnv());
                // Both values must be read before _start, because its background job uses
                // executable, and the later read paths use fileToTail.
                fileToTail = getServiceInfoDataStorage().getValue("discover.output.file"); // NOI18N
                executable = getServiceInfoDataStorage().getValue("executable.toDiscover"); // NOI18N
                // Cleared so that flags left from an earlier run do not end the new run's wait
                // loops at once.
                ready = false;
                stopped = false;
                _start();
                break;
            case RUNNING:
                log.log(Level.FINE, "will invoke targetStarted()");
                targetStarted(event.target);
                break;
            case FAILED:
            case TERMINATED:
            case DONE:
                targetFinished(event.target);
                break;
            case STOPPED:
                targetFinished(event.target);
                break;
        }

    }

    /**
     * Sends STARTING, then lists source files on a background thread so that the state-change
     * callback does not block.
     */
    private void _start() {
        notifyListeners(DataCollector.CollectorState.STARTING);
        DLightExecutorService.submit(new Runnable() {

            @Override
            public void run() {
                List<SourceFile> list;
                try {
                    SourceFilesDiscoveryService service =
                            SourceFilesDiscoveryService.get(executable, getExecEnv());

                    // get() blocks this worker until discovery finishes; a failure or cancellation
                    // goes to the catch blocks, and then no rows are published.
                    list = service.getSourceFilesList().get();

                    // An empty or null list returns before storage and indicators are touched, so
                    // the sources table gets no rows.
                    if (list == null || list.isEmpty()) {
                        log.log(Level.FINE, "DiscoverDataCollector. NO ITEMS FOUND using DWARF for executable {0}", executable);
                        return;
                    }

                    AnalyticsBugStorage storage = getStorage();
                    if (storage != null) {
                        storage.addSourceFileInfo(executable, getExecEnv(), list);
                    }

                    List<DataRow> rows = new ArrayList<DataRow>();
                    for (SourceFile item : list) {
                        // Example: compilation directory "/home/u/proj" and source name "src/a.c"
                        // join to "/home/u/proj/src/a.c", which is then normalized for the
                        // target's environment.
                        String path = CndFileUtilBridge.normalizeAbsolutePath(item.getCompilationDir() + "/" + item.getSourceFileName(), getExecEnv());  // NOI18N

                        DataRow row = new DataRow(Arrays.asList("path"), Arrays.asList(path));  // NOI18N
                        rows.add(row);
                    }
                    notifyIndicators(rows);
                } catch (ExecutionException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (InterruptedException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (CancellationException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }, "DiscoverDataCollector: sources list from the binaries");  // NOI18N
    }

    /**
     * Every read path sets parser before calling this, because the inherited overload receives
     * whatever parser holds at that moment.
     */
    @Override
    protected void processLine(String line) {
        processLine(parser, line);
    }

    /**
     * Reads the whole report in one pass after the target has stopped. A local file is opened
     * directly, while a remote one is first downloaded to a temp file. When the download fails,
     * the code falls back to catResult; DONE is always sent at the end.
     */
    private void readFile() {
        log.log(Level.FINE, "readFile() will notify that collector is RUNNING");
        notifyListeners(DataCollector.CollectorState.RUNNING);

        BufferedReader reader = null;
        File f = null;

        try {
            StringWriter errorWriter = new StringWriter();
            try {

                if (getExecEnv().isLocal()) {
                    f = new File(fileToTail);
                } else {
                    // For a remote host the report is downloaded into a temp file, with a nanoTime
                    // suffix on the name; it is deleted once it has been read.
                    f = File.createTempFile("codeanalyzer_", System.nanoTime() + "");  // NOI18N
                    // Deleted in the finally block as well; deleteOnExit also covers an early
                    // return through catResult.
                    f.deleteOnExit();
                    Future<Integer> result =
                            CommonTasksSupport.downloadFile(fileToTail, getExecEnv(), f, errorWriter);

                    // A nonzero download result makes the code stream the file over the connection
                    // with cat instead.
                    if (result.get().intValue() != 0) {
                        log.log(Level.FINE, "will cat result as downloadFile task is dfailed");
                        catResult();
                        return;
                    }
                }

                reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
                String s;
                while ((s = reader.readLine()) != null) {
                    // The first line chooses the parser factory, so the parser is built before
                    // that line is processed.
                    if (parser == null) {
                        log.log(Level.FINE, "Will create parser from readFile()");
                        parser = DiscoverParserProvider.getParserFactory(s).
                                createParser(getExecutable(), getExecEnv());
                        parser.initStorages(getStackDataStorage(), getStorage());
                        parser.initServiceInfoStorage(getServiceInfoDataStorage());
                    }
                    processLine(s);
                }
                // After the loop s is null, so the parser receives one final null line.
                processLine(s);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag so that callers on this thread can see it; DONE is
                // still sent in finally.
                Thread.currentThread().interrupt();
            } catch (ExecutionException ex) {
                log.log(Level.FINE, "will cat result as ExecutionException");
                catResult();
            } catch (IOException e) {
                // An IOException before the reader exists, such as from creating the temp file or
                // opening the file, falls back to cat; one that happens while reading is only
                // reported.
                if (reader == null) {
                    log.log(Level.FINE, "will cat result as IOException");
                    catResult();
                } else {
                    Exceptions.printStackTrace(e);
                }
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
            // Only the remote path creates a temp file; the local report file is never deleted.
            if (f != null && !getExecEnv().isLocal()) {
                f.delete();
            }
            notifyListeners(DataCollector.CollectorState.DONE);
        }
    }

    /**
     * Runs /bin/cat on the target host and parses its output line by line, creating the parser
     * from the first line just as readFile does.
     */
    private void catResult() {
        NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(getExecEnv());
        npb.setExecutable("/bin/cat"); // NOI18N
        npb.setArguments(fileToTail);
        BufferedReader reader = null;
        try {
            Process p = ProcessUtils.ignoreProcessError(npb.call());
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String s;

            while ((s = reader.readLine()) != null) {
                if (parser == null) {
                    log.log(Level.FINE, "Will create parser from canResult()");
                    parser = DiscoverParserProvider.getParserFactory(s).
                            createParser(getExecutable(), getExecEnv());
                    parser.initStorages(getStackDataStorage(), getStorage());
                    parser.initServiceInfoStorage(getServiceInfoDataStorage());
                }
                processLine(s);
            }
            // s is null here, so the parser receives one final null line.
            processLine(s);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace(System.err);
                }
            }
        }
    }

    /**
     * Runs on a background thread: it waits for the report file, then either follows it with tail
     * or, if the target has already stopped, reads it once.
     */
    @Override
    protected void targetStarted(final DLightTarget target) {
        DLightExecutorService.submit(new Runnable() {

            @Override
            public void run() {
                setExecEnv(target.getExecEnv());
                log.log(Level.FINE, "Wait for file  DiscoverDataCollector: {0}", fileToTail);
                // warmUp polls on its own thread and sets ready; this loop only watches the two
                // flags every 200 ms.
                warmUp();
                try {
                    while (!stopped) {
                        if (ready) {
                            break;
                        }
                        // An interrupt becomes an IOException, which is reported and ends the task
                        // before tail starts.
                        if (Thread.interrupted()) {
                            throw new IOException("Interrupted during warmup");
                        }

                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException ex) {
                            // Setting the flag again makes the next Thread.interrupted() check see
                            // it and end the wait.
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                    return;
                }
                // The target stopped before tail could start, so the code checks once more for the
                // file. ready may already be true from warmUp, in which case the file is read even
                // if this check misses it.
                if (stopped) {
                    try {
                        if (!HostInfoUtils.fileExists(getExecEnv(), fileToTail)) {
                            Thread.sleep(200);
                        } else {
                            ready = true;
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    } catch (IOException ex) {
                        Exceptions.printStackTrace(ex);
                    }
                    if (ready) {
                        log.log(Level.FINE, "if (stopped) File is in place for  DiscoverDataCollector: {0}", fileToTail);
                        readFile();
                    } else {
                        // No file was found, so the collector only reports STOPPED and reads
                        // nothing.
                        notifyListeners(DataCollector.CollectorState.STOPPED);
                    }
                    return;
                }
                log.log(Level.FINE, "File is in place for  DiscoverDataCollector: {0}", fileToTail);
                log.log(Level.FINE, "Starting tail of file: {0}", fileToTail);
                // cmd only labels the log and the execution service; the process arguments are
                // built separately below.
                String cmd = TAIL + " ";
                // Solaris arguments stay in use unless host info is already available and reports
                // Linux; any exception while reading it keeps that default.
                isSolaris = true; // we submit to  Solaris be default
                ExecutionEnvironment execEnv = getExecEnv();
                if (HostInfoUtils.isHostInfoAvailable(execEnv)) {
                    try {
                        HostInfo hostInfo = HostInfoUtils.getHostInfo(execEnv);
                        if (hostInfo.getOSFamily() == HostInfo.OSFamily.LINUX) {
                            isSolaris = false;
                        }
                    } catch (IOException | CancellationException e) {
                    } catch (ConnectionManager.CancellationException e) {
                    }
                }

                log.log(Level.FINE, "Starting DiscoverDataCollector cmd: {0}", cmd);
                //1) create the process:
                NativeProcessBuilder npb =
                        NativeProcessBuilder.newProcessBuilder(target.getExecEnv());

                // Put /usr/bin and /bin at the front of PATH
                MacroMap map = npb.getEnvironment();
                // The second prepend lands in front of the first, so lookup tries /usr/bin, then
                // /bin, then the rest of PATH.
                map.prependPathVariable("PATH", "/bin"); // NOI18N
                map.prependPathVariable("PATH", "/usr/bin");        // NOI18N

                npb.setExecutable(TAIL);

                // Example on Linux: the arguments become ["-n+1", "-f", fileToTail].
                String[] arguments = (isSolaris ? SOLARIS_ARGS : LINUX_ARG).split(" ");
                List<String> args = new ArrayList<String>();
                args.addAll(Arrays.asList(arguments));
                args.add(fileToTail);

                npb.setArguments(args.toArray(new String[0]));
                // Stdout and stderr both go through the EOF-aware line processor, and no output
                // window is attached.
                ExecutionDescriptor descriptor = new ExecutionDescriptor().inputOutput(InputOutput.NULL).outProcessorFactory(new CLIOInputProcessorFactory()).errProcessorFactory(new CLIOInputProcessorFactory());
                ExecutionService execService = ExecutionService.newService(npb, descriptor, "DiscoverDataCollector " + cmd); // NOI18N
                collectorTask = execService.run();
                // An EOF line may have been handled while collectorTask was still null, so the
                // cancel is repeated here.
                if (eofSeen) {
                    collectorTask.cancel(true);
                }
                log.log(Level.FINE, "targetStarted() will notify that collector is RUNNING");
                notifyListeners(DataCollector.CollectorState.RUNNING);
            }
        }, "DLight Discover Target Started");
    }

    /**
     * Publishes discover.finished and STOPPED, and only then sets stopped, which ends the polling
     * loops and sends targetStarted to its read-once path.
     */
    @Override
    protected void targetFinished(DLightTarget target) {
        System.err.println("DiscoverDataCollector targetFinished");
        notifyIndicators(Arrays.asList(new DataRow(Arrays.asList("discover.finished"), Arrays.asList(true))));
        notifyListeners(DataCollector.CollectorState.STOPPED);
        stopped = true;
    }

    /**
     * Supplies the line processors for the tail process's output and error streams. Each line is
     * checked for the end marker, used to create the parser if none exists yet, and then handed to
     * the collector.
     */
    private class CLIOInputProcessorFactory implements ExecutionDescriptor.InputProcessorFactory {

        @Override
        public InputProcessor newInputProcessor(InputProcessor defaultProcessor) {
            return InputProcessors.bridge(new LineProcessor() {

                @Override
                public void processLine(String line) {
                    // The match ignores case and surrounding spaces, so "  eof " counts; the
                    // marker line itself still goes to the parser below.
                    if (line != null && "EOF".equalsIgnoreCase(line.trim())) { // NOI18N
                        notifyIndicators(Arrays.asList(new DataRow(Arrays.asList("discover.finished"), Arrays.asList(true))));
                        eofSeen = true;
                        // Copies the volatile field once, so that the null check and the cancel
                        // act on the same task.
                        Future<Integer> task = collectorTask;
                        if (task != null) {
                            task.cancel(true);
                        }
                    }
                    // Out and err each get a processor from this factory, and the lock stops both
                    // from creating a parser.
                    synchronized (DiscoverDataCollector.this) {
                        if (parser == null) {
                            log.log(Level.FINE, "DiscoverDataCollector: process line={0}", line);
                            parser = DiscoverParserProvider.getParserFactory(line).
                                    createParser(executable, getExecEnv());
                            // A null parser stays null, so the next line tries the factory again.
                            if (parser == null) {
                                log.log(Level.FINE, "DiscoverDataCollector The PARSER is NULL");
                            } else {
                                log.log(Level.FINE, "DiscoverDataCollector The PARSER is NOT NULL the class name is {0}", parser.getClass().getName());
                                parser.initStorages(getStackDataStorage(), getStorage());
                                parser.initServiceInfoStorage(getServiceInfoDataStorage());
                            }
                        }
                    }
                    DiscoverDataCollector.this.processLine(line);
                }

                @Override
                public void reset() {
                }

                @Override
                public void close() {
                }
            });
        }
    }

    /**
     * Polls every 200 ms on its own thread until the report exists, the target stops or the thread
     * is interrupted. An IOException from the existence check is reported, and polling continues.
     */
    private void warmUp() {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                while (!stopped) {
                    if (Thread.interrupted()) {
                        return;
                    }

                    try {
                        if (!HostInfoUtils.fileExists(getExecEnv(), fileToTail)) {
                            Thread.sleep(200);
                        } else {
                            ready = true;
                            return;
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    } catch (IOException ex) {
                        Exceptions.printStackTrace(ex);
                    }
                }
            }
        };
        DLightExecutorService.submit(r, "DiscoverDataCollector: session warmup"); // NOI18N
    }
    private static final RequestProcessor RP = new RequestProcessor("ReadErrorStream", 2); // NOI18N
}
