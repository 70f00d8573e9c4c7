package com.sun.forte4j.webdesigner.basecomponent;

/**
 * A failure of a web service tool (generating, compiling, writing) that is reported to the user
 * with its message.
 */
public class KomodoException extends Exception {

    public KomodoException(String message) {
        super(message);
    }

    protected KomodoException(String message, Throwable cause) {
        super(message, cause);
    }
}
