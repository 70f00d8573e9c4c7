// Stand-in for the web debugger module's JakartaDebuggerType: only the members this project calls.
package org.netbeans.modules.web.debug;

import java.io.IOException;

import org.netbeans.modules.web.core.execution.JakartaExecutor;
import org.openide.TopManager;
import org.openide.debugger.DebuggerException;
import org.openide.debugger.DebuggerInfo;
import org.openide.debugger.DebuggerType;
import org.openide.execution.ExecInfo;
import org.openide.execution.Executor;
import org.openide.util.HelpCtx;

/** Debugs a file of a web module: runs it in the web server and starts the IDE's debugger. */
public class JakartaDebuggerType extends DebuggerType {

    private static final long serialVersionUID = 1L;

    public void startDebugger(ExecInfo info, boolean stopOnMain) throws DebuggerException {
        try {
            Executor.find(JakartaExecutor.class).execute(info);
        } catch (IOException e) {
            throw new DebuggerException(e);
        }
        TopManager.getDefault().getDebugger().startDebugger(new DebuggerInfo(info.getClassName(), info.getArguments()));
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(JakartaDebuggerType.class);
    }
}
