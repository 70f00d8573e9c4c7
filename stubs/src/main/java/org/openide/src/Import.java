// Stand-in for the IDE platform's Import (source model): only the members this project calls.
package org.openide.src;

/** An import of a class or of a package's classes. */
public final class Import implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Identifier identifier;
    private final boolean pkg;

    public Import(Identifier identifier, boolean packageImport) {
        this.identifier = identifier;
        this.pkg = packageImport;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public boolean isPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        return "import " + identifier.getFullName() + (pkg ? ".*" : "") + ";";
    }
}
