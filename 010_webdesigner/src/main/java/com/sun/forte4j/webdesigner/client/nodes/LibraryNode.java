package com.sun.forte4j.webdesigner.client.nodes;

import com.sun.forte4j.webdesigner.client.Util;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.dd.client.LibraryRef;

import java.io.IOException;

import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;

/**
 * A library a client refers to, shown by the node of the library itself.
 */
public class LibraryNode extends FilterNode {

    private final LibraryRef ref;
    private final WebServiceClientDataNode topNode;

    public LibraryNode(Node original, LibraryRef ref, WebServiceClientDataNode topNode) {
        super(original);
        this.ref = ref;
        this.topNode = topNode;
    }

    /**
     * Removes the reference from the client, which is written; the library itself stays.
     */
    public void destroy() throws IOException {
        topNode.getWebServiceClient().removeLibraryRef(ref);
        Util.writeClient(topNode.getWebServiceClient(), topNode.getDataObject().getPrimaryFile());
        Node parent = getParentNode();
        if (parent != null) {
            parent.getChildren().remove(new Node[] {this});
        }
    }
}
