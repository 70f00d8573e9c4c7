// Stand-in for the Apple Java runtime's JavaVMInfoSelectionListenerList: only the members this project calls.
package apple.util;

import java.util.ArrayList;
import java.util.List;

/** Passes each selection on to every listener, in the order they were added. */
public class JavaVMInfoSelectionListenerList implements JavaVMInfoSelectionListener {

    private final List<JavaVMInfoSelectionListener> listeners = new ArrayList<>();

    public void addJVMSelectionListener(JavaVMInfoSelectionListener listener) {
        listeners.add(listener);
    }

    public void javaVMInfoSelected(Object source, JavaVMInfo info) {
        for (JavaVMInfoSelectionListener l : new ArrayList<>(listeners)) {
            l.javaVMInfoSelected(source, info);
        }
    }
}
