package com.sun.kvem.javon.template;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * Declarative style macro for use with templates
 */

public abstract class TemplateMacro {

    /**
     * The template containing this macro
     */
    private Template template;

    /**
     * Create a macro with the template for setup with the macro
     */
    public TemplateMacro(Template template) {
        this.template = template;
    }

    /**
     * Define the fragment, with output simply writing to the
     * template's output object.
     */
    abstract public void define();

    /**
     * Get the text of the fragment as a string
     */
    synchronized public String get() {
        // define() writes to the template's output, which is diverted into this buffer while it
        // runs. Calls on one macro instance are serialized.
        CharArrayWriter caw = new CharArrayWriter();
        PrintWriter pw = new PrintWriter(caw);

        template.startDivertingOutput(pw, false);
        define();
        template.stopDivertingOutput();
        pw.close();

        return caw.toString();
    }

    /**
     * Write the fragment to the template
     */
    synchronized public void write() {
        // Writes directly to the template output, without diverting it.
        define();
    }
}
