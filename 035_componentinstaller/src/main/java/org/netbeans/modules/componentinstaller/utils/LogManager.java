package org.netbeans.modules.componentinstaller.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The installer's log. Messages logged before {@link #start()} are kept and written to the log
 * file when logging starts; logIndent and logUnindent nest the following messages.
 */
public final class LogManager {

    private static final String INDENT = "    "; // NOI18N
    private static File logFile = null;
    private static PrintWriter writer = null;
    private static int indent = 0;
    private static final List<String> pending = new ArrayList<String>();

    private LogManager() {
    }

    public static synchronized void setLogFile(File file) {
        logFile = file;
    }

    /**
     * Opens the log file (creating its directory) and writes the messages kept so far.
     */
    public static synchronized void start() {
        if (writer != null || logFile == null) {
            return;
        }
        try {
            logFile.getAbsoluteFile().getParentFile().mkdirs();
            writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFile, true), "UTF-8"), true); // NOI18N
            for (String line : pending) {
                writer.println(line);
            }
            pending.clear();
        } catch (IOException e) {
            System.err.println("Cannot write the log file " + logFile + ": " + e.getMessage()); // NOI18N
        }
    }

    public static synchronized void stop() {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    public static synchronized void log(String message) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            line.append(INDENT);
        }
        line.append(message);
        if (writer != null) {
            writer.println(line);
        } else {
            pending.add(line.toString());
        }
    }

    /** Logs the message, then indents the messages that follow. */
    public static synchronized void logIndent(String message) {
        log(message);
        indent();
    }

    /** Ends one level of indentation, then logs the message. */
    public static synchronized void logUnindent(String message) {
        unindent();
        log(message);
    }

    public static synchronized void indent() {
        indent++;
    }

    private static void unindent() {
        if (indent > 0) {
            indent--;
        }
    }
}
