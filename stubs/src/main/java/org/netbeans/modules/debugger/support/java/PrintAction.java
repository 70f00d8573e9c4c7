// Stand-in for the old debugger's PrintAction: only the members this project calls.
package org.netbeans.modules.debugger.support.java;

import org.netbeans.modules.debugger.CoreBreakpoint;

/** The breakpoint action that prints a text in the debugger console when the breakpoint is hit. */
public class PrintAction extends CoreBreakpoint.Action {

    public static final String RUN_TO_CURSOR_TEXT = "Run to cursor: {className}.{methodName}";

    private String printText = "Breakpoint reached: {className}.{methodName}";

    public String getPrintText() {
        return printText;
    }

    public void setPrintText(String printText) {
        this.printText = printText;
    }
}
