// Stand-in for the AIDA analysis library's (hep.aida) IBaseStyle: only the members this project calls.
package hep.aida;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the style's parameters by name.
 */
public class IBaseStyle {
    private final Map<String, String> parameters = new HashMap<>();

    public boolean setParameter(String name, String value) {
        parameters.put(name, value);
        return true;
    }

    String parameterValue(String name) {
        return parameters.get(name);
    }
}
