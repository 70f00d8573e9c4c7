// Stand-in for the IDE platform's AlterEnumeration: only the members this project calls.
package org.openide.util.enum_;

import java.util.Enumeration;

/** The elements of an enumeration, each changed by alter. */
public abstract class AlterEnumeration implements Enumeration<Object> {

    private final Enumeration<?> en;

    public AlterEnumeration(Enumeration<?> en) {
        this.en = en;
    }

    protected abstract Object alter(Object o);

    @Override
    public boolean hasMoreElements() {
        return en.hasMoreElements();
    }

    @Override
    public Object nextElement() {
        return alter(en.nextElement());
    }
}
