package org.openide.loaders;

import java.io.IOException;

import org.netbeans.modules.scripting.navigation.CommandHelper;
import org.openide.cookies.OpenCookie;
import org.openide.nodes.Node;

/**
 * The commands of a data object (and of its subclasses without commands of their own) for the
 * navigation scripts: NavigationSupport wraps the current object in it.
 */
public class DataObjectCommand extends CommandHelper {

    public DataObject getDataObject() {
        return (DataObject) object;
    }

    public Node getNode() {
        return getDataObject().getNodeDelegate();
    }

    /** Opens the object; false if it cannot be opened. */
    public boolean open() {
        OpenCookie oc = getDataObject().getCookie(OpenCookie.class);
        if (oc == null) {
            return false;
        }
        oc.open();
        return true;
    }

    public void delete() throws IOException {
        getDataObject().delete();
    }
}
