package com.sun.kvem.javon.template;

/**
 * A template that cannot be found, read or compiled.
 */
public class TemplateNotFoundException extends Exception {
    public TemplateNotFoundException(String sourcePath) {
        super(sourcePath);
    }
}
