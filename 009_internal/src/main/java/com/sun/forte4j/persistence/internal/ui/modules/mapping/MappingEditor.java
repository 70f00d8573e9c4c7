package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import java.io.IOException;

import org.netbeans.modules.java.JavaEditor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.cookies.SaveCookie;
import org.openide.loaders.MultiDataObject;

/** Editor support supporting mapping editor.
 *
 */
public class MappingEditor extends JavaEditor
{
    public MappingEditor(MultiDataObject.Entry entry) {
        super(entry);
    }

    /** Refreshes name and tooltip. */
    void updateTitle() {
        updateTitles();
    }

    /** Defines behavior when document of the <code>obj</code> is modified.
     * Overriden from superclass.
     * Marks java data object as modified.
     * @return true if the environment accepted being marked as modified
     *    or false if it refused and the modification should be ignored
     */
    protected boolean notifyModified() {
        MappingDataObject mappingObj = (MappingDataObject)entry.getDataObject();
        // The mapping save cookie is disabled while the superclass handles the change, so its
        // cookie lookups see the java file's own save cookie.
        mappingObj.setSaveCookieEnabled(false);
        boolean retVal = super.notifyModified();
        mappingObj.setSaveCookieEnabled(true);
        return retVal;
    }

    /** Defines behavior when document of the <code>obj</code> is not modified.
     * Overriden from superclass.
     */
    protected void notifyUnmodified() {
        MappingDataObject obj = (MappingDataObject)entry.getDataObject();
        // If setModified(false) is reached from the superclass here, the disabled save cookie
        // leaves the mapping modified flag in place.
        obj.setSaveCookieEnabled(false);
        super.notifyUnmodified();
        obj.setSaveCookieEnabled(true);
    }

    /** Asks whether to save a modified document before closing.
     */
    protected boolean canClose()
    {
        if( MappingEditor.this.env.isModified() ) {
            String msg = messageSave();
            NotifyDescriptor nd = new NotifyDescriptor.Confirmation(msg, NotifyDescriptor.YES_NO_CANCEL_OPTION);
            Object ret = TopManager.getDefault().notify(nd);

            // Closing the dialog counts as cancel and keeps the editor open.
            if (NotifyDescriptor.CANCEL_OPTION.equals(ret) || NotifyDescriptor.CLOSED_OPTION.equals(ret)) {
                // cancels
                return false;
            }
            if (NotifyDescriptor.NO_OPTION.equals(ret)) {
                // discards changes
                MappingDataObject mappingObj = (MappingDataObject)entry.getDataObject();
                // Saying no discards unsaved mapping changes and reloads the mapping from the
                // model.
                mappingObj.restoreFromCache();
            }
            if( NotifyDescriptor.YES_OPTION.equals(ret) ) {
                try {
                    // The data object's save cookie may be MappingSaveCookie, which saves mapping
                    // and source together. saveDocument is used only when there is none.
                    SaveCookie saveCookie = (SaveCookie)entry.getDataObject().getCookie(saveCookieClass != null ? saveCookieClass :
                                                                                        (saveCookieClass = classForName("org.openide.cookies.SaveCookie")));
                    if( saveCookie!=null ) {
                        saveCookie.save();
                    } else {
                        saveDocument();
                    }
                } catch (IOException ioException) {
                    TopManager.getDefault().notifyException(ioException);
                    // A failed save is reported and the editor stays open.
                    return false;
                }
            }
        }
        return true;
    }

    private static Class saveCookieClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
