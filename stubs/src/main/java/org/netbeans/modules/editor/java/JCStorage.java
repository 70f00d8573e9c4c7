// Stand-in for the Java editor's JCStorage: only the members this project calls.
package org.netbeans.modules.editor.java;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The code-completion databases of the Java editor; those marked processed are left out of completion.
 * There is no Java editor here, so no database is installed and there is no completion to refresh.
 */
public class JCStorage {

    private static final JCStorage STORAGE = new JCStorage();

    private final List<JCStorageElement> elements = new ArrayList<>();
    private final Set<JCStorageElement> processed = new HashSet<>();

    public static JCStorage getStorage() {
        return STORAGE;
    }

    public synchronized JCStorageElement[] getElements() {
        return elements.toArray(new JCStorageElement[0]);
    }

    public synchronized void addProcessedElement(JCStorageElement e) {
        processed.add(e);
    }

    public synchronized void removeProcessedElement(JCStorageElement e) {
        processed.remove(e);
    }

    /** Tells the completion to read the marks again. */
    public void refresh() {
    }
}
