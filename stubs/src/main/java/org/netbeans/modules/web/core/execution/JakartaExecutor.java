// Stand-in for the web core module's JakartaExecutor: only the members this project calls.
package org.netbeans.modules.web.core.execution;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.core.WebExecInfo;
import org.netbeans.modules.web.core.jsploader.JspCompileUtil;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.netbeans.modules.web.tomcat.TomcatWebServer;
import org.openide.awt.HtmlBrowser;
import org.openide.execution.ExecInfo;
import org.openide.execution.Executor;
import org.openide.execution.ExecutorTask;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.HelpCtx;
import org.openide.windows.InputOutput;

/**
 * Runs a file of a web module in the bundled web server: deploys the module's folder under its context path,
 * starts the server when it is not running, and shows the file's URL.
 */
public class JakartaExecutor extends Executor {

    private static final long serialVersionUID = 1L;

    private static boolean restart;

    /** The next execution restarts the server first. */
    public static synchronized void forceRestart() {
        restart = true;
    }

    private static synchronized boolean takeRestart() {
        boolean r = restart;
        restart = false;
        return r;
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(JakartaExecutor.class);
    }

    public ExecutorTask execute(ExecInfo info) throws IOException {
        FileObject fo = ((WebExecInfo) info).getDataObject().getPrimaryFile();
        FileObject root = JspCompileUtil.getContextRoot(fo);
        TomcatWebServer server = TomcatModuleInstall.getTomcat();
        if (takeRestart()) {
            server.stop();
        }
        URL context = server.deploy(new WebContextObject(root).getURIParameter(), FileUtil.toFile(root));
        final URL url = new URL(context, fo.getPath().substring(root.getPath().length()).replaceFirst("^/", "")); // NOI18N
        HtmlBrowser.URLDisplayer.getDefault().showURL(url);
        ExecutorTask task = new ExecutorTask(null) {
            public void stop() {
            }

            public int result() {
                return 0;
            }

            public InputOutput getInputOutput() {
                return InputOutput.NULL;
            }
        };
        return task;
    }
}
