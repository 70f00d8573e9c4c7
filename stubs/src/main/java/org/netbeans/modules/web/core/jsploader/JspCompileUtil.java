// Stand-in for the web core module's JspCompileUtil: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.File;
import java.io.IOException;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.tomcat.TomcatWebServer;
import org.netbeans.modules.web.webdata.WebResourceExtImpl;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;

/** Where the pages of a web module are, and where their servlets are compiled. */
public class JspCompileUtil {

    /** The file of a web module's resource, or null. */
    public static FileObject getFOForWebResource(WebStandardData.WebResource resource) {
        return resource instanceof WebResourceExtImpl ? ((WebResourceExtImpl) resource).getFileObject() : null;
    }

    /** The document base of the web module holding the file: the nearest folder with WEB-INF, else the file system's root. */
    public static FileObject getContextRoot(FileObject fo) throws FileStateInvalidException {
        for (FileObject f = fo.isFolder() ? fo : fo.getParent(); f != null; f = f.getParent()) {
            if (f.getFileObject("WEB-INF") != null) { // NOI18N
                return f;
            }
        }
        return fo.getFileSystem().getRoot();
    }

    /** The file object of the file system for that file on disk, or for that path in the file system; else null. */
    public static FileObject findFileObjectForFile(FileSystem fs, String fileName) {
        File root = FileUtil.toFile(fs.getRoot());
        String rootPath = root == null ? null : root.getAbsolutePath() + File.separator;
        String path = new File(fileName).getAbsolutePath();
        return rootPath != null && path.startsWith(rootPath)
                ? fs.findResource(path.substring(rootPath.length()).replace(File.separatorChar, '/'))
                : fs.findResource(fileName.replaceFirst("^/+", "")); // NOI18N
    }

    public static String getFileObjectFileName(FileObject fo) {
        return FileUtil.toFile(fo).getAbsolutePath();
    }

    /** The server's work folder for the web module of the file, made when missing. */
    public static FileObject suggestContextOutputRoot(FileObject fo, TomcatWebServer server) throws IOException {
        FileObject root = getContextRoot(fo);
        File rootFile = FileUtil.toFile(root);
        File dir = new File(server.getWorkDir(), rootFile != null ? rootFile.getName() : root.getFileSystem().getSystemName());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return FileUtil.toFileObject(dir);
    }
}
