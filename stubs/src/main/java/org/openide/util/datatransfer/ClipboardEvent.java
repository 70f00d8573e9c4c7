// Stand-in for the IDE platform's ClipboardEvent: only the members this project calls.
package org.openide.util.datatransfer;

import java.util.EventObject;

/** The content of an ExClipboard changed. */
public final class ClipboardEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private boolean consumed;

    ClipboardEvent(ExClipboard source) {
        super(source);
    }

    public ExClipboard getClipboard() {
        return (ExClipboard) getSource();
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
