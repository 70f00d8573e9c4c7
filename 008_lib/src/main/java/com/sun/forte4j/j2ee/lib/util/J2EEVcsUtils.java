package com.sun.forte4j.j2ee.lib.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.netbeans.api.vcs.VcsManager;
import org.netbeans.api.vcs.commands.Command;
import org.netbeans.api.vcs.commands.CommandTask;
import org.netbeans.modules.vcscore.VcsFileSystem;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileAlreadyLockedException;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.loaders.MultiDataObject;
import org.openide.util.NbBundle;
import org.openide.util.UserQuestionException;
import org.openide.util.WeakListener;

/** Simple VCS utility methods.
 */

public class J2EEVcsUtils {
    
    /** returns an array of important files for the file object */
    private static FileObject[] getImportantFiles(FileObject file) {
        // Callers must pass a file on a VcsFileSystem. The only caller checks isVcsFileSystem
        // first, and fs is dereferenced below for multi-file data objects.
        VcsFileSystem fs = null;
        try {
            fs = (VcsFileSystem) file.getFileSystem();
        } catch (Exception e) {
        }
            
        DataObject dataObj = null;
        try {
            dataObj = DataObject.find(file);
        } catch (DataObjectNotFoundException ex) {
        }
        // For a multi-file data object, only the files the VCS marks important are kept, and the
        // result may be empty. Any other file, or one with no data object, yields just itself.
        if (dataObj != null && dataObj instanceof MultiDataObject) {
            // get files to save
            MultiDataObject multiDO = (MultiDataObject)dataObj;
            Set fileSet = dataObj.files();
            ArrayList list = new ArrayList();
            for (Iterator iter = fileSet.iterator(); iter.hasNext();) {
                FileObject fo = (FileObject)iter.next();
                if (fs.isImportant(fo.getPackageNameExt('/', '.'))) {
                    list.add(fo);
                }
            }
            return (FileObject[])list.toArray(new FileObject[list.size()]);
        }
        return new FileObject[] {file};
    }
    
    /**
     * Example: files a.xml and b.xml give "\n(a.xml, b.xml)". An empty array gives "\n()".
     */
    private static String getFileNames(FileObject[] files) {
        StringBuffer buf = new StringBuffer();
        buf.append("\n("); // NOI18N
        for (int i = 0; i < files.length; i++) {
            if (i > 0) buf.append(", "); // NOI18N
            buf.append(files[i].getNameExt());
        }
        buf.append(")"); // NOI18N
        return buf.toString();
    }
        
    /**
     * Outside a VCS filesystem the exception is returned unchanged. On a VCS filesystem it is
     * replaced: the message also lists the affected files plus a warning. confirmed() then runs
     * the VCS "EDIT" command on those files instead of the original exception's confirmed().
     */
    private static UserQuestionException modifyUserQuestionExceptionForVcsFS
	(UserQuestionException ex, FileObject file) {
        if (isVcsFileSystem(file)) {
            final FileObject[] files = getImportantFiles(file);
	    return new UserQuestionException(ex.getLocalizedMessage ()+getFileNames(files) + NbBundle.getMessage (J2EEVcsUtils.class,"MSG_DiscardChangesWarning")) {
                public void confirmed() {
                    Command command = VcsManager.getDefault().createCommand("EDIT", files); // NOI18N
                    boolean customized = VcsManager.getDefault().showCustomizer(command);

                    if (customized) {
                        // The command runs only if the user accepted the customizer. The wait lets
                        // the caller's read-only check afterwards see the command's effect. An
                        // interrupt is only printed.
                        CommandTask task = command.execute();
                        try {
                            task.waitFinished(0);
                        }
                        catch(InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }        
        return ex;
    }

    /**
     * Null files and files whose filesystem cannot be resolved count as non-VCS.
     */
    public static boolean isVcsFileSystem(FileObject file) {
        if (file == null) return false;
        FileSystem fs = null;
        try {
            fs = file.getFileSystem();
        } catch (FileStateInvalidException e) {
        }
        if (fs != null && fs instanceof VcsFileSystem) {
            return true;
        }
        return false;        
    }
    
    /**
     * The set must hold only FileObjects; any other element makes toArray throw
     * ArrayStoreException.
     */
    public static boolean makeWriteable(Set files) {
        return makeWriteable((FileObject[])files.toArray(new FileObject[files.size()]));
    }
    
    /**
     * Stops at the first non-null read-only file and returns that file's result; later files are
     * not examined. An empty array, or one with no read-only files, gives true.
     */
    public static boolean makeWriteable(FileObject[] files) {
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null && files[i].isReadOnly()) {
                return makeWriteable(files[i]);
            }
        }
        return true;
    }
    
    public static boolean makeWriteable(FileObject file) {
        return makeWriteable(file, true);
    }
    
    /** Return true if file is acessible for writing
     * @param file file to be locked
     * @param showError show error dialog or not
     * @return <code>true</code> if everything ok.
     */
    public static boolean makeWriteable(FileObject file, boolean showError) {
        if (file == null) return false;
        FileLock lock = null;
        boolean isWritable = false;
        try {
            // The lock is taken only as a probe of writability and is always released in finally.
            lock = file.lock();
            isWritable = true;
        } catch (UserQuestionException ex) {
            // modify the exception for vcs filesystem, we want
            // to show filenames possibly affected
            ex = modifyUserQuestionExceptionForVcsFS(ex, file);
            NotifyDescriptor nd = new NotifyDescriptor.Confirmation(ex.getLocalizedMessage ());
            Object res = DialogDisplayer.getDefault().notify(nd);
            if (NotifyDescriptor.OK_OPTION.equals(res)) {
                // when ok confirmed - user should call "ex.confirmed ()"
                try {
                    ex.confirmed ();
                    // Writability is re-read because confirmed() may leave the file read-only, for
                    // example when the VCS customizer was cancelled.
                    isWritable = ! file.isReadOnly();
                } catch (IOException ex2) {
                    ErrorManager.getDefault().notify(ex2);
                }
            }                            
        } catch (FileAlreadyLockedException ex) {
            // A lock held elsewhere still means the file can be written.
            isWritable = true;
        } catch (IOException ex) {
            // showError affects only this branch. Errors from confirmed() are always reported, and
            // a declined question just returns false.
            if (showError) ErrorManager.getDefault().notify(ex);                           
        } finally {
            // release lock again
            if (lock != null) lock.releaseLock();
        }        
        return isWritable;
    }

    /**
     * The listener holds the refresher weakly, so the caller must keep a reference to it or events
     * stop once it is collected.
     */
    public static void addRefresher(FileObject file, Refresher refresher) {
	file.addFileChangeListener(WeakListener.fileChange(refresher, file));
    }

    /**
     * Handles File change events.
     */
    public static class Refresher extends FileChangeAdapter {

	protected DataObject dataObj;

	/**
	 * Filter used to discard modify events corresponding
	 * to our own save operation. Null until a file is added.
	 */
	private Set filesToIgnore;

	public Refresher(DataObject dataObj) {
	    this.dataObj = dataObj;
	}

	/**
	 * Invalidates the data object so that it is recreated
	 * and parsed again the next time it is needed.
	 */
	public void refresh() {
	    try {
		// Failures to invalidate, such as a veto, are only printed and leave the data object
		// valid.
		synchronized(dataObj) {
                    dataObj.setValid(false);
                }
	    } catch(Exception e) {
		e.printStackTrace();
	    }
	}

        private String getFullName() {
	    DataFolder folder = dataObj.getFolder();
	    String folderName = "";
	    if(folder != null) {
		folderName = folder.getPrimaryFile().getPackageName('/') + "/"; // NOI18N
	    }
	    return folderName + dataObj.getName();
        }

	/**
	 * When file has changed notify the user about this and user can
	 * choose if he wants to reload changes.
	 * Returnes true if changes should be reloaded.
	 */
	public boolean reloadChanges() {
	    // if we don't hold any changes, then sure we need to reload
	    if (!dataObj.isModified()) return true;

	    // Only a modified data object prompts. Any answer other than OK keeps the in-memory
	    // changes.
	    NotifyDescriptor nd = new NotifyDescriptor.Confirmation(
		NbBundle.getMessage(J2EEVcsUtils.class,"MSG_ReloadChangedFiles",getFullName())); // NOI18N
	    Object res = DialogDisplayer.getDefault().notify(nd);
	    if (NotifyDescriptor.OK_OPTION.equals(res)) return true;
	    else return false;
	}

	/**
	 * Deliver fileChanged event to a user.
	 */
	public void fileChanged(FileEvent evt) {
	    FileObject fileObj = evt.getFile();
	    // Events for files registered to be ignored are consumed once:
	    // the file is removed from the filter and the event is skipped.
	    if(filesToIgnore != null) {
		// remove() returns true only when the file was registered, so each registration swallows
		// exactly one event.
		if(filesToIgnore.remove(fileObj)) return;
	    }
	    // check if we shouldn't process this file
	    if (!dataObj.isValid()) return;
	    if (reloadChanges ()) refresh ();
	}
	
	/**
	 * Ignore modify events on the file during the next file change
	 * call. Supports only ONE next event.
	 */
	public void addFileToIgnore(FileObject file) {
	    if(filesToIgnore == null) {
		filesToIgnore = Collections.synchronizedSet(new HashSet());
	    }
	    // Files that do not belong to this data object are not registered, so their next event is
	    // still delivered.
	    if (dataObj.files().contains(file))
		{
		    filesToIgnore.add(file);
		}
	}

        /**
         * Drops a pending ignore so the next event for the file is delivered; nothing happens if
         * none was registered.
         */
        public void removeFileToIgnore (FileObject file) {
            if(filesToIgnore != null)
                filesToIgnore.remove(file);
        }
    }
}
