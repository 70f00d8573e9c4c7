// Stand-in for the IDE platform's StatusDisplayer: only the members this project calls.
package org.openide.awt;

/** The status line of the main window: its text is also written on the standard error stream. */
public class StatusDisplayer {

    private static final StatusDisplayer DEFAULT = new StatusDisplayer();

    private String text = "";

    protected StatusDisplayer() {
    }

    public static StatusDisplayer getDefault() {
        return DEFAULT;
    }

    public synchronized String getStatusText() {
        return text;
    }

    /** Shows the text; the importance (how long it should stay) makes no difference here. */
    public void setStatusText(String text, int importance) {
        setStatusText(text);
    }

    public synchronized void setStatusText(String text) {
        this.text = text == null ? "" : text;
        if (!this.text.isEmpty()) {
            System.err.println(this.text);
        }
    }
}
