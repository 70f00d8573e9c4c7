package org.netbeans.modules.web.debug;

/** Shows a servlet line a moment after it was asked for, unless it was called off meanwhile. */
public class ShowThread implements Runnable {

    private final ServletLine line;
    private final int kind;
    private final int column;
    private volatile boolean active = true;

    public ShowThread(ServletLine line, int kind, int column) {
        this.line = line;
        this.kind = kind;
        this.column = column;
    }

    public void setNoActive() {
        active = false;
    }

    public void run() {
        try {
            if (active) {
                line.getRealLine().show(kind, column);
            }
        } finally {
            line.setShowThreadToNull();
        }
    }
}
