// Stand-in for the IDE platform's CookieSet: only the members this project calls.
package org.openide.nodes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** The cookies of a node or data object. */
public final class CookieSet {

    private final List<Node.Cookie> cookies = new ArrayList<>();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();

    public CookieSet() {
    }

    public void add(Node.Cookie cookie) {
        synchronized (this) {
            if (cookies.contains(cookie)) {
                return;
            }
            cookies.add(cookie);
        }
        fire();
    }

    public void remove(Node.Cookie cookie) {
        boolean removed;
        synchronized (this) {
            removed = cookies.remove(cookie);
        }
        if (removed) {
            fire();
        }
    }

    /** The first cookie of that type, or null. */
    public synchronized <T extends Node.Cookie> T getCookie(Class<T> type) {
        for (Node.Cookie c : cookies) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        return null;
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    private void fire() {
        ChangeEvent e = new ChangeEvent(this);
        for (ChangeListener l : listeners) {
            l.stateChanged(e);
        }
    }
}
