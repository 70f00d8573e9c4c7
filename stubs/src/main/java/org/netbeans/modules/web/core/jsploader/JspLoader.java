// Stand-in for the web core module's JspLoader: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.IOException;

import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.ExecuteAction;
import org.openide.actions.OpenAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

/** The loader of JSP pages (.jsp files). */
public class JspLoader extends UniFileLoader {

    private static final long serialVersionUID = 1L;

    protected JspLoader(Class representationClass) {
        super(representationClass);
    }

    protected void initialize() {
        super.initialize();
        getExtensions().addExtension("jsp"); // NOI18N
    }

    /** A page opens in its editor and runs (Execute) in the web server. */
    protected SystemAction[] defaultActions() {
        return new SystemAction[] {
            SystemAction.get(OpenAction.class), SystemAction.get(ExecuteAction.class), null,
            SystemAction.get(CutAction.class), SystemAction.get(CopyAction.class), null,
            SystemAction.get(DeleteAction.class), SystemAction.get(RenameAction.class), null,
            SystemAction.get(ToolsAction.class), SystemAction.get(PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return createJspObject(primaryFile, this);
    }

    protected JspDataObject createJspObject(FileObject pf, UniFileLoader loader) throws DataObjectExistsException {
        return new JspDataObject(pf, loader);
    }
}
