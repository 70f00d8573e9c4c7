/*
 * Collects discover results by reading the report file named in the service info storage once the
 * target is running and passing each line to a parser. A local report is read in place. A remote
 * one is downloaded to a temporary file, and if the download fails or the file cannot be opened,
 * the report is streamed instead by running /bin/cat on the target host. The parser is built from
 * the first line read, through DiscoverParserProvider, and given the stack, data and service info
 * storages before any line reaches it. Listeners see RUNNING when reading starts and DONE when it
 * ends.
 */
package org.netbeans.modules.dlight.discover;

import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputDataCollectorConfiguration;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputDataCollector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetChangeEvent;
import org.netbeans.modules.dlight.api.execution.ValidationStatus;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.discover.api.DiscoverDataDescription;
import org.netbeans.modules.dlight.discover.api.DiscoverOuputReaderCollectorConfiguration;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.dlight.management.api.DLightManager;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.netbeans.modules.nativeexecution.api.NativeProcessBuilder;
import org.netbeans.modules.nativeexecution.api.NativeProcessChangeEvent;
import org.netbeans.modules.nativeexecution.api.util.AsynchronousAction;
import org.netbeans.modules.nativeexecution.api.util.CommonTasksSupport;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;
import org.netbeans.modules.nativeexecution.api.util.ProcessUtils;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

public class DiscoverOuputReaderCollector
        extends AnalyticsOutputDataCollector<DiscoverOuputReaderCollectorConfiguration, DiscoverOuputReaderCollectorConfiguration> {

  /**
   * Created on the first line read and reused for the rest of the report, including by catResult.
   */
  private DiscoverOutputParser parser;
  /**
   * Returned as is by getDataTablesMetadata; Arrays.asList makes this list fixed-size.
   */
  private final List<DataTableMetadata> dataTablesMetadata = Arrays.asList(
          AnalyticsSupport.ERROR_TABLE,
          DiscoverDataDescription.DIAGNOSTIC_ERRORS,
          DiscoverDataDescription.LEAKS_ERRORS,
          AnalyticsSupport.ERRORS_SUMMARY_TABLE);
  private Future<Integer> collectorTask;
  /**
   * Report path on the target host, read from the service info storage at RUNNING; readFile and
   * catResult both depend on it.
   */
  private String discoverOutputFileName;

  DiscoverOuputReaderCollector() {
    // The id "DiscoverReader" matches the one the factory returns from getID.
    super(new AnalyticsOutputDataCollectorConfiguration("DiscoverReader")); // NOI18N
  }

  protected ValidationStatus doValidation(DLightTarget target) {
    DLightLogger.assertNonUiThread();
    ValidationStatus result = null;
    ExecutionEnvironment execEnv = target.getExecEnv();
    String error = "";
    final ConnectionManager mgr = ConnectionManager.getInstance();
    // Only the connection to the target host is checked; when it is missing the status is unknown
    // and carries a connect action whose callback revalidates all sessions once connected.
    if (!mgr.isConnectedTo(execEnv)) {
      Runnable doOnConnect = new Runnable() {

        public void run() {
          DLightManager.getDefault().revalidateSessions();
        }
      };
      final AsynchronousAction connectAction = mgr.getConnectToAction(execEnv, doOnConnect);
      // The message gets an empty detail string, since no error text is gathered here.
      result = ValidationStatus.unknownStatus(loc("ValidationStatus.ErrorWhileValidation", error), connectAction); // NOI18N
    } else {
      result = ValidationStatus.validStatus();
    }
    return result;
  }

  public void targetStateChanged(DLightTargetChangeEvent event) {
    switch (event.state) {
      case RUNNING:
        // The file name must be read before targetStarted, because readFile opens it right away on
        // this same thread.
        discoverOutputFileName = getServiceInfoDataStorage().getValue("DISCOVER_OUPUT_TEXT_FILE"); // NOI18N
        targetStarted(event.target);
        break;
      case DONE:
      case FAILED:
      case STOPPED:
      case TERMINATED:
        targetFinished(event.target);
        break;
    }
  }

  /**
   * Reads the whole report on the calling thread; the finally block always closes the reader,
   * deletes a downloaded copy and reports DONE, even after a fallback to catResult.
   */
  private void readFile() {
    notifyListeners(DataCollector.CollectorState.RUNNING);
    BufferedReader reader = null;
    File f = null;


    try {
      StringWriter errorWriter = new StringWriter();
      try {
        // A local file is read in place. A remote file is first downloaded to a temp file that is
        // deleted once it has been read.
        if (getExecEnv().isLocal()) {
          f = new File(discoverOutputFileName);
        } else {
          f = File.createTempFile("codeanalyzer_", System.nanoTime() + ""); // NOI18N
          f.deleteOnExit();
          Future<Integer> result = CommonTasksSupport.downloadFile(discoverOutputFileName, getExecEnv(), f, errorWriter);
          // A nonzero download result falls back to catResult; the early return still passes
          // through finally.
          if (result.get() != 0) {
            catResult();
            return;
          }
        }
        String s;
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
        while ((s = reader.readLine()) != null) {
          // The first line of the report selects the parser factory, so the parser is chosen from
          // the report's own content.
          if (parser == null) {
            parser = DiscoverParserProvider.getParserFactory(s).createParser(getExecutable(), getExecEnv());
            parser.initStorages(getStackDataStorage(), getStorage());
            parser.initServiceInfoStorage(getServiceInfoDataStorage());
          }
          processLine(s);
        }
        // After the loop s is null, so processLine receives one null line;
        // DiscoverLogParser.process returns null for it.
        processLine(s);

      } catch (InterruptedException ex) {
        // Restores the interrupt flag so callers can still see the interruption.
        Thread.currentThread().interrupt();
      } catch (ExecutionException ex) {
        catResult();
      } catch (IOException ex) {
        // A null reader means the failure came before the file was opened, such as a missing local
        // file or a failed temp file, so the report is read through cat instead; errors while
        // reading are only printed.
        if (reader == null) {
          catResult();
        } else {
          Exceptions.printStackTrace(ex);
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
      // Only a downloaded copy is deleted; a local report stays.
      if (f != null && !getExecEnv().isLocal()) {
        f.delete();
      }
      notifyListeners(DataCollector.CollectorState.DONE);
    }
  }

  /**
   * Streams the report by running /bin/cat on the target host and parses its output with the same
   * lazy parser setup as readFile.
   */
  private void catResult() {
    final NativeProcessBuilder npb = NativeProcessBuilder.newProcessBuilder(getExecEnv());
    npb.setExecutable("/bin/cat"); // NOI18N
    npb.setArguments(discoverOutputFileName);
    npb.addNativeProcessListener(new ChangeListener() {

      public void stateChanged(ChangeEvent changeEvent) {
        if (!(changeEvent instanceof NativeProcessChangeEvent)) {
          return;
        }
        NativeProcessChangeEvent event = (NativeProcessChangeEvent) changeEvent;
        // DONE is reported once the cat process leaves the initial, starting and running states,
        // whatever its exit.
        switch (event.state) {
          case INITIAL:
          case STARTING:
          case RUNNING:
            break;
          default:
            notifyListeners(DataCollector.CollectorState.DONE);
            break;
        }
      }
    });
    BufferedReader reader = null;
    try {
      final Process p = ProcessUtils.ignoreProcessError(npb.call());
      reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String s;
      while ((s = reader.readLine()) != null) {
        if (parser == null) {
          parser = DiscoverParserProvider.getParserFactory(s).createParser(getExecutable(), getExecEnv());
          parser.initStorages(getStackDataStorage(), getStorage());
          parser.initServiceInfoStorage(getServiceInfoDataStorage());
        }
        processLine(s);
      }
      // As in readFile, a final null line is passed after the output ends.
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
   * The whole read finishes before this returns.
   */
  protected void targetStarted(DLightTarget target) {
    readFile();
  }

  public List<DataTableMetadata> getDataTablesMetadata() {
    return dataTablesMetadata;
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
   * Delegates to the inherited two-argument processLine with the current parser, which is still
   * null if the report had no lines.
   */
  protected void processLine(String line) {
    processLine(parser, line);
  }

  /**
   * Looks up a message in this class's resource bundle, filling in the given parameters.
   */
  private static String loc(String key, String... params) {
    return NbBundle.getMessage(DiscoverOuputReaderCollector.class, key, params);
  }
}
