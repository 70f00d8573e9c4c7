// Stand-in for the IDE platform's SourceElement (source model): only the members this project calls.
package org.openide.src;

import java.util.ArrayList;
import java.util.List;
import org.openide.nodes.Node;

/** A source file of the model: package, imports and top classes; its cookies are its data object's. */
public class SourceElement extends Element {

    private static final long serialVersionUID = 1L;

    public static final int STATUS_NOT = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_PARTIAL = 2;
    public static final int STATUS_OK = 3;

    private Identifier pkg;
    private final List<Import> imports = new ArrayList<>();
    private final List<ClassElement> classes = new ArrayList<>();
    private final transient Node.Cookie owner;
    private int status = STATUS_OK;

    public SourceElement() {
        this(null);
    }

    /** A source that belongs to the owner (its data object), whose cookies it gives. */
    public SourceElement(Node.Cookie owner) {
        this.owner = owner;
    }

    public int getStatus() {
        return status;
    }

    /** Sets how far the source was parsed (STATUS_OK, STATUS_ERROR ...). */
    public void setStatus(int status) {
        int old = this.status;
        this.status = status;
        firePropertyChange("status", old, status);
    }

    public Identifier getPackage() {
        return pkg;
    }

    public void setPackage(Identifier id) throws SourceException {
        Identifier old = pkg;
        pkg = id;
        firePropertyChange("package", old, id);
    }

    public Import[] getImports() {
        return imports.toArray(new Import[0]);
    }

    public void addImport(Import el) throws SourceException {
        imports.add(el);
        firePropertyChange("imports", null, getImports());
    }

    public void addImports(Import[] els) throws SourceException {
        for (Import i : els) {
            addImport(i);
        }
    }

    public ClassElement[] getClasses() {
        return classes.toArray(new ClassElement[0]);
    }

    public ClassElement getClass(Identifier name) {
        for (ClassElement c : classes) {
            if (c.getName().equals(name) || c.getName().getName().equals(name.getName())) {
                return c;
            }
        }
        return null;
    }

    /** Adds the class; it is then found by ClassElement.forName under its package. */
    public void addClass(ClassElement el) throws SourceException {
        el.setSource(this);
        classes.add(el);
        if (el.getName() != null) {
            String full = pkg == null || pkg.getFullName().isEmpty() || el.getName().isQualified()
                    ? el.getName().getFullName() : pkg.getFullName() + "." + el.getName().getName();
            if (!full.equals(el.getName().getFullName())) {
                el.setName(Identifier.create(full, el.getName().getSourceName()));
            }
            ClassElement.registered(el);
        }
        firePropertyChange("classes", null, getClasses());
    }

    public void removeClass(ClassElement el) throws SourceException {
        classes.remove(el);
        firePropertyChange("classes", null, getClasses());
    }

    @Override
    public Node.Cookie getCookie(Class type) {
        if (owner != null && type.isInstance(owner)) {
            return owner;
        }
        if (owner instanceof org.openide.loaders.DataObject) {
            @SuppressWarnings("unchecked")
            Node.Cookie c = ((org.openide.loaders.DataObject) owner).getCookie(type);
            if (c != null) {
                return c;
            }
        }
        return super.getCookie(type);
    }

    @Override
    Element parentElement() {
        return null;
    }
}
