package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.beans.PropertyVetoException;
import java.io.IOException;

import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.JavaEditor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileAlreadyLockedException;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileChangeListener;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.CookieSet;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.SourceElement;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.WeakListener;

/** Java data object with an associated mapping file.
 */
public class MappingDataObject extends JavaDataObject {
    /** Binding object model instance. */
    private static Model model = Model.DEVELOPMENT;

    /** Whether the java source is modified. */
    private boolean _javaModified;

    /** This files mapping changes are flushed or not. */
    private boolean _mappingModified;

    /** SaveCookie implementation. */
    private Node.Cookie _saveCookie;

    /** Keeps track if we should handle save actions. */
    private transient boolean _disableSaveCookie;

    /** Status of the data object. */
    private transient int _status = 3;

    /** Flag to disable local listener. */
    private transient boolean _isSaving;

    /** File change listener to reload model data in case an external editor
     * has saved new data. */
    private transient FileChangeListener _fileChangeListener;

    /** Hook to weak file change listener. */
    private transient FileChangeListener _fileChangeListenerHook;

    /** Mapping class name before a rename or move was initiated. */
    private transient String _previousFileName;

    /**
     * Creates new MappingDataObject.
     */
    public MappingDataObject(FileObject fo, MultiFileLoader loader) throws DataObjectExistsException
    {
        // The superclass must be built first; the cookie set and the mapping file listener are set
        // up on top of it.
        super(fo, loader);
        updateCookieSet();
        initListener();
    }

    /** Inits mapping file change listener. */
    private void initListener() {
        // The hook is kept in a field because the weak wrapper below only references it weakly;
        // without the field the listener could be collected while this object is still alive.
        _fileChangeListenerHook = new MappingFileListener(this);
        _fileChangeListener = WeakListener.fileChange
            (_fileChangeListenerHook, getMappingFile());
        updateFileChangeListener(null);
    }

    /** Dispose callback. */
    public void dispose() {
        // The key is read before super.dispose(); the model entry for it is then passed null as
        // the new element.
        String key = findMainClassName();
        super.dispose();
        model.updateKeyForClass(null, key);
    }
    /**
     * Adds the element provider to the cookie set and replaces the
     * compiler cookies with the mapping compiler support.
     */
    private void updateCookieSet() {
        CookieSet cookieSet = getCookieSet();
        MultiDataObject.Entry entry = getPrimaryEntry();
        cookieSet.add(new ElementProvider());
        // The plain compiler cookie is only removed, with no replacement. Compile, build and clean
        // are swapped for the mapping compiler support.
        replaceCookie(cookieSet, compilerCookieClass != null ? compilerCookieClass :
                                 (compilerCookieClass = classForName("org.openide.cookies.CompilerCookie")),
                null);
        replaceCookie(cookieSet, compileCookieClass != null ? compileCookieClass :
                                 (compileCookieClass = classForName("org.openide.cookies.CompilerCookie$Compile")),
                new MappingCompilerSupport.Compile(entry));
        replaceCookie(cookieSet, buildCookieClass != null ? buildCookieClass :
                                 (buildCookieClass = classForName("org.openide.cookies.CompilerCookie$Build")),
                new MappingCompilerSupport.Build(entry));
        replaceCookie(cookieSet, cleanCookieClass != null ? cleanCookieClass :
                                 (cleanCookieClass = classForName("org.openide.cookies.CompilerCookie$Clean")),
                new MappingCompilerSupport.Clean(entry));
    }

    /** Removes the existing cookie of the given type and adds the new one, if any. */
    private void replaceCookie(CookieSet cookieSet, Class type, Node.Cookie impl) {
        // Only the one cookie that getCookie returns for the type is removed.
        Node.Cookie existing = cookieSet.getCookie(type);
        if (existing != null) {
            cookieSet.remove(existing);
        }

        if (impl != null) {
            cookieSet.add(impl);
        }
    }

    /** Return own implementation of SaveCookie. */
    public Node.Cookie getCookie(Class clazz) {
        // The mapping save cookie is offered only while it is enabled and the mapping is modified.
        // Otherwise the request falls through to the superclass, which yields the java file's own
        // save cookie.
        if (isSaveCookieEnabled() && (saveCookieClass != null ? saveCookieClass :
                                      (saveCookieClass = classForName("org.openide.cookies.SaveCookie"))).
            isAssignableFrom(clazz) && isMappingModified())
        {
            return getSaveCookie();
        }

        // Requests for PersistenceElement or MappingElement are answered by the ElementProvider
        // that updateCookieSet placed in the cookie set. Callers cast the result to
        // ElementProvider.
        if ((persistenceElementClass != null ? persistenceElementClass :
             (persistenceElementClass = classForName("com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement"))).
            isAssignableFrom(clazz)
         || (mappingElementClass != null ? mappingElementClass :
             (mappingElementClass = classForName("com.sun.forte4j.persistence.internal.model.mapping.MappingElement"))).
            isAssignableFrom(clazz)) return getCookie(elementProviderClass != null ? elementProviderClass :
                                                      (elementProviderClass = classForName("com.sun.forte4j.persistence.internal.ui.modules.mapping.ElementProvider")));
        return super.getCookie(clazz);
    }

    /** Helper method. */
    private Node.Cookie getSaveCookie() {
        // The save cookie is created lazily once and reused for the lifetime of this object.
        if (_saveCookie == null) {
            _saveCookie = new MappingSaveCookie();
        }
        return _saveCookie;
    }

    /** Saves new bindings into file system. */
    public void save() throws IOException {
        // Get the real save cookie of the java file
        setSaveCookieEnabled(false);
        // The mapping save cookie is disabled during this lookup. Any lookup routed back through
        // getCookie then cannot return MappingSaveCookie, whose save() would re-enter this method.
        SaveCookie realSaveCookie = (SaveCookie)super.getCookie(saveCookieClass != null ? saveCookieClass :
                                                                (saveCookieClass = classForName("org.openide.cookies.SaveCookie")));
        setSaveCookieEnabled(true);

        if (isMappingModified()) {
            // This flag lets MappingFileListener ignore the change event caused by our own write.
            // The finally block clears it even if storing fails.
            _isSaving = true;
            try {
                model.storeMappingClass((MappingClassElement)getMappingElement());
            } finally {
                _isSaving = false;
            }
        }

        // The mapping is stored before the java file. If either step throws, clearModified is not
        // reached and both flags stay set.
        if (realSaveCookie != null) {
            realSaveCookie.save();
        }

        clearModified();

        // Run parser in the same thread.
        doAdditionalParse(getSource());
    }

    /** Distinguishes mapping save cookie and java save cookie. */
    boolean isSaveCookieEnabled() {
        return !_disableSaveCookie;
    }

    /** Enables or disables mapping save cookie. */
    void setSaveCookieEnabled(boolean enabled) {
        _disableSaveCookie = !enabled;
    }

    /** Sets the java modification flag.
     * Overrides <CODE>JavaDataObject</CODE>.
     */
    public void setModified(boolean modif) {
        // If the save cookie is disabled, as in save() or the editor's notify callbacks, only the
        // java flag is cleared and unsaved mapping changes keep their flag.
        super.setModified(modif);
        _javaModified = modif;
        // clear mapping flag only if the mapping save cookie is enabled
        if (!modif && isSaveCookieEnabled()) {
            _mappingModified = false;
        }
    }

    public boolean isModified() {
        // The object counts as modified if either the mapping or the java source is modified.
        return isMappingModified() || super.isModified();
    }

    public void setValid(boolean valid) throws PropertyVetoException {
        super.setValid(valid);
        // The lock is keyed by the primary file's dotted package name, the same key
        // setMappingModified locks with.
        if (!valid) {
            model.unlockFile
                (getPrimaryFile().getPackageName('.'));
        }
    }

    /** Rollback modified state.
     */
    public void clearMappingModified() {
        // If java has no changes, both flags are cleared and the cookie change is fired. Otherwise
        // only the mapping flag is dropped so java edits still count.
        if (!isJavaModified()) {
            clearModified();
        } else {
            _mappingModified = false;
        }
    }

    /** Modification bindings flag. */
    void setMappingModified(boolean modif) throws IOException
    {
        // This compares against the combined isModified(). If java is already modified, setting
        // the mapping flag changes nothing visible, so nothing is fired.
        boolean changed = modif != isModified();
        if (modif) {
            synchronized (this) {
                try {
                    // A file that is already locked counts as locked, so that exception is
                    // ignored.
                    model.lockFile(getPrimaryFile().getPackageName('.'));
                } catch (FileAlreadyLockedException e) {
                    // Ignore
                }
            }
        }

        _mappingModified = modif;

        if (changed) {
            try {
                // super.setModified is used so _javaModified is left untouched by a mapping
                // change.
                super.setModified(modif);
                ((MappingEditor)getJavaEditor()).updateTitle();
            } finally {
                // notify also modification of
                // save/compile/build cookies, ignoring the properties
                super.firePropertyChange(PROP_COOKIE, null, null);
            }
        }
    }

    /** Flag of mapping modification. */
    private boolean isMappingModified() {
        return _mappingModified;
    }

    /** Flag of java modification. */
    private boolean isJavaModified() {
        return _javaModified;
    }

    /** Sets both modification flags to <CODE>false</CODE>.
     */
    public void clearModified() {
        // The mapping flag is cleared first. setModified(false) only clears it itself when the
        // save cookie is enabled.
        _mappingModified = false;
        setModified(false);

        // always fire restricted properties with null old and new values
        firePropertyChange(PROP_COOKIE, null, null);
        ((MappingEditor)getJavaEditor()).updateTitle();
    }

    // Discard unsaved mapping changes.
    protected void discardMappingChanges() {
        clearMappingModified();
        ((MappingNode)getNodeDelegate()).clearListeners();
        model.updateKeyForClass(null, findMainClassName());
    }
    
    protected void restoreFromCache() {
        // Unsaved state is discarded first, then the mapping class is fetched from the model
        // again, and only then are node listeners reattached.
        discardMappingChanges();
        model.getMappingClass(findMainClassName());
        ((MappingNode)getNodeDelegate()).updateListeners();
    }

    // Run model dependent parsing.
    public void doAdditionalParse(SourceElement se) {
        // Parsing runs only when the source status is 3. The object keeps status 3 if model.parse
        // succeeds and gets 1 otherwise.
        if (SourceElement.STATUS_OK == se.getStatus())
            setStatus(model.parse(findMainClassName())
                ? SourceElement.STATUS_OK :
                  SourceElement.STATUS_ERROR);
    }

    /**
     @return The status of the data object
     */
    public int getStatus() {
        return _status;
    }

    /**
     * Sets the status; only the values 1 and 3 are stored.
     */
    public void setStatus(int status)
    {
        int oldStatus = getStatus();
        // Values other than 1 and 3 are not stored. Icons are still re-resolved whenever the
        // requested status differs from the old one.
        if (status == SourceElement.STATUS_ERROR
            || status == SourceElement.STATUS_OK) {
            _status = status;
        }

        if (oldStatus != status) {
            forceResolveIcons();
        }
    }

    /** Makes the node delegate resolve its icons again.
     */
    protected void forceResolveIcons() {
        ((MappingNode)getNodeDelegate()).forceResolveIcons();
    }

    /** Return HelpCtx.
     */
    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
    }

    protected JavaEditor createJavaEditor() {
        return new MappingEditor(getPrimaryEntry());
    }

    /** Returns the reference to the node delegate. */
    protected Node createNodeDelegate() {
        return new MappingNode(this);
    }

    /** Provide storage capabilities for mapping data object. */
    public MappingElement getMappingElement() {
        return ((ElementProvider)getCookie(mappingElementClass != null ? mappingElementClass :
                                           (mappingElementClass = classForName("com.sun.forte4j.persistence.internal.model.mapping.MappingElement")))).
            getMappingElement(getSource());
    }

    /** Requests the persistence element from the parser via a {@link
     * com.sun.forte4j.persistence.internal.ui.modules.mapping.ElementProvider}
     * cookie.

     @return The PersistenceElement element retrieved from the parser.
     */
    public PersistenceElement getPersistenceElement() {
        return ((ElementProvider)getCookie(persistenceElementClass != null ? persistenceElementClass :
                                           (persistenceElementClass = classForName("com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement")))).
            getPersistenceElement(getSource());
    }

    /** Helper method to find main class name as required by
     * model. Returns null if there is no class or, with several
     * classes, none is named like the primary file.
     */
    private String findMainClassName() {
        String retValue = null;
        ClassElement[] e = getSource().getClasses();
        int numClasses = e.length;
        // Example: Foo.java holding classes Foo and Bar yields the full name of Foo. The simple
        // name is compared with the primary file's name, which has no extension.
        if (numClasses == 1) {
            retValue = ((MemberElement) e[0]).getName().getFullName();
        } else if (numClasses > 1) {
            String primaryFile = getPrimaryFile().getName();
            Identifier id;
            for (int i = 0; i < numClasses; i++) {
                id = ((MemberElement) e[i]).getName();
                if (id.getName().equals(primaryFile)) {
                    retValue = id.getFullName();
                    break;
                }
            }
        }
        return retValue;
    }

    /** Utility method to update mapping object when file is renamed.
     */
    static void updateNames(MappingDataObject mdo, boolean saveMo, String oldKey) {
        try {
            String key =mdo.findMainClassName();
            if (key != null) {
                MappingClassElement mce = (MappingClassElement)mdo.getMappingElement();
                MappingNode mappingNode = (MappingNode) mdo.getNodeDelegate();

                // Clear jdo object listeners.
                if (oldKey != null) mappingNode.clearListeners();

                // Update domain object names and modified flag.
                if (mce != null) {
                    mce.setName(key);
                    model.updateKeyForClass(mce, oldKey);
                }
                PersistenceElement pe = mdo.getPersistenceElement();
                if (pe != null) {
                    pe.setName(key);
                }
                // The mapping is marked modified before saving so the lookup below returns the
                // mapping save cookie and writes the renamed mapping.
                mdo.setMappingModified(true);

                if (saveMo) {
                    SaveCookie sc = (SaveCookie) mdo.getCookie(saveCookieClass != null ? saveCookieClass :
                                                               (saveCookieClass = classForName("org.openide.cookies.SaveCookie")));
                    if (sc != null) {
                        sc.save();
                    }
                }

                // fetches the renamed mapping class.
                model.getMappingClass(key);

                // Update node listeners.
                mappingNode.updateListeners();
            }
        } catch (ModelException me) {
            // Model and IO failures are reported to the user, not rethrown, so the copy, move or
            // template operation itself still completes.
            TopManager.getDefault().notifyException(me);
        } catch (IOException ie) {
            TopManager.getDefault().notifyException(ie);
        }
    }

    /** Handle copy.
     */
    protected synchronized DataObject handleCopy(DataFolder location)
    throws IOException {
        // copy both files using copy impl from multi data object
        DataObject javaCopy = super.handleCopy(location);

        // update java class name and edit it
        if (javaCopy instanceof MappingDataObject) {
            MappingDataObject mdo = (MappingDataObject)javaCopy;
            // A copy gets new names and is saved right away, since it has no unsaved user changes.
            updateNames(mdo, true, null);
        }
        return javaCopy;
    }

    protected FileObject handleRename(String name) throws IOException
    {
        // always update mapping file.
        MappingElement me = getMappingElement();
        _previousFileName = (me != null) ? me.getName() : null;
        return super.handleRename(name);
    }

    protected FileObject handleMove(DataFolder location) throws IOException {
        // always update mapping file.
        MappingElement me = getMappingElement();
        _previousFileName = (me != null) ? me.getName() : null;
        return super.handleMove(location);
    }

    /** Discards unsaved mapping changes before deleting.
     */
    protected void handleDelete() throws IOException
    {
        // Unsaved mapping state and node listeners are dropped before the files are deleted.
        discardMappingChanges();
        super.handleDelete();
    }

    protected DataObject handleCreateFromTemplate(final DataFolder df, final String name)
    throws IOException
    {
        // always modify main class name.
        MappingElement me = getMappingElement();
        String previousName = (me != null) ? me.getName() : null;
        DataObject javaCopy = super.handleCreateFromTemplate(df, name);

        if (javaCopy instanceof MappingDataObject) {
            MappingDataObject mdo = (MappingDataObject)javaCopy;
            updateNames(mdo, true, previousName);
        }
        return javaCopy;
    }

    /** Transferred to mapping domain. Overriden to update mapping object name.
     */
    protected void primaryFileMoved(FileObject oldFile, FileObject newFile)
    {
        String oldPkg = oldFile.getPackageName('.');
        String newPkg = newFile.getPackageName('.');
        // The modified state is captured before the move. A mapping with unsaved user changes is
        // renamed but not saved implicitly.
        boolean oldMappingModified = isModified();
        if (oldPkg.equals(newPkg)) {
            // For a rename within one package, the mapping name recorded in handleRename or
            // handleMove is used as the old key.
            oldPkg = _previousFileName;
        }
        _previousFileName = null;
        super.primaryFileMoved(oldFile, newFile);
        if (!newPkg.equals(oldPkg)) {
            updateNames(this, !oldMappingModified, oldPkg);
        }

        // update change listeners structure.
        if (oldFile != null) {
            // The old mapping file is the sibling of the old primary file with the same base name
            // and extension "mapping". The listener moves from it to the new one.
            updateFileChangeListener(oldFile.getParent().getFileObject
                (oldFile.getName(), MappingDataLoader.MAPPING_EXTENSION));
        }
    }

    /** Updates file change listener for mapping file.
     * @param oldFile if not null, old mapping file
     */
    private void updateFileChangeListener(FileObject oldFile) {
        if (oldFile != null) {
            oldFile.removeFileChangeListener(_fileChangeListener);
        }

        FileObject newFile = getMappingFile();
        newFile.addFileChangeListener(_fileChangeListener);
    }

    /** Find the mapping file for this bean.
     * @return mapping <code>FileObject</code>
     */
    protected FileObject getMappingFile() {
        FileObject myPrimaryFile = getPrimaryFile();
        // Example: for Foo.java this is Foo.mapping in the same folder. The call returns null if
        // no such file exists.
        return myPrimaryFile.getParent().getFileObject
            (myPrimaryFile.getName(), MappingDataLoader.MAPPING_EXTENSION);
    }

    /** Reloads the mapping when the mapping file is changed externally. */
    private static class MappingFileListener extends FileChangeAdapter {
        /** Checks if a class reload dialog is opened. */
        private boolean _reloadDialogOpened;
        private final MappingDataObject owner;

        private MappingFileListener(MappingDataObject owner) {
            this.owner = owner;
        }

        /** Called when the mapping file is changed.
         * An unmodified mapping is reloaded directly; otherwise the user
         * is asked whether to reload it.
         */
        public void fileChanged(FileEvent fe) {
            // An existing, unmodified mapping is reloaded without asking.
            boolean restore = owner.getMappingElement() != null
                && !owner.isMappingModified();

            // Ask the user unless the change comes from our own save.
            if (!owner._isSaving && !restore && !_reloadDialogOpened) {
                String message = NbBundle.getMessage
                    (cloneableEditorSupportClass != null ? cloneableEditorSupportClass :
                     (cloneableEditorSupportClass = classForName("org.openide.text.CloneableEditorSupport")),
                     "FMT_External_change", fe.getFile());
                NotifyDescriptor dd = new NotifyDescriptor.Confirmation
                    (message, NotifyDescriptor.YES_NO_OPTION);
                // This keeps repeated change events from stacking several reload dialogs. The
                // finally block clears it even if notify throws.
                _reloadDialogOpened = true;
                try {
                    if (NotifyDescriptor.YES_OPTION.equals(TopManager.getDefault().notify(dd))) {
                        restore = true;
                    }
                } finally {
                    _reloadDialogOpened = false;
                }
            }

            if (restore) {
                owner.restoreFromCache();
                owner.forceResolveIcons();
            }
        }

        private static Class cloneableEditorSupportClass;

        static Class classForName(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    /** Implementation of SaveCookie.
     */
    private class MappingSaveCookie implements SaveCookie {
        public void save() throws IOException {
            // Delegates to the data object so the mapping and java file are saved together.
            MappingDataObject.this.save();
        }
    }

    private static Class compilerCookieClass;
    private static Class compileCookieClass;
    private static Class buildCookieClass;
    private static Class cleanCookieClass;
    private static Class saveCookieClass;
    private static Class persistenceElementClass;
    private static Class mappingElementClass;
    private static Class elementProviderClass;

    static Class classForName(String name) {
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
