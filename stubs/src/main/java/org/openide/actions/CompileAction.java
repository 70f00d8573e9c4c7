// Stand-in for the IDE platform's CompileAction: only the members this project calls.
package org.openide.actions;

import org.openide.cookies.CompilerCookie;
import org.openide.util.HelpCtx;

/** Compiles the activated nodes. */
public class CompileAction extends AbstractCompileAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected Class cookieClass() {
        return CompilerCookie.Compile.class;
    }

    @Override
    public String getName() {
        return "Compile";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(CompileAction.class);
    }
}
