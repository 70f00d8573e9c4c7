// Stand-in for the IDE platform's EmptyEnumeration: only the members this project calls.
package org.openide.util.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** An enumeration of nothing. */
public final class EmptyEnumeration implements Enumeration<Object> {

    public static final EmptyEnumeration EMPTY = new EmptyEnumeration();

    private EmptyEnumeration() {
    }

    @Override
    public boolean hasMoreElements() {
        return false;
    }

    @Override
    public Object nextElement() {
        throw new NoSuchElementException();
    }
}
