// Stand-in for the old java module's JavaDataObject: only the members this project calls.
package org.netbeans.modules.java;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.openide.ErrorManager;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.Node;
import org.openide.src.Identifier;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;

/** The data object of a .java source file; its node is a JavaNode; its source model is its SourceCookie. */
public class JavaDataObject extends MultiDataObject implements SourceCookie {

    private static final long serialVersionUID = 1L;

    private transient SourceElement source;

    public JavaDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    @Override
    protected Node createNodeDelegate() {
        return new JavaNode(this);
    }

    /** The copy of a template is in the package of its folder. */
    @Override
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        DataObject made = super.handleCreateFromTemplate(df, name);
        if (made instanceof JavaDataObject) {
            try {
                ((JavaDataObject) made).getSource().setPackage(Identifier.create(df.getPrimaryFile().getPackageNameExt('.', '.')));
            } catch (SourceException e) {
                throw new IOException(e);
            }
        }
        return made;
    }

    /** The source model of the file, read on first use; each change of the model is written to the file. */
    @Override
    public synchronized SourceElement getSource() {
        if (source == null) {
            SourceElement s = new SourceElement(this);
            try {
                JavaSource.read(getPrimaryFile().asText(), s);
            } catch (IOException | SourceException e) {
                ErrorManager.getDefault().notify(e);
            }
            s.addPropertyChangeListener(e -> save(s));
            source = s;
        }
        return source;
    }

    private void save(SourceElement s) {
        try (OutputStream out = getPrimaryFile().getOutputStream()) {
            out.write(JavaSource.write(s).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }
}
