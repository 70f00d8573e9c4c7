package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.webdesigner.client.dd.client.RuntimeType;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;

import java.io.IOException;
import java.io.InputStream;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.nodes.Sheet;
import org.openide.util.NbBundle;

/**
 * The node of a web service client file: it reads the file into a WebServiceClient bean and
 * shows the client's runtime type as a property.
 */
public class WebServiceClientDataNode extends DataNode {

    private WebServiceClient client;

    public WebServiceClientDataNode(WebServiceClientDataObject obj) {
        super(obj, Children.LEAF);
        setIconBase("com/sun/forte4j/webdesigner/client/resources/WebServiceClient"); // NOI18N
    }

    public WebServiceClientDataObject getWebServiceClientDataObject() {
        return (WebServiceClientDataObject) getDataObject();
    }

    /**
     * The client the file holds, read on the first call; null if the file cannot be read.
     */
    public synchronized WebServiceClient getWebServiceClient() {
        if (client == null) {
            try {
                InputStream in = getDataObject().getPrimaryFile().getInputStream();
                try {
                    client = WebServiceClient.createGraph(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return client;
    }

    /** Is the client's file read-only? */
    public boolean isReadOnly() {
        return getDataObject().getPrimaryFile().isReadOnly();
    }

    /**
     * Does the node show the folder of the client's generated files? Once the client has been
     * generated (its package of generated files exists).
     */
    public boolean showGeneratedFilesFolder() {
        FileObject primary = getDataObject().getPrimaryFile();
        return primary.getParent().getFileObject(primary.getName() + "GenClient") != null; // NOI18N
    }

    protected Sheet createSheet() {
        Sheet sheet = super.createSheet();
        sheet.get(Sheet.PROPERTIES).put(new RuntimeTypeProperty(this, "runtimeType", RuntimeType.class, // NOI18N
                NbBundle.getMessage(WebServiceClientDataNode.class, "PROP_RuntimeType"),
                NbBundle.getMessage(WebServiceClientDataNode.class, "HINT_RuntimeType")));
        return sheet;
    }
}
