package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * Generating a web service client failed.
 */
public class GenerateWebServiceClientException extends GenerateException {

    public GenerateWebServiceClientException(String name, Throwable cause, String message) {
        super(name, cause, message);
    }
}
