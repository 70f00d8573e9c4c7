// Stand-in for the web context module's PackageWar: only the members this project calls.
package org.netbeans.modules.web.context;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;

/** Makes the archive (.war) of a web module for a server; the resource it gives is the archive. */
public abstract class PackageWar implements FileArchiveResource {

    public abstract FileArchiveResource getResource(WebContextObject webContext, Server server, J2eeAppStandardData data);

    /** Compiles the module's classes before they are packed: the sources under WEB-INF/classes. */
    protected void doCompile(WebContextObject webContext) throws java.io.IOException {
        org.openide.filesystems.FileObject classes = webContext.getDocumentBase().getFileObject("WEB-INF/classes"); // NOI18N
        if (classes == null) {
            return;
        }
        java.util.List files = new java.util.ArrayList();
        for (java.util.Enumeration e = classes.getChildren(true); e.hasMoreElements();) {
            org.openide.filesystems.FileObject fo = (org.openide.filesystems.FileObject) e.nextElement();
            if ("java".equals(fo.getExt())) { // NOI18N
                files.add(org.openide.filesystems.FileUtil.toFile(fo).getPath());
            }
        }
        if (files.isEmpty()) {
            return;
        }
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        java.io.File dir = org.openide.filesystems.FileUtil.toFile(classes);
        files.add(0, dir.getPath());
        files.add(0, "-d"); // NOI18N
        if (javac.run(null, null, null, (String[]) files.toArray(new String[0])) != 0) {
            throw new java.io.IOException("Compilation of " + dir + " failed");
        }
        classes.refresh();
    }
}
