package org.netbeans.modules.mvd.util;

/**
 * Class Enum implements the enum programming pattern in Java.
 * 
 *
 */
public abstract class Enum {

    protected static final int NOT_DEFINED_INDEX = -9999;
    private String enumName;
    private int enumValue;

    /** Return the unique array of values in this enumerated type. Mandatory for internal Enum procedures. */
    protected abstract Enum[] getEnums();

    /**
     * This leaves the name null, so an instance built this way must not appear in getEnums, or the
     * name lookup would throw.
     */
    protected Enum() {
    }

    protected Enum(String enumName, int enumValue) {

        if (enumName == null) {
            throw new NullPointerException("enumName cannot be null");
        } else {
            this.enumName = enumName;
            this.enumValue = enumValue;
        }
    }

    /**
     * Searches for the Enum type by the given name string. Returns null if Enum not found for
     * the given searched name.
     * @param name name of the Enum to search
     * @return Enum type if found, or null if not found.
     */
    public Enum getEnumForName(String name) {
        Enum[] enums = getEnums();

        if (enums != null) {
            for (int i = 0; i < enums.length; i++) {
                // Matching ignores case and the first match wins. A null name matches nothing and
                // yields null.
                if (enums[i].getName().equalsIgnoreCase(name)) {
                    return enums[i];
                }
            }
        }
        return null;
    }

    /**
     * Searches for the Enum type by the given int value. Returns null if Enum not found for
     * the given searched value.
     * @param value value of the Enum to search
     * @return Enum type if found, or null if not found.
     */
    public Enum getEnumForValue(int value) {
        Enum[] enums = getEnums();

        if (enums != null) {
            for (int i = 0; i < enums.length; i++) {
                // The first entry with this value wins, so later duplicates are never returned.
                if (enums[i].getValue() == value) {
                    return enums[i];
                }
            }
        }
        return null;
    }

    /** @return value of the current enum */
    public int getValue() {
        return enumValue;
    }

    /** @return name of the current enum */
    public String getName() {
        return enumName;
    }

    /**
     * @return text string containing description of the current enum.
     */
    @Override
    public String toString() {
        return "Enum: " + getAvailableEnumNames() +
                ", current name=" + getName() +
                ", value=" + getValue();
    }

    /** @return valid case-sensitive names for the current Enum type. */
    public String[] getAvailableEnumNames() {
        Enum[] enums = getEnums();

        // A null from getEnums yields an empty array. Otherwise the names keep the order of
        // getEnums.
        if (enums != null) {
            String[] strings = new String[enums.length];
            for (int i = 0; i < enums.length; i++) {
                strings[i] = enums[i].getName();
            }
            return strings;
        }

        // no enumeration on this type, return an empty array
        return new String[]{};
    }
}
