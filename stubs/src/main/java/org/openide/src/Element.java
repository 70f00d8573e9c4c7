// Stand-in for the IDE platform's Element (source model): only the members this project calls.
package org.openide.src;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import org.openide.nodes.Node;

/** An element of the source model (a cookie of its node); its other cookies come from what it belongs to. */
public abstract class Element implements java.io.Serializable, Cloneable, Node.Cookie {

    private static final long serialVersionUID = 1L;

    private final transient PropertyChangeSupport support = new PropertyChangeSupport(this);

    /** The element this one is in (its class, its source), or null. */
    abstract Element parentElement();

    /** The cookie of that type: the element itself if it is one, else its parent's. */
    public Node.Cookie getCookie(Class type) {
        if (type.isInstance(this)) {
            return this;
        }
        Element p = parentElement();
        return p == null ? null : p.getCookie(type);
    }

    /** A copy of the element. */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected final void firePropertyChange(String name, Object o, Object n) {
        support.firePropertyChange(name, o, n);
    }
}
