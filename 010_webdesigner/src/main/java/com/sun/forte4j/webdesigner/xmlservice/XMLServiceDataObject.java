package com.sun.forte4j.webdesigner.xmlservice;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;

/**
 * A web service file (.xms): the WebService bean its node holds.
 */
public class XMLServiceDataObject extends MultiDataObject {

    public XMLServiceDataObject(FileObject pf, XMLServiceDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    protected Node createNodeDelegate() {
        return new XMLServiceDataNode(this);
    }

    /**
     * Writes the web service the node holds into its file now; nothing when node is null.
     */
    public static void forceXmsDONodeSerialization(XMLServiceDataNode node) {
        if (node != null) {
            Util.writeXMLService(node.getXmlService(), node.getXMLServiceDataObject().getPrimaryFile());
        }
    }

    /**
     * The wizards write the service's file themselves and then create the object from it in
     * place: that object is this one.
     */
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        if (df.equals(getFolder()) && getName().equals(name)) {
            return this;
        }
        return super.handleCreateFromTemplate(df, name);
    }
}
