// Stand-in for the emulator SDK's remoting client connection: only the members this project calls.
package com.sun.jme.toolkit.remoting.client.api;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A connection to an object server (the device manager or one device): finds its objects by name and
 * registers listeners on them through their add and remove methods. Closing it removes the listeners it
 * registered.
 */
public class ObjectServerConnection {

    private final Map<String, Object> objects;
    private final BooleanSupplier serverAlive;
    private final Runnable onClose;
    private final List<Object[]> callbacks = new ArrayList<Object[]>();
    private volatile boolean closed;

    public ObjectServerConnection(Map<String, Object> objects, BooleanSupplier serverAlive, Runnable onClose) {
        this.objects = objects;
        this.serverAlive = serverAlive;
        this.onClose = onClose;
    }

    public boolean isAlive() {
        return !closed && serverAlive.getAsBoolean();
    }

    /** The server's object of that name if it is of the type, else null. */
    public Object findObject(Class<?> type, String name) throws Exception {
        Object o = server(name);
        return type.isInstance(o) ? o : null;
    }

    /** Calls the named object's add method with the listener; unregisterCallback calls its remove method. */
    public void registerCallback(String objectName, Class<?> listenerType, Object listener, String addMethod, String removeMethod) throws Exception {
        Object target = server(objectName);
        if (target == null) {
            throw new IOException("No object " + objectName);
        }
        target.getClass().getMethod(addMethod, listenerType).invoke(target, listener);
        synchronized (callbacks) {
            callbacks.add(new Object[]{objectName, listener, target, target.getClass().getMethod(removeMethod, listenerType)});
        }
    }

    public void unregisterCallback(String objectName, Object listener) throws Exception {
        Object[] found = null;
        synchronized (callbacks) {
            for (Object[] c : callbacks) {
                if (c[0].equals(objectName) && c[1] == listener) {
                    found = c;
                }
            }
            callbacks.remove(found);
        }
        if (found != null) {
            ((Method) found[3]).invoke(found[2], listener);
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        List<Object[]> left;
        synchronized (callbacks) {
            left = new ArrayList<Object[]>(callbacks);
            callbacks.clear();
        }
        for (Object[] c : left) {
            try {
                ((Method) c[3]).invoke(c[2], c[1]);
            } catch (ReflectiveOperationException e) {
                // the server is gone
            }
        }
        closed = true;
        onClose.run();
    }

    private Object server(String name) throws IOException {
        if (!isAlive()) {
            throw new IOException("The connection is closed");
        }
        return objects.get(name);
    }
}
