// Stand-in for the old JPDA debugger's MethodBreakpoint: only the members this project calls.
package org.netbeans.modules.debugger.jpda;

import org.netbeans.modules.debugger.CoreBreakpoint;

/** Stops when a method of a class is entered. */
public class MethodBreakpoint extends CoreBreakpoint.Event {

    private String className;
    private String methodName;

    @Override
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
