// Stand-in for the IDE's Ant project support AntProjectHelper: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileObject;

/** Reads an Ant-based project's properties files and tells listeners when they change on disk. */
public final class AntProjectHelper {

    public static final String PROJECT_PROPERTIES_PATH = "nbproject/project.properties";

    private final FileObject projectDirectory;
    private final List<AntProjectListener> listeners = new CopyOnWriteArrayList<>();

    public AntProjectHelper(FileObject projectDirectory) {
        this.projectDirectory = projectDirectory;
        FileObject nbproject = projectDirectory.getFileObject("nbproject");
        if (nbproject != null) {
            nbproject.addFileChangeListener(new FileChangeAdapter() {
                @Override
                public void fileChanged(FileEvent fe) {
                    String path = "nbproject/" + fe.getFile().getNameExt();
                    AntProjectEvent ev = new AntProjectEvent(AntProjectHelper.this, path);
                    for (AntProjectListener l : listeners) {
                        // Any file changed directly in nbproject is reported, so an edit to
                        // build-impl.xml reaches configurationXmlChanged while nbproject/private
                        // is not watched; the NetBeans helper reports only project.xml,
                        // private.xml and the project and private properties files.
                        if (path.endsWith(".properties")) {
                            l.propertiesChanged(ev);
                        } else {
                            l.configurationXmlChanged(ev);
                        }
                    }
                }
            });
        }
    }

    public FileObject getProjectDirectory() {
        return projectDirectory;
    }

    /** The properties of the file at that project-relative path (empty if there is none). */
    public EditableProperties getProperties(String path) {
        EditableProperties ep = new EditableProperties();
        FileObject f = projectDirectory.getFileObject(path);
        if (f != null) {
            try (InputStream in = f.getInputStream()) {
                ep.load(in);
            } catch (IOException e) {
                org.openide.ErrorManager.getDefault().notify(e);
            }
        }
        return ep;
    }

    public void addAntProjectListener(AntProjectListener l) {
        listeners.add(l);
    }
}
