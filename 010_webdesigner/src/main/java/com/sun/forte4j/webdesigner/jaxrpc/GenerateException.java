package com.sun.forte4j.webdesigner.jaxrpc;

import org.openide.util.NbBundle;

/**
 * Generating a web service, client or EJB failed: the name of what was generated, the exception
 * that stopped it (or null) and a message (or null: the exception's).
 */
public class GenerateException extends Exception {

    public GenerateException(String name, Throwable cause, String message) {
        super(NbBundle.getMessage(GenerateException.class, "MSG_CantGenerate", name,
                message != null ? message : (cause != null ? cause.getMessage() : "")), cause);
    }
}
