// Stand-in for the web core module's JspServletDataObject: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiFileLoader;

/** The Java source of the servlet the web server generated from a JSP page. */
public class JspServletDataObject extends JavaDataObject {

    private static final long serialVersionUID = 1L;

    public JspServletDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }
}
