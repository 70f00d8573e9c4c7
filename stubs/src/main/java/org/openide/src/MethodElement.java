// Stand-in for the IDE platform's MethodElement (source model): only the members this project calls.
package org.openide.src;

/** A method: a constructor with a return type. */
public class MethodElement extends ConstructorElement {

    private static final long serialVersionUID = 1L;

    private Type returnType = Type.VOID;

    public MethodElement() {
    }

    /** A copy of the method, in no class. */
    @Override
    public Object clone() {
        MethodElement m = new MethodElement();
        try {
            m.setName(getName());
            m.setModifiers(getModifiers());
            m.setReturn(returnType);
            m.setParameters(getParameters());
            m.setExceptions(getExceptions());
            m.setBody(getBody());
        } catch (SourceException e) {
            throw new IllegalStateException(e);
        }
        return m;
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
