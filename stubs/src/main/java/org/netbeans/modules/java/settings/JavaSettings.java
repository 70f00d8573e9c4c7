// Stand-in for the old java module's JavaSettings: only the members this project calls.
package org.netbeans.modules.java.settings;

import org.openide.compiler.CompilerType;
import org.openide.debugger.DebuggerType;
import org.openide.execution.Executor;
import org.openide.options.SystemOption;

/** The settings of Java sources: the compiler, executor and debugger types new sources use. */
public class JavaSettings extends SystemOption {

    private static final long serialVersionUID = 1L;

    public static final String PROP_COMPILER = "compiler";
    public static final String PROP_EXECUTOR = "executor";
    public static final String PROP_DEBUGGER = "debugger";

    @Override
    public String displayName() {
        return "Java Sources";
    }

    public CompilerType getCompiler() {
        return (CompilerType) getProperty(PROP_COMPILER);
    }

    public void setCompiler(CompilerType type) {
        putProperty(PROP_COMPILER, type, true);
    }

    public Executor getExecutor() {
        return (Executor) getProperty(PROP_EXECUTOR);
    }

    public void setExecutor(Executor executor) {
        putProperty(PROP_EXECUTOR, executor, true);
    }

    public DebuggerType getDebugger() {
        return (DebuggerType) getProperty(PROP_DEBUGGER);
    }

    public void setDebugger(DebuggerType debugger) {
        putProperty(PROP_DEBUGGER, debugger, true);
    }
}
