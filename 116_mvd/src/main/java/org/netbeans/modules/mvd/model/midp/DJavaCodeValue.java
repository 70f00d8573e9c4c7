/*
 * Holds one piece of Java code that serves as both its saved text and its generated code. Saving
 * it and reading it back gives an equal value.
 */
package org.netbeans.modules.mvd.model.midp;

import org.netbeans.modules.mvd.model.DCodeValue;

/**
 * A value given as a piece of Java code, written into the generated source as it is.
 */
public class DJavaCodeValue implements DCodeValue {

    private final String code;

    /**
     * TypeIDSupport.createCodeValue needs this constructor. It makes a blank instance by
     * reflection and then calls createFromString on it.
     */
    public DJavaCodeValue() {
        this(null);
    }

    public DJavaCodeValue(String code) {
        this.code = code;
    }

    public String getRepresentedClassName() {
        return "java.lang.Object"; // NOI18N
    }

    public String saveToString() {
        return code;
    }

    public DCodeValue createFromString(String stringValue) {
        return new DJavaCodeValue(stringValue);
    }

    public String getJavaCode() {
        return code;
    }

    public boolean equals(Object o) {
        return o instanceof DJavaCodeValue && (code == null ? ((DJavaCodeValue) o).code == null : code.equals(((DJavaCodeValue) o).code));
    }

    /**
     * Null code hashes to 0, which matches equals treating two null codes as equal.
     */
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
