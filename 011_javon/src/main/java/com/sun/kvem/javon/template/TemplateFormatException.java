package com.sun.kvem.javon.template;

/**
 * Exception when processing template - contains source info
 */
public class TemplateFormatException extends Exception {

    /**
     * Template source path.
     */
    private String sourcePath;

    /**
     * Template line number.
     */
    private int lineNumber;

    /**
     * Construct with a message.
     */
    public TemplateFormatException(String message) {
        // Until the setters are called the source path is null and the line number 0.
        super(message);
    }

    /**
     * Get template source line number
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Get template source path
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * Set template source line number
     */
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    /**
     * Set template source path
     */
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String toString() {
        // Formatted as "path:line: message", like compiler diagnostics.
        return  sourcePath + ":" + lineNumber + ": " + getMessage();
    }
}
