// Stand-in for the IDE platform's ConstructorElement (source model): only the members this project calls.
package org.openide.src;

/** A constructor: parameters, exceptions and body. */
public class ConstructorElement extends MemberElement {

    private static final long serialVersionUID = 1L;

    private MethodParameter[] parameters = new MethodParameter[0];
    private Identifier[] exceptions = new Identifier[0];
    private String body = "";

    public ConstructorElement() {
    }

    public MethodParameter[] getParameters() {
        return parameters.clone();
    }

    public void setParameters(MethodParameter[] params) throws SourceException {
        MethodParameter[] old = parameters;
        // Stores a copy straight in this object and never throws SourceException in this stub; in
        // the IDE the element's implementation makes the change and throws SourceException when it
        // cannot be made.
        parameters = params == null ? new MethodParameter[0] : params.clone();
        firePropertyChange("parameters", old, parameters);
    }

    public Identifier[] getExceptions() {
        return exceptions.clone();
    }

    public void setExceptions(Identifier[] exceptions) throws SourceException {
        Identifier[] old = this.exceptions;
        this.exceptions = exceptions == null ? new Identifier[0] : exceptions.clone();
        firePropertyChange("exceptions", old, this.exceptions);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) throws SourceException {
        String old = this.body;
        this.body = body == null ? "" : body;
        firePropertyChange("body", old, this.body);
    }

    @Override
    public Object clone() {
        ConstructorElement c = new ConstructorElement();
        copyTo(c);
        return c;
    }

    /** Copies name, modifiers, parameters, exceptions and body into the copy. */
    final void copyTo(ConstructorElement c) {
        try {
            c.setName(getName());
            c.setModifiers(getModifiers());
            c.setParameters(parameters);
            c.setExceptions(exceptions);
            c.setBody(body);
        } catch (SourceException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parameter types, for comparing signatures. */
    Type[] parameterTypes() {
        Type[] t = new Type[parameters.length];
        for (int i = 0; i < t.length; i++) {
            t[i] = parameters[i].getType();
        }
        return t;
    }
}
