/*
 * Runs the discover tool once on one binary on a given host and reports completion to registered
 * change listeners. instrument first deletes stale result and analytics files, builds the discover
 * command line through DiscoverCommandLineSupport, then launches the process with a listener that
 * forwards its FINISHED event. Each of the four caught exception types is logged and also reported
 * as a plain ChangeEvent sourced from the task. A caller waiting for one notification per task is
 * therefore released whether or not discover could be launched.
 */
package org.netbeans.modules.dlight.discover;

import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcess;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.NativeProcessChangeEvent;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.MacroExpanderFactory;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.Exceptions;

/**
 * Runs discover on a single binary and notifies listeners when the
 * instrumentation process has finished.
 */
final class InstrumentationTask {

    /**
     * Host and paths passed straight to the discover command line; the exclusion array is stored
     * by reference, so it is shared with the caller.
     */
    private final ExecutionEnvironment execEnv;
    private final String toInstrument;
    private final String instrumentationResult;
    private final String analyticsOutputFile;
    private final String[] librariesToExclude;
    /**
     * Notification follows registration order; addInstrumentationProcessListener keeps duplicates
     * out.
     */
    private final Collection<ChangeListener> listeners = new ArrayList<ChangeListener>();

    InstrumentationTask(ExecutionEnvironment execEnv,
            String toInstrument,
            String instrumentationResult,
            String analyticsOutputFile,
            String[] librariesToExclude) {
        this.execEnv = execEnv;
        this.toInstrument = toInstrument;
        this.instrumentationResult = instrumentationResult;
        this.analyticsOutputFile = analyticsOutputFile;
        this.librariesToExclude = librariesToExclude;
    }

    /**
     * The equality check makes registering the same listener twice a no-op, so it is notified only
     * once per event.
     */
    void addInstrumentationProcessListener(ChangeListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    void removeInstrumentationProcessListener(ChangeListener l) {
        listeners.remove(l);
    }

    /**
     * Listeners run on whatever thread raises the event, either the process event source or the
     * thread calling instrument on failure.
     */
    private void notifyListeners(ChangeEvent e) {
        for (ChangeListener l : listeners) {
            l.stateChanged(e);
        }
    }

    void instrument() {
        try {
            NativeProcessBuilder instrumentationProcess = NativeProcessBuilder.newProcessBuilder(execEnv);
            // The discover.path system property, or an empty prefix when it is unset, is joined
            // with "/discover"; macros in it are expanded further down, before use.
            String command = (System.getProperty("discover.path") != null ? System.getProperty("discover.path") : "") + "/discover"; // NOI18N
            // Both deletions are started before either is awaited so they can run together;
            // waiting on both means neither old file is present when discover starts.
            Future<Integer> removeInstrumentationResult = CommonTasksSupport.rmFile(execEnv, instrumentationResult, new StringWriter()); // NOI18N
            Future<Integer> removeAnalyticsOutput = CommonTasksSupport.rmFile(execEnv, analyticsOutputFile, new StringWriter()); // NOI18N
            removeAnalyticsOutput.get();
            removeInstrumentationResult.get();
            MacroExpanderFactory.MacroExpander expander = MacroExpanderFactory.getExpander(execEnv, MacroExpanderFactory.ExpanderStyle.SUNSTUDIO_STYLE);
            command = expander.expandPredefinedMacros(command);
            // get blocks until the command-line support for this host and command is ready; the
            // arguments give analytics output, result and input paths, with lite mode off.
            DiscoverCommandLineSupport commandLineSupport = DiscoverCommandLineSupport.getDiscoverCommandLineSupport(execEnv, command).get();
            instrumentationProcess.setExecutable(command);
            instrumentationProcess.setArguments(commandLineSupport.getArguments(analyticsOutputFile, instrumentationResult, toInstrument, false, librariesToExclude));

            // Only the FINISHED transition is forwarded; other process states and non-native
            // events are ignored.
            instrumentationProcess.addNativeProcessListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    if (!(e instanceof NativeProcessChangeEvent)) {
                        return;
                    }
                    NativeProcessChangeEvent event = (NativeProcessChangeEvent) e;
                    NativeProcess process = (NativeProcess) event.getSource();
                    switch (event.state) {
                        case FINISHED:
                            notifyListeners(e);
                            break;
                    }
                }
            });
            // call launches the process and its output and error streams are discarded; completion
            // is reported through the listener above.
            ProcessUtils.ignoreProcessOutputAndError(instrumentationProcess.call());
        } catch (IOException ex) {
            // Each failure is logged and still signalled with an event sourced from the task, so
            // callers waiting for a notification are released.
            Exceptions.printStackTrace(ex);
            notifyListeners(new ChangeEvent(this));
        } catch (ParseException ex) {
            Exceptions.printStackTrace(ex);
            notifyListeners(new ChangeEvent(this));
        } catch (InterruptedException ex) {
            Exceptions.printStackTrace(ex);
            notifyListeners(new ChangeEvent(this));
        } catch (ExecutionException ex) {
            Exceptions.printStackTrace(ex);
            notifyListeners(new ChangeEvent(this));
        }
    }

}
