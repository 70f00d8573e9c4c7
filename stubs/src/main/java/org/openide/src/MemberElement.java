// Stand-in for the IDE platform's MemberElement (source model): only the members this project calls.
package org.openide.src;


/** A member of a class: its name, modifiers and declaring class. */
public abstract class MemberElement extends Element {

    private static final long serialVersionUID = 1L;

    private Identifier name;
    private int modifiers;
    private ClassElement declaringClass;

    public Identifier getName() {
        return name;
    }

    public void setName(Identifier name) throws SourceException {
        Identifier old = this.name;
        this.name = name;
        firePropertyChange("name", old, name);
    }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int mod) throws SourceException {
        int old = modifiers;
        modifiers = mod;
        firePropertyChange("modifiers", old, mod);
    }

    public final ClassElement getDeclaringClass() {
        return declaringClass;
    }

    final void setDeclaringClass(ClassElement c) {
        declaringClass = c;
    }

    @Override
    Element parentElement() {
        return declaringClass;
    }
}
