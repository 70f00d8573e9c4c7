package com.sun.forte4j.webdesigner.client.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;

/**
 * The folder under a client's node that holds the classes the client refers to.
 */
public class ClassFolderNode extends AbstractNode {

    public ClassFolderNode() {
        super(new Children.Array());
        setName(NbBundle.getMessage(ClassFolderNode.class, "LBL_ClassFolder"));
    }
}
