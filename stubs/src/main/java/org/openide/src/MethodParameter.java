// Stand-in for the IDE platform's MethodParameter (source model): only the members this project calls.
package org.openide.src;

/** A parameter of a method: name, type and whether it is final. */
public final class MethodParameter implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private Type type;
    private boolean fin;

    public MethodParameter(String name, Type type, boolean isFinal) {
        this.name = name;
        this.type = type;
        this.fin = isFinal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isFinal() {
        return fin;
    }

    /** "final Type name" as in the source. */
    public String getSourceString() {
        return (fin ? "final " : "") + type.getSourceString() + " " + name;
    }

    @Override
    public String toString() {
        return getSourceString();
    }
}
