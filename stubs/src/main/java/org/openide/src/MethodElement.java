// Stand-in for the IDE platform's MethodElement (source model): only the members this project calls.
package org.openide.src;

/** A method: a constructor with a return type. */
public class MethodElement extends ConstructorElement {

    private static final long serialVersionUID = 1L;

    private Type returnType = Type.VOID;

    public MethodElement() {
    }

    public Type getReturn() {
        return returnType;
    }

    public void setReturn(Type type) throws SourceException {
        Type old = returnType;
        returnType = type;
        firePropertyChange("return", old, type);
    }
}
