package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * Generating a session EJB failed.
 */
public class GenerateEjbException extends GenerateException {

    public GenerateEjbException(String name, Throwable cause, String message) {
        super(name, cause, message);
    }
}
