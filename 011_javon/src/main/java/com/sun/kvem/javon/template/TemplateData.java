package com.sun.kvem.javon.template;

/**
 * Interface implemented by data classes associated with templates.
 */
public interface TemplateData {
}
