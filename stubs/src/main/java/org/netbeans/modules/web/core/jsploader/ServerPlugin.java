// Stand-in for the web core module's ServerPlugin: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.IOException;

import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** The web server's handling of a module's pages. */
public class ServerPlugin {

    /** Where the server puts the servlet of a page: the page's folder in the server's work folder of its module. */
    public static class JspPlugin {

        private final FileObject page;

        public JspPlugin(FileObject page) {
            this.page = page;
        }

        /** The folder of the servlet, made when missing. */
        public FileObject getServletDirectory() throws IOException {
            FileObject work = JspCompileUtil.suggestContextOutputRoot(page, TomcatModuleInstall.getTomcat());
            String folder = page.getParent().getPath().substring(JspCompileUtil.getContextRoot(page).getPath().length());
            return folder.replace("/", "").length() == 0 ? work : FileUtil.createFolder(work, folder.replaceFirst("^/", "")); // NOI18N
        }

        /** The servlet of the page; with create, its folder is made too. */
        public ServletLocation getLocation(boolean create) throws IOException {
            if (create) {
                getServletDirectory();
            }
            return new ServletLocation(page.getName() + "_jsp.java"); // NOI18N
        }
    }

    /** The file name of a servlet. */
    public static class ServletLocation {

        private final String servletFileName;

        ServletLocation(String servletFileName) {
            this.servletFileName = servletFileName;
        }

        public String getServletFileName() {
            return servletFileName;
        }
    }
}
