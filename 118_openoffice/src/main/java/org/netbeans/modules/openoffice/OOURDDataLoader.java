/*
 * Recognizes files with the urd extension and turns each into an OOURDDataObject with a grouped
 * context menu. When such a file is created from a template, the primary entry OOURDFileEntry
 * fills the __NAME__, __DATE__, __TIME__ and __USER__ placeholders in the template text. Classes
 * are looked up by name and cached in static fields, the same pattern the other classes in the
 * package use.
 */
package org.netbeans.modules.openoffice;

import java.util.HashMap;
import java.util.Map;

import org.openide.filesystems.FileObject;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.MapFormat;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

public class OOURDDataLoader extends UniFileLoader {

    
    public OOURDDataLoader () {
        // The representation class is fixed to OOURDDataObject; createMultiObject builds the
        // instances.
        super (((dataObjectClass == null) ? (dataObjectClass = loadClass("org.netbeans.modules.openoffice.OOURDDataObject")) : dataObjectClass));
    }

    protected void initialize () {
        super.initialize ();
        setDisplayName (NbBundle.getBundle(((dataLoaderClass == null) ? (dataLoaderClass = loadClass("org.netbeans.modules.openoffice.OOURDDataLoader")) : dataLoaderClass)).getString("PROP_OOURDLoader_Name"));
        // Only the extension urd is registered, so super.findPrimaryFile matches exactly those
        // files.
        ExtensionList ext = new ExtensionList ();
        ext.addExtension ("urd");
        setExtensions (ext);
        // Each null entry is a separator, giving five groups: file system, compile, clipboard,
        // delete and rename, then tools and properties.
        setActions(new SystemAction[] {
                    SystemAction.get (((fileSystemActionClass == null) ? (fileSystemActionClass = loadClass("org.openide.actions.FileSystemAction")) : fileSystemActionClass)),
                    null,
                    SystemAction.get (((compileActionClass == null) ? (compileActionClass = loadClass("org.openide.actions.CompileAction")) : compileActionClass)),
                    null,
                    SystemAction.get (((cutActionClass == null) ? (cutActionClass = loadClass("org.openide.actions.CutAction")) : cutActionClass)),
                    SystemAction.get (((copyActionClass == null) ? (copyActionClass = loadClass("org.openide.actions.CopyAction")) : copyActionClass)),
                    SystemAction.get (((pasteActionClass == null) ? (pasteActionClass = loadClass("org.openide.actions.PasteAction")) : pasteActionClass)),
                    null,
                    SystemAction.get (((deleteActionClass == null) ? (deleteActionClass = loadClass("org.openide.actions.DeleteAction")) : deleteActionClass)),
                    SystemAction.get (((renameActionClass == null) ? (renameActionClass = loadClass("org.openide.actions.RenameAction")) : renameActionClass)),
                    null,
                    SystemAction.get (((toolsActionClass == null) ? (toolsActionClass = loadClass("org.openide.actions.ToolsAction")) : toolsActionClass)),
                    SystemAction.get (((propertiesActionClass == null) ? (propertiesActionClass = loadClass("org.openide.actions.PropertiesAction")) : propertiesActionClass))
                });
    }
    
    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject entry, FileObject primaryFile) {
        // Using FileEntry.Format here makes template copies run their text through createFormat
        // below.
        return new OOURDFileEntry(entry, primaryFile);
    }
    
    protected org.openide.filesystems.FileObject findPrimaryFile(org.openide.filesystems.FileObject fo) {
        // The extension list decides first, and a non-null result is returned as is.
        FileObject retObj = super.findPrimaryFile(fo);
        if (retObj != null)return retObj;
        String fullName, primName = fo.getName ();
        String extension = fo.getExt ();
        if (extension != null && ! extension.equals (""))fullName = primName + '.' + extension;
        // A fallback check on the extension itself; any other file is not claimed by this loader
        // and gets null.
        if (extension.equals ("urd")) return fo;
        return null;
    }
    
    protected MultiDataObject createMultiObject(org.openide.filesystems.FileObject fo) throws java.io.IOException {
        return new OOURDDataObject(fo, this);
    }
    
    static Class dataObjectClass;
    static Class dataLoaderClass;
    static Class fileSystemActionClass;
    static Class compileActionClass;
    static Class cutActionClass;
    static Class copyActionClass;
    static Class pasteActionClass;
    static Class deleteActionClass;
    static Class renameActionClass;
    static Class toolsActionClass;
    static Class propertiesActionClass;
    
    static class OOURDFileEntry extends FileEntry.Format {
        OOURDFileEntry (MultiDataObject obj, FileObject primFile) {
            super (obj, primFile);
        }
        
        /**
         * Builds the substitutions for one template instantiation. NAME is the new file's name,
         * DATE and TIME are formatted in the default locale at the moment of creation, and USER is
         * the user.name system property.
         */
        protected java.text.Format createFormat(
            org.openide.filesystems.FileObject target,
            String name,
            String ext) {
            Map map = new HashMap();
            map.put("NAME", name);
            map.put("DATE", java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(new java.util.Date()));
            map.put("TIME", java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(new java.util.Date()));
            map.put("USER", System.getProperty("user.name"));
            MapFormat fmt = new MapFormat(map);
            // Placeholders are wrapped in double underscores on both sides. For example, __NAME__
            // becomes Foo when the new file is named Foo.
            fmt.setLeftBrace("__");
            fmt.setRightBrace("__");
            fmt.setExactMatch(false);
            return fmt;
        }
    }

    /**
     * The same lazy-lookup helper: a missing class becomes NoClassDefFoundError.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
