// Stand-in for the IDE platform's Identifier (source model): only the members this project calls.
package org.openide.src;

/** A name of the source model: full ("java.lang.String") and as written in the source. */
public final class Identifier implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String fullName;
    private final String sourceName;

    private Identifier(String fullName, String sourceName) {
        this.fullName = fullName;
        this.sourceName = sourceName;
    }

    public static Identifier create(String name) {
        return new Identifier(name, name);
    }

    public static Identifier create(String fullName, String sourceName) {
        return new Identifier(fullName, sourceName);
    }

    public String getFullName() {
        return fullName;
    }

    public String getSourceName() {
        return sourceName;
    }

    /** The last part of the name. */
    public String getName() {
        int dot = fullName.lastIndexOf('.');
        return dot < 0 ? fullName : fullName.substring(dot + 1);
    }

    /** The part before the last dot ("" for none). */
    public String getQualifier() {
        int dot = fullName.lastIndexOf('.');
        return dot < 0 ? "" : fullName.substring(0, dot);
    }

    public boolean isQualified() {
        return fullName.indexOf('.') >= 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && fullName.equals(((Identifier) o).fullName);
    }

    @Override
    public int hashCode() {
        return fullName.hashCode();
    }

    @Override
    public String toString() {
        return sourceName;
    }
}
