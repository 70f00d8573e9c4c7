// Stand-in for the IDE platform's ServiceType: only the members this project calls.
package org.openide;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;

/** A named service (executor, compiler, debugger type...) that the user may choose. */
public abstract class ServiceType implements Serializable, HelpCtx.Provider {

    private static final long serialVersionUID = 1L;

    public static final String PROP_NAME = "name";

    private String name;
    private transient PropertyChangeSupport support;

    public String getName() {
        return name != null ? name : displayName();
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        firePropertyChange(PROP_NAME, old, name);
    }

    /** The name shown: the display name of the class's bean descriptor. */
    protected String displayName() {
        try {
            return java.beans.Introspector.getBeanInfo(getClass()).getBeanDescriptor().getDisplayName();
        } catch (java.beans.IntrospectionException e) {
            return getClass().getName();
        }
    }

    @Override
    public abstract HelpCtx getHelpCtx();

    public ServiceType createClone() {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
                return (ServiceType) in.readObject();
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
        if (support == null) {
            support = new PropertyChangeSupport(this);
        }
        support.addPropertyChangeListener(l);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
        if (support != null) {
            support.removePropertyChangeListener(l);
        }
    }

    protected void firePropertyChange(String name, Object o, Object n) {
        PropertyChangeSupport s;
        synchronized (this) {
            s = support;
        }
        if (s != null) {
            s.firePropertyChange(name, o, n);
        }
    }

    /** The registered services of a type (META-INF/services). */
    protected static <T extends ServiceType> java.util.List<T> all(Class<T> type) {
        return new java.util.ArrayList<>(Lookup.getDefault().lookupAll(type));
    }

    /** The registered service of a type with that name, or null. */
    protected static <T extends ServiceType> T find(Class<T> type, String name) {
        for (T t : all(type)) {
            if (name.equals(t.getName()) || name.equals(t.getClass().getName())) {
                return t;
            }
        }
        return null;
    }

    /** Refers to a service by its class and name, to be found again later. */
    public static class Handle implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String className;
        private final String name;

        public Handle(ServiceType service) {
            this.className = service.getClass().getName();
            this.name = service.getName();
        }

        public ServiceType getServiceType() {
            try {
                Class<? extends ServiceType> c = Class.forName(className).asSubclass(ServiceType.class);
                ServiceType found = find(c, name);
                return found != null ? found : find(c, className);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }
}
