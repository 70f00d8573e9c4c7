/*
 * Reads the text output of the uncover coverage tool for a D-Light session, stores it in a
 * coverage storage and a bug storage, and pushes rows to indicators. The storages come from init
 * and must be in place before the target starts. At STARTING, targetStateChanged reads the binary
 * and output-file names from the service info storage and builds a parser bound to the storages.
 * It also starts a background job that sends the binary's source file list to indicators. At
 * RUNNING, a background task waits until the output file exists or the target ends, then feeds it
 * line by line through processLine, which batches parser rows for indicators.
 */
package org.netbeans.modules.dlight.uncover;

import com.sun.tools.analytics.coverage.support.CoverageData;
import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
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
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.api.extexecution.ExecutionDescriptor;
import org.netbeans.api.extexecution.input.InputProcessor;
import org.netbeans.api.extexecution.input.InputProcessors;
import org.netbeans.api.extexecution.input.LineProcessor;
import org.netbeans.modules.cnd.dwarfdump.source.SourceFile;
import org.netbeans.modules.dlight.api.datafilter.DataFilter;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.api.execution.ValidationStatus;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.management.api.DLightManager;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.spi.collector.DataCollectorListener;
import org.netbeans.modules.dlight.spi.collector.DataCollectorListenersSupport;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProvider;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;
import org.netbeans.modules.dlight.uncover.api.UncoverOutputReaderCollectorConfiguration;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.AsynchronousAction;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

/**
 * Serves both as a data collector, reporting state to DataCollectorListeners, and as an indicator
 * data provider, pushing rows through notifyIndicators.
 */
public class UncoverOuputReaderCollector extends IndicatorDataProvider<UncoverOutputReaderCollectorConfiguration> implements DataCollector<UncoverOutputReaderCollectorConfiguration> {

    private final static Logger log = DLightLogger.getLogger(UncoverOuputReaderCollector.class);
    /**
     * Rebuilt on every STARTING event and used by processLine, so lines are parsed only against
     * the storages attached at that point.
     */
    private UncoverOutputParserSpica parser;
    private final List<DataTableMetadata> dataTablesMetadata;
    private Future<Integer> collectorTask;
    /**
     * Set during validation and again at STARTING; every file check, download and process launch
     * below runs against this host.
     */
    private ExecutionEnvironment execEnv;
    private final DataCollectorListenersSupport dclsupport = new DataCollectorListenersSupport(this);
    private UncoverDataStorage coverageStorage;
    private AnalyticsBugStorage bugStorage;
    /**
     * Path of the uncover text output on the target host, read from the service info storage at
     * STARTING.
     */
    private String uncoverOutputFileName;

    UncoverOuputReaderCollector(String name) {
        super(name);
        // Extra table with a file, routine and uncoverage-weight column, declared alongside the
        // shared analytics and uncover tables.
        DataTableMetadata coverageSupport = new DataTableMetadata("Coverage_Support", 
                Arrays.asList(
                    CoverageData.FILE, 
                    CoverageData.ROUTINE,
                    CoverageData.UNCOVERAGE_WEIGHT), null);

            
        // getDataTablesMetadata returns this same fixed list for every call.
        dataTablesMetadata = Arrays.asList(AnalyticsSupport.ERROR_TABLE, 
                UncoverSupport.FILES_TABLE, 
                UncoverSupport.ROUTINES_COVERAGE, UncoverSupport.ROUTINES_TABLE, 
                AnalyticsSupport.ERRORS_SUMMARY_TABLE,  coverageSupport);
        
    }
    

    /**
     * Must run off the UI thread. Without a connection to the host it returns an unknown status
     * carrying a connect action whose callback revalidates all sessions, so validation runs again
     * once connected; with a connection it returns valid. It also caches the target's environment
     * in execEnv.
     */
    @Override
    protected ValidationStatus doValidation(DLightTarget target) {

        DLightLogger.assertNonUiThread();
        ValidationStatus result = null;

        execEnv = target.getExecEnv();
        String error = "";

        final ConnectionManager mgr = ConnectionManager.getInstance();
        if (!mgr.isConnectedTo(execEnv)) {
            final Runnable doOnConnect = new Runnable() {

                public void run() {
                    DLightManager.getDefault().revalidateSessions();
                }
            };

            final AsynchronousAction connectAction = mgr.getConnectToAction(execEnv, doOnConnect);

            result = ValidationStatus.unknownStatus( 
                    loc("ValidationStatus.ErrorWhileValidation", error), 
                    connectAction); // NOI18N
        } else {
            result = ValidationStatus.validStatus();
        }
        
        return result;
    }

    /**
     * Binary whose source files are listed, taken from "executable.toUncover" or, failing that,
     * "analytics_executable".
     */
    private String sourceBinary;


    /**
     * Listeners get STARTING even when the method then returns because the binary or a storage is
     * missing. Otherwise an executor thread lists the binary's source files, records them in the
     * bug storage and sends one indicator row per file. Execution, interruption and cancellation
     * failures are only printed.
     */
    private void _start() {
        dclsupport.notifyListeners(DataCollector.CollectorState.STARTING);
        if (sourceBinary == null || bugStorage == null || coverageStorage == null) {
            return;
        }
        DLightExecutorService.submit(new Runnable() {

            @Override
            public void run() {

                try {
                    log.log(Level.FINE, "Will start run service to get sources for {0}", sourceBinary);
                    SourceFilesDiscoveryService service = SourceFilesDiscoveryService.get(sourceBinary, execEnv);
                    // get() blocks this executor thread until the discovery service has produced
                    // the list.
                    List<SourceFile> list = service.getSourceFilesList().get();
                    // A null or empty list ends the job without touching the bug storage or the
                    // indicators.
                    if(list == null || list.isEmpty()){
                        log.log(Level.FINE, "DiscoverDataCollector. NO ITEMS FOUND using DWARF for executable {0}", sourceBinary);
                        return;
                    }
                    bugStorage.addSourceFileInfo(sourceBinary, execEnv, list);
                    List<DataRow> rows = new ArrayList<DataRow>();
                    for (SourceFile item : list) {
                        // For example, compilation dir /home/u/proj and file name src/a.c give
                        // "/home/u/proj/src/a.c", then normalized for the target host.
                        String path = CndFileUtilBridge.normalizeAbsolutePath(item.getCompilationDir() + "/" + item.getSourceFileName(), execEnv);
                        // Each row has the single column "path".
                        DataRow row = new DataRow(Arrays.asList("path"), Arrays.asList((Object) path));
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
        }, "UncoverDataCollector: sources list from the binaries");
 

    }

    /**
     * Terminal states set stopped before targetFinished, which lets the wait loop started in
     * targetStarted stop polling.
     */
    public void targetStateChanged(DLightTargetChangeEvent event) {

        switch (event.state) {
            case STARTING:
                execEnv = event.target.getExecEnv();
                // Checked before RUNNING, because the waiting task and readFile need these names.
                sourceBinary = this.getServiceInfoDataStorage().getValue("executable.toUncover");
                if (sourceBinary == null) {
                    sourceBinary = this.getServiceInfoDataStorage().getValue("analytics_executable");
                }
                parser = new UncoverOutputParserSpica(sourceBinary, execEnv);
                // Binds the parser to the storages from init. If init did not supply them,
                // processLine drops every line.
                parser.attachTo(coverageStorage, bugStorage, this.getServiceInfoDataStorage());

                uncoverOutputFileName = this.getServiceInfoDataStorage().getValue("UNCOVER_OUTPUT_TEXT_FILE");
                // Resets both flags so a session that starts again does not inherit the previous
                // run's state.
                ready = false;
                stopped = false;
                _start();
                break;
            case RUNNING:
                targetStarted(event.target);
                break;
            case DONE:
            case FAILED:
            case STOPPED:
            case TERMINATED:
                stopped = true;
                targetFinished(event.target);
                break;
        }
    }

    /**
     * Local output is read in place. Remote output is downloaded to a temporary file, deleted once
     * read, and when the download fails or the file cannot be opened, it is streamed through cat.
     */
    private void readFile() {
        BufferedReader reader = null;
        File f = null;
        try {
            
            StringWriter errorWriter = new StringWriter();
            try {
                if(execEnv.isLocal()){
                    f = new File(uncoverOutputFileName);
                } else {
                    // Remote output goes to a local temp file named with the current nanoTime. The
                    // finally block deletes it, and deleteOnExit covers the rest.
                    f = File.createTempFile("codeanalyzer_", System.nanoTime() + "");
                    f.deleteOnExit();
                    Future<Integer> result = CommonTasksSupport.downloadFile(uncoverOutputFileName, execEnv, f, errorWriter);
                    // A nonzero download exit code switches to streaming the file with cat. The
                    // finally block still flushes the buffer and reports DONE.
                    if (result.get() != 0) {
                        catResult();
                        return;
                    }
                }
                
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
                String s;
                while ((s = reader.readLine()) != null) {
                    processLine(s);
                }
                processLine(s);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag. The file is left partly read, and the buffer is
                // still flushed with DONE sent.
                Thread.currentThread().interrupt();
            } catch (ExecutionException ex) {
                catResult();
            } catch (IOException e) {
                // A null reader means the failure came before the file was opened, as in temp-file
                // creation or a missing local file, so cat is tried. Errors during reading are
                // only printed.
                if (reader == null) {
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
            if (f != null && !execEnv.isLocal()) {
                f.delete();
            }

            // Flushes rows still under the firing threshold of 10 so the last ones reach the
            // indicators. It locks the same monitor as processLine.
            synchronized (indicatorDataBuffer) {
                notifyIndicators(indicatorDataBuffer);
                indicatorDataBuffer.clear();
            }

            // DONE is reported on every path out of this method, including failures and the cat
            // fallback.
            dclsupport.notifyListeners(DataCollector.CollectorState.DONE);
        }
    }

    /**
     * Runs /bin/cat on the output file on the target host and feeds each stdout line to
     * processLine, with process errors ignored. It notifies no listeners itself, because its
     * caller's finally block does.
     */
    private void catResult() {
        NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(execEnv);
        npb.setExecutable("/bin/cat");
        npb.setArguments(uncoverOutputFileName);


        BufferedReader reader = null;
        


        try {
            // npb.call() starts the process; stdout is read until cat closes it.
            Process p = ProcessUtils.ignoreProcessError(npb.call());
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String s;
            while ((s = reader.readLine()) != null) {
                processLine(s);
            }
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
     * Written by the warmUp poller once the output file exists and read by the task in
     * targetStarted. Both flags are volatile because different executor threads write and read
     * them.
     */
    private volatile boolean ready;
    /**
     * Set by terminal target states and cleared at STARTING.
     */
    private volatile boolean stopped;

    /**
     * On its own executor thread, checks every 200 ms whether the output file exists on the host.
     * It sets ready and exits once the file is found. It also exits when stopped is set or the
     * thread is interrupted, since the restored flag ends the loop. An IOException from the check
     * is printed and polling continues.
     */
    private void warmUp() {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                while (!stopped && !Thread.interrupted()) {
                    try {
                        if (!HostInfoUtils.fileExists(execEnv, uncoverOutputFileName)) { // NOI18N
                            Thread.sleep(200);
                        } else {
                            ready = true;
                            break;
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    } catch (IOException ex) {
                        Exceptions.printStackTrace(ex);
                    }
                }
            }
        };
        DLightExecutorService.submit(r, "UncoverDataCollector: session warmup");
    }

    
    /**
     * Reports RUNNING, then on an executor thread starts warmUp and waits in 200 ms steps until
     * ready or stopped. If the file appears first, it is read while the target may still run. If
     * the target stops first, one more check decides between reading the file and reporting
     * STOPPED.
     */
    @Override
    protected void targetStarted(DLightTarget target) {
        dclsupport.notifyListeners(DataCollector.CollectorState.RUNNING);
        DLightExecutorService.submit(new Runnable() {

            public void run() {
                warmUp();
                try {
                    do{
                        if (stopped || ready) {
                            break;
                        }
                        
                        // An interrupt is turned into an IOException so the catch below reports
                        // STOPPED.
                        if(Thread.interrupted()){
                            throw new IOException("Interrupted during warmup");
                        }  
                        try {
                             Thread.sleep(200);
                        } catch (InterruptedException ex) {
                            // Restoring the flag makes the next pass's Thread.interrupted() check
                            // throw.
                            Thread.currentThread().interrupt();
                        }
                       } while(true);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                    dclsupport.notifyListeners(DataCollector.CollectorState.STOPPED);
                    return;
                }

                if (stopped) {
                    try {
                        // warmUp can quit on stopped before the file appears, so the file is
                        // checked once more. When it is still missing, the sleep only delays,
                        // ready stays false and STOPPED is sent.
                        if (!HostInfoUtils.fileExists(execEnv, uncoverOutputFileName)) { // NOI18N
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
                        log.log(Level.FINE, "if (stopped) File is in place for  UncoverDataCollector: {0}", uncoverOutputFileName);
                        readFile();
                    } else {
                        dclsupport.notifyListeners(DataCollector.CollectorState.STOPPED);
                    }
                    return;
                }
                readFile();


            }
        }, "Uncover Collector target started");
    }

    public List<DataTableMetadata> getDataTablesMetadata() {
        return dataTablesMetadata;
    }

    public void dataFiltersChanged(List<DataFilter> newSet, boolean isAdjusting) {
    }

    public void addDataCollectorListener(DataCollectorListener listener) {
        this.dclsupport.addListener(listener);
    }

    public void removeDataCollectorListener(DataCollectorListener listener) {
        this.dclsupport.removeListener(listener);
    }

    /**
     * init looks the storages up by these same two types.
     */
    public Collection<DataStorageType> getRequiredDataStorageTypes() {
        DataStorageTypeFactory.getInstance();

        return Arrays.asList(UncoverDataStorage.UNCOVER_STORAGE_TYPE, AnalyticsBugStorage.BUG_STORAGE_TYPE);
    }

    /**
     * Casts assume the map holds the types requested in getRequiredDataStorageTypes. A missing
     * entry leaves its field null, and then _start and processLine do no work.
     */
    public void init(Map<DataStorageType, DataStorage> storages, DLightTarget target) {
        DataStorageTypeFactory.getInstance();


        coverageStorage = (UncoverDataStorage) storages.get(UncoverDataStorage.UNCOVER_STORAGE_TYPE);
        bugStorage = (AnalyticsBugStorage) storages.get(AnalyticsBugStorage.BUG_STORAGE_TYPE);
    }

    public boolean isAttachable() {
        return false;
    }

    public String getCmd() {
        return null;
    }

    public String[] getArgs() {
        return null;
    }

    /**
     * Bridges an execution input stream to processLine, splitting each received chunk at newlines.
     * A null chunk is passed on as is.
     */
    private class CLIOInputProcessorFactory implements ExecutionDescriptor.InputProcessorFactory {

        public InputProcessor newInputProcessor(InputProcessor defaultProcessor) {
            return InputProcessors.bridge(new LineProcessor() {

                public void processLine(String line) {
                    if (line != null) {
                        String[] lines = line.split("\n");
                        for (String l : lines) {
                            UncoverOuputReaderCollector.this.processLine(l);
                        }
                    } else {
                        UncoverOuputReaderCollector.this.processLine(line);
                    }

                }

                public void reset() {
                }

                public void close() {
                }
            });
        }
    }
    /**
     * Shared by processLine on the reading thread and by the final flush in readFile, and guarded
     * by its own monitor.
     */
    private final List<DataRow> indicatorDataBuffer = new ArrayList<DataRow>();
    private final int indicatorFiringFactor = 10;

    /**
     * Lines are dropped while either storage is missing. The parser stores each line's data and
     * returns indicator rows or null. Rows collect until there are at least 10, then the whole
     * buffer is sent and cleared. For example, 9 buffered rows plus 2 new ones send 11 at once.
     */
    protected void processLine(String line) {
        if (coverageStorage == null || bugStorage == null){
            return;
        }
        List<DataRow> result = parser.process(line);
        if (result == null) {
            return;
        }
        synchronized (indicatorDataBuffer) {
            indicatorDataBuffer.addAll(result);

            if (indicatorDataBuffer.size() >= indicatorFiringFactor) {
                notifyIndicators(indicatorDataBuffer);
                indicatorDataBuffer.clear();
            }

        }
    }
    /**
     * Looks up the message for key in this package's bundle and fills in params.
     */
    private static String loc(String key, String ... params) {
        return NbBundle.getMessage(UncoverOuputReaderCollector.class, key, params);
    }
}
