// Stand-in for the IDE platform's ContextSystemOption: only the members this project calls.
package org.openide.options;

import java.util.ArrayList;
import java.util.List;

/** Settings that hold other settings. */
public abstract class ContextSystemOption extends SystemOption {

    private static final long serialVersionUID = 1L;

    private final List<SystemOption> options = new ArrayList<>();

    public ContextSystemOption() {
    }

    public final void addOption(SystemOption so) {
        synchronized (options) {
            options.add(so);
        }
    }

    public final void removeOption(SystemOption so) {
        synchronized (options) {
            options.remove(so);
        }
    }

    public final SystemOption[] getOptions() {
        synchronized (options) {
            return options.toArray(new SystemOption[0]);
        }
    }
}
