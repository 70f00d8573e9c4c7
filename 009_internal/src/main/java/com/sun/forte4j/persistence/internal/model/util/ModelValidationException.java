package com.sun.forte4j.persistence.internal.model.util;

import com.sun.forte4j.persistence.internal.model.ModelException;

/**
 * One problem found by validating the model of a class: an error or a warning, with the element
 * (of the Java source) it is about.
 */
public class ModelValidationException extends ModelException {

    /** The problem makes the mapping unusable. */
    public static final int ERROR = 0;

    /** The mapping works, but maybe not as meant. */
    public static final int WARNING = 1;

    private final int type;

    private final Object offendingObject;

    public ModelValidationException(int type, Object offendingObject, String message) {
        super(message);
        this.type = type;
        this.offendingObject = offendingObject;
    }

    /** ERROR or WARNING. */
    public int getType() {
        return type;
    }

    /** The element the problem is about, or null. */
    public Object getOffendingObject() {
        return offendingObject;
    }
}
