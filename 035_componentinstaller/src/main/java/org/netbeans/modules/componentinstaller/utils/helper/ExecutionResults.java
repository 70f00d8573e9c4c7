package org.netbeans.modules.componentinstaller.utils.helper;

/**
 * What an external command wrote: its output and error output.
 */
public class ExecutionResults {

    private final String stdOut;
    private final String stdErr;

    public ExecutionResults(String stdOut, String stdErr) {
        this.stdOut = stdOut;
        this.stdErr = stdErr;
    }

    public String getStdOut() {
        return stdOut;
    }

    public String getStdErr() {
        return stdErr;
    }
}
