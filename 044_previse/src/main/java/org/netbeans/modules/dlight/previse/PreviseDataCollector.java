/*
 * Collects Previse analysis results for a target binary and for the libraries it links, and
 * publishes the source-file paths found in their debug info. When the target reaches RUNNING,
 * targetStateChanged records the target and its environment, then calls start. start reads the
 * binary name from service-info storage and expands it into binariesToAnalyze, which two
 * background tasks share. _start discovers source files for each binary and pushes path rows to
 * indicators. The other task picks a parser for each binary and feeds it lines, either from an
 * existing "static" output file or from a freshly run previse process. A latch sized to the binary
 * count tracks finished binaries, and STOPPED is announced when it reaches zero.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputDataCollectorConfiguration;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputDataCollector;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParser;
import com.sun.tools.analytics.utils.AnalyticsDirectoryStructure;
import com.sun.tools.analytics.utils.AnalyticsDirectoryStructureSupport;
import com.sun.tools.analytics.utils.BinaryLddProvider;
import com.sun.tools.analytics.utils.CndFileUtilBridge;
import com.sun.tools.analytics.utils.SourceFilesDiscoveryService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.cnd.dwarfdump.source.SourceFile;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.previse.api.PreviseDataCollectorConfiguration;
import org.netbeans.modules.dlight.previse.api.PreviseDataDescription;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.spi.collector.DataCollectorListener;
import org.netbeans.modules.dlight.util.DLightExecutorService;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.HostInfoUtils;
import org.netbeans.modules.nativeexecution.api.util.MacroExpanderFactory;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.Exceptions;

public class PreviseDataCollector extends AnalyticsOutputDataCollector<PreviseDataCollectorConfiguration, PreviseDataCollectorConfiguration> implements DataCollectorListener {

    /**
     * Key used both for the single column of the sources table and for every discovered-path row,
     * so rows match that table.
     */
    private static final String PATH_COLUMN_NAME = "path";
    private List<String> binariesToAnalyze;
    private String previseOutputFile;
    /**
     * Always false; only passed to PreviseParserProvider when a parser is built for a binary with
     * no existing output.
     */
    private final boolean cppMode = false;
    /**
     * Volatile because start creates it on the calling thread, while executor tasks and
     * collectorStateChanged count it down on other threads.
     */
    private volatile CountDownLatch clioCollectorsDoneFlag;
    /**
     * Child collectors that receive forwarded terminal target states; collectorStateChanged
     * removes a child once it stops, fails or terminates.
     */
    private final List<DataCollector> collectors = new ArrayList<DataCollector>();
    private final static Logger log = DLightLogger.getLogger(PreviseDataCollector.class);
    static final DataTableMetadata.Column path = new DataTableMetadata.Column(PATH_COLUMN_NAME, String.class);
    final DataTableMetadata sources = new DataTableMetadata("SOURCES_DISCOVER_INFO",
            Arrays.asList(path), null);

    /**
     * Error, summary, sources, diagnostic and leak tables reported to the framework, in this
     * order.
     */
    private final List<DataTableMetadata> dataTablesMetadata = Arrays.asList(AnalyticsSupport.ERROR_TABLE, AnalyticsSupport.ERRORS_SUMMARY_TABLE, sources, PreviseDataDescription.DIAGNOSTIC_ERRORS, PreviseDataDescription.LEAKS_ERRORS);

    public PreviseDataCollector() {
        super(new AnalyticsOutputDataCollectorConfiguration("Previse"));
    }

    @Override
    public List<DataTableMetadata> getDataTablesMetadata() {
        return dataTablesMetadata;
    }

    public boolean isAttachable() {
        return true;
    }

    public String getCmd() {
        return null;
    }

    public String[] getArgs() {
        return null;
    }

    /**
     * Tries each directory layout variant in order and returns the first output path for the tool
     * and binary that exists in the execution environment. A failed existence check is ignored, so
     * it moves on to the next layout, and it returns null when no layout matches.
     */
    private String findResult(String tool, String binary) {
        List<AnalyticsDirectoryStructure> directoryStructures = AnalyticsDirectoryStructureSupport.getDirectoryStructureVariants();

        for (AnalyticsDirectoryStructure structure : directoryStructures) {
            String analyticsOutput = structure.getOutput(tool, binary);

            try {
                if (HostInfoUtils.fileExists(getExecEnv(), analyticsOutput)) {
                    return analyticsOutput;
                }
            } catch (ConnectException ex) {
            } catch (IOException ex) {
            } catch (InterruptedException ex) {
            }
        }

        return null;
    }

    List<String> calculateBinariesToAnalyze(String binary, ExecutionEnvironment execEnv) {
        List<String> result = new ArrayList<String>();

        // The target binary always comes first, followed by the libraries the ldd provider
        // reports, in its order and without removing duplicates.
        result.add(binary);

        BinaryLddProvider provider = BinaryLddProvider.createInstance(binary, execEnv);
        List<String> libraries = provider.getLibraries();

        for (String library : libraries) {
            result.add(library);
        }

        return result;
    }

    private void start(DLightTargetChangeEvent event) {
        previseOutputFile = getServiceInfoDataStorage().getValue("previse.outputFile");
        String binary = getServiceInfoDataStorage().getValue("previse.binary");

        // Must be set before _start, because the discovery task it submits iterates this list.
        binariesToAnalyze = calculateBinariesToAnalyze(binary, event.target.getExecEnv());

        getServiceInfoDataStorage().getValue("previse.workingDir");

        _start();
        
        notifyListeners(DataCollector.CollectorState.STARTING);

        // One count per binary. With a binary and two libraries, the count starts at 3 and STOPPED
        // is sent after the third countDown.
        clioCollectorsDoneFlag = new CountDownLatch(binariesToAnalyze.size());

        DLightExecutorService.submit(new Runnable() {

            public void run() {

                for (String binary : binariesToAnalyze) {

                    try {
                        // A binary with no "static" output under any layout is analysed now; the
                        // version of previse decides the parser of what it prints.
                        String previseBinaryOutput = findResult("static", binary);

                        // The existing output is parsed by PreviseOutputParser. Otherwise, the
                        // provider picks a parser from the command-line support for the current
                        // environment.
                        final AnalyticsOutputParser parser = previseBinaryOutput == null
                                ? (AnalyticsOutputParser) PreviseParserProvider.getParser(PreviseCommandLineSupport.getDefault(getExecEnv()), binary, getExecEnv(), cppMode)
                                : new PreviseOutputParser(binary, getExecEnv());

                        // Init table-based storage for Previse
                        parser.initStorages(getStackDataStorage(), getStorage());
                        // Init service-info storage
                        parser.initServiceInfoStorage(getServiceInfoDataStorage());

                        if (previseBinaryOutput == null) {
                            readPreviseOutput(parser, binary);
                        } else if (HostInfoUtils.fileExists(getExecEnv(), previseBinaryOutput)) {
                            readFile(parser, previseBinaryOutput);
                        }

                    } catch (InterruptedException ex) {
                        Exceptions.printStackTrace(ex);
                    } catch (IOException ex) {
                        Exceptions.printStackTrace(ex);
                    } finally {
                        // In finally, so a binary whose reading threw still uses up its count, and
                        // the latch can reach zero.
                        clioCollectorsDoneFlag.countDown();

                        // collectorStateChanged counts down the same latch, so whichever path
                        // takes the last count sends STOPPED.
                        if (clioCollectorsDoneFlag.getCount() == 0) {
                            notifyListeners(DataCollector.CollectorState.STOPPED);
                        }
                    }
                }
            }
        }, "Previse Task");

        notifyListeners(DataCollector.CollectorState.DONE);
    }

    private void readPreviseOutput(final AnalyticsOutputParser parser, String binary) {
        BufferedReader reader = null;
        NativeProcessBuilder npb;
        String s;

        // Its result is not kept, so this line has no effect on the command built below.
        MacroExpanderFactory.getExpander(getExecEnv(), MacroExpanderFactory.ExpanderStyle.SUNSTUDIO_STYLE);

        PreviseCommandLineSupport previseCommandLineSupport = PreviseCommandLineSupport.getDefault(getExecEnv());

        String previseCommand = previseCommandLineSupport.getPreviseCommand();

        // Runs the previse command with the binary as its only argument, and parses the process's
        // standard output line by line.
        npb = NativeProcessBuilder.newProcessBuilder(getExecEnv());
        npb.setExecutable(previseCommand);
        npb.setArguments(binary);

        try {
            Process p = ProcessUtils.ignoreProcessError(npb.call());
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((s = reader.readLine()) != null) {
                processLine(parser, s);
            }
            // After all lines, one more call passes null, the same closing call the file readers
            // make.
            processLine(parser, null);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }
        // Sent once per binary analysed this way, after its output has been fully consumed or
        // reading failed.
        notifyListeners(DataCollector.CollectorState.RUNNING);
    }

    // Fallback: read the output file by running cat in the execution environment
    private void readUsingCat(final AnalyticsOutputParser parser, String analyticsOutputFile) {
        BufferedReader reader = null;
        NativeProcessBuilder npb;
        String s;


        npb = NativeProcessBuilder.newProcessBuilder(getExecEnv());
        // Streaming through cat in the execution environment also works on remote hosts, without a
        // local copy of the file.
        npb.setExecutable("/bin/cat");
        npb.setArguments(analyticsOutputFile);

        try {
            Process p = ProcessUtils.ignoreProcessError(npb.call());
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((s = reader.readLine()) != null) {
                processLine(parser, s);
            }
            // s is null after the loop, so this is the same closing call with null.
            processLine(parser, s);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }
    }

    /**
     * Locally the output file is read in place. On a remote host it is first downloaded to a temp
     * file, which is deleted once it has been read. If the download fails or a read step other
     * than an interrupted wait throws before any line was parsed, the file is streamed with cat.
     */
    private void readFile(final AnalyticsOutputParser parser, String analyticsOutputFile) {
        BufferedReader reader = null;
        String s;
        File f = null;
        boolean parsed = false;

        try {
            StringWriter errorWriter = new StringWriter();
            try {

                if (getExecEnv().isLocal()) {
                    f = new File(analyticsOutputFile);
                } else {
                    // Temp name with the "codeanalyzer_" prefix and a nanoTime suffix.
                    // deleteOnExit is a backup for the explicit delete in finally.
                    f = File.createTempFile("codeanalyzer_", System.nanoTime() + "");
                    f.deleteOnExit();

                    Future<Integer> result = CommonTasksSupport.downloadFile(analyticsOutputFile, getExecEnv(), f, errorWriter);

                    // A nonzero download status switches to cat. The return still runs finally,
                    // which deletes the empty temp file.
                    if (result.get() != 0) {
                        readUsingCat(parser, analyticsOutputFile);
                        return;
                    }
                }

                reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
                while ((s = reader.readLine()) != null) {
                    processLine(parser, s);
                    // Records that at least one line has reached the parser. It is set only after
                    // processLine succeeds.
                    parsed = true;
                }
                processLine(parser, s);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag and does not fall back, so an interrupted download
                // leaves this binary unparsed.
                Thread.currentThread().interrupt();
            } catch (ExecutionException ex) {
                readUsingCat(parser, analyticsOutputFile);
            } catch (IOException ex) {
                // After a partial read, falling back to cat would feed the already-parsed lines a
                // second time, so the error is only printed.
                if (parsed) {
                    Exceptions.printStackTrace(ex);
                } else {
                    readUsingCat(parser, analyticsOutputFile);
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
            // Locally, f is the tool's own output file, so only the downloaded copy on remote
            // hosts is deleted.
            if (f != null && !getExecEnv().isLocal()) {
                f.delete();
            }
        }
    }

    @Override
    public void targetStateChanged(DLightTargetChangeEvent event) {
        // States not listed here are ignored.
        switch (event.state) {
            case RUNNING:
                // Target and environment must be set before start, since getExecEnv is used
                // throughout analysis.
                setTarget(event.target);
                setExecEnv(event.target.getExecEnv());
                start(event);
                break;
            case FAILED:
            case DONE:
            case TERMINATED:
                for (DataCollector<?> c : collectors) {
                    c.targetStateChanged(event);
                }
                break;
        }
    }

    private void _start() {
        notifyListeners(DataCollector.CollectorState.STARTING);

        DLightExecutorService.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    // The catch blocks are outside this loop, so an exception for one executable
                    // ends the task, and later executables are not reported.
                    for (String executable : binariesToAnalyze) {
                        SourceFilesDiscoveryService service = SourceFilesDiscoveryService.get(executable, getExecEnv());
                        // Blocks this executor thread until the discovery service finishes the
                        // source list for this executable.
                        List<SourceFile> list = service.getSourceFilesList().get();
                        if (list.isEmpty()) {
                            log.log(Level.FINE, "PreviseDataCollector. NO ITEMS FOUND using DWARF for executable {0}", executable); // > NOI18N
                        }
                        AnalyticsBugStorage storage = getStorage();
                        // Source info is stored only when bug storage exists, but rows are still
                        // sent to indicators either way.
                        if (storage != null) {
                            storage.addSourceFileInfo(executable, getExecEnv(), list);
                        }

                        List<DataRow> rows = new ArrayList<DataRow>();
                        for (SourceFile item : list) {
                            // Joins the compilation directory and the file name before
                            // normalizing; for example, "/build" and "src/a.c" become
                            // "/build/src/a.c" first.
                            String path = CndFileUtilBridge.normalizeAbsolutePath(item.getCompilationDir() + "/" + item.getSourceFileName(), getExecEnv()); //NOI18N
                            DataRow row = new DataRow(Arrays.asList(PATH_COLUMN_NAME), Arrays.asList(path));
                            rows.add(row);
                        }
                        // One notification per executable, sent even when its list is empty.
                        notifyIndicators(rows);
                    }
                } catch (ExecutionException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (InterruptedException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (CancellationException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }, "DiscoverDataCollector: sources list from the binaries"); // > NOI18N
    }

    @Override
    public void collectorStateChanged(DataCollector source, DataCollector.CollectorState state) {
        // Only terminal states count; STARTING or RUNNING from a child changes nothing.
        if (state == DataCollector.CollectorState.STOPPED ||
                state == DataCollector.CollectorState.FAILED ||
                state == DataCollector.CollectorState.TERMINATED) {

            collectors.remove(source);

            clioCollectorsDoneFlag.countDown();

            if (clioCollectorsDoneFlag.getCount() == 0) {
                notifyListeners(DataCollector.CollectorState.STOPPED);
            }
        }
    }
}
