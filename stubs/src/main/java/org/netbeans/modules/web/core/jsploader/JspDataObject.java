// Stand-in for the web core module's JspDataObject: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.IOException;

import org.netbeans.modules.web.core.WebExecSupport;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.nodes.Node;
import org.openide.text.EditorSupport;

/**
 * A JSP page: edited in its editor, run in the web server, and with the servlet the server generates from it.
 * A module's flavour of the page gives its own editor, servlet editor and execution.
 */
public class JspDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    private transient ServerPlugin.JspPlugin plugin;

    public JspDataObject(FileObject pf, UniFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        getCookieSet().add(createJspEditor());
        getCookieSet().add(createExecSupport());
        SourceCookie.Editor servletEditor = createServletEditor();
        if (servletEditor != null) {
            getCookieSet().add(servletEditor);
        }
    }

    protected EditorSupport createJspEditor() {
        return new EditorSupport(getPrimaryEntry());
    }

    /** The editor of the generated servlet; none here. */
    protected SourceCookie.Editor createServletEditor() {
        return null;
    }

    protected Node.Cookie createExecSupport() {
        return new WebExecSupport(getPrimaryEntry());
    }

    /** The server's view of the page, made anew when forced or not made yet. */
    public synchronized void refreshPlugin(boolean force) {
        if (force || plugin == null) {
            plugin = new ServerPlugin.JspPlugin(getPrimaryFile());
        }
    }

    public synchronized ServerPlugin.JspPlugin getPlugin() {
        refreshPlugin(false);
        return plugin;
    }

    /** The data object of the generated servlet, or null when there is none. */
    public DataObject getServletDataObject() throws IOException {
        FileObject servlet = getPlugin().getServletDirectory().getFileObject(getPlugin().getLocation(false).getServletFileName());
        return servlet == null ? null : DataObject.find(servlet);
    }

    /** Is the generated servlet newer than the page? */
    public boolean isUpToDate() {
        try {
            FileObject servlet = getPlugin().getServletDirectory().getFileObject(getPlugin().getLocation(false).getServletFileName());
            return servlet != null && !servlet.lastModified().before(getPrimaryFile().lastModified());
        } catch (IOException e) {
            return false;
        }
    }
}
