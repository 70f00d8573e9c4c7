package org.netbeans.modules.scripting.navigation;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The base of the command wrappers (a class named after the wrapped object's class plus "Command") that
 * NavigationSupport puts around the current object, so that scripts call short commands on it.
 */
public abstract class CommandHelper {

    protected Object object;

    /** The object the commands work on. */
    public void setObject(Object o) {
        object = o;
    }

    public Object getObject() {
        return object;
    }

    /** The commands of the wrapper: its own public methods, one a line. */
    public String help() {
        StringBuilder sb = new StringBuilder();
        for (Method m : getClass().getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers())) {
                sb.append(m.getName()).append('\n');
            }
        }
        return sb.toString();
    }
}
