// Stand-in for the emulator SDK's in-process naming context: only the members this project calls.
package com.sun.jme.toolkit.naming;

import java.util.Map;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/** A naming context over a map: bind, rebind, lookup and unbind by name. */
public class LocalObjectServer extends InitialContext {

    private final Map<String, Object> bindings;

    @SuppressWarnings("unchecked")
    public LocalObjectServer(Map bindings) throws NamingException {
        super(true);
        this.bindings = bindings;
    }

    @Override
    public synchronized Object lookup(String name) throws NamingException {
        if (!bindings.containsKey(name)) {
            throw new NameNotFoundException(name);
        }
        return bindings.get(name);
    }

    @Override
    public synchronized void bind(String name, Object obj) throws NamingException {
        if (bindings.containsKey(name)) {
            throw new javax.naming.NameAlreadyBoundException(name);
        }
        bindings.put(name, obj);
    }

    @Override
    public synchronized void rebind(String name, Object obj) {
        bindings.put(name, obj);
    }

    @Override
    public synchronized void unbind(String name) {
        bindings.remove(name);
    }
}
