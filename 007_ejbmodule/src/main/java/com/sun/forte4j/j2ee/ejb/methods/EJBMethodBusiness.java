/*
 * Presents the methods that remote.getMethods() returns as a bean's business-method category;
 * EntJavaBean.getMethodCategories builds one only when the bean has a remote interface. Both
 * getMethods and getMethodNodes reread the interface on each call, so results follow edits to it
 * but are new objects every time. Listeners added here, or on a wrapped method, are registered
 * directly on the underlying source elements.
 */
package com.sun.forte4j.j2ee.ejb.methods;

import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2ee.server.datamodel.EjbStandardData;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.util.lookup.Lookups;

/**
 * The business methods of an enterprise bean: those of its remote interface.
 */
public class EJBMethodBusiness implements EjbStandardData.MethodCategory {

    /**
     * Not null-checked here.
     */
    private final ClassElement remote;

    public EJBMethodBusiness(ClassElement remote) {
        this.remote = remote;
    }

    public int getMethodType() {
        return BUSINESS;
    }

    public EjbStandardData.Method[] getMethods() {
        final MethodElement[] methods = remote.getMethods();
        EjbStandardData.Method[] result = new EjbStandardData.Method[methods.length];
        for (int i = 0; i < methods.length; i++) {
            final MethodElement m = methods[i];
            // Each wrapper captures its own final m, so getMethodElement and the listener calls
            // act on that one method.
            result[i] = new EjbStandardData.Method() {
                public int getMethodType() {
                    return BUSINESS;
                }
                public MethodElement getMethodElement() {
                    return m;
                }
                public void addPropertyChangeListener(PropertyChangeListener l) {
                    m.addPropertyChangeListener(l);
                }
                public void removePropertyChangeListener(PropertyChangeListener l) {
                    m.removePropertyChangeListener(l);
                }
            };
        }
        return result;
    }

    /**
     * A node for each business method, with the method (its MethodElement) as its cookie.
     */
    public Node[] getMethodNodes() {
        MethodElement[] methods = remote.getMethods();
        Node[] nodes = new Node[methods.length];
        for (int i = 0; i < methods.length; i++) {
            // A leaf whose lookup holds only the method element, so callers find the MethodElement
            // through the node's lookup.
            AbstractNode node = new AbstractNode(Children.LEAF, Lookups.singleton(methods[i]));
            // Uses the simple name, so overloaded methods yield nodes with the same name.
            node.setName(methods[i].getName().getName());
            nodes[i] = node;
        }
        return nodes;
    }

    /**
     * Registered on the interface itself, so listeners hear its changes.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        remote.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        remote.removePropertyChangeListener(l);
    }
}
