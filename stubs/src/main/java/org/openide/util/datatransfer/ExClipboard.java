// Stand-in for the IDE platform's ExClipboard: only the members this project calls.
package org.openide.util.datatransfer;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A clipboard that tells its listeners when its content changes. */
public abstract class ExClipboard extends Clipboard {

    private final List<ClipboardListener> listeners = new CopyOnWriteArrayList<>();

    public ExClipboard(String name) {
        super(name);
    }

    public final void addClipboardListener(ClipboardListener l) {
        listeners.add(l);
    }

    public final void removeClipboardListener(ClipboardListener l) {
        listeners.remove(l);
    }

    protected final void fireClipboardChange() {
        ClipboardEvent ev = new ClipboardEvent(this);
        for (ClipboardListener l : listeners) {
            l.clipboardChanged(ev);
        }
    }

    @Override
    public synchronized void setContents(Transferable contents, ClipboardOwner owner) {
        super.setContents(contents, owner);
        fireClipboardChange();
    }
}
