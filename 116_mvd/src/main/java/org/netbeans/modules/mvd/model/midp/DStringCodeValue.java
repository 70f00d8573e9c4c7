package org.netbeans.modules.mvd.model.midp;

import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.TypeIDCodeGenerationSupport;

/**
 * A string property value: a literal text, or a Java expression giving the string (code expression).
 */
public class DStringCodeValue implements DCodeValue {

    /** No string: generated as null. */
    public static final DStringCodeValue DEFAULT_VALUE = new DStringCodeValue(null, false);

    private final String value;
    private final boolean codeExpression;

    public DStringCodeValue() {
        this(null, false);
    }

    public DStringCodeValue(String value, boolean codeExpression) {
        this.value = value;
        this.codeExpression = codeExpression;
    }

    public String getStringValue() {
        return value;
    }

    public boolean isCodeExpression() {
        return codeExpression;
    }

    public String getRepresentedClassName() {
        return "java.lang.String"; // NOI18N
    }

    /** "S:" and the text for a literal, "E:" and the code for an expression, "N:" for none. */
    public String saveToString() {
        return value == null ? "N:" : (codeExpression ? "E:" : "S:") + value; // NOI18N
    }

    public DCodeValue createFromString(String stringValue) {
        if (stringValue == null || stringValue.startsWith("N:")) { // NOI18N
            return DEFAULT_VALUE;
        }
        return new DStringCodeValue(stringValue.substring(2), stringValue.startsWith("E:")); // NOI18N
    }

    /** The expression itself, or the literal of the text ("null" for none). */
    public String getJavaCode() {
        if (value == null) {
            return "null"; // NOI18N
        }
        return codeExpression ? value : TypeIDCodeGenerationSupport.generateLiteral(value);
    }

    public boolean equals(Object o) {
        if (!(o instanceof DStringCodeValue)) {
            return false;
        }
        DStringCodeValue s = (DStringCodeValue) o;
        return codeExpression == s.codeExpression && (value == null ? s.value == null : value.equals(s.value));
    }

    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return value;
    }
}
