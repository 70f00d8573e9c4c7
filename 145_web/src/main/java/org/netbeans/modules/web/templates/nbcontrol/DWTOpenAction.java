/*
 * Opens the selected DWT nodes either through the standard open behaviour or in an external
 * program, depending on the editor name held in the shared DWEditorSettings object. performAction
 * makes that choice. The external path resolves each node's primary file to a full path string
 * with getFileObjectFullyQualifiedName and launches the configured executable with that path as
 * its single argument. Each launched process has its input closed and its output and error streams
 * consumed on background threads. Failures are reported through TopManager notifications that use
 * bundle messages.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.actions.OpenAction;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;

/** Opens selected DWTDataObjects either in the IDE editor or,
* when configured in the editor settings, in an external editor.
*/
public class DWTOpenAction extends OpenAction
{
  private static final long serialVersionUID = 2011926444348732215L;
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  private static String QUOTE =
    resBundle.getString("EI_DWQuote"); //NOI18N
  /*
  * @return the name of this action
  */
  public String getName()
  {
    return resBundle.getString("EI_DWOpenTemplateAction"); //NOI18N
  }

  /**
  * @return help context for the action
  */
  public HelpCtx getHelpCtx()
  {
    return new HelpCtx(DWTOpenAction.class);
  }

  /**
   * @return icon
   */
  protected String iconResource()
  {
    return resBundle.getString("EI_DWNoIcon"); //NOI18N
  }

  public void performAction(Node[] activatedNodes)
  {
    DWEditorSettings settings = SharedClassObject.findObject(DWEditorSettings.class, true);

    // The external path is taken only when the configured editor name equals the bundle's
    // external-editor string exactly; any other name, including one differing only in case, falls
    // back to OpenAction.
    if (settings.getEditorName().equals(resBundle.getString("EI_DWExternalEditor"))) {
      openDwtInCustomEditor(activatedNodes);
    }
    else {
      super.performAction(activatedNodes);
    }
  }

  private void openInCustomEditor(Node[] activatedNodes)
  {
    DWEditorSettings settings = SharedClassObject.findObject(DWEditorSettings.class, true);
    // The executable path is wrapped in QUOTE; with editor path C:\DW and exec name dw.exe on
    // Windows this gives QUOTE + C:\DW\dw.exe + QUOTE.
    String editorCommand = QUOTE + settings.getEditorPath()
      + System.getProperty("file.separator") + settings.getEditorExecName() + QUOTE;

    // Only the first selected node is used; an empty array throws ArrayIndexOutOfBoundsException.
    DataObject dataObj = activatedNodes[0].getCookie(DataObject.class);
    char chr = System.getProperty("file.separator").charAt(0); //NOI18N
    String fileObjectPackageAndName = dataObj.getPrimaryFile().getPackageNameExt(chr, '.');
    try
    {
      String fileObjectLocalSystemName =
        dataObj.getPrimaryFile().getFileSystem().getDisplayName();
      String fullFileObjectName = fileObjectLocalSystemName
        + System.getProperty("file.separator") + fileObjectPackageAndName; //NOI18N
      Runtime.getRuntime().exec(new String[] { editorCommand, fullFileObjectName });
    }
    catch (FileStateInvalidException e)
    {
      TopManager.getDefault().notify(
        new NotifyDescriptor.Exception(e,
          resBundle.getString("EI_DWInvalidFileSystem"))); //NOI18N
    }
    catch (IOException e)
    {
      TopManager.getDefault().notify(
        new NotifyDescriptor.Exception(e,
          resBundle.getString("EI_DWInvalidProcess"))); //NOI18N
    }
  }

  /**
   * Joins the file system's display name, the platform separator and the file's package path; for
   * a file templates/main.dwt on a file system displayed as /site this gives
   * /site/templates/main.dwt, and folders get no extension. A null argument or any exception
   * yields an empty string.
   */
  public String getFileObjectFullyQualifiedName(FileObject fo)
  {
    if (fo == null) {
      return new String();
    }
    String fullyQualifiedName = new String();
    String libPath = new String();
    try
    {
      if (fo.isFolder()) {
        libPath = fo.getPackageName(File.separatorChar);
      }
      else {
        libPath = fo.getPackageNameExt(File.separatorChar, '.');
      }
      String drive = fo.getFileSystem().getDisplayName();
      fullyQualifiedName = drive + File.separator + libPath;
    }
    catch (Exception e)
    {
      return new String();
    }
    return fullyQualifiedName;
  }

  private void openDwtInCustomEditor(Node[] activatedNodes)
  {
    try
    {
      DWEditorSettings settings = SharedClassObject.findObject(DWEditorSettings.class, true);
      File execFile = settings.getEditorExecPath();

      // Each selected node is opened in its own editor process. A missing cookie throws, and the
      // outer catch reports it.
      for (int i = 0; i < activatedNodes.length; i++) {
      DataObject dataObj = activatedNodes[i].getCookie(DataObject.class);

      String fullFileObjectName = getFileObjectFullyQualifiedName(dataObj.getPrimaryFile());

      Process process = Runtime.getRuntime().exec(new String[] { execFile.getAbsolutePath(), fullFileObjectName });
      // Closing stdin and draining both output streams keep the child from waiting for input or
      // blocking on full pipe buffers.
      process.getOutputStream().close();
      drainAndClose(process.getInputStream());
      drainAndClose(process.getErrorStream());

      try
      {
        // exitValue does not wait: it throws while the editor is still running, so a warning
        // appears only if the process has already ended with a nonzero code.
        int code = process.exitValue();
        if (code != 0) {
          TopManager.getDefault().notify(
            new NotifyDescriptor.Message(resBundle.getString("EI_DWInvalidProcess"), //NOI18N
              NotifyDescriptor.WARNING_MESSAGE));
        }
      }
      catch (IllegalThreadStateException e)
      {
        // the editor process is still running
      }
      }

    }
    catch (Exception e)
    {
      TopManager.getDefault().notify(
        new NotifyDescriptor.Exception(e,
          resBundle.getString("EI_DWInvalidProcess"))); //NOI18N
    }
  }

  /**
   * Reads the stream to its end on a daemon thread, discarding the bytes, then closes it; daemon
   * status keeps the reader from holding the JVM open, and read or close errors are ignored.
   */
  private static void drainAndClose(final InputStream in)
  {
    Thread t = new Thread() {
      public void run() {
        byte[] buf = new byte[1024];
        try {
          while (in.read(buf) != -1) {
          }
        }
        catch (IOException e) {
        }
        finally {
          try {
            in.close();
          }
          catch (IOException e) {
          }
        }
      }
    };
    t.setDaemon(true);
    t.start();
  }
}
