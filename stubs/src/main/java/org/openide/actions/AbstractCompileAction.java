// Stand-in for the IDE platform's AbstractCompileAction: only the members this project calls.
package org.openide.actions;

import java.util.Enumeration;
import org.openide.awt.StatusDisplayer;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerTask;
import org.openide.cookies.CompilerCookie;
import org.openide.nodes.Node;
import org.openide.util.actions.CookieAction;

/** Compiles the activated nodes: their compiler cookies of the action's kind join one job. */
public abstract class AbstractCompileAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_ANY;
    }

    /** The compiler cookie class the action uses. */
    protected abstract Class cookieClass();

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {cookieClass()};
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void performAction(Node[] activatedNodes) {
        java.util.List<CompilerCookie> cookies = new java.util.ArrayList<>();
        for (Node n : activatedNodes) {
            CompilerCookie c = (CompilerCookie) n.getCookie(cookieClass());
            if (c != null) {
                cookies.add(c);
            }
        }
        compile(java.util.Collections.enumeration(cookies), getName());
    }

    /** Compiles the compiler cookies in one job and waits for it; true if it succeeded. */
    public static boolean compile(Enumeration compileCookies, String name) {
        CompilerJob job = new CompilerJob(Compiler.DEPTH_INFINITE);
        job.setDisplayName(name);
        while (compileCookies.hasMoreElements()) {
            CompilerCookie c = (CompilerCookie) compileCookies.nextElement();
            if (c.isDepthSupported(Compiler.DEPTH_INFINITE)) {
                c.addToJob(job, Compiler.DEPTH_INFINITE);
            } else {
                c.addToJob(job, Compiler.DEPTH_ONE);
            }
        }
        CompilerTask task = job.start();
        task.waitFinished();
        StatusDisplayer.getDefault().setStatusText(name + (task.isSuccessful() ? ": finished" : ": failed"));
        return task.isSuccessful();
    }
}
