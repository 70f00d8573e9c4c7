// Stand-in for the IDE platform's WeakListeners: only the members this project calls.
package org.openide.util;

import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.EventListener;
import javax.swing.event.ChangeListener;

/** Listeners that hold their delegate weakly and leave the source once the delegate is gone. */
public final class WeakListeners {

    private WeakListeners() {
    }

    public static PropertyChangeListener propertyChange(PropertyChangeListener l, Object source) {
        return create(PropertyChangeListener.class, l, source);
    }

    public static ChangeListener change(ChangeListener l, Object source) {
        return create(ChangeListener.class, l, source);
    }

    public static <T extends EventListener> T create(Class<T> type, T l, Object source) {
        WeakReference<T> ref = new WeakReference<>(l);
        Object[] self = new Object[1];
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == args[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return "WeakListener[" + ref.get() + "]";
                }
            }
            T delegate = ref.get();
            // The proxy leaves the source only when an event arrives after the delegate was
            // collected, whereas the platform removes it soon after collection through a reference
            // queue, without waiting for an event.
            if (delegate == null) {
                removeFrom(source, type, self[0]);
                return null;
            }
            try {
                return m.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        self[0] = proxy;
        return type.cast(proxy);
    }

    private static void removeFrom(Object source, Class<?> type, Object listener) {
        if (source == null) {
            return;
        }
        String name = "remove" + type.getSimpleName();
        for (Method m : source.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(type)) {
                try {
                    m.invoke(source, listener);
                } catch (ReflectiveOperationException e) {
                    // the source keeps a listener that now does nothing
                }
                return;
            }
        }
    }
}
