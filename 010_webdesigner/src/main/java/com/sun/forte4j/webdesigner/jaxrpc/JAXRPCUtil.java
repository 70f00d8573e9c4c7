package com.sun.forte4j.webdesigner.jaxrpc;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/**
 * Where the JAX-RPC files of a web service or client go, and how the generated ones are written.
 */
public class JAXRPCUtil {

    private JAXRPCUtil() {
    }

    /**
     * The package folder of the generated JAX-RPC files, beside the data object: for a service
     * Stock it is StockGenServer, for a client StockClient it is StockClientGenClient. It is made
     * when it does not exist yet.
     */
    public static FileObject getPackageDir(DataObject dobj, boolean forServer) {
        FileObject parent = dobj.getPrimaryFile().getParent();
        String name = dobj.getName() + (forServer ? "GenServer" : "GenClient");
        FileObject dir = parent.getFileObject(name);
        try {
            return dir != null ? dir : parent.createFolder(name);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Writes the text into the file name.ext of the folder (made, or overwritten); the file. */
    public static FileObject writeFile(FileObject folder, String name, String ext, String text) throws IOException {
        FileObject fo = folder.getFileObject(name, ext);
        if (fo == null) {
            fo = folder.createData(name, ext);
        }
        FileLock lock = fo.lock();
        try {
            Writer out = new OutputStreamWriter(fo.getOutputStream(lock), "UTF-8"); // NOI18N
            try {
                out.write(text);
            } finally {
                out.close();
            }
        } finally {
            lock.releaseLock();
        }
        return fo;
    }
}
