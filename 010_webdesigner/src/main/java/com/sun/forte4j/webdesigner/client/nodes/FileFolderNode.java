package com.sun.forte4j.webdesigner.client.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;

/**
 * The folder under a client's node that holds the files the client refers to.
 */
public class FileFolderNode extends AbstractNode {

    public FileFolderNode() {
        super(new Children.Array());
        setName(NbBundle.getMessage(FileFolderNode.class, "LBL_FileFolder"));
    }
}
