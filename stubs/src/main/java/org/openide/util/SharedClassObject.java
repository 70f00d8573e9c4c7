// Stand-in for the IDE platform's SharedClassObject: only the members this project calls.
package org.openide.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** One shared instance per class, with properties shared by all of its users. */
public abstract class SharedClassObject implements Externalizable {

    private static final long serialVersionUID = 1L;

    private static final Map<Class<?>, SharedClassObject> INSTANCES = new HashMap<>();
    /** The data of each class, shared by all of its instances. */
    private static final Map<Class<?>, Map<Object, Object>> DATA = new HashMap<>();
    private static final java.util.Set<Class<?>> INITIALIZED = new java.util.HashSet<>();

    private final Map<Object, Object> properties;
    /**
     * The listeners belong to this instance alone, so another instance of the same class neither
     * gets nor fires these events, whereas the platform keeps listeners with the data shared by
     * the class.
     */
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected SharedClassObject() {
        synchronized (INSTANCES) {
            INSTANCES.putIfAbsent(getClass(), this);
            properties = DATA.computeIfAbsent(getClass(), c -> new HashMap<>());
        }
    }

    public static <T extends SharedClassObject> T findObject(Class<T> clazz) {
        return findObject(clazz, false);
    }

    /** The shared instance of the class; created (and initialized) on request, or if the class is registered. */
    public static <T extends SharedClassObject> T findObject(Class<T> clazz, boolean create) {
        SharedClassObject o;
        synchronized (INSTANCES) {
            o = INSTANCES.get(clazz);
        }
        // one registered as a service of its class or a superclass (an option) is there from the start, as in the IDE
        for (Class<?> t = clazz; o == null && !create && t != SharedClassObject.class; t = t.getSuperclass()) {
            for (Lookup.Item<?> i : Lookup.getDefault().lookup(new Lookup.Template<>(t)).allItems()) {
                if (i.getType() == clazz) {
                    return clazz.cast(i.getInstance());
                }
            }
        }
        if (o == null && create) {
            try {
                Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                o = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e);
            }
            synchronized (INSTANCES) {
                o = INSTANCES.get(clazz);
            }
        }
        if (o != null) {
            o.ensureInitialized();
        }
        return clazz.cast(o);
    }

    private void ensureInitialized() {
        boolean first;
        synchronized (INITIALIZED) {
            first = INITIALIZED.add(getClass());
        }
        if (first) {
            initialize();
        }
    }

    /** Called once, when the shared instance is first used. */
    protected void initialize() {
    }

    protected final Object getLock() {
        return properties;
    }

    protected final Object putProperty(Object key, Object value) {
        Object old;
        synchronized (properties) {
            old = value == null ? properties.remove(key) : properties.put(key, value);
        }
        return old;
    }

    protected final Object putProperty(String name, Object value, boolean notify) {
        Object old = putProperty(name, value);
        if (notify) {
            firePropertyChange(name, old, value);
        }
        return old;
    }

    protected final Object getProperty(Object key) {
        ensureInitialized();
        synchronized (properties) {
            return properties.get(key);
        }
    }

    public final void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public final void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        support.firePropertyChange(name, oldValue, newValue);
    }

    /** Writes the properties whose keys and values can be serialized. */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        Map<Object, Object> kept = new HashMap<>();
        synchronized (properties) {
            properties.forEach((k, v) -> {
                if (k instanceof java.io.Serializable && v instanceof java.io.Serializable) {
                    kept.put(k, v);
                }
            });
        }
        out.writeObject(kept);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        Map<?, ?> read = (Map<?, ?>) in.readObject();
        synchronized (properties) {
            properties.putAll(read);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode();
    }
}
