package org.netbeans.modules.web.templates.ui;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.netbeans.modules.web.templates.nbcontrol.DWTCookie;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * Class that creates and handles the first step panel for 
 * a new JSP. It is shown in a dialogue. 
 */
public class NewJspDialog {

    public final static String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";    
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);
    private static NewJspFromTemplatePanel panel;
    private static FileObject dwtFileObj;
    private static Dialog dialog;

    static Class dwtCookieClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // Turns a missing class into an Error, so callers need no checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static void showDialog()
    {
        String title = resBundle.getString("EI_DWNewJspFromTemplate");
        
        // Get the data object for the current top component
        Node[] ns = 
        		TopComponent.getRegistry().getCurrentNodes();

        // With no selected node there is no template to copy, so no dialog is shown.
        if (ns == null || ns.length <=0 )
          return;
      
    	// Note; template iterator called when current TC is a DWT node; any other node has no
    	// template to copy, so no dialog is shown for it either
        //
        DWTCookie dwtCookie = (DWTCookie)ns[0].getCookie(dwtCookieClass == null ? dwtCookieClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWTCookie") : dwtCookieClass);
        if (dwtCookie == null)
          return;
        DataObject dataObj = 
            (DataObject) dwtCookie.getDWTDataObject();
        
        // Kept in a static field because the listener later copies this template file's contents
        // into the new JSP.
        dwtFileObj = dataObj.getPrimaryFile();
           
        // Create a New JSP From Template panel, set the file name field
        // and the jsp folder
        //
        panel = new NewJspFromTemplatePanel();
        panel.setFileName(dwtFileObj.getName());
        
		try {
			// If no data object is found, the exception is swallowed and no folder is set by this
			// call.
			panel.setDataFolder((DataFolder)DataObject.find(dwtFileObj.getParent()));
		}
		catch (DataObjectNotFoundException e) {
        }
    
        // Set up the dialog
        DialogDescriptor dd = new DialogDescriptor(
            panel, 
            title, 
            true, // we want a modal dialog
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Called for both 'Create' and 'Cancel'. The action command tells them apart.
                    doNewJspFromTemplate(e);
                }
            }
        );
        // An empty closing-options array means no button closes the dialog by itself. Every press
        // reaches the listener, so a validation error or an overwrite 'No' leaves the dialog open,
        // and only closeDialog() closes it.
        dd.setClosingOptions(new Object[] {});
        dialog = TopManager.getDefault().createDialog(dd);
        
        // Show the dialog and wait for the user's response
        //
        dialog.show();
    }
      
    private static void closeDialog() {
        // Only valid while a dialog is open. The field is null afterwards.
        dialog.setVisible(false);        
        dialog.dispose();
        dialog = null;
    }
    
    /**
     * Called when the dialog's 'Create' or 'Cancel' button is pressed.
     * The JSP file is created in this method, when 'ok' button was pressed.
     * 
     * @param e: the ActionEvent that was fired when the user clicked 
     * on the 'Create' or 'Cancel' button.
     */
    private static void doNewJspFromTemplate(ActionEvent e) {

        // User pressed Cancel?
        //
        if (e.getActionCommand().equals("Cancel")) {
            closeDialog();
            return;
        }
        
        // Get the target folder
        //
        DataObject dob = panel.getDataFolder();
        String fileName = panel.getFileName();
        DataFolder df = null;
        FileObject fo;
        
        // Either there is no target folder,
        // or its primary file is missing
        //
        if ((dob == null) || ((fo = dob.getPrimaryFile()) == null)) {
            // No folder name is available here, so an empty string fills the message parameter.
            showErrorMessageI18N("EI_DWInvalidFolderNameMsg", new Object[] {""});
            return;
        }
        
        if (fileName == null || fileName.length() == 0) {
            showErrorMessageI18N("EI_DWInvalidFileNameMsg", new Object[] {fileName});
            return;
        }
        
        // Check file name correctness
        //
        String invalidChars = validateJspFileName(fileName);
        if (invalidChars != null)
        {
            showErrorMessageI18N("EI_DWInvalidFileCharsMsg", new Object[] {fileName, invalidChars});
            return;
        }

        FileLock lock = null;
        FileObject targetFile = null;
        int addedSuffixNum = 0;
        
        // If the folder is read-only, don't create a file
        //
        if (fo.isReadOnly())
        {
            // Checked before any file is created or overwritten in the folder.
            showErrorMessageI18N("EI_DWFolderIsReadOnlyMsg", new Object[] {fo.getPackageName(File.separatorChar)});
            return;
        }
        
        try 
        {
            // An existing file is reused as the target instead of calling createData(), which
            // would fail for a name that is already taken.
            if (fileExists(fo, fileName, "jsp"))
            {
                // File exists; ask overwrite confirmation
                //
                if (askConfirmationI18N("EI_DWOverwriteConfirmMsg", new Object[] {fileName + ".jsp"}))
                {
                    // 'Yes' - overwrite the file
                    targetFile = fo.getFileObject(fileName, "jsp");
                }
                else
                {
                    // 'No' - leave the dialogue open
                    return;
                }    
            }
            else
            {
        		// File does not exist
            	//
                try {
            		targetFile = fo.createData(fileName, "jsp");
                }
                catch	 (IOException ex) {
        			showErrorMessageI18N("EI_DWUnknownErrorCreatingJSPFromDWMsg", new Object[] {ex.getMessage()});
                    // Returns before closeDialog(), so the user can correct the name or folder and
                    // retry.
                    return;
                }
			}
          	lock = targetFile.lock();
		
            // Output stream of the target JSP file
            //
            OutputStream fos = targetFile.getOutputStream(lock);
            InputStream is = null;
            try {
                // read in the dwt file and write to the jsp 
                is = dwtFileObj.getInputStream();
                PrintWriter pw = new PrintWriter(fos);
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                    
                // readLine() drops each line terminator and println() writes the platform
                // separator. Line endings therefore become the platform's, and a last line without
                // a newline gains one.
                while ((line = reader.readLine()) != null)
                	pw.println(line);

                reader.close();
                pw.close();
              }
              catch (FileNotFoundException ex) {
        			// After a copy failure the error is shown and execution still falls through to
        			// closeDialog(). Earlier input errors, by contrast, return and keep the dialog
        			// open.
        			showErrorMessageI18N("EI_DWUnknownErrorCreatingJSPFromDWMsg", new Object[] {ex.getMessage()});
              }
              finally {
                  try {
                      if (is != null) is.close();
                  }
                  finally {
                      fos.close();
                  }
              }
			
        } // try
        catch (IOException ex) {
        			// Reached when the lock, the output stream or the template read fails. The
        			// dialog is closed afterwards as well.
        			showErrorMessageI18N("EI_DWUnknownErrorCreatingJSPFromDWMsg", new Object[] {ex.getMessage()});
        }
        catch (Exception ex) {
        			showErrorMessageI18N("EI_DWUnknownErrorCreatingJSPFromDWMsg", new Object[] {ex.getMessage()});
        }
        finally {
            if (lock != null) lock.releaseLock();
        }

        // Close the dialogue
        closeDialog();
    }

    /**
     * Helper method that validates JSP file name
     * @param fileName: name of the file to be validated
     * @return null: if fileName is valid file name
     * @return String: if fileName is in vald, it returns invalid chars
     * in a single String 
     */    
    public static String validateJspFileName(String fileName)
    {
        StringBuffer invalidChars = new StringBuffer(32);
        int len = fileName.length();
        char[] ch = new char[len];
        fileName.getChars(0, len, ch, 0);

        boolean goodFileName = true;

        // check file name for invalid characters
        for (int i = 0; i < len; i++)
        {
            if (isInvalidJspFileNameChar(ch[i]))
            {
                goodFileName = false;
                invalidChars.append(ch[i]);
            }
        }
        
        // Every offending character is collected, duplicates included. For example, "my page?"
        // yields " ?" and "a b c" yields two spaces. An empty name yields null.
        return goodFileName ? null : invalidChars.toString();
    }

    private static boolean isInvalidJspFileNameChar(char ch)
    {
        // A space counts as invalid too.
        return ch == '*' || ch == '|' || ch == '/' || ch == '?' ||
               ch == ':' || ch == '<' || ch == '>' || ch == ';' ||
               ch == '#' || ch == '&' || ch == '\\' || ch == '\'' || ch == '`' || 
               ch == ' ';
    }

    /**
     * Helper method that displays 'error' message in i18n-ed form to the user
     * @param msgKey: message key in i18n'd file 
     * @param params: message parameters
     */    
    public static void showErrorMessageI18N(String msgKey, Object[] params)
    {
        NotifyDescriptor nd = new NotifyDescriptor.Message
            (MessageFormat.format(resBundle.getString(msgKey), params), NotifyDescriptor.ERROR_MESSAGE);
        String i18nTitle = resBundle.getString("EI_DWNewJspFromTemplate");
        // The error title is built by inserting the dialog title into the title pattern.
        nd.setTitle(MessageFormat.format(resBundle.getString("EI_DW_ErrorMsgTitle"), new Object[] {i18nTitle}));
        TopManager.getDefault().notify(nd);
    }

    /**
     * Helper method that displays 'Yes-No' confirmation message in 
     * i18n-ed form to the user
     * @param msgKey: message key in i18n'd file 
     * @param params: message parameters
     * @return boolean: true - user pressed 'Yes'
     * @return boolean: false - user pressed 'No'
     */    
    public static boolean askConfirmationI18N(String msgKey, Object[] params)
    {
        String i18nTitle = resBundle.getString("EI_DWNewJspFromTemplate");
        NotifyDescriptor nd = new NotifyDescriptor.Confirmation
            (MessageFormat.format(resBundle.getString(msgKey), params), 
             MessageFormat.format(resBundle.getString("EI_DW_ConfirmMsgTitle"), new Object[] {i18nTitle}), NotifyDescriptor.YES_NO_OPTION);
        // Any answer other than YES counts as 'No', including closing the box.
        return TopManager.getDefault().notify(nd).equals(NotifyDescriptor.YES_OPTION);
    }

    /**
     * Helper method that checks that a file with file object 'folder',
     * 'fileName', and 'fileExt' exists
     * @param folder: folder file object
     * @param fileName: file name
     * @param fileExt: file extension
     * @return boolean: true: file exists
     * @return boolean: false: file does not exist
     */    
    public static boolean fileExists(FileObject folder, String fileName, String fileExt) {
            // A null folder is reported as not existing.
            if (folder!=null && folder.getFileObject(fileName, fileExt)!=null) return true;
            else return false;
    }
}
