/*
 * Represents a file pair recognised by WarDataLoader and gives it a WarDataModel whose archive is
 * the primary .war. The primary file's extension tells the cases apart: a .war with a sibling
 * .warContent, a .war alone, and a .warContent alone. In the last case, getWarFileObject is null.
 * The property sheet, the validity test and the archive's entry list all go through the inner
 * WarFileModel. That model reads the primary file afresh on each call.
 */
package org.netbeans.modules.web.war;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.jar.JarFile;

import org.netbeans.modules.web.war.packager.FileObjectWarEntry;
import org.netbeans.modules.web.war.packager.WarContent;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.JarFileSystem;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.actions.SystemAction;

/** A web archive (.war) and/or its packaging settings (.warContent). */
public class WarDataObject extends MultiDataObject {

    /**
     * There is one model per object. Because it is an inner instance, it always follows this
     * object's current primary file.
     */
    private final WarDataModel model = new WarFileModel();

    public WarDataObject(FileObject primaryFile, WarDataLoader loader) throws DataObjectExistsException {
        super(primaryFile, loader);
    }

    /** The .war file, or null when there is only the .warContent. */
    public FileObject getWarFileObject() {
        // When the .warContent is primary, there is no archive to open, so null is returned.
        return isWarContentOnly() ? null : getPrimaryFile();
    }

    public boolean isWarContentOnly() {
        // Any primary without the war extension counts as settings only.
        return !WarContent.WAR_EXT.equals(getPrimaryFile().getExt());
    }

    public boolean isWarOnly() {
        // True for a .war with no file beside it that has the same base name and the .warContent
        // extension. The folder is checked on every call, and nothing is cached.
        return !isWarContentOnly()
                && getPrimaryFile().getParent().getFileObject(getPrimaryFile().getName(), WarContent.WARCONTENT_EXT) == null;
    }

    public WarDataModel getWarDataModel() {
        return model;
    }

    public SystemAction[] createActions() {
        return getLoader().getActions();
    }

    /**
     * The property set comes from the shared WarDataModel logic, so property changes are saved
     * into the .warContent file.
     */
    public Sheet.Set createProperties() {
        return model.createArchivePropertySet();
    }

    protected Node createNodeDelegate() {
        return new WarNode(this);
    }

    /** The archive of the .war file. */
    private class WarFileModel extends WarDataModel {

        /**
         * Without a .war there is nothing to test, so the result is false.
         */
        public boolean isValidWarFile() {
            FileObject war = getWarFileObject();
            if (war == null) {
                return false;
            }
            // Opening the file as a JarFile is the whole test: it either succeeds or throws
            // IOException. Try-with-resources closes the file at once.
            try (JarFile jar = new JarFile(WarUtil.toFile(war))) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * The lookup uses the primary file's folder and base name, which both files of a pair
         * share.
         */
        protected FileObject getWarContentFile(boolean create) throws IOException {
            return WarContent.findWarContentFile(getPrimaryFile().getParent(), getPrimaryFile().getName(), create);
        }

        public Collection getWarEntries() throws IOException {
            // A new JarFileSystem is mounted on the .war for each call. A veto from setJarFile is
            // rethrown as IOException, so callers handle only one failure type.
            JarFileSystem jfs = new JarFileSystem();
            try {
                jfs.setJarFile(WarUtil.toFile(getWarFileObject()));
            } catch (java.beans.PropertyVetoException e) {
                throw new IOException(e);
            }
            Collection entries = new ArrayList();
            // getChildren(true) walks the whole archive tree, and folders are skipped. For
            // example, an archive holding WEB-INF/web.xml and index.jsp yields two entries.
            for (Enumeration e = jfs.getRoot().getChildren(true); e.hasMoreElements();) {
                FileObject fo = (FileObject) e.nextElement();
                if (!fo.isFolder()) {
                    entries.add(new FileObjectWarEntry(fo));
                }
            }
            return entries;
        }
    }
}
