// Stand-in for the IDE platform's ElementNode (source model nodes): only the members this project calls.
package org.openide.src.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.Element;

/** The node of a source element; the element is its cookie, and the element's cookies are its. */
public abstract class ElementNode extends AbstractNode {

    protected Element element;
    protected boolean writeable;

    public ElementNode(Element element, Children children, boolean writeable) {
        super(children);
        this.element = element;
        this.writeable = writeable;
        element.addPropertyChangeListener(ev -> firePropertyChange(ev.getPropertyName(), ev.getOldValue(), ev.getNewValue()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Node.Cookie> T getCookie(Class<T> type) {
        Node.Cookie c = element.getCookie(type);
        return c != null ? (T) c : super.getCookie(type);
    }

    @Override
    public boolean canRename() {
        return writeable;
    }

    @Override
    public boolean canDestroy() {
        return writeable;
    }
}
