package org.netbeans.modules.web.templates.nbcontrol;

import java.io.File;
import java.util.ResourceBundle;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** An Action tailored for DWT files that opens the file either in the internal editor or an external editor as on the options page
 *
*/
public class DWTOpenAction extends org.openide.actions.OpenAction {
    // for serialization
    private static final long serialVersionUID = 2011926444348732215L;
    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);
    private static String QUOTE = resBundle.getString("EI_DWQuote");

    public String getName ()
  {
      return resBundle.getString("EI_DWOpenTemplateAction");
  }

  public HelpCtx getHelpCtx ()
  {
      return new HelpCtx(DWTOpenAction.class);
  }

  protected String iconResource ()
  {
      return resBundle.getString("EI_DWNoIcon");
  }

    /** Method called from the system when the action must perform itself.
    *
    * Opens the nodes in the external editor if one is selected in the options, otherwise in the internal editor
    * @param nodes the nodes this action is performed on
    */

  public void performAction(org.openide.nodes.Node [] nodes)
  {
      // Only an exact match with the bundle's external-editor name uses the external editor; any
      // other name, including one in different case, opens the internal editor.
      if (DWEditorSettings.OPTIONS.getEditorName().equals(resBundle.getString("EI_DWExternalEditor")))
        openDwtInCustomEditor(nodes);
      else
        super.performAction(nodes);

  }


  /** Start the external application to edit this file
   */
  private void openInCustomEditor(org.openide.nodes.Node [] nodes)
  {

    DWEditorSettings prefs = DWEditorSettings.OPTIONS;
    String editorExec = QUOTE + prefs.getEditorPath() + System.getProperty("file.separator") + prefs.getEditorExecName() + QUOTE;
    DataObject theObj = (DataObject)nodes[0].getCookie(DataObject.class);
    char fSep= System.getProperty("file.separator").charAt(0);
    // Folders are joined with the platform separator and the extension with '.', so x.dwt in
    // folder a/b gives "a/b/x.dwt" on Unix.
    String fileName = theObj.getPrimaryFile().getPackageNameExt(fSep, '.');
    try {
      String fileSystem = theObj.getPrimaryFile().getFileSystem().getDisplayName();
      fileName = fileSystem + System.getProperty("file.separator") + fileName;
      // Because the array form is used, the file name reaches the editor as one argument even when
      // it contains spaces.
      String [] command = new String[2];
      command[0] = editorExec;
      command[1] = fileName;
      Runtime.getRuntime().exec(command);


    } catch (org.openide.filesystems.FileStateInvalidException e) {
      TopManager.getDefault().notify(new NotifyDescriptor.Exception(e, resBundle.getString("EI_DWInvalidFileSystem")));

    } catch (java.io.IOException e) {
      TopManager.getDefault().notify(new NotifyDescriptor.Exception(e, resBundle.getString("EI_DWInvalidProcess")));
    }
  }

      /** Method to get the full name of a filepath from a combination of packagenameExt + File.System.DisplayName
       *  @param dataObject the FileObject we are concerned with
    */
  public String getFileObjectFullyQualifiedName(FileObject dataObject)
    {
    // A null input, or any failure below, gives an empty string instead of an exception.
    if (dataObject == null)
        return new String();
    String fileName = new String();
    String fileSystem = new String();
    try
    {
    // A folder has no extension, so only its package path is used.
    if (dataObject.isFolder())
        fileName = dataObject.getPackageName(File.separatorChar);
    else
        fileName = dataObject.getPackageNameExt(File.separatorChar, '.');
        fileSystem = dataObject.getFileSystem().getDisplayName();
      // For example, x.dwt in a/b on a filesystem shown as "/root" gives "/root/a/b/x.dwt".
      fileName = fileSystem + File.separator +  fileName;
    }
    catch(Exception e)
        {
            return new String();

        }
    return fileName;

    }

    /** Start the external application to edit this file
    */
    private void openDwtInCustomEditor(org.openide.nodes.Node [] nodes)
    {
        try {
           // The outer catch covers every failure here, including a failed
           // launch, and reports each one as an invalid process.
           File editorExec = DWEditorSettings.OPTIONS.getEditorExecPath();

            for (int i = 0; i < nodes.length; i++) {
            // Hook the DataObject that owns the FileObject that makes up our Node
            DataObject theObj = (DataObject)nodes[i].getCookie(DataObject.class);


            // Get the editor and filename to feed to it
            String fileName = getFileObjectFullyQualifiedName(theObj.getPrimaryFile());
            String [] command = new String[2];

            command[0] = editorExec.getAbsolutePath();
            command[1] = fileName;

            // Start the editor in a separate process
            Process prc = Runtime.getRuntime().exec(command);
            prc.getOutputStream().close();
            drain(prc.getInputStream());
            drain(prc.getErrorStream());
            boolean exitCode0 = true; // assume it is ok until we find otherwise

            try {
                // exitValue is read at once without waiting. A process that is still running
                // throws and counts as success, so only an early non-zero exit raises the warning.
                if (prc.exitValue() != 0)
                    exitCode0 = false;
            } catch (IllegalThreadStateException e) {
            }

            if (!exitCode0) {
                TopManager.getDefault().notify(new NotifyDescriptor.Message(resBundle.getString("EI_DWInvalidProcess"), NotifyDescriptor.WARNING_MESSAGE));

            }
            }
        } catch (Exception e) {

            TopManager.getDefault().notify(new NotifyDescriptor.Exception(e, resBundle.getString("EI_DWInvalidProcess")));

        }
    }

    /** Reads a process stream to its end in the background and then closes it */
    private static void drain(final java.io.InputStream in)
    {
        Thread t = new Thread() {
            public void run() {
                byte[] buf = new byte[1024];
                try {
                    try {
                        while (in.read(buf) != -1) {
                        }
                    } finally {
                        in.close();
                    }
                } catch (java.io.IOException e) {
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }
}
