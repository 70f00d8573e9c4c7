package org.netbeans.modules.mvd.util;

/**
 * A value made of bits, some of which (the items) can be set and cleared one by one.
 */
public abstract class BitMask {

    private final int bitMask;

    protected BitMask(int bitMask) {
        this.bitMask = bitMask;
    }

    public int getBitMask() {
        return bitMask;
    }

    /** A value of the same kind with the given bits. */
    public abstract BitMask createBitMask(int bitMask);

    public abstract BitMaskItem[] getBitMaskItems();

    public boolean isSet(BitMaskItem item) {
        return (bitMask & item.getMask()) == item.getMask();
    }

    /** The bits of this value with the item's bits set or cleared. */
    public int set(BitMaskItem item, boolean state) {
        return state ? bitMask | item.getMask() : bitMask & ~item.getMask();
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((BitMask) o).bitMask == bitMask;
    }

    public int hashCode() {
        return bitMask;
    }

    /** Named bits. */
    public static class BitMaskItem {

        private final String displayName;
        private final int mask;

        public BitMaskItem(String displayName, int mask) {
            this.displayName = displayName;
            this.mask = mask;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getMask() {
            return mask;
        }
    }
}
