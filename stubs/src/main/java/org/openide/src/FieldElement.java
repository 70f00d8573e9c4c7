// Stand-in for the IDE platform's FieldElement (source model): only the members this project calls.
package org.openide.src;

/** A field: its type and initial value. */
public class FieldElement extends MemberElement {

    private static final long serialVersionUID = 1L;

    private Type type = Type.INT;
    private String initValue = "";

    public FieldElement() {
    }

    @Override
    public Object clone() {
        FieldElement f = new FieldElement();
        try {
            f.setName(getName());
            f.setModifiers(getModifiers());
        } catch (SourceException e) {
            throw new IllegalStateException(e);
        }
        f.type = type;
        f.initValue = initValue;
        return f;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) throws SourceException {
        Type old = this.type;
        // Stored directly and never throwing here; in the IDE the element's implementation makes
        // the change and may throw SourceException.
        this.type = type;
        firePropertyChange("type", old, type);
    }

    public String getInitValue() {
        return initValue;
    }

    public void setInitValue(String value) throws SourceException {
        String old = initValue;
        initValue = value == null ? "" : value;
        firePropertyChange("initValue", old, initValue);
    }
}
