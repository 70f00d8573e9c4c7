// Stand-in for the native execution API's MacroMap: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.util.HashMap;
import java.util.Map;

/** Environment variables for a process, added to those it inherits. */
public final class MacroMap {

    private final Map<String, String> map = new HashMap<String, String>();

    public void put(String name, String value) {
        map.put(name, value);
    }

    public void putAll(Map<String, String> values) {
        map.putAll(values);
    }

    public String get(String name) {
        return map.containsKey(name) ? map.get(name) : System.getenv(name);
    }

    /** Puts the path in front of the variable's value, e.g. PATH=/usr/bin:(the old PATH). */
    public void prependPathVariable(String name, String path) {
        String old = get(name);
        map.put(name, old == null || old.isEmpty() ? path : path + ":" + old); // NOI18N
    }

    public Map<String, String> toMap() {
        return new HashMap<String, String>(map);
    }
}
