// Stand-in for the IDE platform's SequenceEnumeration: only the members this project calls.
package org.openide.util.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** The elements of the enumerations that an enumeration gives, one after the other. */
public class SequenceEnumeration implements Enumeration<Object> {

    private final Enumeration<?> en;
    private Enumeration<?> current;

    /** @param en an enumeration of enumerations */
    public SequenceEnumeration(Enumeration<?> en) {
        this.en = en;
    }

    @Override
    public boolean hasMoreElements() {
        while ((current == null || !current.hasMoreElements()) && en.hasMoreElements()) {
            current = (Enumeration<?>) en.nextElement();
        }
        return current != null && current.hasMoreElements();
    }

    @Override
    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        return current.nextElement();
    }
}
