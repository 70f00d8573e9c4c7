// Stand-in for the IDE's trace logger (org.netbeans.lib.logger): only the members this project calls.
package org.netbeans.lib.logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Diagnostic trace lines of the modules, by type, module id, group and level. A line is written
 * (on stderr) when its level is at most the trace level of its module, which the system property
 * {@code <module name>.trace} sets (e.g. {@code -Dcom.sun.forte4j.j2ee.wsdl.trace=255}; default 0,
 * nothing), and its group is one that the module declared.
 */
public class TraceLogger {

    private static final TraceLogger DEFAULT = new TraceLogger();

    private final List<String> modules = new ArrayList<>();
    private final Map<Integer, Integer> maxGroups = new HashMap<>();

    public static TraceLogger getTraceLogger() {
        return DEFAULT;
    }

    /** The id of the module of that name, the same for each call. */
    public synchronized int getModuleId(String moduleName) {
        if (!modules.contains(moduleName)) {
            modules.add(moduleName);
        }
        return modules.indexOf(moduleName);
    }

    synchronized void setMaxGroup(int module, int maxGroup) {
        maxGroups.put(module, maxGroup);
    }

    private synchronized String name(int module) {
        return module >= 0 && module < modules.size() ? modules.get(module) : "module" + module;
    }

    /** Whether a line of this type, module, group and level is written. */
    public boolean test(int type, int module, int group, int level) {
        Integer maxGroup;
        synchronized (this) {
            maxGroup = maxGroups.get(module);
        }
        return (maxGroup == null || group <= maxGroup) && level <= Integer.getInteger(name(module) + ".trace", 0);
    }

    public void putLine(int type, int module, int group, int level, String text) {
        if (test(type, module, group, level)) {
            System.err.println(name(module) + " [" + type + "/" + group + "/" + level + "] " + text);
        }
    }

    /** The same as putLine, in the form older modules call. */
    public void println(int type, int module, int group, int level, String text) {
        putLine(type, module, group, level, text);
    }
}
