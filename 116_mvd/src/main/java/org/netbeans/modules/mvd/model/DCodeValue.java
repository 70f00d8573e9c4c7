package org.netbeans.modules.mvd.model;

/**
 * A property value that stands for a piece of Java code (a constant, a string literal, an expression). An
 * instance made by the public no-argument constructor serves to read saved values back.
 */
public interface DCodeValue {

    /** The Java class of the value in generated code, e.g. "int". */
    String getRepresentedClassName();

    /** The text written to the design file. */
    String saveToString();

    /** The value whose saved text is the given one. */
    DCodeValue createFromString(String stringValue);

    /** The Java code of the value. */
    String getJavaCode();
}
