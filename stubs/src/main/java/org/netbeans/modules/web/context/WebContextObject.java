// Stand-in for the web context module's WebContextObject: only the members this project calls.
package org.netbeans.modules.web.context;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** A web module: the folder of its documents, with WEB-INF (web.xml, classes, lib) below it. */
public class WebContextObject {

    private final FileObject documentBase;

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
}
