package org.netbeans.modules.mvd.io;

import org.netbeans.api.project.FileOwnerQuery;
import org.netbeans.api.project.Project;
import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.kjava.j2meproject.J2MEProject;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.ui.inspector.DesignDataNode;
import org.netbeans.modules.mvd.util.J2MEProjectHelper;
import org.openide.cookies.EditCookie;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.nodes.Node;

/**
 * A MIDlet designed visually: its Java source (the primary file) and its design file (same name, .mvd).
 * Opening it opens the designer, which edits both.
 */
public class DesignDataObject extends JavaDataObject {

    private static final long serialVersionUID = 1L;

    private final transient FileEntry designerFileEntry;

    public DesignDataObject(FileObject pf, DesignDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        designerFileEntry = new FileEntry(this, DesignDataLoader.findDesignFile(pf));
        OpenCookie open = new OpenCookie() {
            public void open() {
                getDesigner().open();
            }
        };
        EditCookie edit = new EditCookie() {
            public void edit() {
                getDesigner().open();
            }
        };
        getCookieSet().add(open);
        getCookieSet().add(edit);
    }

    /** The entry of the design file. */
    public FileEntry getDesignerFileEntry() {
        return designerFileEntry;
    }

    /** The designer of this MIDlet: the Java editor of its source, made when first asked for. */
    public Designer getDesigner() {
        return (Designer) getJavaEditor();
    }

    protected JavaEditor createJavaEditor() {
        Project project = FileOwnerQuery.getOwner(getPrimaryFile());
        Designer designer = new Designer(this, project instanceof J2MEProject ? ((J2MEProject) project).getConfigurationHelper() : null);
        J2MEProjectHelper.registerDesigner(designer);
        return designer;
    }

    protected Node createNodeDelegate() {
        return new DesignDataNode(this);
    }
}
