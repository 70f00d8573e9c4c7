package com.sun.forte4j.webdesigner.client.nodes;

import com.sun.forte4j.webdesigner.client.Util;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.dd.client.DocumentRef;

import java.io.IOException;

import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;

/**
 * A file a client refers to, shown by the node of the file itself.
 */
public class FileNode extends FilterNode {

    private final DocumentRef ref;
    private final WebServiceClientDataNode topNode;

    public FileNode(Node original, DocumentRef ref, WebServiceClientDataNode topNode) {
        super(original);
        this.ref = ref;
        this.topNode = topNode;
    }

    /**
     * Removes the reference from the client, which is written; the file itself stays.
     */
    public void destroy() throws IOException {
        topNode.getWebServiceClient().removeDocumentRef(ref);
        Util.writeClient(topNode.getWebServiceClient(), topNode.getDataObject().getPrimaryFile());
        Node parent = getParentNode();
        if (parent != null) {
            parent.getChildren().remove(new Node[] {this});
        }
    }
}
