// Stand-in for the AIDA analysis library's (hep.aida) ITree: only the members this project calls.
package hep.aida;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the histograms made by the factories that use it, by path; a second object at a path
 * replaces the first.
 */
public class ITree {
    private final Map<String, Object> objects = new LinkedHashMap<>();

    void add(String path, Object object) {
        objects.put(path, object);
    }
}
