package com.sun.forte4j.webdesigner.client.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;

/**
 * The folder under a client's node that holds the generated files the client refers to.
 */
public class GeneratedFileFolderNode extends AbstractNode {

    public GeneratedFileFolderNode() {
        super(new Children.Array());
        setName(NbBundle.getMessage(GeneratedFileFolderNode.class, "LBL_GeneratedFileFolder"));
    }
}
