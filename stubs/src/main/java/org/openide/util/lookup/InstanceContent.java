// Stand-in for the IDE platform's InstanceContent: only the members this project calls.
package org.openide.util.lookup;

import java.util.Collection;

/** Objects put into an AbstractLookup and taken out again. */
public class InstanceContent extends AbstractLookup.Content {

    public InstanceContent() {
    }

    public final void add(Object instance) {
        addObject(instance);
    }

    public final void remove(Object instance) {
        removeObject(instance);
    }

    public final void set(Collection<?> instances) {
        setObjects(instances);
    }
}
