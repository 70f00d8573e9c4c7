/*
 * Stores an item's preferred size as two int properties and exposes a virtual preferredSize
 * Dimension on top of them. Writes to preferredSize are split into the two ints, and reads join
 * them back together. Every other name passes straight through to the base. The file also defines
 * the item appearance modes.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Dimension;
import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.util.Enum;

/**
 * An item of a form. Its preferred size is kept as preferredSizeX and preferredSizeY (-1: none) and read or
 * written together as the virtual "preferredSize".
 */
public class Midp2ItemDC extends MidpDC {

    public static final String PREFERRED_SIZE_PROPERTY_NAME = "preferredSize"; // NOI18N
    public static final String PREFERRED_SIZE_X_PROPERTY_NAME = "preferredSizeX"; // NOI18N
    public static final String PREFERRED_SIZE_Y_PROPERTY_NAME = "preferredSizeY"; // NOI18N

    /**
     * For example, setting preferredSize to Dimension(40, 20) stores 40 in preferredSizeX and 20
     * in preferredSizeY. Setting null stores -1 in both. The Dimension itself is never stored.
     */
    public void setProperty(String name, Object value) {
        if (PREFERRED_SIZE_PROPERTY_NAME.equals(name)) {
            Dimension d = (Dimension) value;
            super.setProperty(PREFERRED_SIZE_X_PROPERTY_NAME, new Integer(d != null ? d.width : -1));
            super.setProperty(PREFERRED_SIZE_Y_PROPERTY_NAME, new Integer(d != null ? d.height : -1));
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (PREFERRED_SIZE_PROPERTY_NAME.equals(name)) {
            // This call uses a different name, so it falls through to super.getProperty rather
            // than recursing here. A missing value counts as -1, so an item with neither value set
            // reads as Dimension(-1, -1).
            Integer x = (Integer) getProperty(PREFERRED_SIZE_X_PROPERTY_NAME);
            Integer y = (Integer) getProperty(PREFERRED_SIZE_Y_PROPERTY_NAME);
            // A new Dimension is built on every read, so changing the returned object does not
            // change the item.
            return new Dimension(x != null ? x.intValue() : -1, y != null ? y.intValue() : -1);
        }
        return super.getProperty(name);
    }

    /** The appearance modes of items, saved by name and generated as Item constants. */
    public static class ItemAppearanceMode extends Enum implements DCodeValue {

        /**
         * The values are 0, 1 and 2. Each one is saved by its name and generated as, for example,
         * Item.PLAIN.
         */
        public static final ItemAppearanceMode PLAIN = new ItemAppearanceMode("PLAIN", 0); // NOI18N
        public static final ItemAppearanceMode HYPERLINK = new ItemAppearanceMode("HYPERLINK", 1); // NOI18N
        public static final ItemAppearanceMode BUTTON = new ItemAppearanceMode("BUTTON", 2); // NOI18N

        private static final ItemAppearanceMode[] VALUES = {PLAIN, HYPERLINK, BUTTON};

        public ItemAppearanceMode() {
        }

        private ItemAppearanceMode(String name, int value) {
            super(name, value);
        }

        protected Enum[] getEnums() {
            return VALUES;
        }

        public String getRepresentedClassName() {
            return "int"; // NOI18N
        }

        public String saveToString() {
            return getName();
        }

        /**
         * Maps a saved name back to the matching constant through getEnumForName.
         */
        public DCodeValue createFromString(String stringValue) {
            return (ItemAppearanceMode) getEnumForName(stringValue);
        }

        public String getJavaCode() {
            return "Item." + getName(); // NOI18N
        }
    }
}
