package com.sun.forte4j.webdesigner.basecomponent;

/**
 * A KomodoException that carries the exception that caused it, with its message.
 */
public class KomodoNestedException extends KomodoException {

    public KomodoNestedException(Exception nested) {
        super(nested.getMessage(), nested);
    }
}
