package com.sun.forte4j.j2ee.ejb.wizard;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder of the data the user enters in an EJB wizard: one helper for each kind of bean the
 * wizard can make, and the current one.
 */
public class CreateEJBWizardState {
    private Map paths = new HashMap(2);
    private CreateEJBWizardHelper current;
    /** The default EJB name, e.g. "BMPEntity1". */
    private String name;

    public CreateEJBWizardState(int number, String baseName) {
        this.name = baseName + number;
    }

    public CreateEJBWizardHelper getHelper(Object key) {
        CreateEJBWizardHelper h = (CreateEJBWizardHelper) paths.get(key);
        if (h == null) {
            h = new CreateEJBWizardHelper(name);
            paths.put(key, h);
        }
        return h;
    }

    public CreateEJBWizardHelper getCurrentHelper() {
        return current;
    }

    /** Only a helper made by getHelper may become the current one. */
    public void setCurrentHelper(CreateEJBWizardHelper h) {
        if (!paths.containsValue(h))
            throw new IllegalArgumentException();
        current = h;
    }
}
