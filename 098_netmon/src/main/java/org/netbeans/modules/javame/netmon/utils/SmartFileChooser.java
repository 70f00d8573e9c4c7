package org.netbeans.modules.javame.netmon.utils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.openide.util.NbBundle;

/**
 * SmartFileChooser wrapper to overcome some annoing bahaviour of base class JFileChooser.
 */
public class SmartFileChooser extends JFileChooser {

    private static final ResourceBundle bundle =
            NbBundle.getBundle(SmartFileChooser.class);
    private static Logger logger = Logger.getLogger(SmartFileChooser.class.getName());
    /** Message format which shows on save dialog if selected file allready exists. */
    private MessageFormat fileExistsMsgFormat =
            new MessageFormat(bundle.getString("FILE_EXISTS_MSG")); // NOI18N
    /** Caption for message box which shows on save dialog if selected file allready exists. */
    private String fileExistsMsgTitle = bundle.getString("FILE_EXISTS_TITLE"); // NOI18N
    /** Message format which shows on open dialog if selected file does not exist. */
    private MessageFormat fileNotExistsMsgFormat =
            new MessageFormat(bundle.getString("FILE_NOT_EXISTS_MSG")); // NOI18N
    /** Caption for message box which shows on open dialog if selected file does not exists. */
    private String fileNotExistsMsgTitle = bundle.getString("FILE_NOT_EXISTS_TITLE"); // NOI18N
    /** Flag indicated if allow return to client for selection of
     *  not exist file from open dialog.
     */
    private boolean allowOpenNonExistFilesFlag = false;
    /** Flag indicated if show message on save dialog if selected file allready exists. */
    private boolean askBeforeOverriteFileFlag = true;
    /** default extension flags. */
    private boolean addDefaultExtensionOnOpenFlag = true;
    /** default extension flags. */
    private boolean addDefaultExtensionOnSaveFlag = true;

    public SmartFileChooser() {
        super();
    }

    public SmartFileChooser(File currentDirectory) {
        super(currentDirectory);
    }

    public SmartFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }

    /** Inits default selected file for client, or the current directory
     *  if no file is given.
     */
    public SmartFileChooser(File defaultFile, File defaultDir) {
        // A given default file takes precedence over defaultDir.
        if (defaultFile != null) {
            this.setSelectedFile(defaultFile);
        } else {
            this.setCurrentDirectory(defaultDir);
        }
    }

    /** set not exist file message pattern
     * file name will replece placeholder {0}
     */
    public void setFileNotExistMessagePattern(String title, String pattern) {
        // The pattern receives the file name, without its path, as {0}.
        fileNotExistsMsgTitle = title;
        fileNotExistsMsgFormat = new MessageFormat(pattern);
    }

    /** set overrite file message pattern
     * file name will replece placeholder {0}
     */
    public void setOverriteMessagePattern(String title, String pattern) {
        fileExistsMsgTitle = title;
        fileExistsMsgFormat = new MessageFormat(pattern);
    }

    /** set flag indicated if open dialog could return manually
     * entered filename even if file with such name does not exist
     */
    public void allowOpenNonExistFiles(boolean flag) {
        this.allowOpenNonExistFilesFlag = flag;
    }

    /** set flag indicated if show message if file name allready exists on save dialog.
     */
    public void askBeforeOverriteFile(boolean flag) {
        this.askBeforeOverriteFileFlag = flag;
    }

    /** default action to add or not default extension in file name
     * Should be called before approveSelection is called.
     *
     * @param flag defines if extention should be added or not.
     */
    public void addDefaultExtension(boolean flag) {
        this.addDefaultExtensionOnOpenFlag = flag;
        this.addDefaultExtensionOnSaveFlag = flag;
    }

    /** default action to add or not default extension in file name on open dialog.
     * Should be called before approveSelection is called.
     *
     * @param flag defines if extention should be added or not.
     */
    public void addDefaultExtensionOnOpen(boolean flag) {
        this.addDefaultExtensionOnOpenFlag = flag;
    }

    /** default action to add or not default extension in file name on save dialog.
     * Should be called before approveSelection is called.
     *
     * @param flag defines if extention should be added or not.
     */
    public void addDefaultExtensionOnSave(boolean flag) {
        this.addDefaultExtensionOnSaveFlag = flag;
    }

    /** add file filter for specified extention.
     * This method is convenient in case of using of this class because it allow
     * default extention to work.
     */
    public void addExtFilter(String extention, String description) {
        // setFileFilter makes this the current filter. addDefaultExt and correctFileName take the
        // default extension from it.
        this.setFileFilter(new ExtFileFilter(extention, description));
    }

    /** add file filter for specified extentions.
     * This method is convenient in case of using of this class because it allow
     * default extention to work.
     */
    public void addExtFilter(String[] extention, String description) {
        this.setFileFilter(new ExtFileFilter(extention, description));
    }

    /** override default selection for special handling. */
    @Override
    public void approveSelection() {
        // Any type other than OPEN_DIALOG, including custom dialogs, takes the save path.
        if (getDialogType() == JFileChooser.OPEN_DIALOG) {
            approveSelectionOpen();
        } else {
            approveSelectionSave();
        }
    }

    /** This method is called in save approveSelection. */
    public void approveSelectionSave() {
        // getSelectedFile is overridden and may already have appended the filter's extension. A
        // null selection leaves the dialog open.
        File file = this.getSelectedFile();
        if (file != null) {
            // The extension is added before the existence check, so the overwrite question
            // concerns the name that is actually returned.
            if (addDefaultExtensionOnSaveFlag) {
                // add default extension if file name has no extension.
                file = addDefaultExt(file);
                this.setSelectedFile(file);
            }
            if (askBeforeOverriteFileFlag && file.exists()) {
                int answer = JOptionPane.showConfirmDialog(this, fileExistsMsgFormat.format(new Object[]{file.getName()}), fileExistsMsgTitle, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                // Answering No leaves the dialog open for another choice.
                if (answer == JOptionPane.YES_OPTION) {
                    super.approveSelection();
                }
            } else {
                super.approveSelection();
            }
        }
    }

    /** This method is called in open approveSelection. */
    private void approveSelectionOpen() {
        File file = this.getSelectedFile();
        if (file != null) {
            if (addDefaultExtensionOnOpenFlag) {
                // add default extension if file name has no extension.
                file = addDefaultExt(file);
                this.setSelectedFile(file);
            }
            // After the warning the dialog stays open, because super.approveSelection is not
            // called.
            if (allowOpenNonExistFilesFlag == false && !file.exists()) {
                // show warning message and return
                JOptionPane.showMessageDialog(this, fileNotExistsMsgFormat.format(new Object[]{file.getName()}), fileNotExistsMsgTitle, JOptionPane.WARNING_MESSAGE);
            } else {
                super.approveSelection();
            }
        }
    }

    /** set default extension if no extension set in file name.
     * default extension is from selected file filter.
     */
    private File addDefaultExt(File file) {
        String filename = file.getName();
        FileFilter filter = getFileFilter();

        // Only names with no dot at all get an extension. For example, "trace" with default "log"
        // becomes "trace.log", while "trace.v2" is left alone. A filter that is not an
        // ExtFileFilter adds nothing.
        if (filename.indexOf('.') < 0) {
            // if "all files" filter selected just exit
            if (filter instanceof ExtFileFilter) {
                file = new File(file.getAbsolutePath() + "." + ((ExtFileFilter) filter).getDefaultExt()); // NOI18N
            }
        }
        return file;
    }

    /** Appends the default extension of the filter if the file is not accepted by it. */
    private File correctFileName(File baseName, FileFilter fileFilter) {
        if (baseName == null) {
            return null;
        }
        // Unlike addDefaultExt, this appends whenever an ExtFileFilter rejects the name, even a
        // name with a dot. So "trace.v2" becomes "trace.v2.log" if rejected. A null filter or
        // another filter type returns the name as given.
        if (fileFilter == null || fileFilter.accept(baseName) || !(fileFilter instanceof ExtFileFilter)) {
            return baseName;
        } else {
            String defExt = ((ExtFileFilter) fileFilter).getDefaultExt();
            logger.log(Level.INFO, "File name " + baseName.getName() + "is corrected to " + baseName.getPath() + "." + defExt);
            return new File(baseName.getPath() + "." + defExt);
        }
    }

    @Override
    public File getSelectedFile() {
        FileFilter currentFilter = getFileFilter();
        File chosenFile = super.getSelectedFile();
        return correctFileName(chosenFile, currentFilter);
    }

    @Override
    public File[] getSelectedFiles() {
        FileFilter currentFilter = getFileFilter();
        File[] chosenFiles = super.getSelectedFiles();
        // Entries are replaced in the array returned by super, and null entries stay null.
        for (int i = 0; i < chosenFiles.length; ++i) {
            chosenFiles[i] = correctFileName(chosenFiles[i], currentFilter);
        }
        return chosenFiles;
    }
}
