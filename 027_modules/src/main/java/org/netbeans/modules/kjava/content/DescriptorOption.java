/*
 * Describes one descriptor option: its name, value, whether it is required or goes to the
 * manifest, a type code and a format string. Equality and hash depend only on the name. A
 * name-only instance from the one-argument constructor can therefore find an option in a Set, as
 * importJad does.
 */
package org.netbeans.modules.kjava.content;

public class DescriptorOption {
    /**
     * Type codes returned by getType. The constructors store whatever int they receive without
     * checking it against these.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_JAR_SIZE = 1;
    public static final int TYPE_LAST_MODIFIED = 2;
    public static final String EMPTY_VALUE = "";

    String name;
    String value;
    boolean required;
    boolean manifest;
    int type;
    private String formatString;

    /**
     * Probe form with a null value, not required, not for the manifest and of normal type.
     */
    public DescriptorOption(final String name) {
      this (name, null, false, false, TYPE_NORMAL);
    }

    public DescriptorOption(final String name, final String value, boolean required, boolean manifest, int type) {
        this.name = name;
        this.value = value;
        this.required = required;
        this.manifest = manifest;
        this.type = type;
    }

    /**
     * Copies every field of orig except the value. The format string stays null, since only
     * setFormatString fills it.
     */
    public DescriptorOption(final DescriptorOption orig, final String value) {
        this (orig.getName(), value, orig.isRequired(), orig.isManifest(), orig.getType());
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Needs a non-null name, as equals does.
     */
    public int hashCode() {
        return name.hashCode();
    }

    public boolean equals(Object o) {
        if (o instanceof DescriptorOption)
            return ((DescriptorOption)o).getName().equals(name);
        return false;
    }

    public boolean isManifest() {
        return manifest;
    }

    public void setManifest(boolean manifest) {
        this.manifest = manifest;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        return new StringBuffer().append(getClass().getName()).append("[")
                                 .append("name=").append(getName())
                                 .append(",value=").append(getValue())
                                 .append(",required=").append(isRequired())
                                 .append(",manifest=").append(isManifest())
                                 .append(",type=").append(getType())
                                 .append("]")
                                 .toString();
    }

    public String getFormatString() {
        return formatString;
    }

    public void setFormatString(String formatString) {
        this.formatString = formatString;
    }
}
