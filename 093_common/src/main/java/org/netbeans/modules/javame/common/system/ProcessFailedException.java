package org.netbeans.modules.javame.common.system;

import java.io.IOException;

/**
 * An exception signalling that a process returned a non-zero exit value.
 *
 */
public class ProcessFailedException extends IOException {
    private final String errorOutput;
    private final int exitValue;
    
    /**
     * No message is passed to IOException, so getMessage() returns null; the exit value and error
     * output are available only through the getters.
     */
    public ProcessFailedException(int exitValue, String errorOutput) {
        this.errorOutput = errorOutput;
        this.exitValue = exitValue;
    }

    /**
     * Gets an error output data
     */
    public String getErrorOutput() {
        return errorOutput;
    }

    /**
     * Gets process exit value
     */
    public int getExitValue() {
        return exitValue;
    }
}
