package org.netbeans.modules.templatesui;

import java.util.HashMap;
import java.util.Map;

/**
 * A template wizard whose panels are an HTML page. The page reports each change of its data by
 * key, and the wizard keeps the values.
 */
public abstract class AbstractWizard {

    private final Map<String, Object> data = new HashMap<>();

    /** The value the page last reported for the key. */
    public synchronized Object getProperty(String key) {
        return data.get(key);
    }

    synchronized void onChange(String key, Object value) {
        data.put(key, value);
    }
}
