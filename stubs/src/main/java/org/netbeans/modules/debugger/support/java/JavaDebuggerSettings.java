// Stand-in for the old debugger's JavaDebuggerSettings: only the members this project calls.
package org.netbeans.modules.debugger.support.java;

import org.openide.options.SystemOption;

/** The settings of Java debugging. */
public class JavaDebuggerSettings extends SystemOption {

    private static final long serialVersionUID = 1L;

    public static final String PROP_RUN_COMPILATION = "runCompilation";

    @Override
    public String displayName() {
        return "Java Debugger";
    }

    /** Whether the sources are compiled before they are debugged; yes unless set otherwise. */
    public boolean getRunCompilation() {
        Boolean b = (Boolean) getProperty(PROP_RUN_COMPILATION);
        return b == null || b.booleanValue();
    }

    public void setRunCompilation(boolean b) {
        putProperty(PROP_RUN_COMPILATION, Boolean.valueOf(b), true);
    }
}
