package com.sun.forte4j.persistence.internal.generator;

/**
 * A failure of the generation; it carries the failure that caused it, if any.
 */
public class GeneratorException extends RuntimeException {

    public GeneratorException() {
    }

    public GeneratorException(String message) {
        super(message);
    }

    public GeneratorException(String message, Throwable cause) {
        super(message != null ? message : cause == null ? null : cause.toString(), cause);
    }
}
