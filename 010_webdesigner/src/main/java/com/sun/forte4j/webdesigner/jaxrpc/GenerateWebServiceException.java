/*
 * Reports that generating a web service failed; GenerateException composes the message from its
 * arguments.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * Generating a web service failed.
 */
public class GenerateWebServiceException extends GenerateException {

    public GenerateWebServiceException(String name, Throwable cause, String message) {
        super(name, cause, message);
    }
}
