// Stand-in for the IDE platform's ErrorManager: only the members this project calls.
package org.openide;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Reports exceptions and log messages on the standard error stream. */
public class ErrorManager {

    public static final int UNKNOWN = 0;
    public static final int INFORMATIONAL = 1;
    public static final int WARNING = 0x10;
    public static final int USER = 0x100;
    public static final int EXCEPTION = 0x1000;
    public static final int ERROR = 0x10000;

    private static final Map<Throwable, List<Annotation>> ANNOTATIONS = new WeakHashMap<>();

    /** The lowest severity that log writes; the "devtools.log.level" system property, else WARNING. */
    private final int minLog = Integer.getInteger("devtools.log.level", WARNING);

    protected ErrorManager() {
    }

    /** The error manager registered in Lookup (META-INF/services/org.openide.ErrorManager). */
    public static ErrorManager getDefault() {
        // This gives null when no ErrorManager is registered. NetBeans' getDefault never gives
        // null, because it falls back to a built-in manager.
        return org.openide.util.Lookup.getDefault().lookup(ErrorManager.class);
    }

    public ErrorManager getInstance(String name) {
        // The name is ignored and this same manager is returned. NetBeans gives a manager for that
        // name, whose loggable severities can be set apart from the others.
        return this;
    }

    public boolean isLoggable(int severity) {
        return severity >= minLog;
    }

    public void log(String message) {
        log(INFORMATIONAL, message);
    }

    public void log(int severity, String message) {
        if (isLoggable(severity)) {
            System.err.println(message);
        }
    }

    public Throwable notify(Throwable t) {
        return notify(UNKNOWN, t);
    }

    /** Writes the exception with its annotations; INFORMATIONAL ones only when they are logged. */
    public Throwable notify(int severity, Throwable t) {
        if (severity == INFORMATIONAL && !isLoggable(INFORMATIONAL)) {
            return t;
        }
        PrintStream err = System.err;
        for (Annotation a : findAnnotations(t)) {
            if (a.getLocalizedMessage() != null) {
                err.println(a.getLocalizedMessage());
            } else if (a.getMessage() != null) {
                err.println(a.getMessage());
            }
        }
        t.printStackTrace(err);
        return t;
    }

    public Throwable annotate(Throwable t, String localizedMessage) {
        return annotate(t, UNKNOWN, null, localizedMessage, null, null);
    }

    public Throwable annotate(Throwable target, Throwable t) {
        return annotate(target, UNKNOWN, null, null, t, null);
    }

    public Throwable annotate(Throwable t, int severity, String message, String localizedMessage, Throwable stackTrace, Date date) {
        synchronized (ANNOTATIONS) {
            ANNOTATIONS.computeIfAbsent(t, k -> new ArrayList<>())
                    .add(new Ann(severity, message, localizedMessage, stackTrace, date == null ? new Date() : date));
        }
        if (stackTrace != null && t.getCause() == null && stackTrace != t) {
            try {
                t.initCause(stackTrace);
            } catch (IllegalStateException e) {
                // the cause was set by the constructor
            }
        }
        return t;
    }

    /** Gives t the annotations of copyFrom as well; returns t. */
    public Throwable copyAnnotation(Throwable t, Throwable copyFrom) {
        for (Annotation a : findAnnotations(copyFrom)) {
            annotate(t, a.getSeverity(), a.getMessage(), a.getLocalizedMessage(), a.getStackTrace(), a.getDate());
        }
        return t;
    }

    public Annotation[] findAnnotations(Throwable t) {
        synchronized (ANNOTATIONS) {
            List<Annotation> list = ANNOTATIONS.get(t);
            return list == null ? new Annotation[0] : list.toArray(new Annotation[0]);
        }
    }

    /** Something said about an exception. */
    public interface Annotation {
        String getMessage();

        String getLocalizedMessage();

        Throwable getStackTrace();

        Date getDate();

        int getSeverity();
    }

    private static final class Ann implements Annotation {
        private final int severity;
        private final String message;
        private final String localizedMessage;
        private final Throwable stackTrace;
        private final Date date;

        Ann(int severity, String message, String localizedMessage, Throwable stackTrace, Date date) {
            this.severity = severity;
            this.message = message;
            this.localizedMessage = localizedMessage;
            this.stackTrace = stackTrace;
            this.date = date;
        }

        public String getMessage() {
            return message;
        }

        public String getLocalizedMessage() {
            return localizedMessage;
        }

        public Throwable getStackTrace() {
            return stackTrace;
        }

        public Date getDate() {
            return date;
        }

        public int getSeverity() {
            return severity;
        }
    }
}
