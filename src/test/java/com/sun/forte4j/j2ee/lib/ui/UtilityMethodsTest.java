/*
 * Tests two static validators in UtilityMethods. The first checks whether an environment entry's
 * value suits its declared type and builds the error message for it. The second checks whether a
 * string is an XML name token.
 */
package com.sun.forte4j.j2ee.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilityMethodsTest {

    /** A value is valid when the type's String constructor takes it; a Character takes one char. */
    @Test
    public void checksEnvironmentEntryValues() {
        assertTrue(UtilityMethods.isValueValidForType("java.lang.Integer", "12"));
        // "1.5" passes as a Double but not as an Integer, because each check goes through the
        // named type's own parsing.
        assertFalse(UtilityMethods.isValueValidForType("java.lang.Integer", "1.5"));
        assertTrue(UtilityMethods.isValueValidForType("java.lang.Double", "1.5"));
        assertTrue(UtilityMethods.isValueValidForType("java.lang.Character", "x"));
        assertFalse(UtilityMethods.isValueValidForType("java.lang.Character", "xy"));
        // A type that cannot be found yields false rather than an exception.
        assertFalse(UtilityMethods.isValueValidForType("no.such.Type", "1"));
        assertEquals("The value \"1.5\" of the environment entry maxItems is not a valid java.lang.Integer.",
                UtilityMethods.getValueValidErrorMessage("maxItems", "java.lang.Integer", "1.5"));
    }

    @Test
    public void checksNameTokens() {
        // Dots, hyphens, underscores and colons are allowed, and so is a leading digit ("1st").
        assertTrue(UtilityMethods.isNmtoken("ejb-ref.1_a:b"));
        assertTrue(UtilityMethods.isNmtoken("1st"));
        assertFalse(UtilityMethods.isNmtoken("two words"));
        // The empty string fails, as does text containing a space.
        assertFalse(UtilityMethods.isNmtoken(""));
    }
}
