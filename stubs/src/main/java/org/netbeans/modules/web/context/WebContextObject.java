// Stand-in for the web context module's WebContextObject: only the members this project calls.
package org.netbeans.modules.web.context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;
import java.util.List;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;

/** A web module: the folder of its documents, with WEB-INF (web.xml, classes, lib) below it. */
public class WebContextObject {

    /** The file attribute of the document base that holds the module's context root. */
    static final String EA_URI = "AttrURI"; // NOI18N

    private static PackageWar packager;

    private final FileObject documentBase;
    private final List deleteListeners = new ArrayList();

    public WebContextObject(FileObject documentBase) {
        this.documentBase = documentBase;
    }

    public FileObject getDocumentBase() {
        return documentBase;
    }

    /** Copies the tag library jar into WEB-INF/lib, where the module's pages find it. */
    public void addTagLibrary(FileObject library) throws IOException {
        FileObject lib = FileUtil.createFolder(documentBase, "WEB-INF/lib"); // NOI18N
        if (lib.getFileObject(library.getName(), library.getExt()) == null) {
            FileUtil.copyFile(library, lib, library.getName());
        }
    }

    /** The packager that makes the module's archive (a module installs it). */
    public static synchronized void setPackager(PackageWar p) {
        packager = p;
    }

    public static synchronized PackageWar getPackager() {
        return packager;
    }

    /** The module's standard data, by the web data factory in use. */
    public WebStandardData.WebModule getStandardData() {
        return WebDataFactory.getFactory().findWebModule(documentBase);
    }

    /** The context root the module runs under: as set, else the name of its folder. */
    public String getURIParameter() {
        Object uri = documentBase.getAttribute(EA_URI);
        return uri != null ? uri.toString() : "/" + documentBase.getName(); // NOI18N
    }

    public void setURIParameter(String uri) throws IOException {
        documentBase.setAttribute(EA_URI, uri);
    }

    /** The data object of WEB-INF/web.xml. */
    public DataObject getDeploymentDescriptor() throws IOException {
        FileObject dd = documentBase.getFileObject("WEB-INF/web.xml"); // NOI18N
        if (dd == null) {
            throw new IOException("No WEB-INF/web.xml in " + documentBase);
        }
        return DataObject.find(dd);
    }

    public void addContextDeleteListener(ContextDeleteListener l) {
        synchronized (deleteListeners) {
            deleteListeners.add(l);
        }
    }

    public void removeContextDeleteListener(ContextDeleteListener l) {
        synchronized (deleteListeners) {
            deleteListeners.remove(l);
        }
    }

    /** The module is deleted from the IDE: its listeners are told. */
    public void delete() {
        Object[] ls;
        synchronized (deleteListeners) {
            ls = deleteListeners.toArray();
        }
        EventObject e = new EventObject(this);
        for (int i = 0; i < ls.length; i++) {
            ((ContextDeleteListener) ls[i]).contextDeleted(e);
        }
    }

    /** Told when the module is deleted. */
    public interface ContextDeleteListener extends EventListener {
        void contextDeleted(EventObject e);
    }
}
