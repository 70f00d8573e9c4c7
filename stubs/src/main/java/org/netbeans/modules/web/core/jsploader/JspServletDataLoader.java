// Stand-in for the web core module's JspServletDataLoader: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.File;
import java.io.IOException;

import org.netbeans.modules.java.JavaDataLoader;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;

/** The loader of the servlet sources the web server generated from JSP pages: .java files in its work folder. */
public class JspServletDataLoader extends JavaDataLoader {

    private static final long serialVersionUID = 1L;

    public JspServletDataLoader(Class representationClass) {
        super(representationClass);
    }

    protected FileObject findPrimaryFile(FileObject fo) {
        File f = FileUtil.toFile(fo);
        String work = TomcatModuleInstall.getTomcat().getWorkDir().getAbsolutePath() + File.separator;
        return f != null && f.getAbsolutePath().startsWith(work) ? super.findPrimaryFile(fo) : null;
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new JspServletDataObject(primaryFile, this);
    }
}
