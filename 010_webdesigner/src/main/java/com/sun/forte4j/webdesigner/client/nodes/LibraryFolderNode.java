package com.sun.forte4j.webdesigner.client.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;

/**
 * The folder under a client's node that holds the libraries the client refers to.
 */
public class LibraryFolderNode extends AbstractNode {

    public LibraryFolderNode() {
        super(new Children.Array());
        setName(NbBundle.getMessage(LibraryFolderNode.class, "LBL_LibraryFolder"));
    }
}
