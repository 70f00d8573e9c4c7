// Stand-in for the web data module's WebResourceExtImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.netbeans.modules.j2ee.server.CustomData;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/** A resource of a web module: the file it stands for. */
public abstract class WebResourceExtImpl implements WebStandardData.WebResource {

    protected final FileObject fileObject;
    protected final PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected WebResourceExtImpl(FileObject fileObject) {
        this.fileObject = fileObject;
    }

    public FileObject getFileObject() {
        return fileObject;
    }

    /** The path of the resource in its filesystem, with a leading slash. */
    public String getResourceURI() {
        return "/" + fileObject.getPath(); // NOI18N
    }

    /** Server-specific data is kept by the server plugins, which this program has none of. */
    public CustomData getCustomData(Server server) {
        throw new UnsupportedOperationException("no server plugin");
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
