// Stand-in for the IDE platform's ExecInfo: only the members this project calls.
package org.openide.execution;

/** What an executor runs: a class name and its arguments. */
public class ExecInfo {

    private final String className;
    private final String[] argv;

    public ExecInfo(String className) {
        this(className, new String[0]);
    }

    public ExecInfo(String className, String[] argv) {
        this.className = className;
        this.argv = argv == null ? new String[0] : argv.clone();
    }

    public String getClassName() {
        return className;
    }

    public String[] getArguments() {
        return argv.clone();
    }
}
