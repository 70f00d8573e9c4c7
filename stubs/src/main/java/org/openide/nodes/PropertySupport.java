// Stand-in for the IDE platform's PropertySupport: only the members this project calls.
package org.openide.nodes;

/** A node property with a name, display name and read/write flags. */
public abstract class PropertySupport<T> extends Node.Property<T> {

    private final boolean canR;
    private final boolean canW;

    public PropertySupport(String name, Class<T> type, String displayName, String shortDescription, boolean canR, boolean canW) {
        super(type);
        setName(name);
        setDisplayName(displayName);
        setShortDescription(shortDescription);
        this.canR = canR;
        this.canW = canW;
    }

    @Override
    public boolean canRead() {
        return canR;
    }

    @Override
    public boolean canWrite() {
        return canW;
    }

    /** A property that can only be read. */
    public abstract static class ReadOnly<T> extends PropertySupport<T> {

        public ReadOnly(String name, Class<T> type, String displayName, String shortDescription) {
            super(name, type, displayName, shortDescription, true, false);
        }

        @Override
        public void setValue(T val) throws IllegalAccessException {
            throw new IllegalAccessException("The property " + getName() + " is read only");
        }
    }

    /** A property that can be read and written. */
    public abstract static class ReadWrite<T> extends PropertySupport<T> {

        public ReadWrite(String name, Class<T> type, String displayName, String shortDescription) {
            super(name, type, displayName, shortDescription, true, true);
        }
    }
}
