package com.sun.forte4j.webdesigner.jaxrpc;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/**
 * Where the JAX-RPC files of a web service or client go.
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
}
