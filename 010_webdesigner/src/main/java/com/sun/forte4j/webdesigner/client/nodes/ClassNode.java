package com.sun.forte4j.webdesigner.client.nodes;

import com.sun.forte4j.webdesigner.client.Util;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.dd.client.ClassRef;

import java.io.IOException;

import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;

/**
 * A class a client refers to, shown by the node of the class itself.
 */
public class ClassNode extends FilterNode {

    private final ClassRef ref;
    private final WebServiceClientDataNode topNode;

    public ClassNode(Node original, ClassRef ref, WebServiceClientDataNode topNode) {
        super(original);
        this.ref = ref;
        this.topNode = topNode;
    }

    /**
     * Removes the reference from the client, which is written; the class itself stays.
     */
    public void destroy() throws IOException {
        topNode.getWebServiceClient().removeClassRef(ref);
        Util.writeClient(topNode.getWebServiceClient(), topNode.getDataObject().getPrimaryFile());
        Node parent = getParentNode();
        if (parent != null) {
            parent.getChildren().remove(new Node[] {this});
        }
    }
}
