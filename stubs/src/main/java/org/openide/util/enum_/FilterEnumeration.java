// Stand-in for the IDE platform's FilterEnumeration: only the members this project calls.
package org.openide.util.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** The elements of an enumeration that accept lets through. */
public class FilterEnumeration implements Enumeration<Object> {

    private static final Object NONE = new Object();

    private final Enumeration<?> en;
    private Object next = NONE;

    public FilterEnumeration(Enumeration<?> en) {
        this.en = en;
    }

    protected boolean accept(Object o) {
        return true;
    }

    @Override
    public boolean hasMoreElements() {
        while (next == NONE && en.hasMoreElements()) {
            Object o = en.nextElement();
            if (accept(o)) {
                next = o;
            }
        }
        return next != NONE;
    }

    @Override
    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        Object o = next;
        next = NONE;
        return o;
    }
}
