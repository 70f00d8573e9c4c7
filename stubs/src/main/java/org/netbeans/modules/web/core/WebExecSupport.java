// Stand-in for the web core module's WebExecSupport: only the members this project calls.
package org.netbeans.modules.web.core;

import java.io.IOException;
import java.util.Enumeration;

import org.netbeans.modules.web.core.execution.JakartaExecutor;
import org.openide.ErrorManager;
import org.openide.debugger.DebuggerException;
import org.openide.debugger.DebuggerNotFoundException;
import org.openide.debugger.DebuggerType;
import org.openide.execution.Executor;
import org.openide.loaders.ExecSupport;
import org.openide.loaders.MultiDataObject;

/** Runs a file of a web module in the web server, or debugs it there. */
public class WebExecSupport extends ExecSupport {

    public WebExecSupport(MultiDataObject.Entry entry) {
        super(entry);
    }

    public void start() {
        try {
            Executor.find(JakartaExecutor.class).execute(new WebExecInfo(entry.getDataObject()));
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }

    public void debug(boolean stopOnMain) throws DebuggerException {
        DebuggerType type = defaultDebuggerType();
        if (type == null) {
            throw new DebuggerNotFoundException();
        }
        type.startDebugger(new WebExecInfo(entry.getDataObject()), stopOnMain);
    }

    /** The first registered debugger type, or null. */
    public DebuggerType defaultDebuggerType() {
        Enumeration e = DebuggerType.debuggerTypes();
        return e.hasMoreElements() ? (DebuggerType) e.nextElement() : null;
    }
}
